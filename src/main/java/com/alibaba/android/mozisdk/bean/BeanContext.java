package com.alibaba.android.mozisdk.bean;

import unnamed.ServiceLocator;

/**
 * The conference SDK's service beans: the clients of its RPC services.
 */
public final class BeanContext {

    private BeanContext() {
    }

    public static <T> T a(Class<T> service) {
        return ServiceLocator.getService(service);
    }
}
