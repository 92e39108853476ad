package unnamed;

import android.app.Activity;

/**
 * Opens the push settings of one kind of push (its function id).
 */
public final class PushSettingHelper {

    public static void openPushSetting(Activity activity, long functionId) {
        CircleRouter.openUrl(activity, "https://qr.workapp.example/page/push_setting?functionId=" + functionId, null);
    }
}
