/*
 * Process-wide registry of float-window listeners, reached through SingletonHolder.getInstance().
 * notifyShow logs the param and the listener count, then passes the param to each registered
 * listener.
 */
package unnamed;

import com.alibaba.android.calendar.popup.OnCalendarFloatWindowChangeListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CalendarFloatWindowManager {
  public final CopyOnWriteArrayList<OnCalendarFloatWindowChangeListener> listeners = new CopyOnWriteArrayList<>();
  
  private CalendarFloatWindowManager() {
  }
  
  /**
   * Null listeners and listeners already registered are ignored; contains compares with equals.
   */
  public final void addListener(OnCalendarFloatWindowChangeListener listener) {
    if (listener == null) {
      return;
    }
    if (listeners.contains(listener)) {
      return;
    }
    listeners.add(listener);
  }
  
  public final void notifyShow(FloatWindowParam param) {
    CalendarLogger.log(false, new String[]{"[CalendarFloatWindowManager] notifyShowFloatWindowListener param=" + param, ", size=", String.valueOf(listeners.size())});
    // CopyOnWriteArrayList iterates over a snapshot, so a listener added during this loop is not
    // called until the next notifyShow.
    for (OnCalendarFloatWindowChangeListener listener : listeners) {
      if (listener != null) {
        listener.OnShowFloatWindow(param);
      }
    }
  }
  
  public static final class SingletonHolder {
    
    private static final CalendarFloatWindowManager instance = new CalendarFloatWindowManager();
    
    private SingletonHolder() {
    }
    
    public static CalendarFloatWindowManager getInstance() {
      return instance;
    }
    
  }
  
  
}
