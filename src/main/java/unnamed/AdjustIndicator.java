package unnamed;

import android.app.Activity;

/**
 * What the gesture popup shows: the screen brightness (mode 0) or volume (1) in percent, the
 * position dragged to (2), or a tip (3); the popup redraws on each change.
 */
public class AdjustIndicator {
    public final Activity activity;
    public final Value<Long> progress = new Value<>();
    public final Value<String> tip = new Value<>();
    public long total;
    public int mode;
    public boolean visible;
    Runnable onChanged;

    public AdjustIndicator(Activity activity) {
        this.activity = activity;
    }

    public void setMode(int mode) {
        this.mode = mode;
        changed();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** One shown value. */
    public final class Value<T> {
        private T value;

        public void setValue(T value) {
            this.value = value;
            changed();
        }

        public T getValue() {
            return value;
        }
    }
}
