package com.alibaba.android.dingtalk.circle;

/**
 * The circle's constants.
 */
public final class CircleConst {

    /** Whether a post can be synced to a group, and whether that and its comments are pre-checked. */
    public enum SYNC_TO_GROUP_OPTION {
        SYNC_GROUP_ENABLE_POST_UNCHECKED_COMMENT_UNCHECKED(0);

        private final int value;

        SYNC_TO_GROUP_OPTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
