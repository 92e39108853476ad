/*
 * Holds one shared reference to the NetworkStatusExtManager instance, created lazily through the
 * holder class on the first getInstance call.
 */
package com.alibaba.android.rimet.biz.home.v2.widget;

import com.alibaba.android.dingtalkbase.utils.NetworkStatusExtManager;

public final class HeadNetworkStatusManager {
    public NetworkStatusExtManager networkStatusExtManager = NetworkStatusExtManager.InstanceHolder.getInstance();

    private HeadNetworkStatusManager() {
    }

    public static final class InstanceHolder {
        private static final HeadNetworkStatusManager instance = new HeadNetworkStatusManager();

        public static HeadNetworkStatusManager getInstance() {
            return instance;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Implementations are also NetworkStatusExtManager listeners, so they can be used wherever
     * that type is expected.
     */
    public interface StatusChangeListener extends NetworkStatusExtManager.StatusChangeListener {
        @Override
        void onStatusChange(int status);
    }
}
