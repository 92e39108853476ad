package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.idl.model.InteractCommentModel;

/**
 * Makes the text rows of the barrage: "nick: content" (the content alone for the room's own lines), and the sticky top comment with its label
 * and background colour.
 */
public final class BarrageMessageFactory {

    public static IBarrageData createMessage(String nick, String content, long time, long id) {
        TextBarrageData data = new TextBarrageData();
        data.id = id;
        data.content = content;
        data.text = nick == null ? content : nick + ": " + content;
        return data;
    }

    public static IBarrageData createTopBarrage(InteractCommentModel comment, String label, int backgroundColor) {
        TextBarrageData data = (TextBarrageData) createMessage(comment.nick, comment.content,
                comment.commentTimeMillis, comment.commentId);
        data.text = label + " " + data.text;
        data.background = new ColorDrawable(backgroundColor);
        return data;
    }
}
