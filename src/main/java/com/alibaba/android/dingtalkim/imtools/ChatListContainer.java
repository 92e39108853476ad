package com.alibaba.android.dingtalkim.imtools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Holds the chat's message list; in bottom mode the list follows new messages to its end.
 */
public class ChatListContainer extends FrameLayout {

    public ListView listView;

    public ChatListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = (ListView) getChildAt(0);
    }

    public void setBottomMode(boolean bottom) {
        listView.setTranscriptMode(bottom ? AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL
                : AbsListView.TRANSCRIPT_MODE_DISABLED);
    }
}
