package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The body of a pager cell: a subclass makes its content view when the layout is built.
 */
public abstract class BasePostPreviewLayout extends FrameLayout {
    protected final View contentView;

    public BasePostPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = createContentView();
    }

    public abstract View createContentView();
}
