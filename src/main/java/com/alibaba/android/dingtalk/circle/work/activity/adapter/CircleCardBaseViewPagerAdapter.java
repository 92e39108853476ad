/*
 * Gives the card pagers a common base: it reports no pages, sizes every page by one static width
 * ratio and keys each page by its own view. Subclasses fill contentView and titleView when they
 * build pages.
 */
package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.dingtalk.circle.widget.informationcard.InformationCardAdapter;

/**
 * 工作圈 viewpager 基类
 */
public class CircleCardBaseViewPagerAdapter extends PagerAdapter implements InformationCardAdapter {
    public final View getContentView() {
        return contentView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    protected View contentView;
    protected TextView titleView;
    /**
     * Stays -1 until a subclass sets a value.
     */
    protected float baseElevation = -1;

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    /**
     * 所有页面共用的页面宽度比例
     */
    protected static float pageWidth = 1.0F;

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    /**
     * 重置全部数据
     */
    public void reset() {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
