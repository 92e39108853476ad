package com.alibaba.dingtalk.dingtalkframework.api;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConditionalValue;
import unnamed.ConfigItem;

/**
 * Reads the generated registry: a page's config with its "$key" references and conditional
 * values resolved, and the plugins that a slot of the page names, each built from its impl name.
 */
public final class PluginFramework {

    private static final PluginFramework INSTANCE = new PluginFramework();

    private GeneratedCode code;

    public static PluginFramework getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the registry; the Application calls this at launch.
     */
    public void init(GeneratedCode generatedCode) {
        code = generatedCode;
    }

    /**
     * The entry under key with every attribute resolved: a "$key" becomes that entry, resolved in
     * turn (entries registered later too); a ConditionalValue applies only where commander says its
     * condition holds, else it is left out of its list or map; a "$" name that no entry has stays
     * as written.
     *
     * @return null when no entry has that key
     */
    public RawConfig getConfig(String key, ConditionFunctionCommander commander) {
        RawConfig raw = code.getConfigs().get(key);
        if (raw == null) {
            return null;
        }
        HashMap<String, Object> attrs = null;
        if (raw.getAttrs() != null) {
            attrs = new HashMap<>();
            for (Map.Entry<String, Object> attr : raw.getAttrs().entrySet()) {
                Object value = resolve(attr.getValue(), commander);
                if (value != null) {
                    attrs.put(attr.getKey(), value);
                }
            }
        }
        return new ConfigItem(raw.getKey(), raw.getImplName(), attrs);
    }

    private Object resolve(Object value, ConditionFunctionCommander commander) {
        if (value instanceof ConditionalValue) {
            ConditionalValue conditional = (ConditionalValue) value;
            return conditional.condition.execute(commander) ? resolve(conditional.value, commander) : null;
        }
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                Object resolved = resolve(item, commander);
                if (resolved != null) {
                    items.add(resolved);
                }
            }
            return items;
        }
        if (value instanceof String && ((String) value).startsWith("$")) {
            RawConfig referenced = getConfig(((String) value).substring(1), commander);
            return referenced == null ? value : referenced;
        }
        return value;
    }

    /**
     * @return a new instance of the plugin registered under implName, or null when none is
     */
    public Object buildPlugin(String implName) {
        PluginBuilder builder = code.getPluginBuilder(implName);
        return builder == null ? null : builder.build();
    }

    /**
     * The plugins that the slot attribute of the page's config names (one entry or a list), in
     * order, each handed its entry when it holds one; entries with no registered plugin are
     * skipped.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSlotPlugins(String pageKey, String slot, ConditionFunctionCommander commander) {
        RawConfig page = getConfig(pageKey, commander);
        Object value = page == null || page.getAttrs() == null ? null : page.getAttrs().get(slot);
        List<?> entries = value instanceof List ? (List<?>) value : Collections.singletonList(value);
        List<T> plugins = new ArrayList<>();
        for (Object entry : entries) {
            if (!(entry instanceof RawConfig)) {
                continue;
            }
            Object plugin = buildPlugin(((RawConfig) entry).getImplName());
            if (plugin instanceof RawConfigHolder) {
                ((RawConfigHolder) plugin).setRawConfig((RawConfig) entry);
            }
            if (plugin != null) {
                plugins.add((T) plugin);
            }
        }
        return plugins;
    }
}
