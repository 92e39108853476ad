package com.alibaba.alimei.mail.fragment;

import android.app.AlertDialog;
import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.alimei.cmail.richeditor.RichEditor2;
import com.alibaba.alimei.contact.ContactSDK;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.eventcenter.EventListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.listener.SoftKeyBoardListener;
import com.alibaba.alimei.mail.activity.MailComposeV2Activity;
import com.alibaba.alimei.mail.utils.Chat2MailHelper;
import com.alibaba.alimei.mail.widget.DragControl;
import com.alibaba.alimei.mail.widget.HWHandWritingLayout;
import com.alibaba.alimei.mail.widget.QuotedBarView;
import com.alibaba.alimei.mail.widget.RecipientsAddressPanel;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.alibaba.android.calendar.widget.ScrollControlScrollView;
import com.alibaba.android.dingtalk.permission.compat.avoid.AvoidPermission;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import unnamed.ActivityChecker;
import unnamed.AttachmentChecker;
import unnamed.AttachmentHelper;
import unnamed.DraftModel;
import unnamed.MailAccountHelper;
import unnamed.MailAccountManager;
import unnamed.MailLogger;
import unnamed.MailLoginChecker;
import unnamed.MailRpcClient;
import unnamed.MenuAddressItem;
import unnamed.R;

/**
 * The compose page: a new mail (blank, to an address, with a subject, from a mailto Uri), or a
 * reply, reply-all or forward of a mail of the account. Send and save-draft hand the mail to the
 * mail SDK, which files it in Sent or Drafts.
 */
public class MailComposeV2Fragment extends Fragment {

    /** What the page composes, from the route's action. */
    public enum ComposeTypeValue {
        NEW, REPLY, REPLY_ALL, FORWARD
    }

    static final int REQUEST_ATTACHMENT = 1;
    /** Files picked in the cloud space, handed back as the list "send_spaces". */
    static final int REQUEST_SPACE = 2;
    /** Files picked in the cloud space to insert as links in the body, handed back the same way. */
    static final int REQUEST_LINK = 3;

