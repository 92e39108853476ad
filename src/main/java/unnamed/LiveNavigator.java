package unnamed;

import android.content.Context;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Opens the anchor screens of a live that has its stream (the classic one, or V2 with linked
 * microphones).
 */
public final class LiveNavigator {

    private LiveNavigator() {
    }

    public static boolean openAnchor(Context context, String cid, IntentRewriter rewriter) {
        return open(context, "https://live.app.example/anchor.html", cid, rewriter);
    }

    public static boolean openAnchorV2(Context context, String cid, IntentRewriter rewriter) {
        return open(context, "https://live.app.example/anchor_v2.html", cid, rewriter);
    }

    private static boolean open(Context context, String url, String cid, IntentRewriter rewriter) {
        return ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(context)
                .to(url, new LiveNavigator$2(cid, context, rewriter));
    }
}
