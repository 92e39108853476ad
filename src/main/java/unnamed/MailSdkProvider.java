package unnamed;

import com.alibaba.alimei.sdk.api.MailApi;

/** The mail SDK's mail API of a mailbox, under the name the reply and forward pages use. */
final class MailSdkProvider {

    private MailSdkProvider() {
    }

    static MailApi getSdk(String accountName) {
        return MailAccountManager.getMailApi(accountName);
    }
}
