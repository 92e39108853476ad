package com.alibaba.android.avbase.barrage.plugin;

import com.alibaba.android.avbase.barrage.IBarrageData;

import java.util.List;

/**
 * A barrage list that a barrage plugin fills: rows added, placed, replaced and removed, and the
 * whole list turned off when the room degrades it.
 */
public abstract class BaseBarrageView {

    public abstract void addBarrage(List<IBarrageData> itemDataList, boolean isReplace);

    public abstract void addBarrageOnPosition(IBarrageData item, int position, boolean isMe);

    public abstract IBarrageData removeItem(long itemId);

    public abstract void updateItem(IBarrageData data);

    public abstract int getItemCount();

    public abstract void degradeBarrage(boolean isDegrade);
}
