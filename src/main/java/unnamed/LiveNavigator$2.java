package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Fills the intent of a live page: the group, the caller's extras, and a new task when no screen
 * starts it.
 */
public final class LiveNavigator$2 implements IntentRewriter {
    final String cid;
    final Context context;
    final IntentRewriter rewriter;

    public LiveNavigator$2(String cid, Context context, IntentRewriter rewriter) {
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
