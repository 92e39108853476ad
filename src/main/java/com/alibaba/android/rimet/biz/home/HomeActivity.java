package com.alibaba.android.rimet.biz.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.views.ContactEmptyView;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.session.filter.BaseConversationFilter;
import com.alibaba.android.rimet.R;
import com.alibaba.android.rimet.biz.home.v2.unread.TabBadgeHelper;
import com.alibaba.android.user.settings.accountsafe.AccountSafeStatusController;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the conversation list under the home header, less what the
 * session_filter_slot plugins of the chat_sessionHome_page config filter, over the tab bar whose
 * tabs show a badge dot where TabBadgeHelper has their badge key configured. A conversation opens
 * its chat when tapped, or when the home route asks for it with to_page=to_chat.
 */
public class HomeActivity extends Activity {

    private static final int CONVERSATION_COUNT = 100;

    private static final String[] TAB_BADGE_KEYS = {"hometab_app_badge_todo", "hometab_app_badge_mail",
            "hometab_app_badge_cooperate_doc", "hometab_app_badge_cooperate_feeds"};
    private static final int[] TAB_IDS = {R.id.home_tab_todo, R.id.home_tab_mail, R.id.home_tab_docs,
            R.id.home_tab_feeds};

    private ListView conversationList;
    private final List<Conversation> shownConversations = new ArrayList<>();
    private final TabBadgeHelper.OnTabBadgeConfigChangeListener badgeConfigListener = this::refreshTabBadges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        conversationList = findViewById(R.id.home_conversation_list);
        ContactEmptyView emptyView = findViewById(R.id.home_empty);
        emptyView.setEmptyImageResource(R.drawable.placeholder_image);
        emptyView.setEmptyTextContent(R.string.home_empty_conversations);
        conversationList.setEmptyView(emptyView);
        conversationList.setOnItemClickListener((parent, view, position, id) -> {
            Bundle extras = new Bundle();
            extras.putString("conversation_id", shownConversations.get(position).conversationId());
            extras.putSerializable("conversation", shownConversations.get(position));
            ChatMsgActivity.start(this, extras);
        });
        TabBadgeHelper.getInstance().listeners.add(badgeConfigListener);
        refreshTabBadges();
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                showConversations(conversations);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, CONVERSATION_COUNT);
        openChatIfAsked(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openChatIfAsked(intent);
    }

    private void openChatIfAsked(Intent intent) {
        if ("to_chat".equals(intent.getStringExtra("to_page"))) {
            ChatMsgActivity.start(this, intent.getExtras());
        }
    }

    /** Back on the home, the account-safe badge positions are asked for again. */
    @Override
    protected void onResume() {
        super.onResume();
        AccountSafeStatusController.refreshStatus();
    }

    @Override
    protected void onDestroy() {
        TabBadgeHelper.getInstance().listeners.remove(badgeConfigListener);
        super.onDestroy();
    }

    private void refreshTabBadges() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            boolean configured = TabBadgeHelper.isBadgeKeyConfigured(TAB_BADGE_KEYS[i]);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    configured ? getDrawable(R.drawable.home_badge_dot) : null, null);
        }
    }

    private void showConversations(List<Conversation> conversations) {
        // The page's slot entries hold no condition, so no condition functions are passed.
        List<BaseConversationFilter> filters = PluginFramework.getInstance()
                .getSlotPlugins("chat_sessionHome_page", "session_filter_slot", null);
        List<String> titles = new ArrayList<>();
        shownConversations.clear();
        for (Conversation conversation : conversations) {
            if (!isFiltered(filters, conversation)) {
                shownConversations.add(conversation);
                titles.add(conversation.title());
            }
        }
        conversationList.setAdapter(new ArrayAdapter<>(this, R.layout.home_conversation_item, titles));
    }

    private static boolean isFiltered(List<BaseConversationFilter> filters, Conversation conversation) {
        for (BaseConversationFilter filter : filters) {
            if (filter.isFilter(conversation)) {
                return true;
            }
        }
        return false;
    }
}
