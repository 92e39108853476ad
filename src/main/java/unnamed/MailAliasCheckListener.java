/*
 * Continues navigation after a mail alias check for one account: the success and error callbacks
 * both log the masked account name and then call MailAccountHelper.navigateAfterAliasCheck with
 * the stored context, the literal 0 and the caller's listener, so the next step runs whatever the
 * check's outcome.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

final class MailAliasCheckListener
  implements ApiEventListener<Object>
{
  final String accountName;
  final Context context;
  final int index;
  final ApiEventListener listener;
  
  MailAliasCheckListener(String accountName, Context context, ApiEventListener listener)
  {
    this.accountName = accountName;
    this.context = context;
    this.index = 0;
    this.listener = listener;
  }
  
  @Override
  public final void onException(String code, String reason)
  {
    // The account name is masked before logging. The code and reason are appended.
    MailLogger.log("MailNavigator", StringUtils2.concat(new String[] { "check mail alias success for accountName: ", AccountNameMasker.mask(this.accountName), ", s: ", code, ", s1: ", reason }));
    MailAccountHelper.navigateAfterAliasCheck(this.context, 0, this.listener);
  }
  
  @Override
  public final void onDataReceived(Object data)
  {
    MailLogger.log("MailNavigator", StringUtils2.concat(new String[] { "check mail alias success for accountName: ", AccountNameMasker.mask(this.accountName) }));
    // Same call as in onException; the received data is ignored.
    MailAccountHelper.navigateAfterAliasCheck(this.context, 0, this.listener);
  }
  
  @Override
  public final void onProgress(Object data, int progress) {}
}
