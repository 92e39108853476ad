/*
 * Keeps an integer rectangle, scaledRegion, that represents the view enlarged by a scale from 1 to
 * 2. It moves that rectangle so it always covers the view rectangle, and reports the scale and
 * centre offset to a GestureCallback. Pinch events, accepted only in portrait, go through
 * ScaleGestureDetector into scaleBy. Drags move the rectangle in onScroll. A fling is driven by a
 * Scroller that flingRunnable steps on a shared handler every 30 ms. Every clamp reads viewRegion,
 * so setViewRegion has to run before gestures give sensible results.
 */
package com.alibaba.android.moziapp.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Scroller;

import unnamed.HandlerHolder;

/**
 * 负责处理用户手势，执行平移、缩放操作
 *
 */
public class MoziScaleGesture extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener, IMemberItemViewGesture {
    private ScaleGestureDetector scaleDetector;// 缩放
    private GestureDetector gestureDetector;// 滑动
    private Scroller scroller;// 自由滑动

    //显示的UI区域
    private Rect viewRegion = new Rect();

    //缩放后的显示区域
    //缩放比例，默认100%，最小100%，最大200%
    private Rect scaledRegion = new Rect();
    /**
     * Absolute scale, kept in 1..2 by clampScale; each pinch step multiplies it by the detector's
     * factor.
     */
    private float scale = 1.0f;

    GestureCallback callback;

    //设置显示区域；forceReset为true时重置缩放和平移，否则按当前比例重新校正边界
    @Override
    public void setViewRegion(int x, int y, int xx, int yy, boolean forceReset) {
        viewRegion.set(x, y, xx, yy);

        if (forceReset) {
            reset();
        }
        else {
            // Scaling by 1 re-applies the current scale to the new view size and clamps the
            // position again, without changing the zoom.
            scaleBy(1.0f);
        }
    }

    //缩放逻辑：根据当前缩放比例，以当前区域中心为基点计算出新的显示区域的边界
    private void applyScale(float scale) {
        //原位置的中心点
        int centerX = scaledRegion.centerX();
        int centerY = scaledRegion.centerY();

        //在原地以view大小为基础，构造一个新的显示区域（此时为1:1）
        scaledRegion.set(viewRegion);
        int viewCenterX = scaledRegion.centerX();
        int viewCenterY = scaledRegion.centerY();

        //重新计算到原点的相对坐标
        scaledRegion.offset(-viewCenterX, -viewCenterY);

        //根据比例缩放对应坐标
        scaledRegion.left *= scale;
        scaledRegion.top *= scale;
        scaledRegion.right *= scale;
        scaledRegion.bottom *= scale;

        //在原位置还原到缩放后的新的显示区域
        scaledRegion.offset(centerX, centerY);
    }

    //缩放后区域的中心点相对于显示区域中心点的偏移
    public final int getOffsetX() {
        // Positive when the scaled region's centre lies to the right of the view's centre; callers
        // receive this as the translation.
        return scaledRegion.centerX() - viewRegion.centerX();
    }

    public final int getOffsetY() {
        return scaledRegion.centerY() - viewRegion.centerY();
    }

    public MoziScaleGesture(Context context) {
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, this);
        scroller = new Scroller(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, boolean isPortrait) {
        boolean resultScale = false;
        // Pinch detection is limited to portrait, while drag, fling and taps work in both
        // orientations.
        if (isPortrait) {
            resultScale = scaleDetector.onTouchEvent(event);
        }
        boolean resultTouch = gestureDetector.onTouchEvent(event);

        return resultTouch || resultScale;
    }

    @Override
    public void reset() {
        scale = 1.0f;

        scaledRegion.set(viewRegion);
        if (callback != null) {
            callback.onTranslate(0, 0);
            callback.onScale(1.0f);
        }
        scroller.forceFinished(true);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Any new touch stops a running fling, both the posted steps and the scroller.
        HandlerHolder.getHandler().removeCallbacks(flingRunnable);
        scroller.forceFinished(true);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (callback != null) {
            callback.onClick();
            return true;
        }
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (callback != null) {
            callback.onDoubleClick();
            return true;
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        //计算出新的边界
        scaledRegion.offsetTo(clampX((int) (scaledRegion.left - distanceX)), clampY((int) (scaledRegion.top - distanceY)));

        if (callback != null) {
            callback.onTranslate(getOffsetX(), getOffsetY());
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scroller.forceFinished(true);
        //以当前边界开始fling
        scroller.fling(scaledRegion.left, scaledRegion.top,
                (int) velocityX, (int) velocityY,
                getMinOffsetX(), viewRegion.left,
                getMinOffsetY(), viewRegion.top);
        HandlerHolder.getHandler().postDelayed(flingRunnable, 0);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (detector == null) {
            return false;
        }
        scaleBy(detector.getScaleFactor());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (callback != null) {
            callback.onScaleEnd();
        }
    }

    //惯性滑动时按帧移动显示区域
    private Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 30 ms until the scroller finishes. computeScrollOffset advances
            // by elapsed time, so the travel does not depend on the posting delay.
            if (!scroller.isFinished()) {
                scroller.computeScrollOffset();
                scaledRegion.offsetTo(clampX(scroller.getCurrX()), clampY(scroller.getCurrY()));
                if (callback != null) {
                    callback.onTranslate(getOffsetX(), getOffsetY());
                }
                HandlerHolder.getHandler().postDelayed(this, 30);
            }
        }
    };

    private int getMinOffsetX() {
        // Example: view 0..1000 and scaled width 1500 give -500, the leftmost allowed left edge.
        return viewRegion.right - scaledRegion.width();
    }

    private int getMinOffsetY() {
        return viewRegion.bottom - scaledRegion.height();
    }

    //移动x后的边界
    //x最大为view的左侧，最小为view的右侧减去缩放后区域的宽度
    private int clampX(int x) {
        int left = viewRegion.left;
        int minOffsetX = getMinOffsetX();
        if (x > left) {
            return left;
        }
        else if (x < minOffsetX) {
            return minOffsetX;
        }
        return x;
    }

    private int clampY(int y) {
        int top = viewRegion.top;
        int minOffsetY = getMinOffsetY();
        if (y > top) {
            return top;
        }
        else if (y < minOffsetY) {
            return minOffsetY;
        }
        return y;
    }

    /**
     * Keeps the zoom between 100% and 200%.
     */
    private static float clampScale(float s) {
        if (s < 1.0f) {
            return 1.0f;
        }
        else if (s > 2.0f) {
            return 2.0f;
        }
        return s;
    }

    //执行缩放逻辑
    //缩放后把显示区域限制在边界内
    private void scaleBy(float factor) {
        // Example: scale 1.8 and factor 1.2 give 2.16, clamped to 2. The rectangle is rebuilt and
        // then clamped, so it still covers the view.
        scale = clampScale(scale * factor);//限制缩放比例

        applyScale(scale);
        scaledRegion.offsetTo(clampX(scaledRegion.left), clampY(scaledRegion.top));

        if (callback != null) {
            callback.onScale(scale);
            callback.onTranslate(getOffsetX(), getOffsetY());
        }
    }

    public interface GestureCallback {
        void onTranslate(float x, float y);

        void onScale(float scale);

        void onClick();

        void onScaleEnd();

        void onDoubleClick();
    }

}
