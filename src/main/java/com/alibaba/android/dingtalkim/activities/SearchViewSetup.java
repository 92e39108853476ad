/*
 * Attaches the activity's query listener to its search view when run, unless the activity is
 * already destroyed.
 */
package com.alibaba.android.dingtalkim.activities;

final class SearchViewSetup implements Runnable {
    final MsgForwardActivity activity;

    SearchViewSetup(MsgForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.activityDestroyed) {
            this.activity.searchView.setOnQueryTextListener(this.activity.queryTextListener);
        }
    }
}
