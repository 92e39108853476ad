/*
 * Shows video in a TextureView by wrapping its SurfaceTexture in a Surface and handing that
 * Surface, size changes and all rendering calls to an attached VideoRenderViewDelegate. The
 * delegate must be attached before init, measurement or texture callbacks. Opacity links two
 * calls: applyAutoFitViewport makes the view non-opaque, and a later init then asks for an RGBA
 * EGL config instead of the plain one. Background, foreground and z-order setters are swallowed.
 */
package owt.conference.egl.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;

import owt.base.api.IStream;
import owt.conference.api.IRenderTarget;

public class VideoRenderTextureView
        extends TextureView
        implements TextureView.SurfaceTextureListener,
        VideoRenderViewDelegate.RenderStub {
    /**
     * Created when a SurfaceTexture becomes available and released in onSurfaceTextureDestroyed;
     * null while no texture is live.
     */
    private Surface surface;
    private VideoRenderViewDelegate delegate;


    public VideoRenderTextureView(Context context) {
        this(context, null);
    }

    public VideoRenderTextureView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRenderTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSurfaceTextureListener(this);
    }

    @Override
    public boolean applyAutoFitViewport() {
        // Must run before init to take effect, since init reads isOpaque to choose the EGL config.
        setOpaque(false);
        return true;
    }

    @Override
    public void setRenderDimension(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    public void setRenderBackgroundColor(int color) {
        // Do nothing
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
    public void init(final EglBase.Context sharedContext, final RendererCommon.RendererEvents rendererEvents) {
        // Example: after applyAutoFitViewport, isOpaque() is false and the delegate gets
        // CONFIG_RGBA so rendered output can carry alpha; by default it gets CONFIG_PLAIN.
        delegate.init(sharedContext, isOpaque() ? EglBase.CONFIG_PLAIN : EglBase.CONFIG_RGBA, rendererEvents);
    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void setMirror(boolean mirror) {
        // Do nothing here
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
        // When the delegate returns true it must already have set the measured size, for example
        // through setRenderDimension.
        if (!delegate.onMeasure(widthMeasureSpec, heightMeasureSpec)) {
            // don't do auto fit viewport, use the default behavior
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void attach(IStream stream, boolean mirror) {
        delegate.attach(stream, mirror);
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
     * Interface for TextureView.SurfaceTextureListener start
     * */
    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        if (this.surface == null) {
            // Wraps the view's current SurfaceTexture; the null check keeps one Surface per
            // texture lifetime, so a repeated callback reuses it.
            this.surface = new Surface(getSurfaceTexture());
        }
        delegate.onSurfaceCreated(this.surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
        delegate.onSurfaceChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The delegate is told first so it stops drawing into the Surface before that Surface is
        // released.
        delegate.onSurfaceDestroyed();
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself; the next
        // onSurfaceTextureAvailable then builds a fresh Surface.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
    // end

    @Override
    public String toString() {
        return "VideoRenderTextureView@" + Integer.toHexString(hashCode());
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * TextureView does not support background drawables, so the call is ignored.
     */
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // Do nothing
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Do nothing
    }

    /**
     * Z-order only applies to SurfaceView; it is a no-op here so both views answer the same calls.
     */
    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        // Do nothing
    }
}
