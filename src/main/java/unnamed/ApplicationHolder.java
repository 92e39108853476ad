package unnamed;

/** The app's context under the name some callers use; the same holder as AppContextHolder. */
public class ApplicationHolder extends AppContextHolder {
}
