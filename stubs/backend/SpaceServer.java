package backend;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the backend's cloud-space service (SpaceIService): each conversation gets its own
 * space on its first transfer, and each transferred file a new id in it.
 */
final class SpaceServer {
    private final Map<String, String> conversationSpaces = new HashMap<>();

    private long lastFileId;

    String transferDentry(String spaceId, String fileId, String cid) {
        if (spaceId == null || fileId == null || cid == null) {
            throw new Backend.RpcError("400", "no such file");
        }
        String target = conversationSpaces.computeIfAbsent(cid, c -> "cs" + (conversationSpaces.size() + 1));
        return target + "/" + (++lastFileId);
    }
}
