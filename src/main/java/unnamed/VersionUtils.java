package unnamed;

import android.text.TextUtils;

/** Compares dotted version names part by part as numbers. */
public final class VersionUtils {

    /** Whether version is higher than the other; an empty version is never higher. */
    public static boolean isHigherVersion(String version, String other) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String[] parts = version.split("\\.");
        String[] otherParts = TextUtils.isEmpty(other) ? new String[0] : other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            long part = i < parts.length ? NumberUtils.parseLong(parts[i], 0) : 0;
            long otherPart = i < otherParts.length ? NumberUtils.parseLong(otherParts[i], 0) : 0;
            if (part != otherPart) {
                return part > otherPart;
            }
        }
        return false;
    }
}
