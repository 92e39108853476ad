package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wukong.im.Conversation;

/** Opens a conversation's chat through the IM module, with the extras that the rewriter adds. */
public final class ConversationNavigator {

    private ConversationNavigator() {
    }

    public static void openConversation(Activity activity, Conversation conversation, IntentRewriter rewriter) {
        Intent extras = rewriter == null ? new Intent() : rewriter.onIntentRewrite(new Intent());
        IMInterface.getInstance().navToChat(activity, conversation.conversationId(), extras.getExtras(), false);
    }
}
