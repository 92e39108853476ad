package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Hands out the keys of processed screenshots, each one once. */
public class ScreenshotKeyRegistry {

    private static final ScreenshotKeyRegistry INSTANCE = new ScreenshotKeyRegistry();

    private final Set<String> keys = new HashSet<>();

    public static ScreenshotKeyRegistry getInstance() {
        return INSTANCE;
    }

    /** A key made from name, with a number added where name is taken already. */
    public synchronized String register(String name) {
        String key = name;
        for (int i = 1; !keys.add(key); i++) {
            key = name + "_" + i;
        }
        return key;
    }
}
