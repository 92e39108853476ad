/*
 * Shows video in a SurfaceView by handing its Surface and all rendering calls to a
 * VideoRenderViewDelegate attached through attachRenderDelegate. attachRenderDelegate must run
 * before init, measurement or any surface callback, since those use the delegate directly.
 * SurfaceHolder callbacks pass the Surface and its size to the delegate, and layout size changes
 * rebind the holder to the view's layout size. Before Android Q, release hides the view and
 * remembers its visibility so that the next init can restore it.
 */
package owt.conference.egl.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;
import org.webrtc.mozi.ThreadUtils;

import owt.base.api.IStream;
import owt.conference.api.IRenderTarget;

/**
 * This file defines view for video player with surface view implementation.
 * Rendering is done through a VideoRenderViewDelegate using an EGL shared context.
 */
public class VideoRenderSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        VideoRenderViewDelegate.RenderStub {
    private int frameWidth;
    private int frameHeight;
    private VideoRenderViewDelegate delegate;
    /**
     * Visibility captured by release before Android Q, or -1 when there is nothing to restore;
     * every call to setVisibility clears it, so a visibility the app sets after release is not
     * overwritten by init.
     */
    private int savedVisibility = -1;
    /**
     * Set by applyAutoFitViewport; until then setRenderBackgroundColor ignores the color it is
     * given.
     */
    private boolean autoFitViewport = false;

    public VideoRenderSurfaceView(Context context) {
        this(context, null);
    }

    public VideoRenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public boolean applyAutoFitViewport() {
        autoFitViewport = true;
        return true;
    }

    @Override
    public void setRenderDimension(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    public void setRenderBackgroundColor(int color) {
        if (autoFitViewport) {
            delegate.backgroundColor = color;
        }
    }

    @Override
    public void attachRenderDelegate(VideoRenderViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clearImage() {
        // Nothing to do
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        // The surface view always asks for the plain EGL config, whatever viewport mode is in use.
        delegate.init(sharedContext, EglBase.CONFIG_PLAIN, rendererEvents);

        // reset view's visibility back to visibility they set if changed
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && (savedVisibility != -1)) {
            // Example: a VISIBLE view released on API 28 saves VISIBLE and becomes INVISIBLE; here
            // setVisibility(VISIBLE) shows it again and resets savedVisibility to -1.
            setVisibility(savedVisibility);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        savedVisibility = -1;
    }
    
    @Override
    public void release() {
        // Before Android Q, hide the surface while releasing; init() restores
        // the saved visibility.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            savedVisibility = getVisibility();
            // Goes through super so the saved value survives, because the overridden setVisibility
            // would reset it to -1.
            super.setVisibility(View.INVISIBLE);
        }
        delegate.release();
    }

    @Override
    public void setMirror(boolean mirror) {
        // Nothing to do
    }

    @Override
    public void setRotateByOrientation(boolean enable) {
        delegate.setRotateByOrientation(enable);
    }

    @Override
    public void setTransformMatrix(RectF render, Matrix video) {
        delegate.setTransformMatrix(render, video);
    }

    @Override
    public void setScalingType(RendererCommon.ScalingType scalingType,
                               RendererCommon.ScalingType scalingTypeMirrored,
                               RendererCommon.ScalingType scalingTypeRotation,
                               RendererCommon.ScalingType scalingTypeMirroredRotation) {
        delegate.setScalingType(scalingType, scalingTypeMirrored, scalingTypeRotation, scalingTypeMirroredRotation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // When the delegate returns true it has taken over measurement, and Android requires
        // onMeasure to end with a measured size set, which setRenderDimension provides.
        if (!delegate.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            // don't do auto fit viewport, use the default behavior
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A call with unchanged dimensions leaves the holder as it is.
        if (w != oldw || h != oldh) {
            resetSurfaceSize();
        }
    }

    private void resetSurfaceSize() {
        // setSizeFromLayout works on the view's holder, so this must run on the main thread.
        ThreadUtils.checkIsOnMainThread();

        frameHeight = 0;
        frameWidth = 0;

        // initialize the surface holder to the surface view's size.
        getHolder().setSizeFromLayout();
    }

    @Override
    public void attach(IStream stream, boolean mirrorEnable) {
        delegate.attach(stream, mirrorEnable);
    }

    @Override
    public void detach(IStream stream) {
        delegate.detach(stream);
    }

    @Override
    public IRenderTarget getRenderTarget() {
        return delegate.renderTarget;
    }

    /**
     * Interface for SurfaceHolder start
     * */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        delegate.onSurfaceCreated(holder.getSurface());
        frameHeight = 0;
        frameWidth = 0;
        // The delegate gets the surface first; the holder is then bound to the layout size, and
        // surfaceChanged later reports the real width and height.
        resetSurfaceSize();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        delegate.onSurfaceDestroyed();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        delegate.onSurfaceChanged(width, height);
    }
    // end

    @Override
    public String toString() {
        return "VideoRenderSurfaceView@" + Integer.toHexString(hashCode());
    }

    @Override
    public View getView() {
        return this;
    }
}
