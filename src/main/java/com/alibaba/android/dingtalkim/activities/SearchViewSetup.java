package com.alibaba.android.dingtalkim.activities;

final class SearchViewSetup implements Runnable {
    final MsgForwardActivity this$0;

    SearchViewSetup(MsgForwardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        // Skipped once the activity is destroyed, since this runnable can run after the screen has
        // gone.
        if (!this.this$0.activityDestroyed) {
            this.this$0.searchView.setOnQueryTextListener(this.this$0.queryTextListener);
        }
    }
}
