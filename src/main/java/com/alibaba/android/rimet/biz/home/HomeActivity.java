package com.alibaba.android.rimet.biz.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.android.rimet.R;

/**
 * The launcher screen: the conversation list under the home header.
 */
public class HomeActivity extends Activity {

    private ListView conversationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        conversationList = findViewById(R.id.home_conversation_list);
        conversationList.setEmptyView(findViewById(R.id.home_empty));
    }
}
