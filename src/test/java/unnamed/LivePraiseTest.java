/*
 * Opens the live-1001 replay through setClassName and checks its praise counter. A tap must raise
 * the shown count and the session's praiseCount together and show "+1". A pushed summary whose
 * "dig" payload is 40 must replace the shown total. After a settings push with disableThumbup, a
 * tap must leave the count at 40 and show a toast. Every push goes to the same topic through
 * PowerMessageCenter, followed by a main looper idle, so the handlers have run before each
 * assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.avbase.powermsg.nano.SysBizV1;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayActivity;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Praise in the replay: taps counted, the room's total pushed, and praise turned off. */
@RunWith(RobolectricTestRunner.class)
public class LivePraiseTest {

    private static void push(int type, byte[] data) {
        PowerMessage message = new PowerMessage();
        message.topic = "live-1001";
        message.type = type;
        message.data = data;
        PowerMessageCenter.INSTANCE.dispatch(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapsAreCountedTheRoomTotalIsShownAndTurnedOffPraiseIsRefused() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://live.app.example/replay.html?uuid=live-1001"));
        // The intent names ReplayActivity directly and does not resolve the link through the
        // package manager.
        intent.setClassName(RuntimeEnvironment.getApplication(), ReplayActivity.class.getName());
        ReplayActivity activity = Robolectric.buildActivity(ReplayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView praise = activity.findViewById(R.id.replay_favor_count);

        praise.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown count, the session's praiseCount and the hearts text are joined so that one
        // assertion checks all three.
        assertEquals("\u2764 13 13 +1", praise.getText() + " " + ReplayManager.Instance.getSession().replayData.liveDetail.praiseCount
                + " " + ((TextView) activity.findViewById(R.id.replay_favor_hearts)).getText());

        SysBizV1.Summary summary = new SysBizV1.Summary();
        summary.mPayloadData.put("dig", 40L);
        // The summary is serialized with toBytes and sent as the push data.
        push(102, summary.toBytes());
        assertEquals("\u2764 40", praise.getText().toString());

        push(20021, "{\"disableThumbup\":true}".getBytes());
        praise.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refused tap leaves the count at the pushed 40.
        assertEquals("\u2764 40 Praise is turned off for this live", praise.getText() + " " + ShadowToast.getTextOfLatestToast());
    }
}
