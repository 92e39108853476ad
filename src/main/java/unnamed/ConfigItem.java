package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * A config entry as the registry writes it, and as the framework hands it on resolved.
 */
public final class ConfigItem implements RawConfig {

    private final String key;

    private final String implName;

    private final HashMap<String, Object> attrs;

    public ConfigItem(String key, String implName, HashMap<String, Object> attrs) {
        this.key = key;
        this.implName = implName;
        this.attrs = attrs;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getImplName() {
        return implName;
    }

    @Override
    public Map<String, Object> getAttrs() {
        return attrs;
    }
}
