package unnamed;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.service.CircleIService;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.selrovel.idl.client.RequestHandler;

/**
 * The circle pages' client of the circle RPC service; replies reach an ApiEventListener.
 */
public final class CircleServiceProvider {
    private static final CircleServiceProvider INSTANCE = new CircleServiceProvider();

    private final CircleIService service = ServiceLocator.getService(CircleIService.class);

    public static CircleServiceProvider getService() {
        return INSTANCE;
    }

    public void getPostDetail(long postId, ApiEventListener<SNPostDetailObject> listener) {
        service.getPostDetail(postId, new Reply<>(listener));
    }

    private static final class Reply<T> implements RequestHandler<T> {
        private final ApiEventListener<T> listener;

        Reply(ApiEventListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(T result) {
            listener.onDataReceived(result);
        }

        @Override
        public void onException(String code, String reason) {
            CircleLogUtil.log("circle rpc failed ", code, " ", reason);
            listener.onException(code, reason);
        }
    }
}
