/*
 * Fills the detail-screen intent opened by EmlDetailNavigationListener with the eml address it
 * holds and the current account name, which is read when the intent is rewritten, not when the
 * listener was built.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class EmlDetailIntentRewriter
  implements IntentRewriter
{
  final EmlDetailNavigationListener outer;
  
  EmlDetailIntentRewriter(EmlDetailNavigationListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.putExtra("mail_eml_url", this.outer.emlUrl);
    intent.putExtra("account_name", MailAccountHelper.getCurrentAccountName());
    return intent;
  }
}
