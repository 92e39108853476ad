package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Opens an .eml file by URL in the same detail screen used for stored mails. Failures are only
 * logged.
 */
final class EmlDetailNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener = null;
  final Context context;
  final String emlUrl;
  
  EmlDetailNavigationListener(Context paramContext, String paramString)
  {
    this.context = paramContext;
    this.emlUrl = paramString;
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    MailLogger.logError("navToDetail4Eml", s, s1);
  }
  
  /**
   * The received data is unused. The screen is reached by URL rather than by mail id.
   */
  @Override
  public final void onDataReceived(Object paramObject)
  {
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/detail.html", AppContextHolder.getInstance().getContext().getPackageName(), new EmlDetailIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object paramObject, int paramInt) {}
}
