/*
 * Declares how one item type supplies its layout, builds its view, and binds an item to a holder.
 */
package com.alibaba.alimei.cmail.adapter.multiple;

import android.content.Context;
import android.view.View;

import unnamed.ItemHolder;

public interface AbsViewHolder<T> {

    int getLayoutRes();

    View getContentView(Context context);

    void bindView(ItemHolder holder, T item, Object... payloads);
}
