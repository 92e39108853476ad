/*
 * Lists the circle's notices: onCreate sets up a vertical list backed by NoticeHistoryAdapter,
 * then asks the circle service for the notices and, on reply, puts them in the adapter and
 * redraws; a failure shows an error toast and leaves the list as it was.
 */
package com.alibaba.android.dingtalk.circle.work.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.work.activity.adapter.NoticeHistoryAdapter;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.CircleServiceProvider;
import unnamed.R;

/**
 * The work circle's notice history: the notices the circle server holds, one row each; a tap opens
 * the notice's post.
 */
public class NoticeHistoryActivity extends DingtalkBaseActivity {
    NoticeHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_notice_history);
        setTitle(R.string.dt_circle_notice_history);
        RecyclerView list = findViewById(R.id.notice_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request, so the list shows no rows until the reply
        // arrives.
        adapter = new NoticeHistoryAdapter(this);
        list.setAdapter(adapter);
        CircleServiceProvider.getService().listNotices(new ApiEventListener<List<SNPostObject>>() {
            @Override
            public void onDataReceived(List<SNPostObject> notices) {
                // Clearing first keeps a repeated reply from doubling the rows, and the adapter's
                // own list object is refilled rather than replaced.
                adapter.notices.clear();
                adapter.notices.addAll(notices);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onException(String code, String reason) {
                ActivityChecker.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }
}
