package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.ui.create.LiveCloudEncodeConfig;
import com.alibaba.wukong.Callback;

/**
 * Loads a JSON config of module "live" and keeps the last good copy under the preference key, so
 * that a config missing later still loads the kept one.
 */
public final class CloudConfigLoader {

    private CloudConfigLoader() {
    }

    public static void load(String key, String spKey, Callback<LiveCloudEncodeConfig> callback) {
        String json = GaeaConfigInterface.getInstance().getStringConfig("live", key, null);
        boolean remote = !TextUtils.isEmpty(json);
        if (!remote) {
            json = PrefWriter.getString(null, spKey, null);
        }
        LiveCloudEncodeConfig config;
        try {
            config = TextUtils.isEmpty(json) ? null : LangConfigHasher.parse(json, LiveCloudEncodeConfig.class);
        } catch (RuntimeException e) {
            callback.onException("parse", e.getMessage());
            return;
        }
        if (remote) {
            PrefWriter.putString(null, spKey, json);
        }
        callback.onSuccess(config);
    }
}
