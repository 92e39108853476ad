/*
 * Builds a video post's body into this layout and routes its touches. The base constructor
 * inflates the layout through createContentView; a GestureDetector then turns touches into single
 * taps, double taps and long presses for the gesture listener. bindData fills in the text and the
 * reason for the recommendation, setVideoPlayer puts a player in the container, and setClearScreen
 * hides the text group.
 */
package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;

import unnamed.R;

/**
 * A video post's body: the player, the post's text and why it is recommended; taps go to the
 * gesture listener.
 */
public class VideoPostPreviewLayout extends BasePostPreviewLayout {
    /**
     * Set inside createContentView during the base constructor, before field initializers run, so
     * these fields must stay without initializers.
     */
    private FrameLayout playerContainer;
    private TextView textView;
    private TextView reasonView;
    private View textGroup;
    private IGestureListener gestureListener;

    public interface IGestureListener {
        boolean onDoubleTap(MotionEvent e);

        boolean onSingleTapConfirmed(MotionEvent e);

        boolean onLongPress(MotionEvent e);
    }

    public VideoPostPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built after the base constructor, when the content view already exists; gestureListener
        // may still be null, hence the null checks.
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this view, since
                // the touch listener returns the detector's result.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return gestureListener != null && gestureListener.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes with no second tap, so a double
                // tap never also counts as a single tap.
                return gestureListener != null && gestureListener.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) {
                    // The listener's boolean is ignored, as the detector's long-press callback
                    // returns nothing.
                    gestureListener.onLongPress(e);
                }
            }
        });
        setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    @Override
    public View createContentView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_pager_video_layout, this, true);
        playerContainer = findViewById(R.id.fl_player);
        textView = findViewById(R.id.tv_text);
        reasonView = findViewById(R.id.tv_recommend_reason);
        textGroup = findViewById(R.id.ll_post_text);
        // The base keeps this container as contentView; subclasses add their views to it as a
        // FrameLayout.
        return playerContainer;
    }

    public void setVideoPlayer(VideoPlayer player) {
        // The player must have no parent, or addView throws.
        playerContainer.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGestureListener(IGestureListener listener) {
        this.gestureListener = listener;
    }

    /** A clear screen shows the video alone. */
    public void setClearScreen(boolean clear) {
        textGroup.setVisibility(clear ? View.GONE : View.VISIBLE);
    }

    public void bindData(ContentObject content) {
        // A null post clears the text; a post without detail also clears it, while its reason is
        // still shown.
        textView.setText(content == null || content.contentDetail == null ? null : content.contentDetail.text);
        reasonView.setText(content == null ? null : content.recommendReason);
        // The reason is hidden when it is null, and for a null post.
        reasonView.setVisibility(content == null || content.recommendReason == null ? View.GONE : View.VISIBLE);
    }
}
