package unnamed;

/**
 * Turns the crash fallback off, so that the native fix is tried again even after a crash in it:
 * the system property anrcanary.fallback.disabled.
 */
public final class FallbackSwitch {
    public static boolean isDisabled() {
        return Boolean.getBoolean("anrcanary.fallback.disabled");
    }
}
