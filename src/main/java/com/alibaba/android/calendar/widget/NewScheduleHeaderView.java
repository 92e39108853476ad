/*
 * A horizontal header row of three text views built in code: back, title and settings, added left
 * to right in that order. Clicks on back and settings are passed to the one listener set on the
 * view, and the title is changed through setTitle.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/** The schedule screen's header: back, the shown month, and the settings (drawer) button. */
public class NewScheduleHeaderView extends LinearLayout {
    final TextView backView;
    final TextView titleView;
    final TextView settingView;
    OnNewScheduleHeaderViewClickListener listener;

    /**
     * Clicks on back or settings before any listener is set, or after it is set to null, are
     * ignored by the null checks in the click handlers.
     */
    public NewScheduleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = addText(R.string.dt_calendar_back, 0);
        titleView = addText(0, 1);
        settingView = addText(R.string.dt_calendar_setting, 0);
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        settingView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnSettingClick();
            }
        });
    }

    /**
     * A weight of 0 gives a wrap-content width; any other weight gives width 0 with that weight,
     * so the title (weight 1) takes all room the two buttons leave. A text of 0 sets no text,
     * which the title relies on.
     */
    private TextView addText(int text, float weight) {
        TextView view = new TextView(getContext());
        if (text != 0) {
            view.setText(text);
        }
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(weight == 0 ? -2 : 0, -2, weight));
        return view;
    }

    public void setOnNewScheduleHeaderViewClickListener(OnNewScheduleHeaderViewClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public interface OnNewScheduleHeaderViewClickListener {
        void onBackClick();

        void OnSettingClick();
    }
}
