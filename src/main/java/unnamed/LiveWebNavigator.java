package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Opens a live web page whose address the bundle holds under "url".
 */
public final class LiveWebNavigator {

    private LiveWebNavigator() {
    }

    public static boolean open(Activity activity, Bundle bundle) {
        return ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(activity).to(bundle.getString("url"));
    }
}
