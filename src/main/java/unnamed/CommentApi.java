package unnamed;

import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.service.CommentIService;
import com.alibaba.wukong.Callback;

/**
 * The live comment calls, answered through the given IM-style callback.
 */
public final class CommentApi {

    /** Posts the signed-in user's comment to the live's room; the callback gets it as stored. */
    public static void addComment(String roomId, String content, final Callback<InteractCommentModel> callback) {
        ServiceLocator.get(CommentIService.class).addComment(roomId, UserSession.get().getDisplayName(), content,
                LiveRpcClient.handler(callback));
    }

    @SuppressWarnings("unchecked")
    public static void listComments(ListCommentReqModel reqModel, final Callback callback) {
        ServiceLocator.get(CommentIService.class).listComments(reqModel, LiveRpcClient.handler(callback));
    }
}
