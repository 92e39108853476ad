/*
 * Stand-in for the live-commerce SDK's praise (like) counter widget (outside code): a count shown
 * in a text view put in place of the given stub, which is also the praise button; a tap adds one
 * and tells the listener; while praise is turned off the button is dimmed.
 */
package com.taobao.taolive.sdk.ui.component;

import android.content.Context;
import android.view.ViewStub;
import android.widget.TextView;

public class FavorCountFrame {

    public interface IFavorCountChangedListener {
        void onFavorCountChanged(long count);
    }

    private final Context context;
    private IFavorCountChangedListener listener;
    private TextView countView;
    private long count;

    public FavorCountFrame(Context context) {
        this.context = context;
    }

    public void setFavorCountChangedListener(IFavorCountChangedListener listener) {
        this.listener = listener;
    }

    public void onCreateView(ViewStub stub) {
        countView = new TextView(context);
        countView.setId(stub.getInflatedId());
        countView.setTextColor(0xFFFFFFFF);
        countView.setOnClickListener(v -> increaseFavorCount());
        android.view.ViewGroup parent = (android.view.ViewGroup) stub.getParent();
        int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);
        parent.addView(countView, index, stub.getLayoutParams());
        show();
    }

    public void setUiUpgrade(boolean uiUpgrade) {
    }

    public TextView getIvPraise() {
        return countView;
    }

    public void updateThumbup(boolean disabled) {
        countView.setAlpha(disabled ? 0.4f : 1f);
    }

    /** The button pulses once for a praise sent. */
    public void startAnimator() {
        countView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                .withEndAction(() -> countView.animate().scaleX(1f).scaleY(1f).setDuration(100));
    }

    public void onDestroy() {
        countView.animate().cancel();
    }

    public void updateFavorCount(long count) {
        this.count = count;
        show();
    }

    public void increaseFavorCount() {
        count++;
        show();
        if (listener != null) {
            listener.onFavorCountChanged(count);
        }
    }

    private void show() {
        if (countView != null) {
            countView.setText("\u2764 " + count);
        }
    }
}
