package owt.base;

import owt.base.utils.GrayField;

/**
 * Answers a gray switch (feature flag) by its key on the given config platform.
 */
public interface GrayConfigProvider {
    boolean getBoolean(String key, GrayField.Platform platform, boolean defaultValue);

    String getString(String key, GrayField.Platform platform, String defaultValue);
}
