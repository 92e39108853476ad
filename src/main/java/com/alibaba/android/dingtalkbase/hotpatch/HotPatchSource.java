package com.alibaba.android.dingtalkbase.hotpatch;

/** Where a patch info came from; the value names it in logs and statistics. */
public enum HotPatchSource {
    FROM_INIT_APPLY("init_apply"),
    FROM_SERVER("server"),
    FROM_GAEA_PUSH("gaea_push"),
    FROM_QRCODE_TEST("qrcode_test");

    public final String value;

    HotPatchSource(String value) {
        this.value = value;
    }
}
