package com.alibaba.android.dingtalk.circle.profession.recommend;

import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostPreviewViewHolder;
import com.alibaba.android.dingtalk.circle.profession.viewholder.IPostPreviewAnimator;

/**
 * What the video pager's cells ask of the pager they are in.
 */
public interface IPagerFeedContext {
    int getKey();

    boolean isClearScreen();

    IPostPreviewAnimator getPostPreviewAnimator();

    void onFeedItemRenderStarted(PostPreviewViewHolder holder);
}
