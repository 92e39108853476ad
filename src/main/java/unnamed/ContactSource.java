package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import java.util.List;

/** Where a recipient auto-complete takes its local and server contacts from, in place of the user's own. */
public interface ContactSource {

    List<UserProfileObject> searchLocal(String key);

    List<UserProfileObject> searchServer(String key);
}
