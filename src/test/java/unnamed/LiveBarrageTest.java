/*
 * Runs the replay screen and the video browser's live cell on a fixed 360x800 dp screen and checks
 * what they show. Each replay is opened by setting RecordBarrageFrame's static page size and
 * resolving a replay link to its activity in this package. The main looper is then idled so the
 * loaded comments reach the barrage adapter. Remote switches are turned on beforehand by writing
 * "true" under a "live." key in the "gaea_config" preferences. Pushes are built as PowerMessage
 * objects and passed to PowerMessageCenter.INSTANCE.dispatch, which carries settings, comments,
 * mute and barrage events alike. Further tests cover live sessions stored by LiveSessionManagerV2
 * and BarrageMuteUser parsing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.dingtalk.circle.profession.recommend.VideoRecommendActivity;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.LivePagerViewHolder;
import com.alibaba.android.dingtalk.circle.profession.recommend.widgets.LivePostPreviewLayout;
import com.alibaba.android.dingtalk.live.business.LiveSessionHelper;
import com.alibaba.android.dingtalk.live.business.LiveSessionManagerV2;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.LiveSession;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayActivity;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The replay screen opened from its route, its barrage pages and sticky comment, the mute event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LiveBarrageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void toggle(String key) {
        // Mode 0 is Context.MODE_PRIVATE. commit() stores the value synchronously, so the switch
        // is in place before the next screen is built.
        app.getSharedPreferences("gaea_config", 0).edit().putString("live." + key, "true").commit();
    }

    private ReplayActivity openReplay(int pageSize) {
        return openReplay(pageSize, "live-1001");
    }

    /**
     * pageSize is a static field, so the value stays in force until another call or test sets it.
     */
    private ReplayActivity openReplay(int pageSize, String uuid) {
        RecordBarrageFrame.pageSize = pageSize;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://live.app.example/replay.html?uuid=" + uuid))
                .setPackage(app.getPackageName());
        // The component is taken from what the package manager resolves, so the test stops with an
        // exception here if no activity in the app handles the link.
        intent.setComponent(app.getPackageManager().resolveActivity(intent, 0).activityInfo.getComponentName());
        ReplayActivity activity = Robolectric.buildActivity(ReplayActivity.class, intent).setup().get();
        // Idling lets the work posted while the activity starts run before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(BarrageAdapterWrapper wrapper) {
        // Idles first so posted updates reach the adapter, then reads every item as a
        // TextBarrageData. An item of any other type throws a ClassCastException.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < wrapper.barrageAdapter.getItemCount(); i++) {
            rows.add(String.valueOf(((TextBarrageData) wrapper.barrageAdapter.getItem(i)).text));
        }
        return rows;
    }

    private static String text(ReplayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void replayRouteShowsTheLiveItsCommentsProgressAndSettings() {
        ReplayActivity activity = openReplay(20);
        // Title and anchor are joined with " / " so that one assertion checks both.
        assertEquals("Quarterly review / Alice Chen", text(activity, R.id.replay_title) + " / " + text(activity, R.id.replay_anchor));
        assertEquals("[Carol Wu: Joining from the road, Bob Li: Hello everyone, Carol Wu: Sound is clear,"
                + " Bob Li: Great numbers this quarter]", rows(activity.danmakuView).toString());

        // After 66 s of looper time the clock shows 01:05 against a 1:00:00 duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
        assertEquals("01:05 / 1:00:00", text(activity, R.id.replay_current_time) + " / " + text(activity, R.id.replay_duration));
        SeekBar.OnSeekBarChangeListener seek = shadowOf(activity.progressBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(activity.progressBar);
        // A drag to 500 with fromUser true must seek the player to 1800000 ms, half of the 3600000
        // ms hour, and show 30:00.
        seek.onProgressChanged(activity.progressBar, 500, true);
        seek.onStopTrackingTouch(activity.progressBar);
        assertEquals("30:00 1800000", text(activity, R.id.replay_current_time) + " " + activity.player.getCurrentPosition());

        PowerMessage push = new PowerMessage();
        push.topic = "live-1001";
        push.type = 20021;
        // The settings push turns comments off, which must show the setting tip and set the
        // comment list to GONE.
        push.data = "{\"disableComment\":true}".getBytes();
        PowerMessageCenter.INSTANCE.dispatch(push);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.replay_setting_tip).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.replay_barrage).getVisibility());
    }

    @Test
    public void aCommentSentFromTheInputPanelIsStoredAndAppended() {
        // Uses its own uuid so the comment it stores does not turn up in the tests on "live-1001".
        ReplayActivity activity = openReplay(20, "live-1002");
        activity.findViewById(R.id.replay_comment).performClick();
        View panel = activity.findViewById(R.id.fl_input_root);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((EditText) activity.findViewById(R.id.input_panel_edit)).setText("Nice replay");
        activity.findViewById(R.id.input_panel_send).performClick();
        // After sending, the text is appended as a row and the input panel is set to GONE.
        assertEquals("[0: Nice replay] " + View.GONE, rows(activity.danmakuView) + " " + panel.getVisibility());
        // Opening the same replay again must still list the comment, which proves it was stored
        // and not only added to the adapter.
        assertEquals("[0: Nice replay]", rows(openReplay(20, "live-1002").danmakuView).toString());
    }

    @Test
    public void holdingTheVideoPlaysItTwiceAsFastAndARightSideDragRaisesTheVolume() {
        ReplayActivity activity = openReplay(20);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        View video = activity.player;
        long t = SystemClock.uptimeMillis();
        // A DOWN with no UP is held. Over the next 10 s of looper time the position must move
        // 20000 ms, twice real time, and the popup must say so.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int before = activity.player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("20000 Playing at 2x", (activity.player.getCurrentPosition() - before) + " "
                + ((TextView) activity.adjustPopup.getContentView()).getText());
        // The UP at t+11000 ends the hold, after which 10 s of looper time moves the position by
        // 10000 ms.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 11000, MotionEvent.ACTION_UP, 300, 300, 0));
        before = activity.player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(10000, activity.player.getCurrentPosition() - before);

        t = SystemClock.uptimeMillis();
        // The second gesture drags up from y=300 to y=100 at the same x and must raise the music
        // stream volume above its starting value.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 200, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, 100, 0));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
    }

    private static void push(String topic, int type, String json) {
        PowerMessage push = new PowerMessage();
        push.topic = topic;
        push.type = type;
        push.data = json.getBytes();
        PowerMessageCenter.INSTANCE.dispatch(push);
    }

    @Test
    public void runningLiveCellOfTheVideoBrowserShowsItsBarrageAndItsPushes() {
        // The link names a post id and sets disableRec=true. The cell at adapter position 0 must
        // be a live player cell.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/circle_video_recommend?postId=7005&disableRec=true"));
        VideoRecommendActivity activity = Robolectric.buildActivity(VideoRecommendActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pager = activity.findViewById(R.id.video_post_list_rv);
        LivePostPreviewLayout cell = (LivePostPreviewLayout) ((LivePagerViewHolder) pager.findViewHolderForAdapterPosition(0)).getPlayerView();
        // The expected rows start with the cell's two initial rows, followed by the pushed comment
        // and a mute notice built from the second push.
        push("live-3001", 20022, "{\"nick\":\"Carol Wu\",\"content\":\"Great talk\"}");
        push("live-3001", 20023, "{\"roomId\":\"live-3001\",\"uid\":0,\"operatedUid\":20002,\"muteStatus\":1}");
        assertEquals("[Bob Li: Hi from Hangzhou, The live has started, Carol Wu: Great talk, You have been muted in this live]",
                rows(cell.barrageView.adapter).toString());

        // The toggle makes the barrage root INVISIBLE, and a later push with enableBarrage true
        // makes it VISIBLE again.
        cell.findViewById(R.id.live_barrage_toggle).performClick();
        assertEquals(View.INVISIBLE, cell.barrageView.barrageRootView.getVisibility());
        push("live-3001", 20050, "{\"enableBarrage\":true}");
        assertEquals(View.VISIBLE, cell.barrageView.barrageRootView.getVisibility());
    }

    @Test
    public void scrollingToTheEndPagesCommentsBelowTheStickyTopCommentUntilNoneAreLeft() {
        // The switch is written before the replay opens, so the pinned top comment is part of the
        // first list.
        toggle("enable_interaction_control_top_barrage_v2_android");
        ReplayActivity activity = openReplay(2);
        RecyclerView list = activity.findViewById(R.id.replay_barrage);
        assertEquals("[[Pinned] Alice Chen: Slides are in the group files, Carol Wu: Joining from the road,"
                + " Bob Li: Hello everyone, Carol Wu: Sound is clear]", rows(activity.danmakuView).toString());
        // An idle scroll event on the frame's listener loads the next page, which adds the fifth
        // row. The second idle event finds no more comments, so the count stays at 5.
        activity.barrageFrame.scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("Bob Li: Great numbers this quarter", rows(activity.danmakuView).get(4));
        activity.barrageFrame.scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(5, rows(activity.danmakuView).size());
    }

    @Test
    public void optimizedPagesGoBackInTimeBelowTheStickyTopComment() {
        toggle("enable_interaction_control_top_barrage_v2_android");
        toggle("optimize_record_barrage_frame");
        // Builds the frame without an activity. Its list, layout manager, adapter wrapper and live
        // id are set by hand before anything loads.
        RecordBarrageFrame frame = new RecordBarrageFrame(app, null, null);
        frame.recyclerView = new RecyclerView(app);
        frame.layoutManager = new LinearLayoutManager(app);
        frame.recyclerView.setLayoutManager(frame.layoutManager);
        frame.adapterWrapper = new BarrageAdapterWrapper(frame.recyclerView);
        frame.liveUuid = "live-1001";
        RecordBarrageFrame.pageSize = 2;
        // Two loads of page size 2 run with the looper idled between them. The pinned comment
        // stays first, and the earlier "Joining from the road" row of the unoptimized list is
        // missing.
        frame.loadComments();
        shadowOf(Looper.getMainLooper()).idle();
        frame.loadComments();
        assertEquals("[[Pinned] Alice Chen: Slides are in the group files, Bob Li: Hello everyone, Carol Wu: Sound is clear,"
                + " Bob Li: Great numbers this quarter]", rows(frame.adapterWrapper).toString());
    }

    @Test
    public void liveSessionsAreStoredInTheDatabaseAndReadBackAtStart() {
        LiveSession session = new LiveSession();
        session.uuid = "live-1001";
        session.convId = "g:39999";
        session.livePlayObject = new LivePlayObject();
        session.livePlayObject.anchor = 20002L;
        session.floatingWindowType = LiveSessionHelper.FloatingWindowType.FOLLOW.value;
        LiveSessionManagerV2 before = new LiveSessionManagerV2();
        before.start();
        // Syncs with an empty first list and the session in the second list, which is what gets
        // stored.
        before.syncSessions(Collections.emptyList(), Collections.singletonList(session));

        // A second manager reads back on start() what the first one stored, so the test passes
        // only if the session was kept in the database.
        LiveSessionManagerV2 after = new LiveSessionManagerV2();
        after.start();
        LiveSession back = after.getSession(session.getKey());
        // The expected "2" is the stored FOLLOW value as it is read back.
        assertEquals("20002 2", back.livePlayObject.anchor + " " + back.floatingWindowType);
    }

    @Test
    public void muteEventParsesItsFieldsAndRejectsEmptyOrBadJson() {
        BarrageMuteUser user = BarrageMuteUser.parse("{\"roomId\":\"live-1001\",\"uid\":20003,\"operatedUid\":20002,\"muteStatus\":1}");
        assertEquals("live-1001 20003 20002 1", user.roomId + " " + user.uid + " " + user.operatedUid + " " + user.muteStatus);
        // An empty string and malformed JSON must both give null and not an exception.
        assertNull(BarrageMuteUser.parse(""));
        assertNull(BarrageMuteUser.parse("{not json"));
    }
}
