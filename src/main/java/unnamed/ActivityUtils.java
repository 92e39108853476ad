package unnamed;

/** The Activity checks under the name some callers use; the same class as ActivityChecker. */
public class ActivityUtils extends ActivityChecker {
}
