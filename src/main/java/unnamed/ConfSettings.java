package unnamed;

import android.content.Context;

/**
 * The user's conference settings: whether an instant conference is an audio one (else video).
 */
public final class ConfSettings {

    static final String PREFS = "conf_settings";
    static final String KEY_AUDIO_CONF = "audio_conf";

    private ConfSettings() {
    }

    public static boolean isAudioConf() {
        return AppContextHolder.getInstance().getContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUDIO_CONF, false);
    }
}
