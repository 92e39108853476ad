package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
                .to(url, new LiveIntentRewriter(cid, context, rewriter));
    }

    /**
     * Fills the intent of a live page: the group, the caller's extras, and a new task when no screen
     * starts it.
     */
    static final class LiveIntentRewriter implements IntentRewriter {
        final String cid;
        final Context context;
        final IntentRewriter rewriter;

        LiveIntentRewriter(String cid, Context context, IntentRewriter rewriter) {
            this.cid = cid;
            this.context = context;
            this.rewriter = rewriter;
        }

        @Override
        public Intent onIntentRewrite(Intent intent) {
            intent.putExtra("cid", cid);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return rewriter != null ? rewriter.onIntentRewrite(intent) : intent;
        }
    }
}
