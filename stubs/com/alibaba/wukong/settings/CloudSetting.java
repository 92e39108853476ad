/*
 * Stand-in for the IM SDK's cloud setting type (outside code): the scope a setting takes effect in.
 */
package com.alibaba.wukong.settings;

public class CloudSetting {

    public enum EffectScopeType {
        ALL, DEVICE
    }
}
