package unnamed;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners the day that the full month's shown page selects. */
public final class SelectedDayNotifier {
    public static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private SelectedDayNotifier() {
    }

    public interface Listener {
        void onDaySelected(Calendar day);
    }

    public static void notifySelected(Calendar day) {
        for (Listener listener : LISTENERS) {
            listener.onDaySelected(day);
        }
    }
}
