/*
 * The constructor builds the drawer's views once: a shadow covering the whole parent and a
 * right-aligned list two thirds of the screen wide, holding a tips line and one row for each
 * calendar mode. prepareDrawer bolds the saved mode and moves the list off screen. select stores
 * the chosen mode, closes the drawer and then tells the listener. close removes the drawer from
 * the parent and clears opened, which SlideInEndListener sets when the slide-in ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.setting.OnCalendarModeSelectedListener;

/**
 * The schedule screen's settings drawer: laid over the activity's content frame, it lists the
 * calendar modes; a tap on one chooses it and closes the drawer, a tap on the shadow closes it.
 */
public class ScheduleDrawerContainer {
    public final Activity activity;
    public final FrameLayout parentLayout;
    public final FrameLayout drawerView;
    public final View shadowView;
    public final LinearLayout contentView;
    public final TextView tipsView;
    public OnCalendarModeSelectedListener onCloseListener;
    public ObjectAnimator slideAnimator;
    /**
     * The list's hidden translation. It equals the list's width, so the list sits just past the
     * right edge.
     */
    public float slideStartX;
    /**
     * True only from the end of the slide-in until close.
     */
    boolean opened;

    public ScheduleDrawerContainer(Activity activity, FrameLayout parentLayout) {
        this.activity = activity;
        this.parentLayout = parentLayout;
        drawerView = new FrameLayout(activity);
        shadowView = new View(activity);
        shadowView.setBackgroundColor(activity.getColor(R.color.calendar_drawer_shadow_color));
        shadowView.setOnClickListener(v -> close());
        // -1 is MATCH_PARENT, so the shadow fills the drawer and catches taps outside the list.
        drawerView.addView(shadowView, new FrameLayout.LayoutParams(-1, -1));
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(activity.getColor(R.color.calendar_fg_color));
        tipsView = new TextView(activity);
        tipsView.setText(R.string.dt_calendar_drawer_tips);
        contentView.addView(tipsView);
        // Indexed by mode ordinal, so the order must follow EnumCalendarMode's declaration, with
        // one entry per constant. Any extra constant would index past the end.
        int[] names = {R.string.dt_calendar_mode_list, R.string.dt_calendar_mode_day,
                R.string.dt_calendar_mode_three_day, R.string.dt_calendar_mode_month};
        for (EnumCalendarMode mode : EnumCalendarMode.values()) {
            TextView item = new TextView(activity);
            item.setText(names[mode.ordinal()]);
            // The tag marks this row as a mode row, so prepareDrawer can tell it from tipsView and
            // compare it with the saved mode.
            item.setTag(mode);
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(v -> select(mode));
            contentView.addView(item);
        }
        // For example, a screen 1080 px wide gives a list 720 px wide, and slideStartX is 720.
        int width = activity.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        drawerView.addView(contentView, new FrameLayout.LayoutParams(width, -1, Gravity.END));
        slideStartX = width;
    }

    /** Marks the saved mode before the drawer shows. */
    public void prepareDrawer() {
        EnumCalendarMode saved = ScheduleDrawerState.getInstance().saved;
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View child = contentView.getChildAt(i);
            if (child.getTag() instanceof EnumCalendarMode) {
                ((TextView) child).setTypeface(child.getTag() == saved ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        // Places the list at slideStartX so that a slide-in can start from off screen.
        contentView.setTranslationX(slideStartX);
    }

    void select(EnumCalendarMode mode) {
        ScheduleDrawerState state = ScheduleDrawerState.getInstance();
        // temp is set before commit, so commit sees the new mode.
        state.temp = mode;
        state.commit();
        // Closes before notifying, so the listener finds the drawer removed and opened false.
        close();
        if (onCloseListener != null) {
            onCloseListener.onSelected(mode);
        }
    }

    public void close() {
        opened = false;
        parentLayout.removeView(drawerView);
    }

    /** Marks the drawer open once its slide-in has ended. */
    public static final class SlideInEndListener extends AnimatorListenerAdapter {
        /**
         * The container whose opened flag is set when the animation ends.
         */
        final ScheduleDrawerContainer container;

        public SlideInEndListener(ScheduleDrawerContainer container) {
            this.container = container;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            container.opened = true;
        }
    }
}
