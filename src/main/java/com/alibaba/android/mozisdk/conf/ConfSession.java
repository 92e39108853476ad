/*
 * Binds one conference to the process-wide push dispatcher. The constructor builds the live and
 * advanced-control services around the session, starts the audio device control and then registers
 * with ConfPushEventDispatcher. close reverses this, so until it runs the dispatcher keeps the
 * session in its list and keeps calling it. Pushes are matched by conference id and, by event
 * subclass, become member-status or migrate-room calls on the listener. Commands arrive through
 * receiveCommand, and the two services reach the listener through getListener.
 */
package com.alibaba.android.mozisdk.conf;

import android.text.TextUtils;

import com.alibaba.android.mozisdk.SessionConfig;
import com.alibaba.android.mozisdk.conf.advancedcontrol.AdvancedControlService;
import com.alibaba.android.mozisdk.conf.live.ConfLiveService;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfControlInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;
import com.alibaba.android.mozisdk.mozi.idl.models.live.MoziConfLiveStatusChangeModel;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfPushEvent;
import com.alibaba.android.mozisdk.mozi.idl.push.ConfPushEventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import owt.base.AudioDeviceCtl;
import owt.base.OwtSessionConfig;

/**
 * The session of one conference: it takes the push events of its own conference from the
 * dispatcher and hands them, with the commands, live and control status it receives, to its
 * listener. Its audio device control records and plays while the session lasts.
 */
public class ConfSession implements IConfSession, ConfPushEventDispatcher.Listener {

    /** What the session tells of the pushes of its conference. */
    public interface Listener {
        void onCommandReceived(ConfCommand command);

        void onMemberStatusChanged(List<MoziConfUserModel> users, Integer changeScene);

        void onMigrateRoom(Integer type, Long execDelay);

        void onLiveStatusChanged(MoziConfLiveStatusChangeModel model);

        void onControlStatusChanged(MoziConfControlInfoModel info);
    }

    private final String mConfId;
    private final SessionConfig mSessionConfig;
    /**
     * Keyed by service class and filled only in the constructor, so getAPI finds exactly these two
     * services.
     */
    private final Map<Class<?>, Object> mApis = new HashMap<>();
    private volatile Listener mListener;
    private final AudioDeviceCtl mAudioDeviceCtl;

    public ConfSession(String confId, SessionConfig config, OwtSessionConfig owtConfig) {
        mConfId = confId;
        mSessionConfig = config;
        // The services get the session before it is fully built, but they only read its listener
        // later, when they are told of a change.
        mApis.put(ConfLiveService.class, new ConfLiveService(this));
        mApis.put(AdvancedControlService.class, new AdvancedControlService(this));
        mAudioDeviceCtl = AudioDeviceCtl.create(owtConfig);
        // Recording and playing run from construction until close releases the control.
        mAudioDeviceCtl.startRecording();
        mAudioDeviceCtl.startPlaying();
        // Registration comes last, after every field is set, because the dispatcher may call
        // onPushEvent as soon as the session is in its list.
        ConfPushEventDispatcher.getInstance().addListener(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public Listener getListener() {
        return mListener;
    }

    public void close() {
        // Unregistering first stops new pushes before the audio control is released.
        ConfPushEventDispatcher.getInstance().removeListener(this);
        mAudioDeviceCtl.release();
    }

    @Override
    public String getConfId() {
        return mConfId;
    }

    @Override
    public SessionConfig getSessionConfig() {
        return mSessionConfig;
    }

    @Override
    public <T> T getAPI(Class<T> api) {
        // Class.cast lets null through, so getAPI(String.class) returns null rather than throwing,
        // while getAPI(ConfLiveService.class) returns the constructor's instance.
        return api.cast(mApis.get(api));
    }

    @Override
    public void receiveCommand(ConfCommand command) {
        // The volatile listener is read once into a local, so a concurrent setListener(null)
        // cannot cause a call on null between the check and the call.
        Listener listener = mListener;
        if (listener != null) {
            listener.onCommandReceived(command);
        }
    }

    /** Events of other conferences are ignored. */
    @Override
    public void onPushEvent(ConfPushEvent event) {
        Listener listener = mListener;
        // TextUtils.equals counts two nulls as equal, so an event with a null id reaches a session
        // created with a null conference id.
        if (listener == null || !TextUtils.equals(event.confId, mConfId)) {
            return;
        }
        // Events of any other subclass are dropped without notice.
        if (event instanceof ConfPushEvent.ConfMemberPushEvent) {
            ConfPushEvent.ConfMemberPushEvent memberEvent = (ConfPushEvent.ConfMemberPushEvent) event;
            listener.onMemberStatusChanged(memberEvent.userModels, memberEvent.changeScene);
        } else if (event instanceof ConfPushEvent.ConfMigrateRoomPushEvent) {
            ConfPushEvent.ConfMigrateRoomPushEvent migrateEvent = (ConfPushEvent.ConfMigrateRoomPushEvent) event;
            listener.onMigrateRoom(migrateEvent.type, migrateEvent.execDelay);
        }
    }
}
