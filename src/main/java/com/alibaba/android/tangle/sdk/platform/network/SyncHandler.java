/*
 * Java entry points that hand received message data and a callback to native code. The public
 * static methods delegate straight to native statics on CppProxy, while CppProxy instances wrap a
 * native reference that is released at most once.
 */
package com.alibaba.android.tangle.sdk.platform.network;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 定义一些同步接口, 用来作为通用的组件
 */
@SuppressWarnings("RedundantIfStatement")
public abstract class SyncHandler {

  static final class CppProxy extends SyncHandler
  {
      private final long nativeRef;
      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      /**
       * A zero reference is rejected here, so every proxy holds a nonzero handle.
       */
      private CppProxy(long nativeRef) {
          if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
          this.nativeRef = nativeRef;
      }

      private native void nativeDestroy(long nativeRef);
      public final void djinniPrivateDestroy()
      {
          // getAndSet makes release idempotent: if an explicit call and finalize both run, or two
          // threads race, only the first reaches nativeDestroy.
          boolean destroyed = this.destroyed.getAndSet(true);
          if (!destroyed) nativeDestroy(this.nativeRef);
      }
      @Override
      protected final void finalize() throws Throwable
      {
          // Finalization releases the native side for proxies that were never destroyed
          // explicitly.
          djinniPrivateDestroy();
          super.finalize();
      }

      public static native void onReceiveMessage(
              ReceiveMessageData message,
              ReceiveMessageCallback callback);

      public static native void onReceiveMessageV2(
              ReceiveMessageDataV2 message,
              ReceiveMessageCallback callback);

      public static native void onReceiveMessageToolong2(
              ReceiveMessageToolong2Data message,
              ReceiveMessageToolong2Callback callback);
  }

  public static void onReceiveMessage(
          ReceiveMessageData message,
          ReceiveMessageCallback callback) {
    CppProxy.onReceiveMessage(message, callback);
  }

  public static void onReceiveMessageV2(
          ReceiveMessageDataV2 message,
          ReceiveMessageCallback callback) {
    CppProxy.onReceiveMessageV2(message, callback);
  }

  public static void onReceiveMessageToolong2(
          ReceiveMessageToolong2Data message,
          ReceiveMessageToolong2Callback callback) {
    CppProxy.onReceiveMessageToolong2(message, callback);
  }
}
