/*
 * Decodes the pushed bytes as a UTF-8 JSON object and copies its three interaction flags into a
 * new setting object.
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the interaction settings that a settings push carries (JSON); null for bad data.
 */
public final class LiveSettingParser {

    public static LiveInteractionSettingObject parse(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            LiveInteractionSettingObject setting = new LiveInteractionSettingObject();
            // optBoolean gives false for a missing key. For example, {"disableComment":true}
            // disables comments only.
            setting.disableComment = json.optBoolean("disableComment");
            setting.disableSyncGroupMsg = json.optBoolean("disableSyncGroupMsg");
            setting.disableThumbup = json.optBoolean("disableThumbup");
            return setting;
        } catch (JSONException e) {
            LiveLogger.log("LiveSettingParser: ", e.getMessage());
            return null;
        }
    }
}
