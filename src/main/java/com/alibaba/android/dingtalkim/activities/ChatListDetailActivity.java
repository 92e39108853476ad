package com.alibaba.android.dingtalkim.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.wukong.im.Conversation;

/**
 * The chat-list detail page that a Ding attachment opens: its title over the conversation that it
 * was taken from.
 */
public class ChatListDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Conversation conversation = (Conversation) getIntent().getSerializableExtra("conversation");
        setTitle(getIntent().getStringExtra("title"));
        TextView view = new TextView(this);
        view.setText(conversation == null ? "" : conversation.title());
        setContentView(view);
    }
}
