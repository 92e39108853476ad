package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The calendar module's entry: the application that the app hands it at launch, read as the
 * static field, through the companion's getter, or as the app context.
 */
public final class CalendarSdk {
    public static Application application;
    public static final Companion Companion = new Companion();
    private static final Logger LOGGER = new Logger();

    private CalendarSdk() {
    }

    public static Context getAppContext() {
        return application;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Companion {
        public Application getApplication() {
            return application;
        }
    }

    /** The calendar module's log. */
    public static final class Logger {
        public void log(String... parts) {
            CalendarLogger.log(false, parts);
        }
    }
}
