package unnamed;

import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentsRequest;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/**
 * The video pages' client of the content service for several posts at once.
 */
public final class CircleApiService {
    private static final CircleApiService INSTANCE = new CircleApiService();

    public static CircleApiService getInstance() {
        return INSTANCE;
    }

    public void requestPostsByScene(CCGetContentsRequest request, ApiEventListener listener) {
        CircleServiceProvider.getService().requestPostsByScene(request, listener);
    }
}
