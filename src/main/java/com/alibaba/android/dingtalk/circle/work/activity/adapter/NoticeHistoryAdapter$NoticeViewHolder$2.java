package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/**
 * Shows the loading dialog. It casts the activity without a type check, so the activity must be a
 * DingtalkBaseActivity.
 */
final class NoticeHistoryAdapter$NoticeViewHolder$2 implements Runnable {
    final NoticeHistoryAdapter.NoticeViewHolder holder;

    NoticeHistoryAdapter$NoticeViewHolder$2(NoticeHistoryAdapter.NoticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ((DingtalkBaseActivity) this.holder.adapter.activity).showLoadingDialog();
    }
}
