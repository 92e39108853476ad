package com.dingtalk.quic;

import android.util.Log;

import com.dingtalk.quic.http.UrlTaskContext;
import com.dingtalk.quic.http.UrlTaskInfo;

import java.util.HashMap;

/**
 * Quic 静态库加载和底层通讯
 */
public class QuicNative {
    /**
     * 加载库标识
     */
    public static boolean loaded;

    /**
     * Log 标识
     */
    public final String logTag = "gaea.quic";

    static {
        // Both libraries load inside one try, and loaded becomes true only after both calls
        // succeed; "gaea" is loaded before "quic_jni".
        try {
            System.loadLibrary("gaea");
            System.loadLibrary("quic_jni");
            loaded = true;
        } catch (Exception e) {
            loaded = false;
            Log.e("gaea.quic", "load gaea quic library failure .");
        } catch (Throwable throwable) {
            loaded = false;
            Log.e("gaea.quic", "load gaea quic library failure .");
        }
    }

    /**
     * Quic 初始化设置
     */
    public QuicSetting setting;

    /**
     * Quic 发起上传
     * @param info 上传信息
     * @param listener 上传监听
     */
    public native void nativeUpload(final QuicTaskInfo info, final OnProgressListener listener);

    /**
     * Quic 发起 Http 通讯
     * @param taskInfo Url 任务信息
     * @param info 上下文环境信息
     * @param listener 任务监听
     */
    public native void nativeHttpQuery(final UrlTaskInfo taskInfo, final UrlTaskContext info, final UrlTaskContext.OnUrlTaskListener listener);

    /**
     * 注册日志回调地址
     * @param logListener 日志监听
     */
    public static void registerLogListener(final OnLogListener logListener) {
        // Calling a native method whose library failed to load throws UnsatisfiedLinkError, so
        // registration is skipped and the listener is never called.
        if (loaded) {
            setNativeLogHandler(logListener);
        }
    }

    /**
     * 注册指令回调地址
     * @param traceListener 指令监听
     */
    public static void registerTraceListener(final OnTraceListener traceListener) {
        // Same guard: without the libraries the trace listener is never registered.
        if (loaded) {
            setNativeTraceHandler(traceListener);
        }
    }

    /**
     * 注册网络监听
     * @param networkListener 网络监听
     */
    public static void registerNetworkListener(final OnNetworkListener networkListener) {
        // Same guard: without the libraries the network listener is never registered.
        if (loaded) {
            setNativeNetworkHandler(networkListener);
        }
    }

    /**
     * 通知网络监听
     * @param connected 当前网络状态
     */
    public static native void nativeNotifyNetworkChange(boolean connected);

    /**
     * 注册日志监听
     * @param listener 日志监听器
     */
    public static native void setNativeLogHandler(final OnLogListener listener);

    /**
     * 注册指令回调
     * @param listener 指令监听
     */
    public static native void setNativeTraceHandler(final OnTraceListener listener);

    /**
     * 注册网络监听
     * @param listener 网络监听器
     */
    public static native void setNativeNetworkHandler(final OnNetworkListener listener);

    /**
     * 初始化引擎
     */
    public static void initialize() {
        // Without the libraries, initialize() does nothing and nativeSetup() is never reached.
        if (loaded) {
            nativeSetup();
        }
    }

    /**
     * 加载状态
     * @return 执行结果
     */
    public static boolean isLoaded() {
        return loaded;
    }

    /**
     * 初始化 QUIC 引擎
     */
    public static native void nativeSetup();

    /**
     * 设置 Native
     * @param qs Quic 设置
     */
    public native void nativeSetQuicSetting(final QuicSetting qs);

    /**
     * 错误类型枚举
     */
    public enum QuicErrorType {
        /**
         * Code 10000 with the same text that the static initializer logs on load failure.
         */
        LOAD_LIBRARY_FAILURE(10000, "load gaea quic library failure"), // 加载库失败
        ;

        /**
         * Quic 错误码
         */
        private int code;

        /**
         * 错误消息
         */
        private String msg;

        /**
         * 错误类型初始化
         * @param what 错误码
         * @param msg 错误消息
         */
        QuicErrorType(final int what, final String msg) {
            this.code = what;
            this.msg = msg;
        }

        /**
         * 获取错误码
         * @return 错误码
         */
        public final int getCode() {
            return code;
        }

        /**
         * 获取错误消息
         * @return 错误消息
         */
        public final String getMessage() {
            return msg;
        }
    }

    /**
     * 进度监听
     */
    public interface OnProgressListener {
        void onError(long what, String msg);

        void onSuccess(String url, String result);

        void onProgress(long current, long total);
    }

    /**
     * 指令监听
     */
    public interface OnTraceListener {
        void onCommit(String module, String point, HashMap<String, String> dimensions, HashMap<String, Double> measures);

        void onRegister(String module, String point, String[] dimensions, String[] measures);
    }

    /**
     * 日志监听
     */
    public interface OnLogListener {
        void onLogOut(int level, String message);
    }

    /**
     * 网络监听
     */
    public interface OnNetworkListener {
        boolean onStatusAvailable();
    }

    /**
     * Quic 初始化设置
     */
    @SuppressWarnings("WeakerAccess")
    public class QuicSetting {
        /**
         * QuicSetting is a non-static inner class, so an instance needs an enclosing QuicNative,
         * as in quicNative.new QuicSetting().
         */
        public String deviceId;
        public String ua;
    }

    /**
     * Quic 任务上传信息
     */
    @SuppressWarnings("WeakerAccess")
    public class QuicTaskInfo {
        /**
         * QuicTaskInfo is also a non-static inner class and needs an enclosing QuicNative
         * instance.
         */
        public String filePath;
        public String mimeType;
        public String bizType;
        public String uid;
    }
}
