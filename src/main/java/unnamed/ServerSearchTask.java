package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** The users on the server whose name or mail address holds the key. */
public class ServerSearchTask implements Runnable {

    private final String key;
    private final ApiEventListener listener;

    public ServerSearchTask(String key, ApiEventListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        ContactInterface.getInstance().searchUsers(key, listener);
    }
}
