/*
 * Passes the reply of a mail RPC call on to an ApiEventListener: each success or failure is first
 * logged under tag MailRPC with the method name, then forwarded if a listener was given.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.selrovel.idl.client.RequestHandler;

/** Hands the reply of a mail RPC call (logged under its method name) to an ApiEventListener. */
public class MailRpcCallback<T> implements RequestHandler<T> {

    private final String method;
    private final ApiEventListener<T> listener;

    /**
     * Only the method name and the listener are stored; the client argument is not kept.
     */
    public MailRpcCallback(MailRpcClient client, String method, ApiEventListener<T> listener) {
        this.method = method;
        this.listener = listener;
    }

    @Override
    public void onSuccess(T result) {
        MailLogger.log("MailRPC", method, " success");
        if (listener != null) {
            listener.onDataReceived(result);
        }
    }

    /**
     * A failure is logged with its code and reason at error level before the listener hears of it.
     */
    @Override
    public void onException(String code, String reason) {
        MailLogger.logError("MailRPC", method, " ", code, " ", reason);
        if (listener != null) {
            listener.onException(code, reason);
        }
    }
}
