package com.alibaba.android.dingtalk.live.widget;

/**
 * The playback rates of a recorded live.
 */
public final class RecordRateFrame {

    private RecordRateFrame() {
    }

    public enum Rate {
        rate_1_0(1f),
        rate_2_0(2f);

        public final float value;

        Rate(float value) {
            this.value = value;
        }
    }
}
