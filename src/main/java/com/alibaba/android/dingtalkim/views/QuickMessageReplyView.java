/*
 * Keeps the quick reply objects in items and shows their content strings in the adapter at the
 * same positions, so a click on row p hands items.get(p) to the listener. The list, the adapter
 * and the click handlers are set up in onFinishInflate, so setItems works only after inflation has
 * finished.
 */
package com.alibaba.android.dingtalkim.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.android.rimet.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuickReplyItem;

/**
 * The list of the user's quick replies over the chat input, with a button that edits them.
 */
public class QuickMessageReplyView extends LinearLayout {

    /**
     * Kept index-aligned with the adapter's rows. setItems refills both lists together.
     */
    private final List<QuickReplyItem> items = new ArrayList<>();

    private ArrayAdapter<String> adapter;

    private OnMessageSelectListener listener;

    public QuickMessageReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ListView list = findViewById(R.id.quick_reply_list);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The listener is read at click time, so one set after inflation still receives clicks.
        // While no listener is set, clicks are ignored.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(items.get(position));
            }
        });
        findViewById(R.id.quick_reply_edit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditClick();
            }
        });
    }

    /**
     * Needs onFinishInflate to have run, because adapter is null until then. replies must not be
     * null. Each call replaces every earlier item.
     */
    public void setItems(List<QuickReplyItem> replies) {
        items.clear();
        items.addAll(replies);
        adapter.clear();
        for (QuickReplyItem item : replies) {
            adapter.add(item.content);
        }
    }

    public void setOnMessageSelectListener(OnMessageSelectListener listener) {
        this.listener = listener;
    }

    /** Hears a quick reply picked, or the edit button. */
    public interface OnMessageSelectListener {
        void onItemClick(QuickReplyItem item);

        void onEditClick();
    }
}
