package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A conference to reserve: caller, callees, title, start and length, and whether to ding them.
 */
public class ApmtCreateRequest {
    public ApmtBaseObject.ApmtConfType confType;
    public long callerId;
    public List<Long> calleeIds;
    public String title;
    public long startTime;
    public long duration;
    public boolean enableDing;

    public ApmtConfCreateModel toCreateModel() {
        ApmtConfCreateModel model = new ApmtConfCreateModel();
        model.callerId = callerId;
        model.calleeIds = calleeIds == null ? null : new ArrayList<>(calleeIds);
        model.title = title;
        model.startTime = startTime;
        model.duration = duration;
        model.enableDing = enableDing;
        return model;
    }
}
