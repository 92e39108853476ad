package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.doraemon.Doraemon;

/**
 * What the live screens share with the rest of the device: whether a call holds the microphone,
 * the system the device runs, and how busy this process keeps the processor.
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
}
