/*
 * Base of the must-see cards: the constructor finds the title view, and bind writes the post's
 * text into it and sets a click handler that passes the card's view and post to
 * forwardDetailClickListener with isForwardPost false.
 */
package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

import unnamed.R;

/**
 * A card of the must-see pager: shows the post's text, and a tap on the card asks for the post's
 * detail through forwardDetailClickListener.
 */
public abstract class BaseMustSeeViewHolder extends RecyclerView.ViewHolder {
    public OnEssentialForwardCircleDetailClickListener forwardDetailClickListener;
    protected final TextView titleView;

    protected BaseMustSeeViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.must_see_title);
    }

    public void bind(final SNPostObject post) {
        // A layout without the title view leaves titleView null, so only the click handler is set.
        if (titleView != null) {
            titleView.setText(post.content == null ? null : post.content.text);
        }
        // The listener field is read at tap time, so it may be set after bind.
        itemView.setOnClickListener(v -> {
            if (forwardDetailClickListener != null) {
                forwardDetailClickListener.onEssentialForwardDetailClick(itemView, post, false);
            }
        });
    }

    public interface OnEssentialForwardCircleDetailClickListener {
        void onEssentialForwardDetailClick(View rootView, SNPostObject post, boolean isForwardPost);
    }
}
