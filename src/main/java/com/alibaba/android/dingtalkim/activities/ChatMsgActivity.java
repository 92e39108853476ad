package com.alibaba.android.dingtalkim.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.models.dos.FloatDialogDo;
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkbase.widgets.views.CommentInputPanelManager;
import com.alibaba.android.dingtalkbase.widgets.views.CommonResponsePanelManager;
import com.alibaba.android.dingtalkbase.widgets.views.InputPanelMediaAdapter;
import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconEditText;
import com.alibaba.android.dingtalkbase.widgets.views.input.InputPanelMediaCallback;
import com.alibaba.android.dingtalkim.adapters.QuickReplyItemAdapter;
import com.alibaba.android.dingtalkim.chat.plugin.ShoppingChatPlugin;
import com.alibaba.android.dingtalkim.chat.screenshot.MultiInputProcessQueue;
import com.alibaba.android.dingtalkim.chatcontext.ui.TopMenuManager;
import com.alibaba.android.dingtalkim.chatlist.ChatMessageLoader;
import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener;
import com.alibaba.android.dingtalkim.gifemotion.TopicEmotionCenter;
import com.alibaba.android.dingtalkim.gifemotion.search.TopicEmotionSearchCenter;
import com.alibaba.android.dingtalkim.imtools.ChatListContainer;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.android.dingtalkim.imtools.ChatMsgListView;
import com.alibaba.android.dingtalkim.imtools.MsgMenuDialog;
import com.alibaba.android.dingtalkim.imtools.scene.ChaosSceneRender;
import com.alibaba.android.dingtalkim.models.RetailUserInfoModel;
import com.alibaba.android.dingtalkim.plugininterface.IMessageContentTextStylePlugin;
import com.alibaba.android.dingtalkim.views.QuickReplyController;
import com.alibaba.android.dingtalkim.views.RetailUserInfoBar;
import com.alibaba.android.rimet.R;
import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilderParam;
import com.dingtalk.slashcommand.SlashCommandPanel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.AppResourceIds;
import unnamed.Logger;
import unnamed.ScreenshotCallback;
import unnamed.StartLiveUtils;

/**
 * The chat page of one conversation: its messages from the IM SDK, newest at the bottom, older and
 * newer pages loaded as the list is scrolled, a message menu on long press, and the input that
 * sends text. It opens the "conversation" of its intent, or looks up its "conversation_id".
 */
public class ChatMsgActivity extends Activity implements OnDataChangeListener {

    public static final String TAG = "ChatMsgActivity";

    public static final String LOG_TAG = "im_chat";

    private static final int PAGE_SIZE = 20;

    private static final int REQUEST_PICK_PICTURE = 1;

    private static final int REQUEST_PICK_VIDEO = 2;

    public Conversation currentConversation;

    public Conversation conversation;

    public MsgAdapter msgAdapter;

    public ChatListContainer chatListContainer;

    public ChatMsgListView chatListView;

    public MsgMenuDialog msgMenuDialog;

    /** The selection mode, with the bottom menu over the chosen messages. */
    public ChatBottomMenu bottomMenu;

    /** No drag target takes a message on this page, so no drag starts. */
    public DragHelper dragHelper;

    public boolean isScrollStateTracked = true;

    public final ScrollStateHolder scrollStateHolder = new ScrollStateHolder();

    public int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    /** The chat context's top menu is not part of this page. */
    public TopMenuManager topMenuManager;

    /** Set when a scroll to the bottom waits for the list to stop. */
    public boolean needFlushOnIdle;

    public ChatMessageLoader msgListModel;

    public boolean isScrollingToBottom;

    /** Whether the list follows new messages: true while its end is in view. */
    public boolean isAutoScrollEnabled = true;

    public ChatMessageSender messageSender;

    public Handler uiHandler;

    public boolean isSimpleSendMode = true;

    public boolean isActive;

    public boolean isPasteAction;

    public EmojiconEditText inputEditText;

    /** The input in keyboard or voice mode. */
    public ChatInputPanel inputPanel;

    /** A mask over the input takes its clicks; none is shown on this page. */
    public View maskView;

    public QuickReplyController quickReplyController;

    /** The bar that offers to send what another page handed this chat, such as a mail. */
    public View transmitBar;

