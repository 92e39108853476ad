/*
 * Robolectric tests for the profession circle's video browser and its "Mine" page. They open the
 * browser from a view link with seeded posts, from a handed `ContentObject`, from a link that
 * yields no posts and from a data bridge key registered with `PostsPreviewDataBridgeManager`. The
 * tests then page through it with `scrollToPosition` and idle the looper so pages bind and
 * playback changes. `route` registers a resolvable entry for a link and returns its Uri, so a test
 * can compare it with the data of the intent a click starts.
 */
package com.alibaba.android.dingtalk.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.profession.data.PostsPreviewDataBridgeManager;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentDetailObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.VideoRecommendActivity;
import com.alibaba.android.dingtalk.circle.profession.recommend.VideoSlipMineActivity;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostContentPagerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import unnamed.R;

/** The profession circle's video browser and its "Mine" page. */
@RunWith(RobolectricTestRunner.class)
public class VideoSlipTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the link a page to open, as a route of another module would. */
    private static Uri route(Activity activity, String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo page = new ResolveInfo();
        page.activityInfo = new ActivityInfo();
        page.activityInfo.packageName = activity.getPackageName();
        page.activityInfo.name = Activity.class.getName();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(link, page);
        // The returned Uri is compared with `getData()` of the started intent, so the click must
        // start exactly this link.
        return link.getData();
    }

    /**
     * Reads the text of the TextView with the given id inside a bound row or page.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void videoBrowserFromItsLinkPagesThroughTheSeededPostsAndTheRecommendations() {
        // The posts parameter is a JSON array of two post ids. `Uri.encode` escapes its brackets,
        // braces and quotes so the whole array survives as one query value.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/circle_video_recommend?posts="
                + Uri.encode("[{\"postId\":7001},{\"postId\":7002}]")));
        link.addCategory(Intent.CATEGORY_DEFAULT);
        // Asserts the manifest maps this link to the browser before the activity is built from it.
        assertEquals(VideoRecommendActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        VideoRecommendActivity activity = Robolectric.buildActivity(VideoRecommendActivity.class, link).setup().get();
        idle();
        RecyclerView pager = activity.findViewById(R.id.video_post_list_rv);
        // After the initial load the pager holds five pages.
        assertEquals(5, pager.getAdapter().getItemCount());

        // Scrolling and then idling lets page 1 bind, and it must start playing and show the mute
        // control.
        pager.scrollToPosition(1);
        idle();
        PostContentPagerViewHolder second = (PostContentPagerViewHolder) pager.findViewHolderForAdapterPosition(1);
        assertEquals("How we ship on Fridays", text(second.itemView, R.id.tv_text));
        assertEquals("Popular in your team", text(second.itemView, R.id.tv_recommend_reason));
        assertTrue(second.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mv_mute).getVisibility());

        // Moving to page 2 must stop page 1's playback. Page 2 is an action card, and the mute
        // control hides while it shows.
        pager.scrollToPosition(2);
        idle();
        assertFalse(second.isPlaying());
        View ad = pager.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Book a room", text(ad, R.id.tv_button));
        assertEquals(View.GONE, activity.findViewById(R.id.mv_mute).getVisibility());
        // The route is registered before the click, so the card's button starts a link that
        // resolves.
        Uri rooms = route(activity, "https://qr.workapp.example/page/rooms");
        ad.findViewById(R.id.tv_button).performClick();
        assertEquals(rooms, shadowOf(activity).getNextStartedActivity().getData());

        // the seeded live has ended: its page goes once it is paged to
        pager.scrollToPosition(3);
        idle();
        // The item count drops from 5 to 4 once page 3 is paged to.
        assertEquals(4, pager.getAdapter().getItemCount());
    }

    @Test
    public void handedPostIsRefreshedKeepingItsRecommendReason() {
        // The handed post carries only an id and a recommend reason. The shown text comes from the
        // browser's own refresh, while the reason must stay the handed one.
        ContentObject handed = new ContentObject();
        handed.postId = 7001L;
        handed.recommendReason = "From your feed";
        // With `disableRec` set, the pager must hold just the handed post, so its count is 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecommendActivity.class)
                .putExtra("extra_video_post", handed).putExtra("disableRec", true);
        VideoRecommendActivity activity = Robolectric.buildActivity(VideoRecommendActivity.class, intent).setup().get();
        idle();
        RecyclerView pager = activity.findViewById(R.id.video_post_list_rv);
        assertEquals(1, pager.getAdapter().getItemCount());
        PostContentPagerViewHolder cell = (PostContentPagerViewHolder) pager.findViewHolderForAdapterPosition(0);
        assertTrue(cell.isPlaying());
        View page = cell.itemView;
        assertEquals("Morning stand-up in one minute", text(page, R.id.tv_text));
        assertEquals("From your feed", text(page, R.id.tv_recommend_reason));
    }

    @Test
    public void videoBrowserWithoutPostsToastsAndCloses() {
        // The link has no category because it is never resolved, only used to build the activity.
        // With no posts to show, the browser must finish itself and toast the load error.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/circle_video_recommend?postId=404"));
        VideoRecommendActivity activity = Robolectric.buildActivity(VideoRecommendActivity.class, link).setup().get();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.dt_circle_load_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListPagesBridgeFeedsTheBrowserAndIsLetGoOnceTheBrowserFinishes() {
        ContentObject post = new ContentObject();
        post.postId = 7001L;
        post.contentDetail = new ContentDetailObject();
        // The bridge registered under "list-1" answers each load with the single post, so the
        // browser fed by that key shows exactly one page.
        PostsPreviewDataBridgeManager.getInstance().putDataBridge("list-1", new PostsPreviewDataBridgeManager.IDataBridge() {
            @Override
            public void loadMoreContentObjects(PostsPreviewDataBridgeManager.ILoadCallback callback) {
                callback.onLoaded(Collections.singletonList(post));
            }

            @Override
            public boolean isFromGroupSubscribe() {
                return false;
            }

            @Override
            public long getGroupSubscribeUid() {
                return 0;
            }

            @Override
            public String getGroupSubscribeCid() {
                return null;
            }
        });
        ActivityController<VideoRecommendActivity> browser = Robolectric.buildActivity(VideoRecommendActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), VideoRecommendActivity.class).putExtra("extra_bridge_key", "list-1")).setup();
        idle();
        RecyclerView pager = browser.get().findViewById(R.id.video_post_list_rv);
        assertEquals(1, pager.getAdapter().getItemCount());

        // `finish()` comes before `pause`, `stop` and `destroy`, so destroy runs on a finishing
        // activity, as when the user leaves the page.
        browser.get().finish();
        browser.pause().stop().destroy();
        // After destroy the manager must no longer hold a bridge under "list-1".
        assertNull(PostsPreviewDataBridgeManager.getInstance().getDataBridge("list-1"));
    }

    @Test
    public void theVideoBrowsersMineButtonOpensTheMinePageWhoseRowsOpenTheUsersFollowPage() {
        // The nick "Ann" set here is the one expected in the follow link's `nick` parameter below.
        System.setProperty("app.nick", "Ann");
        ContentObject handed = new ContentObject();
        handed.postId = 7001L;
        VideoRecommendActivity browser = Robolectric.buildActivity(VideoRecommendActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), VideoRecommendActivity.class).putExtra("extra_video_post", handed)).setup().get();
        // The Mine page is built from the intent the button started, because Robolectric does not
        // launch it.
        browser.findViewById(R.id.circle_item_mine_action).performClick();
        VideoSlipMineActivity activity = Robolectric.buildActivity(VideoSlipMineActivity.class,
                shadowOf(browser).getNextStartedActivity()).setup().get();
        // The route is registered before the looper is idled, so the first row's click later
        // starts a link that resolves.
        Uri follow = route(activity, "https://qr.workapp.example/page/circle_follow?uid=0&nick=Ann");
        RecyclerView rows = activity.findViewById(R.id.rv_items);
        idle();

        // Three rows are expected. The first row shows its top divider, the last row hides its
        // bottom divider, and the first row's click must open the follow link.
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        View last = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("My follows · Videos", text(first, R.id.tv_item_name));
        assertEquals(activity.getString(R.string.dt_circle_live_history_record), text(last, R.id.tv_item_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_top_divider).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.v_bottom_divider).getVisibility());

        first.performClick();
        assertEquals(follow, shadowOf(activity).getNextStartedActivity().getData());
    }
}
