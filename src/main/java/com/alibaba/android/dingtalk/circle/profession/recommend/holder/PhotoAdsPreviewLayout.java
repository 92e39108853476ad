/*
 * Renders a photo-ad card in the pager feed, with a title, a single photo and an optional bottom
 * button. PhotoAdsViewHolder writes titleView, trackParams and detailObject directly and calls
 * setPhotos and setBottomButton on each bind. A tap on the button reads detailObject to decide
 * whether to open its jump url, sometimes after appending a tips flag.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentButtonObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.PhotoAdsContentDetailObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.PhotoObject;
import com.alibaba.android.dingtalk.circle.profession.widget.BasePostPreviewLayout;
import com.alibaba.android.dingtalk.circle.profession.widget.ProfessionCircleImageView;

import java.util.List;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.CircleGrayUtil;
import unnamed.CircleLogUtil;
import unnamed.CircleRouter;
import unnamed.CircleUtUtils;
import unnamed.CollectionUtils3;
import unnamed.R;
import unnamed.VideoSlipUtils;

public class PhotoAdsPreviewLayout extends BasePostPreviewLayout implements View.OnClickListener {

    /**
     * Tracking params sent with the button click, replaced by the view holder on each bind.
     */
    Map<String, String> trackParams;
    /**
     * Read at click time, so the button acts on whichever content was bound last.
     */
    PhotoAdsContentDetailObject detailObject;
    TextView titleView;
    private ProfessionCircleImageView photoView;
    private TextView bottomButton;

    public PhotoAdsPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View createContentView() {
        // Inflated with attachToRoot true, so the views become children of this layout; the
        // ll_container view is returned as the content view.
        LayoutInflater.from(getContext()).inflate(R.layout.item_pager_photo_adds_layout, this, true);

        titleView = findViewById(R.id.tv_title);
        photoView = findViewById(R.id.piv_photo);
        bottomButton = findViewById(R.id.tv_button);
        bottomButton.setOnClickListener(this);

        return findViewById(R.id.ll_container);
    }

    /**
     * Only the first photo is shown. An empty or null list, or a null first entry, hides the photo
     * view.
     */
    final void setPhotos(List<PhotoObject> photos) {
        if (CollectionUtils3.isEmpty(photos)) {
            photoView.setVisibility(View.GONE);
            return;
        }
        PhotoObject photo = photos.get(0);
        if (photo == null) {
            photoView.setVisibility(View.GONE);
            return;
        }

        photoView.setVisibility(View.VISIBLE);

        photoView.setMediaId(photo.mediaId);
    }

    final void setBottomButton(ContentButtonObject bottomButton) {
        // Visibility depends only on non-empty text, while a click also needs a jump url and the
        // "jump" action type.
        if (bottomButton == null || TextUtils.isEmpty(bottomButton.text)) {
            this.bottomButton.setVisibility(View.GONE);
            return;
        }

        this.bottomButton.setVisibility(View.VISIBLE);
        this.bottomButton.setText(bottomButton.text);
    }

    @Override
    public void onClick(View v) {
        if (v != bottomButton) {
            return;
        }

        // A click acts only when bottomBtn has a non-empty jumpUrl and actionType "jump";
        // otherwise it is ignored.
        if (detailObject != null &&
                detailObject.bottomBtn != null &&
                !TextUtils.isEmpty(detailObject.bottomBtn.jumpUrl) &&
                "jump".equals(detailObject.bottomBtn.actionType)
        ) {
            String url = detailObject.bottomBtn.jumpUrl;
            // When all three checks pass, the url gains kk_show_config_tips=true. For example, a
            // query of a=1 becomes a=1&kk_show_config_tips=true.
            if (CircleGrayUtil.isVideoSlipAutoShowEnabled() && VideoSlipUtils.isVideoSlipUrl(url)
                    && VideoSlipUtils.isConfigTipsEnabled()) {
                try {
                    final Uri uri = Uri.parse(url);
                    final Uri.Builder builder = uri.buildUpon();
                    builder.appendQueryParameter("kk_show_config_tips", "true");
                    url = builder.toString();
                } catch (Throwable e) {
                    CircleLogUtil.log("PAPL, ", "parse video slip url error: ", e.toString(), ", url:", url);
                }
            }
            CircleUtUtils.getInstance();
            // The click is tracked with trackParams before navigating.
            CircleUtUtils.trackClick("guideToDingsuit", trackParams);
            CircleRouter.openUrl(ActivityChecker.getActivity(v.getContext()), url, null);
        }
    }
}
