package unnamed;

/** Switches packaged as string resources ("true" or "false"). */
public class ResourceConfig {

    public static boolean getBoolean(int resId, boolean defaultValue) {
        String value = AppContextHolder.get().getContext().getString(resId);
        return value.isEmpty() ? defaultValue : Boolean.parseBoolean(value);
    }
}
