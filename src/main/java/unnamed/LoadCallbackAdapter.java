package unnamed;

import com.selrovel.idl.client.RequestHandler;

/**
 * Reply callback of an RPC call in the load form: the runtime's onSuccess arrives as
 * onLoadSuccess, and its onException as onException with no throwable. Subclasses override what
 * they handle.
 */
public abstract class LoadCallbackAdapter<T> implements RequestHandler<T> {

    public void onLoadSuccess(T result) {
    }

    public void onException(String code, String reason, Throwable throwable) {
    }

    @Override
    public final void onSuccess(T result) {
        onLoadSuccess(result);
    }

    @Override
    public final void onException(String code, String reason) {
        onException(code, reason, null);
    }
}
