package com.alibaba.android.dingtalk.live.business;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import unnamed.ConfigManager2;

/**
 * Whether the live streams may use IPv6, and which addresses this device has.
 */
public final class Ipv6NetworkHelper {

    private Ipv6NetworkHelper() {
    }

    public static boolean isIpv6Enabled() {
        return ConfigManager2.isEnabled("live_ipv6_enabled");
    }

    /** "ipv6" when an interface has a global IPv6 address, else "ipv4". */
    public static String getIpType() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress()) {
                        return "ipv6";
                    }
                }
            }
        } catch (Exception e) {
            unnamed.LiveLogger.log("getIpType failed: ", e.getMessage());
        }
        return "ipv4";
    }
}
