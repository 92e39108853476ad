package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

/**
 * Asks to cancel one reserved conference.
 */
public class ApmtCancelRequest {
    public ApmtBaseObject.ApmtConfType type;
    public String appointId;
    public String conferenceId;
}
