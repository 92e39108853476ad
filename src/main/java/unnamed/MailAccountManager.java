package unnamed;

import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.api.AccountApi;
import com.alibaba.alimei.sdk.api.MailApi;

/** The mail SDK's account and mail APIs, as the app reaches them. */
public class MailAccountManager {

    public static AccountApi getAccountApi() {
        return AlimeiSDK.getAccountApi();
    }

    public static MailApi getMailApi(String accountName) {
        return AlimeiSDK.getMailApi(accountName);
    }
}
