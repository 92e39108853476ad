/*
 * Checks the replay's "more" menu. openReplay starts ReplayActivity for live-1001 through setup
 * and idles the main looper. tapMenuItem clicks the "more" button, requires the latest dialog to
 * be a showing FunctionMenuDialog, and clicks every item whose text matches the title. Background
 * play is checked through the player after the controller pauses and stops the screen. It is
 * expected to end once that replay is destroyed. Video to text must show a confirm dialog on the
 * first tap and a toast on the second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.avbase.widget.menu.FunctionMenuDialog;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The replay's "more" menu: opened from the replay, its items take effect. */
@RunWith(RobolectricTestRunner.class)
public class LiveReplayMenuTest {

    private static ActivityController<ReplayActivity> openReplay() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://live.app.example/replay.html?uuid=live-1001"));
        intent.setClassName(RuntimeEnvironment.getApplication(), ReplayActivity.class.getName());
        // The controller is returned rather than the activity so that tests can drive pause, stop
        // and destroy.
        ActivityController<ReplayActivity> controller = Robolectric.buildActivity(ReplayActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Opens the menu from the "more" button and taps the item with the given title. */
    private static void tapMenuItem(ReplayActivity activity, String title) {
        activity.findViewById(R.id.replay_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof FunctionMenuDialog && menu.isShowing());
        // The items are the children of the first view under android.R.id.content, each cast to a
        // TextView. A child of another type throws a ClassCastException.
        ViewGroup items = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every matching item is clicked. A title with no match clicks nothing and does not
            // fail here.
            if (((TextView) items.getChildAt(i)).getText().toString().equals(title)) {
                items.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backgroundPlayKeepsTheReplayPlayingWhenItsScreenIsLeft() {
        ActivityController<ReplayActivity> controller = openReplay();
        ReplayActivity activity = controller.get();
        tapMenuItem(activity, "Play in background");
        // The pause happens before the stop, in lifecycle order.
        controller.pause().stop();
        assertTrue(activity.player.isPlaying());
    }

    @Test
    public void backgroundPlayEndsWithItsReplaySoTheNextReplayPausesWhenLeft() {
        ActivityController<ReplayActivity> controller = openReplay();
        tapMenuItem(controller.get(), "Play in background");
        // Destroying the first replay ends its background play. The next replay must therefore
        // pause when it is stopped.
        controller.pause().stop().destroy();
        ActivityController<ReplayActivity> next = openReplay();
        next.pause().stop();
        assertFalse(next.get().player.isPlaying());
    }

    @Test
    public void videoToTextIsStartedOnceAndThenReportedUnderWay() {
        ReplayActivity activity = openReplay().get();
        tapMenuItem(activity, "Video to text");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Video to text", shadowOf(confirm).getTitle().toString());
        // The confirm dialog is left unanswered, and the second tap must produce the toast.
        tapMenuItem(activity, "Video to text");
        assertEquals("The replay is already being turned into text", ShadowToast.getTextOfLatestToast());
    }
}
