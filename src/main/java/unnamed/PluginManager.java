package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The plugins that the app's parts register, by the interface that they implement. */
public final class PluginManager {

    private static final PluginManager INSTANCE = new PluginManager();

    private final Map<Class<?>, List<Object>> plugins = new ConcurrentHashMap<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T plugin) {
        plugins.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>()).add(plugin);
    }

    /** The plugins of type, in the order they were registered. */
    public List<Object> getPlugins(Class<?> type) {
        List<Object> registered = plugins.get(type);
        return registered == null ? new ArrayList<>() : new ArrayList<>(registered);
    }
}
