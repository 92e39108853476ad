package com.alibaba.ariver.kernel.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-app runtime's service registry (outside code): one instance per service
 * class, set by the host or made on first use.
 */
public class RVProxy {
    private static final Map<Class<?>, Object> sServices = new HashMap<>();

    public static synchronized <T> T get(Class<T> clazz) {
        Object service = sServices.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (Exception e) {
                return null;
            }
            sServices.put(clazz, service);
        }
        return clazz.cast(service);
    }
}
