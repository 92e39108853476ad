package com.alibaba.android.dingtalk.live.barrage.live;

/**
 * Told when the server turns the barrage off (true) or on again (false).
 */
public interface IBarrageDegradeListener {
    void onBarrageDegrade(boolean degrade);
}
