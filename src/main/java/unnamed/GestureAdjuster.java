package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.WindowManager;

/**
 * Moves the window's brightness or the media volume by a share of its range, shows it on the
 * indicator and hides the indicator 3 s after the last change.
 */
public final class GestureAdjuster {

    private GestureAdjuster() {
    }

    /** delta: percent of the full brightness, up when positive. */
    public static void adjustBrightness(AdjustIndicator indicator, int delta, Runnable hide) {
        WindowManager.LayoutParams attrs = indicator.activity.getWindow().getAttributes();
        float current = attrs.screenBrightness < 0 ? 0.5f : attrs.screenBrightness;
        attrs.screenBrightness = Math.max(0.01f, Math.min(1f, current + delta / 100f));
        indicator.activity.getWindow().setAttributes(attrs);
        show(indicator, 0, Math.round(attrs.screenBrightness * 100), hide);
    }

    /** delta: percent of the full media volume, up when positive. */
    public static void adjustVolume(AdjustIndicator indicator, int delta, Runnable hide) {
        AudioManager audio = (AudioManager) indicator.activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC) + Math.round(max * delta / 100f);
        volume = Math.max(0, Math.min(max, volume));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        show(indicator, 1, max == 0 ? 0 : volume * 100L / max, hide);
    }

    private static void show(AdjustIndicator indicator, int mode, long percent, Runnable hide) {
        indicator.setMode(mode);
        indicator.total = 100;
        indicator.progress.setValue(percent);
        indicator.setVisible(true);
        MainHandler.get().removeCallbacks(hide);
        MainHandler.get().postDelayed(hide, 3000L);
    }
}
