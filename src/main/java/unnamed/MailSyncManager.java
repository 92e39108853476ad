package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.AlimeiSDK;

/** Starts the mail SDK's syncs for the current mailbox. */
public class MailSyncManager {

    private static MailSyncManager instance;

    private MailSyncManager() {
    }

    public static synchronized MailSyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new MailSyncManager();
        }
        return instance;
    }

    /** Fetches the mailbox's folder list from the server again. */
    public void startSyncFolder(boolean force) {
        AlimeiSDK.getMailApi(MailAccountHelper.getCurrentAccountName()).syncFolders();
    }
}
