/*
 * Routes every Toast call to the notification service through a proxy, so calls can be changed
 * before they reach the real service. init runs once and reads the notification setting at that
 * moment, then swaps Toast's static service field for the proxy. While notifications were off at
 * init, enqueue calls carry the package "android" in place of the app's. Below Android O, the
 * toast callback's handler is wrapped so that exceptions thrown during dispatch are printed, not
 * rethrown. The field is replaced last, so a failure before that leaves Toast as it was.
 */
package com.alibaba.doraemon.androidutils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.doraemon.Doraemon;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastHookManager {
    private static final String PKG_ANDROID = "android";

    private static final String CLASS_NAME_NOTIFICATION_MANAGER = "android.app.INotificationManager";
    private static final String METHOD_NAME_TOAST_GET_SERVICE = "getService";
    private static final String METHOD_NAME_ENQUEUE_TOAST = "enqueueToast";
    private static final String METHOD_NAME_ENQUEUE_TOAST_EX = "enqueueToastEx";
    private static final String FIELD_NAME_TOAST_SERVICE = "sService";

    // 是否开启消息通知
    private boolean mIsNotificationsEnabled = true;
    private boolean mIsInited;

    public static ToastHookManager getInstance() {
        return Holder.INSTANCE;
    }

    private ToastHookManager() {}

    public synchronized void init() {
        if (mIsInited) {
            return;
        }
        // The flag is set before the attempt, so a failed install is not retried on later calls.
        mIsInited = true;
        try {
            // 当前的通知开关
            mIsNotificationsEnabled = NotificationManagerCompat.from(Doraemon.getContext()).areNotificationsEnabled();
            hookGlobalToast();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 采用hook方案，主要解决
     * 1.关闭消息通知时不显示Toast的问题，需要替换包名
     * 2.Toast中handler消息分发的异常，需要捕获异常
     *
     * @throws Throwable
     */
    private void hookGlobalToast() throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android Q 及以上不做hook
            return;
        }
        if (!ConfigInterface.b().a(ConfigKey.HOOK_GLOBAL_TOAST, true)) {
            return;
        }
        // The real service is captured before sService is overwritten; the proxy forwards every
        // call to this object.
        Method getServiceMethod = Toast.class.getDeclaredMethod(METHOD_NAME_TOAST_GET_SERVICE);
        getServiceMethod.setAccessible(true);
        final Object iNotificationManager = getServiceMethod.invoke(null);

        Class iNotiMngClazz = Class.forName(CLASS_NAME_NOTIFICATION_MANAGER);
        // The proxy implements INotificationManager and is loaded through Toast's class loader.
        Object iNotiMngInstance = Proxy.newProxyInstance(Toast.class.getClassLoader(), new Class[]{iNotiMngClazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                replacePackageName(method, args);

                replaceWithTryCatchHandler(args);

                try {
                    // An exception from the forwarded call is printed, and null is returned to the
                    // caller.
                    return method.invoke(iNotificationManager, args);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
        //替换Toast中的sService
        Field sServiceField = Toast.class.getDeclaredField(FIELD_NAME_TOAST_SERVICE);
        sServiceField.setAccessible(true);
        // The field is static, hence the null receiver; from here on, every Toast in the process
        // goes through the proxy.
        sServiceField.set(null, iNotiMngInstance);
    }

    /**
     * 替换包名
     * <p>
     * 关闭消息通知时，将enqueueToast的包名替换为android
     *
     * @param method
     * @param args
     */
    private void replacePackageName(Method method, Object[] args) {
        try {
            if (mIsNotificationsEnabled) {
                return;
            }
            if (METHOD_NAME_ENQUEUE_TOAST.equals(method.getName())
                    || METHOD_NAME_ENQUEUE_TOAST_EX.equals(method.getName())) {
                // args[0] is taken as the package argument, so enqueueToast("com.app", ...) is
                // forwarded as enqueueToast("android", ...).
                args[0] = PKG_ANDROID;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换Toast回调中的mHandler，捕获消息分发中的异常
     *
     * @param args
     */
    private void replaceWithTryCatchHandler(Object[] args) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }
        try {
            // This runs for every proxied method. If args is null, args[1] is absent or has no
            // mHandler field, the exception is caught and args stay unchanged.
            Object obj = args[1];
            Field field = obj.getClass().getDeclaredField("mHandler");
            field.setAccessible(true);
            Handler handler = (Handler) field.get(obj);
            field.set(obj, new tryCatchHandler(handler));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a handler so that an Exception in dispatchMessage is printed instead of propagated. A
     * null wrapped handler drops messages.
     */
    static class tryCatchHandler extends Handler {

        private Handler mHandler;

        tryCatchHandler(Handler handler) {
            // The no-arg super binds the wrapper to the Looper of the thread that made the proxied
            // call.
            super();
            mHandler = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                if (mHandler != null) {
                    mHandler.dispatchMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Delegates without catching; this is reached only when called directly, since
            // dispatchMessage bypasses it.
            if (mHandler != null) {
                mHandler.handleMessage(msg);
            }
        }
    }

    /**
     * Class initialisation creates the single instance lazily, on the first getInstance call.
     */
    static class Holder {
        private static final ToastHookManager INSTANCE = new ToastHookManager();

        private Holder() {}
    }
}
