/*
 * Drives a RecyclerView of slash command rows from a flat list of AdapterItem entries, each an
 * integer view type plus a payload. The type selects both the holder and layout created here and
 * the pixel height counted in getTotalHeight: 1 group title, 2 content, 3 line, 5 top margin, 4
 * bottom margin. The adapter is every row's click listener and recovers the clicked entry from a
 * view tag set while binding. setItems swaps the list and resets the exposure record that
 * ContentViewHolder fills.
 */
package com.dingtalk.slashcommand;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResourceIds;
import unnamed.CollectionUtils4;
import unnamed.GroupTitleItem;

/**
 * recycler view adapter
 */
public class SlashCommandAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * data provider
     */
    private List<AdapterItem> items;

    /**
     * exposed ut record
     */
    private List<String> exposedKeys;

    /**
     * context
     */
    private Context context;

    /**
     * item click listener
     */
    public ItemClickListener itemClickListener;

    /**
     * constructor
     * @param context context
     */
    public SlashCommandAdapter(Context context) {
        // Both lists start empty, so getItemCount returns 0 until setItems supplies items.
        this.items = new ArrayList<>();
        this.exposedKeys = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1, 2, 3 or 5 falls through to the bottom margin layout, so an
        // unknown type still gets a holder.
        if (1 == viewType) {
            // first it is group title, view type is '1'
            return new GroupTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.slash_command_item_group_title_ly, parent, false));
        }

        if (2 == viewType) {
            // then it is single item, view type is '2'
            return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.slash_command_item_content_ly, parent, false));
        }

        if (3 == viewType) {
            // line, view type is '3'
            return new LineViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.slash_command_item_line_ly, parent, false));
        }

        // otherwise it is top margin, or bottom margin
        if (5 == viewType) {
            // top margin
            return new MarginViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.slash_command_item_top_margin_ly, parent, false));
        }

        // bottom margin
        return new MarginViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.layout.slash_command_item_bottom_margin_ly, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The payload is handed to bind unchecked, so it must match the holder its view type
        // selects, for example a GroupTitleItem for type 1.
        SlashCommandViewHolder _holder = (SlashCommandViewHolder)holder;
        AdapterItem item = items.get(position);

        _holder.bind(item.payload, exposedKeys);
        // The tag lets onClick recover the whole AdapterItem from the clicked view without
        // tracking positions.
        _holder.itemView.setTag(AppResourceIds.id.slash_command_item_info_id, item);
        _holder.itemView.setOnClickListener(this);
    }

    /**
     * store items
     * @param items items
     */
    public final void setItems(List<AdapterItem> items) {
        // A null argument becomes an empty list and any other list is copied, so later changes to
        // the caller's list do not reach the adapter; no change notification is sent here.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<>(items);
        }
        // Clearing the exposed keys lets each item in the new list report its exposure again on
        // its first bind.
        exposedKeys.clear();
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (null != itemClickListener) {
            Object item = v.getTag(AppResourceIds.id.slash_command_item_info_id);
            // A click is ignored when no listener is set or the view carries no AdapterItem tag.
            if (item instanceof AdapterItem) {
                itemClickListener.onItemClick(v, (AdapterItem)item);
            }
        }
    }

    /**
     * get total height
     * @return total height
     */
    public final int getTotalHeight() {
        List<AdapterItem> items = this.items;
        if (CollectionUtils4.isEmpty(items)) {
            return 0;
        }

        int totalHeight = 0;
        // Heights are summed from dimension resources rather than measured views, so the result is
        // known before layout. Example: types 5, 1, 2, 2, 4 give top margin + title height + title
        // top margin + 2 × content height + bottom margin.
        for (AdapterItem item : items) {
            int type = item.viewType;
            Resources resources = context.getResources();
            if (1 == type) {
                int groupTitleHeight = resources.getDimensionPixelOffset(AppResourceIds.dimen.slash_command_item_group_title_height);
                int groupTitleTopMargin = resources.getDimensionPixelOffset(AppResourceIds.dimen.slash_command_item_group_title_top_margin);
                totalHeight += (groupTitleHeight + groupTitleTopMargin);
            } else if (2 == type) {
                totalHeight += resources.getDimensionPixelOffset(AppResourceIds.dimen.slash_command_item_content_height);
            } else if (3 == type) {
                totalHeight += resources.getDimensionPixelOffset(AppResourceIds.dimen.slash_command_item_line_height);
            } else if (4 == type) {
                totalHeight += resources.getDimensionPixelOffset(AppResourceIds.dimen.slash_command_item_bottom_margin);
            } else if (5 == type) {
                totalHeight += resources.getDimensionPixelOffset(AppResourceIds.dimen.slash_command_item_top_margin);
            }
        }

        return totalHeight;
    }

    /**
     * get group title
     * @param position current item position
     * @return group title
     */
    public final GroupTitleItem findGroupTitle(int position) {
        if (items == null) {
            return null;
        }

        // Positions outside the list return null instead of throwing.
        if (position >= items.size()) {
            return null;
        }

        if (position < 0) {
            return null;
        }

        // first position: only a group title there counts
        if (position == 0) {
            // At position 0 there is nothing earlier to scan, so only a title at that spot counts.
            boolean header = items.get(0).viewType == 1;
            if (header) {
                return (GroupTitleItem)items.get(0).payload;
            }
            return null;
        }

        // if current position is a line, and its next is a group title
        if (items.get(position).viewType == 3) {
            // A line directly before a group title belongs to that next group. Example: with types
            // 1, 2, 3, 1, 2, position 2 returns the title at index 3, while position 1 scans back
            // to index 0.
            if (position + 1 < items.size() && items.get(position + 1).viewType == 1) {
                return (GroupTitleItem)items.get(position + 1).payload;
            }
        }

        // find the nearest group title before
        while (position >= 0) {
            if (items.get(position).viewType == 1) {
                return (GroupTitleItem)items.get(position).payload;
            }
            --position;
        }

        // no group title found
        return null;
    }

    /**
     * adapter item
     * @param <I> payload class
     */
    public static final class AdapterItem<I> {
        /**
         * view type
         */
        int viewType;

        /**
         * item payload
         */
        I payload;

        public AdapterItem(int viewType, I payload) {
            this.viewType = viewType;
            this.payload = payload;
        }
    }

    /**
     * item click listener
     */
    public interface ItemClickListener {
        /**
         * called when click
         * @param view current view
         * @param item current item
         */
        void onItemClick(View view, AdapterItem item);
    }
}
