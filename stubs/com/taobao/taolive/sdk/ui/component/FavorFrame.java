/*
 * Stand-in for the live-commerce SDK's praise animation widget (outside code): a view put in place
 * of the given stub that shows the hearts sent, the viewer's own and the room's, and whether the
 * viewer has sent any. The SDK's heart animation is not drawn: the view shows the number of hearts.
 */
package com.taobao.taolive.sdk.ui.component;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import unnamed.LikeConfig;

public class FavorFrame {
    private final Context context;
    private TextView heartsView;
    private long bizCount;
    private long myCount;

    public FavorFrame(Context context) {
        this.context = context;
    }

    public void onCreateView(ViewStub stub) {
        heartsView = new TextView(context);
        heartsView.setId(stub.getInflatedId());
        ViewGroup parent = (ViewGroup) stub.getParent();
        int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);
        parent.addView(heartsView, index, stub.getLayoutParams());
    }

    /** The stand-in sends whatever the room's praise config says. */
    public void updateLikeCfg(LikeConfig config) {
    }

    public void initBizCount(long count) {
        bizCount = count;
        show();
    }

    /** The room's count went up to the given total. */
    public void addFavor(long count) {
        bizCount = Math.max(bizCount, count);
        show();
    }

    /** The viewer sent a heart to the room's topic; a long press sends them in a row. */
    public void sendFavor(String topic, boolean continuous) {
        myCount++;
        show();
    }

    public boolean isMeDoFavor() {
        return myCount > 0;
    }

    public void onDestroy() {
        heartsView = null;
    }

    private void show() {
        if (heartsView != null) {
            heartsView.setText(myCount > 0 ? "+" + myCount : "");
        }
    }
}
