package backend;

import com.alibaba.android.dingtalk.userbase.idl.RecommendRequestModel;
import com.alibaba.android.dingtalk.userbase.idl.RecommendResponseModelList;

/**
 * Stand-in for the backend's recommendation service (RecommendIService): the request and the list
 * carry no field that the app reads or sets, so the reply is an empty list.
 */
final class RecommendServer {

    RecommendResponseModelList getRecommendModelList(RecommendRequestModel request) {
        return new RecommendResponseModelList();
    }
}
