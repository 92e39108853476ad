package unnamed;

/**
 * The live this device was pushing when the app went away, as the anchor screen keeps it in the
 * preference "unfinished_live_info" (JSON).
 */
public class UnfinishedLiveInfo {
    public String liveId;
    public String groupId;
}
