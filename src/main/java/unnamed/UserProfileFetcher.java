package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the profiles of users by id. No contact service is held here, so a profile carries the
 * user id alone; the answer arrives on the main thread.
 */
public final class UserProfileFetcher {

    private UserProfileFetcher() {
    }

    public static void fetch(List<Long> uids, final ApiEventListener<List<UserProfileObject>> listener) {
        final List<UserProfileObject> profiles = new ArrayList<>();
        for (Long uid : uids) {
            if (uid != null) {
                UserProfileObject profile = new UserProfileObject();
                profile.uid = uid;
                profiles.add(profile);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataReceived(profiles);
            }
        });
    }
}
