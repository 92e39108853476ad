/*
 * Variant barrage row that can render emoji in the message text and picks its layout from a
 * feature switch. update casts to TextBarrageData, applies the colour, then sets the text, either
 * plain or converted to an emoji spannable. Last it picks the background from config_has_bg, the
 * item's drawable, or live_common_bg. Unlike the plain row, it sets no padding of its own.
 */
package com.alibaba.android.avbase.barrage.impl;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.avbase.barrage.IBarrageItemView;
import com.alibaba.android.dingtalkim.base.IMInterface;

import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.FeatureToggle;
import unnamed.ResourceIds;
import unnamed.TextBarrageData;

public class TextBarrageItemViewV2 extends LinearLayout implements IBarrageItemView {

    /**
     * Read once per instance at creation, so toggling the switch affects only views built later.
     */
    private boolean emojiEnabled = FeatureToggle.isEnabled("enable_input_emoji_android");
    protected TextView textView;
    private Map<String, String> config;

    @Override public void update(Object data) {
        TextBarrageData item = (TextBarrageData) data;
        if (item == null) {
            return;
        }

        if (item.textColorRes != 0) {
            textView.setTextColor(getResources().getColor(item.textColorRes));
        }
        if (emojiEnabled) {
            Context context = getContext();
            CharSequence text = item.text;
            // Converts the TextView's pixel size to sp for the emoji lookup.
            float textSize = ActivityChecker.pxToSp(getContext(), textView.getTextSize());
            // With no context, empty text or a non-positive size, an empty string is shown instead
            // of the raw text.
            SpannableString spannableString = context != null && !TextUtils.isEmpty(text) && !(textSize <= 0f)
                    ? IMInterface.getInstance().getEmojiSpannable(context,
                    text,
                    textSize,
                    true)
                    : new SpannableString("");
            textView.setText(spannableString);
        } else {
            textView.setText(item.text);
        }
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

    public TextBarrageItemViewV2(Context context) {
        this(context, null);
    }

    public TextBarrageItemViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBarrageItemViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both layouts must contain a TextView with id tv_barrage, since it is looked up right
        // after inflation.
        if (FeatureToggle.isEnabled("enable_optimize_new_message_button_android")) {
            inflate(context, ResourceIds.layout.item_view_barrage_v2, this);
        } else {
            inflate(context, ResourceIds.layout.item_view_barrage, this);
        }
        textView = (TextView) findViewById(ResourceIds.id.tv_barrage);
    }

    @Override
    public void setConfig(Map config) {
        this.config = config;
    }
}
