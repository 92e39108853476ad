/*
 * Gathers the user's conversations, lets the user choose targets, and copies messages into them.
 * onCreate reads the intent extras and starts loadForwardData, which asks the conversation service
 * for all conversations. It sorts them into shared collections and hands them to a callback that
 * binds them on the UI thread. Taps reach pick, which toggles a selection, shows a confirm dialog,
 * or forwards at once, depending on the mode and extras. forward sends the messages in order
 * through forwardFrom, fetching each by id from the source conversation. Every successful send
 * moves the target to the front of the recent list kept in this activity's preferences.
 */
package com.alibaba.android.dingtalkim.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.adapters.ForwardConversationAdapter;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.forward.ui.ForwardRecipientBar;
import com.alibaba.android.dingtalkim.forward.ui.RecentForwardView;
import com.alibaba.android.dingtalkim.models.DialogParamsObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.ConversationFilters;
import unnamed.Logger;
import unnamed.R;
import unnamed.ResultCallback;

/**
 * The forward screen: the user's conversations under a search row, the multiple-mode switch and
 * the recent forward targets. A tap forwards the message of the extras "conversation_id" and
 * "message_id" (or the messages of "message_ids") there and opens that chat; in multiple mode taps fill the recipient bar and Send
 * forwards to each. A caller that hands "dialog_params" gets a confirm dialog instead, whose
 * buttons answer by local broadcast.
 */
public class MsgForwardActivity extends Activity implements AdapterView.OnItemClickListener {

    static final String TAG = "MsgForwardActivity";

    /**
     * Preference key whose value is the recent target conversation ids joined by commas, most
     * recent first.
     */
    private static final String PREF_RECENT = "recent_forward_cids";

    /**
     * Cap on saved recent targets: a sixth distinct target pushes the oldest off the end.
     */
    private static final int RECENT_MAX = 5;

    /**
     * forwardToSelected walks this list to find the selected targets, so they are sent in this
     * list's order, not in tap order; a selected id missing here is never sent.
     */
    final ArrayList<DingtalkConversation> conversationList = new ArrayList<>();

    ListView conversationListView;

    ForwardConversationAdapter conversationAdapter;

    /**
     * Filled from the extras in onCreate before loading starts.
     */
    final ForwardConversationAdapter.Option adapterOption = new ForwardConversationAdapter.Option();

    /**
     * Flipped by the option header; in pick it outranks dialog_params, so a dialog caller in
     * multiple mode gets selection instead of a dialog.
     */
    boolean isMultipleMode;

    View searchHeaderView;

    View optionHeaderView;

    View recentForwardHeaderView;

    RecentForwardView recentForwardView;

    boolean activityDestroyed;

    ForwardRecipientBar recipientBar;

    SearchView searchView;

