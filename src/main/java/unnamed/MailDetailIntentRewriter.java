/*
 * Prepares the mail detail intent for MailDetailNavigationListener: FLAG_ACTIVITY_NEW_TASK lets
 * Android start the activity from a non-activity context, then the mail id and current account
 * name are added, and the conversation only when one was given.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class MailDetailIntentRewriter
  implements IntentRewriter
{
  final MailDetailNavigationListener outer;
  
  MailDetailIntentRewriter(MailDetailNavigationListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("mail_id", this.outer.mailId);
    intent.putExtra("account_name", MailAccountHelper.getCurrentAccountName());
    if (this.outer.conversation != null) {
      intent.putExtra("conversation", this.outer.conversation);
    }
    return intent;
  }
}
