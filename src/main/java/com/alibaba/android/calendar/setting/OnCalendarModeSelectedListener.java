/*
 * Callback that receives a selected calendar mode.
 */
package com.alibaba.android.calendar.setting;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;

public interface OnCalendarModeSelectedListener {
    void onSelected(EnumCalendarMode mode);
}
