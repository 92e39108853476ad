/*
 * Mutable settings for the video pager, filled through Builder's chained setters, each of which
 * writes one field of the builder's params and returns the builder. There is no build step:
 * callers read Builder.params directly, so setters called after that read still change the same
 * object, and a setter called twice keeps its last value. Only applyDefaults sets feedConfig.
 */
package unnamed;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.VideoRecommendView;
import com.alibaba.android.dingtalk.circle.profession.viewholder.IPostPreviewAnimator;
import com.alibaba.laiwang.photokit.swipe.SwipeObject;

import java.util.List;

/**
 * What the video pager shows and how: its posts, the first page, where the first video starts,
 * the page's animator and listener, and whether recommendations follow the posts.
 */
public final class VideoPagerParams {
    public List<ContentObject> contents;
    public int postIndex;
    /**
     * seekProgress and zoomShowDuration start at -1 rather than 0 and keep it unless their setters
     * are called; the other fields keep Java's defaults of null, 0 and false.
     */
    public int seekProgress = -1;
    public int fromPageKey;
    public boolean zoomAnimation;
    public int zoomShowDuration = -1;
    public boolean enableSlipGuide;
    public boolean disableRec;
    public String from;
    public String pageName;
    public SwipeObject swipeObject;
    public IPostPreviewAnimator postPreviewAnimator;
    public VideoRecommendView.IPagerEventListener pagerEventListener;
    /**
     * Stays null unless Builder.applyDefaults runs.
     */
    public VideoFeedConfig feedConfig;

    /**
     * Holds one VideoPagerParams from construction on, so each independent set of params needs a
     * new Builder.
     */
    public static final class Builder {
        public final VideoPagerParams params = new VideoPagerParams();

        public Builder setContents(List<ContentObject> contents) {
            params.contents = contents;
            return this;
        }

        public Builder setPostIndex(int postIndex) {
            params.postIndex = postIndex;
            return this;
        }

        public Builder setSeekProgress(int seekProgress) {
            params.seekProgress = seekProgress;
            return this;
        }

        public Builder setFromPageKey(int fromPageKey) {
            params.fromPageKey = fromPageKey;
            return this;
        }

        public Builder setZoomAnimation(boolean zoomAnimation) {
            params.zoomAnimation = zoomAnimation;
            return this;
        }

        public Builder setZoomShowDuration(int zoomShowDuration) {
            params.zoomShowDuration = zoomShowDuration;
            return this;
        }

        public Builder setEnableSlipGuide(boolean enableSlipGuide) {
            params.enableSlipGuide = enableSlipGuide;
            return this;
        }

        public Builder setDisableRec(boolean disableRec) {
            params.disableRec = disableRec;
            return this;
        }

        public Builder setFrom(String from) {
            params.from = from;
            return this;
        }

        public Builder setPageName(String pageName) {
            params.pageName = pageName;
            return this;
        }

        public Builder setSwipeObject(SwipeObject swipeObject) {
            params.swipeObject = swipeObject;
            return this;
        }

        public Builder setPostPreviewAnimator(IPostPreviewAnimator animator) {
            params.postPreviewAnimator = animator;
            return this;
        }

        public Builder setPagerEventListener(VideoRecommendView.IPagerEventListener listener) {
            params.pagerEventListener = listener;
            return this;
        }

        /** The feed's options from the circle's switches: video slip as the default switch says. */
        public Builder applyDefaults() {
            // Each call replaces feedConfig with a fresh object, leaving any config read earlier
            // unchanged; videoSlipEnabled is read from CircleGrayUtil at the moment of this call,
            // not when the pager starts.
            params.feedConfig = new VideoFeedConfig();
            params.feedConfig.videoSlipEnabled = CircleGrayUtil.isDefaultVideoSlipEnabled();
            return this;
        }
    }
}
