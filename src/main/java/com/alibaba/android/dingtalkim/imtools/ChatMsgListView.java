package com.alibaba.android.dingtalkim.imtools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The chat's message list: it tells its OnListViewArrivedListener when a user scroll reaches the
 * top, comes near it (pre-load) or reaches the bottom, and hands every scroll event on to the
 * scroll listener that the page sets.
 */
public class ChatMsgListView extends ListView {

    /** Rows from the top at which older messages are loaded ahead. */
    private static final int PRE_LOAD_DISTANCE = 3;

    private OnListViewArrivedListener arrivedListener;

    private OnScrollListener pageScrollListener;

    private boolean preLoadEnabled = true;

    private boolean userScrolling;

    public ChatMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new ArrivalTracker());
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        pageScrollListener = listener;
    }

    public void setOnListViewArrivedListener(OnListViewArrivedListener listener) {
        arrivedListener = listener;
    }

    public void setPreLoadEnabled(boolean enabled) {
        preLoadEnabled = enabled;
    }

    /** Where a user scroll has brought the list. */
    public interface OnListViewArrivedListener {
        void onTopArrived();

        void onPreLoad();

        void onBottomArrived();

        void onUserScroll();
    }

    private final class ArrivalTracker implements OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            userScrolling = scrollState != SCROLL_STATE_IDLE;
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL && arrivedListener != null) {
                arrivedListener.onUserScroll();
            }
            if (pageScrollListener != null) {
                pageScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (pageScrollListener != null) {
                pageScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // Layout passes scroll too; only a user's scroll pages.
            if (!userScrolling || arrivedListener == null || totalItemCount == 0) {
                return;
            }
            if (firstVisibleItem == 0) {
                arrivedListener.onTopArrived();
            } else if (preLoadEnabled && firstVisibleItem <= PRE_LOAD_DISTANCE) {
                arrivedListener.onPreLoad();
            }
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                arrivedListener.onBottomArrived();
            }
        }
    }
}
