package com.alibaba.android.dingtalk.circle.widget.informationcard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The "more" card at the end of a card pager: a rounded card that keeps room below it for the
 * margin and the height it may grow by.
 */
public class MoreAnimationView extends LinearLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int marginBottom;
    private int maxDiffHeight;

    public MoreAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(0xFFF2F3F5);
        setBackground(background);
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), marginBottom + maxDiffHeight);
    }

    public void setMaxDiffHeight(int maxDiffHeight) {
        this.maxDiffHeight = maxDiffHeight;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), marginBottom + maxDiffHeight);
    }

    public void setRecCornorRadius(int radius) {
        background.setCornerRadius(radius);
    }
}
