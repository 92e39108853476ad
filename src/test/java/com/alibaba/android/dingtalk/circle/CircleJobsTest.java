package com.alibaba.android.dingtalk.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.circle.profession.create.AtUserDelegate;
import com.alibaba.android.dingtalk.circle.profession.create.CircleContentScopeBottomSheet;
import com.alibaba.android.dingtalk.circle.work.activity.adapter.CircleMustSeeCardPagerAdapter;
import com.alibaba.android.dingtalk.circle.work.activity.adapter.CoverAdapter;
import com.alibaba.android.dingtalk.circle.work.activity.adapter.NoticeHistoryAdapter;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNCoverObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostContentObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

/** The circle's work-circle pages: the must-see card pager and the notice history. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    private static SNPostObject post(long id, String type, String text) {
        SNPostObject post = new SNPostObject();
        post.postId = id;
        post.content = new SNPostContentObject();
        post.content.contentType = type;
        post.content.text = text;
        return post;
    }

    @Test
    public void mustSeePagerEndsWithTheNoMoreContentCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        CircleMustSeeCardPagerAdapter adapter = new CircleMustSeeCardPagerAdapter();
        SNPostObject first = post(1L, "txt", "Quarterly goals");
        adapter.posts.add(first);
        adapter.posts.add(post(2L, "image", "Team photo"));
        adapter.posts.add(new SNPostObject());
        List<SNPostObject> opened = new ArrayList<>();
        adapter.essentialForwardListener = (view, post, forward) -> opened.add(post);

        assertEquals(3, adapter.getCount());
        assertEquals(2, adapter.getVisiblePosts().size());
        View card = (View) adapter.instantiateItem(container, 0);
        assertEquals("Quarterly goals", ((TextView) card.findViewById(R.id.must_see_title)).getText().toString());
        card.performClick();
        assertSame(first, opened.get(0));
        View more = (View) adapter.instantiateItem(container, adapter.getCount() - 1);
        assertEquals(activity.getString(R.string.dt_circle_must_see_no_more_content),
                ((TextView) more.findViewById(R.id.circle_item_information_title)).getText().toString());
    }

    @Test
    public void noticeTapLoadsThePostOrToastsADeletedOne() {
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        Intent detail = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.workapp.example/page/work_circle_detail"));
        detail.addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo route = new ResolveInfo();
        route.activityInfo = new ActivityInfo();
        route.activityInfo.packageName = activity.getPackageName();
        route.activityInfo.name = Activity.class.getName();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(detail, route);
        NoticeHistoryAdapter adapter = new NoticeHistoryAdapter(activity);
        SNPostObject live = new SNPostObject();
        live.postId = 6001L;
        SNPostObject deleted = new SNPostObject();
        deleted.postId = 6002L;
        adapter.notices.add(live);
        adapter.notices.add(deleted);
        FrameLayout parent = new FrameLayout(activity);

        NoticeHistoryAdapter.NoticeViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(6001L, opened.getSerializableExtra("extra_post_id"));
        assertEquals("Welcome to the work circle", ((SNPostObject) opened.getSerializableExtra("extra_post_object")).content.text);

        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.dt_circle_post_is_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedContactsReachTheAtUserListenerOnlyForTheCircleFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> picked = new ArrayList<>();
        new AtUserDelegate(activity, (context, identities) -> picked.addAll(identities));
        ArrayList<Bundle> users = new ArrayList<>();
        users.add(new Bundle());
        Intent result = new Intent("com.workapp.choose.people.from.contact").putParcelableArrayListExtra("choose_user_identities", users);
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(result);
        assertEquals(0, picked.size());
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(result.putExtra("activity_identify", "Circle_At_User_Choose_Contact_Identity_flag"));
        assertEquals(users, picked);
    }

    @Test
    public void contentScopeSheetShowsBothScopes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleContentScopeBottomSheet sheet = new CircleContentScopeBottomSheet();
        sheet.showNow(activity.getSupportFragmentManager(), "scope");
        TextView second = sheet.getView().findViewById(R.id.circle_second_option_title);
        assertEquals(activity.getString(R.string.dt_circle_content_scope_mate_friend), second.getText().toString());
        assertEquals(View.VISIBLE, sheet.getView().findViewById(R.id.circle_second_option).getVisibility());
    }

    @Test
    public void coverTapReportsItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoverAdapter adapter = new CoverAdapter(activity);
        adapter.items = new ArrayList<>();
        adapter.items.add(new SNCoverObject());
        adapter.items.add(new SNCoverObject());
        List<Integer> tapped = new ArrayList<>();
        adapter.itemClickListener = (items, position) -> tapped.add(position);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.iv_cover).performClick();
        assertEquals(1, (int) tapped.get(0));
        assertEquals(holder.itemView.getLayoutParams().width, holder.itemView.getLayoutParams().height);
    }
}
