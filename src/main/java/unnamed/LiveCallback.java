package unnamed;

import com.alibaba.wukong.Callback;

/**
 * A live callback that has no use for progress.
 */
public abstract class LiveCallback<T> implements Callback<T> {

    @Override
    public void onProgress(T data, int progress) {
    }
}
