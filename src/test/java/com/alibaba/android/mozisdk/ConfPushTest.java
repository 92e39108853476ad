/*
 * Starts ConfCallActivity for conference "c1", attaches a ConfSession.Listener that keeps the last
 * member list and command it gets, then delivers JSON payloads through SyncService on
 * "mozi.channel". Push type 2 carries member status and type 3 carries a command. Each test
 * depends on the activity being set up before the listener is attached, and leaveConference
 * destroys it afterwards.
 */
package com.alibaba.android.mozisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.mozisdk.conf.ConfCommand;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfControlInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;
import com.alibaba.android.mozisdk.mozi.idl.models.live.MoziConfLiveStatusChangeModel;
import com.alibaba.android.teleconf.activities.ConfCallActivity;
import com.alibaba.wukong.sync.SyncService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfPushTest {
    /**
     * Kept so the activity built in the setup can be destroyed after each test.
     */
    private ActivityController<ConfCallActivity> mCall;
    private List<MoziConfUserModel> mUsers;
    private ConfCommand mCommand;

    @Before
    public void joinConference() {
        // "c1" is the conference whose pushes should reach the listener. Payloads for any other id
        // should not.
        Intent intent = new Intent().putExtra(ConfCallActivity.EXTRA_CONF_ID, "c1");
        // The activity is set up before the listener is attached, so the session it reaches is the
        // one this call joined. The cast assumes ConfEngine hands back a ConfSession.
        mCall = Robolectric.buildActivity(ConfCallActivity.class, intent).setup();
        ((ConfSession) ConfEngine.a_2.a().g()).setListener(new ConfSession.Listener() {
            @Override
            public void onCommandReceived(ConfCommand command) {
                mCommand = command;
            }

            @Override
            public void onMemberStatusChanged(List<MoziConfUserModel> users, Integer changeScene) {
                mUsers = users;
            }

            @Override
            public void onMigrateRoom(Integer type, Long execDelay) {
            }

            @Override
            public void onLiveStatusChanged(MoziConfLiveStatusChangeModel model) {
            }

            @Override
            public void onControlStatusChanged(MoziConfControlInfoModel info) {
            }
        });
    }

    @After
    public void leaveConference() {
        // Destroying the call keeps a conference from the last test out of the next setup.
        mCall.destroy();
    }

    /**
     * Sends one JSON payload and returns whether SyncService accepted it.
     */
    private static boolean push(int type, String json) {
        return SyncService.getInstance().push("mozi.channel", type, Collections.singletonList(json));
    }

    @Test
    public void memberStatusOfTheCurrentConferenceReachesTheSession() {
        // The push for "c2" is accepted, yet the listener never sees it, so filtering by
        // conference happens after acceptance.
        assertTrue(push(2, "{conferenceId:'c2',userList:[{userId:8}]}"));
        assertNull(mUsers);
        // The same push type for "c1" goes through, and the first user's id 7 arrives intact.
        assertTrue(push(2, "{conferenceId:'c1',userList:[{userId:7,micStatus:1}]}"));
        assertEquals(7L, (long) mUsers.get(0).userId);
    }

    @Test
    public void commandPushIsReceived() {
        // The acceptance result is not checked here; the test only looks at what the listener got.
        // Command type 1 is expected to map to MUTE_MIC.
        push(3, "{conferenceId:'c1',commandType:1,commanderUser:{userId:5},commandContent:'x',mediaStatusLastModifyTime:9}");
        assertEquals(ConfCommand.CommandType.MUTE_MIC, mCommand.a);
        assertEquals(5L, mCommand.c.uid);
        assertEquals("x", mCommand.d);
        assertEquals(9L, mCommand.e);
    }
}
