/*
 * Backs a RecyclerView of barrage items: items holds the data, and each item's getType picks the
 * view type. onCreateViewHolder builds views from viewFactory when it is set, or a
 * TextBarrageItemView otherwise. Every holder gets the shared config map once, and on each bind it
 * gets the current long-press listener and the item data. The runnable classes in this package
 * change items and then call the matching notify method.
 */
package com.alibaba.android.avbase.barrage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.impl.TextBarrageItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarrageAdapter extends RecyclerView.Adapter {

    /**
     * 弹幕数据源
     */
    public final List<IBarrageData> items = Collections.synchronizedList(new ArrayList<IBarrageData>());
    /**
     * item长按事件
     */
    public ItemLongClickListener itemLongClickListener;
    /**
     * 视图工厂
     */
    public BarrageViewHolderFactory.IViewFactory viewFactory;
    /**
     * Key-value settings handed to every holder's item view through setConfig; the text item views
     * read config_has_bg from it.
     */
    public final Map<String, String> config = new HashMap<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 获取指定位置item的类型
     */
    @Override
    public int getItemViewType(int position) {
        // getItem returns null outside 0..size-1, so those positions fall back to the default view
        // type.
        IBarrageData data = getItem(position);
        if (data != null) {
            return data.getType();
        }
        return super.getItemViewType(position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewFactory != null) {
            // If the factory's view does not implement IBarrageItemView, the holder never binds
            // data or handles long presses.
            return new BarrageViewHolder(viewFactory.createItemView(parent.getContext(), viewType), config);
        }

        Context context = parent.getContext();
        Map<String, String> configs = this.config;
        TextBarrageItemView view = new TextBarrageItemView(context);

        return new BarrageViewHolder(view, configs);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BarrageViewHolder holder = (BarrageViewHolder) viewHolder;
        IBarrageData data = getItem(position);

        if (data == null) {
            return;
        }

        // Assigned on every bind, so a recycled holder picks up the current listener, including
        // null.
        holder.longClickListener = itemLongClickListener;
        if (holder.barrageView != null) {
            holder.barrageView.update(data);
        }
    }

    /**
     * Returns null instead of throwing when position is outside 0..size-1.
     */
    public final IBarrageData getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public interface DataOperateCallBack {
        void onAddComplete();
    }

    /**
     * 查找弹幕位置
     */
    public final int findPosition(Object data) {
        // Linear scan that compares data with each item's getId, not with the item itself; it
        // returns the first match, or -1 when nothing matches or data is null.
        int len = items.size();
        for (int i = 0; i < len; i++) {
            if (data != null && items.get(i) != null && data.equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public interface ItemLongClickListener {
        boolean onItemLongClickListener(View v, int pos);
    }

    static final class BarrageViewHolder extends RecyclerView.ViewHolder {

        private IBarrageItemView barrageView;
        ItemLongClickListener longClickListener;

        BarrageViewHolder(View itemView, Map<String, String> configs) {
            super(itemView);
            if (itemView instanceof IBarrageItemView) {
                barrageView = (IBarrageItemView) itemView;
                barrageView.setConfig(configs);
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override public boolean onLongClick(View view) {
                        if (longClickListener != null) {
                            // getAdapterPosition can be RecyclerView.NO_POSITION while the item is
                            // being removed or a layout is pending.
                            return longClickListener.onItemLongClickListener(view, getAdapterPosition());
                        }
                        return false;
                    }
                });
            }
        }
    }

}
