package com.alibaba.android.dingtalk.instant;

import android.content.Context;

import com.alibaba.android.dingtalk.instant.listener.OnApplyPatchListener;

/** Stand-in for the instant-patch runtime's configuration (outside code). */
public final class PatchConfig {
    private final Context context;
    public final String appVersionName;
    public final int appVersionCode;
    public final OnApplyPatchListener listener;

    private PatchConfig(Builder builder) {
        context = builder.context;
        appVersionName = builder.versionName;
        appVersionCode = builder.versionCode;
        listener = builder.listener;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;
        private String versionName;
        private int versionCode;
        private OnApplyPatchListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setAppVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setOnApplyPatchListener(OnApplyPatchListener listener) {
            this.listener = listener;
            return this;
        }

        public PatchConfig build() {
            return new PatchConfig(this);
        }
    }
}
