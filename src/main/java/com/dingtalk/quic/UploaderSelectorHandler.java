/*
 * Lazily builds one shared instance with double-checked locking on the volatile field, so at most
 * one instance is created across threads; getDefaultProtocol always answers NORAML, never QUIC.
 */
package com.dingtalk.quic;

public class UploaderSelectorHandler {

    private static volatile UploaderSelectorHandler instance;

    private UploaderSelectorHandler() {}

    public static UploaderSelectorHandler getInstance() {
        if (instance == null) {
            synchronized (UploaderSelectorHandler.class) {
                if (instance == null) {
                    instance = new UploaderSelectorHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 定义上传协议的类型
     */
    public enum UploadProtocolType {
        /**
         * quic 协议
         */
        @SuppressWarnings("unused")
        QUIC, NORAML
    }

    public static UploadProtocolType getDefaultProtocol() {
        return UploadProtocolType.NORAML;
    }
}
