/*
 * Puts the mail id into the meeting detail intent and adds FLAG_ACTIVITY_CLEAR_TOP, so an instance
 * of that screen already in the task is reused and the activities above it are closed.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class MeetingDetailIntentRewriter
  implements IntentRewriter
{
  final MeetingDetailNavigationListener outer;
  
  MeetingDetailIntentRewriter(MeetingDetailNavigationListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent intent)
  {
    intent.putExtra("mail_id", this.outer.mailId);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }
}
