/*
 * Base header layout that reapplies custom themes: the constructor builds the view through
 * initView, then creates and initializes an inner theme listener. The listener is attached when
 * the view enters a window and unregistered from CustomThemeManager when it leaves, and each theme
 * change is forwarded to the subclass's applyCustomTheme.
 */
package com.alibaba.android.rimet.biz.home.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.themes.CustomThemeManager;
import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;

import unnamed.CustomThemeListener;

/**
 * 自动监听换肤时通知自己更新
 */
public abstract class AbsBaseHomeHeader extends LinearLayout {

    private ThemeListener themeListener;

    public AbsBaseHomeHeader(Context context) {
        this(context, null);
    }

    public AbsBaseHomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsBaseHomeHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs from the superclass constructor, so subclass field initializers have not run yet
        // and themeListener is still null here.
        initView(context);

        themeListener = new ThemeListener();
        themeListener.init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (themeListener != null) {
            themeListener.attach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (themeListener != null) {
            CustomThemeManager.getInstance().unregisterListener(themeListener);
        }
    }

    protected abstract boolean applyCustomTheme(CustomThemeObject themeObject);

    protected abstract void initView(Context context);

    public CustomThemeObject getLastCustomTheme(){
        return themeListener.lastCustomTheme;
    }

    /**
     * 内部监听类
     */
    final class ThemeListener extends CustomThemeListener {

        @Override
        public final boolean onThemeChanged(CustomThemeObject customThemeObject) {
            // The subclass's boolean result becomes the listener's own return value.
            return applyCustomTheme(customThemeObject);
        }
    }
}
