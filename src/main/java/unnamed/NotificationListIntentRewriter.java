/*
 * Only adds FLAG_ACTIVITY_NEW_TASK to the mail list intent so it can start from a non-activity
 * context; no mail or account extras are set.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class NotificationListIntentRewriter
  implements IntentRewriter
{
  final NotificationMailListener outer;
  
  NotificationListIntentRewriter(NotificationMailListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }
}
