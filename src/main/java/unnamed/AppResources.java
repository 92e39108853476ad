package unnamed;

/**
 * The live module's resource ids, as R holds them.
 */
public final class AppResources {

    public static final class drawable {
        public static final int avsdk_video_btn_pause = R.drawable.avsdk_video_btn_pause;
        public static final int avsdk_video_btn_start = R.drawable.avsdk_video_btn_start;
    }

    public static final class string {
        public static final int dt_lv_replay_failed = R.string.dt_lv_replay_failed;
    }
}
