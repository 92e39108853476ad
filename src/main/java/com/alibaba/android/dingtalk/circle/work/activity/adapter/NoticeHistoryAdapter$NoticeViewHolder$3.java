package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

import unnamed.ActivityChecker;
import unnamed.R;

/**
 * Handles the post detail reply. The loading dialog is dismissed on both success and failure, then
 * the detail page opens or an error is shown.
 */
final class NoticeHistoryAdapter$NoticeViewHolder$3 implements ApiEventListener {
    final NoticeHistoryAdapter.NoticeViewHolder holder;

    NoticeHistoryAdapter$NoticeViewHolder$3(NoticeHistoryAdapter.NoticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDataReceived(Object obj) {
        SNPostDetailObject detail = (SNPostDetailObject) obj;
        if (this.holder.adapter.activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) this.holder.adapter.activity).dismissLoadingDialog();
        }
        // A missing or deleted post shows the deleted toast and does not navigate.
        if (detail == null || detail.postModel == null || detail.postModel.isDeleted()) {
            ActivityChecker.showToast(R.string.dt_circle_post_is_deleted);
            return;
        }
        SNPostObject post = detail.postModel;
        // Skips navigation when the activity is no longer alive, since the reply can arrive after
        // it closed.
        if (ActivityChecker.isActivityAlive(this.holder.adapter.activity)) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.holder.adapter.activity).to("https://qr.workapp.example/page/work_circle_detail", new NoticeHistoryAdapter$NoticeViewHolder$3$1(this, post));
        }
    }

    @Override
    public final void onProgress(Object obj, int progress) {
    }

    @Override
    public final void onException(String s, String err) {
        if (this.holder.adapter.activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) this.holder.adapter.activity).dismissLoadingDialog();
        }
        ActivityChecker.showErrorToast(s, err);
    }
}
