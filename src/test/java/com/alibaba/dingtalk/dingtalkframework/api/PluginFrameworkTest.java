/*
 * Checks the plugin framework against the registry loaded once for the whole class, covering two
 * things: how a page config's attributes are resolved under a condition evaluator, and how plugins
 * are built from their impl names. The static FRAMEWORK is shared by both tests, so init must run
 * in the @BeforeClass method before any getConfig, buildPlugin or getSlotPlugins call. Each
 * getConfig call passes its own evaluator, which receives a function name and its arguments and
 * answers whether the condition holds.
 */
package com.alibaba.dingtalk.dingtalkframework.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.dingtalk.android.mobanplugin.realm.RealmConversationFilterPlugin;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import unnamed.PluginRegistry;

public class PluginFrameworkTest {

    /**
     * getInstance is read once here so both tests work on the same framework that loadRegistry
     * hands the registry to.
     */
    private static final PluginFramework FRAMEWORK = PluginFramework.getInstance();

    @BeforeClass
    public static void loadRegistry() {
        FRAMEWORK.init(new PluginRegistry());
    }

    @Test
    public void pageConfigResolvesForwardReferencesAndConditions() {
        // This evaluator answers true only for the isSingleChat function, whatever its arguments,
        // so every other gated entry in the page counts as failing.
        RawConfig page = FRAMEWORK.getConfig("chat_sessionHome_page", (function, args) -> function.equals("isSingleChat"));
        // session_filter_slot names __uuid21, which the registry puts after the page.
        assertEquals("realm_session_filter_plugin",
                ((RawConfig) page.getAttrs().get("session_filter_slot")).getImplName());
        // Of the seven gated long-click menu lists only the single chat's stays.
        List<?> menus = (List<?>) page.getAttrs().get("session_item_long_click_menus");
        assertEquals(1, menus.size());
        assertEquals("__uuid19", ((RawConfig) menus.get(0)).getKey());
        // A gated attribute whose condition fails is left out; a failing check counts as false.
        RawConfig chat = FRAMEWORK.getConfig("im_chat_config", (function, args) -> {
            throw new IllegalStateException(function);
        });
        assertNull(chat.getAttrs().get("enable_title_click"));
        // A "$" name that no entry has stays as written.
        assertEquals("$dt_home_tab_cooperation_container",
                FRAMEWORK.getConfig("home_tabApp_tab_container_cooperate", null).getAttrs().get("iconText"));
    }

    @Test
    public void pluginIsBuiltFromItsImplName() {
        Object first = FRAMEWORK.buildPlugin("realm_session_filter_plugin");
        assertTrue(first instanceof RealmConversationFilterPlugin);
        // Each buildPlugin call must produce a new object; the test fails if the same instance
        // comes back twice.
        assertNotSame(first, FRAMEWORK.buildPlugin("realm_session_filter_plugin"));
        // An impl name with no registered plugin yields null rather than an exception.
        assertNull(FRAMEWORK.buildPlugin("no_such_plugin"));
        // A null evaluator is passed here, and each slot plugin is read back as a RawConfigHolder
        // so the test can see which config entry built it.
        List<Object> plugins = FRAMEWORK.getSlotPlugins("chat_sessionHome_page", "session_filter_slot", null);
        assertEquals("__uuid21", ((RawConfigHolder) plugins.get(0)).getRawConfig().getKey());
    }
}