    public FloatDialogDo mailTransmitData;

    /** What a screenshot of the chat shows. */
    public ViewGroup chatContentView;

    /** The one-box header is not part of this page. */
    public OneBoxCenter oneBoxCenter;

    public final ScreenshotManager screenshotManager = new ScreenshotManager();

    /** Cloud-space files waiting to be sent as they are, and those waiting to be transferred first. */
    public LinkedList<SpaceDo> directSpaceQueue;

    public LinkedList<SpaceDo> transferSpaceQueue;

    /** The names that users were @mentioned under, by user id. */
    public final Map<Long, String> userNameCache = new HashMap<>();

    /** An office page handed to this chat to be sent as a link, offered in the transmit bar. */
    public OaTransmitData oaTransmitData;

    /** The view that the conversation's tip shows over. */
    public View tipAnchor;

    /** The panels that answer a tapped message: with a common response, or with a comment. */
    public CommonResponsePanelManager responsePanelManager;

    public CommentInputPanelManager commentPanelManager;

    /** 0, or the panel that answers a message: 1 responding, 2 commenting. */
    public int dialogueMode;

    /** The message that the panels answer. */
    private Message answeredMessage;

    private GestureDetector gestureDetector;

    /** A retail chat's bar of its customer. */
    public RetailUserInfoBar retailUserInfoBar;

    /** Set when the GIF tab was asked for before the topic's emotions came. */
    public boolean needShowGifTab;

    private TopicEmotionCenter topicEmotionCenter;

    private TopicEmotionSearchCenter topicEmotionSearchCenter;

    /** The GIF tab's emotions: the topic's, or those its search found. */
    private ArrayAdapter<String> gifEmotionAdapter;

    private ChaosSceneRender chaosSceneRender;


    private RecyclerView mediaList;

    /** The pictures picked for the next send, shown over the input. */
    private InputPanelMediaAdapter mediaAdapter;

    private ChatMsgSender chatMsgSender;

