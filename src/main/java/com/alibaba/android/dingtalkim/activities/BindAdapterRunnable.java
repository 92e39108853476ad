/*
 * Binds the loaded forwarding data into the activity's conversation list, then fills in
 * single-chat avatars once the profiles arrive. run first copies the conversations into the
 * activity's own list, builds the adapter around it, and adds the header views before the adapter
 * is set. When the recent-forward feature is on and there are recent conversations, it also sets
 * up the horizontal recent strip. It then asks for the profiles of uidList. The reply callback
 * looks each profile up in mapConversationKey, gives matching conversations an avatar entry, and
 * refreshes the adapter.
 */
package com.alibaba.android.dingtalkim.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIconObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.adapters.ForwardConversationAdapter;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.forward.ui.RecentForwardView;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.FeatureGate;
import unnamed.R;
import unnamed.StringUtils2;

final class BindAdapterRunnable implements Runnable {

    final MsgForwardActivity activity;

    final ArrayList conversations;

    /**
     * Per-conversation last messages, handed straight to the adapter.
     */
    final HashMap lastMessages;

    final ArrayList recentList;

    /**
     * Uids whose profiles are fetched at the end of run.
     */
    final ArrayList uidList;

    /**
     * Conversations keyed by two uids joined with ":", in either order; the profile callback reads
     * it.
     */
    final HashMap mapConversationKey;

    BindAdapterRunnable(MsgForwardActivity activity, ArrayList conversations, HashMap lastMessages, ArrayList recentList, ArrayList uidList, HashMap mapConversationKey) {
        this.activity = activity;
        this.conversations = conversations;
        this.lastMessages = lastMessages;
        this.recentList = recentList;
        this.uidList = uidList;
        this.mapConversationKey = mapConversationKey;
    }


    @Override
    public final void run() {
        // The list is cleared before the copy, so a second run replaces the entries rather than
        // appending. The adapter is built on the activity's own list, not on the conversations
        // argument.
        this.activity.conversationList.clear();
        this.activity.conversationList.addAll(this.conversations);
        this.activity.conversationListView.setVisibility(View.VISIBLE);
        this.activity.conversationAdapter = new ForwardConversationAdapter(this.activity, this.activity.conversationList, this.lastMessages);
        this.activity.conversationAdapter.option = this.activity.adapterOption;
        this.activity.conversationAdapter.setMultipleMode(this.activity.isMultipleMode);
        // Headers are added in this order, so the search header sits on top, then the options
        // header, then the recent strip. All three are added before setAdapter.
        MsgForwardActivity.initHeaderViews(this.activity);
        this.activity.conversationListView.addHeaderView(this.activity.searchHeaderView);
        this.activity.conversationListView.addHeaderView(this.activity.optionHeaderView);
        // When the gate is off or there are no recent conversations, the recent header is never
        // added and recentForwardView is not assigned here.
        if (FeatureGate.isRecentForwardEnabled() && this.recentList.size() > 0) {
            this.activity.conversationListView.addHeaderView(this.activity.recentForwardHeaderView);
            this.activity.recentForwardView = this.activity.recentForwardHeaderView.findViewById(R.id.recent_forward_container_id);
            RecentForwardView recentForwardView = this.activity.recentForwardView;
            recentForwardView.conversations = this.recentList;
            // 16 dp converted to pixels for this screen's density, used as the spacing between
            // recent items.
            int space = ActivityChecker.dipToPixel(recentForwardView.getContext(), 16.0f);
            // Horizontal, not reversed, so recent conversations scroll sideways.
            recentForwardView.setLayoutManager(new LinearLayoutManager(recentForwardView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recentForwardView.addItemDecoration(new RecentForwardView.ItemSpacingDecoration(recentForwardView, space));
            recentForwardView.setAdapter(recentForwardView.new ItemAdapter());
            this.activity.recentForwardView.setItemClickListener(new RecentForwardView.ItemClickListener() {

                @Override
                public final void onItemClick(View v, DingtalkConversation conversation) {
                    // Null items are ignored, so a click without a conversation does nothing.
                    if (conversation != null) {
                        MsgForwardActivity.onRecentItemClick(BindAdapterRunnable.this.activity, conversation, v);
                    }
                }
            });
            this.activity.recentForwardView.setIsMultipleMode(this.activity.isMultipleMode);
            // The strip is given the adapter's selected-id set, so it can mark the same selections
            // as the main list.
            this.activity.recentForwardView.setSelectedConversationIdSet(this.activity.conversationAdapter.selectedConversationIdSet);
        }
        this.activity.conversationListView.setAdapter(this.activity.conversationAdapter);
        this.activity.conversationListView.setOnItemClickListener(this.activity);
        // The callback is wrapped by the event butler artifact together with the activity. The
        // failure and progress callbacks are left empty, so on failure the list simply keeps its
        // default icons.
        ContactInterface.getInstance().fetchUserProfiles(this.uidList, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ApiEventListener() {

            @Override
            public final void onProgress(Object data, int progress) {
            }

            @Override
            public final void onException(String errorCode, String reason) {
            }

            @Override
            public final void onDataReceived(Object data) {
                List<UserProfileObject> profiles = (List) data;
                // A null reply returns early, without refreshing the adapter.
                if (profiles == null) {
                    return;
                }
                for (UserProfileObject profile : profiles) {
                    // Example: if the current uid is 100 and the profile uid is 200, the keys
                    // "100:200" and "200:100" are both looked up below.
                    long uid = profile.uid;
                    // The conversation key may hold the two uids in either order
                    String key = StringUtils2.concat(new String[]{String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid()), ":", String.valueOf(uid)});
                    DingtalkConversation conversation = (DingtalkConversation) BindAdapterRunnable.this.mapConversationKey.get(key);
                    if (conversation != null) {
                        // Any existing icon list is replaced by a single entry holding this
                        // profile's avatar media id and display name.
                        ArrayList<UserIconObject> mediaIdList = new ArrayList<>();
                        UserIconObject userIconObject = new UserIconObject();
                        userIconObject.mediaId = profile.avatarMediaId;
                        userIconObject.nick = ContactInterface.getInstance().getDisplayName(profile);
                        mediaIdList.add(userIconObject);
                        conversation.mediaIdList = mediaIdList;
                    }
                    String key2 = StringUtils2.concat(new String[]{String.valueOf(uid), ":", String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid())});
                    DingtalkConversation conversation2 = (DingtalkConversation) BindAdapterRunnable.this.mapConversationKey.get(key2);
                    if (conversation2 != null) {
                        ArrayList<UserIconObject> mediaIdList2 = new ArrayList<>();
                        UserIconObject userIconObject2 = new UserIconObject();
                        userIconObject2.mediaId = profile.avatarMediaId;
                        userIconObject2.nick = ContactInterface.getInstance().getDisplayName(profile);
                        mediaIdList2.add(userIconObject2);
                        conversation2.mediaIdList = mediaIdList2;
                    }
                }
                // The adapter is notified once, after all profiles are applied, rather than once
                // per match.
                BindAdapterRunnable.this.activity.conversationAdapter.notifyDataSetChanged();
            }
        }, ApiEventListener.class, this.activity), true);
    }
}
