/*
 * Turns touch events into an android Matrix that scales and moves a content rectangle inside a
 * view rectangle, and reports the result through a GestureCallback. In portrait, one finger drags
 * with edge clamping (translateWithinBounds). Two fingers pinch against the scale and
 * content-space focal point that beginPinch records. A fling starts a decaying per-frame
 * translation. Outside portrait only taps are detected. After a pinch is released, and whenever
 * either region changes, settleScale brings the scale back into 1..2 and the content back into
 * bounds, using MatrixAnimator. Callbacks are posted to the view's next animation frame and are
 * skipped while the view or callback is null.
 */
package com.alibaba.android.moziapp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class MoziPinchGesture implements IMemberItemViewGesture {
    private final View view;
    private final GestureDetector gestureDetector;
    private final GestureDetector tapDetector;

    /**
     * Current transform from content coordinates to view coordinates. A pinch move and reset
     * assign a new Matrix object, so a reference handed to the callback earlier stops tracking
     * later changes.
     */
    Matrix matrix = new Matrix();
    /**
     * May stay null; every dispatch checks it first.
     */
    GestureCallback callback;
    private int mode = Mode.NONE;// 当前手势模式：无、拖动或缩放
    private PointF pivot = new PointF();// 拖动或缩放的基点
    private PointF pinchOrigin = new PointF();// 以两指缩放时初始化一个基点，后续基于此点进行缩放
    /**
     * Scale per pixel of finger distance, captured at pinch start. Multiplying it by the current
     * finger distance gives the new absolute scale.
     */
    private float pinchBaseScale = 0;// 缩放基点的默认比例
    boolean allowOverzoom = true;// 是否允许超限缩放

    private final RectF viewRegion = new RectF();// 显示区域
    /**
     * The actual untransformed content region of the view.
     */
    final RectF contentRegion = new RectF();// 在原比例下实际的内容区域
    /**
     * Reused by translateWithinBounds so a drag or fling frame allocates no rectangle.
     */
    private final RectF scratchRegion = new RectF();
    /**
     * Shared buffer for Matrix.getValues: entry 0 is scaleX, 2 is translateX and 5 is translateY.
     */
    private final float[] matrixValues = new float[9];

    /**
     * Moves the outer matrix from one state to another over 200 ms by interpolating each of the
     * nine entries linearly. When it finishes it posts onTransformEnd. The matrices built in this
     * class combine only scale and translation, so at fraction 0.5 a scale going from 1 to 2 reads
     * 1.5.
     */
    final class MatrixAnimator extends ValueAnimator
            implements ValueAnimator.AnimatorUpdateListener {
        private final float[] startValues = new float[9];
        private final float[] endValues = new float[9];

        public MatrixAnimator(Matrix from, Matrix to) {
            setFloatValues(0, 1);
            setDuration(200);
            addUpdateListener(this);
            addListener(new AnimatorListenerAdapter() {// 动画结束时，进行回调
                @Override
                public void onAnimationEnd(Animator animation) {
                    scheduleTransformEnd();
                }
            });
            // 获取初始变形参数
            from.getValues(startValues);
            to.getValues(endValues);
        }

        @Override
        public void start() {
            // With overzoom disallowed, end() jumps to the final fraction, so the matrix lands on
            // the end values at once and onAnimationEnd still fires.
            if (allowOverzoom) {
                super.start();
            } else {
                // Skip the animation, and immediately jump to
                // the end-state without animating.
                super.end();
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float[] values = new float[9];
            float fraction = (Float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                values[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
            }
            MoziPinchGesture.this.matrix.setValues(values);
            scheduleUpdate();
        }

    }

    /**
     * Runs with a huge duration so that only the cancel below stops it. Each frame moves by the
     * velocity and then keeps 90% of it. Example: 2000 px/s becomes 32 px per frame, and 32 ×
     * 0.9^n falls below 1 after 33 frames.
     */
    final class FlingAnimator extends ValueAnimator
            implements ValueAnimator.AnimatorUpdateListener {
        private float[] velocity;

        public FlingAnimator(float[] velocity) {
            setFloatValues(0, 1);
            setDuration(1000000);
            addUpdateListener(this);
            this.velocity = velocity;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Translation happens before the decay, so the first frame uses the full converted
            // velocity. A false result means clamping allowed no movement on either axis, which
            // ends the fling at an edge.
            boolean stillTranslating = MoziPinchGesture.this.translateWithinBounds(velocity[0], velocity[1]);
            velocity[0] *= 0.9f;
            velocity[1] *= 0.9f;
            float distance = PinchMath.distance(0, 0, velocity[0], velocity[1]);
            if (!stillTranslating || distance < 1) {
                animation.cancel();
            }
        }
    }

    /**
     * Both animators are null when idle. Most call sites cancel an animator and then null it, and
     * the null checks rely on that.
     */
    FlingAnimator flingAnimator;
    MatrixAnimator animator;

    public MoziPinchGesture(Context context, View view) {
        // Used outside portrait: the plain TapListener forwards only single and double taps, with
        // no drag, zoom or fling.
        tapDetector = new GestureDetector(context, new TapListener());

        // Used in portrait. The subclass adds fling and a double-tap zoom toggle on top of the tap
        // callbacks.
        gestureDetector = new GestureDetector(context, new TapListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling during a zoom or settle animation is consumed without moving anything.
                if (animator != null && animator.isRunning()) {
                    return true;
                }

                if (flingAnimator != null) {
                    flingAnimator.cancel();
                    flingAnimator = null;
                }

                // Convert the velocity from units per second into units per ~16ms frame.
                float[] velocity = new float[]{velocityX / 1000f * 16, velocityY / 1000f * 16};
                // Example: velocityX 1500 px/s gives 1500 / 1000 × 16 = 24 px per frame.
                flingAnimator = new FlingAnimator(velocity);
                flingAnimator.start();

                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A callback returning true takes over the double tap, and the built-in zoom
                // toggle is skipped.
                if (callback != null && callback.onDoubleClick()) {
                    return true;
                }

                PointF zoomCenter = new PointF(e.getX(), e.getY());

                if (animator != null && animator.isRunning()) {
                    return true;
                }

                if (isDegenerate()) {
                    return true;
                }

                float[] scale1 = PinchMath.getScale(matrix);
                float currentScale = scale1[0];// 当前缩放比例

                float maxScale = 2;
                float minScale = 1;
                float centerZoomThreshold = 1.7f;// 双击 放大或缩小阈值

                float goalScale;
                // Below 1.7 the tap zooms in to 2, otherwise it zooms back to 1. Example: at scale
                // 1.0 deltaScale is 2; at 1.8 it is 1 / 1.8, about 0.56.
                if (currentScale < centerZoomThreshold * minScale) {
                    goalScale = maxScale;
                } else {
                    goalScale = minScale;
                }

                Matrix startMatrix = new Matrix(matrix);
                Matrix endMatrix = new Matrix(matrix);

                float deltaScale = goalScale / currentScale;
                endMatrix.postScale(deltaScale, deltaScale, zoomCenter.x, zoomCenter.y);

                // The untransformed content centre minus the tap point is added as a shift on top
                // of the scale about the tap point. The bounds check below then pulls the result
                // back inside the view.
                float tx = contentRegion.centerX() - e.getX();
                float ty = contentRegion.centerY() - e.getY();
                endMatrix.postTranslate(tx, ty);

                // Check to see if we're clamping the matrix
                Matrix tempCurrent = new Matrix();
                tempCurrent.postConcat(endMatrix);
                // Get a translation if we're over-scrolling.
                PointF translation = computeBoundsOffset(tempCurrent);
                if (translation != null) {
                    // If we are, append the translation to the matrix.
                    endMatrix.postTranslate(translation.x, translation.y);
                }

                // A running fling would keep translating the shared matrix during the zoom
                // animation, so it is stopped first.
                if (flingAnimator != null) {
                    flingAnimator.cancel();
                    flingAnimator = null;
                }

                animator = new MatrixAnimator(startMatrix, endMatrix);
                animator.start();
                return true;
            }
        });

        this.view = view;
    }

    @Override
    public void setViewRegion(int left, int top, int right, int bottom, boolean animated) {
        // The check uses the old regions before they are overwritten. The first time the regions
        // become non-empty, the scale is therefore not settled; only real resizes trigger a
        // settle.
        boolean shouldValidateViewRegion = !isDegenerate()// 区域有效且发生了变化
                && (viewRegion.left != left || viewRegion.top != top || viewRegion.right != right || viewRegion.bottom != bottom);
        viewRegion.set(left, top, right, bottom);
        if (shouldValidateViewRegion) {
            // 取消现有的动画，回到正常比例
            cancelAnimator();
            settleScale();
        }
    }

    public void setContentRegion(int left, int top, int right, int bottom) {// 要显示的内容的区域
        // Same rule as setViewRegion: only a change while both regions are already valid cancels
        // the animation and settles.
        boolean shouldValidateContentRegion = !isDegenerate()
                && (contentRegion.left != left || contentRegion.top != top || contentRegion.right != right || contentRegion.bottom != bottom);
        contentRegion.set(left, top, right, bottom);// contentRegion.width() = contentRegion.right - contentRegion.left
        if (shouldValidateContentRegion) {
            cancelAnimator();
            settleScale();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, boolean isPortrait) {
        if (!isPortrait) {
            return tapDetector.onTouchEvent(event);
        }

        // 滑动速度检测
        gestureDetector.onTouchEvent(event);// 它走onFling设置move时的速度数据

        // ACTION_MASK strips the pointer-index bits, so secondary pointer up and down events
        // compare equal to their base action.
        int action = (event.getAction() & MotionEvent.ACTION_MASK);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Only a pinch is settled on release. A drag already stays in bounds through
            // translateWithinBounds.
            if (mode == Mode.ZOOM) {// 缩放模式时
                settleScale();
            }
            mode = Mode.NONE;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {// 其他pointer抬起时->重新设定缩放基点
            // The event still includes the finger being lifted, so more than two pointers means at
            // least two remain. With exactly two, lifting one leaves mode at ZOOM, and the single
            // remaining finger neither drags nor zooms until the gesture ends.
            if (event.getPointerCount() > 2) {
                // Re-base the pinch zoom with two of the remaining
                // fingers.
                if ((event.getAction() >> 8) == (MotionEvent.ACTION_POINTER_UP >> 8)) {
                    beginPinch(event.getX(1),
                            event.getY(1),
                            event.getX(2),
                            event.getY(2));
                } else if ((event.getAction() >> 8) == 1) {
                    beginPinch(event.getX(0),
                            event.getY(0),
                            event.getX(2),
                            event.getY(2));
                }
            }
        } else if (action == MotionEvent.ACTION_DOWN) {// 按下时
            // A touch that starts during a zoom or settle animation is swallowed. Mode stays
            // unchanged and pivot is not updated.
            if (animator != null && animator.isRunning()) {// 动画执行时
                return true;
            }

            if (flingAnimator != null) {
                flingAnimator.cancel();
                flingAnimator = null;
            }
            mode = Mode.DRAG;
            pivot.set(event.getX(), event.getY());//点击区域
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {// 有其他pointer按下时
            if (flingAnimator != null) {
                flingAnimator.cancel();
                flingAnimator = null;
            }
            // A second finger interrupts even a running zoom animation, unlike a single-finger
            // down.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            mode = Mode.ZOOM;
            beginPinch(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        } else if (action == MotionEvent.ACTION_MOVE) {// 移动时
            if (animator != null && animator.isRunning()) {
                return true;
            }

            if (mode == Mode.DRAG) {
                // Apply the translation to the current matrix
                float dx = event.getX() - pivot.x;
                float dy = event.getY() - pivot.y;
                translateWithinBounds(dx, dy);
                pivot.set(event.getX(), event.getY());
            } else if (mode == Mode.ZOOM && event.getPointerCount() > 1) {// 两指缩放

                float newDist = PinchMath.distance(event.getX(0),
                        event.getY(0),
                        event.getX(1),
                        event.getY(1));
                float[] mid = PinchMath.midpoint(event.getX(0),
                        event.getY(0),
                        event.getX(1),
                        event.getY(1));
                // Update the zoom focal point with the latest finger midpoint
                pivot.set(mid[0], mid[1]);

                //计算缩放
                PointF zoomOrigin = pinchOrigin;// 中心点，原始比例尺下的
                float baseScale = pinchBaseScale;// 默认比例
                PointF zoomFocalPoint = pivot;// 两指当前位置中点

                if (isDegenerate()) {
                    // If the region is still being sized, don't allow any scaling
                    return true;
                }

                // Example: scale 1 with fingers 200 px apart gives pinchBaseScale 0.005; at 300 px
                // apart the scale is 1.5.
                float scale = baseScale * newDist;

                // An out-of-range scale drops this event and the matrix keeps its last accepted
                // value. Below 0.75 is always rejected; above 2 is rejected only when overzoom is
                // off. settleScale later brings the scale back into 1..2.
                if ((!allowOverzoom && scale > 2) || scale < 0.75f) {
                    return true;
                }

                // Built from identity rather than from the current matrix. Scaling about
                // pinchOrigin, a content-space point, leaves that point fixed. The translation
                // then moves it under the current finger midpoint, so the same content stays
                // between the fingers.
                Matrix zoomMatrix = new Matrix();
                zoomMatrix.postScale(scale, scale, zoomOrigin.x, zoomOrigin.y);
                zoomMatrix.postTranslate(zoomFocalPoint.x - zoomOrigin.x, zoomFocalPoint.y - zoomOrigin.y);
                // Check to see if we're clamping the matrix
                PointF translation = computeBoundsOffset(zoomMatrix);
                if (translation != null) {
                    // If we are, append the translation to the matrix.
                    zoomMatrix.postTranslate(translation.x, translation.y);
                }
                matrix = zoomMatrix;// 缩放矩阵
                scheduleUpdate();
            }
        }
        return true;
    }

    public void getContentRegion(RectF dest) {
        dest.set(contentRegion);
    }

    private void getTransformedRegion(RectF dest) {
        getContentRegion(dest);
        matrix.mapRect(dest);
    }

    private void scheduleUpdate() {
        if (view != null && callback != null) {
            view.postOnAnimation(updateRunnable);
        }
    }

    /**
     * Values are read when the frame runs, not when the update was scheduled, so the callback gets
     * the latest matrix.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                matrix.getValues(matrixValues);
                callback.onTransform(matrixValues[0],// scaleX
                        matrixValues[2],// translateX
                        matrixValues[5],// translateY
                        matrix);
            }
        }
    };

    private void scheduleTransformEnd() {
        if (view != null && callback != null) {
            view.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        matrix.getValues(matrixValues);
                        callback.onTransformEnd(matrixValues[0],
                                matrixValues[2],
                                matrixValues[5],
                                matrix);
                    }
                }
            });
        }
    }

    @Override
    public void reset() {
        // contentRegion is emptied while viewRegion is kept, so isDegenerate stays true until
        // setContentRegion is called again. Until then drags, pinches and settles do nothing.
        this.matrix = new Matrix();
        this.mode = Mode.NONE;
        this.pivot = new PointF();
        this.pinchOrigin = new PointF();
        this.pinchBaseScale = 0;
        this.contentRegion.setEmpty();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (flingAnimator != null) {
            flingAnimator.cancel();
            flingAnimator = null;
        }

        // Both callbacks receive the identity transform: scale 1 and translation 0.
        scheduleUpdate();
        scheduleTransformEnd();
    }

    /**
     * Any width or height of zero or less in either region blocks all geometry, which also avoids
     * dividing by zero sizes.
     */
    final boolean isDegenerate() {
        return viewRegion.width() <= 0f || viewRegion.height() <= 0f
                || contentRegion.width() <= 0 || contentRegion.height() <= 0f;
    }

    /**
     * Clamps the delta on each axis so content larger than the view never shows a gap at an edge.
     * An axis where the content is smaller than the view cannot move. Example: content left at
     * -50, view left 0, dx 80 → dx becomes 50, so the left edge stops at 0. Returns whether any
     * movement was applied.
     */
    private boolean translateWithinBounds(float dx, float dy) {
        if (isDegenerate()) {
            return false;
        }

        getTransformedRegion(scratchRegion);
        float viewWidth = viewRegion.width();
        float viewHeight = viewRegion.height();
        float contentWidth = scratchRegion.right - scratchRegion.left;// 获取缩放比例后的宽高
        float contentHeight = scratchRegion.bottom - scratchRegion.top;
        if (contentWidth < viewWidth) {// 当前宽小于显示宽度时，不能移动
            dx = 0;
        } else {
            // Content whose edge is already inside the view, as after a pinch, is not pushed
            // outward here; dx simply becomes 0 in that direction.
            if (scratchRegion.left + dx > viewRegion.left) {
                if (scratchRegion.left < viewRegion.left) {
                    dx = viewRegion.left - scratchRegion.left;
                } else {
                    dx = 0;
                }
            } else if (scratchRegion.right + dx < viewRegion.right) {
                if (scratchRegion.right > viewRegion.right) {
                    dx = viewRegion.right - scratchRegion.right;
                } else {
                    dx = 0;
                }
            }
        }

        if (contentHeight < viewHeight) {// 当前高小于显示高度时，不能移动
            dy = 0;
        } else {
            if (scratchRegion.top + dy > viewRegion.top) {
                if (scratchRegion.top < viewRegion.top) {
                    dy = viewRegion.top - scratchRegion.top;
                } else {
                    dy = 0;
                }
            } else if (scratchRegion.bottom + dy < viewRegion.bottom) {
                if (scratchRegion.bottom > viewRegion.bottom) {
                    dy = viewRegion.bottom - scratchRegion.bottom;
                } else {
                    dy = 0;
                }
            }
        }
        matrix.postTranslate(dx, dy);// 滑动移动(dx,dy)
        scheduleUpdate();
        // FlingAnimator treats false as hitting a bound and cancels itself.
        return !(dx == 0 && dy == 0);
    }

    /**
     * Should be called by the gesture or scale detector to signal the
     * start of a pinch gesture. Calling this method captures the value
     * of the current scale, and the focal point of the pinch in the transformed
     * coordinate space.
     */
    private void beginPinch(float x1, float y1, float x2, float y2) {
        // Only the x scale is read. This matches the uniform scaling that every Matrix built in
        // this class uses.
        float baseScale = PinchMath.getScale(matrix)[0];
        baseScale /= PinchMath.distance(x1, y1, x2, y2);
        pinchBaseScale = baseScale;

        float[] focal = PinchMath.midpoint(x1, y1, x2, y2);
        // The finger midpoint is mapped back through the inverse matrix, so pinchOrigin is in
        // untransformed content coordinates.
        focal = PinchMath.mapInverse(focal, matrix);
        pinchOrigin.set(focal[0], focal[1]);
    }

    /**
     * Returns the translation on the {@code matrix} required
     * to place the region within the bounds of the parent
     * view.
     */
    final PointF computeBoundsOffset(Matrix matrix) {
        // Get the transformed region
        RectF transformedContentRect = new RectF(contentRegion);
        // The argument is only read. Callers apply the returned offset themselves.
        matrix.mapRect(transformedContentRect);

        float viewWidth = viewRegion.width();
        float viewHeight = viewRegion.height();
        float xTranslation = 0;
        float yTranslation = 0;

        float contentWidth = transformedContentRect.right - transformedContentRect.left;
        float contentHeight = transformedContentRect.bottom - transformedContentRect.top;
        // Per axis, a smaller content is centred. Otherwise the edge that has moved inside the
        // view is pulled back to the view edge. Example: view 0..1000 with 2000-wide content whose
        // left is at 100 gives xTranslation -100.
        if (contentWidth < viewWidth) {
            // If the transformed content is smaller than the view, center it.
            xTranslation = viewRegion.centerX() - transformedContentRect.centerX();
        } else if (transformedContentRect.left > viewRegion.left) {
            xTranslation = viewRegion.left - transformedContentRect.left;
        } else if (transformedContentRect.right < viewRegion.right) {
            xTranslation = viewRegion.right - transformedContentRect.right;
        }

        if (contentHeight < viewHeight) {
            yTranslation = viewRegion.centerY() - transformedContentRect.centerY();
        } else if (transformedContentRect.top > viewRegion.top) {
            yTranslation = viewRegion.top - transformedContentRect.top;
        } else if (transformedContentRect.bottom < viewRegion.bottom) {
            yTranslation = viewRegion.bottom - transformedContentRect.bottom;
        }

        if (xTranslation == 0 && yTranslation == 0) {
            return null;
        }

        return new PointF(xTranslation, yTranslation);
    }

    /**
     * desiredScale is a multiplier on the current scale, not an absolute value. Example: at 2.5 it
     * becomes 2 / 2.5 = 0.8, and at 0.8 it becomes 1 / 0.8 = 1.25. Scaling is about pivot, which
     * is the last pinch midpoint or the last touch point. A call while an animation runs does
     * nothing.
     */
    private void settleScale() {
        if (animator != null && animator.isRunning()) {
            return;
        }

        if (isDegenerate()) {
            return;
        }

        float[] scale = PinchMath.getScale(matrix);
        float currentScale = scale[0];// 当前比例

        float desiredScale = 1f;
        // 限制缩放大小
        if (currentScale > 2) {
            desiredScale = 2 / currentScale;
        }
        // Checked after the upper clamp, but a scale above 2 times 2/current equals 2, so only
        // scales below 1 reach this branch.
        if (currentScale * desiredScale < 1) {
            desiredScale = 1 / currentScale;
        }

        boolean ideal = desiredScale == 1;

        Matrix newMatrix = new Matrix(matrix);
        // Used only to compute the bounds offset. endMatrix below rebuilds the same scale and adds
        // that offset.
        newMatrix.postScale(desiredScale, desiredScale, pivot.x, pivot.y);

        // Check to see if we're clamping the matrix
        float tx = 0.0f;
        float ty = 0.0f;
        PointF translation = computeBoundsOffset(newMatrix);
        if (translation != null) {
            tx = translation.x;
            ty = translation.y;
            ideal = false;
        }

        // Already within 1..2 and inside the bounds: no animation, but listeners still get a
        // transform-end report.
        if (ideal) {
            scheduleTransformEnd();
            return;
        }
        if (flingAnimator != null) {
            flingAnimator.cancel();
            flingAnimator = null;
        }
        Matrix startMatrix = new Matrix(matrix);
        Matrix endMatrix = new Matrix(matrix);
        endMatrix.postScale(desiredScale, desiredScale, pivot.x, pivot.y);
        endMatrix.postTranslate(tx, ty);
        animator = new MatrixAnimator(startMatrix, endMatrix);
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * onDown returns true so the detector's result for ACTION_DOWN is true and the caller claims
     * the gesture. The callback's double-tap return value is ignored here; the portrait subclass
     * honours it.
     */
    class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (callback != null) {
                callback.onClick();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (callback != null) {
                callback.onDoubleClick();
            }
            return true;
        }
    }

    static final class PinchMath {
        /**
         * Returns the distance between two points.
         */
        public static float distance(float x1, float y1, float x2, float y2) {
            float dx = x1 - x2;
            float dy = y1 - y2;
            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        /**
         * Gets a pair of the X and Y axis scaling, respectively.
         *
         * @param m The {@link Matrix} potentially containing scaling transformations
         * @return A assumed-non-null {@code float[2]} of the X and Y scales
         */
        public static float[] getScale(Matrix m) {
            // Returns the raw matrix scale entries, which equal the scale factors only while the
            // matrix holds no rotation or skew. A null matrix gives {0, 0}.
            float[] scale = {0, 0};
            if (m != null) {
                float[] values = new float[9];
                m.getValues(values);
                scale[0] = values[Matrix.MSCALE_X];
                scale[1] = values[Matrix.MSCALE_Y];
            }
            return scale;
        }

        public static float[] mapInverse(float[] mapPoints, Matrix matrix) {
            if (mapPoints == null || matrix == null) {
                return new float[2];
            }

            float[] finalPoints = new float[2];
            Matrix inverse = new Matrix();
            // If the matrix cannot be inverted, invert returns false and leaves inverse at
            // identity, so the point comes back unchanged.
            matrix.invert(inverse);
            inverse.mapPoints(finalPoints, mapPoints);
            return finalPoints;
        }

        public static float[] midpoint(float x1, float y1, float x2, float y2) {
            return new float[] { (x1 + x2)/2, (y1 + y2)/2 };
        }
    }

    /**
     * onDoubleClick returning true stops the portrait double-tap zoom. onTransformEnd follows
     * animations and reset.
     */
    interface GestureCallback {
        void onTransform(float scale, float translationX, float translationY, Matrix transform);
        void onTransformEnd(float scale, float translationX, float translationY, Matrix transform);
        void onClick();
        boolean onDoubleClick();
    }

    final class Mode {
        static final int NONE = 0;
        static final int DRAG = 1;
        static final int ZOOM = 2;
    }
}
