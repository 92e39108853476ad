/*
 * Keeps the pager's posts in one list and maps each post to a cell type. The view type is chosen
 * from the post's detail, a holder of that type is created, and binding hands the post and its
 * position to the holder. The pager appends posts as they load, swaps in a post that was fetched
 * again, and drops one when a cell asks. Post ids stay unique in the list, so a lookup by id finds
 * at most one row.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.LivePagerViewHolder;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PhotoAdsViewHolder;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostContentPagerViewHolder;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostPreviewViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The video pager's pages: a photo-ad cell for a photo ad, a live cell for a live, a video cell
 * for the rest.
 */
public final class VideoPagerAdapter extends RecyclerView.Adapter<PostPreviewViewHolder> {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_PHOTO_ADS = 1;
    private static final int TYPE_LIVE = 2;

    /**
     * This list is package-visible so the pager can read the post at its start index. Changes go
     * through the methods below so the notify calls match the list.
     */
    final List<ContentObject> contents = new ArrayList<>();
    private final VideoRecommendView pager;

    VideoPagerAdapter(VideoRecommendView pager) {
        this.pager = pager;
    }

    /** Adds the posts not shown yet, in their order. */
    void addContents(List<ContentObject> more) {
        if (more == null) {
            return;
        }
        // Posts are only appended, so the new rows run from start to the end of the list. For a
        // batch of three with one already shown, two rows are inserted at start; an all-duplicate
        // batch notifies a range of zero.
        int start = contents.size();
        for (ContentObject content : more) {
            // indexOf scans the list as it grows, so a post repeated within one batch is added
            // only once.
            if (content != null && indexOf(content.postId) < 0) {
                contents.add(content);
            }
        }
        notifyItemRangeInserted(start, contents.size() - start);
    }

    /** A post fetched again takes the place of the one shown. */
    void updateContent(ContentObject content) {
        // A null post or an unknown id gives -1 and changes nothing; a known post keeps its row,
        // and only that row rebinds.
        int index = content == null ? -1 : indexOf(content.postId);
        if (index >= 0) {
            contents.set(index, content);
            notifyItemChanged(index);
        }
    }

    void remove(int position) {
        // position must be a valid index, or remove throws IndexOutOfBoundsException; the pager
        // returns early on NO_POSITION.
        contents.remove(position);
        notifyItemRemoved(position);
    }

    private int indexOf(long postId) {
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i).postId == postId) {
                return i;
            }
        }
        return -1;
    }

    /** The cells show the pager's group-subscribe state again. */
    public void updateGroupSubscribe(String conversationId, long uid, boolean subscribed) {
        // Rebinds every row so each cell shows the state again.
        notifyItemRangeChanged(0, contents.size());
    }

    @Override
    public int getItemViewType(int position) {
        ContentObject content = contents.get(position);
        // The photo-ad check comes first, so a post with both a photo ad and a live gets the
        // photo-ad cell; a post with no detail gets a video cell.
        if (content.contentDetail != null && content.contentDetail.photoAdsContent != null) {
            return TYPE_PHOTO_ADS;
        }
        return content.contentDetail != null && content.contentDetail.videoColumnContent != null ? TYPE_LIVE : TYPE_VIDEO;
    }

    @Override
    public PostPreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO_ADS) {
            return PhotoAdsViewHolder.create(parent, pager);
        }
        if (viewType == TYPE_LIVE) {
            return new LivePagerViewHolder(parent, pager);
        }
        return new PostContentPagerViewHolder(parent, pager);
    }

    @Override
    public void onBindViewHolder(PostPreviewViewHolder holder, int position) {
        holder.bindContent(contents.get(position), position);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
