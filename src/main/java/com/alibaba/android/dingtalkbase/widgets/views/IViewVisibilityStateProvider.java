/*
 * A contract for an object that lets callers add, remove or clear listeners for a view's
 * visibility changes. Each listener receives the view and its new visibility value.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.view.View;

public interface IViewVisibilityStateProvider {

    public interface IViewVisibilityChangeListener {
        public void onVisibilityStateChange(View view, int visibility);
    }

    public void addIViewVisibilityChangeListener(IViewVisibilityStateProvider.IViewVisibilityChangeListener listener);

    public void removeIViewVisibilityChangeListener(IViewVisibilityStateProvider.IViewVisibilityChangeListener listener);

    public void clearAllIViewVisibilityChangeListener();

}
