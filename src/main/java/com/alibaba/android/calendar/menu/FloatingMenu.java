/*
 * Builds a vertical floating menu in code: a hidden panel of three option buttons above a toggle
 * button. The toggle opens the panel and tells the listener, or closes the panel if it is open.
 * Each option closes the panel before running its listener callback. Opening and closing both need
 * a listener to be set.
 */
package com.alibaba.android.calendar.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.R;

/** The schedule's floating button: it opens a menu to create an event, start a flash meeting or go back to today. */
public class FloatingMenu extends LinearLayout {
    final LinearLayout options;
    FloatingMenuListener listener;

    public FloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        options = new LinearLayout(context);
        options.setOrientation(VERTICAL);
        options.setBackgroundColor(context.getColor(R.color.calendar_create_panel_bg_color));
        options.setVisibility(GONE);
        addView(options);
        // The lambdas read listener when clicked, not now, so a listener set later is used. An
        // option can be reached only after the panel has opened, and opening needs a listener.
        option(R.string.dt_calendar_create_event, () -> listener.onCreateCalendar());
        option(R.string.dt_calendar_flash_meeting, () -> listener.onCreateFlashMeeting());
        option(R.string.dt_calendar_back_today, () -> listener.onBackToday());
        Button toggle = new Button(context);
        toggle.setText(R.string.dt_calendar_menu_add);
        toggle.setOnClickListener(v -> {
            if (options.getVisibility() == VISIBLE) {
                close();
            } else if (listener != null) {
                options.setVisibility(VISIBLE);
                listener.onShowMenuOptionMenu();
            }
        });
        addView(toggle);
    }

    private void option(int text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            close();
            action.run();
        });
        options.addView(button);
    }

    public void close() {
        // The visibility check stops onCloseMenuOptionMenu from firing for a panel that is already
        // closed.
        if (options.getVisibility() == VISIBLE && listener != null) {
            options.setVisibility(GONE);
            listener.onCloseMenuOptionMenu();
        }
    }

    public void setFloatingMenuListener(FloatingMenuListener listener) {
        this.listener = listener;
    }
}
