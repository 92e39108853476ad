package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.CircleServiceProvider;
import unnamed.R;

/**
 * The circle's notice history: one row a notice, showing the text of its post. A tap opens the
 * post's detail page, loading the post first when the notice holds only its id.
 */
public class NoticeHistoryAdapter extends RecyclerView.Adapter<NoticeHistoryAdapter.NoticeViewHolder> {
    public List<SNPostObject> notices = new ArrayList<>();
    final Activity activity;

    public NoticeHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return notices == null ? 0 : notices.size();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(this, activity.getLayoutInflater().inflate(R.layout.item_circle_notice_history, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        holder.bind(notices.get(position));
    }

    public static final class NoticeViewHolder extends RecyclerView.ViewHolder {
        final NoticeHistoryAdapter adapter;
        private final TextView textView;

        NoticeViewHolder(NoticeHistoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            textView = itemView.findViewById(R.id.notice_text);
        }

        void bind(SNPostObject notice) {
            textView.setText(notice.content == null ? null : notice.content.text);
            itemView.setOnClickListener(new NoticeHistoryAdapter$NoticeViewHolder$1(this, notice));
        }

        /** Shows the loading dialog and asks the circle service for the post. */
        void loadPost(long postId) {
            adapter.activity.runOnUiThread(new NoticeHistoryAdapter$NoticeViewHolder$2(this));
            CircleServiceProvider.getService().getPostDetail(postId, new NoticeHistoryAdapter$NoticeViewHolder$3(this));
        }
    }
}
