/*
 * Callback that receives each float window request to show.
 */
package com.alibaba.android.calendar.popup;

import unnamed.FloatWindowParam;

public interface OnCalendarFloatWindowChangeListener {
    void OnShowFloatWindow(FloatWindowParam param);
}
