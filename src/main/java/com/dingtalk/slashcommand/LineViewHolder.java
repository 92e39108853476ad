/*
 * Holds a separator line row whose look comes wholly from its layout, so bind ignores the payload
 * and exposure list.
 */
package com.dingtalk.slashcommand;

import android.view.View;

import java.util.List;

/**
 * line view holder implementation
 */
public class LineViewHolder extends SlashCommandViewHolder<Object> {
    @Override
    public final void bind(Object data, List<String> indicator) {

    }

    public LineViewHolder(View itemView) {
        super(itemView);
    }
}
