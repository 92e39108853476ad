package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Marks the drawer open once its slide-in has ended. */
public final class ScheduleDrawerContainer$10 extends AnimatorListenerAdapter {
    final ScheduleDrawerContainer container;

    public ScheduleDrawerContainer$10(ScheduleDrawerContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.opened = true;
    }
}
