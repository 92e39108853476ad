/*
 * Turns the posts list into ViewPager cards, with one layout per post type plus a closing
 * no-more-content card. instantiateItem picks a layout and view holder from
 * PostTypeUtil.getMustSeeType, binds the post and routes forward-detail clicks through
 * essentialForwardListener. getCount, getPostCount and getVisiblePosts all read that same list.
 * getItemPosition forces every page to be rebuilt on a data-set change, and reset empties the list
 * in place and drops the listener.
 */
package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.circle.widget.informationcard.MoreAnimationView;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.BaseMustSeeViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardBaseViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardFileViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardImageViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardLinkViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardMiscViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardRankListViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardTopicViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardTxtViewHolder;
import com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee.MustSeeCardVideoViewHolder;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.PostTypeUtil;
import unnamed.R;
import unnamed.ResourceUtil;

/**
 * 必看内容卡片 viewpager adapter
 */
public class CircleMustSeeCardPagerAdapter extends CircleCardBaseViewPagerAdapter {
    /**
     * The last entry of posts is the "no more content" card, not a real post. getVisiblePosts
     * leaves it out, and instantiateItem builds that card for position getPostCount() - 1.
     */
    public List<SNPostObject> posts = new ArrayList<>();
    /**
     * Kept on the adapter, not on each holder: the per-page listener set in instantiateItem looks
     * it up on each click, so replacing or clearing it also affects pages already built.
     */
    public BaseMustSeeViewHolder.OnEssentialForwardCircleDetailClickListener essentialForwardListener;
    public int selectedIndex = 0;
    public boolean moreCardEnabled = false;

    /**
     * 获取卡片可用的 posts list
     *
     * @return posts list
     */
    public final List<SNPostObject> getVisiblePosts() {
        // Raw size including the more card; with 5 entries the copy loses index 4 and 4 posts come
        // back. With one entry, only the more card, count > 1 fails and the result is empty.
        int count = getPostCount();
        List<SNPostObject> posts = new ArrayList<>(getCount());
        if (!CollectionUtil.isEmpty(this.posts) && count > 1) {
            // Copies into a new list, so removing the more card leaves the adapter's own posts
            // untouched.
            posts.addAll(this.posts);

            //最后一项是查看更多
            int last = count - 1;
            if (last >= 0 && last < count) {
                posts.remove(last);
            }
        }
        return posts;
    }

    /**
     * 依据 position 位置取对应的 post
     *
     * @param position target position
     * @return result post
     */
    public final SNPostObject getPost(int position) {
        // Returns null for a null list or any index outside 0..size-1, so callers can pass
        // unchecked positions.
        return (posts == null || position < 0 || position >= posts.size()) ? null : posts.get(position);
    }

    /**
     * 获取指定Post 的位置
     *
     * @param post 目标post
     * @return target post position in data list , otherwise return -1
     */
    public final int indexOfPost(SNPostObject post) {
        if (post == null || CollectionUtil.isEmpty(posts)) {
            return -1;
        }
        // Linear scan by equals that returns the first match; later duplicates are never reported.
        for (int i = 0; i < posts.size(); i++) {
            if (post.equals(posts.get(i))) {
                return i;
            }
        }
        return -1;
    }


    /**
     * One page a post plus the trailing more card. A list holding only the more card gives 0
     * pages, and 4 posts with the more card give 5.
     */
    @Override
    public int getCount() {
        return CollectionUtil.isEmpty(posts) ? 0 : posts.size() == 1 ? 0 : posts.size();
    }

    /**
     * Unlike getCount, this counts a lone more card: one entry gives 1 here but 0 pages.
     */
    public final int getPostCount() {
        int postCount = CollectionUtil.isEmpty(posts) ? 0 : posts.size();
        return postCount;
    }

