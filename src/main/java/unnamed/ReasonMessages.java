package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.anrcanary.data.PendingTaskInfo;

/**
 * The texts of the ANR canary's reasons.
 */
public final class ReasonMessages {
    /**
     * A pending message by what it runs: its handler and callback class, or its what code; a
     * barrier by its token.
     */
    public static String buildMessage(PendingTaskInfo info) {
        Message msg = info.getCopyMessageObj();
        if (msg.getTarget() == null) {
            return "barrier token=" + msg.arg1;
        }
        String target = msg.getTarget().getClass().getName();
        if (msg.getCallback() != null) {
            return target + " " + msg.getCallback().getClass().getName();
        }
        return target + " what=" + msg.what;
    }

    /**
     * A task by its message, the component it ran for and the frame it was caught in.
     */
    public static String buildMessage(String messageStr, String componentName, StackTraceElement ste) {
        StringBuilder sb = new StringBuilder(String.valueOf(messageStr));
        if (!TextUtils.isEmpty(componentName)) {
            sb.append(" | ").append(componentName);
        }
        if (ste != null) {
            sb.append(" | at ").append(ste);
        }
        return sb.toString();
    }
}
