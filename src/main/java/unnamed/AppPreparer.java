package unnamed;

import android.content.Context;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils;
import com.alibaba.wukong.Callback;

/** Readies a mini app before it opens: hands on the app's record from the package manager. */
public final class AppPreparer {

    public static void prepare(Context context, String appId, Callback callback) {
        AppModel appModel = TheOneAppUtils.getAllAppModel(appId);
        if (appModel == null) {
            callback.onException("1", "no app record for " + appId);
        } else {
            callback.onSuccess(appModel);
        }
    }
}
