package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A conference to reserve: its kind, caller, callees, title, host, start and length, whether to
 * ding the callees, and for a video conference the server's conference and call types.
 */
public class ApmtCreateRequest {
    public ApmtBaseObject.ApmtConfType type;
    public Integer confType;
    public long callerId;
    public String callerNick;
    public List<Long> calleeIds;
    public String title;
    public Long hostess;
    public long startime;
    public long duration;
    public boolean enableDing;
    public Integer calltype;

    public ApmtConfCreateModel toCreateModel() {
        ApmtConfCreateModel model = new ApmtConfCreateModel();
        model.callerId = callerId;
        model.calleeIds = calleeIds == null ? null : new ArrayList<>(calleeIds);
        model.title = title;
        model.startTime = startime;
        model.duration = duration;
        model.enableDing = enableDing;
        return model;
    }
}
