/*
 * Default barrage row: a padded LinearLayout inflated from item_view_barrage whose TextView shows
 * a TextBarrageData's text, optional colour and background. The adapter calls setConfig once when
 * the holder is built and update on each bind. The config map decides whether any bubble
 * background is drawn; otherwise the item's own drawable or live_common_bg is used.
 */
package com.alibaba.android.avbase.barrage.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.avbase.barrage.IBarrageItemView;
import com.alibaba.doraemon.Doraemon;

import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.ResourceIds;
import unnamed.TextBarrageData;

public class TextBarrageItemView extends LinearLayout implements IBarrageItemView {

    /**
     * Computed once at class load with Doraemon.getContext(), not the constructor's context.
     */
    private static final int horizontalPadding = ActivityChecker.dpToPx(Doraemon.getContext(), 12f);
    private static final int verticalPadding = ActivityChecker.dpToPx(Doraemon.getContext(), 4f);
    protected TextView textView;
    private Map<String, String> config;

    @Override public void update(Object data) {
        // Data that is not a TextBarrageData throws ClassCastException; null passes the cast and
        // returns early.
        TextBarrageData item = (TextBarrageData) data;
        if (item == null) {
            return;
        }

        // A zero colour resource leaves the TextView's current colour, which a recycled view may
        // keep from an earlier item.
        if (item.textColorRes != 0) {
            textView.setTextColor(getResources().getColor(item.textColorRes));
        }
        textView.setText(item.text);
        // config_has_bg = "0" turns the bubble background off
        if (config != null && config.containsKey("config_has_bg")
            && TextUtils.equals(config.get("config_has_bg"), "0")) {
            textView.setBackgroundDrawable(null);
        } else {
            if (item.background != null) {
                textView.setBackgroundDrawable(item.background);
            } else {
                textView.setBackgroundResource(ResourceIds.drawable.live_common_bg);
            }
        }
    }

    public TextBarrageItemView(Context context) {
        this(context, null);
    }

    public TextBarrageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBarrageItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Top padding is zero, so rows are separated only by the bottom padding.
        setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
        inflate(context, ResourceIds.layout.item_view_barrage, this);
        textView = (TextView) findViewById(ResourceIds.id.tv_barrage);
    }

    @Override
    public void setConfig(Map config) {
        this.config = config;
    }
}
