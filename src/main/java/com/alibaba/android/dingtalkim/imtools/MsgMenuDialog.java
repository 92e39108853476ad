/*
 * Builds the long-press menu as two parallel lists, labels and the Runnables they trigger, then
 * shows them in one AlertDialog whose click index picks the action. menuItems supplies the
 * registry's item names in order, and show keeps only the names it knows, some under conditions.
 * popUpMenuPlugin then decides whether a trailing online-coach item is added. The single dialog
 * field is shared: show and reply both store their dialog there, so isShowing and dismiss act on
 * whichever was opened last.
 */
package com.alibaba.android.dingtalkim.imtools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.dingtalk.plugin.annotation.Customized;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.activities.MsgForwardActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin;
import com.alibaba.android.dingtalkim.plugin.impl.def.ChatPopUpMenuPlugin;
import com.alibaba.android.dingtalkim.plugin.impl.education.EducationPopUpMenuPlugin;
import com.alibaba.android.rimet.R;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.EstimateFlags;
import unnamed.TrackerHelper;

/**
 * The menu of a long-pressed chat message: the items of the registry's chat menu lists
 * ("im_chat_menu_container") that this app holds, in their order (copy its text, forward it, reply
 * to it, and in a chat page "More", which starts choosing messages), and the items that the pop-up
 * menu plugin of the conversation's business (its "bizCode" extension, else "default") lets show.
 */
public class MsgMenuDialog {

    /**
     * Order matters: popUpMenuPlugin returns the first entry when no plugin's bizCode matches.
     */
    private static final IChatPopUpMenuPlugin[] POP_UP_MENU_PLUGINS = {new ChatPopUpMenuPlugin(),
            new EducationPopUpMenuPlugin()};

    private final Activity activity;

    /**
     * Holds the menu dialog, or the reply dialog once Reply is chosen, because reply overwrites
     * it.
     */
    private AlertDialog dialog;

    public MsgMenuDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Conversation conversation, Message message, EstimateFlags flags) {
        // labels and actions grow together, so index which in the click handler finds the action
        // of the label at that index.
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        for (String item : menuItems()) {
            // Copy is listed only when the message has non-empty text; a null or empty text drops
            // the item.
            if ("im_chat_menu_copy".equals(item) && !TextUtils.isEmpty(message.text())) {
                labels.add(activity.getString(R.string.chat_menu_copy));
                actions.add(() -> ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("message", message.text())));
            } else if ("im_chat_menu_forward".equals(item)) {
                labels.add(activity.getString(R.string.chat_menu_forward));
                actions.add(() -> activity.startActivity(new Intent(activity, MsgForwardActivity.class)
                        .putExtra("conversation_id", conversation.conversationId())
                        .putExtra("message_id", message.messageId())));
            } else if ("im_chat_menu_reply".equals(item)) {
                labels.add(activity.getString(R.string.chat_menu_reply));
                actions.add(() -> reply(conversation, message));
            } else if ("im_chat_menu_more".equals(item) && activity instanceof ChatMsgActivity) {
                // "More" starts the chat's selection mode with this message chosen.
                labels.add(activity.getString(R.string.chat_menu_more));
                // Only offered when the host is a ChatMsgActivity, since the cast needs its
                // bottomMenu.
                actions.add(() -> ((ChatMsgActivity) activity).bottomMenu.start(message));
            }
        }
        // This item always comes after the registry's items; its action only records the click
        // with the tracker.
        if (popUpMenuPlugin(conversation).canShowMenuItem(conversation, message,
                IChatPopUpMenuPlugin.MenuItem.OnlineCoach)) {
            labels.add(activity.getString(R.string.chat_menu_online_coach));
            actions.add(() -> TrackerHelper.getInstance().ctrlClicked("chat_menu_online_coach"));
        }
        // Closes a dialog still showing from an earlier call before the field is replaced, so the
        // old one is not left open and unreferenced.
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (d, which) -> actions.get(which).run())
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /** Asks for the reply's text, then sends it as a reply to message; the chat shows it once sent. */
    private void reply(Conversation conversation, Message message) {
        EditText input = new EditText(activity);
        // Overwrites the field that held the menu, which has closed by now because tapping a list
        // item dismisses an AlertDialog.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.chat_menu_reply)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.chat_send, (d, which) -> {
                    // Input is trimmed, so whitespace-only text counts as empty; the dialog still
                    // closes on Send, but nothing is sent.
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    IMInterface.getInstance().sendReplyText(conversation.conversationId(), message.messageId(), text,
                            null, new ApiEventListener<Message>() {
                                @Override
                                public void onDataReceived(Message sent) {
                                    // The chat refreshes only when this menu was opened from a
                                    // chat page; other hosts get no update.
                                    if (activity instanceof ChatMsgActivity) {
                                        ((ChatMsgActivity) activity).refreshOnActive();
                                    }
                                }

                                @Override
                                public void onException(String code, String reason) {
                                    // Send failures are reported through ActivityChecker with the
                                    // code and reason received.
                                    ActivityChecker.showError(code, reason);
                                }

                                @Override
                                public void onProgress(Object data, int progress) {
                                }
                            });
                })
                .show();
    }

    /** The impl names of the items that the registry's chat menu lists hold, in order. */
    private static List<String> menuItems() {
        // Expected shape: the container's attr "im_chat_menu_slot_list" is a list of RawConfig,
        // and each of those has an attr "value" holding a list of RawConfig items. For example,
        // two slot lists holding [copy] and [forward, reply] yield [copy, forward, reply].
        List<String> items = new ArrayList<>();
        RawConfig container = PluginFramework.getInstance().getConfig("im_chat_menu_container", null);
        // A missing container or null attrs gives null here, which the loop below treats as an
        // empty list.
        Object lists = container == null || container.getAttrs() == null ? null
                : container.getAttrs().get("im_chat_menu_slot_list");
        for (Object list : lists instanceof List ? (List<?>) lists : new ArrayList<>()) {
            // Entries that are not RawConfig, or have no attrs, or whose value is not a List, add
            // nothing.
            Object value = list instanceof RawConfig && ((RawConfig) list).getAttrs() != null
                    ? ((RawConfig) list).getAttrs().get("value") : null;
            for (Object item : value instanceof List ? (List<?>) value : new ArrayList<>()) {
                if (item instanceof RawConfig) {
                    items.add(((RawConfig) item).getImplName());
                }
            }
        }
        return items;
    }

    private static IChatPopUpMenuPlugin popUpMenuPlugin(Conversation conversation) {
        // A null conversation or a missing bizCode leaves null, which matches no annotation's
        // bizCode.
        String bizCode = conversation == null ? null : conversation.extension("bizCode");
        for (IChatPopUpMenuPlugin plugin : POP_UP_MENU_PLUGINS) {
            // A plugin is chosen by the bizCode in its @Customized annotation, compared with the
            // conversation's extension.
            if (plugin.getClass().getAnnotation(Customized.class).bizCode().equals(bizCode)) {
                return plugin;
            }
        }
        // With no match the first plugin is used.
        return POP_UP_MENU_PLUGINS[0];
    }
}
