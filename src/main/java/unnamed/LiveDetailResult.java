package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;

/**
 * The result of loading a live's detail.
 */
public class LiveDetailResult {
    public LiveDetailModel liveDetail;
}
