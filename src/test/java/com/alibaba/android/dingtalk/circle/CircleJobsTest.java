/*
 * Robolectric tests that open the work circle home, its notice history and the circle post editor,
 * then drive them with clicks and check views, started intents and toasts. `open` first asserts
 * that the manifest resolves the view link to the expected activity and only then builds that
 * activity from the same intent. `routeDetail` registers a resolve entry for the post detail link,
 * so clicks that start that link leave an intent the test can read. After each step that posts
 * work to the main looper, the tests idle the looper before they assert.
 */
package com.alibaba.android.dingtalk.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalk.circle.profession.create.CirclePostCreateActivity;
import com.alibaba.android.dingtalk.circle.work.activity.NoticeHistoryActivity;
import com.alibaba.android.dingtalk.circle.work.activity.WorkCircleHomeActivity;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.R;

/** The work circle's home, its notices and the circle post editor, opened from their routes. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    /**
     * Runs every task queued on Robolectric's paused main looper, so posted UI work such as
     * adapter fills and shown dialogs is done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric never launches a started activity by itself, so this builds the activity
     * directly and drives it through create, start, resume and visible with `setup()`.
     */
    private static <T extends Activity> T open(Class<T> type, String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_DEFAULT);
        // `resolveActivity` returns null when no manifest entry matches, and the next line then
        // fails with a NullPointerException rather than an assertion message.
        ResolveInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(type.getName(), page.activityInfo.name);
        T activity = Robolectric.buildActivity(type, link).setup().get();
        idle();
        return activity;
    }

    /** Gives the detail link a page, as the circle's detail module would. */
    private static void routeDetail(Activity activity) {
        Intent detail = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/work_circle_detail"));
        detail.addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo route = new ResolveInfo();
        route.activityInfo = new ActivityInfo();
        route.activityInfo.packageName = activity.getPackageName();
        route.activityInfo.name = Activity.class.getName();
        // The entry is added to the shadow package manager, so the detail intent resolves from
        // this activity's context.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(detail, route);
    }

    @Test
    public void workCircleHomeShowsTheMustSeeCardsThenNoMoreContentAndACardOpensItsPost() {
        WorkCircleHomeActivity home = open(WorkCircleHomeActivity.class, "https://qr.workapp.example/page/work_circle");
        routeDetail(home);
        ViewPager pages = home.findViewById(R.id.circle_home_pager);
        assertEquals(home.getString(R.string.dt_circle_must_see), pages.getAdapter().getPageTitle(0));
        ViewPager cards = home.findViewById(R.id.must_see_pager);
        assertEquals(3, cards.getAdapter().getCount());
        View first = cards.getChildAt(0);
        assertEquals("Welcome to the work circle", ((TextView) first.findViewById(R.id.must_see_title)).getText().toString());
        first.performClick();
        // The long literal matters here: `getSerializableExtra` returns a boxed Long, and
        // `assertEquals(Object, Object)` would not match an Integer 6001.
        assertEquals(6001L, shadowOf(home).getNextStartedActivity().getSerializableExtra("extra_post_id"));
        // The `false` argument jumps to index 2 without a smooth scroll, and idling lets the last
        // card bind its views before the title is read.
        cards.setCurrentItem(2, false);
        idle();
        assertEquals(home.getString(R.string.dt_circle_must_see_no_more_content),
                ((TextView) cards.findViewById(R.id.circle_item_information_title)).getText().toString());
    }

    @Test
    public void tappingTheCoverListsTheCoversFourARowAndATapPicksOne() {
        WorkCircleHomeActivity home = open(WorkCircleHomeActivity.class, "https://qr.workapp.example/page/work_circle");
        home.findViewById(R.id.circle_home_cover).performClick();
        idle();
        RecyclerView grid = home.findViewById(R.id.circle_cover_grid);
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // step `findViewHolderForAdapterPosition` returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 1 is the second of the two covers, and its URL is the one `coverUrl` must hold
        // once it is picked.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_cover).performClick();
        assertEquals("http://127.0.0.1/circle/cover-2.png", home.coverUrl);
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void noticeTapOpensItsPostOrLoadsItAndToastsADeletedOne() {
        WorkCircleHomeActivity home = open(WorkCircleHomeActivity.class, "https://qr.workapp.example/page/work_circle");
        home.findViewById(R.id.circle_home_notices).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The notices page is built from the intent the home page started, because Robolectric
        // only records that intent.
        NoticeHistoryActivity notices = Robolectric.buildActivity(NoticeHistoryActivity.class, next).setup().get();
        idle();
        routeDetail(notices);
        RecyclerView list = notices.findViewById(R.id.notice_list);
        // A measure spec of 0 is UNSPECIFIED with size 0, and the explicit layout afterwards gives
        // the list its 1080×1920 bounds.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // `getNextStartedActivity` removes the intent it returns, so the later null check sees
        // only what the second tap started.
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(6001L, opened.getSerializableExtra("extra_post_id"));
        assertEquals("Welcome to the work circle", ((SNPostObject) opened.getSerializableExtra("extra_post_object")).content.text);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The deleted post starts nothing and leaves a toast instead.
        assertNull(shadowOf(notices).getNextStartedActivity());
        assertEquals(notices.getString(R.string.dt_circle_post_is_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postEditorMentionsPickedUsersPicksAScopeAndReordersPicturesByDragging() {
        // No category is added here because the editor is built from its class and this intent is
        // never resolved. The three stream URIs become the editor's pictures in the order a, b, c.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/circle_post_create"))
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(Uri.parse("file:///a.png"),
                        Uri.parse("file:///b.png"), Uri.parse("file:///c.png"))));
        CirclePostCreateActivity editor = Robolectric.buildActivity(CirclePostCreateActivity.class, link).setup().get();
        idle();

        editor.findViewById(R.id.post_at).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(picker.getListView().getChildAt(0), 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The nick is read from the dialog's adapter after confirming, and the input must then
        // hold "@", the nick and one trailing space.
        String nick = picker.getListView().getAdapter().getItem(0).toString();
        assertEquals("@" + nick + " ", ((EditText) editor.findViewById(R.id.post_text)).getText().toString());

        editor.findViewById(R.id.post_scope).performClick();
        idle();
        // The scope chooser is found by its fragment tag "scope". Tapping its second option sets
        // `scope` to 1 and relabels the scope button.
        View mates = editor.getSupportFragmentManager().findFragmentByTag("scope").getView().findViewById(R.id.circle_second_option);
        mates.performClick();
        idle();
        assertEquals(1, editor.scope);
        assertEquals(editor.getString(R.string.dt_circle_content_scope_mate_friend), ((TextView) editor.findViewById(R.id.post_scope)).getText().toString());

        RecyclerView grid = editor.findViewById(R.id.post_pictures);
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        // The move takes the item at 0 out and reinserts it at 2, so [a, b, c] becomes [b, c, a].
        // A swap would have given [c, b, a].
        editor.dragCallback.onMove(grid, first, grid.findViewHolderForAdapterPosition(2));
        assertEquals("[file:///b.png, file:///c.png, file:///a.png]", editor.pictures.toString());
    }
}
