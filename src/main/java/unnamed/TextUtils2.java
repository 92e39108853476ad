package unnamed;

import android.text.TextUtils;

/**
 * Text comparisons that take null.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
