/*
 * Each test gets its own HomeActivity and works through it with Robolectric shadows. The
 * long-press and more helpers both return the latest AlertDialog. Scan results go back into the
 * home as activity results, and links that resolve off the main thread are awaited by polling the
 * main looper. The mail test resets the mail account state and sets "app.uid" so the Mail tab logs
 * in afresh, then clears the property.
 */
package com.alibaba.android.rimet.biz.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.alimei.mail.account.MultiMailManager;
import com.alibaba.alimei.mail.activity.MailPageActivity;
import com.alibaba.android.dingtalkim.activities.ConversationSettingsActivity;
import com.alibaba.android.rimet.R;
import com.alibaba.android.teleconf.activities.ConfApmtActivity;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.lightapp.runtime.view.scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.MailAccountHelper;

/** The home's ways in: the session menu, the more menu with the scan page, and the Mail tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    /**
     * JUnit creates a new instance for every test method, so this initializer gives each test a
     * home it does not share.
     */
    private final Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void longPressOnAGroupOffersItsSettingsAndASingleChatNoMenu() {
        // Position 5 is expected to be a group; its settings page receives conversation id
        // "g:30003".
        AlertDialog menu = longPress(5);
        assertArrayEquals(new CharSequence[]{"Chat settings"}, shadowOf(menu).getItems());
        shadowOf(menu).clickOnItem(0);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("g:30003", settings.getStringExtra("conversation_id"));

        // No item of a single chat's list has a screen in the app.
        assertSame(menu, longPress(0));
    }

    @Test
    public void moreMenuScansALinkOpensItAndReservesAConference() throws Exception {
        AlertDialog menu = more();
        assertArrayEquals(new CharSequence[]{"Scan", "Reserve a conference"}, shadowOf(menu).getItems());
        shadowOf(menu).clickOnItem(0);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        // The scan intent serves as the request being answered. A mail compose link starts its
        // page at once, so getNextStartedActivity sees it without waiting.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanActivity.EXTRA_RESULT,
                "https://qr.mailapp.example/mail/composev2.html"));
        assertEquals("/mail/composev2.html", shadowOf(home).getNextStartedActivity().getData().getPath());
        // An app link is resolved off the main thread and rewritten to the app scheme with the
        // same path and query, so the result is awaited.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanActivity.EXTRA_RESULT,
                "https://applink.example/action/open_mini_app?miniAppId=5000001&page=index"));
        assertEquals("app://client.example/action/open_mini_app?miniAppId=5000001&page=index",
                awaitStarted().getDataString());

        // A second more menu is opened because clicking an item of the first one used it up.
        shadowOf(more()).clickOnItem(1);
        assertEquals(ConfApmtActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedH5AppLinkThatNoRouteTakesOpensInTheWebPage() throws Exception {
        shadowOf(more()).clickOnItem(0);
        String link = "https://applink.example/page/link?url=https%3A%2F%2Fpage.example.com%2Fa";
        // The started activity taken here is the scan page opened by the Scan item, answered as
        // the request.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(ScanActivity.EXTRA_RESULT, link));
        Intent opened = awaitStarted();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://page.example.com/a", opened.getStringExtra("url"));
    }

    @Test
    public void aScannedH5AppLinkWithoutAnAddressIsRefusedWithAnError() throws Exception {
        shadowOf(more()).clickOnItem(0);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(ScanActivity.EXTRA_RESULT, "https://applink.example/page/internal_h5_app_open"));
        // The error shows up as a toast after work off the main thread, so the test polls up to
        // 500 times at 10 ms, about 5 s.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("homeUrl is null", ShadowToast.getTextOfLatestToast());
        // A refused link must start no page.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The page that the home starts once an app link has resolved off the main thread. */
    private Intent awaitStarted() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, and returns null if nothing started. Callers
        // then fail on the null.
        Intent opened = null;
        for (int i = 0; i < 500 && opened == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(home).getNextStartedActivity();
        }
        return opened;
    }

    @Test
    public void mailTabLogsTheUsersMailboxInAndShowsItsInbox() {
        System.setProperty("app.uid", "20001");
        // Clearing the account name and resetting the manager makes the tab log the mailbox in
        // from scratch rather than reuse a login from an earlier test.
        MailAccountHelper.currentAccountName = null;
        MultiMailManager.getInstance().reset();
        try {
            home.findViewById(R.id.home_tab_mail).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals("/mail/list.html", list.getData().getPath());
            // The inbox rows are expected two levels under the content view, one TextView each. A
            // different layout makes these casts fail.
            ViewGroup page = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(MailPageActivity.class, list).setup()
                    .get().findViewById(android.R.id.content)).getChildAt(0);
            page = (ViewGroup) page.getChildAt(0);
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < page.getChildCount(); i++) {
                texts.add(((TextView) page.getChildAt(i)).getText().toString());
            }
            // On failure the message lists every row text that was found.
            assertTrue(texts.toString(), texts.contains("Quarterly report - Bob Li <bob@mail.example>"));
        } finally {
            System.clearProperty("app.uid");
        }
    }

    private AlertDialog longPress(int position) {
        ListView list = home.findViewById(R.id.home_conversation_list);
        // The listener is called directly with a null view and id 0, so only the position matters
        // to it.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        // This returns the latest dialog ever shown. If a press shows none, the earlier menu comes
        // back, which is how the single-chat case shows that no menu opened.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private AlertDialog more() {
        home.findViewById(R.id.home_header_more).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }
}
