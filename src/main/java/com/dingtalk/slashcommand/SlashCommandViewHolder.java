package com.dingtalk.slashcommand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of the slash-command list, bound to its item.
 *
 * @param <T> the item that the row shows
 */
public abstract class SlashCommandViewHolder<T> extends RecyclerView.ViewHolder {

    public SlashCommandViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param indicator the keys of the items already reported as seen, shared by the list's rows
     */
    public abstract void bind(T data, List<String> indicator);
}
