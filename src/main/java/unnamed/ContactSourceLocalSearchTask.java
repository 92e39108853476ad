package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** Hands the local contacts of a contact source that match the key to the listener. */
public class ContactSourceLocalSearchTask implements Runnable {

    private final ContactSource source;
    private final String key;
    private final ApiEventListener listener;

    public ContactSourceLocalSearchTask(ContactSource source, String key, ApiEventListener listener) {
        this.source = source;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDataReceived(source.searchLocal(key));
    }
}
