/*
 * Routes the library's log calls to one injected Logger and falls back to Android's Log when none
 * is set. Without a logger, only warnings and errors are written, and debug and info calls are
 * dropped. In that fallback, w and e prefix the message with the module name, while log passes it
 * unchanged. logThrowable separately uses two static flags to decide whether a stack trace is
 * printed.
 */
package owt.base.log;

import android.util.Log;

public class OwtLog {
    public interface Logger {
        enum LogType {
            ALL, WEBRTC, FIRE_EYE
        }

        enum LogLevel {
            Debug, Info, Warning, Error
        }

        void log(LogType type, LogLevel level, String tag, String message);
    }

    /**
     * When this is null, the fallback paths below apply.
     */
    private static Logger sLogger;

    private static final String MODULE = "OWT";
    private static boolean sOptConfLog = false;
    private static boolean sDebugMode = false;

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    public static boolean isEnabled() {
        // This reflects only the injected logger; fallback warnings and errors are still printed
        // when it returns false.
        return sLogger != null;
    }

    public static void d(String tag, String message) {
        if (sLogger != null) {
            sLogger.log(Logger.LogType.ALL, Logger.LogLevel.Debug, tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (sLogger != null) {
            sLogger.log(Logger.LogType.ALL, Logger.LogLevel.Warning, tag, message);
        } else {
            Log.w(tag, MODULE + ": " + message);
        }
    }

    public static void e(String tag, String message) {
        if (sLogger != null) {
            sLogger.log(Logger.LogType.ALL, Logger.LogLevel.Error, tag, message);
        } else {
            Log.e(tag, MODULE + ": " + message);
        }
    }

    public static void i(String tag, String message) {
        if (sLogger != null) {
            sLogger.log(Logger.LogType.ALL, Logger.LogLevel.Info, tag, message);
        }
    }

    /**
     * Control when stack traces are printed
     *
     * @param optConfLog Whether printing depends on debug mode
     * @param debugMode  Whether it is debug mode
     */
    public static void setOptCofLog(boolean optConfLog, boolean debugMode) {
        sOptConfLog = optConfLog;
        sDebugMode = debugMode;
    }

    /**
     *
     * @param TAG log TAG
     * @param ex throwable
     */
    public static void logThrowable(String TAG, Throwable ex) {
        // With optConfLog set, a trace prints only in debug mode; otherwise every non-null
        // throwable prints. Neither path goes through the injected logger.
        if (sOptConfLog) {
            if (sDebugMode && ex != null) {
                ex.printStackTrace();
            }
        } else {
            if (ex != null) {
                ex.printStackTrace();
            }
        }
    }

    public static void log(Logger.LogType type, Logger.LogLevel level, String tag, String message) {
        if (sLogger != null) {
            sLogger.log(type, level, tag, message);
        } else {
            // This fallback mirrors w and e but without the module prefix; Debug and Info are
            // silent.
            switch (level) {
                case Debug:
                case Info:
                    break;
                case Warning:
                    Log.w(tag, message);
                    break;
                case Error:
                    Log.e(tag, message);
                    break;
                default:
                    break;
            }
        }
    }
}
