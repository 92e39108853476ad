package com.selrovel.idl.client;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.monitor.LwpEventMonitor;
import com.selrovel.idl.WireCodec;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Backend;

/**
 * Stand-in for the RPC runtime's client (outside code): the proxy that callers get for an RPC
 * service interface. A call writes the service, the method and its arguments to the wire, hands
 * the request to the in-process backend ({@link Backend}), reads the reply in the type that the
 * call's callback (the last argument, a {@link RequestHandler}) names, and delivers it on the main
 * thread: onSuccess with the reply, or onException with the backend's error code and reason. Each
 * call is an RPC event of the long link, which the app's LwpEventMonitor hears.
 */
public final class RpcClient {
    private static final Map<Class<?>, Object> PROXIES = new ConcurrentHashMap<>();

    private RpcClient() {
    }

    public static <T> T get(Class<T> service) {
        return service.cast(PROXIES.computeIfAbsent(service, c -> Proxy.newProxyInstance(c.getClassLoader(),
                new Class<?>[]{c}, (proxy, method, args) -> invoke(c, proxy, method, args))));
    }

    private static Object invoke(Class<?> service, Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "RpcClient(" + service.getName() + ")";
            }
        }
        LwpEventMonitor.onLwpEvent("/r/" + service.getSimpleName() + "/" + method.getName(),
                LwpConnectionMonitorFeature.EVENT_TYPE_RPC, false);
        int last = args.length - 1;
        Object[] frame = new Object[last + 2];
        frame[0] = service.getName();
        frame[1] = method.getName();
        System.arraycopy(args, 0, frame, 2, last);
        WireCodec.Reader reply = WireCodec.reader(Backend.get().serve(WireCodec.encode(frame)));
        String code = (String) reply.read(String.class);
        String reason = (String) reply.read(String.class);
        Type callbackType = method.getGenericParameterTypes()[last];
        Object result = reply.read(callbackType instanceof ParameterizedType
                ? ((ParameterizedType) callbackType).getActualTypeArguments()[0] : Object.class);
        @SuppressWarnings("unchecked")
        RequestHandler<Object> handler = (RequestHandler<Object>) args[last];
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (code == null) {
                    handler.onSuccess(result);
                } else {
                    handler.onException(code, reason);
                }
            });
        }
        return null;
    }
}
