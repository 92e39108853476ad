/*
 * Process-wide cache of live record list responses, keyed by a pair of ints, with each entry
 * stamped with a timestamp. The cache is emptied as a whole by clearCache. Its conversation
 * listener calls clearCache on any message change, and when a conversation is disbanded, the user
 * is kicked out or the user quits.
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.ListLiveRecordsRspObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.HashMap;

public class LiveRecordCache {

    /**
     * Pairs a records response with the timestamp supplied by whoever stores it.
     */
    public static final class CachedRecords {
        public ListLiveRecordsRspObject records;
        public long timestamp;

        public CachedRecords(ListLiveRecordsRspObject listLiveRecordsRspObject, long timestamp) {
            this.records = listLiveRecordsRspObject;
            this.timestamp = timestamp;
        }
    }

    public static final class RecordKey {
        private int major;
        private int minor;

        public RecordKey(int majorVersion, int minVersion) {
            this.major = majorVersion;
            this.minor = minVersion;
        }

        @Override
        public final int hashCode() {
            return minor << (this.major + 8);
        }

        /**
         * Two keys are equal only when both major and minor match; e.g. (1,2) equals (1,2) but not
         * (2,1).
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RecordKey)) {
                return false;
            }
            RecordKey recordKey = (RecordKey) obj;
            if (this.major == recordKey.major && this.minor == recordKey.minor) {
                return true;
            }
            return false;
        }
    }

    private static volatile LiveRecordCache instance;

    public CacheLogger logger = new CacheLogger("LiveRecordCache");

    /**
     * isIgnored returns false, so no conversation or message type is filtered out before these
     * callbacks.
     */
    private ConversationEventListener listener = new ConversationEventListener() {
        @Override
        public final void onMessageChanged(String cid, Message message) {
            LiveRecordCache.this.clearCache();
        }

        @Override
        public final void onStatusChanged(Conversation.ConversationStatus conversationStatus) {
            switch (conversationStatus) {
                case DISBAND:
                case KICKOUT:
                case QUIT:
                    LiveRecordCache.this.clearCache();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final boolean isIgnored(String cid, String type) {
            return false;
        }
    };

    /**
     * Initial capacity 32; clearCache removes every entry at once, and there is no per-key
     * eviction here.
     */
    public final HashMap<RecordKey, CachedRecords> recordMap = new HashMap<>(32);

    private LiveRecordCache() {
    }

    /**
     * Double-checked locking over the volatile instance field yields one shared cache.
     */
    public static LiveRecordCache getInstance() {
        if (instance == null) {
            synchronized (LiveRecordCache.class) {
                if (instance == null) {
                    instance = new LiveRecordCache();
                }
            }
        }
        return instance;
    }

    public final void clearCache() {
        logger.info("clear");
        this.recordMap.clear();
    }
}
