/*
 * Robolectric tests of the mail compose page, opened through each of its routes: a receiver
 * address, a person with a tip, a mailto URI, reply, reply-all and forward of mails the mail SDK
 * holds, and chats. They check what the page fills in, what it refuses or toasts, and which mails
 * then sit in each account's folders. setUp signs ALICE in before every test, and open() resolves
 * and builds the page and keeps its fragment in compose. Work the page posts to the main looper,
 * such as loading a quoted mail or showing a toast, only shows after the test idles that looper.
 */
package com.alibaba.alimei.mail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.alimei.mail.activity.MailComposeV2Activity;
import com.alibaba.alimei.mail.widget.RecipientsAddressPanel;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.android.dingtalk.search.base.SearchInterface;
import com.alibaba.android.dingtalk.search.base.model.ContactSearchResultModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.rimet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.MailAccountHelper;
import unnamed.SpaceResultCallback;

/** The compose page opened from the compose routes, sending and saving through the mail SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MailComposeTest {

    /**
     * ALICE is the account every test signs in with and sends from; BOB is the usual receiver and
     * has an inbox of his own that the tests read.
     */
    private static final String ALICE = "alice@mail.example";
    private static final String BOB = "bob@mail.example";

    /**
     * Set by each open(), so after a second open in one test it points at the newer page.
     */
    private MailComposeV2Fragment compose;

    /**
     * app.uid is set before the login call; a login failure reaches onException, which throws, so
     * the test fails at setup rather than running signed out.
     */
    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        MailAccountHelper.ticketLogin(ALICE, new SpaceResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onException(String code, String reason) {
                throw new AssertionError(code + " " + reason);
            }
        }, false);
        // Runs what the login posted to the main looper, so each test starts only after that work
        // has finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * System properties live for the whole JVM, so both are cleared here: some tests set app.nick
     * or replace app.uid, and without this the next test would inherit them.
     */
    @After
    public void tearDown() {
        System.clearProperty("app.uid");
        System.clearProperty("app.nick");
    }

    /**
     * Fails early if the intent resolves to any activity but MailComposeV2Activity, then builds
     * that activity with the intent through create, start and resume and takes the first fragment
     * of its fragment manager as compose; this relies on the compose fragment being the first one
     * added.
     */
    private void open(Intent intent) {
        assertEquals(MailComposeV2Activity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        Activity page = Robolectric.buildActivity(MailComposeV2Activity.class, intent).setup().get();
        compose = (MailComposeV2Fragment) page.getFragmentManager().getFragments().get(0);
    }

    /**
     * Runs the address route from a bare host activity and opens the intent that route started, so
     * the page gets exactly the route's own intent.
     */
    private void openToBob() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MailAccountHelper.navToWriteMail(host, BOB, null);
        open(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Joins the panel's addresses with ", ", so an empty panel gives "" and a single receiver
     * gives just its address, as the asserts compare.
     */
    private static String addresses(RecipientsAddressPanel panel) {
        StringBuilder text = new StringBuilder();
        for (AddressModel address : panel.getAddresses()) {
            text.append(text.length() == 0 ? "" : ", ").append(address.address);
        }
        return text.toString();
    }

    /** Types the key and gives the addresses the auto-complete offers once its sources have answered. */
    private static String offered(RecipientsAddressPanel panel, String key) throws InterruptedException {
        // Polls at most 100 times, sleeping 20 ms and then idling the main looper each time, so
        // the wait ends after about 2 s or as soon as the adapter holds any entry; with no offer
        // the result is "".
        panel.input.setText(key);
        for (int i = 0; i < 100 && panel.adapter.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lists every adapter entry, so a duplicate offer would appear twice in the result and
        // fail the tests that expect BOB alone.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < panel.adapter.getCount(); i++) {
            text.append(i == 0 ? "" : ", ").append(panel.adapter.getRecipient(i).address);
        }
        return text.toString();
    }

    /** The picker's answer: the seed's file s1/f1 and a file f9 that the space does not hold. */
    private static Intent pickedSpaceFiles() {
        // Both picks share space s1; in the tests f1 is a file the space holds, coming back as
        // budget.txt, and f9 is not, so each picker result yields one success and one failure.
        java.util.ArrayList<com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo> picked = new java.util.ArrayList<>();
        for (String fileId : new String[] {"f1", "f9"}) {
            com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo space = new com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo();
            space.spaceId = "s1";
            space.fileId = fileId;
            picked.add(space);
        }
        return new Intent().putExtra("send_spaces", picked);
    }

    /**
     * Looks up the account's folder of the given type and lists its mails; the tests take the last
     * entry as the newest.
     */
    private List<MailDetailModel> folder(String account, int type) {
        return AlimeiSDK.getMailApi(account).listMails(AlimeiSDK.get().account(account).folder(type).id);
    }

    @Test
    public void theAddressRouteShowsTheReceiverAndSendLandsInSent() {
        openToBob();
        assertEquals(BOB, addresses(compose.toAddressPanel));
        assertEquals(ALICE, compose.mSenderText.getText().toString());
        compose.subjectView.setText("Lunch");
        compose.bodyView.setText("At noon?");
        // No looper idle follows send, so the sent copy and BOB's inbox copy must both exist by
        // the time send returns.
        compose.send();
        List<MailDetailModel> sentMails = folder(ALICE, FolderModel.SENT);
        MailDetailModel sent = sentMails.get(sentMails.size() - 1);
        assertEquals("Lunch", sent.subject);
        assertEquals(BOB, sent.to.get(0).address);
        List<MailDetailModel> inbox = folder(BOB, FolderModel.INBOX);
        assertEquals("At noon?", inbox.get(inbox.size() - 1).textContent);
        assertTrue(compose.mActivity.isFinishing());
    }

    @Test
    public void saveDraftTwiceKeepsOneDraftAndAnEmptyReceiverIsRefused() {
        openToBob();
        compose.subjectView.setText("Plan");
        compose.saveDraft();
        compose.bodyView.setText("Second version");
        // The second save must update the first draft rather than add one: a single draft remains,
        // and it holds the later body.
        compose.saveDraft();
        List<MailDetailModel> drafts = folder(ALICE, FolderModel.DRAFT);
        assertEquals(1, drafts.size());
        assertEquals("Second version", drafts.get(0).textContent);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Reopening by the draft's localId must restore receiver, subject and body.
        MailAccountHelper.navToEditDraft(host, drafts.get(0).localId);
        open(shadowOf(host).getNextStartedActivity());
        assertEquals(BOB, addresses(compose.toAddressPanel));
        assertEquals("Plan", compose.subjectView.getText().toString());
        assertEquals("Second version", compose.bodyView.getText().toString());

        // With to and bcc emptied the send has no receiver, so it is refused with a toast, and the
        // refused send leaves the draft count at one.
        compose.toAddressPanel.clear();
        compose.bccAddressPanel.clear();
        compose.send();
        // The toast is posted, so it only shows after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add a receiver first", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder(ALICE, FolderModel.DRAFT).size());
    }

    @Test
    public void thePersonRouteShowsReceiverSubjectAndTip() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        android.os.Bundle extras = new android.os.Bundle();
        // The extra bundle reaches the page, whose tip view shows the mail_to_tip text.
        extras.putString("mail_to_tip", "Bob is away");
        MailAccountHelper.navToWriteMail(host, extras, BOB, "Bob Li", "Hello", null);
        open(shadowOf(host).getNextStartedActivity());
        assertEquals(BOB, addresses(compose.toAddressPanel));
        assertEquals("Hello", compose.subjectView.getText().toString());
        assertEquals("Bob is away", compose.tipView.getText().toString());
    }

    @Test
    public void theMailUriRouteShowsItsReceiverSubjectAndBody() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The receiver comes from the mailto path and the subject and body from the query; the
        // body's %20 is decoded to a space.
        MailAccountHelper.navToWriteMail(host, android.net.Uri.parse("mailto:bob@mail.example?subject=Hi&body=See%20you"));
        open(shadowOf(host).getNextStartedActivity());
        assertEquals(BOB, addresses(compose.toAddressPanel));
        assertEquals("Hi", compose.subjectView.getText().toString());
        assertEquals("See you", compose.bodyView.getText().toString());
    }

    @Test
    public void replyAllFromASeededMailFillsReceiversAndSubject() {
        // The intent action chooses reply-all; server_id and account_name pick mail m1002 in
        // ALICE's account.
        Intent intent = new Intent("com.alibaba.alimei.intent.action.REPLY_ALL",
                android.net.Uri.parse("https://qr.dingtalk.com/mail/composev2.html"));
        intent.putExtra("server_id", "m1002").putExtra("account_name", ALICE);
        open(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hr@mail.example", addresses(compose.toAddressPanel));
        assertEquals("staff@mail.example", addresses(compose.ccAddressPanel));
        // The expected subject carries the "Re: " prefix of a reply.
        assertEquals("Re: Team outing on Friday", compose.subjectView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The body is compared after trim, its quoted line starting with "> "; the quoted bar,
        // which shows the load failure in the forward test, stays gone here.
        assertEquals("> We meet at the lobby at 3 pm.", compose.bodyView.getText().toString().trim());
        assertEquals(android.view.View.GONE, compose.quotedBarView.getVisibility());
    }

    @Test
    public void forwardCarriesTheAttachmentsAndDownloadedInlineOnesAndAGoneMailShowsTheFailedBar() {
        Intent intent = new Intent("com.alibaba.alimei.intent.action.FORWARD",
                android.net.Uri.parse("https://qr.dingtalk.com/mail/composev2.html"));
        // A forward opens with no receivers but with the mail's attachments.
        open(intent.putExtra("server_id", "m1001").putExtra("account_name", ALICE));
        assertEquals("", addresses(compose.toAddressPanel));
        assertEquals("report.pdf", compose.mAttachments.get(0).name);
        compose.toAddressPanel.addAddress(new AddressModel(BOB, null), false);
        compose.send();
        List<MailDetailModel> received = folder(BOB, FolderModel.INBOX);
        // The received mail's second attachment, the inline one of the test's name, is sent with a
        // content URI under m1001.
        assertEquals("content://alimei/attachment/m1001/chart.png",
                received.get(received.size() - 1).attachments.get(1).contentUri);
        // putExtra replaces server_id on the same Intent, so this reopens the forward route for a
        // mail the SDK lacks, and the failed bar appears after the idle.
        open(intent.putExtra("server_id", "gone"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The quoted mail could not be loaded", compose.quotedBarView.getText().toString());
    }

    @Test
    public void typingANameOffersTheContactOnceAndChoosingItAddsTheReceiver() throws InterruptedException {
        openToBob();
        RecipientsAddressPanel cc = compose.ccAddressPanel;
        // Typing "bob" in cc must yield exactly one offer, BOB, even though the auto-complete asks
        // several sources.
        assertEquals(BOB, offered(cc, "bob"));
        // The listener is called directly with a null parent and view, so picking must work from
        // position 0 alone.
        cc.input.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(BOB, addresses(cc));

        // A first tap selects the chip, a second one copies its address.
        android.view.View chip = ((android.view.ViewGroup) cc.getChildAt(0)).getChildAt(0);
        chip.performClick();
        assertTrue(chip.isSelected());
        chip.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The second tap must put BOB's address on the system clipboard as its first clip item.
        assertEquals(BOB, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theSameOrgSearchOffersOnlyTheUsersOfThatOrg() {
        List<ContactSearchResultModel> results = new java.util.ArrayList<>();
        // Collects answers in call order, so results.get(0) belongs to the org 501 search and
        // results.get(1) to org 0; both are read without idling, so each search must answer before
        // it returns.
        ApiEventListener<ContactSearchResultModel> collect = new ApiEventListener<ContactSearchResultModel>() {
            @Override
            public void onDataReceived(ContactSearchResultModel result) {
                results.add(result);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        };
        // Bob's chat names no org; Alice Chen's names org 501
        SearchInterface.getInstance().searchOrgContacts("bob", 501, collect);
        SearchInterface.getInstance().searchOrgContacts("bob", 0, collect);
        // Org 501 gives no identity for "bob", while org 0 gives BOB's email first.
        assertEquals(0, results.get(0).userIdentities.size());
        assertEquals(BOB, results.get(1).userIdentities.get(0).email);
    }

    @Test
    public void theSenderMenuOffersTheAliasAndTheMailGoesOutFromIt() {
        openToBob();
        // Tapping the sender opens a list dialog of two senders; choosing position 1 switches to
        // the alias.
        compose.mSenderText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView menu = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, menu.getAdapter().getCount());
        menu.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a.chen@mail.example", compose.mSenderText.getText().toString());
        assertEquals("▾", compose.mArrowIcon.getText().toString());
        compose.send();
        List<MailDetailModel> sent = folder(ALICE, FolderModel.SENT);
        // The sent mail's from address is the alias that was chosen, not the account's own.
        assertEquals("a.chen@mail.example", sent.get(sent.size() - 1).from.address);
    }

    @Test
    public void aReplyTheServerRefusesTakesItsReceiverFromTheMail() {
        Intent intent = new Intent("com.alibaba.alimei.intent.action.REPLY",
                android.net.Uri.parse("https://qr.dingtalk.com/mail/composev2.html"));
        intent.putExtra("server_id", "m1001").putExtra("account_name", ALICE);
        // app.uid is replaced only after setUp's login, and only for this open; tearDown clears
        // it. The test name says the server refuses this reply, and the receiver must still come
        // from the mail, with cc left empty.
        System.setProperty("app.uid", "30000");
        open(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BOB, addresses(compose.toAddressPanel));
        assertEquals("", addresses(compose.ccAddressPanel));
    }

    @Test
    public void composeFromChatMessagesTakesThePartnerTheTitleAndTheLines() {
        java.util.ArrayList<com.alibaba.wukong.im.Message> messages = new java.util.ArrayList<>();
        messages.add(new com.alibaba.wukong.im.Message(1, 20003, "Bob Li", "Ship it today", 1L, null));
        Intent intent = new Intent("com.alibaba.alimei.intent.action.NEW_MAIL",
                android.net.Uri.parse("https://qr.dingtalk.com/mail/composev2.html"));
        intent.putExtra("account_name", ALICE).putExtra("mail_message_list", messages)
                .putExtra("conversation", new com.alibaba.wukong.im.Conversation("20001:20003", "Bob Li", 1, "20003"));
        open(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BOB, addresses(compose.toAddressPanel));
        // The conversation's title becomes the subject, and the message becomes a line of sender
        // name, colon and text.
        assertEquals("Bob Li", compose.subjectView.getText().toString());
        assertEquals("Bob Li: Ship it today", compose.bodyView.getText().toString());
    }

    @Test
    public void sendMailFromTheChatNamesTheUserBeforeTheirOwnMessage() {
        // app.nick is set before the chat opens; the body must begin with it as the sender of the
        // user's own message.
        System.setProperty("app.nick", "Alice Chen");
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class,
                new Intent().putExtra("conversation_id", "20001:20003")).setup().get();
        chat.inputEditText.setText("Ship it today");
        chat.findViewById(R.id.chat_msg_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int last = chat.msgAdapter.getCount() - 1;
        ListView list = chat.chatListView;
        // Long-clicks the last row, which is the message just sent, then picks item 3 of the menu
        // dialog that opens.
        list.getOnItemLongClickListener().onItemLongClick(list, chat.msgAdapter.getView(last, null, list), last, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        ViewGroup content = chat.findViewById(android.R.id.content);
        // The bar that item opens is the last child of the content view; its second child must be
        // the Send mail button.
        View sendMail = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1);
        assertEquals("Send mail", ((TextView) sendMail).getText().toString());
        sendMail.performClick();
        open(shadowOf(chat).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alice Chen: Ship it today", compose.bodyView.getText().toString());
    }

    @Test
    public void aMailToAChatGoesToItsPartnerAndAReplyToItsSharedMailShowsTheSenderTip() {
        com.alibaba.wukong.im.Conversation chat = new com.alibaba.wukong.im.Conversation("20001:20003", "Bob Li", 1, "20003");
        com.alibaba.alimei.sdk.model.MailSnippetModel snippet = new com.alibaba.alimei.sdk.model.MailSnippetModel();
        snippet.serverId = "m1001";
        com.alibaba.wukong.im.Message shared = new com.alibaba.wukong.im.Message();
        shared.putExtension("type", "mail");
        shared.putExtension("mail_server_id", "m1001");
        // The chat now holds a shared mail message pointing at m1001, which the later reply call
        // refers to.
        chat.sendMessage(shared);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Given a chat, the write route fills in the chat's partner as receiver.
        MailAccountHelper.navToWriteMail(null, host, chat);
        open(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BOB, addresses(compose.toAddressPanel));

        // Passing 1 here with the shared server id must start a REPLY intent, after which the tip
        // shows the chat's title.
        MailAccountHelper.navToReplyOrForward(null, host, chat, "m1001", 1, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent reply = shadowOf(host).getNextStartedActivity();
        assertEquals("com.alibaba.alimei.intent.action.REPLY", reply.getAction());
        open(reply);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob Li", compose.tipView.getText().toString());
        assertEquals(BOB, addresses(compose.toAddressPanel));
    }

    @Test
    public void aReplyAllFromAChatTipsTheNamedPeopleWithNoTrailingComma() {
        com.alibaba.wukong.im.Conversation chat = new com.alibaba.wukong.im.Conversation("20001:20003", "Bob Li", 1, "20003");
        com.alibaba.wukong.im.Message shared = new com.alibaba.wukong.im.Message();
        shared.putExtension("type", "mail");
        shared.putExtension("mail_server_id", "m1002");
        chat.sendMessage(shared);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing 2 here opens reply-all for m1002; the tip must join the named people with commas
        // and no trailing comma.
        MailAccountHelper.navToReplyOrForward(null, host, chat, "m1002", 2, null);
        shadowOf(Looper.getMainLooper()).idle();
        open(shadowOf(host).getNextStartedActivity());
        assertEquals("HR,Alice Chen", compose.tipView.getText().toString());
    }

    @Test
    public void pickedFilesAreAttachedAndAnUnreadableOneIsRemovedBeforeSending() throws java.io.IOException {
        openToBob();
        // A real temp file holding "agenda" and a sibling gone.txt that is never created make one
        // readable and one unreadable pick.
        java.io.File file = java.io.File.createTempFile("plan", ".txt");
        java.nio.file.Files.write(file.toPath(), "agenda".getBytes());
        android.content.ClipData clip = android.content.ClipData.newRawUri(null, android.net.Uri.fromFile(file));
        clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(new java.io.File(file.getParent(), "gone.txt"))));
        // Read permission is granted on the shadow application before the result is delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent picked = new Intent();
        picked.setClipData(clip);
        compose.onActivityResult(MailComposeV2Fragment.REQUEST_ATTACHMENT, Activity.RESULT_OK, picked);
        // Both picks are attached at first, the unreadable one included.
        assertEquals(2, compose.mAttachments.size());

        compose.send();
        // The first send stops at a dialog; its positive button removes the unreadable attachment,
        // leaving one, and the second send goes out carrying the temp file's name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, compose.mAttachments.size());
        compose.send();
        List<MailDetailModel> sent = folder(ALICE, FolderModel.SENT);
        assertEquals(file.getName(), sent.get(sent.size() - 1).attachments.get(0).name);
    }

    @Test
    public void theSearchSortSwitchRanksTheAppSearchesAndStillOffersTheContactOnce() throws InterruptedException {
        // The switch lives in shared config, so finally turns it back off even when the assertion
        // fails, keeping it out of later tests.
        com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance()
                .putConfig("org", "mail_compose_contacts_search_sort", "true");
        try {
            openToBob();
            // Even with the ranked searches, "Bob" offers BOB once in bcc.
            assertEquals(BOB, offered(compose.bccAddressPanel, "Bob"));
        } finally {
            com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance()
                    .putConfig("org", "mail_compose_contacts_search_sort", "false");
        }
    }

    @Test
    public void aPickedSpaceFileBecomesAnAttachmentOfTheSentMailAndAMissingOneIsToldOf() {
        openToBob();
        // The picker result goes through REQUEST_SPACE; after the idle f9 has raised the "no such
        // file" toast and no upload remains pending.
        compose.onActivityResult(MailComposeV2Fragment.REQUEST_SPACE, Activity.RESULT_OK, pickedSpaceFiles());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no such file", ShadowToast.getTextOfLatestToast());
        assertTrue(compose.mPendingUploads.isEmpty());
        compose.send();
        List<MailDetailModel> sent = folder(ALICE, FolderModel.SENT);
        assertEquals(1, sent.get(sent.size() - 1).attachments.size());
        // Only f1 becomes an attachment, under the name budget.txt.
        assertEquals("budget.txt", sent.get(sent.size() - 1).attachments.get(0).name);
    }

    @Test
    public void theRouteWithNoMailboxLoggedInPromptsForTheLogin() {
        // With no current account, the page must prompt for the login instead of composing.
        MailAccountHelper.setCurrentAccount(null);
        open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://qr.mailapp.example/mail/composev2.html")));
        android.widget.TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        // The mailbox name in the message is empty here, which leaves two spaces after "mailbox".
        assertEquals("The mailbox  is not logged in. Log in to read its mail.", message.getText().toString());
    }

    @Test
    public void theMailGoesOutFromTheDefaultSenderShownAndEachReceiverIsAlsoBcc() {
        // defSendMail is set only while the page opens and is reset in finally, so the page must
        // read it at open time, and the shared account is left unchanged for other tests.
        AlimeiSDK.get().account(ALICE).defSendMail = "a.chen@mail.example";
        try {
            openToBob();
        } finally {
            AlimeiSDK.get().account(ALICE).defSendMail = null;
        }
        assertEquals("a.chen@mail.example", compose.mSenderText.getText().toString());
        // With that default sender, BOB also sits in bcc.
        assertEquals(BOB, addresses(compose.bccAddressPanel));
        int before = folder(BOB, FolderModel.INBOX).size();
        compose.send();
        List<MailDetailModel> sent = folder(ALICE, FolderModel.SENT);
        assertEquals("a.chen@mail.example", sent.get(sent.size() - 1).from.address);
        assertEquals(BOB, sent.get(sent.size() - 1).bcc.get(0).address);
        // BOB is in both to and bcc, yet his inbox grows by exactly one mail.
        assertEquals(before + 1, folder(BOB, FolderModel.INBOX).size());
    }

    @Test
    public void aDraggedReceiverMovesToTheTappedPanelAndTheKeyboardFoldsTheToolsAndThePad() {
        openToBob();
        MailComposeV2Activity page = compose.mActivity;
        // The first toolbar child shows the handwriting tool.
        page.toolbar.getChildAt(0).performClick();
        assertEquals(android.view.View.VISIBLE, page.toolbar.handWriting.getVisibility());
        ((android.view.ViewGroup) compose.toAddressPanel.getChildAt(0)).getChildAt(0).performLongClick();
        // Long-pressing BOB's chip in to hides that tool and activates cc as a drop target.
        assertEquals(android.view.View.GONE, page.toolbar.handWriting.getVisibility());
        assertTrue(compose.ccAddressPanel.isActivated());
        // Tapping the active cc panel moves the chip there and ends the drag.
        compose.ccAddressPanel.performClick();
        assertEquals("", addresses(compose.toAddressPanel));
        assertEquals(BOB, addresses(compose.ccAddressPanel));
        assertTrue(!compose.ccAddressPanel.isActivated());

        page.toolbar.handWriting.performClick();
        assertEquals(android.view.View.VISIBLE, compose.mHandWritingLayout.getVisibility());
        assertTrue(page.toolbar.handWriting.isActivated());
        // Dispatching insets with a visible 600 px keyboard at the bottom must hide the pad and
        // deactivate its tool; WindowInsets.Builder with types needs API 30.
        int ime = android.view.WindowInsets.Type.ime();
        page.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(ime, android.graphics.Insets.of(0, 0, 0, 600)).setVisible(ime, true).build());
        assertEquals(android.view.View.GONE, compose.mHandWritingLayout.getVisibility());
        assertTrue(!page.toolbar.handWriting.isActivated());
    }

    @Test
    public void writingOnThePadAttachesItsPictureAndNothingWrittenOrAnUnreadablePictureIsToldOf() {
        openToBob();
        compose.mActivity.toolbar.handWriting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.alibaba.alimei.mail.widget.HWHandWritingLayout pad = compose.mHandWritingLayout;
        // The done button is the first child of the root layout's third child.
        android.view.View done = ((android.view.ViewGroup) compose.mRootLayout.getChildAt(2)).getChildAt(0);
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing done with nothing written only toasts.
        assertEquals("The handwriting could not be made into a picture", ShadowToast.getTextOfLatestToast());
        // A down at (10, 10) and then a move to (60, 40) 9 ms later draw a stroke, after which
        // done hides the pad.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 9, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        done.performClick();
        assertEquals(android.view.View.GONE, pad.getVisibility());
        compose.send();
        List<MailDetailModel> sent = folder(ALICE, FolderModel.SENT);
        // The picture is the sent mail's first attachment, named with the handwriting_ prefix.
        assertTrue(sent.get(sent.size() - 1).attachments.get(0).name.startsWith("handwriting_"));

        // Resetting the toasts lets the next assert see only the toast from this upload.
        ShadowToast.reset();
        // The callback throws, so the missing gone.png must never reach it; the failure shows as
        // the same toast instead.
        compose.uploadAttachment(android.net.Uri.fromFile(new java.io.File("gone.png")), uri -> {
            throw new AssertionError(uri);
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The handwriting could not be made into a picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedSpaceFilesGoInAsLinksWithTheIconAndAMissingOneIsCounted() {
        openToBob();
        // The same picks through REQUEST_LINK go into the body as a name-and-link line rather than
        // as attachments.
        compose.onActivityResult(MailComposeV2Fragment.REQUEST_LINK, Activity.RESULT_OK, pickedSpaceFiles());
        shadowOf(Looper.getMainLooper()).idle();
        // The toast counts the missing f9, here as 1.
        assertEquals("1 files could not be added", ShadowToast.getTextOfLatestToast());
        assertEquals("budget.txt https://space.app.example/s1/f1", compose.bodyView.getText().toString());
        // The link's icon is attached as link.png.
        assertEquals("link.png", compose.mAttachments.get(0).name);
    }
}
