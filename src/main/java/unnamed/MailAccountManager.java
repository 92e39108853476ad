package unnamed;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.api.AccountApi;
import com.alibaba.alimei.sdk.api.MailApi;
import com.alibaba.alimei.sdk.model.MailDetailModel;

/** The mail SDK's account and mail APIs, as the app reaches them. */
public class MailAccountManager {

    public static AccountApi getAccountApi() {
        return AlimeiSDK.getAccountApi();
    }

    public static MailApi getMailApi(String accountName) {
        return AlimeiSDK.getMailApi(accountName);
    }

    /** The draft of that local id in the mailbox's Drafts; a draft that is gone is the SDK's error 1006. */
    public static void queryDraft(String accountName, long localId, SDKListener<DraftModel> listener) {
        MailDetailModel mail = getMailApi(accountName).findDraft(localId);
        if (mail == null) {
            listener.onException(new AlimeiSdkException(1006, "draft not found: " + localId));
        } else {
            listener.onSuccess(mail instanceof DraftModel ? (DraftModel) mail : DraftModel.of(mail));
        }
    }
}
