/*
 * A full-size card view: a FrameLayout with a white background, a blue child that fills it, and
 * one content view swapped in by setContentView. Every constructor calls initView, so each
 * instance gets that child and RecyclerView layout params that match the parent in both
 * directions.
 */
package com.alibaba.android.slide.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动卡片子view
 */

public class ItemView extends FrameLayout {

    /**
     * Null until setContentView first runs; each later call replaces it.
     */
    public View contentView;
    // 背景view，铺满整个卡片
    private View backgroundView;


    public ItemView(Context context) {
        super(context);
        initView();
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        //itemView背景设置为白色
        setBackgroundColor(Color.WHITE);
        // Added before any content view, so it stays beneath it, since a FrameLayout draws later
        // children on top.
        backgroundView = new View(getContext());
        //调用addView接口，添加view
        addView(backgroundView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        backgroundView.setBackgroundColor(Color.BLUE);
        //itemView的layoutparams设置为RecyclerView的layoutParams
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置内容view
     *
     * @param view contentview
     */
    public void setContentView(View view) {
        //如果已经存在内容view,removeview
        if (contentView != null) {
            removeView(contentView);
        }
        //设置内容view
        contentView = view;
        // Skips adding a view that is already a child of this card; a null view fails here with
        // NullPointerException after the old one is gone.
        if (contentView.getParent() != this) {
            //调用addView接口，添加view
            addView(contentView);
        }
    }
}
