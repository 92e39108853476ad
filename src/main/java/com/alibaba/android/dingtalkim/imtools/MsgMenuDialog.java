package com.alibaba.android.dingtalkim.imtools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.plugin.annotation.Customized;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.plugin.extension.IChatPopUpMenuPlugin;
import com.alibaba.android.dingtalkim.plugin.impl.def.ChatPopUpMenuPlugin;
import com.alibaba.android.dingtalkim.plugin.impl.education.EducationPopUpMenuPlugin;
import com.alibaba.android.rimet.R;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.EstimateFlags;
import unnamed.TrackerHelper;

/**
 * The menu of a long-pressed chat message: copy its text, the items that the pop-up menu plugin
 * of the conversation's business (its "bizCode" extension, else "default") lets show, and in a
 * chat page "More", which starts choosing messages.
 */
public class MsgMenuDialog {

    private static final IChatPopUpMenuPlugin[] POP_UP_MENU_PLUGINS = {new ChatPopUpMenuPlugin(),
            new EducationPopUpMenuPlugin()};

    private final Activity activity;

    private AlertDialog dialog;

    public MsgMenuDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Conversation conversation, Message message, EstimateFlags flags) {
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        if (!TextUtils.isEmpty(message.text())) {
            labels.add(activity.getString(R.string.chat_menu_copy));
            actions.add(() -> ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("message", message.text())));
        }
        if (popUpMenuPlugin(conversation).canShowMenuItem(conversation, message,
                IChatPopUpMenuPlugin.MenuItem.OnlineCoach)) {
            labels.add(activity.getString(R.string.chat_menu_online_coach));
            actions.add(() -> TrackerHelper.getInstance().ctrlClicked("chat_menu_online_coach"));
        }
        // "More" starts the chat's selection mode with this message chosen.
        if (activity instanceof ChatMsgActivity) {
            labels.add(activity.getString(R.string.chat_menu_more));
            actions.add(() -> ((ChatMsgActivity) activity).bottomMenu.start(message));
        }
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

    private static IChatPopUpMenuPlugin popUpMenuPlugin(Conversation conversation) {
        String bizCode = conversation == null ? null : conversation.extension("bizCode");
        for (IChatPopUpMenuPlugin plugin : POP_UP_MENU_PLUGINS) {
            if (plugin.getClass().getAnnotation(Customized.class).bizCode().equals(bizCode)) {
                return plugin;
            }
        }
        return POP_UP_MENU_PLUGINS[0];
    }
}
