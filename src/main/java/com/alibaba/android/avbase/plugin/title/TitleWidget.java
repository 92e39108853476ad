/*
 * Wires the back, avatar and anchor name views to the callback once, in the constructor. Only the
 * two text views are kept, so bind can refresh their text later.
 */
package com.alibaba.android.avbase.plugin.title;

import android.view.View;
import android.widget.TextView;

/**
 * The title bar of a live screen: back, the anchor's avatar and name, and the live's title.
 */
public class TitleWidget {

    public interface ICallback {
        void onBackClick();

        void onAvatarClick();

        void onAnchorNameClick();
    }

    private final TextView anchorName;
    private final TextView title;

    public TitleWidget(View back, View avatar, TextView anchorName, TextView title, ICallback callback) {
        this.anchorName = anchorName;
        this.title = title;
        back.setOnClickListener(v -> callback.onBackClick());
        avatar.setOnClickListener(v -> callback.onAvatarClick());
        anchorName.setOnClickListener(v -> callback.onAnchorNameClick());
    }

    /**
     * Can be called again to refresh both texts; the click handlers set in the constructor stay as
     * they are.
     */
    public void bind(String anchor, String liveTitle) {
        anchorName.setText(anchor);
        title.setText(liveTitle);
    }
}
