package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.view.View;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * A tap on a notice: a notice that holds its post opens the detail page at once; one that holds
 * only the post id loads the post first.
 */
final class NoticeHistoryAdapter$NoticeViewHolder$1 implements View.OnClickListener {
    final NoticeHistoryAdapter.NoticeViewHolder holder;
    /** The id of the notice's post. */
    final long post;
    private final SNPostObject notice;

    NoticeHistoryAdapter$NoticeViewHolder$1(NoticeHistoryAdapter.NoticeViewHolder holder, SNPostObject notice) {
        this.holder = holder;
        this.post = notice.postId == null ? 0L : notice.postId;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        if (notice.content == null) {
            holder.loadPost(post);
            return;
        }
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(holder.adapter.activity).to("https://qr.workapp.example/page/work_circle_detail", new NoticeHistoryAdapter$NoticeViewHolder$1$1(this, notice));
    }
}
