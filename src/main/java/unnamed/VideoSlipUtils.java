package unnamed;

import android.net.Uri;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Links into the video slip (the video browser), and whether it may show its settings tips.
 */
public final class VideoSlipUtils {

    public static boolean isVideoSlipUrl(String url) {
        return url != null && "/page/circle_video_recommend".equals(Uri.parse(url).getPath());
    }

    public static boolean isConfigTipsEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanConfig("circle", "enable_video_slip_config_tips_android", true, true);
    }
}
