package com.alibaba.android.dingtalkbase.themes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CustomThemeListener;

/** Holds the current skin and tells the registered listeners when it changes. */
public class CustomThemeManager {

    private static final CustomThemeManager INSTANCE = new CustomThemeManager();

    private final List<CustomThemeListener> listeners = new CopyOnWriteArrayList<>();
    private CustomThemeObject currentTheme;

    public static CustomThemeManager getInstance() {
        return INSTANCE;
    }

    public CustomThemeObject getCurrentTheme() {
        return currentTheme;
    }

    public void registerListener(CustomThemeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(CustomThemeListener listener) {
        listeners.remove(listener);
    }

    /** Makes the skin current and hands it to each listener. */
    public void changeTheme(CustomThemeObject theme) {
        currentTheme = theme;
        for (CustomThemeListener listener : listeners) {
            listener.dispatchThemeChanged(theme);
        }
    }
}
