package unnamed;

import com.alibaba.alimei.sdk.AlimeiSDK;

/** Common (shared) mailboxes: a mailbox logged in here that the signed-in user does not own. */
public class CommonAccountManager {

    private static final CommonAccountManager INSTANCE = new CommonAccountManager();

    public static CommonAccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isCommonAccount(String accountName) {
        AlimeiSDK.Account account = AlimeiSDK.get().account(accountName);
        return account != null && account.owner != AppContextHolder.get().userContext.getCurrentUid();
    }
}
