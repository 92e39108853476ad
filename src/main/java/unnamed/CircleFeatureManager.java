package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The circle features this user has: the local list, and the list the remote config names
 * ("circle"/"feature_list", comma-separated; null while it names none).
 */
public final class CircleFeatureManager {
    private static final CircleFeatureManager INSTANCE = new CircleFeatureManager();

    public final List<String> features = new ArrayList<>();

    public static CircleFeatureManager getInstance() {
        return INSTANCE;
    }

    public static List<String> getFeatureList() {
        String list = GaeaConfigInterface.getString(GaeaConfigInterface.getInstance(), "circle", "feature_list", null);
        return TextUtils.isEmpty(list) ? null : Arrays.asList(list.split(","));
    }
}
