/*
 * Base view holder for contact list rows, generic in the bound data type. The constructor calls
 * the subclass's `initView`, and the adapter later calls `bindData`. Subclasses can load avatars
 * through `loadImage`.
 */
package com.alibaba.android.user.contact.adapters.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

public abstract class ContactBaseViewHolder<T> extends RecyclerView.ViewHolder {

    public int viewState = 1;

    public ContactBaseViewHolder(View itemView) {
        super(itemView);
        // This runs inside the superclass constructor, before subclass field initializers run. A
        // subclass field with an initializer therefore overwrites whatever `initView` assigned to
        // it.
        initView(itemView);
    }

    public abstract void initView(View view);

    public abstract void bindData(T data);

    public final void setViewState(int viewState) {
        this.viewState = viewState;
    }

    protected static void loadImage(ImageView imageView, String mediaId) {
        // The image loader is fetched by its "IMAGE" key on every call rather than cached.
        ImageMagician artifact =
                (ImageMagician) Doraemon.getArtifact("IMAGE");
        artifact.setImageDrawable(imageView, mediaId, null, 29, false, false, null);
    }
}
