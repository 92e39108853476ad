/*
 * Holds a top or bottom spacing row whose height comes wholly from its layout, so bind leaves the
 * view as it is.
 */
package com.dingtalk.slashcommand;

import android.view.View;

import java.util.List;

/**
 * margin view holder implementation
 */
public class MarginViewHolder extends SlashCommandViewHolder<Object> {

    @Override
    public final void bind(Object data, List<String> indicator) {

    }

    public MarginViewHolder(View itemView) {
        super(itemView);
    }
}
