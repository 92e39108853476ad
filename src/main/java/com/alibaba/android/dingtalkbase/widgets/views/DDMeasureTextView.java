/*
 * A TextView that, on API 23 and above with the line-break feature switch on, uses the simple
 * line-break strategy for long texts and restores the caller's strategy for short ones. The
 * caller's choice is remembered in breakStrategyCache. setBreakStrategy records it, and setText
 * seeds it from the current strategy the first time, so the temporary simple strategy is never
 * stored as the original.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.doraemon.Doraemon;

import unnamed.FeatureSwitch2;
import unnamed.Logger;

public class DDMeasureTextView extends TextView {

    private Integer breakStrategyCache;

    public DDMeasureTextView(Context context) {
        super(context);
    }

    public DDMeasureTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DDMeasureTextView(final Context context, final AttributeSet attrs,
                             final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Example: a 401-character text switches to BREAK_STRATEGY_SIMPLE, and a later 20-character
     * text goes back to the cached strategy. A null text counts as short. The switch is read on
     * every call, and outside release mode its value is logged.
     */
    @Override
    public void setText(final CharSequence text, final BufferType type) {
        final boolean fixComputeLineBreak = FeatureSwitch2.isFixComputeLineBreakEnabled();
        if (Doraemon.MODE_RELEASE != Doraemon.getRunningMode()) {
            Logger.log("dingtalkbase", "DDMeasureTextView",
                    "fixComputeLineBreak=" + fixComputeLineBreak);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fixComputeLineBreak) {
            int breakStrategy = getBreakStrategy();
            cacheBreakStrategy(breakStrategy);
            // long texts use the simple strategy, shorter ones keep the original strategy
            int strategy = text == null || text.length() <= 400 ? getOriginalBreakStrategy() : Layout.BREAK_STRATEGY_SIMPLE;
            if (breakStrategy != strategy) {
                // Calls super directly so the temporary strategy is not recorded as the original.
                super.setBreakStrategy(strategy);
            }
        }
        super.setText(text, type);
    }

    @Override
    public void setBreakStrategy(int breakStrategy) {
        super.setBreakStrategy(breakStrategy);
        setOriginalBreakStrategy(breakStrategy);
    }

    /**
     * Only the first call stores a value. Later calls leave the remembered strategy alone.
     */
    private synchronized void cacheBreakStrategy(int breakStrategy) {
        if (breakStrategyCache == null) {
            breakStrategyCache = breakStrategy;
        }
    }

    private synchronized void setOriginalBreakStrategy(int breakStrategy) {
        breakStrategyCache = breakStrategy;
    }

    /**
     * Unboxes the cache. setText calls cacheBreakStrategy just before this, so a value is present
     * by then.
     */
    private synchronized int getOriginalBreakStrategy() {
        return breakStrategyCache;
    }

}
