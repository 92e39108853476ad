/*
 * Template for a detector: the public final startDetect, stopDetect and release each forward
 * straight to a protected abstract hook. Subclasses supply the behavior while callers keep a fixed
 * API, and the IDetectListener passed to startDetect receives begin, result, error and end
 * callbacks.
 */
package com.dingtalk.sonic;

/**
 * sdk 入口
 */
public abstract class SonicDetector {

    /**
     * 侦测接口
     */
    public final void startDetect(IDetectListener listener) {
        onStartDetect(listener);
    }

    /**
     * 停止
     */
    public final void stopDetect() {
        onStopDetect();
    }

    /**
     * 释放
     */
    public final void release() {
        onRelease();
    }

    /**
     * 侦测监听接口
     */
    public interface IDetectListener {
        void onDetectBegin();

        void onDetected(String result);

        void onDetectError(int errcode, String msg);

        void onDetectEnd();
    }

    /**
     * 侦测接口
     * @param listener 监听器
     */
    abstract protected void onStartDetect(IDetectListener listener);

    /**
     * 停止侦测
     */
    abstract protected void onStopDetect();

    /**
     * 释放
     */
    abstract protected void onRelease();
}
