package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

/**
 * What a chat message holds and how its row shows it.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static boolean isImageMessage(Message message) {
        return message.messageContent().type() == MessageContent.TYPE_IMAGE;
    }

    /** The IM stand-in holds no video messages. */
    public static boolean isVideoMessage(Message message) {
        return false;
    }

    /** @return the row's markdown text view, null for a row without one or no row */
    public static TextView getMarkdownText(View itemView) {
        View text = itemView == null ? null : itemView.findViewById(AppResourceIds.id.chatting_content_view_stub);
        return text instanceof TextView ? (TextView) text : null;
    }
}
