/*
 * Binds a ContentObject that carries photo-ad details to a PhotoAdsPreviewLayout. The static
 * create method builds a full-size layout and wraps it. bindContent hides the layout when the ad
 * data is missing. Otherwise it fills the layout's tracking params, title, photo and bottom
 * button.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.PhotoAdsContentDetailObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.IPagerFeedContext;
import com.alibaba.android.dingtalk.circle.profession.widget.BasePostPreviewLayout;

import java.util.HashMap;
import java.util.Map;

public class PhotoAdsViewHolder extends PostPreviewViewHolder {

    private final IPagerFeedContext feedContext;
    private PhotoAdsPreviewLayout layout;
    private ContentObject content;

    /**
     * The constructor is private, so this factory is the way to obtain the holder.
     */
    public static PostPreviewViewHolder create(ViewGroup parent, IPagerFeedContext feedContext) {
        PhotoAdsPreviewLayout layout = new PhotoAdsPreviewLayout(parent.getContext(), null);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PhotoAdsViewHolder(layout, feedContext);
    }

    private PhotoAdsViewHolder(PhotoAdsPreviewLayout itemView, IPagerFeedContext feedContext) {
        super(itemView, feedContext);
        this.feedContext = feedContext;
        this.layout = itemView;
    }

    @Override
    protected final BasePostPreviewLayout getPreviewLayout() {
        return layout;
    }

    @Override
    public final void bindContent(ContentObject content, int screenIndexId) {
        // Content is stored before validation, so even a bind that hides the layout replaces the
        // previous content.
        this.content = content;

        if (content == null || content.contentDetail == null || content.contentDetail.photoAdsContent == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        String text = content.contentDetail.text;
        PhotoAdsContentDetailObject photoAdsContent = content.contentDetail.photoAdsContent;

        // The holder's utParams map is assigned, not copied, so post_id, kwid and indexid are
        // written into it; a new map is used only when utParams is null. Both ids come from
        // postId: postId 42 with screenIndexId 3 gives post_id=42, kwid=42, indexid=3.
        Map<String, String> params = this.utParams;
        if (params == null) {
            params = new HashMap<>();
        }
        if (this.content != null) {
            params.put("post_id", String.valueOf(this.content.postId));
            params.put("kwid", String.valueOf(this.content.postId));
        }
        params.put("indexid", String.valueOf(screenIndexId));
        layout.trackParams = params;

        // Empty text hides the title; otherwise it is shown with the text.
        if (TextUtils.isEmpty(text)) {
            layout.titleView.setVisibility(View.GONE);
        } else {
            layout.titleView.setVisibility(View.VISIBLE);
            layout.titleView.setText(text);
        }

        layout.detailObject = photoAdsContent;
        if (photoAdsContent == null) {
            layout.setPhotos(null);
            layout.setBottomButton(null);
            return;
        }
        // Only the first photo and the button's text affect display here; the click behaviour
        // comes from detailObject set above.
        layout.setPhotos(photoAdsContent.photos);
        layout.setBottomButton(photoAdsContent.bottomBtn);
    }

    @Override
    public final boolean isVideoType() {
        return false;
    }
}
