/*
 * Keeps the adapter in step when the data converter changes a barrage. It finds the item's index
 * by id through the adapter wrapper and replaces the item at that index. When no adapter wrapper
 * exists, the update is dropped.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.dingtalk.live.barrage.live.BarrageDataConverter;

public final class UpdateItemListener implements BarrageDataConverter.IUpdateItemListener {
    final RecordBarrageFrame frame;

    public UpdateItemListener(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onUpdateItem(IBarrageData iBarrageData) {
        if (this.frame.adapterWrapper != null) {
            this.frame.adapterWrapper.updateItem(this.frame.adapterWrapper.findIndex(iBarrageData.getId()), iBarrageData);
        }
    }
}
