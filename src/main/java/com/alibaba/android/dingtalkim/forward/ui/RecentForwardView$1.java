package com.alibaba.android.dingtalkim.forward.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The recent forward row's spacing: space pixels after each cell but the last. */
public final class RecentForwardView$1 extends RecyclerView.ItemDecoration {
    final RecentForwardView this$0;
    final int val$space;

    public RecentForwardView$1(RecentForwardView recentForwardView, int space) {
        this.this$0 = recentForwardView;
        this.val$space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < this.this$0.conversations.size() - 1) {
            outRect.right = this.val$space;
        }
    }
}
