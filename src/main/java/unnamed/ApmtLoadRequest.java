package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

/**
 * Asks for one reserved conference.
 */
public class ApmtLoadRequest {
    public ApmtBaseObject.ApmtConfType type;
    public String appointId;
    public String conferenceId;
}
