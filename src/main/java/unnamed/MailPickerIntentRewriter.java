package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Passes the profile as "mail_related" together with the current account name. No launch flags are
 * added.
 */
final class MailPickerIntentRewriter
  implements IntentRewriter
{
  final MailPickerNavigationListener outer;
  
  MailPickerIntentRewriter(MailPickerNavigationListener paramMailPickerNavigationListener)
  {
    this.outer = paramMailPickerNavigationListener;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent paramIntent)
  {
    paramIntent.putExtra("mail_related", MailAccountHelper.buildMailRelated(this.outer.profile));
    paramIntent.putExtra("account_name", MailAccountHelper.getCurrentAccountName());
    return paramIntent;
  }
}
