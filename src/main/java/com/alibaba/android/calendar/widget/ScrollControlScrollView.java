package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.widget.ScrollView;

/** The day view's vertical scroller; tells its listener each scroll position. */
public class ScrollControlScrollView extends ScrollView {
    Runnable onScrollChanged;

    public ScrollControlScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.run();
        }
    }
}