    /**
     * 创建卡片视图，最后一项为没有更多卡片
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (container.getContext() == null) {
            return null;
        }

        View itemView = null;
        BaseMustSeeViewHolder holder = null;
        // Index getPostCount() - 1 is the more card; with 5 entries, position 4 takes this branch
        // and positions 0 to 3 build post cards.
        if (null != posts && position == getPostCount() - 1) {
            // The more card is stored in the shared contentView and titleView fields, so each call
            // overwrites what earlier calls left there.
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_circle_information_more, null, false);
            if (contentView instanceof MoreAnimationView) {
                ((MoreAnimationView) contentView).setMarginBottom(ResourceUtil.getDimensionPixelSize(R.dimen.dp8));
            }

            if (null != contentView) {
                titleView = contentView.findViewById(R.id.circle_item_information_title);
                titleView.setText(ResourceUtil.getString(R.string.dt_circle_must_see_no_more_content));
                if (contentView instanceof MoreAnimationView) {
                    ((MoreAnimationView) contentView).setMaxDiffHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp6));
                    ((MoreAnimationView) contentView).setRecCornorRadius(ResourceUtil.getDimensionPixelSize(R.dimen.dp4));
                }
            }
            itemView = contentView;

            // If the view already has a parent, all of that parent's children are removed, because
            // ViewGroup.addView rejects a child that still has a parent.
            ViewGroup parent = (ViewGroup) itemView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(itemView);
        } else {
            //根据类型不同加载不同的view
            SNPostObject post = getPost(position);
            Context context = container.getContext();
            // Each type code selects a layout and a holder. Unknown codes fall back to the same
            // misc pair as 0, and 8 reuses the text layout with a rank-list holder.
            switch (PostTypeUtil.getMustSeeType(post)) {
                case 0:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_misc, null, false);
                    holder = new MustSeeCardMiscViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 1:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_txt, null, false);
                    holder = new MustSeeCardTxtViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 2:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_image, null, false);
                    holder = new MustSeeCardImageViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 3:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_video, null, false);
                    holder = new MustSeeCardVideoViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 4:
                    boolean hasContent = false;
                    // Link posts with non-empty content text get the link_content layout instead
                    // of the plain link layout, and hasContent tells the holder which one it got.
                    if (post.content != null && !TextUtils.isEmpty(post.content.text)) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_link_content, null, false);
                        hasContent = true;
                    } else {
                        itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_link, null, false);
                    }
                    holder = new MustSeeCardLinkViewHolder(itemView);
                    ((MustSeeCardLinkViewHolder) holder).hasContent = hasContent;
                    itemView.setTag(holder);
                    break;
                case 5:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_link_base, null, false);
                    holder = new MustSeeCardBaseViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 6:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_file, null, false);
                    holder = new MustSeeCardFileViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 7:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_topic, null, false);
                    holder = new MustSeeCardTopicViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                case 8:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_txt, null, false);
                    holder = new MustSeeCardRankListViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
                default:
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_card_must_see_misc, null, false);
                    holder = new MustSeeCardMiscViewHolder(itemView);
                    itemView.setTag(holder);
                    break;
            }

            // When holder.itemView is the inflated view, the Integer position overwrites the
            // holder tag set in the switch.
            if (holder.itemView != null) {
                itemView = holder.itemView;
                itemView.setTag(position);

                container.addView(holder.itemView);
            }

            // Binding and the forward listener are skipped when getPost returns null.
            if (post != null) {
                holder.bind(post);
                // Delegates to essentialForwardListener as it stands at click time; after reset
                // clears it, clicks do nothing.
                holder.forwardDetailClickListener = new BaseMustSeeViewHolder.OnEssentialForwardCircleDetailClickListener() {
                    @Override
                    public final void onEssentialForwardDetailClick(View fRootView, SNPostObject SNPostObject, boolean isForwardPost) {
                        if (null != essentialForwardListener) {
                            essentialForwardListener.onEssentialForwardDetailClick(fRootView, SNPostObject, isForwardPost);
                        }
                    }
                };
            }
        }

        // The returned view is the page key that isViewFromObject compares and destroyItem
        // removes.
        return itemView;
    }


    @Override
    public int getItemPosition(Object object) {

        if (getPostCount() == 0) {
        }
        // Always POSITION_NONE, so notifyDataSetChanged makes ViewPager destroy and re-instantiate
        // every page instead of keeping any.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View keys are removed; a null object, which instantiateItem returns when the
        // context is null, is ignored.
        if (container == null || object == null) {
            return;
        }

        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public final void reset() {
        super.reset();

        // Clears the existing list in place, so any caller holding the same instance sees it
        // emptied and getCount then returns 0. moreCardEnabled is left as it is.
        if (posts != null) {
            posts.clear();
        }

        if (essentialForwardListener != null) {
            essentialForwardListener = null;
        }

        selectedIndex = 0;
    }
}
