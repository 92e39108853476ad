package unnamed;

/**
 * Hands out the app's shared services, such as its Gson, as the context of the config readers.
 */
public final class ConfigHolderHelper {

    private static final ConfigHolderHelper INSTANCE = new ConfigHolderHelper();

    public final AppContextHolder.Services context = AppContextHolder.getInstance().services;

    public static ConfigHolderHelper getInstance() {
        return INSTANCE;
    }
}
