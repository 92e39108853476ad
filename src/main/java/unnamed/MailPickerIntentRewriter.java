/*
 * Adds to the mail picker intent a value built by MailAccountHelper.buildMailRelated from the
 * profile held by MailPickerNavigationListener, plus the current account name read at rewrite
 * time.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class MailPickerIntentRewriter
  implements IntentRewriter
{
  final MailPickerNavigationListener outer;
  
  MailPickerIntentRewriter(MailPickerNavigationListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.putExtra("mail_related", MailAccountHelper.buildMailRelated(this.outer.profile));
    intent.putExtra("account_name", MailAccountHelper.getCurrentAccountName());
    return intent;
  }
}
