package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** An API listener that ignores progress. */
public abstract class BaseApiListener<T> implements ApiEventListener<T> {

    @Override
    public void onProgress(Object data, int progress) {
    }
}
