package com.alibaba.android.dingtalkbase.tools;

import com.alibaba.wukong.settings.CloudSetting;

import java.util.HashMap;
import java.util.Map;

/** The user's cloud settings of this run, by module and key, with the scope they take effect in. */
public class CloudSettingMemCache {

    private static final CloudSettingMemCache INSTANCE = new CloudSettingMemCache();
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, CloudSetting.EffectScopeType> scopes = new HashMap<>();

    public static CloudSettingMemCache a() {
        return INSTANCE;
    }

    public synchronized void a(String module, String key, String value, CloudSetting.EffectScopeType scope) {
        values.put(module + "/" + key, value);
        scopes.put(module + "/" + key, scope);
    }
}
