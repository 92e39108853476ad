package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the backend's cloud-space service (SpaceIService): each conversation gets its own
 * space on its first transfer, and each transferred file a new id in it. The files that can be fetched
 * ("spaceId/fileId" to name and content) come from the seed's {@code spaceFiles}; a copy keeps its source's.
 */
final class SpaceServer {
    private final Map<String, String> conversationSpaces = new HashMap<>();

    private final JSONObject files;

    private long lastFileId;

    SpaceServer(JSONObject seed) {
        JSONObject spaceFiles = seed.getJSONObject("spaceFiles");
        files = spaceFiles == null ? new JSONObject() : spaceFiles;
    }

    String transferDentry(String spaceId, String fileId, String cid) {
        if (spaceId == null || fileId == null || cid == null) {
            throw new Backend.RpcError("400", "no such file");
        }
        String target = conversationSpaces.computeIfAbsent(cid, c -> "cs" + (conversationSpaces.size() + 1));
        String copy = target + "/" + (++lastFileId);
        if (files.containsKey(spaceId + "/" + fileId)) {
            files.put(copy, files.get(spaceId + "/" + fileId));
        }
        return copy;
    }

    /** @return the file as {"name", "content"} */
    String downloadDentry(String spaceId, String fileId) {
        JSONObject file = files.getJSONObject(spaceId + "/" + fileId);
        if (file == null) {
            throw new Backend.RpcError("404", "no such file");
        }
        return file.toJSONString();
    }
}
