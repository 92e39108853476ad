/*
 * Lists the circle's notices in a RecyclerView, one row each, with the post text as the row label.
 * Each bind attaches a click listener that holds that row's notice. A notice that carries its
 * content opens the post detail page at once, with the notice passed as the post. A notice without
 * content makes the holder show the activity's loading dialog and ask the circle service for the
 * post. PostDetailListener then closes the dialog and either shows a toast or opens the detail
 * page with the loaded post. All nested classes reach the activity through the holder's adapter
 * field.
 */
package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostDetailObject;
import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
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
        // A null list counts as zero rows, so onBindViewHolder is never called and its get never
        // runs on a null list.
        return notices == null ? 0 : notices.size();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, because RecyclerView
        // attaches rows itself while the parent still supplies the layout params.
        return new NoticeViewHolder(this, activity.getLayoutInflater().inflate(R.layout.item_circle_notice_history, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        holder.bind(notices.get(position));
    }

    public static final class NoticeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the adapter so that its static nested classes can reach the activity.
         */
        final NoticeHistoryAdapter adapter;
        private final TextView textView;

        NoticeViewHolder(NoticeHistoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            textView = itemView.findViewById(R.id.notice_text);
        }

        void bind(SNPostObject notice) {
            // A notice without content gets a null label, so the row shows empty text.
            textView.setText(notice.content == null ? null : notice.content.text);
            // Holders are recycled, so every bind sets a new listener for this notice; reusing an
            // old one would open the post of the notice bound before.
            itemView.setOnClickListener(new NoticeClickListener(this, notice));
        }

        /** Shows the loading dialog and asks the circle service for the post. */
        void loadPost(long postId) {
            // The dialog is shown on the UI thread, and the request starts right after without
            // waiting for it.
            adapter.activity.runOnUiThread(new ShowLoadingTask(this));
            CircleServiceProvider.getService().getPostDetail(postId, new PostDetailListener(this));
        }

        /**
         * A tap on a notice: a notice that holds its post opens the detail page at once; one that holds
         * only the post id loads the post first.
         */
        private static final class NoticeClickListener implements View.OnClickListener {
            final NoticeViewHolder holder;
            /** The id of the notice's post. */
            final long postId;
            private final SNPostObject notice;

            NoticeClickListener(NoticeViewHolder holder, SNPostObject notice) {
                this.holder = holder;
                // A missing id becomes 0, and that 0 is what NoticePostIntentRewriter puts in the
                // extra.
                this.postId = notice.postId == null ? 0L : notice.postId;
                this.notice = notice;
            }

            @Override
            public void onClick(View v) {
                // A notice with no content holds only its post id, so the post has to be fetched
                // before its page can open.
                if (notice.content == null) {
                    holder.loadPost(postId);
                    return;
                }
                ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(holder.adapter.activity).to("https://qr.workapp.example/page/work_circle_detail", new NoticePostIntentRewriter(this, notice));
            }

            private static final class NoticePostIntentRewriter implements IntentRewriter {
                final NoticeClickListener listener;
                final SNPostObject post;

                NoticePostIntentRewriter(NoticeClickListener listener, SNPostObject post) {
                    this.listener = listener;
                    this.post = post;
                }

                @Override
                public final Intent onIntentRewrite(Intent intent) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The id comes from the listener, not the notice, so a notice with a null
                    // postId sends 0.
                    intent.putExtra("extra_post_id", this.listener.postId);
                    intent.putExtra("extra_is_show_keyboard", false);
                    if (this.post != null) {
                        intent.putExtra("extra_post_object", this.post);
                    }
                    return intent;
                }
            }
        }

        private static final class ShowLoadingTask implements Runnable {
            final NoticeViewHolder holder;

            ShowLoadingTask(NoticeViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public final void run() {
                ((DingtalkBaseActivity) this.holder.adapter.activity).showLoadingDialog();
            }
        }

        private static final class PostDetailListener implements ApiEventListener {
            final NoticeViewHolder holder;

            PostDetailListener(NoticeViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public final void onDataReceived(Object data) {
                SNPostDetailObject detail = (SNPostDetailObject) data;
                // The dialog is closed before the checks, so it goes away on the deleted path and
                // on the open path alike.
                if (this.holder.adapter.activity instanceof DingtalkBaseActivity) {
                    ((DingtalkBaseActivity) this.holder.adapter.activity).dismissLoadingDialog();
                }
                // A null reply, a reply without a post model and a deleted post all end in the
                // same deleted toast, and no page is opened.
                if (detail == null || detail.postModel == null || detail.postModel.isDeleted()) {
                    ActivityChecker.showToast(R.string.dt_circle_post_is_deleted);
                    return;
                }
                SNPostObject post = detail.postModel;
                // The reply can arrive after the activity has finished, so the navigator starts
                // only while it is still alive; the dialog was already dismissed either way.
                if (ActivityChecker.isActivityAlive(this.holder.adapter.activity)) {
                    ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.holder.adapter.activity).to("https://qr.workapp.example/page/work_circle_detail", new LoadedPostIntentRewriter(this, post));
                }
            }

            @Override
            public final void onProgress(Object data, int progress) {
            }

            @Override
            public final void onException(String code, String err) {
                // A failed request closes the dialog with the same guard as a successful one, then
                // shows the server's code and message.
                if (this.holder.adapter.activity instanceof DingtalkBaseActivity) {
                    ((DingtalkBaseActivity) this.holder.adapter.activity).dismissLoadingDialog();
                }
                ActivityChecker.showErrorToast(code, err);
            }

            private static final class LoadedPostIntentRewriter implements IntentRewriter {
                final PostDetailListener listener;
                final SNPostObject post;

                LoadedPostIntentRewriter(PostDetailListener listener, SNPostObject post) {
                    this.listener = listener;
                    this.post = post;
                }

                @Override
                public final Intent onIntentRewrite(Intent intent) {
                    // onDataReceived creates this rewriter only after it has checked the post is
                    // non-null, so the extras are set whenever it runs.
                    if (this.post != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_is_show_keyboard", false);
                        // The id is read from the loaded post, unlike in NoticePostIntentRewriter,
                        // which reads the id taken from the notice.
                        intent.putExtra("extra_post_id", this.post.postId);
                        intent.putExtra("extra_post_object", this.post);
                    }
                    return intent;
                }
            }
        }
    }
}
