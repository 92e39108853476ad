/*
 * Singleton message listener that picks out newly added messages from chats whose peer uid equals
 * one fixed value. It converts them to LiveFuncMsgObject and sends them as one JSON event named
 * live.onLiveFuncConvReceiveMsg. Changed and removed messages are ignored.
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveFuncMsgObject;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFuncMsgListener implements MessageListener {

    private static volatile LiveFuncMsgListener instance;

    private LiveFuncMsgListener() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance at most once, even when
     * several threads call this first.
     */
    public static LiveFuncMsgListener getInstance() {
        if (instance == null) {
            synchronized (LiveFuncMsgListener.class) {
                if (instance == null) {
                    instance = new LiveFuncMsgListener();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAdded(List<Message> list, MessageListener.DataType dataType) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<LiveFuncMsgObject> arrayList = new ArrayList<>(list.size());
        for (Message message : list) {
            // Messages with no conversation, or whose conversation's peer uid differs from the
            // fixed value, are skipped, and so are messages that fromMsg cannot convert.
            if (!(message == null || message.conversation() == null || IMInterface.getInstance().getChatPeerUid(message.conversation().conversationId()) != 527778660L)) {
                LiveFuncMsgObject fromMsg = LiveFuncMsgObject.fromMsg(message);
                if (fromMsg != null) {
                    arrayList.add(fromMsg);
                }
            }
        }
        // Nothing is sent for a batch with no matching messages; otherwise the list is turned into
        // a JSON string, then into a fastjson array sent under the key "msg".
        if (!arrayList.isEmpty()) {
            JSONArray array = FastJsonUtils.toJsonArray(FastJsonUtils.toJson(arrayList));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("msg", array);
            LiveMsgSender.send("live.onLiveFuncConvReceiveMsg", jSONObject);
        }
    }

    @Override
    public void onChanged(List<Message> list) {
    }

    @Override
    public void onRemoved(List<Message> list) {
    }
}
