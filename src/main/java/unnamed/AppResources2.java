/*
 * Gives the conference screens' string resource ids under a nested class named string, each field
 * set from the R.string field of the same name, so callers write AppResources2.string.x where they
 * would write R.string.x.
 */
package unnamed;

import com.alibaba.android.rimet.R;

/**
 * The conference screens' resource ids, with R's values.
 */
public final class AppResources2 {

    /**
     * The private constructors keep both classes as holders of constants only.
     */
    private AppResources2() {
    }

    public static final class string {
        public static final int dt_conference_create_audio_conf = R.string.dt_conference_create_audio_conf;
        public static final int dt_conference_create_video_conf = R.string.dt_conference_create_video_conf;
        public static final int conf_txt_create_video_conf_fail = R.string.conf_txt_create_video_conf_fail;
        public static final int dt_conference_voip_conf_ending_tip = R.string.dt_conference_voip_conf_ending_tip;
        public static final int login_cancel = R.string.login_cancel;

        private string() {
        }
    }
}
