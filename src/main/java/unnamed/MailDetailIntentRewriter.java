package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Rewrites the intent for the in-app detail screen.
 */
final class MailDetailIntentRewriter
  implements IntentRewriter
{
  final MailDetailNavigationListener outer;
  
  MailDetailIntentRewriter(MailDetailNavigationListener paramMailDetailNavigationListener)
  {
    this.outer = paramMailDetailNavigationListener;
  }
  
  @Override
  public final Intent onIntentRewrite(Intent paramIntent)
  {
    // FLAG_ACTIVITY_NEW_TASK
    paramIntent.addFlags(268435456);
    paramIntent.putExtra("mail_id", this.outer.mailId);
    // Unlike the notification path, this is the account current at rewrite time, not one stored in
    // the listener.
    paramIntent.putExtra("account_name", MailAccountHelper.getCurrentAccountName());
    // Omitted when null, so the receiving screen must cope without it.
    if (this.outer.conversation != null) {
      paramIntent.putExtra("conversation", this.outer.conversation);
    }
    return paramIntent;
  }
}
