package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.dingtalk.circle.profession.BaseProfessionCircleActivity;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.HashMap;
import java.util.Map;

/**
 * The circle's links: builds the URLs of its pages and opens a link by the app's routes, or else
 * in the web view.
 */
public final class CircleRouter {

    public static String getFollowPageUrl(long uid, String nick) {
        return Uri.parse("https://qr.workapp.example/page/circle_follow").buildUpon()
                .appendQueryParameter("uid", String.valueOf(uid)).appendQueryParameter("nick", nick).toString();
    }

    /** The statistics page name of the circle page that the context belongs to; null elsewhere. */
    public static String getUtPageName(Context context) {
        Activity activity = ActivityChecker.getActivity(context);
        return activity instanceof BaseProfessionCircleActivity ? ((BaseProfessionCircleActivity) activity).getUtPageName() : null;
    }

    /**
     * Opens a post's own page: a live's page for a live post, else the video browser on the post;
     * the statistics arguments go along as the page's "ut_page_args".
     */
    public static void openContentDetail(Activity activity, ContentObject content, Bundle extras, Map<String, String> utParams) {
        if (activity == null || content == null) {
            return;
        }
        String url;
        if (content.contentDetail != null && content.contentDetail.videoColumnContent != null) {
            url = "https://live.app.example/replay.html?uuid=" + Uri.encode(content.contentDetail.videoColumnContent.liveUuid);
        } else {
            url = "https://qr.workapp.example/page/circle_video_recommend?postId=" + content.postId;
        }
        new Navigator().from(activity).to(url, intent -> {
            if (extras != null) {
                intent.putExtras(extras);
            }
            return utParams == null ? intent : intent.putExtra("ut_page_args", new HashMap<>(utParams));
        });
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
