/*
 * Drives the live start flow through StartLiveUtils and the chat and home screens under
 * Robolectric, reading outcomes from toasts, dialogs and the intents the activities start. Config
 * switches are written into the "gaea_config" shared preferences before the flow runs. Each step
 * that posts work is followed by idling the main looper before asserting. Other tests cover the
 * unfinished live offered on the home screen, a follow-up permission query showing it ended, and
 * which chat's messages are rebroadcast locally to the live pages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.live.guide.GuideDialog;
import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starting a live from a group, the offer to resume or end a live left unfinished, and the live
 * function chat's messages handed to the live pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the main looper, so that posted toasts, dialogs and activity
     * starts have happened before the assertions read them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLiveOpensTheCreatePageOnlyOnceLiveIsEnabled() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // Records the boolean on success or the error code on failure, so the list shows which
        // path ran and how often.
        Callback<Boolean> callback = new LiveCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                results.add(result);
            }

            @Override
            public void onException(String code, String reason) {
                results.add(code);
            }
        };
        StartLiveUtils.startLive(home, "g:30002", null, callback);
        idle();
        // Without the "live.live_enabled" switch, the start stops at this toast and launches
        // nothing.
        assertEquals("This device cannot start a live", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        app.getSharedPreferences("gaea_config", 0).edit().putString("live.live_enabled", "true").commit();
        StartLiveUtils.startLive(home, "g:30002", null, callback);
        idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("https://live.app.example/start.html g:30002 group", page.getDataString() + " "
                + page.getStringExtra("cid") + " " + page.getStringExtra("from"));
        assertEquals("com.alibaba.android.dingtalk.live.ui.create.CreateLiveActivity",
                app.getPackageManager().resolveActivity(page, 0).activityInfo.name);
        // Only the enabled attempt reported, once and with true; the blocked attempt added nothing
        // to the list.
        assertEquals("[true]", results.toString());
    }

    @Test
    public void anEncodeConfigThatFailsToLoadStillOpensTheCreatePage() {
        // "{broken" is not valid JSON, so the encode config fails to load once its switch is on.
        app.getSharedPreferences("gaea_config", 0).edit().putString("live.live_enabled", "true")
                .putString("live.encode_config_enabled", "true")
                .putString("live.resolution_list_encode_config_android", "{broken").commit();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A null callback is passed, so the flow runs without reporting to anyone.
        StartLiveUtils.startLive(home, "g:30002", null, null);
        idle();
        // The create page opens anyway, with the same start URL as in the normal case.
        assertEquals("https://live.app.example/start.html", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aGroupChatAloneOffersTheLiveEntryWhichOpensTheCreatePage() {
        app.getSharedPreferences("gaea_config", 0).edit().putString("live.live_enabled", "true").commit();
        Intent single = new Intent(app, ChatMsgActivity.class).putExtra("conversation_id", "20001:20003");
        // The single chat "20001:20003" hides the start live button, while the group chat below
        // shows one that starts the same create page.
        assertEquals(View.GONE, Robolectric.buildActivity(ChatMsgActivity.class, single).setup().get()
                .findViewById(R.id.chat_start_live).getVisibility());
        Intent group = new Intent(app, ChatMsgActivity.class).putExtra("conversation_id", "g:30002");
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, group).setup().get();
        chat.findViewById(R.id.chat_start_live).performClick();
        idle();
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals("https://live.app.example/start.html g:30002 group", page.getDataString() + " "
                + page.getStringExtra("cid") + " " + page.getStringExtra("from"));
    }

    @Test
    public void groupsWithStepsLeftShowTheirGuideInsteadOfTheCreatePage() {
        app.getSharedPreferences("gaea_config", 0).edit().putString("live.live_enabled", "true").commit();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // "g:30004" has one step left, shown as a dialog with a title. "g:30005" has two steps,
        // shown as a guide dialog whose adapter holds two rows. In neither case does the create
        // page open.
        StartLiveUtils.startLive(home, "g:30004", null, null);
        idle();
        Dialog single = ShadowDialog.getLatestDialog();
        assertEquals("Create or join a team", ((TextView) single.findViewById(R.id.tv_title)).getText().toString());
        StartLiveUtils.startLive(home, "g:30005", null, null);
        idle();
        assertEquals(2, ((GuideDialog) ShadowDialog.getLatestDialog()).adapter.getCount());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aLiveRunningOnAnotherDeviceIsEndedOnConfirmationBeforeTheCreatePageOpens() {
        app.getSharedPreferences("gaea_config", 0).edit().putString("live.live_enabled", "true").commit();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StartLiveUtils.startLive(home, "g:30003", null, null);
        idle();
        // The confirmation is an androidx dialog. The framework BUTTON_POSITIVE constant used
        // below has the same value, since both come from DialogInterface.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You are live on another device. End it and start here?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing starts until the user confirms.
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("https://live.app.example/start.html g:30003", page.getDataString() + " " + page.getStringExtra("cid"));
    }

    @Test
    public void homeOffersTheUnfinishedLiveAndEndingItStopsItOnTheServer() {
        // Stores an unfinished live record for group "g:30001" before the home screen is built;
        // the home screen then offers to resume it.
        PrefWriter.putString(null, "unfinished_live_info", "{\"liveId\":\"live-2001\",\"groupId\":\"g:30001\"}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Moves the main looper clock forward 1.5 seconds so that work posted with a delay up to
        // that length runs, then runs whatever that work posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        idle();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = sheet.getListView();
        // The title and the row count are joined into one string; the sheet holds three rows.
        assertEquals("Your last live has not ended. Resume it? 3", shadowOf(sheet).getTitle() + " " + rows.getCount());

        // Clicks the second row, which in this sheet ends the live.
        shadowOf(rows).performItemClick(1);
        idle();
        List<LivePermissionResult> after = new ArrayList<>();
        // Afterwards, queries the permission for the same live and group. A null liveInfo in the
        // answer shows the live no longer runs on the server.
        StartLiveUtils.checkLivePermissionRpc("live-2001", 2, "g:30001", null, new LiveCallback<LivePermissionResult>() {
            @Override
            public void onSuccess(LivePermissionResult result) {
                after.add(result);
            }

            @Override
            public void onException(String code, String reason) {
            }
        });
        idle();
        assertNull(after.get(0).liveInfo);
    }

    @Test
    public void textMessagesOfTheLiveFunctionChatAloneReachTheLivePages() {
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast carries JSON in its "data" extra; the receiver keeps the content
                // of the first entry of its "msg" array.
                heard.add(JsonUtils.parseObject(intent.getStringExtra("data")).getJSONArray("msg").getJSONObject(0).getString("content"));
            }
        }, new IntentFilter("live.onLiveFuncConvReceiveMsg"));
        LiveCallback<Message> sent = new LiveCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onException(String code, String reason) {
            }
        };
        ConversationService service = IMEngine.getIMService(ConversationService.class);
        // A chat is created for each of the two peers, and each gets a text and an image message.
        // Only the text sent to 527778660 is broadcast, so both the images and the other chat are
        // filtered out.
        for (long peer : new long[]{20002L, 527778660L}) {
            service.createConversation(new LiveCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation chat) {
                    new MessageBuilder().buildTextMessage("to " + peer, 1L).sendTo(chat, sent);
                    new MessageBuilder().buildImageMessage("http://127.0.0.1/a.png").sendTo(chat, sent);
                }

                @Override
                public void onException(String code, String reason) {
                }
            }, "chat", null, null, 1, peer);
        }
        idle();
        assertEquals("[to 527778660]", heard.toString());
    }
}
