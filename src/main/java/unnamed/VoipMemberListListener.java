/*
 * Finishes a VoIP join after member profiles are fetched. It splits the profiles into the caller,
 * matched by callerId, and the callees. It stores the conference id, caller identity, conference
 * type and scene id in ConfSessionHolder. It marks whether the current user is the caller and then
 * launches the call. If the caller's profile is missing, nothing is stored or launched.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.teleconf.sdk.idl.model.VoipConferenceProfileModel;

import java.util.ArrayList;
import java.util.List;

final class VoipMemberListListener implements ApiEventListener {
    final ConfRecordPresenter presenter;
    final VoipConferenceProfileModel profile;

    VoipMemberListListener(ConfRecordPresenter presenter, VoipConferenceProfileModel profile) {
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public void onDataReceived(Object o) {
        List<UserProfileObject> profiles = (List<UserProfileObject>) o;
        // An empty or null result is only logged, and nothing is launched.
        if (null == profiles || profiles.isEmpty()) {
            Logger.log("tele_conf", ConfRecordPresenter.TAG, "Get user profile null");
        } else {
            Logger.log("tele_conf", ConfRecordPresenter.TAG, "Join voip-conf by profile");
            UserIdentityObject caller = null;
            List<UserIdentityObject> callees = new ArrayList<>();
            for(UserProfileObject up : profiles) {
                if(null != up) {
                    // Null entries are skipped; every non-null profile other than the caller's
                    // becomes a callee, and if the caller appears twice the last match wins.
                    if(up.uid == this.profile.vConfDetailInfosModel.callerId.longValue()) {
                        caller = UserIdentityObject.getUserIdentityObject(up);
                    } else {
                        callees.add(UserIdentityObject.getUserIdentityObject(up));
                    }
                }
            }
            // Returning here leaves ConfSessionHolder untouched.
            if (null == caller) {
                Logger.log("tele_conf", ConfRecordPresenter.TAG, "Caller profile missing");
                return;
            }
            // Session state is filled before launching, with the caller's uid stored as both uid
            // and callerUid.
            ConfSessionHolder.getInstance().setConferenceId(profile.vConfDetailInfosModel.conferenceId.longValue());
            ConfSessionHolder.getInstance().setUid(caller.uid);
            ConfSessionHolder.getInstance().setCallerUid(caller.uid);
            ConfSessionHolder.getInstance().setNick(caller.nick);
            ConfSessionHolder.getInstance().setMediaId(caller.mediaId);
            ConfSessionHolder.getInstance().setConfType(2);
            // isSelfCaller is true only when the caller's uid equals the signed-in user's uid.
            if(null != caller && caller.uid != UserSession.getInstance().getUid()) {
                ConfSessionHolder.getInstance().isSelfCaller = false;
            } else {
                ConfSessionHolder.getInstance().isSelfCaller = true;
            }
            // The same scene id is passed to the launcher below.
            ConfSessionHolder.getInstance().sceneId = 263338292L;

            ConfLauncher.launch(false,
                263338292L,
                callees.size(),
                caller,
                callees);
        }
    }

    @Override
    public void onException(String s, String s1) {
        // A failed profile fetch is only logged; the user sees nothing and no launch happens.
        Logger.log("tele_conf", ConfRecordPresenter.TAG, "Exp on pulling members");
    }

    @Override
    public void onProgress(Object o, int i) {

    }
}
