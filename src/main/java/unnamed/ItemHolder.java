package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list holder that a multi-type list binds its items into: it holds the row view that the
 * item's view holder made.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
