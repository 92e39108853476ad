/*
 * Feeds a RecyclerView pager with page views that already exist: each holder wraps a new ItemView,
 * and binding moves the view for that position into it. The pages list is public and mutable, so
 * callers change it directly and tell the adapter afterwards.
 */
package com.alibaba.android.slide.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.slide.view.ItemView;

import java.util.ArrayList;
import java.util.List;

/** The slide cards: each page is an ItemView that shows one of the content views, in order. */
public class SlideVideoAdapter extends RecyclerView.Adapter<SlideVideoAdapter.CardHolder> {
    public final List<View> pages = new ArrayList<>();

    static final class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(ItemView itemView) {
            super(itemView);
        }
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(new ItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so a page still held by another recycled ItemView is
        // first removed from it; a page already inside this holder is left for setContentView.
        if (page.getParent() instanceof ItemView && page.getParent() != holder.itemView) {
            ((ItemView) page.getParent()).removeView(page);
        }
        ((ItemView) holder.itemView).setContentView(page);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
