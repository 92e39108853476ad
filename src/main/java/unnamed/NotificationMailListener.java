/*
 * Routes a tap on a mail notification once a prior step succeeds. The mail is marked read first.
 * If the notification's account is current, the detail screen opens for that mail; otherwise the
 * app switches to that account when it is known and opens the mail list. Errors are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class NotificationMailListener
  implements ApiEventListener<Object>
{
  final ApiEventListener listener = null;
  final String mailId;
  final String accountName;
  final Context context;
  
  NotificationMailListener(String mailId, String accountName, Context context)
  {
    this.mailId = mailId;
    this.accountName = accountName;
    this.context = context;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    MailLogger.logError("navToDetailForNotification", code, reason);
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    MailReadMarker.markRead(this.mailId);
    if (MailLoginChecker.isCurrentAccount(this.accountName))
    {
      ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/detail.html", AppContextHolder.getInstance().getContext().getPackageName(), new NotificationDetailIntentRewriter(this));
      return;
    }
    // A null or empty account name skips the switch and goes straight to the list of whichever
    // account is current.
    if (!TextUtils.isEmpty(this.accountName))
    {
      // The lookup and the switch both use the lower-cased form, e.g. "ABC" becomes "abc", while
      // isCurrentAccount above got the name as given.
      String lowerName = this.accountName.toLowerCase();
      if (MailLoginChecker.hasAccount(lowerName))
      {
        MultiMailManager.getInstance();
        MultiMailManager.switchAccount(lowerName);
      }
    }
    ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/list.html", AppContextHolder.getInstance().getContext().getPackageName(), new NotificationListIntentRewriter(this));
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}
