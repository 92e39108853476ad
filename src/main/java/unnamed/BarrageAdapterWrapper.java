/*
 * Wraps a RecyclerView's barrage adapter. Each list change (append, insert, set, remove, clear) is
 * wrapped in its runnable and posted to a main-looper handler, so callers on any thread queue
 * changes that then run in call order. Lookups, refresh and the factory and listener setters act
 * on the adapter at once, on the calling thread, so they see only changes whose runnables have
 * already run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.AppendItemsRunnable;
import com.alibaba.android.avbase.barrage.BarrageAdapter;
import com.alibaba.android.avbase.barrage.BarrageViewHolderFactory;
import com.alibaba.android.avbase.barrage.ClearItemsRunnable;
import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.barrage.InsertItemsRunnable;
import com.alibaba.android.avbase.barrage.RemoveItemRunnable;
import com.alibaba.android.avbase.barrage.SetItemRunnable;

import java.util.Collections;
import java.util.List;

/**
 * Owns the barrage adapter of a RecyclerView and applies each change through its runnable, posted
 * to the main thread in call order.
 */
public final class BarrageAdapterWrapper {
    public final BarrageAdapter barrageAdapter = new BarrageAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BarrageAdapterWrapper(RecyclerView recyclerView) {
        // The adapter is attached here, and every later change goes to this same instance.
        recyclerView.setAdapter(barrageAdapter);
    }

    /** Appends the items; over maxCount (when above 0) the oldest half goes first. */
    public void addItems(List<IBarrageData> items, int maxCount, BarrageAdapter.DataOperateCallBack callback) {
        handler.post(new AppendItemsRunnable(barrageAdapter, maxCount, items, callback));
    }

    public void insertItems(List<IBarrageData> items, int maxCount, BarrageAdapter.DataOperateCallBack callback) {
        // An insert without an index is the same as an append at the end.
        addItems(items, maxCount, callback);
    }

    public void insertItemsAt(int index, List<IBarrageData> items, BarrageAdapter.DataOperateCallBack callback) {
        handler.post(new InsertItemsRunnable(barrageAdapter, index, items, callback));
    }

    public void insertItem(IBarrageData item, int index, BarrageAdapter.DataOperateCallBack callback) {
        // A single item becomes a one-element list at index.
        insertItemsAt(index, Collections.singletonList(item), callback);
    }

    public void addItem(IBarrageData item, int index, BarrageAdapter.DataOperateCallBack callback) {
        // Despite the name, addItem inserts at index rather than appending.
        insertItem(item, index, callback);
    }

    /** Replaces the row at index; an index that is not found (-1) changes nothing. */
    public void updateItem(int index, IBarrageData item) {
        if (index >= 0) {
            handler.post(new SetItemRunnable(barrageAdapter, index, item));
        }
    }

    public void removeItem(IBarrageData item) {
        handler.post(new RemoveItemRunnable(barrageAdapter, item));
    }

    public void clear() {
        handler.post(new ClearItemsRunnable(barrageAdapter));
    }

    public void refresh() {
        // Redraws every row right away rather than through the handler, so changes still queued
        // are not yet shown.
        barrageAdapter.notifyDataSetChanged();
    }

    public int indexOf(long id) {
        return barrageAdapter.findPosition(id);
    }

    public int findIndex(long id) {
        return indexOf(id);
    }

    public IBarrageData findItem(long id) {
        // Reads the adapter directly, so an item whose append or insert is still queued on the
        // handler is not found.
        return barrageAdapter.getItem(indexOf(id));
    }

    public void setViewFactory(BarrageViewHolderFactory.IViewFactory viewFactory) {
        barrageAdapter.viewFactory = viewFactory;
    }

    public void setOnItemLongClickListener(BarrageAdapter.ItemLongClickListener listener) {
        barrageAdapter.itemLongClickListener = listener;
    }
}
