/*
 * Mute-status payload parsed from a JSON string; parse returns null for empty input or malformed
 * JSON.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BarrageMuteUser {
    public String roomId;
    public long uid;
    public long operatedUid;
    public int muteStatus;

    public static BarrageMuteUser parse(String jsonMsg) {

        // Null and "" both return null without logging.
        if (TextUtils.isEmpty(jsonMsg)) {
            return null;
        }

        try {
            BarrageMuteUser muteUser = new BarrageMuteUser();
            JSONObject json = new JSONObject(jsonMsg);
            // The opt getters fill in defaults for missing keys: an empty string for roomId and 0
            // for the numeric fields.
            muteUser.roomId = json.optString("roomId");
            muteUser.uid = json.optLong("uid");
            muteUser.operatedUid = json.optLong("operatedUid");
            muteUser.muteStatus = json.optInt("muteStatus");
            return muteUser;
        } catch (JSONException e) {
            LiveLogger.log("BarrageMuteUser-parse json failed: ", jsonMsg);
        }

        return null;
    }

}
