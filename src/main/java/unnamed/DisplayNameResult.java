package unnamed;

import android.text.TextUtils;

/** The name that a user shows under, as a lookup found it; it may have none. */
public class DisplayNameResult {

    public final String name;

    public DisplayNameResult(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }
}
