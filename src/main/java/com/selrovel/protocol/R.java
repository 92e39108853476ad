package com.selrovel.protocol;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int notification_icon_small = 2131236379;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131821530;

        private string() {
        }
    }
}
