package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.teleconf.activities.ConfCallActivity;

import java.util.List;

/**
 * Starts the call screen of an audio or a video conference with the given members.
 */
public final class ConfLauncher {

    private ConfLauncher() {
    }

    public static void launchAudio(Activity activity, List<UserIdentityObject> users, Bundle extras) {
        launch(activity, false, users, extras);
    }

    public static void launchVideo(Activity activity, List<UserIdentityObject> users, Bundle extras) {
        launch(activity, true, users, extras);
    }

    private static void launch(Activity activity, boolean video, List<UserIdentityObject> users, Bundle extras) {
        long[] uids = new long[users.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = users.get(i).uid;
        }
        Intent intent = new Intent(activity, ConfCallActivity.class);
        intent.putExtras(extras);
        intent.putExtra(ConfCallActivity.EXTRA_VIDEO, video);
        intent.putExtra(ConfCallActivity.EXTRA_UIDS, uids);
        activity.startActivity(intent);
    }
}
