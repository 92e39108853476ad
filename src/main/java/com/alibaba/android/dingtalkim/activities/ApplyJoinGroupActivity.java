/*
 * Builds the page in code from the intent's "conversation", "inviter_id" and "origin" extras. A
 * missing number reads as 0. The button is disabled without a conversation. Its click sends the
 * application through the IMIService that ServiceLocator gives. Success shows a toast, sets
 * RESULT_OK and closes the page. A failure shows a toast of its code and reason.
 */
package com.alibaba.android.dingtalkim.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.models.idl.service.IMIService;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;
import unnamed.LoadCallbackAdapter;
import unnamed.R;
import unnamed.ServiceLocator;

/**
 * The apply-to-join page of a group that only its owner may add to: the group's name and a button
 * that sends the application; the page then closes with RESULT_OK.
 */
public class ApplyJoinGroupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Conversation conversation = (Conversation) getIntent().getSerializableExtra("conversation");
        long inviterId = getIntent().getLongExtra("inviter_id", 0);
        int origin = getIntent().getIntExtra("origin", 0);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(conversation == null ? "" : conversation.title());
        Button apply = new Button(this);
        apply.setText(R.string.im_apply_join_group);
        // The click handler reads conversation.conversationId(), so it may run only when a
        // conversation came.
        apply.setEnabled(conversation != null);
        apply.setOnClickListener(v -> ServiceLocator.get(IMIService.class).applyJoinGroup(
                conversation.conversationId(), inviterId, origin, "", new LoadCallbackAdapter<Void>() {
                    @Override
                    public void onLoadSuccess(Void result) {
                        ActivityChecker.showToast(R.string.im_apply_join_group_sent);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onException(String code, String reason, Throwable throwable) {
                        // The page stays open, so the button can be pressed again.
                        ActivityChecker.showToast(code, reason);
                    }
                }));
        layout.addView(title);
        layout.addView(apply);
        setContentView(layout);
    }
}
