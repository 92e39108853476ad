/*
 * Opens the meeting detail screen for one mail after a prior step succeeds, with
 * MeetingDetailIntentRewriter adding the mail id and flag. Unlike the mail detail path, it neither
 * marks the mail read nor adds an account name. Errors are only logged and open nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class MeetingDetailNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener = null;
  final Context context;
  final String mailId;
  
  MeetingDetailNavigationListener(Context context, String mailId)
  {
    this.context = context;
    this.mailId = mailId;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("navToMeetingDetail", code, reason);
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/meetingdetail.html", AppContextHolder.getInstance().getContext().getPackageName(), new MeetingDetailIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}
