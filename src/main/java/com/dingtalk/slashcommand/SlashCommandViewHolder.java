package com.dingtalk.slashcommand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * base view holder of the slash command rows
 * @param <T> payload class
 */
public abstract class SlashCommandViewHolder<T> extends RecyclerView.ViewHolder {

    public SlashCommandViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * show the payload
     * @param data payload
     * @param indicator keys already reported as exposed
     */
    public abstract void bind(T data, List<String> indicator);
}
