/*
 * Opens a mail's detail screen once a prior step succeeds: it tells the caller's listener, marks
 * the mail read, then navigates with MailDetailIntentRewriter filling in the intent. Errors are
 * logged and forwarded to the listener, and nothing is opened.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.im.Conversation;

final class MailDetailNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener;
  final String mailId;
  final Context context;
  final Conversation conversation;
  
  MailDetailNavigationListener(ApiEventListener listener, String mailId, Context context, Conversation conversation)
  {
    this.listener = listener;
    this.mailId = mailId;
    this.context = context;
    this.conversation = conversation;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("navToDetail", code, reason);
    if (this.listener != null) {
      this.listener.onException(code, reason);
    }
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    // The listener is notified before the mark-read and navigation steps, so it hears success even
    // if those later steps throw.
    if (this.listener != null) {
      this.listener.onDataReceived(null);
    }
    MailReadMarker.markRead(this.mailId);
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/detail.html", AppContextHolder.getInstance().getContext().getPackageName(), new MailDetailIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}
