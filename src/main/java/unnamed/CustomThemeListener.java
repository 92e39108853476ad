package unnamed;

import com.alibaba.android.dingtalkbase.themes.CustomThemeManager;
import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;

/**
 * Follows the skin of CustomThemeManager while attached; lastCustomTheme is the last skin that
 * onThemeChanged accepted.
 */
public abstract class CustomThemeListener {
    public CustomThemeObject lastCustomTheme;

    public void init() {
        lastCustomTheme = null;
    }

    /** Registers with the manager and applies the skin that is current now, if any. */
    public void attach() {
        CustomThemeManager manager = CustomThemeManager.getInstance();
        manager.registerListener(this);
        CustomThemeObject current = manager.getCurrentTheme();
        if (current != null && current != lastCustomTheme) {
            dispatchThemeChanged(current);
        }
    }

    public void dispatchThemeChanged(CustomThemeObject theme) {
        if (onThemeChanged(theme)) {
            lastCustomTheme = theme;
        }
    }

    public abstract boolean onThemeChanged(CustomThemeObject customThemeObject);
}
