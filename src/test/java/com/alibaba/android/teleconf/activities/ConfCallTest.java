/*
 * Builds ConfCallActivity for conference "c1" with uids 10001 and 10002. It checks member tiles
 * and how SyncService pushes on "mozi.channel" change them. It also checks that the audio device
 * switches follow the activity's life, that a preference gates the decoder cache pool, and that
 * OwtLog output is forwarded to Android's Log. The helpers find views by position: the content's
 * first child is the screen, whose child 1 is the status line and child 2 the tile container. Each
 * tile's child 1 is its status text. Tests that build the activity destroy it at the end, which
 * the audio test shows turns recording and playback off.
 */
package com.alibaba.android.teleconf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.moziapp.ui.MemberItemView;
import com.alibaba.wukong.sync.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.mozi.MediaCodecDecoder;
import org.webrtc.mozi.cache.CachePoolProvider;

import java.util.Collections;

import owt.base.AudioDeviceCtl;
import owt.base.log.OwtLog;

/** The call screen of conference "c1" with two members, as the records screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class ConfCallTest {

    private static ActivityController<ConfCallActivity> call() {
        Intent intent = new Intent().putExtra(ConfCallActivity.EXTRA_CONF_ID, "c1")
                .putExtra(ConfCallActivity.EXTRA_UIDS, new long[]{10001, 10002});
        // setup takes the activity through create, start and resume, so tiles and engine state
        // exist on return.
        return Robolectric.buildActivity(ConfCallActivity.class, intent).setup();
    }

    private static ViewGroup tiles(ConfCallActivity activity) {
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) screen.getChildAt(2);
    }

    /** The status line of the member's tile. */
    private static String member(ViewGroup tiles, int index) {
        // String.valueOf turns a null text into "null" rather than throwing.
        return String.valueOf(((TextView) ((ViewGroup) tiles.getChildAt(index)).getChildAt(1)).getText());
    }

    private static void push(int type, String json) {
        // The type picks the handler. These tests use 2 for a member-list update, 3 for a command
        // and 9 for a room move, each payload being one JSON string.
        SyncService.getInstance().push("mozi.channel", type, Collections.singletonList(json));
    }

    @Test
    public void eachMemberHasATileThatItsPushesChange() {
        ActivityController<ConfCallActivity> call = call();
        ViewGroup tiles = tiles(call.get());
        assertEquals(2, tiles.getChildCount());
        assertTrue(tiles.getChildAt(1) instanceof MemberItemView);
        // 10002 with attendStatus 2 and micStatus 0 reads "in the call · microphone off". 10003
        // was not in the intent, so its attendStatus 1 adds a third tile reading "calling".
        push(2, "{conferenceId:'c1',userList:[{userId:10002,attendStatus:2,micStatus:0,cameraStatus:1},{userId:10003,attendStatus:1}]}");
        assertEquals("10002 · in the call · microphone off", member(tiles, 1));
        assertEquals("10003 · calling", member(tiles, 2));
        // A commandType 1 command from 10002 is shown on the status line above the tiles.
        push(3, "{conferenceId:'c1',commandType:1,commanderUser:{userId:10002}}");
        TextView status = (TextView) ((ViewGroup) tiles.getParent()).getChildAt(1);
        assertEquals("10002 muted your microphone", String.valueOf(status.getText()));
        // execDelayTimeMillis 3000 appears as "3 s".
        push(9, "{conferenceId:'c1',migrateType:1,execDelayTimeMillis:3000}");
        assertEquals("Moving to another room in 3 s", String.valueOf(status.getText()));
        call.destroy();
    }

    @Test
    public void theCallsAudioRunsWhileTheCallLasts() {
        ActivityController<ConfCallActivity> call = call();
        assertTrue(AudioDeviceCtl.isAudioRecordEnabled());
        assertTrue(AudioDeviceCtl.isAudioPlayEnabled());
        call.destroy();
        assertFalse(AudioDeviceCtl.isAudioRecordEnabled());
        assertFalse(AudioDeviceCtl.isAudioPlayEnabled());
    }

    @Test
    public void theDecoderCachePoolIsSetUpAsTheEngineStartsWithItsSwitchOn() {
        // The switch is stored as the string "true" in "gaea_config" before the activity is built,
        // because the pool is set up as the engine starts. dispose afterwards leaves later tests
        // without it.
        RuntimeEnvironment.getApplication().getSharedPreferences("gaea_config", Context.MODE_PRIVATE).edit()
                .putString("mozi.enable_video_decoder_cache_pool_v3", "true").commit();
        ActivityController<ConfCallActivity> call = call();
        assertNotNull(CachePoolProvider.get().getCache(MediaCodecDecoder.class));
        call.destroy();
        CachePoolProvider.dispose();
    }

    @Test
    public void theEnginesLogReachesTheAppsLog() {
        // No activity is needed: OwtLog's info call alone must reach Android's log at INFO.
        OwtLog.i("OwtTest", "started");
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("OwtTest").get(0).type);
    }
}
