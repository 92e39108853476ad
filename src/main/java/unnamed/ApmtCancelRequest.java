package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

/**
 * Asks to cancel one reserved conference.
 */
public class ApmtCancelRequest {
    public ApmtBaseObject.ApmtConfType confType;
    public String appointId;
}
