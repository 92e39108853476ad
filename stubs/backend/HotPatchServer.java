package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the backend's patch service (HotPatchIService): the patch of an app version comes
 * from the seed file's "hotpatch" object, keyed by version name; an empty answer means no patch.
 */
final class HotPatchServer {
    private final JSONObject patches;

    HotPatchServer(JSONObject seed) {
        JSONObject hotpatch = seed.getJSONObject("hotpatch");
        patches = hotpatch == null ? new JSONObject() : hotpatch;
    }

    String getPatchInfo(String appVersion) {
        JSONObject patch = patches.getJSONObject(appVersion);
        return patch == null ? "" : patch.toJSONString();
    }
}
