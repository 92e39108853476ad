package unnamed;

import com.alibaba.wukong.Callback;

/**
 * An IM callback that takes its result untyped; progress is not followed.
 */
@SuppressWarnings("rawtypes")
public abstract class ApiCallbackAdapter implements Callback {

    @Override
    public abstract void onSuccess(Object result);

    @Override
    public abstract void onException(String code, String reason);

    @Override
    public void onProgress(Object data, int progress) {
    }
}
