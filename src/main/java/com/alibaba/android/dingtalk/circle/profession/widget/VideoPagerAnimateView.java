package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.recommend.VideoRecommendView;

import unnamed.R;

/**
 * The layer over the video pager that shows the guides (double-tap to like, slide up for more) and
 * the plain like mark.
 */
public class VideoPagerAnimateView extends TextView {

    public VideoPagerAnimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    private void show(int text) {
        setText(text);
        setVisibility(View.VISIBLE);
    }

    public void showLikeGuidance() {
        show(R.string.dt_circle_video_like_guide);
    }

    /** The guide is shown only while the pager has a page below the current one. */
    public void showSlideUpGuidance(VideoRecommendView pager) {
        if (pager != null && pager.canScrollVertically(1)) {
            show(R.string.dt_circle_video_slide_up_guide);
        }
    }

    public void cancelLikeGuidance() {
        setVisibility(View.GONE);
    }

    public void cancelSlideGuidance() {
        setVisibility(View.GONE);
    }

    public void showLikeAnimation() {
        show(R.string.icon_like_fill);
        postDelayed(() -> setVisibility(View.GONE), 800);
    }
}
