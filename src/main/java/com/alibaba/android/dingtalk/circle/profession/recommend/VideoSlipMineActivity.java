/*
 * Builds a personal-center screen that shows three tappable rows in a vertical RecyclerView.
 * onCreate fills the activity's items list with title/url pairs, wires the back button, sizes the
 * action bar, and then hands that same list to MineAdapter. Each bound MineItemViewHolder keeps a
 * reference to its MineItem. When its row is tapped, it either opens teen mode for the "teenMode"
 * marker or routes the url through CircleRouter. Which dividers a row shows depends on its
 * position relative to the list size.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.profession.BaseProfessionCircleActivity;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.CircleRouter;
import unnamed.R;

public class VideoSlipMineActivity extends BaseProfessionCircleActivity implements View.OnClickListener {

    /**
     * Row data in display order. It is filled once in onCreate and shared by reference with
     * MineAdapter, so every row is added before the adapter is created.
     */
    private final List<MineItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_slip_mine);

        MineItem item = new MineItem();
        // The first title joins the two strings with no separator. Its url is a follow page built
        // from the current user's uid and nick.
        item.title = String.format("%s%s", getString(R.string.dt_circle_profile_me_follow),
                getString(R.string.dt_circle_video_slip));
        item.url = CircleRouter.getFollowPageUrl(UserEngineInterface.getInstance().getCurrentUid(),
                UserEngineInterface.getInstance().getCurrentNick());
        items.add(item);

        item = new MineItem();
        item.title = getString(R.string.dt_circle_parental_control_mode);
        // "teenMode" is not a routable url but a marker that MineItemViewHolder.onClick checks
        // for, so it can open teen mode instead of routing.
        item.url = "teenMode";
        items.add(item);

        item = new MineItem();
        item.title = getString(R.string.dt_circle_live_history_record);
        // This deep link is handed unchanged to CircleRouter.openUrl when the row is tapped.
        item.url = "dingtalk://dingtalkclient/page/circle_industry_feed?tenant=CONTENT_INDUSTRY&tenantBizId=trade_live_history&utPagePrefix=trade_live_history&appId=trade_live_history&title=%E8%A7%82%E7%9C%8B%E8%AE%B0%E5%BD%95";
        items.add(item);

        ((IconFontTextView) findViewById(R.id.atf_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.atf_title)).setText(R.string.dt_circle_personal_center);

        View actionbar = findViewById(R.id.atf_actionbar);
        actionbar.setBackgroundColor(ContextCompat.getColor(this, R.color.ui_common_bg_z1_color));

        hideToolbar();
        updateSystemUiVisibility();

        int statusHeight = getStatusBarHeight();
        // The action bar is only resized when immersive status bar setup succeeded. It grows by
        // the status bar height and gets the same amount as top padding, so its content sits below
        // the status bar. For example, a 48px bar under a 24px status bar becomes 72px tall with
        // 24px top padding.
        if (isImmersiveStatusBarInitSuccess()) {
            compatFixSystemWindows();

            ViewGroup.LayoutParams params = actionbar.getLayoutParams();
            // Without layout params, the bar keeps its height and padding unchanged.
            if (params != null) {
                params.height = params.height + statusHeight;
                actionbar.setLayoutParams(params);
                actionbar.setPadding(0, statusHeight, 0, 0);
            }
        }

        RecyclerView recyclerView = findViewById(R.id.rv_items);
        recyclerView.setAdapter(new MineAdapter(items));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through with no action.
        if (v == null) {
            return;
        }
        final int id = v.getId();
        if (id == R.id.atf_back) {
            onBackPressed();
        }
    }

    /**
     * Holder for one row: the title is shown in the row's name view, and url is either a routable
     * link or the "teenMode" marker.
     */
    static final class MineItem {
        String title;
        public String url;
    }

    static final class MineItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Assigned in onBindViewHolder. Until the first bind it is null, and onClick ignores taps.
         */
        MineItem item;
        final TextView titleView;
        final View topDivider;
        final AvatarImageView avatarView;
        final TextView nameView;
        final TextView statisticsView;
        final View bottomDivider;

        public MineItemViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_item_title);
            topDivider = itemView.findViewById(R.id.v_top_divider);
            avatarView = itemView.findViewById(R.id.avi_avatar);
            nameView = itemView.findViewById(R.id.tv_item_name);
            statisticsView = itemView.findViewById(R.id.tv_item_statistics);
            bottomDivider = itemView.findViewById(R.id.v_bottom_divider);

            // The whole row, not a child view, receives the tap.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Rows with an empty url do nothing when tapped.
            if (item == null || TextUtils.isEmpty(item.url)) {
                return;
            }
            if ("teenMode".equals(item.url)) {
                ContactInterface.getInstance().openTeenMode(v.getContext());
            } else {
                CircleRouter.openUrl(ActivityChecker.getActivity(itemView.getContext()), item.url, null);
            }
        }
    }

    static final class MineAdapter extends RecyclerView.Adapter {

        private final List<MineItem> items;

        public MineAdapter(List<MineItem> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // A null list counts as zero rows rather than failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MineItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_video_slip_mine_item, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MineItemViewHolder
            // instances.
            final MineItemViewHolder h = (MineItemViewHolder) holder;

            final MineItem item = items.get(position);
            final int ic = getItemCount();

            h.item = item;

            // The top divider shows only on the first row, and the bottom divider on every row but
            // the last. With three rows, position 0 shows both, position 1 only the bottom one,
            // and position 2 neither.
            if (position == 0) {
                h.topDivider.setVisibility(View.VISIBLE);
            } else {
                h.topDivider.setVisibility(View.GONE);
            }
            if (position < ic - 1) {
                h.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                h.bottomDivider.setVisibility(View.GONE);
            }

            // The item title goes into nameView, not titleView.
            h.nameView.setText(item.title);

            //inner title
            if (TextUtils.isEmpty(null)) {
                h.titleView.setVisibility(View.GONE);
            } else {
                h.titleView.setVisibility(View.VISIBLE);
                h.titleView.setText(null);
                h.topDivider.setVisibility(View.GONE);
            }

            //statistics
            if (TextUtils.isEmpty(null)) {
                h.statisticsView.setVisibility(View.GONE);
            } else {
                h.statisticsView.setVisibility(View.VISIBLE);
                h.statisticsView.setText(null);
            }

            //avatar
            h.avatarView.setVisibility(View.GONE);
        }
    }

    @Override
    public final String getPageName() {
        return "Page_kankan_video_mine";
    }

    @Override
    public int getRootContentViewLayoutRes() {
        return 0;
    }
}
