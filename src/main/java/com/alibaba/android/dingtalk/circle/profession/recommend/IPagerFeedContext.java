package com.alibaba.android.dingtalk.circle.profession.recommend;

import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostPreviewViewHolder;
import com.alibaba.android.dingtalk.circle.profession.viewholder.IPostPreviewAnimator;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;

/**
 * What the video pager's cells ask of the pager they are in.
 */
public interface IPagerFeedContext {
    int getKey();

    boolean isClearScreen();

    IPostPreviewAnimator getPostPreviewAnimator();

    void onFeedItemRenderStarted(PostPreviewViewHolder holder);

    /** The one player that the pager's live cells share. */
    VideoPlayer getVideoPlayerHolder();

    /** Takes the cell's post out of the pager. */
    void requestDeleteCurrentItem(PostPreviewViewHolder holder);
}
