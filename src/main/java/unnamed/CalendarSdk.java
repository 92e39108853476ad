package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

/**
 * The calendar module's entry: the application that the app hands it at launch, read as the
 * static field, through the companion's getter, or as the app context.
 */
public final class CalendarSdk {
    public static Application application;
    public static final Companion Companion = new Companion();
    private static final Logger LOGGER = new Logger();
    /** The data of each day that the full month shows; none until a screen hands its own. */
    private static DayDataProvider dayDataProvider = day -> null;

    private CalendarSdk() {
    }

    public static Context getAppContext() {
        return application;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static DayDataProvider getDayDataProvider() {
        return dayDataProvider;
    }

    public static void setDayDataProvider(DayDataProvider provider) {
        dayDataProvider = provider;
    }

    /** The module's helpers are static: the getters hand out their classes. */
    public static Class<ResourceUtil> getResourceUtil() {
        return ResourceUtil.class;
    }

    public static Class<CalendarCompareUtil> getDateHelper() {
        return CalendarCompareUtil.class;
    }

    public static Class<CalendarTracker> getDateTracker() {
        return CalendarTracker.class;
    }

    public interface DayDataProvider {
        Object getDayData(Calendar day);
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
