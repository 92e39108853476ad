package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class EmlDetailIntentRewriter
  implements IntentRewriter
{
  final EmlDetailNavigationListener outer;
  
  EmlDetailIntentRewriter(EmlDetailNavigationListener paramEmlDetailNavigationListener)
  {
    this.outer = paramEmlDetailNavigationListener;
  }
  
  /**
   * Passes the eml URL instead of a mail id, along with the current account name. No launch flags
   * are added.
   */
  @Override
  public final Intent onIntentRewrite(Intent paramIntent)
  {
    paramIntent.putExtra("mail_eml_url", this.outer.emlUrl);
    paramIntent.putExtra("account_name", MailAccountHelper.getCurrentAccountName());
    return paramIntent;
  }
}
