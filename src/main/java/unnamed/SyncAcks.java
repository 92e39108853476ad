package unnamed;

import com.alibaba.wukong.sync.SyncAck;

/**
 * Acknowledges a pushed sync batch, so the sync engine does not deliver it again.
 */
public class SyncAcks {

    public static void ack(SyncAck ack) {
        if (ack != null) {
            ack.success();
        }
    }
}
