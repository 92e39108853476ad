package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

/**
 * Asks for one reserved conference.
 */
public class ApmtLoadRequest {
    public ApmtBaseObject.ApmtConfType confType;
    public String appointId;
}
