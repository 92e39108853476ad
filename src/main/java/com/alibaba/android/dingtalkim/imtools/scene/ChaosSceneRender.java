package com.alibaba.android.dingtalkim.imtools.scene;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalkim.models.idl.CelebrateObject;

import java.util.List;

import unnamed.CelebrateEmotionObject;

/**
 * Plays a celebrate scene over the chat: for a text that holds a celebrate keyword, one piece per
 * falling image of that keyword drops from the top of the chat to its bottom (a plain coloured
 * square stands for each image). Its listener hears each scene start.
 */
public class ChaosSceneRender {

    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.MAGENTA};

    private final ViewGroup container;

    private final OnAnimationStatusListener listener;

    public ChaosSceneRender(ViewGroup container, OnAnimationStatusListener listener) {
        this.container = container;
        this.listener = listener;
    }

    /** Plays the scene of the first celebrate keyword that text holds; false when it holds none. */
    public boolean render(CelebrateEmotionObject celebrate, String text) {
        CelebrateObject scene = match(celebrate == null ? null : celebrate.emotions, text);
        if (scene == null) {
            return false;
        }
        int size = (int) (24 * container.getResources().getDisplayMetrics().density);
        for (int i = 0; i < scene.fallImageList.size(); i++) {
            View piece = new View(container.getContext());
            piece.setBackgroundColor(COLORS[i % COLORS.length]);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.leftMargin = (i * 2 + 1) * container.getWidth() / (scene.fallImageList.size() * 2);
            container.addView(piece, params);
            piece.animate().translationY(container.getHeight()).setDuration(2000)
                    .withEndAction(() -> container.removeView(piece)).start();
        }
        listener.onAnimationStart();
        return true;
    }

    private static CelebrateObject match(List<CelebrateObject> scenes, String text) {
        if (scenes == null || text == null) {
            return null;
        }
        for (CelebrateObject scene : scenes) {
            if (scene.checkValid()) {
                for (String keyword : scene.keyWordList) {
                    if (text.contains(keyword)) {
                        return scene;
                    }
                }
            }
        }
        return null;
    }

    /** Hears a scene start. */
    public interface OnAnimationStatusListener {
        void onAnimationStart();
    }
}
