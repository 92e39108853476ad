package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Rewrites the list intent for a notification tap. It only adds NEW_TASK, with no mail id or
 * account extras.
 */
final class NotificationListIntentRewriter
  implements IntentRewriter
{
  final NotificationMailListener outer;
  
  NotificationListIntentRewriter(NotificationMailListener paramNotificationMailListener)
  {
    this.outer = paramNotificationMailListener;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent paramIntent)
  {
    // FLAG_ACTIVITY_NEW_TASK
    paramIntent.addFlags(268435456);
    return paramIntent;
  }
}
