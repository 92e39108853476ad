package com.alibaba.wireless.security.aopsdk;

import com.alibaba.wireless.security.aopsdk.config.ConfigManager;

/**
 * Stand-in part of the security AOP SDK (outside code): runs one rewritten call through the
 * bridge, as the SDK's replacement classes do: the before hook, the call unless blocked, the after
 * hook, then the bridge's result.
 */
public final class Invoker {

    public interface Call {
        Object run(Object[] args) throws Throwable;
    }

    private Invoker() {
    }

    public static Object invoke(String signature, Object self, Object[] args, Call call) throws Throwable {
        if (!ConfigManager.getInstance().isEnabled()) {
            return call.run(args);
        }
        Invocation invocation = new Invocation(signature, self, args);
        AopBridge bridge = AopManager.getInstance().getBridge();
        if (!bridge.callBeforeBridge(invocation)) {
            return call.run(args);
        }
        if (!invocation.shouldBlock()) {
            try {
                invocation.setResult(call.run(invocation.getArgs()));
            } catch (Throwable t) {
                invocation.setThrowable(t);
            }
        }
        bridge.callAfterBridge(invocation);
        return bridge.resultBridge(invocation);
    }
}