    MailComposeV2Activity mActivity;
    Context mContext;
    Context context;
    String accountName;
    ComposeTypeValue composeType = ComposeTypeValue.NEW;
    MailDetailModel mailDetail;
    DraftModel mDraft;
    String mDraftBodyText;
    String mDraftBodyHtml;
    TextView mSenderText;
    TextView mArrowIcon;
    String mSenderMail;
    final ComposeData mComposeData = new ComposeData();
    /** The sender menu, filled at open and again from the server when it is shown. */
    DingtalkMenuAdapter mSenderAdapter;
    final List<String> mAliases = new ArrayList<>();
    final List<String> mPopAccounts = new ArrayList<>();
    final List<String> mSmtpAccounts = new ArrayList<>();
    TextView tipView;
    RecipientsAddressPanel toAddressPanel;
    RecipientsAddressPanel ccAddressPanel;
    RecipientsAddressPanel bccAddressPanel;
    EditText subjectView;
    EditText bodyView;
    /** The body's editor (both names): the text editor of this page. */
    View editor;
    View mEditor;
    /** The page, with the handwriting pad and its tool box under the scrolled fields. */
    ViewGroup mRootLayout;
    ScrollControlScrollView mScrollView;
    /** Takes the focus from the body while the handwriting pad is open. */
    View mFocusView;
    HWHandWritingLayout mHandWritingLayout;
    /** The panels a dragged receiver may be put on: To, Cc and Bcc. */
    RecipientsAddressPanel mDragViewOne;
    RecipientsAddressPanel mDragViewTwo;
    RecipientsAddressPanel mDragViewThree;
    /** Attachments made from the app's resources (the link icon), by resource id. */
    final SparseArray<AttachmentModel> mResAttachments = new SparseArray<>();
    TextView attachmentView;
    QuotedBarView quotedBarView;
    boolean htmlBodyReady;
    final List<AttachmentModel> mAttachments = new ArrayList<>();
    final Map<Long, AttachmentModel> mAttachmentMap = new HashMap<>();
    /** The inline resources whose download has arrived. */
    final List<AttachmentModel> mCompletedAttachments = new ArrayList<>();
    /** The picked space files ("spaceId/fileId") still being fetched. */
    final Set<String> mPendingUploads = new HashSet<>();
    private final EventListener mAttachmentDownloadListener = new AttachmentDownloadListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (MailComposeV2Activity) getActivity();
        mContext = mActivity;
        context = mActivity;
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFocusableInTouchMode(true);
        mFocusView = root;
        mSenderText = new TextView(mActivity);
        mSenderText.setOnClickListener(v -> showSenderMenu());
        mArrowIcon = new TextView(mActivity);
        mArrowIcon.setText(R.string.icon_down);
        mArrowIcon.setOnClickListener(v -> showSenderMenu());
        tipView = new TextView(mActivity);
        tipView.setOnClickListener(new HideViewClickListener(this));
        toAddressPanel = new RecipientsAddressPanel(mActivity, R.string.mail_compose_to);
        ccAddressPanel = new RecipientsAddressPanel(mActivity, R.string.mail_compose_cc);
        bccAddressPanel = new RecipientsAddressPanel(mActivity, R.string.mail_compose_bcc);
        toAddressPanel.setOnReciepientAddListener(new RecipientAddListener(this));
        RecipientSelectListener selectListener = new RecipientSelectListener(this);
        for (RecipientsAddressPanel panel : new RecipientsAddressPanel[] {toAddressPanel, ccAddressPanel, bccAddressPanel}) {
            panel.setOnSelectItemListener(selectListener);
        }
        subjectView = field(R.string.mail_compose_subject);
        bodyView = new RichEditor2(mActivity);
        editor = bodyView;
        mEditor = bodyView;
        attachmentView = new TextView(mActivity);
        quotedBarView = new QuotedBarView(mActivity);
        quotedBarView.setVisibility(View.GONE);
        Button send = new Button(mActivity);
        send.setText(R.string.mail_compose_send);
        send.setOnClickListener(v -> send());
        Button attach = new Button(mActivity);
        attach.setText(R.string.mail_compose_add_attachment);
        attach.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_ATTACHMENT));
        Button draft = new Button(mActivity);
        draft.setText(R.string.mail_compose_save_draft);
        draft.setOnClickListener(v -> saveDraft());
        Button clear = new Button(mActivity);
        clear.setText(R.string.mail_compose_clear);
        clear.setOnClickListener(v -> new AlertDialog.Builder(mActivity)
                .setItems(new CharSequence[] {getString(R.string.mail_compose_clear)}, new ClearDialogClickListener(this))
                .show());
        for (View view : new View[] {mSenderText, mArrowIcon, tipView, toAddressPanel, ccAddressPanel, bccAddressPanel, subjectView, quotedBarView,
                bodyView, attachmentView, attach, send, draft, clear}) {
            root.addView(view);
        }
        mDragViewOne = toAddressPanel;
        mDragViewTwo = ccAddressPanel;
        mDragViewThree = bccAddressPanel;
        new DragControl(new AddressDragListener(this), toAddressPanel, ccAddressPanel, bccAddressPanel);
        mScrollView = new ScrollControlScrollView(mActivity);
        mScrollView.addView(root);
        LinearLayout page = new LinearLayout(mActivity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(mScrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mRootLayout = page;
        mHandWritingLayout = new HWHandWritingLayout(mActivity, mEditor instanceof RichEditor2);
        page.addView(mHandWritingLayout);
        mHandWritingLayout.setOnHandWritingCallback(new HandWritingPadCallback(this));
        mActivity.toolbar.handWriting.setOnClickListener(v -> mHandWritingLayout.setVisibility(
                mHandWritingLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        SoftKeyBoardListener.setListener(mActivity, new KeyboardChangeListener(this, (RichEditor2) bodyView));
        readIntent(mActivity.getIntent());
        return page;
    }

    void collapseToolbar() {
        mActivity.toolbar.collapse();
    }

    /** The keyboard takes the tools' and the handwriting pad's place while it shows. */
    static void onKeyboardChanged(MailComposeV2Fragment fragment, boolean keyboardShown) {
        if (keyboardShown) {
            fragment.collapseToolbar();
            if (fragment.mHandWritingLayout.getVisibility() == View.VISIBLE) {
                fragment.mHandWritingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        for (RecipientsAddressPanel panel : new RecipientsAddressPanel[] {toAddressPanel, ccAddressPanel, bccAddressPanel}) {
            panel.adapter.release();
        }
        super.onDestroyView();
    }

    private EditText field(int hint) {
        EditText view = new EditText(mActivity);
        view.setHint(hint);
        view.setSingleLine();
        return view;
    }

    private void readIntent(Intent intent) {
        accountName = intent.getStringExtra("account_name");
        if (accountName == null) {
            accountName = MailAccountHelper.getCurrentAccountName();
        }
        // With no mailbox logged in, the page prompts for the login as the mail module's login check does.
        if (!MailLoginChecker.isLoggedIn(accountName)) {
            MailAccountHelper.showAccountNotLogin(mActivity, accountName == null ? "" : accountName);
            return;
        }
        mSenderMail = accountName;
        refreshSender();
        initSenderMenu();
        AlimeiSDK.getMailApi(accountName).queryFolderByType(FolderModel.DRAFT, new DraftFolderCheckListener(this));
        String tip = intent.getStringExtra("mail_to_tip");
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        Object address = intent.getParcelableExtra("key_addresses");
        if (address instanceof AddressModel) {
            toAddressPanel.addAddress((AddressModel) address, true);
        }
        Uri uri = intent.getData();
        if (uri != null && "mailto".equals(uri.getScheme())) {
            String[] parts = uri.getSchemeSpecificPart().split("\\?", 2);
            for (String to : parts[0].split(",")) {
                if (!to.isEmpty()) {
                    toAddressPanel.addAddress(new AddressModel(Uri.decode(to), null), true);
                }
            }
            Uri query = Uri.parse("mailto://compose/?" + (parts.length > 1 ? parts[1] : ""));
            subjectView.setText(query.getQueryParameter("subject"));
            bodyView.setText(query.getQueryParameter("body"));
        }
        Object conversation = intent.getSerializableExtra("conversation");
        if (conversation instanceof Conversation) {
            showLoading(false);
            MailRpcClient.getInstance().getReceiverList(((Conversation) conversation).conversationId(),
                    new ReceiverListCallback(this, 0));
            List<Message> messages = (List<Message>) intent.getSerializableExtra("mail_message_list");
            if (messages != null) {
                Chat2MailHelper.convert((Conversation) conversation, messages, new Chat2MailCallback(this));
            }
        }
        String subject = intent.getStringExtra("mail_subject");
        if (subject != null) {
            subjectView.setText(subject);
        }
        String action = String.valueOf(intent.getAction());
        if ("com.alibaba.alimei.intent.action.EDIT_DRAFT".equals(action)) {
            MailAccountManager.queryDraft(accountName, intent.getLongExtra("local_id", 0), new DraftLoadListener(this));
            return;
        }
        String serverId = intent.getStringExtra("server_id");
        if (serverId != null && action.startsWith("com.alibaba.alimei.intent.action.")) {
            switch (action.substring("com.alibaba.alimei.intent.action.".length())) {
                case "REPLY_ALL":
                    composeType = ComposeTypeValue.REPLY_ALL;
                    break;
                case "FORWARD":
                    composeType = ComposeTypeValue.FORWARD;
                    break;
                case "REPLY":
                    composeType = ComposeTypeValue.REPLY;
                    break;
                default:
                    return;
            }
            mailDetail = AlimeiSDK.getMailApi(accountName).findMail(serverId);
            refreshComposeViews();
            quotedBarView.setQuotedBarStatus(1);
            AlimeiSDK.getMailApi(accountName).loadMailHtmlBody(serverId, new MailHtmlBodyListener(this));
            if (composeType == ComposeTypeValue.FORWARD) {
                AlimeiSDK.getMailApi(accountName).queryMailAttachments(serverId, new LocalAttachmentsListener(this));
                downloadInlineAttachments(serverId);
            }
        }
    }

    /** What the page sends besides its fields: the sender chosen in the sender menu (null: the default that the page shows). */
    static final class ComposeData {
        AddressModel sender;
    }

    /**
     * The sender menu starts with the account itself, then its aliases, POP and SMTP addresses;
     * the default sender of the account's card becomes the page's sender.
     */
    private void initSenderMenu() {
        mSenderAdapter = new DingtalkMenuAdapter(mActivity);
        mSenderAdapter.addItem(new MenuAddressItem(accountName.hashCode(), 0, accountName), false);
        ContactSDK.getContactApi(accountName).queryUserSelfContact(
                new ContactLoadNoReturnListener(this, mAliases, mSenderAdapter, mPopAccounts, mSmtpAccounts));
        ContactSDK.getContactApi(accountName).queryUserSelfContact(new SenderProfileListener(this));
    }

    /** The sender menu shows once the account's card has been refreshed from the server. */
    void showSenderMenu() {
        mArrowIcon.setText(R.string.icon_up);
        ContactSDK.getContactApi(accountName).refreshUserSelfContact(new ContactRefreshListener(this));
    }

    static void loadSenderContact(MailComposeV2Fragment fragment) {
        ContactSDK.getContactApi(fragment.accountName).queryUserSelfContact(new ContactLoadListener(fragment,
                fragment.mAliases, fragment.mSenderAdapter, fragment.mPopAccounts, fragment.mSmtpAccounts));
    }

    /** Shows the sender menu; a pick sets the sender, and closing it turns the arrow down again. */
    static void showSenderChoices(MailComposeV2Fragment fragment, DingtalkMenuAdapter adapter, List aliases, List pops,
            List smtps) {
        if (fragment.isStateInvalid()) {
            return;
        }
        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(fragment.mActivity);
        builder.setAdapter(adapter, new SenderSelectClickListener(fragment, new int[1], adapter, builder));
        builder.setOnDismissListener(new SenderMenuDismissListener(fragment));
        builder.show();
    }

    void refreshSender() {
        mSenderText.setText(mSenderMail);
    }

    /** A sender picked in the menu: shown, and sent with the mail. */
    void updateSender() {
        refreshSender();
    }

    void clearDraftState() {
        mDraftBodyText = null;
        mDraftBodyHtml = null;
    }

    /** The server's copy of the draft supplies its body. */
    void loadDraftFromServer(String serverId) {
        MailDetailModel server = TextUtils.isEmpty(serverId) ? null : AlimeiSDK.getMailApi(accountName).findMail(serverId);
        if (server != null && server.textContent != null) {
            mDraftBodyText = server.textContent;
        }
    }

    /** Fills the receivers and the subject from the draft. */
    void applyDraft(DraftModel draft) {
        for (RecipientsAddressPanel panel : new RecipientsAddressPanel[] {toAddressPanel, ccAddressPanel, bccAddressPanel}) {
            panel.clear();
        }
        addRecipients(toAddressPanel, draft.to, false, false);
        addCcRecipients(draft.cc, false, false);
        addBccRecipients(draft.bcc, false, false);
        subjectView.setText(draft.subject);
    }

    /** Shows the draft's body: the HTML given, else the draft's HTML, else its text. */
    void showDraft(String html) {
        String body = html != null ? html : mDraftBodyHtml;
        bodyView.setText(body != null ? Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT).toString() : mDraftBodyText);
    }

    /** Fills the page from the mail that is replied to or forwarded. */
    void refreshComposeViews() {
        if (mailDetail == null) {
            return;
        }
        String prefix = composeType == ComposeTypeValue.FORWARD ? "Fwd: " : "Re: ";
        subjectView.setText(prefix + mailDetail.subject);
        if (composeType == ComposeTypeValue.FORWARD) {
            return;
        }
        showLoading(false);
        MailRpcClient.getInstance().queryReplyMail(accountName, mailDetail.serverId,
                composeType == ComposeTypeValue.REPLY_ALL, new ReplyMailListener(this, composeType, mailDetail));
    }

    /** The receivers of a reply taken from the mail itself, when the server gives none. */
    static void setReplyReceiversFromMail(MailComposeV2Fragment fragment, ComposeTypeValue type, MailDetailModel detail) {
        setToRecipients(fragment, List.of(detail.from));
        if (type == ComposeTypeValue.REPLY_ALL) {
            List<AddressModel> others = new ArrayList<>();
            for (AddressModel receiver : detail.to) {
                if (!receiver.address.equalsIgnoreCase(fragment.accountName)) {
                    others.add(receiver);
                }
            }
            others.addAll(detail.cc);
            fragment.ccAddressPanel.clear();
            fragment.addCcRecipients(others, false, false);
        }
    }

    static void setToRecipients(MailComposeV2Fragment fragment, List<AddressModel> to) {
        fragment.toAddressPanel.clear();
        addRecipients(fragment.toAddressPanel, to, true, false);
    }

    /** Receivers the server found for the chat: type 0 To, 1 Cc, 2 Bcc. */
    static void addServerReceivers(MailComposeV2Fragment fragment, int type, List<String> receivers) {
        RecipientsAddressPanel panel = type == 0 ? fragment.toAddressPanel
                : type == 1 ? fragment.ccAddressPanel : fragment.bccAddressPanel;
        for (String receiver : receivers) {
            panel.addAddress(new AddressModel(receiver), true);
        }
    }

    /** Chat content in the rich editor: the same as in the plain one here. */
    static void applyChatContentToRichEditor(MailComposeV2Fragment fragment, String subject, String body, List<Uri> uris,
            List<SpaceDo> spaces, List<AttachmentModel> attachments) {
        applyChatContent(fragment, subject, body, uris, spaces, attachments);
    }

    /** Chat content: the subject, the messages as the body with a line per picture and space file, the attachments. */
    static void applyChatContent(MailComposeV2Fragment fragment, String subject, String body, List<Uri> uris,
            List<SpaceDo> spaces, List<AttachmentModel> attachments) {
        StringBuilder text = new StringBuilder(body);
        for (Uri uri : uris) {
            text.append('\n').append(uri);
        }
        for (SpaceDo space : spaces) {
            text.append('\n').append(space.fileId);
        }
        fragment.subjectView.setText(subject);
        fragment.bodyView.setText(text);
        fragment.mAttachments.addAll(attachments);
        fragment.refreshAttachmentList();
    }

    void showLoading(boolean cancelable) {
        mActivity.showLoadingDialog();
    }

    /** Closes the loading dialog; false once the page is gone. */
    boolean hideLoading() {
        if (isStateInvalid()) {
            return false;
        }
        mActivity.dismissLoadingDialog();
        return true;
    }

    public void addCcRecipients(List<AddressModel> addresses, boolean notify, boolean focus) {
        addRecipients(ccAddressPanel, addresses, notify, focus);
    }

    public void addBccRecipients(List<AddressModel> addresses, boolean notify, boolean focus) {
        addRecipients(bccAddressPanel, addresses, notify, focus);
    }

    private static void addRecipients(RecipientsAddressPanel panel, List<AddressModel> addresses, boolean notify,
            boolean focus) {
        for (AddressModel address : addresses == null ? new ArrayList<AddressModel>() : addresses) {
            panel.addAddress(address, notify);
        }
        if (focus) {
            panel.input.requestFocus();
        }
    }

    private DraftModel composeMail() {
        DraftModel mail = mDraft != null ? mDraft : new DraftModel();
        mail.to = toAddressPanel.getAddresses();
        mail.cc = ccAddressPanel.getAddresses();
        mail.bcc = bccAddressPanel.getAddresses();
        mail.subject = subjectView.getText().toString();
        mail.textContent = bodyView.getText().toString();
        mail.attachments = new ArrayList<>(mAttachments);
        for (AttachmentModel inline : mAttachmentMap.values()) {
            if (!TextUtils.isEmpty(inline.contentUri)) {
                mail.attachments.add(inline);
            }
        }
        // The sender shown: the one picked, else the account card's default, else the account.
        mail.from = mComposeData.sender != null ? mComposeData.sender : new AddressModel(mSenderMail);
        mail.hasMailHtmlBodyLoaded = htmlBodyReady;
        if (mailDetail != null) {
            mail.cid = mailDetail.cid;
        }
        return mail;
    }

    void send() {
        for (AttachmentModel attachment : mAttachments) {
            if (TextUtils.isEmpty(attachment.contentUri) || !AttachmentChecker.isValid(attachment)) {
                new AlertDialog.Builder(mActivity).setMessage(R.string.mail_compose_invalid_attachments)
                        .setPositiveButton(R.string.mail_compose_remove, new RemoveInvalidAttachmentsClickListener(this))
                        .setNegativeButton(R.string.mail_compose_keep, new KeepAttachmentsClickListener(this)).show();
                return;
            }
        }
        MailDetailModel mail = composeMail();
        if (mail.to.isEmpty() && mail.cc.isEmpty() && mail.bcc.isEmpty()) {
            ActivityChecker.showToast(getString(R.string.mail_compose_no_recipient));
            return;
        }
        mActivity.showLoadingDialog();
        AlimeiSDK.getMailApi(accountName).sendMail(mail, new Done(R.string.mail_compose_sent, true));
    }

    void saveDraft() {
        mDraft = composeMail();
        AlimeiSDK.getMailApi(accountName).saveDraft(mDraft, new Done(R.string.mail_compose_draft_saved, false));
    }

    /** Ends a send or save: a toast, and a sent mail closes the page. */
    private final class Done implements SDKListener<MailDetailModel> {
        final int message;
        final boolean close;

        Done(int message, boolean close) {
            this.message = message;
            this.close = close;
        }

        @Override
        public void onSuccess(MailDetailModel result) {
            mActivity.dismissLoadingDialog();
            ActivityChecker.showToast(getString(message));
            if (close) {
                mActivity.finish();
            }
        }

        @Override
        public void onException(AlimeiSdkException e) {
            mActivity.dismissLoadingDialog();
            MailLogger.logError("compose " + getString(message), e);
            ActivityChecker.showToast(e.getMessage());
        }
    }

    /** The quoted body, under what the user writes. */
    static void showQuotedBody(MailComposeV2Fragment fragment, String text, String html) {
        fragment.bodyView.setText("\n\n> " + Html.fromHtml(text != null ? text : html != null ? html : "", Html.FROM_HTML_MODE_COMPACT).toString().trim());
    }

    void onHtmlBodyReady(boolean ready) {
        htmlBodyReady = ready;
    }

    boolean isPageDestroyed() {
        return mActivity == null || mActivity.isDestroyed();
    }

    boolean isStateInvalid() {
        return mActivity == null || mActivity.isDestroyed() || !isAdded();
    }

    /** Picked files (one, or several as clip data) are added once reading storage is allowed. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPACE && resultCode == Activity.RESULT_OK && data != null) {
            addSpaceFiles((List<SpaceDo>) data.getSerializableExtra("send_spaces"));
            return;
        }
        if (requestCode == REQUEST_LINK && resultCode == Activity.RESULT_OK && data != null) {
            List<SpaceDo> spaces = (List<SpaceDo>) data.getSerializableExtra("send_spaces");
            if (spaces != null && !spaces.isEmpty()) {
                SpaceInterface.getInstance().generateAliDocMsgDos(spaces,
                        new AliDocLinkListener(this, spaces.size(), (RichEditor2) bodyView));
            }
            return;
        }
        if (requestCode != REQUEST_ATTACHMENT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ClipData clip = data.getClipData() != null ? data.getClipData()
                : data.getData() != null ? ClipData.newRawUri(null, data.getData()) : null;
        if (clip != null) {
            AvoidPermission.request(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, new ClipDataPermissionCallback(this, clip));
        }
    }

    void handleClipData(ClipData data) {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < data.getItemCount(); i++) {
            if (data.getItemAt(i).getUri() != null) {
                uris.add(data.getItemAt(i).getUri());
            }
        }
        addAttachmentsFromUris(uris);
    }

    void addAttachment(AttachmentModel attachment) {
        mAttachments.add(attachment);
        refreshAttachmentList();
    }

    /**
     * The picture goes out with the mail from where it lies, as the attachment just added; the
     * callback gets its address, and one that cannot be read is told of.
     */
    void uploadAttachment(Uri uri, ValueCallback<String> callback) {
        if (AttachmentChecker.isValid(AttachmentHelper.fromUri(uri))) {
            callback.onReceiveValue(uri.toString());
        } else {
            mActivity.runOnUiThread(new ToastRunnable(this, getString(R.string.dt_cmail_hand_writing_exception_tips)));
        }
    }

    void addAttachmentsFromUris(List<Uri> uris) {
        for (Uri uri : uris) {
            mAttachments.add(AttachmentHelper.fromUri(uri));
        }
        refreshAttachmentList();
    }

    /** Each picked space file is fetched once; it becomes an attachment when it arrives. */
    void addSpaceFiles(List<SpaceDo> spaces) {
        for (SpaceDo space : spaces == null ? new ArrayList<SpaceDo>() : spaces) {
            String key = space.spaceId + "/" + space.fileId;
            if (mPendingUploads.add(key)) {
                showLoading(false);
                SpaceInterface.getInstance().download(space, new SpaceFileDownloadListener(this, key));
            }
        }
    }

    /** One fetch has ended: the list shows what has arrived. */
    void resetUploadState() {
        refreshAttachmentList();
    }

    /** The loading stays while other picked files are still on their way. */
    void checkPendingUploads() {
        if (!mPendingUploads.isEmpty()) {
            showLoading(false);
        }
    }

    void onUploadError(String message) {
        ActivityChecker.showToast(message);
    }

    /** The forwarded mail's inline resources are fetched before they can go out with it. */
    private void downloadInlineAttachments(String serverId) {
        if (mAttachmentMap.isEmpty()) {
            return;
        }
        showLoading(false);
        AlimeiSDK.registerEventListener(mAttachmentDownloadListener);
        AlimeiSDK.getMailApi(accountName).downloadAttachments(serverId, new ArrayList<>(mAttachmentMap.values()));
    }

    void onAttachmentsDownloaded() {
        AlimeiSDK.unregisterEventListener(mAttachmentDownloadListener);
        hideLoading();
    }

    void updateAttachmentView() {
        refreshAttachmentList();
    }

    void refreshAttachmentList() {
        attachmentView.setText(mAttachments.isEmpty() ? "" : getString(R.string.mail_compose_attachments, mAttachments));
    }

    /** Item 0 of the clear dialog: empties the receivers, subject and body. */
    static void clearComposeContent(MailComposeV2Fragment fragment) {
        for (RecipientsAddressPanel panel : new RecipientsAddressPanel[] {fragment.toAddressPanel,
                fragment.ccAddressPanel, fragment.bccAddressPanel}) {
            panel.clear();
        }
        fragment.subjectView.setText("");
        fragment.bodyView.setText("");
    }

    /** Once the receiver tip is closed, the receivers take the focus. */
    static void focusReceivers(MailComposeV2Fragment fragment) {
        fragment.toAddressPanel.input.requestFocus();
    }
}