    private boolean resumedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_msg);
        uiHandler = new Handler(Looper.getMainLooper());
        chatMsgSender = new ChatMsgSender(this);
        msgMenuDialog = new MsgMenuDialog(this);
        chatListContainer = findViewById(R.id.chat_list_container);
        chatContentView = chatListContainer;
        findViewById(R.id.chat_msg_screenshot).setOnClickListener(v -> chatMsgSender.sendScreenshot());
        chatListView = findViewById(R.id.chat_msg_list);
        chatListView.setOnScrollListener(new ChatMsgScrollListener(this));
        chatListView.setOnListViewArrivedListener(new ListViewArrivedListener(this));
        chatListView.setOnItemLongClickListener(new ChatMsgLongClickListener(this));
        bottomMenu = new ChatBottomMenu(this);
        inputEditText = findViewById(R.id.chat_msg_input);
        inputEditText.setOnEditorActionListener(new EditorActionListener(this));
        inputEditText.setOnTextContextMenuClickListener(new PasteMenuClickListener(this));
        inputEditText.setOnClickListener(new KeyboardShowClickListener(this));
        findViewById(R.id.chat_msg_send).setOnClickListener(new KeyboardToggleClickListener(this));
        inputPanel = new ChatInputPanel(inputEditText, findViewById(R.id.chat_voice_hold), findViewById(R.id.chat_voice_switch));
        findViewById(R.id.chat_voice_switch).setOnClickListener(new VoiceButtonClickListener(this));
        quickReplyController = new QuickReplyController(findViewById(R.id.chat_quick_reply_view),
                new QuickMessageSelectListener(this));
        QuickReplyItemAdapter.bind(findViewById(R.id.chat_quick_reply_button), new QuickReplyIconClickListener(this));
        findViewById(R.id.chat_rich_text).setOnClickListener(new RichTextClickListener(this));
        // A tapped slash command replaces the input.
        new SlashCommandPanel(this).attach(inputEditText, findViewById(R.id.chat_slash_command_container))
                .setOnCommandClickListener(command -> {
                    inputEditText.setText("/" + command.key + " ");
                    inputEditText.setSelection(inputEditText.length());
                });
        mediaList = findViewById(R.id.chat_input_media_list);
        mediaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mediaAdapter = new InputPanelMediaAdapter(this, new InputPanelMediaCallback() {
            @Override
            public void onDeleteMedia(JSONObject media) {
                mediaList.setVisibility(mediaAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onClickMedia(JSONObject media) {
                String address = media.getString("localPath");
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(address.startsWith("/")
                        ? Uri.fromFile(new File(address)) : Uri.parse(address), "image/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        });
        mediaList.setAdapter(mediaAdapter);
        findViewById(R.id.chat_msg_picture).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PICTURE));
        findViewById(R.id.chat_msg_video).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO));
        transmitBar = findViewById(R.id.chat_transmit_bar);
        mailTransmitData = getIntent().getParcelableExtra("chat_float_dialog");
        if (mailTransmitData != null && mailTransmitData.sendMsgObject instanceof MailDo) {
            ((TextView) findViewById(R.id.chat_transmit_title)).setText(((MailDo) mailTransmitData.sendMsgObject).subject);
            findViewById(R.id.chat_transmit_send).setOnClickListener(new TransMailClickListener(this));
            findViewById(R.id.chat_transmit_close).setOnClickListener(new CloseClickListener(this));
            transmitBar.setVisibility(View.VISIBLE);
        }
        oaTransmitData = OaTransmitData.from(getIntent());
        if (oaTransmitData != null) {
            ((TextView) findViewById(R.id.chat_transmit_title)).setText(oaTransmitData.mTitle);
            findViewById(R.id.chat_transmit_send).setOnClickListener(new TransOaClickListener(this));
            findViewById(R.id.chat_transmit_close).setOnClickListener(new CloseClickListener(this));
            transmitBar.setVisibility(View.VISIBLE);
        }
        tipAnchor = chatListView;
        // A tapped message can be answered with a common response or a comment; a touch on the list
        // collapses the input and the panels.
        responsePanelManager = new CommonResponsePanelManager(findViewById(R.id.chat_response_panel),
                new CommonResponsePanelStatusListener(this));
        commentPanelManager = new CommentInputPanelManager(findViewById(R.id.chat_comment_panel),
                new CommentPanelStatusListener(this));
        ListView responses = findViewById(R.id.chat_response_list);
        responses.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.chat_common_responses)));
        responses.setOnItemClickListener((parent, view, position, id) -> answer((String) parent.getItemAtPosition(position)));
        findViewById(R.id.chat_response_comment).setOnClickListener(v -> {
            responsePanelManager.hide();
            commentPanelManager.show();
        });
        findViewById(R.id.chat_comment_send).setOnClickListener(v -> {
            EditText comment = findViewById(R.id.chat_comment_input);
            answer(comment.getText().toString().trim());
            comment.setText("");
        });
        // In selection mode a tap chooses or drops the message instead.
        chatListView.setOnItemClickListener((parent, view, position, id) -> {
            if (isSelectionMode()) {
                bottomMenu.onItemClick(parent, view, position, id);
            } else {
                answeredMessage = msgAdapter.getMessage(position - chatListView.getHeaderViewsCount());
                responsePanelManager.show();
            }
        });
        gestureDetector = new GestureDetector(this, new GestureListener(this));
        // The GIF tab offers the current topic's emotions and a search in them; a sent text that holds
        // a celebrate keyword plays its scene over the list.
        topicEmotionCenter = new TopicEmotionCenter(new TopicEmotionListener(this));
        topicEmotionSearchCenter = new TopicEmotionSearchCenter(topicEmotionCenter, new TopicEmotionSearchListener(this));
        chaosSceneRender = new ChaosSceneRender(chatListContainer, new AnimationStatusListener(this));
        gifEmotionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView gifList = findViewById(R.id.chat_gif_list);
        gifList.setAdapter(gifEmotionAdapter);
        EditText gifSearch = findViewById(R.id.chat_gif_search);
        gifList.setOnItemClickListener((parent, view, position, id) -> {
            String emotion = gifEmotionAdapter.getItem(position);
            if (!isChatReady(this)) {
                return;
            }
            if (gifSearch.length() > 0) {
                topicEmotionSearchCenter.send(messageSender, emotion);
            } else {
                topicEmotionCenter.send(messageSender, emotion);
            }
        });
        gifSearch.setOnEditorActionListener((v, actionId, event) -> {
            restoreEmotionTab(this);
            return true;
        });
        gifSearch.setOnFocusChangeListener((v, hasFocus) -> topicEmotionSearchCenter.onImeVisibleChanged(hasFocus));
        findViewById(R.id.chat_gif_button).setOnClickListener(v -> {
            if (topicEmotionCenter.hasTopic()) {
                showGifEmotionTab(0L);
            } else {
                needShowGifTab = true;
            }
        });
        topicEmotionCenter.refresh();
        chatListView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
        Conversation given = (Conversation) getIntent().getSerializableExtra("conversation");
        // The chat-list detail route hands the time of the message to open the chat around.
        long anchorTime = getIntent().getLongExtra("intent_key_time_stamp", 0);
        if (given != null) {
            openConversation(this, given, 0, 0, anchorTime);
        } else {
            // The page's callback takes the SDK's answer as Any?, hence the unchecked cast.
            IMEngine.getIMService(ConversationService.class).getConversation(
                    (Callback<Conversation>) (Callback) new CreateConversationCallback(this, 0, 0, anchorTime),
                    getIntent().getStringExtra("conversation_id"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        // Messages that came while the page was away are shown once it is active again.
        if (resumedOnce) {
            uiHandler.post(new ActiveCheckRunnable(this));
        }
        resumedOnce = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        msgMenuDialog.dismiss();
        super.onPause();
    }

    /** Opens the chat that the extras name: their "conversation", else their "conversation_id". */
    public static void start(Context context, Bundle extras) {
        context.startActivity(new Intent(context, ChatMsgActivity.class).putExtras(extras));
    }

    public void hideTransmitBar() {
        transmitBar.setVisibility(View.GONE);
    }

    /**
     * Shows conversation and loads its messages: the page around the message sent at anchorTime
     * when one is given, else the newest page.
     */
    static void openConversation(ChatMsgActivity act, Conversation conversation, long startTime, long endTime,
            long anchorTime) {
        act.currentConversation = conversation;
        act.conversation = conversation;
        act.setTitle(conversation.title());
        act.messageSender = new ChatMessageSender(conversation);
        act.messageSender.senderListener = new SentListener(act);
        act.msgListModel = new ChatMessageLoader(conversation, PAGE_SIZE, act);
        act.msgAdapter = new MsgAdapter(act);
        act.chatListView.setAdapter(act.msgAdapter);
        act.reloadMessages(startTime, endTime, true, anchorTime);
        conversation.resetUnreadCount();
        act.uiHandler.post(new ConversationTipRunnable(act));
        act.chatMsgSender.onConversationOpened(conversation.tag() == 5);
        if (conversation.tag() == 16) {
            openRetailChat(act, Long.parseLong(conversation.getPeerId()));
        }
        if (conversation.getPeerId() == null) {
            // A group chat offers to start a live in it.
            View live = act.findViewById(R.id.chat_start_live);
            live.setVisibility(View.VISIBLE);
            live.setOnClickListener(v -> StartLiveUtils.startLive(act, conversation.conversationId(), null, null));
        }
        ArrayList<?> texts = (ArrayList<?>) act.getIntent().getSerializableExtra("send_messages");
        if (texts != null) {
            ActivityChecker.newThread("send_messages").start(new SendMessagesRunnable(act, texts, false));
        }
        // Cloud-space files and a name card that another page handed this chat are sent once it is open.
        ArrayList<?> spaces = (ArrayList<?>) act.getIntent().getSerializableExtra("send_spaces");
        if (spaces != null) {
            act.uiHandler.post(new SendSpacesRunnable(act.chatMsgSender, spaces, act.getIntent().getStringExtra("ctrl_id"),
                    act.getIntent().getStringExtra("from"), act.getIntent().getStringExtra("to")));
        }
        NamecardDo namecard = (NamecardDo) act.getIntent().getSerializableExtra("send_namecard");
        if (namecard != null) {
            act.uiHandler.post(new SendNamecardRunnable(act.chatMsgSender, namecard));
        }
    }

    /** A picked file by its path, which the picture and video caches read; else its content address. */
    private static String pickedAddress(Uri picked) {
        return ContentResolver.SCHEME_FILE.equals(picked.getScheme()) ? picked.getPath() : picked.toString();
    }

    /** A picked picture joins the pictures that the next send sends; a picked video is sent. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked video is sent at once.
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null
                && isChatReady(this)) {
            messageSender.sendVideo(pickedAddress(data.getData()));
            return;
        }
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        InputPanelMediaAdapter.MediaItem item = new InputPanelMediaAdapter.MediaItem();
        item.type = "image";
        item.localPath = pickedAddress(data.getData());
        mediaAdapter.items.add(item);
        mediaAdapter.notifyDataSetChanged();
        mediaList.setVisibility(View.VISIBLE);
    }

    public Conversation currentConversation() {
        return currentConversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public ChatMessageLoader getMessageLoader() {
        return msgListModel;
    }

    /**
     * Loads the messages again, the shown ones dropped first when clear: the page around the
     * message sent at anchorTime when one is given (a missing one shows a tip and the newest page),
     * else the newest page. The start and end of a chat record are not kept by the IM SDK here.
     */
    public void reloadMessages(long startTime, long endTime, boolean clear, long anchorTime) {
        if (clear) {
            msgListModel.messageList.clear();
            msgAdapter.notifyDataSetChanged();
        }
        if (anchorTime <= 0) {
            msgListModel.loadLatest("reload");
            return;
        }
        chatListView.setPreLoadEnabled(false);
        msgListModel.findMessageAt(anchorTime, (Callback<Message>) (Callback) new LoadToAnchorCallback(
                this, 0, null, true, true));
    }

    static void showMessageTip(ChatMsgActivity act, int resId) {
        ActivityChecker.showToast(resId);
    }

    /** A jump or its lookup ended: the list loads again as it is scrolled. */
    static void onLoadFinished(ChatMsgActivity act) {
        act.msgListModel.setLoadingState(false);
        act.msgListModel.isJumping = false;
    }

    public boolean isSelectionMode() {
        return bottomMenu.isActive();
    }

    public void refreshOnActive() {
        if (msgListModel != null && msgListModel.isLatestLoaded) {
            msgListModel.loadLatest("active");
        }
    }

    /** Sends the picked pictures and the input's text, if any, and empties the input. */
    public void sendInputText() {
        if (!isChatReady(this)) {
            return;
        }
        for (InputPanelMediaAdapter.MediaItem item : mediaAdapter.items) {
            messageSender.sendPicture(item.localPath, item.localPath, 1, null, false);
        }
        mediaAdapter.items.clear();
        mediaAdapter.notifyDataSetChanged();
        mediaList.setVisibility(View.GONE);
        String text = inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        messageSender.sendText(text, 0);
        inputEditText.setText("");
        isPasteAction = false;
    }

    /** Sends the screenshot that callback kept, as a picture saved in the cache. */
    static void sendScreenshot(ChatMsgActivity act, ScreenshotCallback callback, boolean isRealm) {
        if (!isChatReady(act) || callback.result == null) {
            return;
        }
        File file = new File(act.getCacheDir(), "screenshot_" + callback.result.key + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            callback.result.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ActivityChecker.showErrorToast(null, e.getMessage());
            return;
        }
        act.messageSender.sendPicture(file.getPath(), file.getPath(), 1, null, false);
    }

    public void pullHistoryMessage(Conversation conversation) {
        pullHistoryMessageWithSource(conversation, "top_arrived");
    }

    public void pullHistoryMessageWithSource(Conversation conversation, String source) {
        if (conversation != null && conversation == currentConversation) {
            msgListModel.loadOlder(source);
        }
    }

    public void pullNewerMessage(Conversation conversation) {
        if (conversation != null && conversation == currentConversation) {
            msgListModel.loadNewer("bottom_arrived");
        }
    }

    public void scrollToBottom() {
        scrollToBottom("scrollToBottom");
    }

    /** Shows the last message; while the list moves, that waits until it stops. */
    public void scrollToBottom(String source) {
        if (msgAdapter == null) {
            return;
        }
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            needFlushOnIdle = true;
            return;
        }
        Logger.log("im", TAG, "scrollToBottom from ", source);
        isScrollingToBottom = true;
        ListView listView = chatListContainer.listView;
        listView.setSelection(listView.getHeaderViewsCount() + msgAdapter.getCount() - 1);
        isScrollingToBottom = false;
        isAutoScrollEnabled = true;
    }

    static void flushPendingScroll(ChatMsgActivity act, String source) {
        act.scrollToBottom(source);
    }

    /** The list moved: it follows new messages again only once its end is back in view. */
    static void onScrollChanged(ChatMsgActivity act) {
        act.isAutoScrollEnabled = false;
    }

    /** At the end of the list newer messages are loaded, and the list follows new ones again. */
    static void checkBottom(ChatMsgActivity act) {
        ListView listView = act.chatListContainer.listView;
        if (act.msgAdapter == null || listView.getLastVisiblePosition() < listView.getCount() - 1) {
            return;
        }
        act.isAutoScrollEnabled = true;
        act.pullNewerMessage(act.currentConversation);
    }

    static void loadMoreHistory(ChatMsgActivity act) {
        act.pullHistoryMessageWithSource(act.currentConversation, "scroll_load");
    }

    /** A user's scroll of the list puts the keyboard away. */
    static void onUserScrolled(ChatMsgActivity act) {
        ((InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(act.inputEditText.getWindowToken(), 0);
    }

    /** Marks the end of an @mention in the input. */
    static Object mentionSpan() {
        return new Annotation("mention", "end");
    }

    /** After an @mention the input is ready to write on. */
    static void refreshInput(ChatMsgActivity act) {
        showKeyboard(act);
    }

    /** A picked quick reply takes the input's place, ready to be sent or changed. */
    static void selectQuickReply(ChatMsgActivity act, String content) {
        act.quickReplyController.hide();
        act.setVoiceMode(false);
        act.inputEditText.setText(content);
        act.inputEditText.setSelection(act.inputEditText.length());
        showKeyboard(act);
    }

    static void editQuickReply(ChatMsgActivity act) {
        act.quickReplyController.edit();
    }

    public void setVoiceMode(boolean voice) {
        inputPanel.setVoiceMode(voice);
    }

    public void switchToVoiceInput() {
        quickReplyController.hide();
        setVoiceMode(true);
    }

    static void showKeyboard(ChatMsgActivity act) {
        act.inputEditText.requestFocus();
        ((InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE))
                .showSoftInput(act.inputEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    static boolean isChatReady(ChatMsgActivity act) {
        return act.currentConversation != null && act.messageSender != null && !act.isFinishing();
    }

    static boolean isSenderReady(ChatMsgActivity act) {
        return isChatReady(act);
    }

    /** Sends may run on a worker thread; the IM calls they make need a looper there. */
    static void prepareSend() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }

    /** Shows the keyboard, or puts it away before a panel takes the input's place. */
    public void updateInputPanel(boolean showKeyboard, String source) {
        Logger.log("im", TAG, "updateInputPanel from ", source);
        if (showKeyboard) {
            showKeyboard(this);
        } else {
            onUserScrolled(this);
        }
    }

    /** The page's pop-up: the menu of a long-pressed message. */
    public MsgMenuDialog getPopupPanel() {
        return msgMenuDialog;
    }

    public boolean isResponding() {
        return responsePanelManager.isShowing();
    }

    public boolean isCommenting() {
        return commentPanelManager.isShowing();
    }

    /** Puts the keyboard away unless kept, and the quick replies. */
    public void collapseInputArea(boolean keepKeyboard, String source) {
        Logger.log("im", TAG, "collapseInputArea from ", source);
        quickReplyController.hide();
        if (!keepKeyboard) {
            onUserScrolled(this);
        }
    }

    /** A panel came or went: while one answers a message, it takes the input's place. */
    static void onPanelStatusChanged(ChatMsgActivity act, boolean show) {
        act.dialogueMode = act.isCommenting() ? 2 : act.isResponding() ? 1 : 0;
        if (show) {
            act.collapseInputArea(false, "panel");
        }
    }

    static void logCommentState(ChatMsgActivity act, EditText editText, String state) {
        Logger.log("im", TAG, state, ", input length = ", String.valueOf(editText.length()));
    }

    /** Mode 0 closes the panels that answer a message. */
    static void setResponseMode(ChatMsgActivity act, int mode) {
        if (mode == 0) {
            act.responsePanelManager.hide();
            act.commentPanelManager.hide();
        }
        act.dialogueMode = mode;
    }

    /** Sends text as a reply to the answered message, and closes the panels. */
    private void answer(String text) {
        if (!TextUtils.isEmpty(text) && isChatReady(this) && answeredMessage != null) {
            MessageBuilderParam param = new MessageBuilderParam();
            param.text = text;
            messageSender.sendReply(answeredMessage, param);
        }
        setResponseMode(this, 0);
    }

    /** A retail chat shows its customer in a bar, with an entry to the quick replies. */
    static void openRetailChat(ChatMsgActivity act, long customerUid) {
        act.findViewById(R.id.chat_retail_bar).setVisibility(View.VISIBLE);
        new ShoppingChatPlugin(act.findViewById(R.id.chat_retail_quick_reply), new ShoppingQuickReplyClickListener(act));
        RetailUserInfoModel model = new RetailUserInfoModel(customerUid, new UserInfoUpdateListener(act));
        act.retailUserInfoBar = new RetailUserInfoBar(act.findViewById(R.id.chat_retail_user), model);
        model.load();
    }

    /** Shows the GIF tab with the emotions of the topic, the current one for topicId 0. */
    public void showGifEmotionTab(long topicId) {
        if (topicEmotionCenter.hasTopic() && (topicId == 0 || topicId == topicEmotionCenter.resources.topicResultObject.topicId)) {
            findViewById(R.id.chat_gif_tab).setVisibility(View.VISIBLE);
        }
    }

    /** The GIF tab takes the topic's title and emotions as they were last fetched. */
    static void refreshEmotionTab(ChatMsgActivity act) {
        if (act.topicEmotionCenter.hasTopic()) {
            ((TextView) act.findViewById(R.id.chat_gif_title)).setText(act.topicEmotionCenter.resources.topicResultObject.title);
            act.gifEmotionAdapter.clear();
            act.gifEmotionAdapter.addAll(act.topicEmotionCenter.resources.topicResultObject.emotions);
        }
    }

    /** The GIF tab shows again what its search holds: the emotions found, or all the topic's. */
    static void restoreEmotionTab(ChatMsgActivity act) {
        act.needShowGifTab = false;
        String word = ((EditText) act.findViewById(R.id.chat_gif_search)).getText().toString().trim();
        if (!word.isEmpty()) {
            act.gifEmotionAdapter.clear();
            act.gifEmotionAdapter.addAll(act.topicEmotionSearchCenter.search(word));
        } else {
            refreshEmotionTab(act);
        }
    }

    /** Keeps the window out of screenshots and recordings while flag is set. */
    static void applyFlag(ChatMsgActivity act, boolean flag) {
        if (flag) {
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Opens the editor of a longer, multi-line message, with the input's text; it sends what it holds. */
    static void openRichTextEditor(ChatMsgActivity act) {
        EditText editor = new EditText(act);
        editor.setMinLines(5);
        editor.setText(act.inputEditText.getText());
        new AlertDialog.Builder(act)
                .setTitle(R.string.chat_rich_text)
                .setView(editor)
                .setPositiveButton(R.string.chat_send, (dialog, which) -> {
                    String text = editor.getText().toString().trim();
                    if (!TextUtils.isEmpty(text) && isChatReady(act)) {
                        act.messageSender.sendText(text, 0);
                        act.inputEditText.setText("");
                    }
                })
                .setNegativeButton(AppResourceIds.string.cancel, null)
                .show();
    }

    @Override
    public void onDataChange(int type, int index, String source) {
        msgAdapter.notifyDataSetChanged();
        if (type == TYPE_LATEST) {
            scrollToBottom(source);
        } else if (type == TYPE_OLDER) {
            // The row that was first stays where it was.
            chatListContainer.listView.setSelection(chatListContainer.listView.getHeaderViewsCount() + index);
        }
    }

    @Override
    public void onLoadComplete(int type, List<Message> loaded, boolean hasMore) {
        if (type == TYPE_OLDER || type == TYPE_LATEST) {
            chatListView.setPreLoadEnabled(hasMore);
        }
    }

    /** Shows each message that this page sent, once the IM SDK took it. */
    private static final class SentListener implements ChatMessageSender.ChatSenderListener {

        private final ChatMsgActivity act;

        SentListener(ChatMsgActivity act) {
            this.act = act;
        }

        @Override
        public void onSuccess(Message message) {
            act.uiHandler.post(() -> {
                act.msgListModel.addSent(message);
                act.msgAdapter.notifyDataSetChanged();
                act.chaosSceneRender.render(act.topicEmotionCenter.resources == null ? null
                        : act.topicEmotionCenter.resources.celebrateEmotion, message.text());
                if (act.isAutoScrollEnabled) {
                    act.chatMsgSender.onMessageSent();
                }
            });
        }

        @Override
        public void onFailed(Message message, String code, String reason) {
            act.uiHandler.post(() -> ActivityChecker.showErrorToast(code, reason));
        }

        @Override
        public void onProgress(Message message, int progress) {
        }
    }

    /** The rows of the loaded messages: sender and text, the text styled by the text-style slot. */
    public static final class MsgAdapter extends BaseAdapter {

        private final ChatMsgActivity act;

        private final List<IMessageContentTextStylePlugin> textStylePlugins;

        MsgAdapter(ChatMsgActivity act) {
            this.act = act;
            textStylePlugins = PluginFramework.getInstance().getSlotPlugins("im_chat_msg_content_container",
                    "im_chat_msg_content_text_style_slot", null);
        }

        @Override
        public int getCount() {
            return act.msgListModel.getMessages().size();
        }

        public Message getMessage(int position) {
            return act.msgListModel.getMessages().get(position);
        }

        @Override
        public Object getItem(int position) {
            return getMessage(position);
        }

        @Override
        public long getItemId(int position) {
            return getMessage(position).messageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(act).inflate(R.layout.chat_msg_item, parent, false);
            Message message = getMessage(position);
            row.setBackgroundColor(act.bottomMenu.isChosen(message) ? 0x332196F3 : Color.TRANSPARENT);
            TextView nick = row.findViewById(R.id.chat_msg_nick);
            nick.setText(message.senderNick());
            // A tap on the sender's name @mentions the sender.
            nick.setOnClickListener(v -> act.chatMsgSender.mention(message.senderId(), message.senderNick()));
            TextView content = row.findViewById(R.id.chatting_content_view_stub);
            SpannableString text = new SpannableString(message.text() == null ? "" : message.text());
            IMessageContentTextStylePlugin.StyleParams params = new IMessageContentTextStylePlugin.StyleParams();
            params.linkColor = content.getLinkTextColors().getDefaultColor();
            for (IMessageContentTextStylePlugin plugin : textStylePlugins) {
                plugin.apply(act, message, params, text);
            }
            content.setText(text);
            // Only a styled link takes touches from the row, which keeps its long press.
            if (text.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
                content.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                content.setMovementMethod(null);
            }
            return row;
        }
    }

    /** Hears that the user, told of the network, still sends the video. */
    public interface SendVideoNetworkHintDialogListener {
        void continueToSend();
    }

    /** Starts dragging a message from its view. */
    public interface DragHelper {
        void startDrag(View view, Message message);
    }

    /** The queue that processes the page's screenshots. */
    public static final class ScreenshotManager {
        public final MultiInputProcessQueue processQueue = new MultiInputProcessQueue();
    }

    /** A one-box header: its view, with the title row. */
    public static final class OneBoxCenter {
        public OneBoxView oneBoxView;
    }

    public static final class OneBoxView {
        public ViewGroup titleViewGroup;
    }

    /** An office page to send as a link: the extras "oa_page_url", "oa_title", "oa_description", "oa_icon_url". */
    public static final class OaTransmitData {
        public String mPageUrl;
        public String mTitle;
        public String mDescription;
        public String mIconUrl;

        /** Null when the intent names no page. */
        static OaTransmitData from(Intent intent) {
            if (intent.getStringExtra("oa_page_url") == null) {
                return null;
            }
            OaTransmitData data = new OaTransmitData();
            data.mPageUrl = intent.getStringExtra("oa_page_url");
            data.mTitle = intent.getStringExtra("oa_title");
            data.mDescription = intent.getStringExtra("oa_description");
            data.mIconUrl = intent.getStringExtra("oa_icon_url");
            return data;
        }
    }

    /** The list's scroll state for the page's observers. */
    public static final class ScrollStateHolder {
        public final MutableLiveData<Integer> scrollStateLiveData = new MutableLiveData<>();
    }
}
