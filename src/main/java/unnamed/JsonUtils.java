package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Parses a JSON object; an empty text gives null, a malformed one throws.
 */
public final class JsonUtils {

    public static JSONObject parseObject(String text) {
        return TextUtils.isEmpty(text) ? null : JSON.parseObject(text);
    }
}
