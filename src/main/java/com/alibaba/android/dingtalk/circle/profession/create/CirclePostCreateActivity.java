/*
 * Runs the post editor and holds its state: the picture list, the chosen scope and the text field.
 * Pictures from the launching intent fill the list once in onCreate; the grid adapter reads that
 * same list and reorders it when an item is dragged. Mentions go round a local broadcast:
 * pickUsers loads contacts, shows a multi-choice dialog and broadcasts the identities picked, and
 * the AtUserDelegate made in onCreate is registered for that action and appends them to the text.
 * onDestroy destroys the delegate so its receiver is unregistered.
 */
package com.alibaba.android.dingtalk.circle.profession.create;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.R;

/**
 * The circle post editor: the text, the pictures handed to it (Intent.EXTRA_STREAM) in a grid of
 * four a row that a long press and drag reorders, the people mentioned (picked from the contacts,
 * they come back as "@nick" in the text) and who can see the post.
 */
public class CirclePostCreateActivity extends FragmentActivity {
    /**
     * The adapter and the drag code read and edit this list in place, so its order is always the
     * order shown in the grid.
     */
    public final List<Uri> pictures = new ArrayList<>();
    /** The option picked on the scope sheet: 0 public, 1 colleagues and friends. */
    public int scope;
    public CircleItemTouchHelperCallback dragCallback;
    private EditText textView;
    private AtUserDelegate atUserDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_post_create);
        setTitle(R.string.dt_circle_create_post);
        textView = findViewById(R.id.post_text);
        // With no stream extra the grid simply starts empty.
        ArrayList<Uri> handed = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (handed != null) {
            pictures.addAll(handed);
        }
        RecyclerView grid = findViewById(R.id.post_pictures);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        PictureAdapter adapter = new PictureAdapter();
        grid.setAdapter(adapter);
        dragCallback = new CircleItemTouchHelperCallback(adapter);
        // Attaching the helper to the grid turns on touch handling there, through the callback
        // built over this adapter.
        new ItemTouchHelper(dragCallback).attachToRecyclerView(grid);

        // Each identity is cast to UserIdentityObject, which is the type pickUsers sends, and its
        // nick is appended with a trailing space, so picking A and B adds "@A @B ".
        atUserDelegate = new AtUserDelegate(this, (context, identities) -> {
            for (Object identity : identities) {
                textView.append("@" + ((UserIdentityObject) identity).nick + " ");
            }
        });
        findViewById(R.id.post_at).setOnClickListener(v -> pickUsers());
        TextView scopeView = findViewById(R.id.post_scope);
        scopeView.setOnClickListener(v -> {
            CircleContentScopeBottomSheet sheet = new CircleContentScopeBottomSheet();
            // The listener is set before show so that a pick on the sheet reaches it.
            sheet.optionClickListener = option -> {
                scope = option;
                // Any option other than 0 shows the colleagues-and-friends label.
                scopeView.setText(option == 0 ? R.string.dt_circle_content_scope_public : R.string.dt_circle_content_scope_mate_friend);
            };
            sheet.show(getSupportFragmentManager(), "scope");
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and drops the listener, so later broadcasts no longer write
        // into this activity's text.
        atUserDelegate.destroy();
        super.onDestroy();
    }

    /** Lists the contacts to pick from; the picked ones are handed back as the contact picker's result. */
    private void pickUsers() {
        // The query is an empty string, and the results come back on the listener.
        ContactInterface.getInstance().searchUsers("", new ApiEventListener<List<UserProfileObject>>() {
            @Override
            public void onDataReceived(List<UserProfileObject> profiles) {
                String[] nicks = new String[profiles.size()];
                // The dialog and the OK handler share this array: each tick or untick writes index
                // which, and OK reads the array; every entry starts unticked.
                boolean[] checked = new boolean[profiles.size()];
                for (int i = 0; i < nicks.length; i++) {
                    nicks[i] = profiles.get(i).nick;
                }
                new AlertDialog.Builder(CirclePostCreateActivity.this)
                        .setTitle(R.string.dt_circle_at_user)
                        .setMultiChoiceItems(nicks, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            ArrayList<UserIdentityObject> picked = new ArrayList<>();
                            for (int i = 0; i < checked.length; i++) {
                                if (checked[i]) {
                                    picked.add(UserIdentityObject.getUserIdentityObject(profiles.get(i)));
                                }
                            }
                            // The action is the one AtUserDelegate registered for, so the delegate
                            // from onCreate receives this broadcast.
                            LocalBroadcastManager.getInstance(CirclePostCreateActivity.this).sendBroadcast(
                                    new Intent("com.workapp.choose.people.from.contact")
                                            .putExtra("activity_identify", "Circle_At_User_Choose_Contact_Identity_flag")
                                            .putParcelableArrayListExtra("choose_user_identities", picked));
                        })
                        .show();
            }

            @Override
            public void onException(String code, String reason) {
                // A failed search shows only a toast, and no dialog opens.
                ActivityChecker.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    /** The pictures, square cells four a row; a dragged one is lifted and moves to where it is let go. */
    private final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
        @Override
        public int getItemCount() {
            return pictures.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // If getScreenWidth returns 1080 and dp2px returns 48, each cell is (1080 - 48) / 4 =
            // 258 pixels square; integer division drops any remainder.
            int size = (ActivityChecker.getScreenWidth(parent.getContext()) - ActivityChecker.dp2px(parent.getContext(), 16.0F)) / 4;
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            image.setPadding(4, 4, 4, 4);
            // The grey shows in the 4-pixel padding around the picture and behind any transparent
            // area.
            image.setBackgroundColor(0xFFE5E6E8);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageURI(pictures.get(position));
        }

        @Override
        public boolean isCanDrag(RecyclerView.ViewHolder viewHolder) {
            return true;
        }

        @Override
        public void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Moving from 0 to 2 in [a, b, c, d] removes a and inserts it at 2, giving [b, c, a,
            // d]; notifyItemMoved then shows the same single step.
            pictures.add(to, pictures.remove(from));
            notifyItemMoved(from, to);
        }

        @Override
        public void onItemDelete(RecyclerView.ViewHolder viewHolder) {
            // The list changes first and the grid is told afterwards, so the count the adapter
            // reports matches the removal.
            pictures.remove(viewHolder.getAdapterPosition());
            notifyItemRemoved(viewHolder.getAdapterPosition());
        }

        @Override
        public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
            // Lowered alpha marks the dragged cell, and onItemClear sets it back to fully opaque
            // when the drag ends.
            viewHolder.itemView.setAlpha(0.7F);
        }

        @Override
        public void onItemClear(RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setAlpha(1.0F);
        }
    }
}
