/*
 * A RecyclerView whose measure and layout passes can catch any Throwable, logging its message and
 * stack instead of letting it propagate. Each constructor reads the behaviour once from a feature
 * switch. When disable_try_recycler_measure_android is on, errors propagate exactly as in a plain
 * RecyclerView.
 */
package com.alibaba.android.avbase.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.FeatureToggle;
import unnamed.LogUtil;

public class FixedRecyclerView extends RecyclerView {
    /**
     * Set only by readConfig during construction, so changing the switch later affects only views
     * created afterwards.
     */
    private boolean safeMeasureEnabled;

    public FixedRecyclerView(Context context) {
        super(context);
        readConfig();
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readConfig();
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readConfig();
    }

    // Errors thrown while measuring or laying out are caught and logged unless the switch turns this off
    private void readConfig() {
        safeMeasureEnabled = !FeatureToggle.isEnabled("disable_try_recycler_measure_android");
    }

    @Override public void onMeasure(int widthSpec, int heightSpec) {
        if (safeMeasureEnabled) {
            try {
                super.onMeasure(widthSpec, heightSpec);
            } catch (Throwable e) {
                // The error is logged with its full stack trace and not rethrown, so the caller
                // continues as if the pass returned.
                LogUtil.log("FixedRecyclerView,onMeasure: msg = ", e.getMessage(), "; stack = ", Log.getStackTraceString(e));
            }
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }

    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (safeMeasureEnabled) {
            try {
                super.onLayout(changed, l, t, r, b);
            } catch (Throwable e) {
                LogUtil.log("FixedRecyclerView,onLayout: msg = ", e.getMessage(), "; stack = ", Log.getStackTraceString(e));
            }
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }
}
