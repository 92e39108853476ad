package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.RequestParam;
import com.alibaba.wukong.im.Conversation;

import java.util.List;

/**
 * Adding classmates to a classmate group: the flow keeps the picker request that the add-member page
 * (a web page, at the setting classmate.addMemberUrl, by default on this machine) works on.
 */
public final class ClassmateAddHelper {

    /** The request of the add-member page that is open, null when none is. */
    static RequestParam pendingRequest;

    private ClassmateAddHelper() {
    }

    public static AddFlow createAddFlow(Activity activity, Conversation conversation, List<Long> requiredUids,
            String from) {
        return new AddFlow(conversation);
    }

    /** The add-member page of the class, with from, corpId and classId as query parameters. */
    public static String getAddMemberUrl(String from, String corpId, Long classId) {
        return Uri.parse(System.getProperty("classmate.addMemberUrl", "http://127.0.0.1/classmate/add_member.html"))
                .buildUpon().appendQueryParameter("from", from).appendQueryParameter("corpId", corpId)
                .appendQueryParameter("classId", String.valueOf(classId)).build().toString();
    }

    /** One add-member flow of a group. */
    public static final class AddFlow {
        private final Conversation conversation;

        AddFlow(Conversation conversation) {
            this.conversation = conversation;
        }

        /** Drops the request of an earlier page. */
        public void prepare() {
            pendingRequest = null;
        }

        public void start(RequestParam param) {
            Logger.log("im", "ClassmateAddHelper", "add members to ", conversation.conversationId(), " for ", param.requestId);
            pendingRequest = param;
        }
    }
}
