package unnamed;

import java.util.List;

/**
 * A reserved call conference as the reservation screen edits it.
 */
public class ApmtConfInfo extends ConfInfo {
    public long operateTime;
    public boolean enableDing;
    public List<Long> calleeIds;
    public List<String> calleeNicks;
    public List<Long> talkingCalleeIds;
    public List<Long> newjoinCalleeIds;
}
