/*
 * Shows cover thumbnails in a RecyclerView as equal squares sized for four per row, loading each
 * image from its thumbnail URL. Binding stores the adapter position in each image's tag. One
 * shared click listener reads that tag back and reports the whole list and the position to
 * itemClickListener.
 */
package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNCoverObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.R;

public class CoverAdapter extends RecyclerView.Adapter {
    public List<SNCoverObject> items;
    public OnCoverItemClickListener itemClickListener;
    private final Activity activity;
    private final DDImageMagician imageLoader;
    /**
     * One instance shared by every holder, built once in the constructor.
     */
    private RecyclerView.LayoutParams itemLayoutParams;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            try {
                // The tag is the position set in onBindViewHolder. A missing or non-Integer tag
                // throws, and the catch only prints it, so the click is dropped.
                int position = (Integer) v.getTag();
                if (itemClickListener != null) {
                    itemClickListener.onCoverClick(items, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public CoverAdapter(Activity activity) {
        this.activity = activity;
        imageLoader = (DDImageMagician) Doraemon.getArtifact("MAGIC_IMAGE");

        int screenWidth = ActivityChecker.getScreenWidth((Context) activity);
        int margin = ActivityChecker.dp2px(activity, 8.0F);
        // Five gaps across the screen: four left margins plus the trailing space. For example, a
        // 1080 px screen with 8 dp equal to 24 px gives (1080 - 120) / 4 = 240 px squares.
        int itemWidth = (screenWidth - margin * 5) / 4;
        itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, itemWidth);
        itemLayoutParams.topMargin = margin;
        itemLayoutParams.leftMargin = margin;
    }

    @Override
    public int getItemCount() {
        if(items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_circle_cover_image, parent, false);
        CoverViewHolder viewHolder = new CoverViewHolder(itemView);
        viewHolder.coverImage.setOnClickListener(clickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoverViewHolder vh = (CoverViewHolder) holder;
        vh.coverImage.setTag(position);

        DDImageMagician loader = imageLoader;
        ImageView image = vh.coverImage;
        String thumbUrl = null;
        // A position past the list or a null cover leaves thumbUrl null, which is still passed to
        // the loader.
        if(items != null && items.size() > position) {
            SNCoverObject cover = items.get(position);
            if(cover != null) {
                thumbUrl = cover.thumbnailUrl;
            }
        }

        loader.setImageDrawable(image, thumbUrl, (AbsListView) null);
    }

    final class CoverViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;

        CoverViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            // Applies the shared square size, overriding whatever size the inflated layout
            // declared.
            coverImage.setLayoutParams(itemLayoutParams);
        }
    }

    public interface OnCoverItemClickListener {
        void onCoverClick(List<SNCoverObject> items, int position);
    }
}
