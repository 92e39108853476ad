package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.teleconf.activities.ConfCallActivity;
import com.alibaba.android.teleconf.data.VideoConfInviteObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the call screen of an audio or a video conference with the given members, or of the
 * conference that the user joins again.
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

    /** Joins the video conference of the invitation. */
    public static void launch(VideoConfInviteObject invite, Bundle extras) {
        long[] uids = new long[invite.memberIds.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = invite.memberIds.get(i);
        }
        extras.putString(ConfCallActivity.EXTRA_CONF_ID, invite.conferenceId);
        start(null, true, uids, extras);
    }

    /** Joins the VoIP conference that ConfSessionHolder holds, as its scene, with its caller first. */
    public static void launch(boolean video, long sceneId, int calleeCount, UserIdentityObject caller, List<UserIdentityObject> callees) {
        List<UserIdentityObject> users = new ArrayList<>();
        users.add(caller);
        users.addAll(callees.subList(0, calleeCount));
        Bundle extras = new Bundle();
        extras.putString(ConfCallActivity.EXTRA_CONF_ID, String.valueOf(ConfSessionHolder.getInstance().getConferenceId()));
        extras.putLong("scene_id", sceneId);
        launch(null, video, users, extras);
    }

    private static void launch(Activity activity, boolean video, List<UserIdentityObject> users, Bundle extras) {
        long[] uids = new long[users.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = users.get(i).uid;
        }
        start(activity, video, uids, extras);
    }

    /** Starts the call screen from the activity, or from the app when there is none. */
    static void start(Activity activity, boolean video, long[] uids, Bundle extras) {
        Context context = activity != null ? activity : AppContextHolder.getInstance().getContext();
        Intent intent = new Intent(context, ConfCallActivity.class);
        intent.putExtras(extras);
        intent.putExtra(ConfCallActivity.EXTRA_VIDEO, video);
        intent.putExtra(ConfCallActivity.EXTRA_UIDS, uids);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
