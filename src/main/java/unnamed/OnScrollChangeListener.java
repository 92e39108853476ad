package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the "move to latest" button once the list is scrolled to its end, and jumps there when
 * the button is tapped.
 */
public class OnScrollChangeListener extends RecyclerView.OnScrollListener {
    private final View moveToLatest;

    public OnScrollChangeListener(final RecyclerView recyclerView, View moveToLatest) {
        this.moveToLatest = moveToLatest;
        if (moveToLatest != null) {
            moveToLatest.setOnClickListener(v -> {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
                v.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (moveToLatest != null && !recyclerView.canScrollVertically(1)) {
            moveToLatest.setVisibility(View.GONE);
        }
    }
}
