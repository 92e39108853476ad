/*
 * Adapts the caller's conversation list into list rows, keeping a filtered copy that every row
 * lookup uses. Any notifyDataSetChanged rebuilds that copy from the caller's list and the current
 * keyword before the list redraws. The public selection set is shared with the forward screen,
 * which edits it directly and then calls notifyDataSetChanged. Each row is one CheckedTextView
 * whose check mark reflects multiple mode and membership in the set.
 */
package com.alibaba.android.dingtalkim.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The forward screen's conversation rows: each one's name and, when the option asks, its last
 * message (the map, by conversation id). In multiple mode each row shows whether it is selected.
 * A search keyword keeps the rows whose name holds it.
 */
public class ForwardConversationAdapter extends BaseAdapter {

    /** What the rows show. */
    public static class Option {
        public boolean showLastMessage = true;
    }

    public Option option = new Option();

    /**
     * Editing the set does not redraw by itself; callers must call notifyDataSetChanged
     * afterwards.
     */
    public final Set<String> selectedConversationIdSet = new HashSet<>();

    private final Context context;

    /**
     * Held by reference, so items the caller adds later appear after the next notify.
     */
    private final List<DingtalkConversation> conversations;

    private final HashMap<String, String> lastMessages;

    /**
     * Positions from getCount, getItem and getView all index this filtered list, not the full one.
     */
    private final List<DingtalkConversation> shown = new ArrayList<>();

    private boolean isMultipleMode;

    /**
     * Null or empty keeps every row.
     */
    private String keyword;

    public ForwardConversationAdapter(Context context, List<DingtalkConversation> conversations,
            HashMap<String, String> lastMessages) {
        this.context = context;
        this.conversations = conversations;
        this.lastMessages = lastMessages;
        // Filtered at construction so getCount is right before the first notify.
        filter();
    }

    public void setMultipleMode(boolean multipleMode) {
        this.isMultipleMode = multipleMode;
        notifyDataSetChanged();
    }

    public void setSelectedConversationIds(Set<String> ids) {
        selectedConversationIdSet.clear();
        selectedConversationIdSet.addAll(ids);
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Refiltering precedes the redraw, so selection or mode changes also reapply the keyword.
        filter();
        super.notifyDataSetChanged();
    }

    private void filter() {
        shown.clear();
        for (DingtalkConversation conversation : conversations) {
            // The match is case-sensitive: "Li" keeps "Lily" but not "lily".
            if (TextUtils.isEmpty(keyword) || conversation.getDisplayName().contains(keyword)) {
                shown.add(conversation);
            }
        }
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public DingtalkConversation getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so the same conversation's id changes as
        // the keyword changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(context);
        DingtalkConversation conversation = shown.get(position);
        String lastMessage = lastMessages.get(conversation.mConversation.conversationId());
        // The last message shows only when the option allows it and that conversation has
        // non-empty text in the map.
        row.setText(option.showLastMessage && !TextUtils.isEmpty(lastMessage)
                ? conversation.getDisplayName() + "\n" + lastMessage : conversation.getDisplayName());
        // Reset on every bind because rows are recycled; 0 removes the check mark outside multiple
        // mode.
        row.setCheckMarkDrawable(isMultipleMode ? android.R.drawable.checkbox_off_background : 0);
        if (isMultipleMode && selectedConversationIdSet.contains(conversation.mConversation.conversationId())) {
            row.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
        }
        row.setPadding(32, 24, 32, 24);
        return row;
    }
}
