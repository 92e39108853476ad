package com.alibaba.android.dingtalkim.activities;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final MsgForwardActivity this$0;

    SearchClickListener(MsgForwardActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Each click toggles search on and off through toggleSearch.
     */
    @Override
    public final void onClick(View v) {
        MsgForwardActivity.toggleSearch(this.this$0);
    }
}
