/*
 * Shows the message menu through the dialog it is given, passing the conversation, message and
 * flags; a null dialog means nothing is shown.
 */
package unnamed;

import com.alibaba.android.dingtalkim.imtools.MsgMenuDialog;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

/**
 * Shows the message menu for a long-pressed message.
 */
public final class MsgMenuHelper {

    private MsgMenuHelper() {
    }

    public static void showMenu(MsgMenuDialog dialog, Conversation conversation, Message message, EstimateFlags flags) {
        if (dialog != null) {
            dialog.show(conversation, message, flags);
        }
    }
}
