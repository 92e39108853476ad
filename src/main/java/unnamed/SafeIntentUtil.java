package unnamed;

import android.content.Intent;

import java.io.Serializable;

/**
 * Reads intent extras that another app may have filled badly: a value that cannot be read is null.
 */
public final class SafeIntentUtil {

    public static Serializable getSerializableExtra(Intent intent, String key) {
        try {
            return intent.getSerializableExtra(key);
        } catch (RuntimeException e) {
            CircleLogUtil.log("read extra failed ", key, " ", e.toString());
            return null;
        }
    }
}
