package unnamed;

import android.util.Log;

/**
 * Reports alarms to the monitoring service; here they are written to the log.
 */
public class AlarmReporter {
    private static final AlarmReporter INSTANCE = new AlarmReporter();

    public static AlarmReporter getInstance() {
        return INSTANCE;
    }

    public void report(Alarm alarm) {
        Log.w("Alarm", alarm.subType + " " + alarm.module + " " + alarm.message + " " + alarm.extras);
    }
}
