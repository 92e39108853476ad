package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.im.Conversation;

/**
 * Opens a mail's detail screen once the preceding call succeeds. Success or failure is passed on
 * to an optional caller listener.
 */
final class MailDetailNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener;
  final String mailId;
  final Context context;
  final Conversation conversation;
  
  MailDetailNavigationListener(ApiEventListener paramApiEventListener, String paramString, Context paramContext, Conversation paramConversation)
  {
    this.listener = paramApiEventListener;
    this.mailId = paramString;
    this.context = paramContext;
    this.conversation = paramConversation;
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    // Logged even when no caller listener is set.
    MailLogger.logError("navToDetail", s, s1);
    if (this.listener != null) {
      this.listener.onException(s, s1);
    }
  }
  
  @Override
  public final void onDataReceived(Object paramObject)
  {
    // The caller hears of success before the mail is marked read and the screen opens. It always
    // gets null, not the received data.
    if (this.listener != null) {
      this.listener.onDataReceived(null);
    }
    MailReadMarker.markRead(this.mailId);
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/detail.html", AppContextHolder.getInstance().getContext().getPackageName(), new MailDetailIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object paramObject, int paramInt) {}
}
