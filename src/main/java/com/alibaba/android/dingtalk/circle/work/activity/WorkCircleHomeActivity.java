/*
 * Builds the work circle's home: a pager holding the must-see page, a cover image, a hidden
 * four-column grid of covers, and buttons that open the notice history and the post creator. A tap
 * on the cover shows the grid and asks the circle service for covers, whose reply fills the grid's
 * adapter. Picking a cover stores its thumbnail in coverUrl, loads it into the cover view through
 * the image artifact, and hides the grid again.
 */
package com.alibaba.android.dingtalk.circle.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalk.circle.profession.create.CirclePostCreateActivity;
import com.alibaba.android.dingtalk.circle.work.activity.adapter.CircleHomePagerAdapter;
import com.alibaba.android.dingtalk.circle.work.activity.adapter.CoverAdapter;
import com.alibaba.android.dingtalk.circle.work.fragment.BaseWorkCircleFragment;
import com.alibaba.android.dingtalk.circle.work.fragment.MustSeeFragment;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNCoverObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.CircleServiceProvider;
import unnamed.R;

/**
 * The work circle's home: its cover, which a tap lets the user change from the circle server's
 * covers (four a row), its pages under their titles, and the ways to its notices and to a new post.
 */
public class WorkCircleHomeActivity extends FragmentActivity {
    /**
     * Pages are added in onCreate before the pager adapter is set, and the adapter receives this
     * same list object.
     */
    public final List<BaseWorkCircleFragment> pages = new ArrayList<>();
    /** The thumbnail of the cover picked last; null while the circle's own shows. */
    public String coverUrl;
    private ImageView coverView;
    private RecyclerView coverGrid;
    private CoverAdapter coverAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_circle_home);
        setTitle(R.string.dt_circle_work_circle);
        pages.add(new MustSeeFragment());
        ViewPager pager = findViewById(R.id.circle_home_pager);
        pager.setAdapter(new CircleHomePagerAdapter(getSupportFragmentManager(), pages));

        coverView = findViewById(R.id.circle_home_cover);
        coverGrid = findViewById(R.id.circle_cover_grid);
        coverGrid.setLayoutManager(new GridLayoutManager(this, 4));
        coverAdapter = new CoverAdapter(this);
        // Called with the adapter's items and the tapped position; the grid closes only on a pick,
        // so without one it stays open.
        coverAdapter.itemClickListener = (items, position) -> {
            coverUrl = items.get(position).thumbnailUrl;
            ((DDImageMagician) Doraemon.getArtifact("MAGIC_IMAGE")).setImageDrawable(coverView, coverUrl);
            coverGrid.setVisibility(View.GONE);
        };
        coverGrid.setAdapter(coverAdapter);
        // Each tap on the cover sends a new request, even when covers were loaded before.
        coverView.setOnClickListener(v -> showCovers());

        findViewById(R.id.circle_home_notices).setOnClickListener(
                v -> startActivity(new Intent(this, NoticeHistoryActivity.class)));
        findViewById(R.id.circle_home_create).setOnClickListener(
                v -> startActivity(new Intent(this, CirclePostCreateActivity.class)));
    }

    private void showCovers() {
        // The grid shows at once, before any reply, holding whatever items the adapter already
        // has.
        coverGrid.setVisibility(View.VISIBLE);
        CircleServiceProvider.getService().listCovers(new ApiEventListener<List<SNCoverObject>>() {
            @Override
            public void onDataReceived(List<SNCoverObject> covers) {
                // The reply's list becomes the adapter's items by reference rather than being
                // copied in.
                coverAdapter.items = covers;
                coverAdapter.notifyDataSetChanged();
            }

            @Override
            public void onException(String code, String reason) {
                // On failure the grid stays visible with its earlier items.
                ActivityChecker.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }
}
