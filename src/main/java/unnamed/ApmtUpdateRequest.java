package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

import java.util.List;

/**
 * The changed fields of a reserved conference; refuseIds are the callees who refused.
 */
public class ApmtUpdateRequest {
    public ApmtBaseObject.ApmtConfType type;
    public String appointId;
    public Long callerId;
    public List<Long> calleeIds;
    public String title;
    public Long startTime;
    public Long duration;
    public List<Long> refuseIds;
    public Boolean enableDing;
}
