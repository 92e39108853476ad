/*
 * Builds a member's video tile as a FrameLayout whose first child is the render view, and hands
 * every touch to one gesture object chosen in the constructor. The gesture reports back through
 * callbacks that move and scale child 0 directly. The pinch path sets scale and translation
 * together about a top-left pivot, while the scale path sets them separately about the view's
 * default pivot, which is the centre. onSizeChanged keeps the gesture's region equal to the tile's
 * bounds, and onTouchEvent tells the gesture whether the screen is portrait.
 */
package com.alibaba.android.moziapp.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.mozisdk.SessionConfig;

import owt.conference.egl.view.VideoRenderTextureView;
import owt.conference.egl.view.VideoRenderViewDelegate;

/**
 * A member's video tile: a render view (a TextureView, which view transforms scale) with its
 * renderer. Its touches zoom and pan the video through the gesture that the session's gray switch
 * ENABLE_MEMBER_ITEM_VIEW_PINCH_GESTURE picks: the pinch gesture when on, else the scale gesture.
 */
public class MemberItemView extends FrameLayout {

    /**
     * Chosen once in the constructor. Every touch and size change goes to it, so the gesture kind
     * cannot change while the tile exists.
     */
    private final IMemberItemViewGesture gesture;

    public MemberItemView(Context context, SessionConfig config) {
        super(context);
        VideoRenderTextureView render = new VideoRenderTextureView(context);
        // No reference to the delegate is kept here.
        new VideoRenderViewDelegate(render);
        // Added first, so getChildAt(0) in the callbacks finds the render view as long as no child
        // is inserted before it.
        addView(render);
        if (config.getProperty(SessionConfig.GrayKey.ENABLE_MEMBER_ITEM_VIEW_PINCH_GESTURE)) {
            MoziPinchGesture pinch = new MoziPinchGesture(context, this);
            pinch.callback = new MoziPinchGesture.GestureCallback() {
                @Override
                public void onTransform(float scale, float translationX, float translationY, Matrix transform) {
                    // The running and the final transform apply the same values, so the video
                    // stays where the gesture left it. The matrix is not used.
                    transformVideo(scale, translationX, translationY);
                }

                @Override
                public void onTransformEnd(float scale, float translationX, float translationY, Matrix transform) {
                    transformVideo(scale, translationX, translationY);
                }

                @Override
                public void onClick() {
                    // A tap becomes a normal click of the tile, so the tile's OnClickListener
                    // runs.
                    performClick();
                }

                @Override
                public boolean onDoubleClick() {
                    // Reports the double tap as not handled here. No zoom reset happens on a
                    // double tap.
                    return false;
                }
            };
            gesture = pinch;
        } else {
            MoziScaleGesture scale = new MoziScaleGesture(context);
            scale.callback = new MoziScaleGesture.GestureCallback() {
                @Override
                public void onTranslate(float x, float y) {
                    // Null when the tile has no child, and then the move is skipped.
                    View video = getChildAt(0);
                    if (video != null) {
                        video.setTranslationX(x);
                        video.setTranslationY(y);
                    }
                }

                @Override
                public void onScale(float factor) {
                    View video = getChildAt(0);
                    if (video != null) {
                        // Applying the same factor to both axes keeps the video's aspect ratio.
                        // The pivot is never set on this path, so scaling happens about the
                        // centre.
                        video.setScaleX(factor);
                        video.setScaleY(factor);
                    }
                }

                @Override
                public void onClick() {
                    performClick();
                }

                // The scale path takes no action when the gesture ends, so the last onScale and
                // onTranslate values stay in place.
                @Override
                public void onScaleEnd() {
                }

                @Override
                public void onDoubleClick() {
                }
            };
            gesture = scale;
        }
    }

    /** The pinch gesture's transform: a scale about the top left corner, then a move. */
    private void transformVideo(float scale, float translationX, float translationY) {
        View video = getChildAt(0);
        if (video != null) {
            // With the pivot at the top left, the translation is the offset of the video's corner.
            // For example, scale 2 with translation (-100, -50) shows the doubled video with its
            // corner 100 px left of and 50 px above the tile's corner.
            video.setPivotX(0);
            video.setPivotY(0);
            video.setScaleX(scale);
            video.setScaleY(scale);
            video.setTranslationX(translationX);
            video.setTranslationY(translationY);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sends the tile's own bounds (0,0)-(w,h) on every size change, with forceReset set.
        gesture.setViewRegion(0, 0, w, h, true);
        // Only the pinch gesture also tracks a content region, and here it gets the same bounds as
        // the view.
        if (gesture instanceof MoziPinchGesture) {
            ((MoziPinchGesture) gesture).setContentRegion(0, 0, w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any orientation other than landscape, including ORIENTATION_UNDEFINED, counts as
        // portrait. The gesture's return value decides whether the tile consumes the touch.
        return gesture.onTouchEvent(event, getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE);
    }
}
