package com.alibaba.android.dingtalkim.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.rimet.R;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.wukong.im.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.MailAccountHelper;

/**
 * The chat's selection mode and the bottom menu over the messages chosen in it. "More" of a
 * message's menu starts it with that message chosen, a tap on a row chooses or drops it. The menu
 * holds the items of the registry's bottom menu (im_chat_bottom_menu_container, slot bottomMenu)
 * that have a screen here, in its order, then Cancel: Send mail writes a mail of the chosen
 * messages, Forward opens the forward screen with them.
 */
public final class ChatBottomMenu implements AdapterView.OnItemClickListener {

    private final ChatMsgActivity act;

    private final LinearLayout bar;

    /** The ids of the chosen messages; null while the page is not in selection mode. */
    private Set<Long> chosen;

    ChatBottomMenu(ChatMsgActivity act) {
        this.act = act;
        bar = new LinearLayout(act);
        bar.setBackgroundColor(Color.WHITE);
        RawConfig container = PluginFramework.getInstance().getConfig("im_chat_bottom_menu_container", null);
        Object items = container == null || container.getAttrs() == null ? null : container.getAttrs().get("bottomMenu");
        for (Object item : items instanceof List ? (List<?>) items : new ArrayList<>()) {
            String implName = item instanceof RawConfig ? ((RawConfig) item).getImplName() : null;
            if ("im_chat_botom_menu_send_mail".equals(implName)) {
                addItem(R.string.chat_bottom_menu_send_mail, v -> sendMail());
            } else if ("im_chat_botom_menu_forward".equals(implName)) {
                addItem(R.string.chat_bottom_menu_forward, v -> forward());
            }
        }
        addItem(R.string.chat_bottom_menu_cancel, v -> finish());
        bar.setVisibility(View.GONE);
        ((ViewGroup) act.findViewById(android.R.id.content)).addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void addItem(int label, View.OnClickListener action) {
        Button button = new Button(act);
        button.setText(label);
        button.setOnClickListener(action);
        bar.addView(button);
    }

    public boolean isActive() {
        return chosen != null;
    }

    public boolean isChosen(Message message) {
        return chosen != null && chosen.contains(message.messageId());
    }

    public void start(Message message) {
        chosen = new HashSet<>();
        chosen.add(message.messageId());
        bar.setVisibility(View.VISIBLE);
        act.msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int msgPos = position - act.chatListContainer.listView.getHeaderViewsCount();
        if (chosen == null || msgPos < 0 || msgPos >= act.msgAdapter.getCount()) {
            return;
        }
        long messageId = act.msgAdapter.getMessage(msgPos).messageId();
        if (!chosen.remove(messageId)) {
            chosen.add(messageId);
        }
        act.msgAdapter.notifyDataSetChanged();
    }

    /** The chosen messages in the list's order. */
    private ArrayList<Message> chosenMessages() {
        ArrayList<Message> messages = new ArrayList<>();
        for (Message message : act.msgListModel.getMessages()) {
            if (chosen.contains(message.messageId())) {
                messages.add(message);
            }
        }
        return messages;
    }

    private void sendMail() {
        MailAccountHelper.navToWriteMail(null, act, act.currentConversation, chosenMessages());
        finish();
    }

    private void forward() {
        ArrayList<Message> messages = chosenMessages();
        long[] ids = new long[messages.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = messages.get(i).messageId();
        }
        act.startActivity(new Intent(act, MsgForwardActivity.class)
                .putExtra("conversation_id", act.currentConversation.conversationId()).putExtra("message_ids", ids));
        finish();
    }

    public void finish() {
        chosen = null;
        bar.setVisibility(View.GONE);
        act.msgAdapter.notifyDataSetChanged();
    }
}
