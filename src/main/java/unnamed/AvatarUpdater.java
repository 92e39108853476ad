package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Starts choosing a new group picture; the picked image comes back to the activity's result. */
public final class AvatarUpdater {

    public static final int REQUEST_GROUP_ICON = 101;

    private AvatarUpdater() {
    }

    public static void startUpdateGroupIcon(Activity activity, String cid) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra("conversation_id", cid);
        activity.startActivityForResult(pick, REQUEST_GROUP_ICON);
    }
}
