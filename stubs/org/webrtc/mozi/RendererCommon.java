package org.webrtc.mozi;

/**
 * Stand-in for the RTC engine's renderer types (outside code): how video fits a view, and the
 * events of a renderer.
 */
public final class RendererCommon {

    private RendererCommon() {
    }

    /** How a frame is fitted into the view. */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    /** What a renderer reports. */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
