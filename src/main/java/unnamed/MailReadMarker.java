package unnamed;

import com.alibaba.alimei.sdk.AlimeiSDK;

/** Marks a mail of the current mailbox read in the mail SDK. */
public class MailReadMarker {

    public static void markRead(String serverId) {
        AlimeiSDK.getMailApi(MailAccountHelper.currentAccountName).markRead(serverId);
    }
}
