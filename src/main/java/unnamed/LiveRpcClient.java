/*
 * Looks up LiveIService through ServiceLocator on each call and adapts the Callback to the
 * RequestHandler that the service expects. Success and exception pass through unchanged, so the
 * callback's onProgress is never called from here.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionReq;
import com.alibaba.android.dingtalk.live.idl.service.LiveIService;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.wukong.Callback;
import com.selrovel.idl.client.RequestHandler;

/**
 * The live service's calls that start and stop a live, answered on the callback.
 */
public final class LiveRpcClient {

    private LiveRpcClient() {
    }

    public static void checkLivePermission(CheckLivePermissionReq req, Callback<LivePermissionResult> callback) {
        ServiceLocator.get(LiveIService.class).checkLivePermission(req, handler(callback));
    }

    /**
     * Raw Callback, so the result's type is not checked at compile time.
     */
    public static void stopLive(StopLiveReqObject req, Callback callback) {
        ServiceLocator.get(LiveIService.class).stopLive(req, handler(callback));
    }

    /**
     * The callback must not be null. A null one fails only when the answer arrives.
     */
    static <T> RequestHandler<T> handler(final Callback<T> callback) {
        return new RequestHandler<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }
        };
    }
}
