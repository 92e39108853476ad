package com.alibaba.android.dingtalk.circle.profession.recommend.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.IPagerFeedContext;
import com.alibaba.android.dingtalk.circle.profession.widget.BasePostPreviewLayout;

import java.util.Map;

/**
 * A page of the video pager showing one post. A cell that plays overrides the playing calls.
 */
public abstract class PostPreviewViewHolder extends RecyclerView.ViewHolder {
    protected final IPagerFeedContext pagerFeedContext;
    protected ContentObject contentObject;
    public Map<String, String> utParams;

    public PostPreviewViewHolder(View itemView, IPagerFeedContext feedContext) {
        super(itemView);
        this.pagerFeedContext = feedContext;
    }

    protected abstract BasePostPreviewLayout getPreviewLayout();

    public void bindContent(ContentObject content, int index) {
        this.contentObject = content;
    }

    public boolean isVideoType() {
        return true;
    }

    /** Whether the pager starts this cell playing when it comes into view. */
    public boolean isPlayable() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void setMute(boolean muted) {
    }

    public void destroy() {
    }
}
