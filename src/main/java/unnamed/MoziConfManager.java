package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.teleconf.activities.ConfCallActivity;

/**
 * Joins the conferences of the new conference engine.
 */
public final class MoziConfManager {

    private static final MoziConfManager INSTANCE = new MoziConfManager();

    public static MoziConfManager getInstance() {
        return INSTANCE;
    }

    /** Opens the call screen of the running conference with the id. */
    public void joinConf(Activity activity, String conferenceId) {
        Bundle extras = new Bundle();
        extras.putString(ConfCallActivity.EXTRA_CONF_ID, conferenceId);
        ConfLauncher.start(activity, true, new long[0], extras);
    }
}
