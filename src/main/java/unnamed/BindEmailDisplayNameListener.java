/*
 * Receives the result of the display-name update that BindEmailListener starts after a bind. Both
 * outcomes are only logged, so neither reaches the bind callback, which has already been answered
 * by then.
 */
package unnamed;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

class BindEmailDisplayNameListener implements SDKListener {

    final BindEmailListener outer;

    BindEmailDisplayNameListener(BindEmailListener bindEmailListener) {
        this.outer = bindEmailListener;
    }

    @Override
    public final void onException(AlimeiSdkException exception) {
        AppLogger.log("bindEmail, bind", exception);
        exception.printStackTrace();
    }

    @Override
    public final void onSuccess(Object o) {
        AppLogger.log("bindEmail, AlimeiSDKProxy.getAccountApi().updateDisplayName", "onSuccess");
    }
}
