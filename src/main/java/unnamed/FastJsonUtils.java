package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

/**
 * Objects to JSON text and back, through fastjson.
 */
public final class FastJsonUtils {

    private FastJsonUtils() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static JSONArray toJsonArray(String json) {
        return JSON.parseArray(json);
    }
}
