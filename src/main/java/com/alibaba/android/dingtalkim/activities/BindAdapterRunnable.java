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

/**
 * Builds the forward screen in order: fills conversationList, creates the adapter, adds the header
 * views and the optional recent row, then fetches single-chat user profiles to attach avatars.
 */
final class BindAdapterRunnable implements Runnable {

    final MsgForwardActivity this$0;

    final ArrayList val$conversations;

    final HashMap val$map;

    final ArrayList val$recentList;

    final ArrayList val$uidList;

    final HashMap val$mapConversationKey;

    BindAdapterRunnable(MsgForwardActivity msgForwardActivity, ArrayList arrayList, HashMap hashMap, ArrayList arrayList2, ArrayList arrayList3, HashMap hashMap2) {
        this.this$0 = msgForwardActivity;
        this.val$conversations = arrayList;
        this.val$map = hashMap;
        this.val$recentList = arrayList2;
        this.val$uidList = arrayList3;
        this.val$mapConversationKey = hashMap2;
    }


    @Override // java.lang.Runnable
    public final void run() {
        // conversationList is refilled in place, and the new adapter is built over that same list
        // object.
        this.this$0.conversationList.clear();
        this.this$0.conversationList.addAll(this.val$conversations);
        // 0 is View.VISIBLE.
        this.this$0.conversationListView.setVisibility(0);
        this.this$0.conversationAdapter = new ForwardConversationAdapter(this.this$0, this.this$0.conversationList, this.val$map);
        // Option and multiple mode are set on the adapter before the recent row reads its
        // selectedConversationIdSet.
        this.this$0.conversationAdapter.option = this.this$0.adapterOption;
        this.this$0.conversationAdapter.setMultipleMode(this.this$0.isMultipleMode);
        MsgForwardActivity.initHeaderViews(this.this$0);
        // Headers show in the order added: search, options, then recent forwards. They go in
        // before setAdapter, which older ListView versions require.
        this.this$0.conversationListView.addHeaderView(this.this$0.searchHeaderView);
        this.this$0.conversationListView.addHeaderView(this.this$0.optionHeaderView);
        // The recent row is added only when the gate is on and there is at least one recent
        // conversation.
        if (FeatureGate.isRecentForwardEnabled() && this.val$recentList.size() > 0) {
            this.this$0.conversationListView.addHeaderView(this.this$0.recentForwardHeaderView);
            this.this$0.recentForwardView = (RecentForwardView) this.this$0.recentForwardHeaderView.findViewById(R.id.recent_forward_container_id);
            RecentForwardView recentForwardView = this.this$0.recentForwardView;
            recentForwardView.conversations = this.val$recentList;
            // 16dp spacing for the item decoration, converted to pixels; at density 2.0 this is
            // 32px.
            int c = ActivityChecker.dipToPixel(recentForwardView.getContext(), 16.0f);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so recent
            // conversations scroll sideways.
            recentForwardView.setLayoutManager(new LinearLayoutManager(recentForwardView.getContext(), 0, false));
            recentForwardView.addItemDecoration(new RecentForwardView.ItemSpacingDecoration(recentForwardView, c));
            recentForwardView.setAdapter(recentForwardView.new ItemAdapter());
            this.this$0.recentForwardView.setItemClickListener(new RecentForwardView.ItemClickListener() {

                @Override // com.alibaba.android.dingtalkim.forward.ui.RecentForwardView.ItemClickListener
                public final void onItemClick(View v, DingtalkConversation conversation) {
                    // A click with a null conversation is ignored.
                    if (conversation != null) {
                        MsgForwardActivity.onRecentItemClick(BindAdapterRunnable.this.this$0, conversation, v);
                    }
                }
            });
            this.this$0.recentForwardView.setIsMultipleMode(this.this$0.isMultipleMode);
            this.this$0.recentForwardView.setSelectedConversationIdSet(this.this$0.conversationAdapter.selectedConversationIdSet);
        }
        this.this$0.conversationListView.setAdapter(this.this$0.conversationAdapter);
        // ListView click positions count the header views added above.
        this.this$0.conversationListView.setOnItemClickListener(this.this$0);
        ContactInterface.getInstance().fetchUserProfiles(this.val$uidList, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ApiEventListener() {

            @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
            public final void onProgress(Object obj, int progress) {
            }

            // Profile fetch failures are ignored, and conversations keep their current avatars.
            @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
            public final void onException(String errorCode, String reason) {
            }

            @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
            public final void onDataReceived(Object obj) {
                List<UserProfileObject> list = (List) obj;
                // A null list updates no avatars and skips the adapter refresh.
                if (list == null) {
                    return;
                }
                for (UserProfileObject profile : list) {
                    long groupId = profile.uid;
                    // The conversation key may hold the two uids in either order
                    String key = StringUtils2.concat(new String[]{String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid()), ":", String.valueOf(groupId)});
                    // With current uid 100 and profile uid 200, this looks up "100:200"; the
                    // second lookup uses "200:100".
                    DingtalkConversation conversation = (DingtalkConversation) BindAdapterRunnable.this.val$mapConversationKey.get(key);
                    if (conversation != null) {
                        ArrayList<UserIconObject> mediaIdList = new ArrayList<>();
                        UserIconObject userIconObject = new UserIconObject();
                        userIconObject.mediaId = profile.avatarMediaId;
                        userIconObject.nick = ContactInterface.getInstance().getDisplayName(profile);
                        mediaIdList.add(userIconObject);
                        // Replaces any earlier mediaIdList with a single entry holding this
                        // profile's avatar and display name.
                        conversation.mediaIdList = mediaIdList;
                    }
                    // Both lookups always run, so if both keys are present, both conversations get
                    // the avatar.
                    String key2 = StringUtils2.concat(new String[]{String.valueOf(groupId), ":", String.valueOf(AppContextHolder.getInstance().userContext.getCurrentUid())});
                    DingtalkConversation conversation2 = (DingtalkConversation) BindAdapterRunnable.this.val$mapConversationKey.get(key2);
                    if (conversation2 != null) {
                        ArrayList<UserIconObject> mediaIdList2 = new ArrayList<>();
                        UserIconObject userIconObject2 = new UserIconObject();
                        userIconObject2.mediaId = profile.avatarMediaId;
                        userIconObject2.nick = ContactInterface.getInstance().getDisplayName(profile);
                        mediaIdList2.add(userIconObject2);
                        conversation2.mediaIdList = mediaIdList2;
                    }
                }
                // The adapter is refreshed once, after every profile has been applied.
                BindAdapterRunnable.this.this$0.conversationAdapter.notifyDataSetChanged();
            }
        }, ApiEventListener.class, this.this$0), true);
    }
}
