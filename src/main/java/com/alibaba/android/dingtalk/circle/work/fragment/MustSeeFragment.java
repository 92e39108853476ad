/*
 * Shows the must-see posts as pages of one ViewPager built in code. The adapter is made with the
 * fragment and the title set in the constructor; onCreateView wires a card tap to open the post's
 * detail page, then asks the circle service for posts and refills the adapter with them plus one
 * empty post at the end.
 */
package com.alibaba.android.dingtalk.circle.work.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalk.circle.work.activity.adapter.CircleMustSeeCardPagerAdapter;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.CircleServiceProvider;
import unnamed.R;
import unnamed.ResourceUtil;

/**
 * The work circle's must-see page: a card a post of the circle server, then the "no more content"
 * card; a tapped card opens its post's detail page.
 */
public class MustSeeFragment extends BaseWorkCircleFragment {
    public final CircleMustSeeCardPagerAdapter adapter = new CircleMustSeeCardPagerAdapter();

    public MustSeeFragment() {
        title = ResourceUtil.getString(R.string.dt_circle_must_see);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(inflater.getContext());
        // A view built in code has no id by default; the id lets the pager's state be saved with
        // the view hierarchy.
        pager.setId(R.id.must_see_pager);
        pager.setAdapter(adapter);
        // The intent carries the post id, the post itself and keyboard off, whatever the third
        // argument is.
        adapter.essentialForwardListener = (view, post, isForwardPost) -> new Navigator().from(getActivity())
                .to("https://qr.workapp.example/page/work_circle_detail", intent -> intent
                        .putExtra("extra_post_id", post.postId)
                        .putExtra("extra_is_show_keyboard", false)
                        .putExtra("extra_post_object", post));
        CircleServiceProvider.getService().listMustSeePosts(new ApiEventListener<List<SNPostObject>>() {
            @Override
            public void onDataReceived(List<SNPostObject> posts) {
                // Clearing before adding makes each reply replace the cards, so the trailing empty
                // post appears once.
                adapter.posts.clear();
                adapter.posts.addAll(posts);
                // The last entry stands for the "no more content" card.
                adapter.posts.add(new SNPostObject());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onException(String code, String reason) {
                // On failure the pager keeps its earlier cards, or none on first load.
                ActivityChecker.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        return pager;
    }
}
