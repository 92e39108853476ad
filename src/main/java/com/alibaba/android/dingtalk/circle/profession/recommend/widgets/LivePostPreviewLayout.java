package com.alibaba.android.dingtalk.circle.profession.recommend.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.widget.VideoPostPreviewLayout;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;

import java.util.Map;

/**
 * A live post's body: the live stream in place of the video, under the post's text.
 */
public class LivePostPreviewLayout extends VideoPostPreviewLayout {
    public PagerLiveVideoView liveVideoView;
    private int key;
    private String utPageName;
    private Map<String, String> utParams;

    /** Told when the stream's first picture shows. */
    public interface IVideoEventListener {
        void onRenderStart();
    }

    public LivePostPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createContentView() {
        View container = super.createContentView();
        liveVideoView = new PagerLiveVideoView(getContext(), null);
        ((FrameLayout) container).addView(liveVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setUTPageName(String utPageName) {
        this.utPageName = utPageName;
    }

    public void setUtParams(Map<String, String> utParams) {
        this.utParams = utParams;
    }

    public void setMatchVideoToParent(boolean match) {
        liveVideoView.matchParent = match;
    }

    public void setVideoEventListener(IVideoEventListener listener) {
        liveVideoView.renderListener = listener::onRenderStart;
    }

    public void setVideoPlayerHolder(VideoPlayer player) {
        liveVideoView.setPlayer(player);
    }

    public void setLiveEventListener(PagerLiveVideoView.ILiveEventListener listener) {
        liveVideoView.liveEventListener = listener;
    }

    /** Shows the post and binds its live; a post of another pager key is still shown. */
    public void bindData(ContentObject content, int key) {
        bindData(content);
        liveVideoView.bind(content == null || content.contentDetail == null || content.contentDetail.videoColumnContent == null
                ? null : content.contentDetail.videoColumnContent.liveUuid);
    }

    public void setMute(boolean mute) {
        liveVideoView.setMute(mute);
    }

    public void release() {
        liveVideoView.release();
    }
}
