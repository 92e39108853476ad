package unnamed;

import com.google.gson.Gson;

/**
 * JSON of the live module's objects, through the app's shared Gson.
 */
public final class LangConfigHasher {

    private static Gson gson() {
        return AppContextHolder.getInstance().services.getGson();
    }

    public static String toJson(Object object) {
        return gson().toJson(object);
    }

    public static <T> T parse(String json, Class<T> type) {
        return gson().fromJson(json, type);
    }

    public static <T> T parse(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson().fromJson(json, type);
    }
}
