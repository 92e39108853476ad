/*
 * Converts objects to and from JSON through the Gson that AppContextHolder's services supply, and
 * hashes an object by the MD5 digest of its JSON.
 */
package unnamed;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * JSON of the live module's objects, through the app's shared Gson.
 */
public final class LangConfigHasher {

    /**
     * Looked up on each call, so the instance that the services hold at that moment is used.
     */
    private static Gson gson() {
        return AppContextHolder.getInstance().services.getGson();
    }

    /** A digest of the object's JSON, that changes whenever the object does. */
    public static String hash(Object object) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(toJson(object).getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as unsigned, and %032x pads with zeros, so the result is
            // always 32 hex digits even when the digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toJson(Object object) {
        return gson().toJson(object);
    }

    public static <T> T parse(String json, Class<T> type) {
        return gson().fromJson(json, type);
    }

    /**
     * Uses the caller's Gson instead of the shared one.
     */
    public static <T> T parse(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson().fromJson(json, type);
    }
}
