package unnamed;

import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentReqModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.android.avbase.idl.service.CommentIService;
import com.alibaba.wukong.Callback;
import com.selrovel.idl.client.RequestHandler;

/**
 * The live comment calls, answered through the given IM-style callback.
 */
public final class CommentApi {

    /** Posts the signed-in user's comment to the live's room; the callback gets it as stored. */
    public static void addComment(String roomId, String content, final Callback<InteractCommentModel> callback) {
        ServiceLocator.get(CommentIService.class).addComment(roomId, UserSession.get().getDisplayName(), content,
                new RequestHandler<InteractCommentModel>() {
                    @Override
                    public void onSuccess(InteractCommentModel result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onException(String code, String reason) {
                        callback.onException(code, reason);
                    }
                });
    }

    public static void listComments(ListCommentReqModel reqModel, final Callback callback) {
        ServiceLocator.get(CommentIService.class).listComments(reqModel, new RequestHandler<ListCommentRspModel>() {
            @Override
            public void onSuccess(ListCommentRspModel result) {
                callback.onSuccess(result);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }
        });
    }
}
