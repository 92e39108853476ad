package com.alibaba.android.rimet.biz.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.views.ContactEmptyView;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.activities.ConversationSettingsActivity;
import com.alibaba.android.dingtalkim.session.filter.BaseConversationFilter;
import com.alibaba.android.rimet.R;
import com.alibaba.android.rimet.biz.home.v2.unread.TabBadgeHelper;
import com.alibaba.android.teleconf.activities.ConfApmtActivity;
import com.alibaba.android.user.settings.accountsafe.AccountSafeStatusController;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.lightapp.runtime.view.scan.ScanActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppLink;
import unnamed.AppLinkHandler;
import unnamed.ConversationFilters;
import unnamed.H5AppLink;
import unnamed.MailAccountHelper;
import unnamed.MiniAppLink;

/**
 * The launcher screen: the conversation list under the home header, less what the
 * session_filter_slot plugins of the chat_sessionHome_page config filter, over the tab bar whose
 * tabs show a badge dot where TabBadgeHelper has their badge key configured. A conversation opens
 * its chat when tapped, or when the home route asks for it with to_page=to_chat; a long press shows
 * the page's session menu for it. The header's more button shows the more_menus of the
 * dingtalk_home_extensions config, and the Mail tab opens the mailbox's list. Menu items whose
 * screen the app lacks are left out.
 */
public class HomeActivity extends Activity {

    private static final int CONVERSATION_COUNT = 100;

    /** A menu's screen; the scan page answers with the text it read. */
    private static final int REQUEST_MENU_SCREEN = 1;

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
        conversationList.setOnItemLongClickListener((parent, view, position, id) -> {
            showSessionMenu(shownConversations.get(position));
            return true;
        });
        findViewById(R.id.home_header_more).setOnClickListener(v -> showMenu((List<?>) PluginFramework.getInstance()
                .getConfig("dingtalk_home_extensions", null).getAttrs().get("more_menus"), null));
        findViewById(R.id.home_tab_mail).setOnClickListener(v -> openMail());
        TabBadgeHelper.getInstance().listeners.add(badgeConfigListener);
        refreshTabBadges();
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                showConversations(conversations);
            }

            @Override
            public void onException(String code, String reason) {
                ActivityChecker.showError(code, reason);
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

    /**
     * The first of the page's session menu lists whose condition holds for the conversation: the
     * function-account, burn, single and group chats are told apart; sub and aggregated
     * conversations the IM holds none of.
     */
    private void showSessionMenu(Conversation conversation) {
        RawConfig page = PluginFramework.getInstance().getConfig("chat_sessionHome_page", (function, args) -> {
            switch (function) {
                case "isFuncAccountConv":
                    return ConversationFilters.isOfficialSession(conversation);
                case "isBurnChat":
                    return ConversationFilters.isSecretSession(conversation);
                case "isSingleChat":
                    return conversation.getPeerId() != null;
                case "isGroupChat":
                    return conversation.getPeerId() == null;
                default:
                    return false;
            }
        });
        List<?> menus = (List<?>) page.getAttrs().get("session_item_long_click_menus");
        if (!menus.isEmpty()) {
            showMenu((List<?>) ((RawConfig) menus.get(0)).getAttrs().get("value"), conversation);
        }
    }

    /** A list of the items that open a screen of the app, by their impl name; none when no item does. */
    private void showMenu(List<?> items, Conversation conversation) {
        List<String> labels = new ArrayList<>();
        List<Intent> screens = new ArrayList<>();
        for (Object item : items) {
            String implName = ((RawConfig) item).getImplName();
            if ("im_session_menu_nav_conversation_settings".equals(implName)) {
                labels.add(getString(R.string.im_conversation_settings));
                screens.add(new Intent(this, ConversationSettingsActivity.class)
                        .putExtra("conversation_id", conversation.conversationId()));
            } else if ("home_more_qr".equals(implName)) {
                labels.add(getString(R.string.home_more_scan));
                screens.add(new Intent(this, ScanActivity.class));
            } else if ("home_more_createConf".equals(implName)) {
                labels.add(getString(R.string.home_more_create_conference));
                screens.add(new Intent(this, ConfApmtActivity.class));
            }
        }
        if (!labels.isEmpty()) {
            new AlertDialog.Builder(this).setItems(labels.toArray(new String[0]),
                    (dialog, which) -> startActivityForResult(screens.get(which), REQUEST_MENU_SCREEN)).show();
        }
    }

    /**
     * The text that the scan page read is opened as a link: an app link through AppLinkHandler, an H5
     * app's address that no route takes in the common web view. A link that resolves to no address
     * is refused with an error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String text = data == null ? null : data.getStringExtra(ScanActivity.EXTRA_RESULT);
        if (requestCode != REQUEST_MENU_SCREEN || resultCode != RESULT_OK || text == null) {
            return;
        }
        if (!AppLinkHandler.isAppLink(text)) {
            openLink(text);
            return;
        }
        AppLinkHandler.handleAppLink(text, this, new Callback<AppLink>() {
            @Override
            public void onSuccess(AppLink link) {
                runOnUiThread(() -> {
                    if (link instanceof MiniAppLink) {
                        openLink(((MiniAppLink) link).openUrl);
                    } else if (TextUtils.isEmpty(((H5AppLink) link).homeUrl)) {
                        ActivityChecker.showError("1", "homeUrl is null");
                    } else if (!openLink(((H5AppLink) link).homeUrl)) {
                        Bundle extras = new Bundle();
                        extras.putString("url", ((H5AppLink) link).homeUrl);
                        LightAppRuntimeReverseInterface.getInterfaceImpl()
                                .navToCommonWebView(HomeActivity.this, extras);
                    }
                });
            }

            @Override
            public void onException(String code, String reason) {
                ActivityChecker.showError(code, reason);
            }

            @Override
            public void onProgress(AppLink data, int progress) {
            }
        });
    }

    private boolean openLink(String url) {
        return MainModuleInterface.getInstance().handleUri(this, Uri.parse(url), null);
    }

    /**
     * The mail module logs the signed-in user's mailboxes in (the current one, else the first)
     * and checks the mailbox's aliases, then opens its list.
     */
    private void openMail() {
        MailAccountHelper.checkLoginForMultiMails(this, new ApiEventListener<Object>() {
            @Override
            public void onDataReceived(Object data) {
                MailAccountHelper.checkMailAlias(HomeActivity.this, MailAccountHelper.getCurrentAccountName(), null);
            }

            @Override
            public void onException(String code, String reason) {
                ActivityChecker.showError(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        }, MailAccountHelper.getCurrentAccountName(), false);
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
