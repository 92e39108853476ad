/*
 * Keeps one listener list in an enum singleton and passes each PowerMsg push to the listeners in
 * the order they registered; register, unregister and the copy in dispatch all lock the same
 * instance.
 */
package unnamed;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each push of the PowerMsg channel to the registered listeners.
 */
public enum PowerMessageCenter {
    INSTANCE;

    private final List<IDataChangedListener> listeners = new ArrayList<>();

    public synchronized void register(IDataChangedListener listener) {
        // Listeners are matched by equals, so one registered twice still gets each push once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(IDataChangedListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(PowerMessage message) {
        List<IDataChangedListener> copy;
        synchronized (this) {
            // The copy is taken under the lock and the listeners are called outside it, so a
            // listener may register or unregister during a dispatch without disturbing the loop.
            copy = new ArrayList<>(listeners);
        }
        for (IDataChangedListener listener : copy) {
            listener.onDataChanged(message);
        }
    }
}
