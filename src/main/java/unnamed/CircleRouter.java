package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.dingtalk.launcherbase.MainModuleInterface;

/**
 * The circle's links: builds the URLs of its pages and opens a link by the app's routes, or else
 * in the web view.
 */
public final class CircleRouter {

    public static String getFollowPageUrl(long uid, String nick) {
        return Uri.parse("https://qr.workapp.example/page/circle_follow").buildUpon()
                .appendQueryParameter("uid", String.valueOf(uid)).appendQueryParameter("nick", nick).toString();
    }

    public static void openUrl(Activity activity, String url, Bundle extras) {
        if (activity == null || url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (!MainModuleInterface.getInstance().handleUri(activity, uri, extras)) {
            MainModuleInterface.getInstance().openUri(activity, uri, extras);
        }
    }
}
