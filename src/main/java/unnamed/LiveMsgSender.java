package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.fastjson.JSONObject;

/**
 * Sends an event to the live pages of this app: a local broadcast of the event's name carrying its
 * JSON under "data".
 */
public final class LiveMsgSender {

    private LiveMsgSender() {
    }

    public static void send(String event, JSONObject data) {
        LocalBroadcastManager.getInstance(Doraemon.getContext())
                .sendBroadcast(new Intent(event).putExtra("data", data.toJSONString()));
    }
}
