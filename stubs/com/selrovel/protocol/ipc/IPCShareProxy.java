package com.selrovel.protocol.ipc;

import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.android.agent.Agent;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.thread.IOExecutor;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the long-link runtime's state shared between its processes (outside code): the
 * agent the link is reached through, the IO executor, and what LWP has registered. It is a
 * release runtime that registers callbacks directly.
 */
public class IPCShareProxy {
    private static volatile Agent sLwpAgent;
    private static volatile IOExecutor sCacheExecutor;

    public static Agent createLocalAgent() {
        return new Agent() {
        };
    }

    public static void setLwpAgent(Agent agent) {
        sLwpAgent = agent;
    }

    public static IOExecutor getCacheExecutor() {
        if (sCacheExecutor == null) {
            synchronized (IPCShareProxy.class) {
                if (sCacheExecutor == null) {
                    sCacheExecutor = new IOExecutor("lwp-cache");
                }
            }
        }
        return sCacheExecutor;
    }

    public static boolean isRegisterCallbacksAnrOpt() {
        return false;
    }

    public static Map<String, Receive<Request, Response>> getRegisterPathHandlers() {
        return LWP.getSubscribers();
    }

    public static List<NetworkListener> getRegisterNetworkListeners() {
        return LWP.getNetworkListeners();
    }

    public static List<ResetListener> getRegisterResetListeners() {
        return LWP.getResetListeners();
    }

    public static boolean isRelease() {
        return true;
    }
}
