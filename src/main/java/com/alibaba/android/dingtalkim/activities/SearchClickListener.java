package com.alibaba.android.dingtalkim.activities;

import android.view.View;

/**
 * A click on the search view calls MsgForwardActivity.toggleSearch for the activity.
 */
final class SearchClickListener implements View.OnClickListener {
    final MsgForwardActivity activity;

    SearchClickListener(MsgForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MsgForwardActivity.toggleSearch(this.activity);
    }
}
