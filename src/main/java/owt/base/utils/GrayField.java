package owt.base.utils;

/**
 * Where a gray switch is configured.
 */
public final class GrayField {

    private GrayField() {
    }

    /** The remote config platforms. */
    public enum Platform {
        Gaea
    }
}
