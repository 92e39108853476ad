package com.alibaba.android.avbase.barrage;

import android.content.Context;
import android.view.View;

/**
 * Makes the row views of the barrage list by view type.
 */
public final class BarrageViewHolderFactory {

    public interface IViewFactory {
        View createItemView(Context context, int viewType);
    }
}
