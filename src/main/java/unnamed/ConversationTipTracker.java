package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Records the views of a conversation's tip: one each time the tip is reported while the view it
 * is anchored on shows.
 */
public final class ConversationTipTracker {

    private static final String TAG = "ConversationTipTracker";

    private static final ConversationTipTracker INSTANCE = new ConversationTipTracker();

    public static ConversationTipTracker getInstance() {
        return INSTANCE;
    }

    public void view(View anchor) {
        if (anchor != null && anchor.isShown()) {
            Log.i(TAG, "view conversation_tip");
        }
    }
}
