/*
 * Reacts to push messages whose topic equals the frame's liveUuid and dispatches on their type.
 * Type 20021 carries new interaction settings: they are reported, the list is shown or hidden, and
 * when comments are allowed the adapter is refreshed and messages and comments are reloaded. Type
 * 20022 is a JSON comment appended as a single barrage unless the current user sent it. Type 20050
 * is a JSON config whose enableBarrage flag is passed, inverted, to the degrade listener. Any
 * other type is ignored; a message for another topic only produces a log line.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Collections;

public final class PowerMessageListener implements IDataChangedListener {
    final RecordBarrageFrame frame;

    public PowerMessageListener(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onDataChanged(Object data) {
        int visibility;
        JSONObject json;
        String text;
        PowerMessage powerMessage = (PowerMessage) data;
        // A topic mismatch skips every case and falls through to the log line at the end.
        if (TextUtils.equals(powerMessage.topic, this.frame.liveUuid)) {
            if (powerMessage != null) {
                switch (powerMessage.type) {
                    case 20021:
                        // A null parse result skips the rest of this case but still overwrites the
                        // stored settings. insertBarrages, fetchMessages and loadComments treat
                        // null settings as no restriction.
                        this.frame.interactionSetting = LiveSettingParser.parse(powerMessage.data);
                        if (this.frame.interactionSetting != null) {
                            if (this.frame.settingCallback != null) {
                                this.frame.settingCallback.onSuccess(this.frame.interactionSetting);
                            }
                            if (this.frame.recyclerView != null) {
                                RecyclerView recyclerView = this.frame.recyclerView;
                                if (this.frame.interactionSetting.disableComment) {
                                    visibility = View.GONE;
                                } else {
                                    visibility = View.VISIBLE;
                                }
                                recyclerView.setVisibility(visibility);
                            }
                            // When comments are disabled, nothing is refreshed or reloaded. Hiding
                            // the list above is the only effect.
                            if (!this.frame.interactionSetting.disableComment && this.frame.adapterWrapper != null) {
                                this.frame.adapterWrapper.refresh();
                                // Group messages reload only when their sync is allowed; comments
                                // reload either way. Both loads still honour their own loading and
                                // exhausted flags.
                                if (!(this.frame.interactionSetting.disableSyncGroupMsg)){
                                    RecordBarrageFrame.fetchMessagesFor(this.frame);
                                }
                                RecordBarrageFrame.loadCommentsFor(this.frame);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    case 20022:
                        // The payload is decoded with the platform default charset. Missing fields
                        // fall back to "" for strings and 0 for numbers through optString and
                        // optLong.
                        text = new String(powerMessage.data, Charset.defaultCharset());
                        try {
                            json = new JSONObject(text);
                            String nick = json.optString("nick");
                            String content = json.optString("content");
                            long commentTime = json.optLong("commentTime");
                            long fromUserId = json.optLong("fromUserId");
                            // A comment whose fromUserId equals the session user's id is dropped
                            // with a log line and never inserted.
                            if (UserSession.getInstance().getUserId() == fromUserId) {
                                LiveLogger.log("RecordBarrageFrame-handlePowerMessage: self");
                                return;
                            } else {
                                // The barrage is built from the nick, content and commentTime
                                // fields. insertBarrages still drops it when settings disable
                                // comments.
                                IBarrageData barrage = BarrageMessageFactory.createMessage(nick, content, commentTime, -1L);
                                this.frame.insertBarrages(Collections.singletonList(barrage), null);
                                return;
                            }
                        } catch (Throwable e) {
                            LiveLogger.log("jsonObject e: ", Log.getStackTraceString(e));
                            return;
                        }
                    case 20050:
                        if (powerMessage.data == null) {
                            return;
                        }
                        try {
                            JSONObject config = new JSONObject(new String(powerMessage.data));
                            // enableBarrage defaults to true when the field is missing, which
                            // reports no degradation. For example, {"enableBarrage":false} calls
                            // onBarrageDegrade(true).
                            boolean enableBarrage = config.optBoolean("enableBarrage", true);
                            if (this.frame.degradeListener != null) {
                                this.frame.degradeListener.onBarrageDegrade(enableBarrage ? false : true);
                                return;
                            }
                            return;
                        } catch (JSONException e) {
                            LiveLogger.log("barrage config exception");
                            return;
                        }
                    default:
                        return;
                }
            }
            return;
        }
        LiveLogger.log("RecordBarrageFrame-onDataChange: pms invalid");
    }
}
