package unnamed;

import com.alibaba.alimei.idl.service.MailIService;

/** The client of the mail server's RPC service. */
public class MailRpcClient {

    private static final MailRpcClient INSTANCE = new MailRpcClient();

    public final MailIService service = ServiceLocator.getService(MailIService.class);

    public static MailRpcClient getInstance() {
        return INSTANCE;
    }
}
