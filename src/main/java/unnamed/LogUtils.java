package unnamed;

/** The app's log under the name that the settings code uses. */
public class LogUtils extends Logger {
}
