package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * Continues navigation after an alias check whether the check succeeds or fails. The outcome only
 * changes what gets logged.
 */
final class MailAliasCheckListener
  implements ApiEventListener<Object>
{
  final String accountName;
  final Context context;
  final int index;
  final ApiEventListener listener;
  
  MailAliasCheckListener(String paramString, Context paramContext, ApiEventListener paramApiEventListener)
  {
    this.accountName = paramString;
    this.context = paramContext;
    this.index = 0;
    this.listener = paramApiEventListener;
  }
  
  @Override
  public final void onException(String s, String s1)
  {
    // The account name is masked before logging. The codes s and s1 are appended.
    MailLogger.log("MailNavigator", StringUtils2.concat(new String[] { "check mail alias success for accountName: ", AccountNameMasker.mask(this.accountName), ", s: ", s, ", s1: ", s1 }));
    // Same call as in onDataReceived, so a failed check never blocks navigation.
    MailAccountHelper.navigateAfterAliasCheck(this.context, 0, this.listener);
  }
  
  @Override
  public final void onDataReceived(Object paramObject)
  {
    MailLogger.log("MailNavigator", StringUtils2.concat(new String[] { "check mail alias success for accountName: ", AccountNameMasker.mask(this.accountName) }));
    MailAccountHelper.navigateAfterAliasCheck(this.context, 0, this.listener);
  }
  
  @Override
  public final void onProgress(Object paramObject, int paramInt) {}
}
