package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Whether the mail login check runs on a pool thread (remote config mail.async_check_login). */
public class AsyncCheckSwitch {

    public static boolean isEnabled() {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", "async_check_login", false);
    }
}
