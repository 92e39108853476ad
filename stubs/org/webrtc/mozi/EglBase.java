package org.webrtc.mozi;

/**
 * Stand-in for the RTC engine's EGL wrapper (outside code, native GL): the shared context type and
 * the config attribute lists that a render view picks.
 */
public interface EglBase {
    int EGL_OPENGL_ES2_BIT = 4;
    int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, EGL_OPENGL_ES2_BIT, 0x3038};
    int[] CONFIG_RGBA = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3021, 8, 0x3040, EGL_OPENGL_ES2_BIT, 0x3038};

    /** A context that renderers share. */
    interface Context {
    }
}
