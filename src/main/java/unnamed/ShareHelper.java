package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.videokit.base.ScreenshotHelper;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;
import com.alibaba.doraemon.Doraemon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What the live screens share with the rest of the device: whether a call holds the microphone,
 * the system the device runs, how busy this process keeps the processor, and sharing a live or a
 * frame of it.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /** True while a phone or voice call is in progress, which a live cannot share the audio with. */
    public static boolean isConflict(String from) {
        AudioManager audio = (AudioManager) Doraemon.getContext().getSystemService(Context.AUDIO_SERVICE);
        int mode = audio.getMode();
        boolean conflict = mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
        if (conflict) {
            LiveLogger.log("ShareHelper-isConflict from ", from);
        }
        return conflict;
    }

    /** A live with linked microphones runs on the MCS engine when its link type is 1. */
    public static boolean isMcsEngine(LivePlayObject live) {
        return live.linkMicType == 1;
    }

    public static String getMobileSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** This process's share of the processor since it started, in percent. */
    public static int getCpuUsage() {
        long elapsed = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        return elapsed <= 0 ? 0 : (int) (Process.getElapsedCpuTime() * 100 / elapsed);
    }

    /**
     * Shares the live's text under its title through the system's share sheet (chooser true);
     * without outside, only this app's own screens are offered.
     */
    public static void share(Activity activity, String cid, String title, String text, boolean outside, boolean chooser) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        if (!outside) {
            intent.setPackage(activity.getPackageName());
        }
        LiveLogger.log("ShareHelper-share cid ", cid);
        activity.startActivity(chooser ? Intent.createChooser(intent, title) : intent);
    }

    /** Saves the player's current frame as a PNG among the app's pictures and says so. */
    public static void captureScreenshot(Activity activity, VideoPlayer player, ScreenshotHelper helper) {
        Bitmap frame = helper.capture(player);
        if (frame == null) {
            return;
        }
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "replay_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils2.showToast(R.string.dt_live_snapshot_saved);
        } catch (IOException e) {
            LiveLogger.log("ShareHelper-captureScreenshot ", e);
        }
    }
}