    final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to the SearchView's default handling; filtering
            // already happened while typing.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String text) {
            // Each keystroke re-filters the rows, because setKeyword triggers the adapter's
            // notifyDataSetChanged, which reruns its filter.
            conversationAdapter.setKeyword(text);
            return true;
        }
    };

    private View recipientContainer;

    private View sendButton;

    private String fromCid;

    /** The messages to forward: the extras' "message_ids" (chosen in a chat), else their "message_id". */
    private long[] messageIds;

    private DialogParamsObject dialogParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.im_forward_title);
        setContentView(R.layout.activity_msg_forward);
        conversationListView = (ListView) findViewById(R.id.forward_conversation_list);
        searchView = (SearchView) findViewById(R.id.forward_search_view);
        recipientBar = (ForwardRecipientBar) findViewById(R.id.forward_recipient_bar);
        recipientContainer = findViewById(R.id.forward_recipient_container);
        sendButton = findViewById(R.id.forward_send);
        // Send is reachable only in multiple mode, where the recipient container is shown.
        sendButton.setOnClickListener(v -> forwardToSelected());
        fromCid = getIntent().getStringExtra("conversation_id");
        messageIds = getIntent().getLongArrayExtra("message_ids");
        // Without "message_ids", falls back to one "message_id", defaulting to 0. The array is
        // then never null, though a caller can still pass an empty one.
        if (messageIds == null) {
            messageIds = new long[] {getIntent().getLongExtra("message_id", 0)};
        }
        dialogParams = (DialogParamsObject) getIntent().getSerializableExtra("dialog_params");
        // Defaults to true, so rows show their last message unless the caller turns it off.
        adapterOption.showLastMessage = getIntent().getBooleanExtra("show_last_message", true);
        loadForwardData();
    }

    @Override
    protected void onDestroy() {
        activityDestroyed = true;
        super.onDestroy();
    }

    /**
     * Sorts the user's conversations into the rows (all but system notices), the recent forward
     * targets, each row's last message, and the peers of the single chats by chat id ("a:b"); the
     * system conversations and chats with system accounts are left out.
     */
    private void loadForwardData() {
        ArrayList<DingtalkConversation> conversations = new ArrayList<>();
        ArrayList<DingtalkConversation> recentList = new ArrayList<>();
        ArrayList<DingtalkConversation> listOther = new ArrayList<>();
        HashMap<String, String> lastMessages = new HashMap<>();
        ArrayList<Long> uidList = new ArrayList<>();
        HashMap<String, DingtalkConversation> mapConversationKey = new HashMap<>();
        // The callback gets the same collections the listing callback fills. It is told only once,
        // after all are filled, so it reads the results from them, not from its argument.
        ForwardDataCallback done = new ForwardDataCallback(this, conversations, recentList, lastMessages, uidList,
                mapConversationKey, listOther);
        // Read before the async listing so the callback can place recents by their saved position.
        List<String> recentCids = recentCids();
        IMEngine.getIMService(ConversationService.class).listConversations(new ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                // One slot per saved id keeps the recent row in saved order whatever order the
                // listing comes in. Example: saved "c3,c1,c7" and listing c1,c3 give [c3,c1,null],
                // then recentList [c3,c1]; a saved id with no live conversation leaves a null slot
                // that is skipped.
                DingtalkConversation[] recent = new DingtalkConversation[recentCids.size()];
                for (Conversation conversation : list) {
                    DingtalkConversation dtc = DingtalkConversation.castToDisplay(conversation);
                    // Left-out conversations get no row, no last message, no peer entry and no
                    // recent slot; they are only counted in the log.
                    if (ConversationFilters.isSystemSession(conversation)
                            || ConversationFilters.isSystemPeerId(conversation.getPeerId())) {
                        listOther.add(dtc);
                        continue;
                    }
                    conversations.add(dtc);
                    List<Message> messages = conversation.messages();
                    if (!messages.isEmpty()) {
                        // The last element of messages() is taken as the latest, and its text is
                        // what the row shows.
                        lastMessages.put(conversation.conversationId(), messages.get(messages.size() - 1).text());
                    }
                    if (conversation.getPeerId() != null) {
                        // The peer id is parsed as a long, so a non-numeric peer id throws
                        // NumberFormatException inside this callback.
                        uidList.add(Long.parseLong(conversation.getPeerId()));
                        mapConversationKey.put(conversation.conversationId(), dtc);
                    }
                    // Saved ids carry no duplicates, since rememberRecent removes an id before
                    // re-adding it, so indexOf finds the only slot.
                    if (recentCids.contains(conversation.conversationId())) {
                        recent[recentCids.indexOf(conversation.conversationId())] = dtc;
                    }
                }
                for (DingtalkConversation dtc : recent) {
                    if (dtc != null) {
                        recentList.add(dtc);
                    }
                }
                // Null because the results travel in the captured collections.
                done.onSuccess(null);
            }
        }, Integer.MAX_VALUE);
    }

    static void bindForwardData(MsgForwardActivity act, ArrayList conversations, ArrayList recentList, HashMap map,
            ArrayList uidList, HashMap mapConversationKey, ArrayList listOther) {
        // Logs how many conversations became rows and how many were left out, then binds on the UI
        // thread. runOnUiThread runs at once when already there and posts otherwise.
        Logger.log("im", TAG, "forward targets: ", conversations.size(), ", left out: ", listOther.size());
        act.runOnUiThread(new BindAdapterRunnable(act, conversations, map, recentList, uidList, mapConversationKey));
    }

    /** The search row, the multiple-mode switch and the recent forward row. */
    static void initHeaderViews(MsgForwardActivity act) {
        TextView search = new TextView(act);
        search.setText(R.string.im_forward_search);
        search.setPadding(32, 24, 32, 24);
        search.setOnClickListener(new SearchClickListener(act));
        act.searchHeaderView = search;
        TextView option = new TextView(act);
        option.setText(R.string.im_forward_multiple);
        option.setPadding(32, 24, 32, 24);
        option.setOnClickListener(v -> act.setMultipleMode(!act.isMultipleMode));
        act.optionHeaderView = option;
        // Inflating with the list as parent but attachToRoot false gives the header the list's
        // layout params without adding it; adding it to the list is left to the caller.
        act.recentForwardHeaderView = act.getLayoutInflater().inflate(R.layout.im_forward_recent_header,
                act.conversationListView, false);
    }

    static void toggleSearch(MsgForwardActivity act) {
        if (act.searchView.getVisibility() == View.VISIBLE) {
            // The query is cleared before hiding; this fires onQueryTextChange with empty text, so
            // every row comes back.
            act.searchView.setQuery("", false);
            act.searchView.setVisibility(View.GONE);
        } else {
            act.searchView.setVisibility(View.VISIBLE);
            // Setup is posted so it runs after the now-visible view is laid out.
            act.searchView.post(new SearchViewSetup(act));
        }
    }

    /**
     * A recent target behaves exactly like a row tap.
     */
    static void onRecentItemClick(MsgForwardActivity act, DingtalkConversation conversation, View view) {
        act.pick(conversation);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include the header rows, whose items are not conversations, so the instanceof
        // check ignores taps on them.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof DingtalkConversation) {
            pick((DingtalkConversation) item);
        }
    }

    private void pick(DingtalkConversation conversation) {
        String cid = conversation.mConversation.conversationId();
        if (isMultipleMode) {
            // Toggles membership: remove returns false when the id was absent, and only then is it
            // added.
            if (!conversationAdapter.selectedConversationIdSet.remove(cid)) {
                conversationAdapter.selectedConversationIdSet.add(cid);
            }
            loadRecipients();
        } else if (dialogParams != null) {
            // The picked id rides in this intent to both broadcast listeners.
            Intent picked = new Intent().putExtra("conversation_id", cid);
            new DDAppCompatAlertDialog.Builder(this)
                    .setMessage(TextUtils.isEmpty(dialogParams.message) ? conversation.getDisplayName()
                            : dialogParams.message)
                    .setPositiveButton(R.string.sure, new ConfirmBroadcastListener(this, dialogParams, picked))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(new CancelBroadcastListener(this, dialogParams, picked))
                    .show();
        } else {
            // Single mode with no dialog: forwards straight away, and the result listener hears
            // only the last message.
            forward(conversation.mConversation, new ForwardResultListener(this, conversation.mConversation, cid));
        }
    }

    /**
     * The selection set is not cleared here, so turning multiple mode off and on shows the earlier
     * picks again.
     */
    void setMultipleMode(boolean multipleMode) {
        isMultipleMode = multipleMode;
        conversationAdapter.setMultipleMode(multipleMode);
        if (recentForwardView != null) {
            recentForwardView.setIsMultipleMode(multipleMode);
        }
        recipientContainer.setVisibility(multipleMode ? View.VISIBLE : View.GONE);
        loadRecipients();
    }

    /** Fetches the selected conversations for the recipient bar. */
    private void loadRecipients() {
        // A copy of the selected ids is passed, so later toggles do not change the list this async
        // fetch works on.
        IMEngine.getIMService(ConversationService.class).getConversations(new ConversationsCallback(this),
                new ArrayList<>(conversationAdapter.selectedConversationIdSet));
        // The check marks and the Send state refresh immediately; the recipient bar waits for the
        // fetch.
        refreshSelectedState();
    }

    void refreshSelectedState() {
        conversationAdapter.notifyDataSetChanged();
        if (recentForwardView != null) {
            recentForwardView.refresh();
        }
        // Send is enabled only while at least one conversation is selected.
        sendButton.setEnabled(!conversationAdapter.selectedConversationIdSet.isEmpty());
    }

    /** Forwards to each selected conversation; the result of the last one opens its chat. */
    private void forwardToSelected() {
        List<DingtalkConversation> targets = new ArrayList<>();
        for (DingtalkConversation conversation : conversationList) {
            if (conversationAdapter.selectedConversationIdSet.contains(conversation.mConversation.conversationId())) {
                targets.add(conversation);
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            Conversation target = targets.get(i).mConversation;
            // Only the last target gets a listener. Example: with three targets, the first two are
            // sent with null and the third opens its chat. Targets start one after another without
            // waiting, so the third may finish before the others.
            forward(target, i < targets.size() - 1 ? null
                    : new ForwardResultListener(this, target, target.conversationId()));
        }
    }

    /** Sends a copy of each message into target, in order; listener, when given, hears of the last. */
    private void forward(Conversation target, ApiEventListener listener) {
        // An empty message_ids array sends nothing, and the listener is never called.
        if (messageIds.length > 0) {
            forwardFrom(target, 0, listener);
        }
    }

    /** Sends the message at index, then the next one once it is done; listener hears of the last. */
    private void forwardFrom(Conversation target, int index, ApiEventListener listener) {
        // Each earlier message gets a listener that moves on after success or failure alike, so
        // one failed message does not stop the rest. Example: ids [a,b,c] with b failing still
        // send c, and listener gets c's result only.
        boolean last = index == messageIds.length - 1;
        forward(target, messageIds[index], last ? listener : new ApiEventListener<Message>() {
            @Override
            public void onDataReceived(Message sent) {
                forwardFrom(target, index + 1, listener);
            }

            @Override
            public void onException(String code, String reason) {
                forwardFrom(target, index + 1, listener);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    /** Sends a copy of the message into target; listener, when given, gets the sent message or the error. */
    private void forward(Conversation target, long messageId, ApiEventListener listener) {
        // The message is looked up in the source conversation; a null result is turned into a
        // "404" failure, so the chain still advances.
        IMInterface.getInstance().getMessageById(fromCid, messageId, new ApiEventListener<Message>() {
            @Override
            public void onDataReceived(Message message) {
                if (message == null) {
                    onException("404", "no message to forward");
                    return;
                }
                IMEngine.getIMService(MessageBuilder.class).buildForwardMessage(message).sendTo(target,
                        new Callback<Message>() {
                            @Override
                            public void onSuccess(Message sent) {
                                // Each successful message moves the target to the front of the
                                // recents, so a multi-message forward writes the same id
                                // repeatedly without duplicating it.
                                rememberRecent(target.conversationId());
                                if (listener != null) {
                                    listener.onDataReceived(sent);
                                }
                            }

                            @Override
                            public void onException(String code, String reason) {
                                fail(listener, code, reason);
                            }

                            @Override
                            public void onProgress(Message data, int progress) {
                            }
                        });
            }

            @Override
            public void onException(String code, String reason) {
                fail(listener, code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    /**
     * Failures are always logged; the listener is optional because earlier targets and chain steps
     * may pass null.
     */
    private static void fail(ApiEventListener listener, String code, String reason) {
        Logger.log("im", TAG, "forward failed: ", code, " ", reason);
        if (listener != null) {
            listener.onException(code, reason);
        }
    }

    private List<String> recentCids() {
        String saved = getPreferences(MODE_PRIVATE).getString(PREF_RECENT, "");
        // Nothing saved gives an empty list. The split result is wrapped in an ArrayList because
        // Arrays.asList is fixed-size, and rememberRecent removes and inserts.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    /** Puts cid first among the recent forward targets. */
    private void rememberRecent(String cid) {
        // Example: saved c1,c2,c3,c4,c5, remembering c3 gives c3,c1,c2,c4,c5, and then remembering
        // c9 gives c9,c3,c1,c2,c4.
        List<String> cids = recentCids();
        cids.remove(cid);
        cids.add(0, cid);
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putString(PREF_RECENT, TextUtils.join(",", cids.subList(0, Math.min(RECENT_MAX, cids.size()))));
        // apply writes in the background; a read right after sees the in-memory value.
        editor.apply();
    }
}
