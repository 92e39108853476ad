/*
 * Waits for a prior step to succeed and then opens the mail detail screen for an eml file, using
 * the navigator artifact from the stored context and the app's own package name, with
 * EmlDetailIntentRewriter completing the intent. Errors are only logged, so nothing opens and no
 * caller is told.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class EmlDetailNavigationListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener = null;
  final Context context;
  final String emlUrl;
  
  EmlDetailNavigationListener(Context context, String emlUrl)
  {
    this.context = context;
    this.emlUrl = emlUrl;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("navToDetail4Eml", code, reason);
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/detail.html", AppContextHolder.getInstance().getContext().getPackageName(), new EmlDetailIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}
