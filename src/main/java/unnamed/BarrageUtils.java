/*
 * Installs a long-click handler that copies a text barrage's content to the clipboard and shows a
 * toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.avbase.barrage.BarrageAdapter;
import com.alibaba.android.avbase.barrage.IBarrageData;

public final class BarrageUtils {

    public static void setupCopyToClipboard(final BarrageAdapterWrapper adapter, final Context context) {
        // A null adapter or context is logged and no listener is installed.
        if (adapter == null || context == null) {
            LiveLogger.log("BarrageUtils-setupCopyToClipboardLongClickListener controller=", adapter, "; context=", context);
            return;
        }

        adapter.setOnItemLongClickListener(new BarrageAdapter.ItemLongClickListener() {
            @Override
            public final boolean onItemLongClickListener(View view, int position) {
                IBarrageData data = adapter.barrageAdapter.getItem(position);
                // Non-text barrage items are not copied.
                if (data instanceof TextBarrageData) {
                    // 长按复制弹幕文本
                    CommonUtils2.copyToClipboard(context, ((TextBarrageData) data).content);
                    ToastUtils2.show(R.string.dt_live_copied);
                }
                // Returns true for every position, so the long click is consumed even when nothing
                // is copied.
                return true;
            }
        });
    }
}
