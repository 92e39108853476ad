/*
 * Builds the detail intent for a notification tap with FLAG_ACTIVITY_NEW_TASK, the mail id and the
 * notification's own account name; NotificationMailListener uses it only when that account is the
 * current one.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class NotificationDetailIntentRewriter
  implements IntentRewriter
{
  final NotificationMailListener outer;
  
  NotificationDetailIntentRewriter(NotificationMailListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("mail_id", this.outer.mailId);
    intent.putExtra("account_name", this.outer.accountName);
    return intent;
  }
}
