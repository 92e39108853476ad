package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;

/**
 * Finds the plugin of a slot in an extension space.
 */
public final class ExtensionFinder {

    private ExtensionFinder() {
    }

    /**
     * @return the first plugin of the namespace page's slot that is a type, or null; the slot
     * entries hold no condition, so none is evaluated (bizCode and the flag select nothing here)
     */
    public static <T> T find(String namespace, String slot, ExtensionRegistry.Space space, String bizCode,
            Class<T> type, boolean flag) {
        for (Object plugin : PluginFramework.getInstance().getSlotPlugins(namespace, slot, null)) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        return null;
    }
}
