package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * JSON through fastjson, so that @JSONField names apply.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * A JSON text as fastjson reads it: a JSONObject, a JSONArray or a plain value; null for text
     * that is not JSON.
     */
    public static Object parse(String text) {
        try {
            return JSON.parse(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /** An empty text gives null, a malformed one throws. */
    public static JSONObject parseObject(String text) {
        return TextUtils.isEmpty(text) ? null : JSON.parseObject(text);
    }

    /** An empty text gives null. */
    public static <T> T parseObject(String text, Class<T> clazz) {
        return TextUtils.isEmpty(text) ? null : JSON.parseObject(text, clazz);
    }

    /** Null for text that is not JSON. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Through the given Gson, which throws on text that is not JSON. */
    public static <T> T fromJson(Gson gson, String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
