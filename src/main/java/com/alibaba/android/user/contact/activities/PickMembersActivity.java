/*
 * Builds its screen in code: a multi-choice list above an Add button. On create it fetches the
 * conversation named by "conversation_id" and then lists conversations. From these it keeps each
 * peer id that is not a system peer and is not already a member of that conversation, then fetches
 * those users' profiles to show their display names. users and the list rows share one order,
 * which returnChosen relies on to map checked rows back to uids.
 */
package com.alibaba.android.user.contact.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.ConversationFilters;
import unnamed.R;
import unnamed.ResultCallback;

/**
 * The member picker that the action "com.alibaba.android.user.PICK_MEMBERS" opens: the contact
 * module's users (the other users of the signed-in user's single chats), less the members of the
 * conversation of the extra "conversation_id", each with a check box. Add answers with the checked
 * users' ids in "choose_user_ids".
 */
public class PickMembersActivity extends Activity {

    /**
     * Profiles in the same order as the list rows: row i is users.get(i).
     */
    private final List<UserProfileObject> users = new ArrayList<>();

    private ListView userList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pick_members_title);
        userList = new ListView(this);
        userList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        Button add = new Button(this);
        add.setText(R.string.pick_members_add);
        add.setOnClickListener(v -> returnChosen());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the list fill the space left above the button.
        root.addView(userList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(add);
        setContentView(root);
        ConversationService service = IMEngine.getIMService(ConversationService.class);
        service.getConversation(new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation group) {
                // Nested so that the member filter can use group, which exists only once the first
                // callback runs.
                service.listConversations(new ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversations) {
                        List<Long> uids = new ArrayList<>();
                        for (Conversation conversation : conversations) {
                            String peerId = conversation.getPeerId();
                            if (peerId != null && !ConversationFilters.isSystemPeerId(peerId)
                                    && (group == null || !group.members().contains(Long.parseLong(peerId)))) {
                                uids.add(Long.parseLong(peerId));
                            }
                        }
                        showUsers(uids);
                    }
                }, Integer.MAX_VALUE);
            }
        }, getIntent().getStringExtra("conversation_id"));
    }

    private void showUsers(List<Long> uids) {
        ContactInterface.getInstance().fetchUserProfiles(uids, new ApiEventListener<List<UserProfileObject>>() {
            @Override
            public void onDataReceived(List<UserProfileObject> profiles) {
                // users is appended to, and names is built from the same profiles in the same
                // order, so row i and users.get(i) are the same user.
                users.addAll(profiles);
                List<String> names = new ArrayList<>();
                for (UserProfileObject profile : profiles) {
                    names.add(ContactInterface.getInstance().getDisplayName(profile));
                }
                userList.setAdapter(new ArrayAdapter<>(PickMembersActivity.this,
                        android.R.layout.simple_list_item_multiple_choice, names));
            }

            @Override
            public void onException(String code, String reason) {
                ActivityChecker.showError(code, reason);
                // On failure the caller gets RESULT_CANCELED with no data, and the screen closes.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        }, false);
    }

    /**
     * If Add is pressed before the profiles arrive, users is empty and the result is RESULT_OK
     * with an empty array. For example, users with uids 7, 9 and 12, with rows 0 and 2 checked,
     * give choose_user_ids [7, 12].
     */
    private void returnChosen() {
        List<Long> chosen = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            if (userList.isItemChecked(i)) {
                chosen.add(users.get(i).uid);
            }
        }
        // Copied into a long[] because Intent extras take a long[] but not a List<Long>; each Long
        // unboxes on assignment.
        long[] ids = new long[chosen.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = chosen.get(i);
        }
        setResult(RESULT_OK, new Intent().putExtra("choose_user_ids", ids));
        finish();
    }
}
