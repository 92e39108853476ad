/*
 * Maps each live comment to one barrage row through BarrageMessageFactory, passing nick, content,
 * comment time and id, and keeps the input order.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.idl.model.InteractCommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns live comments into barrage rows, in the same order.
 */
public final class CommentConverter {

    /**
     * An empty list gives an empty result, and a null list throws on the loop.
     */
    public static List<IBarrageData> convert(List<InteractCommentModel> comments) {
        List<IBarrageData> rows = new ArrayList<>();
        for (InteractCommentModel comment : comments) {
            rows.add(BarrageMessageFactory.createMessage(comment.nick, comment.content, comment.commentTimeMillis,
                    comment.commentId));
        }
        return rows;
    }
}
