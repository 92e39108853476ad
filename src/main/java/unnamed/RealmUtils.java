package unnamed;

import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

/** Realm checks of conversations. */
public class RealmUtils {

    /** Hands callback, on the main thread, whether conversation is shown in realm mode. */
    public static void isRealmConversation(Conversation conversation, Callback<? super Boolean> callback) {
        boolean realm = conversation != null && RealmInterface.getInstance().isRealmMode();
        MainHandler.getInstance().post(() -> callback.onSuccess(realm));
    }
}
