/*
 * Serves as the circle pages' client of two RPC services, both looked up once when the singleton
 * is built. Each public method forwards its request to one service and wraps the caller's listener
 * in a new Reply. Reply turns a success into onDataReceived and a failure into a logged
 * onException. The listener sees only those two calls, with the RPC's own code and reason.
 */
package unnamed;

import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentsRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchPostContentRequestModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FetchPostContentResponseObject;
import com.alibaba.android.dingtalk.circle.profession.idl.service.ContentIService;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNCoverObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.android.dingtalk.feedscore.idl.service.CircleIService;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;

/**
 * The circle pages' client of the circle RPC services; replies reach an ApiEventListener.
 */
public final class CircleServiceProvider {
    private static final CircleServiceProvider INSTANCE = new CircleServiceProvider();

    /**
     * Both services come from ServiceLocator when INSTANCE is built. The four post, notice and
     * cover calls go to service, and the three scene and content calls go to contentService.
     */
    private final CircleIService service = ServiceLocator.getService(CircleIService.class);
    private final ContentIService contentService = ServiceLocator.getService(ContentIService.class);

    public static CircleServiceProvider getService() {
        return INSTANCE;
    }

    public void getPostDetail(long postId, ApiEventListener<SNPostDetailObject> listener) {
        service.getPostDetail(postId, new Reply<>(listener));
    }

    public void listMustSeePosts(ApiEventListener<List<SNPostObject>> listener) {
        service.listMustSeePosts(new Reply<>(listener));
    }

    public void listNotices(ApiEventListener<List<SNPostObject>> listener) {
        service.listNotices(new Reply<>(listener));
    }

    public void listCovers(ApiEventListener<List<SNCoverObject>> listener) {
        service.listCovers(new Reply<>(listener));
    }

    /**
     * The content calls below use contentService, each with its own request model.
     */
    public void requestPostByScene(CCGetContentRequest request, ApiEventListener<ContentObject> listener) {
        contentService.getContent(request, new Reply<>(listener));
    }

    public void requestPostsByScene(CCGetContentsRequest request, ApiEventListener<List<ContentObject>> listener) {
        contentService.getContents(request, new Reply<>(listener));
    }

    public void fetchContentsForPost(FetchPostContentRequestModel request, ApiEventListener<FetchPostContentResponseObject> listener) {
        contentService.fetchPostContents(request, new Reply<>(listener));
    }

    /**
     * Adapts one call's RequestHandler reply to its ApiEventListener, and a new one is made per
     * call. Both callbacks call the listener with no null check, so callers must pass a listener.
     */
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
            // The failure is logged first, and then the same code and reason go to the listener
            // unchanged.
            CircleLogUtil.log("circle rpc failed ", code, " ", reason);
            listener.onException(code, reason);
        }
    }
}
