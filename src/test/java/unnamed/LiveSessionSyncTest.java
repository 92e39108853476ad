/*
 * Checks that the sessions the live session manager reports for a chat follow the
 * "followFloatingWindow" extension written onto that chat. The chat helper fetches a conversation
 * and rewrites that extension, and each test then reads the sessions back by conversation id. The
 * second test sets a system property and a stored config switch before writing any chat, and it
 * empties both chats' windows at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalk.live.business.LiveSessionManagerV2;
import com.alibaba.android.dingtalk.livebase.model.LiveSession;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The floating live bar's sessions follow the live windows of the chats. */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionSyncTest {

    /**
     * One manager instance is shared by every test, and its sessions come from the chats'
     * extensions, so each test removes the windows it wrote.
     */
    private final LiveSessionManagerV2 manager = LiveSessionManagerV2.Holder.getInstance();

    private static Conversation chat(String cid, String liveWindow) {
        // The one-element array lets the callback hand the conversation out. found[0] is read
        // straight after the call, so the lookup must answer before getConversation returns.
        Conversation[] found = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).getConversation(new LiveCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                found[0] = conversation;
            }

            @Override
            public void onException(String code, String reason) {
            }
        }, cid);
        // A null window is written as an empty string. Otherwise the JSON is wrapped as one window
        // of type 1, for example {"windows":[{"type":1,"extension":{"uuid":"live-9",...}}]}.
        found[0].updateExtensionByKeys(Collections.singletonMap("followFloatingWindow",
                liveWindow == null ? "" : "{\"windows\":[{\"type\":1,\"extension\":" + liveWindow + "}]}"), null);
        return found[0];
    }

    @Test
    public void aGroupsLiveWindowShowsAsASessionUntilTheWindowGoes() {
        chat("g:30002", "{\"uuid\":\"live-9\",\"title\":\"Town hall\",\"floatVersion\":\"2\"}");
        List<LiveSession> shown = manager.getSessionsByConvId("g:30002");
        assertEquals("live-9 Town hall g:30002 2", shown.get(0).uuid + " " + shown.get(0).title + " "
                + shown.get(0).cid + " " + shown.get(0).floatVersion);

        chat("g:30002", null);
        assertEquals(0, manager.getSessionsByConvId("g:30002").size());
    }

    @Test
    public void ofTheSingleChatsOnlyTheFollowedAccountsGivesSessionsAndOnlyWithTheWindowSwitchOn() {
        System.setProperty("live.follow_cid", "20001:20002");
        String live = "{\"uuid\":\"live-7\",\"extension\":\"{\\\"displayAccountCid\\\":\\\"g:30001\\\"}\"}";
        chat("20001:20002", live);
        assertEquals(0, manager.getSessionsByConvId("20001:20002").size());

        RuntimeEnvironment.getApplication().getSharedPreferences("gaea_config", 0).edit()
                .putString("live.living_window_enabled", "true").commit();
        chat("20001:20002", live);
        chat("20001:20003", live);
        assertEquals("g:30001", manager.getSessionsByConvId("20001:20002").get(0).cid);
        assertEquals(0, manager.getSessionsByConvId("20001:20003").size());
        chat("20001:20002", null);
        chat("20001:20003", null);
        System.clearProperty("live.follow_cid");
    }
}
