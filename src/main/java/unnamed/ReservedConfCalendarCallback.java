/*
 * Adapts a request handler to the conference SDK's callback. A reply is passed on as its
 * calendarList, or as null when the reply is null. An error's code and reason are wrapped in a
 * DDError and go through CallbackUtils.fail.
 */
package unnamed;

import com.alibaba.android.mozisdk.mozi.idl.models.ReservedConfCalendarResultModel;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.selrovel.idl.client.RequestHandler;

/**
 * Hands the reserved conferences of the reply to a conference SDK callback as a list.
 */
public class ReservedConfCalendarCallback implements RequestHandler<ReservedConfCalendarResultModel> {
    /**
     * Called directly on success, so it must not be null.
     */
    private final DDCallback callback;

    public ReservedConfCalendarCallback(DDCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(ReservedConfCalendarResultModel result) {
        callback.onSuccess(result == null ? null : result.calendarList);
    }

    @Override
    public void onException(String code, String reason) {
        CallbackUtils.fail(callback, new DDError(code, reason));
    }
}
