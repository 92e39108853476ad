package owt.conference.egl.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.Surface;
import android.view.View;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;

import java.util.ArrayList;
import java.util.List;

import owt.base.api.IStream;
import owt.base.log.OwtLog;
import owt.conference.api.IRenderTarget;

/**
 * The renderer behind a render view (its RenderStub): it is the target that the engine renders the
 * attached streams into, and it keeps what the view forwards (the surface and its size, scaling,
 * transform, rotation, background). Drawing is the engine's, which is not held here, so no frame
 * arrives and the view measures itself.
 */
public class VideoRenderViewDelegate implements IRenderTarget {
    private static final String TAG = "VideoRenderViewDelegate";

    public int backgroundColor;
    public final IRenderTarget renderTarget = this;

    private final List<IStream> streams = new ArrayList<>();
    private int[] eglConfig;
    private RendererCommon.RendererEvents rendererEvents;
    private Surface surface;
    private int surfaceWidth;
    private int surfaceHeight;
    private boolean mirror;
    private boolean rotateByOrientation;
    private final RectF renderRegion = new RectF();
    private final Matrix transform = new Matrix();
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

    public VideoRenderViewDelegate(RenderStub stub) {
        stub.attachRenderDelegate(this);
    }

    public void init(EglBase.Context sharedContext, int[] eglConfig, RendererCommon.RendererEvents rendererEvents) {
        this.eglConfig = eglConfig;
        this.rendererEvents = rendererEvents;
        OwtLog.i(TAG, "init, rgba: " + (eglConfig == EglBase.CONFIG_RGBA));
    }

    public void release() {
        streams.clear();
        rendererEvents = null;
        eglConfig = null;
    }

    public void setRotateByOrientation(boolean enable) {
        rotateByOrientation = enable;
    }

    /** The region of the view to render into, and the transform of the video in it. */
    public void setTransformMatrix(RectF render, Matrix video) {
        renderRegion.set(render);
        transform.set(video);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType, RendererCommon.ScalingType scalingTypeMirrored,
                               RendererCommon.ScalingType scalingTypeRotation, RendererCommon.ScalingType scalingTypeMirroredRotation) {
        this.scalingType = mirror ? scalingTypeMirrored : scalingType;
    }

    /** True when the delegate measured the view; it never does without frames. */
    public boolean onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        return false;
    }

    public void attach(IStream stream, boolean mirror) {
        this.mirror = mirror;
        if (stream != null && !streams.contains(stream)) {
            streams.add(stream);
        }
    }

    public void detach(IStream stream) {
        streams.remove(stream);
    }

    public void onSurfaceCreated(Surface surface) {
        this.surface = surface;
    }

    public void onSurfaceChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void onSurfaceDestroyed() {
        surface = null;
        surfaceWidth = 0;
        surfaceHeight = 0;
    }

    /** What a render view does for its delegate. */
    public interface RenderStub {
        boolean applyAutoFitViewport();

        void setRenderDimension(int width, int height);

        void setRenderBackgroundColor(int color);

        void attachRenderDelegate(VideoRenderViewDelegate delegate);

        void clearImage();

        void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents);

        void reset();

        void release();

        void setMirror(boolean mirror);

        void setRotateByOrientation(boolean enable);

        void setTransformMatrix(RectF render, Matrix video);

        void setScalingType(RendererCommon.ScalingType scalingType, RendererCommon.ScalingType scalingTypeMirrored,
                            RendererCommon.ScalingType scalingTypeRotation, RendererCommon.ScalingType scalingTypeMirroredRotation);

        void attach(IStream stream, boolean mirror);

        void detach(IStream stream);

        IRenderTarget getRenderTarget();

        View getView();

        void setZOrderMediaOverlay(boolean isMediaOverlay);
    }
}
