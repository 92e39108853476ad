/*
 * Exercises MailAccountHelper's login, account switching and page routes against the mail SDK
 * under Robolectric. Each test starts logged out, with the current user taken from the "app.uid"
 * system property. Login outcomes land in a Result listener, and routes are checked through the
 * intents started from a plain host activity. Many of those intents are then opened as
 * MailPageActivity, and the texts on screen are collected to see what the page shows. Asynchronous
 * steps are followed by idling the main looper, and some tests switch "app.uid" to another user to
 * reach other server answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.alimei.mail.activity.MailPageActivity;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.alimei.sdk.model.MailSnippetModel;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.models.dos.FloatDialogDo;
import com.alibaba.android.dingtalkbase.models.dos.mail.MailDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Mail navigation and login through MailAccountHelper, against the mail SDK and server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MailNavigationTest {

    /**
     * These are the three mailboxes the tests log in and out; setUp logs each of them out before
     * every test.
     */
    private static final String ALICE = "alice@mail.example";
    private static final String TEAM = "team@mail.example";
    private static final String BOB = "bob@mail.example";

    private Activity host;
    /**
     * JUnit builds a new test instance for each test, so each test starts with a fresh Result
     * whose outcome is null.
     */
    private final Result result = new Result();

    /**
     * Resets login state so nothing carries over between tests. It sets user 20001, logs out all
     * three mailboxes, resets the multi-mailbox manager and clears the cached current account.
     * Then it builds a bare activity to launch routes from.
     */
    @Before
    public void setUp() {
        System.setProperty("app.uid", "20001");
        for (String mailbox : Arrays.asList(ALICE, TEAM, BOB)) {
            AlimeiSDK.getAccountApi().logout(mailbox, null);
        }
        MultiMailManager.getInstance().reset();
        MailAccountHelper.currentAccountName = null;
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Only "app.uid" is cleared here; tests that set it to another user rely on this.
        System.clearProperty("app.uid");
    }

    @Test
    public void ticketLoginThenTheDetailRouteShowsTheMail() {
        // The address is given in mixed case, and the current account afterwards is its lower-case
        // form.
        MailAccountHelper.ticketLogin("Alice@Mail.example", result, false);
        idle();
        // onSuccess writes "success", so this shows the login reported success rather than data or
        // an error.
        assertEquals("success", result.outcome);
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertEquals(ALICE, MailAccountHelper.getCurrentAccountName());

        MailAccountHelper.navToMailDetail(host, "m1001", 1, null);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(MailPageActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(page, 0).activityInfo.name);
        assertEquals("m1001", page.getStringExtra("mail_id"));
        assertEquals(ALICE, page.getStringExtra("account_name"));
        assertTrue(screenTexts(page).contains("Quarterly report"));
        // Opening the detail page marks the mail as read in the SDK.
        assertTrue(AlimeiSDK.getMailApi(ALICE).findMail("m1001").isRead);
    }

    @Test
    public void emptyTicketAndWrongPasswordFail() {
        // User 30000 gets an empty ticket, which ends in error code 2018. Result writes the code
        // and the reason separated by a space.
        System.setProperty("app.uid", "30000");
        MailAccountHelper.ticketLogin(ALICE, result, false);
        idle();
        assertEquals("2018 2018:server error", result.outcome);

        Result agent = new Result();
        // The assertion follows without idling, so the wrong password is reported before any
        // queued work runs, and the mailbox stays logged out.
        MailAccountHelper.agentLogin(TEAM, "bad", null, "corp", "20001", TEAM, null, true, agent, true, TEAM);
        assertEquals("1002 wrong password", agent.outcome);
        assertFalse(MailLoginChecker.isLoggedIn(TEAM));
    }

    @Test
    public void agentLoginBindsAndSwitchesToTheMailbox() {
        MailAccountHelper.agentLogin(TEAM, "team-pass", null, "corp", "20001", TEAM, null, true, result, true, TEAM);
        idle();
        // "0" comes from onDataReceived with a value whose string form is "0"; onSuccess would
        // have given "success".
        assertEquals("0", result.outcome);
        assertEquals(TEAM, MailAccountHelper.getCurrentAccountName());

        // A mailbox of another user cannot be bound: the bind error reaches the caller.
        Result other = new Result();
        MailAccountHelper.agentLogin(BOB, "bob-pass", null, "corp", "20001", BOB, null, true, other, true, BOB);
        idle();
        assertEquals("2020 the mailbox belongs to another user", other.outcome);
    }

    @Test
    public void autoLoginLogsInOwnAgentMailboxOnly() {
        MailAccountHelper.tryAutoLoginAgentMail(host, TEAM, true, true, result);
        idle();
        // onDataReceived got null, which String.valueOf turns into "null".
        assertEquals("null", result.outcome);
        assertTrue(MailLoginChecker.isLoggedIn(TEAM));

        // Another user's mailbox gets an empty ticket: the same null answer, and no login.
        MailAccountHelper.tryAutoLoginAgentMail(host, BOB, true, true, result);
        idle();
        assertEquals("null", result.outcome);
        assertFalse(MailLoginChecker.isLoggedIn(BOB));
    }

    @Test
    public void multiMailboxModeLogsInEachMailboxAndSingleModeOne() {
        // As user 20001, multi-mode turns on, ALICE and TEAM are both logged in, and the mailbox
        // passed in becomes current.
        MailAccountHelper.checkLoginForMultiMails(host, result, TEAM, true);
        idle();
        assertTrue(MultiMailManager.getInstance().isMultiMode());
        assertTrue(MailLoginChecker.isLoggedIn(ALICE) && MailLoginChecker.isLoggedIn(TEAM));
        assertEquals(TEAM, MailAccountHelper.getCurrentAccountName());
        assertEquals("0", result.outcome);

        // User 20003 gets single mode, where the manager holds only the mailbox passed in.
        System.setProperty("app.uid", "20003");
        Result single = new Result();
        MailAccountHelper.checkLoginForMultiMails(host, single, BOB, true);
        idle();
        assertFalse(MultiMailManager.getInstance().isMultiMode());
        assertEquals(Collections.singletonList(BOB), MultiMailManager.getInstance().getAccounts());
        assertEquals("0", single.outcome);
    }

    @Test
    public void aliasCheckOpensTheInboxListEvenForAnUnknownMailbox() {
        login(ALICE);
        // The alias is not a logged-in mailbox, yet the inbox list still opens and shows the two
        // mails checked below.
        MailAccountHelper.checkMailAlias(host, "nobody@mail.example", result);
        idle();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals("/mail/list.html", list.getData().getPath());
        List<String> texts = screenTexts(list);
        assertTrue(texts.contains("Quarterly report - Bob Li <bob@mail.example>"));
        assertTrue(texts.contains("Team outing on Friday - HR <hr@mail.example>"));
    }

    @Test
    public void theListPageShowsTheFoldersSpecialOnesFirst() {
        login(ALICE);
        List<FolderModel> folders = AlimeiSDK.get().account(ALICE).folders;
        // Adds an OTHER folder at the front of the account's folder list; the page must still
        // place it after the special folders. The finally block removes it again even when the
        // assertion fails.
        folders.add(0, new FolderModel(7, "Projects", FolderModel.OTHER));
        try {
            MailAccountHelper.checkMailAlias(host, ALICE, result);
            idle();
            assertTrue(screenTexts(shadowOf(host).getNextStartedActivity())
                    .contains("Inbox | Sent | Outgoing | Drafts | Trash | Junk | Projects"));
        } finally {
            folders.remove(0);
        }
    }

    @Test
    public void queryPromptsForAMailboxNameThatIsNoAddressAndReportsARecalledMail() {
        login(ALICE);
        MailDo mail = new MailDo();
        mail.serverId = "m1001";
        // "Alice Chen" is not an address, so instead of starting a route, a dialog asks the user
        // to log in to it.
        MailAccountHelper.queryMailDetail(host, null, "Alice Chen", mail, 1, result);
        idle();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("The mailbox Alice Chen is not logged in. Log in to read its mail.", message.getText().toString());

        mail.serverId = "m9999";
        // An unknown mail id reports an error with an empty code, which is why the outcome starts
        // with a space. No page is started.
        MailAccountHelper.queryMailDetail(host, null, "", mail, 1, result);
        assertEquals(" This mail was deleted or recalled", result.outcome);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void routesWaitForTheLoginCheck() {
        // Without a login, the route starts nothing.
        MailAccountHelper.navMailSearch(host, ALICE);
        assertNull(shadowOf(host).getNextStartedActivity());

        login(ALICE);
        MailAccountHelper.navMailSearch(host, ALICE);
        assertEquals("/mail/search.html", shadowOf(host).getNextStartedActivity().getData().getPath());
        RuntimeEnvironment.getApplication().getSharedPreferences("gaea_config", 0).edit()
                .putString("mail.new_search_mail_v2_enable", "true").commit();
        MailAccountHelper.navMailSearch(host, ALICE);
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals("/cmail/search.html", search.getData().getPath());
        assertEquals(ALICE, search.getStringExtra("account_name"));

        MailAccountHelper.navToSign(host, ALICE, 7L);
        Intent sign = shadowOf(host).getNextStartedActivity();
        assertEquals(7L, sign.getLongExtra("mail_sign_id", 0));
        // getLongExtra defaults to 0 here, so -1 shows the route itself wrote a template id of -1.
        assertEquals(-1L, sign.getLongExtra("mail_sign_template_id", 0));
    }

    @Test
    public void eachMailRouteOpensItsPageWithItsExtras() {
        login(ALICE);
        MailDetailModel mail = AlimeiSDK.getMailApi(ALICE).findMail("m1001");
        // Each route below is followed by next(), which takes the started intent and checks its
        // path and one extra. Some routes then open the intent to check what the page shows.
        MailAccountHelper.navToAttachment(host, mail.attachments.get(0), ALICE, "m1001", false, true);
        assertTrue(screenTexts(next("/mail/mailattach.html", "mail_id", "m1001"))
                .contains("mail_attach_model: report.pdf (48213 bytes)"));
        MailAccountHelper.navToDetail4Eml(host, "https://files.example/a.eml");
        next("/mail/detail.html", "mail_eml_url", "https://files.example/a.eml");
        MailAccountHelper.navToMeetingDetail(host, "m1002");
        next("/mail/meetingdetail.html", "mail_id", "m1002");
        UserProfileObject bob = new UserProfileObject();
        bob.email = BOB;
        MailAccountHelper.navMailPicker(host, bob);
        assertEquals(BOB, next("/mail/picker.html", "account_name", ALICE).getBundleExtra("mail_related").getString("email"));
        MailAccountHelper.navToParticipant(host, "m1002", true);
        next("/mail/participant.html", "mail_id", "m1002");
        MailAccountHelper.navToDetailParticipant(host, mail);
        // A null key skips the extra check; the detail model itself travels as a serializable
        // extra.
        assertEquals(mail, next("/mail/participant.html", null, null).getSerializableExtra("intent_key_detail_model"));
        MailAccountHelper.navToMailGroupParticipant(host, ALICE, BOB, "Bob", true, null, true, "m1001");
        next("/mail/maillist_participant.html", "mail_server_id", "m1001");
        MailAccountHelper.navToSession(host, ALICE, "t1", "Quarterly report", null, 1);
        assertTrue(screenTexts(next("/mail/session.html", "mail_cid", "t1"))
                .contains("Quarterly report - Bob Li <bob@mail.example>"));
        // Opening a mailbox's list also makes that mailbox current.
        MailAccountHelper.navToMailSpecList(host, TEAM, FolderModel.INBOX);
        next("/multi_mail/list.html", "account_name", TEAM);
        assertEquals(TEAM, MailAccountHelper.getCurrentAccountName());
    }

    /**
     * Pops the next intent the host started and asserts its data path. When key is not null, it
     * also asserts that the string extra under key equals value. It returns the intent for further
     * checks.
     */
    private Intent next(String path, String key, String value) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(path, intent.getData().getPath());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

    @Test
    public void notificationOfAnotherMailboxSwitchesToItAndOpensItsList() {
        // Multi-mode login with ALICE current, so TEAM is logged in as well.
        MailAccountHelper.checkLoginForMultiMails(host, result, ALICE, true);
        idle();
        // The notification names TEAM in mixed case. Instead of opening the detail page, the route
        // makes TEAM current and opens its list, which shows TEAM's mail.
        MailAccountHelper.navToDetailForNotification(host, "m2001", "Team@mail.example");
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals("/mail/list.html", list.getData().getPath());
        assertEquals(TEAM, MailAccountHelper.getCurrentAccountName());
        assertTrue(screenTexts(list).contains("Feature request - Client <client@partner.example>"));
    }

    @Test
    public void chooseParticipantsOpensTheSelectedPageWithEachUserOnce() {
        login(ALICE);
        Bundle extras = new Bundle();
        extras.putString("from_page", "detail");
        MailAccountHelper.navToChooseParticipant(host, AlimeiSDK.getMailApi(ALICE).findMail("m1001"), extras, result);
        Intent selected = shadowOf(host).getNextStartedActivity();
        assertEquals("/mail/selected.html", selected.getData().getPath());
        // The mail's participants map to two users, each listed once, in the order 20003 then
        // 20001. The caller's extras are passed on.
        ArrayList<UserIdentityObject> members = selected.getParcelableArrayListExtra("seleced_members");
        assertEquals(2, members.size());
        assertEquals(20003L, members.get(0).uid);
        assertEquals(20001L, members.get(1).uid);
        assertEquals("detail", selected.getStringExtra("from_page"));
        // The string "null" means the listener was called with null data; a listener that was
        // never called would leave the field null and fail this check.
        assertEquals("null", result.outcome);

        MailAccountHelper.navToChooseParticipant(host, null, extras, result);
        // A null mail reports error 2017.
        assertEquals("2017 data error", result.outcome);
    }

    @Test
    public void mailSharedIntoAChatIsHeldThereAndAMissingChatToasts() {
        login(ALICE);
        MailSnippetModel snippet = new MailSnippetModel();
        snippet.serverId = "m1001";
        snippet.subject = "Quarterly report";
        // Sharing a mail into chat "20001:20003" leaves it as the chat's last message, with the
        // subject in its extension, and the chat counts no unread messages.
        MailAccountHelper.navToSingleChatWithMail(host, "20001:20003", snippet);
        Conversation bob = conversation("20001:20003");
        Message sent = bob.messages().get(bob.messages().size() - 1);
        assertEquals("Quarterly report", sent.extension("mail_subject"));
        assertEquals(0, bob.unreadMessageCount());

        // A file goes into group "g:30003" the same way, keyed by "file_id".
        MailAccountHelper.navToGroupChatWithFile(host, "g:30003", "file-7");
        Conversation hiking = conversation("g:30003");
        assertEquals("file-7", hiking.messages().get(hiking.messages().size() - 1).extension("file_id"));

        MailAccountHelper.navToSingleChatWithMail(host, "no-such-chat", snippet);
        // The missing-chat toast is read only after idling the looper.
        idle();
        assertEquals("Could not find the chat", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mailSentThroughTheFloatDialogOpensTheChatOrTheHomeRouteWithIt() {
        login(ALICE);
        // With the last argument false, the chat page opens directly, carrying the mail looked up
        // by id inside the float dialog object.
        MailAccountHelper.navToChat(host, "20001:20003", "m1001", new FloatDialogDo(), false);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals("20001:20003", chat.getStringExtra("conversation_id"));
        assertEquals("mail_trans", chat.getStringExtra("im_navigator_from"));
        MailDo mail = (MailDo) ((FloatDialogDo) chat.getParcelableExtra("chat_float_dialog")).sendMsgObject;
        assertEquals("Quarterly report", mail.subject);

        // With it true, the home route opens with only FLAG_ACTIVITY_CLEAR_TOP set and a "to_chat"
        // target, carrying the same mail.
        MailAccountHelper.navToChat(host, "20001:20003", "m1001", new FloatDialogDo(), true);
        Intent home = shadowOf(host).getNextStartedActivity();
        assertEquals("/ding/home.html", home.getData().getPath());
        assertEquals("to_chat", home.getStringExtra("to_page"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        mail = (MailDo) ((FloatDialogDo) home.getParcelableExtra("chat_float_dialog")).sendMsgObject;
        assertEquals("m1001", mail.serverId);

        // An unknown mail id starts nothing.
        MailAccountHelper.navToChat(host, "20001:20003", "no-such-mail", new FloatDialogDo(), false);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void orgConfigUpdateReachesTheMailSwitchesOnlyFromAMailboxOwner() {
        assertFalse(MailFeatureFlags.isShowAliasEmailEnabled());
        // User 20001 owns a mailbox, so the update goes through, reports "1", and the switch turns
        // on.
        MailAccountHelper.personUpdateOrgMailConfig("mail_show_alias_email", true, result);
        idle();
        assertEquals("1", result.outcome);
        assertTrue(MailFeatureFlags.isShowAliasEmailEnabled());

        // User 30000 has no org mailbox, so the server answers 403 and the switch stays off.
        System.setProperty("app.uid", "30000");
        MailAccountHelper.updateOrgAgentConfig("mail_desktop_enable", true, result);
        idle();
        assertEquals("403 the user has no org mailbox", result.outcome);
        assertFalse(MailFeatureFlags.isDesktopEnabled());
    }

    @Test
    public void folderOrderKeepsTheCompareContract() {
        List<FolderModel> folders = new ArrayList<>();
        // Nine folders, with two INBOX and two OTHER entries, so equal types get sorted too. The
        // expected list puts the special types in order and both OTHER folders last.
        int[] types = {FolderModel.OTHER, FolderModel.JUNK, FolderModel.INBOX, FolderModel.DRAFT, FolderModel.INBOX,
                FolderModel.SENT, FolderModel.TRASH, FolderModel.OUTGOING, FolderModel.OTHER};
        for (int i = 0; i < types.length; i++) {
            folders.add(new FolderModel(i, "f" + i, types[i]));
        }
        Collections.sort(folders, new FolderSortComparator());
        int[] sorted = new int[folders.size()];
        for (int i = 0; i < sorted.length; i++) {
            sorted[i] = folders.get(i).type;
        }
        assertEquals(Arrays.toString(new int[]{1, 1, 2, 3, 4, 5, 6, 0, 0}), Arrays.toString(sorted));
        // Two folders of the same type must compare as 0, which keeps the comparator consistent
        // for sorting.
        assertEquals(0, new FolderSortComparator().compare(folders.get(0), folders.get(1)));
    }

    /**
     * Ticket login with a throwaway Result, idling so that the login completes before the test
     * goes on.
     */
    private void login(String mailbox) {
        MailAccountHelper.ticketLogin(mailbox, new Result(), false);
        idle();
    }

    private static Conversation conversation(String cid) {
        Conversation[] found = new Conversation[1];
        // Uses the same one-element array hand-off as the live tests. A chat that is not found
        // leaves the result null.
        IMEngine.getIMService(ConversationService.class).getConversation(new com.alibaba.wukong.Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                found[0] = data;
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, cid);
        return found[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> screenTexts(Intent intent) {
        // Opens the intent as MailPageActivity and walks its view tree depth first, collecting the
        // text of every TextView in order.
        Activity page = Robolectric.buildActivity(MailPageActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        collect(page.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(android.view.View view, List<String> texts) {
        // A TextView is recorded and not descended into; any other ViewGroup is walked child by
        // child, and other views are ignored.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Records the last outcome of a login or navigation call. */
    static class Result implements ApiEventListener<Object>, SpaceResultCallback<Object> {
        /**
         * Holds only the last outcome, since each callback overwrites it. Success is stored as
         * "success", data as its string form, and errors as code and reason; progress leaves it
         * unchanged.
         */
        String outcome;

        @Override
        public void onDataReceived(Object data) {
            outcome = String.valueOf(data);
        }

        @Override
        public void onSuccess(Object data) {
            outcome = "success";
        }

        @Override
        public void onException(String code, String reason) {
            outcome = code + " " + reason;
        }

        @Override
        public void onProgress(Object data, int progress) {
        }
    }
}
