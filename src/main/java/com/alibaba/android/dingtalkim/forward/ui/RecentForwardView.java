/*
 * Lists recent forward conversations in a RecyclerView, one TextView cell each, taken from the
 * public conversations list. ItemAdapter sets each cell's name and colour from the multiple-mode
 * flag and the selected id set. ItemHolder passes taps to the click listener, and
 * ItemSpacingDecoration spaces the cells. Changing the mode or the selection calls refresh, which
 * rebinds every cell through the adapter.
 */
package com.alibaba.android.dingtalkim.forward.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.ArrayList;
import java.util.Set;

/**
 * The forward screen's row of recent forward targets, one name each; in multiple mode the selected
 * ones are marked. It holds no anonymous class: ItemSpacingDecoration is its item spacing.
 */
public class RecentForwardView extends RecyclerView {

    /** A tap on one of the recent conversations. */
    public interface ItemClickListener {
        void onItemClick(View v, DingtalkConversation conversation);
    }

    /**
     * Read by both the adapter and the spacing decoration; after changing it, call refresh so the
     * cells match.
     */
    public ArrayList<DingtalkConversation> conversations = new ArrayList<>();

    private ItemClickListener itemClickListener;

    private boolean isMultipleMode;

    /**
     * Ids of the selected conversations; while null, no cell is marked.
     */
    private Set<String> selectedConversationIdSet;

    public RecentForwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setIsMultipleMode(boolean multipleMode) {
        this.isMultipleMode = multipleMode;
        refresh();
    }

    public void setSelectedConversationIdSet(Set<String> ids) {
        this.selectedConversationIdSet = ids;
        refresh();
    }

    public void refresh() {
        // Before an adapter is set there is nothing to rebind, so the call does nothing.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Binds conversations, one name a cell. */
    public class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            DingtalkConversation conversation = conversations.get(position);
            // The holder remembers its conversation, so a later tap reports the one bound most
            // recently to this reused cell.
            holder.conversation = conversation;
            TextView name = (TextView) holder.itemView;
            name.setText(conversation.getDisplayName());
            // A cell is marked only in multiple mode, with a set present that holds the
            // conversation's id; otherwise its text is dark gray.
            boolean selected = isMultipleMode && selectedConversationIdSet != null
                    && selectedConversationIdSet.contains(conversation.mConversation.conversationId());
            name.setTextColor(selected ? Color.rgb(0x1a, 0x73, 0xe8) : Color.DKGRAY);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    /** One cell; a tap hands its conversation to the item click listener. */
    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DingtalkConversation conversation;

        ItemHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, set once when the cell is created.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are dropped.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, conversation);
            }
        }
    }

    /** The recent forward row's spacing: space pixels after each cell but the last. */
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        final RecentForwardView recentForwardView;
        final int space;

        public ItemSpacingDecoration(RecentForwardView recentForwardView, int space) {
            this.recentForwardView = recentForwardView;
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The offset goes right of every cell but the last: with three conversations,
            // positions 0 and 1 get space and position 2 gets none.
            if (parent.getChildAdapterPosition(view) < this.recentForwardView.conversations.size() - 1) {
                outRect.right = this.space;
            }
        }
    }
}
