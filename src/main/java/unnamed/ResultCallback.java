package unnamed;

import com.alibaba.wukong.Callback;

/** A callback that only needs the result: errors and progress are ignored. */
public abstract class ResultCallback<T> implements Callback<T> {

    @Override
    public void onException(String code, String reason) {
        Logger.log("im", "ResultCallback", code, reason);
    }

    @Override
    public void onProgress(T data, int progress) {
    }
}
