/*
 * Adds a fixed gap under every RecyclerView row by setting the bottom offset of each item.
 */
package com.alibaba.android.dingtalk.live.barrage.live;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space below each barrage row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; the other sides of the rect are left untouched.
        outRect.bottom = space;
    }
}
