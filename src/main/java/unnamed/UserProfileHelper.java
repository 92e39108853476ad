package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import java.util.ArrayList;
import java.util.List;

/** Helpers over user profiles. */
public final class UserProfileHelper {

    private UserProfileHelper() {
    }

    /** The profiles among users whose ids are in uids, in the users' order. */
    public static List<UserProfileObject> filterUsers(List<UserProfileObject> users, List<Long> uids) {
        List<UserProfileObject> found = new ArrayList<>();
        for (UserProfileObject user : users) {
            if (uids != null && uids.contains(user.uid)) {
                found.add(user);
            }
        }
        return found;
    }
}
