/*
 * Runs the appointment-conference screens: it loads, creates, updates and cancels an appointment
 * through the ConfReservationManager singleton, then reports each outcome back to the view. Each
 * request is handled only when its type is APMT_CALL. Each server call takes an observer wrapped
 * by the EVENTBUTLER artifact's newCallback, bound to the observer interface and to the inherited
 * activity. In every result handler, code 200 means success; any other code, or a transport
 * failure, goes to view.showError and then to the matching completion callback with false or null.
 * A successful create stores the returned appointId for getApmtId, and a create refused with code
 * 400080 offers to start an audio or video conference with the same people instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.android.teleconf.data.ApmtBaseObject;
import com.alibaba.android.teleconf.operation.TeleConfConfigCenter;
import com.alibaba.android.teleconf.operation.TeleConfPhoneHelper;
import com.alibaba.android.teleconf.presenters.conf.ConfApmtControlContract;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCancelResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfCreateResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfGetModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfProfileModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateModel;
import com.alibaba.android.teleconf.sdk.idl.model.ApmtConfUpdateResultModel;
import com.alibaba.android.teleconf.sdk.observers.ConfObserverCenter;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约会议的加载、创建、更新与取消
 */
public class ApmtControlPresenter extends BaseApmtPresenter {

    /**
     * Serves as the log tag for every Logger.info call here and for DDLog when a failure code
     * cannot be parsed.
     */
    static final String TAG = ApmtControlPresenter.class.getSimpleName();

    /**
     * Written only by a successful create callback, so it stays null until createConfApmt has
     * succeeded once; load, update and cancel never touch it.
     */
    private String appointId;

    /**
     * The view field is inherited, so the base constructor must run first; the presenter then
     * registers itself with a non-null view so the view can call back into it.
     */
    public ApmtControlPresenter(ConfApmtControlContract.View view) {
        super(view);
        if (this.view != null) {
            this.view.setPresenter(this);
        }
    }

    /**
     * Empty lifecycle hook: nothing is released here, and callbacks already handed to
     * ConfReservationManager are not cancelled by it.
     */
    @Override
    public void destroy() {
    }

    /**
     * Empty lifecycle hook with no pause-time work.
     */
    @Override
    public void pause() {
    }

    /**
     * Empty lifecycle hook with no resume-time work.
     */
    @Override
    public void resume() {
    }

    /**
     * A null request or a null type returns at once with no view callback, and types other than
     * APMT_CALL are ignored the same way, so the view only hears back for call appointments.
     */
    @Override
    public void loadConfApmtInfo(ApmtLoadRequest apmtLoadRequest) {

        if (apmtLoadRequest == null || apmtLoadRequest.type == null) {
            return;
        }

        if (ApmtBaseObject.ApmtConfType.APMT_CALL == apmtLoadRequest.type) { // 约会主叫
            Logger.info("tele_conf", TAG, "Load the conference " + apmtLoadRequest.appointId);

            ConfReservationManager confReservationManager = ConfReservationManager.getInstance();
            ApmtConfGetModel apmtConfGetModel = new ApmtConfGetModel();
            apmtConfGetModel.appointId = apmtLoadRequest.appointId;
            // The observer is wrapped by the event-butler callback together with its interface
            // class and the activity, and the result arrives later in onOperSuccess or
            // onOperFailed.
            confReservationManager.getConfReservation(apmtConfGetModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ConfObserverCenter.OperConfObserver() {
                @Override
                public void onOperSuccess(Object o) {
                    ApmtConfProfileModel apmtConfProfileModel = (ApmtConfProfileModel) o;
                    // A null result returns without any view callback, so the view stays waiting
                    // for onApmtConfInfoLoaded.
                    if (apmtConfProfileModel == null) return;

                    Logger.info("tele_conf", TAG, "Load conf success, code " + apmtConfProfileModel.code);
                    ApmtConfInfo apmtConfInfo = null;
                    // Only code 200 builds an ApmtConfInfo; any other code shows the error, leaves
                    // apmtConfInfo null and still falls through to onApmtConfInfoLoaded(null).
                    if (200 == apmtConfProfileModel.code) {
                        if (apmtConfProfileModel != null) {
                            apmtConfInfo = new ApmtConfInfo();
                            apmtConfInfo.confType = ApmtBaseObject.ApmtConfType.APMT_CALL;
                            // With code 200 but no amptInfo, the view gets an ApmtConfInfo whose
                            // only field set here is confType.
                            if (apmtConfProfileModel.amptInfo != null) {
                                // valueOrDefault swaps missing boxed numbers for 0 or false, so an
                                // absent caller, time or status reaches the view as zero rather
                                // than null.
                                apmtConfInfo.callerId = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.callerId, 0L);
                                apmtConfInfo.callerNick = apmtConfProfileModel.amptInfo.callerNick;
                                apmtConfInfo.title = apmtConfProfileModel.amptInfo.title;
                                apmtConfInfo.startTime = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.startTime, 0L);
                                apmtConfInfo.predDuration = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.predDuration, 0L);
                                apmtConfInfo.confDuration = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.confDuration, 0L);
                                apmtConfInfo.apmtStatus = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.apmtStatus, 0);
                                // The numeric conference id is turned into text after defaulting,
                                // so a missing id becomes the string "0".
                                apmtConfInfo.conferenceId = String.valueOf(NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.conferenceId, 0L));
                                apmtConfInfo.appointId = apmtConfProfileModel.amptInfo.appointId;
                                apmtConfInfo.operateTime = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.operateTime, 0L);
                                apmtConfInfo.enableDing = NumberUtils.valueOrDefault(apmtConfProfileModel.amptInfo.enableDing, false);
                                // The callee id and nick lists are shared by reference with the
                                // response, while the status lists below are copied into fresh
                                // ArrayLists.
                                apmtConfInfo.calleeIds = apmtConfProfileModel.amptInfo.calleeIds;
                                apmtConfInfo.calleeNicks = apmtConfProfileModel.amptInfo.calleeNicks;
                                // Each status list is copied only when it is present and
                                // non-empty; a null or empty list leaves that ApmtConfInfo field
                                // untouched.
                                if (apmtConfProfileModel.amptInfo.acceptCalleeIds != null && !apmtConfProfileModel.amptInfo.acceptCalleeIds.isEmpty()) {
                                    apmtConfInfo.acceptCalleeIds = new ArrayList<>();
                                    apmtConfInfo.acceptCalleeIds.addAll(apmtConfProfileModel.amptInfo.acceptCalleeIds);
                                }
                                if (apmtConfProfileModel.amptInfo.rejectCalleeIds != null && !apmtConfProfileModel.amptInfo.rejectCalleeIds.isEmpty()) {
                                    apmtConfInfo.rejectCalleeIds = new ArrayList<>();
                                    apmtConfInfo.rejectCalleeIds.addAll(apmtConfProfileModel.amptInfo.rejectCalleeIds);
                                }
                                if (apmtConfProfileModel.amptInfo.unreadCalleeIds != null && !apmtConfProfileModel.amptInfo.unreadCalleeIds.isEmpty()) {
                                    apmtConfInfo.unreadCalleeIds = new ArrayList<>();
                                    apmtConfInfo.unreadCalleeIds.addAll(apmtConfProfileModel.amptInfo.unreadCalleeIds);
                                }
                                if (apmtConfProfileModel.amptInfo.talkingCalleeIds != null && !apmtConfProfileModel.amptInfo.talkingCalleeIds.isEmpty()) {
                                    apmtConfInfo.talkingCalleeIds = new ArrayList<>();
                                    apmtConfInfo.talkingCalleeIds.addAll(apmtConfProfileModel.amptInfo.talkingCalleeIds);
                                }
                                if (apmtConfProfileModel.amptInfo.newjoinCalleeIds != null && !apmtConfProfileModel.amptInfo.newjoinCalleeIds.isEmpty()) {
                                    apmtConfInfo.newjoinCalleeIds = new ArrayList<>();
                                    apmtConfInfo.newjoinCalleeIds.addAll(apmtConfProfileModel.amptInfo.newjoinCalleeIds);
                                }
                            }
                        }
                    } else {
                        if (view != null) {
                            view.showError(String.valueOf(apmtConfProfileModel.code), apmtConfProfileModel.cause);
                        }
                    }

                    // Runs for both the 200 and the error branch, so every non-null result ends
                    // with exactly one onApmtConfInfoLoaded call.
                    if (view != null) {
                        view.onApmtConfInfoLoaded(apmtConfInfo);
                    }
                }

                @Override
                public void onOperFailed(String code, String reason, Throwable t) {
                    // Transport-level failure: the raw code and reason go to showError, then
                    // loading finishes with null so the view can leave its loading state.
                    Logger.info("tele_conf", TAG, "Load conf failed, code " + code + ", reason" + reason);

                    if (view != null) {
                        view.showError(code, reason);
                        view.onApmtConfInfoLoaded(null);
                    }
                }
            }, ConfObserverCenter.OperConfObserver.class, activity));
        }
    }

    /**
     * The request is final because the no-privilege dialog's button listener rebuilds the create
     * model from it long after this method has returned.
     */
    @Override
    public void createConfApmt(final ApmtCreateRequest apmtCreateRequest) {

        if (apmtCreateRequest == null || apmtCreateRequest.type == null) {
            return;
        }


        if (ApmtBaseObject.ApmtConfType.APMT_CALL == apmtCreateRequest.type) {
            Logger.info("tele_conf", TAG, "Create the conf... ");

            final ConfReservationManager confReservationManager = ConfReservationManager.getInstance();
            // The request builds the server model itself through toCreateModel, so this method
            // does no field mapping of its own.
            ApmtConfCreateModel apmtConfCreateModel = apmtCreateRequest.toCreateModel();

            confReservationManager.createConfReservation(apmtConfCreateModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ConfObserverCenter.CreateConfObserver() {
                @Override
                public void onCreateSuccess(Object o) {
                    ApmtConfCreateResultModel apmtConfCreateResultModel = (ApmtConfCreateResultModel) o;
                    // A null result returns without calling onApmtCreated.
                    if (apmtConfCreateResultModel == null) return;

                    boolean success = false;
                    Logger.info("tele_conf", TAG, "Create conf reservation success: " + apmtConfCreateResultModel.code);
                    // On 200 the new appointId is kept for getApmtId, and the returned number info
                    // is passed to TeleConfPhoneHelper with false as its first argument before the
                    // view is told.
                    if (200 == apmtConfCreateResultModel.code) {
                        success = true;
                        appointId = apmtConfCreateResultModel.appointId;
                        TeleConfPhoneHelper.getInstance().updateConfNumInfo(false, apmtConfCreateResultModel.confNumInfo);
                    } else {
                        if (view != null) {
                            view.showError(String.valueOf(apmtConfCreateResultModel.code), apmtConfCreateResultModel.cause);
                        }
                    }

                    // The view gets onApmtCreated(true) only on code 200; every other code has
                    // already shown its error and reports false.
                    if (view != null) {
                        view.onApmtCreated(success);
                    }
                }

                @Override
                public void onCreateFailed(String code, String reason, Throwable t) {
                    Logger.info("tele_conf", TAG, "Create conf reservation failed: " + code + " , reason " + reason);
                    if (view != null) {
                        // Starts at 200 so that a code that is not a number can never match
                        // 400080; for example, code "timeout" makes parseLong throw, the exception
                        // is logged, l stays 200, and the plain showError branch runs.
                        long l = 200L;

                        try {
                            l = Long.parseLong(code);
                        } catch (NumberFormatException e) {
                            DDLog.logException(TAG, e);
                        }

                        // 无预约权限时，提示直接发起音频或视频会议
                        if (l == 400080L) {
                            // The dialog is built only while the activity is alive; if it is not,
                            // nothing is shown, but onApmtCreated(false) below still runs.
                            if (ActivityChecker.isAlive(activity)) {
                                final DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(activity);
                                // Audio or video is read from ConfSettings when the failure
                                // arrives; it picks both the positive button label and which
                                // launcher is used later.
                                final boolean audio = ConfSettings.isAudioConf();
                                final int confType = audio ? AppResources2.string.dt_conference_create_audio_conf : AppResources2.string.dt_conference_create_video_conf;
                                builder.setMessage(reason);
                                builder.setPositiveButton(confType, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Dismisses first and records the click, so the dialog is
                                        // gone before the profile fetch begins.
                                        builder.dismissDialog();
                                        TrackerHelper.getInstance().ctrlClicked("call_apmtconf_no_privilege_alert_video_start");

                                        if (apmtCreateRequest != null) {
                                            // A fresh model is rebuilt from the captured request;
                                            // with no callees there is nobody to call, so the
                                            // activity just closes.
                                            final ApmtConfCreateModel apmtConfCreateModel = apmtCreateRequest.toCreateModel();

                                            if (apmtConfCreateModel.calleeIds == null || apmtConfCreateModel.calleeIds.isEmpty()) {
                                                activity.finish();
                                                return;
                                            }

                                            // The caller goes first, then every callee, so the
                                            // fetched profiles cover everyone who would have been
                                            // in the appointment.
                                            List<Long> uIds = new ArrayList<>();
                                            uIds.add(apmtConfCreateModel.callerId);
                                            uIds.addAll(apmtConfCreateModel.calleeIds);

                                            UserProfileFetcher.fetch(uIds, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ApiEventListener() {
                                                @Override
                                                public void onDataReceived(Object o) {
                                                    List<UserProfileObject> userProfileObjects = (List<UserProfileObject>) o;
                                                    // A null or empty profile list counts as failure: a
                                                    // toast is shown and the screen closes without
                                                    // launching anything.
                                                    if (userProfileObjects == null || userProfileObjects.isEmpty()) {
                                                        ActivityChecker.toast(AppResources2.string.conf_txt_create_video_conf_fail);
                                                        activity.finish();
                                                        return;
                                                    }

                                                    // Profiles that are null, have a uid of zero or
                                                    // less, or yield no identity object are skipped, so
                                                    // the launch list may be shorter than uIds.
                                                    List<UserIdentityObject> userIdentityObjects = new ArrayList<>();
                                                    for (UserProfileObject user : userProfileObjects) {
                                                        if (user != null && user.uid > 0) {
                                                            UserIdentityObject identityObj = UserIdentityObject.getUserIdentityObject(user);
                                                            if (identityObj != null) {
                                                                userIdentityObjects.add(identityObj);
                                                            }
                                                        }
                                                    }

                                                    // Audio path: the config center is prepared before
                                                    // the launch, and conf_type is set to 2 in the
                                                    // launch extras.
                                                    if (audio) {
                                                        final TeleConfConfigCenter configManager = TeleConfConfigCenter.getInstance();
                                                        configManager.prepareAudioConf();

                                                        Bundle extras = new Bundle();
                                                        extras.putInt("conf_type", 2);
                                                        ConfLauncher.launchAudio(activity, userIdentityObjects, extras);
                                                    } else {
                                                        // Video path: the extras mark this as a
                                                        // caller-started, automatic video call with the
                                                        // mobile-data reminder flag turned off.
                                                        Bundle extras = new Bundle();
                                                        extras.putBoolean("isFromService", false);
                                                        extras.putString("message", "conf_caller");
                                                        extras.putInt("conf_video_to_user_type", 1);
                                                        extras.putBoolean("conf_video_auto", true);
                                                        extras.putBoolean("conf_video_3g_remind_flag", false);

                                                        if (audio) {
                                                            extras.putInt("conf_video_camera_status", 1);
                                                        }

                                                        ConfLauncher.launchVideo(activity, userIdentityObjects, extras);
                                                    }
                                                    // The activity finishes right after either launcher
                                                    // is called, so the new conference replaces the
                                                    // appointment screen.
                                                    activity.finish();
                                                }

                                                @Override
                                                public void onException(String code, String reason) {
                                                    Logger.info("tele_conf", TAG, StringUtils.join(new String[]{"Create video fail", code, reason}));
                                                    ActivityChecker.toast(AppResources2.string.conf_txt_create_video_conf_fail);
                                                    activity.finish();
                                                }

                                                @Override
                                                public void onProgress(Object o, int i) {

                                                }
                                            }, ApiEventListener.class, activity));
                                        }
                                    }
                                });

                                // Cancel closes the dialog and the whole activity, so the
                                // appointment screen is left with no conference started.
                                builder.setNegativeButton(AppResources2.string.login_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        builder.dismissDialog();
                                        activity.finish();
                                    }
                                });

                                // The dialog is made non-cancelable, so back or an outside tap
                                // cannot close it and the user must pick one of the two buttons;
                                // the tracker records that it was shown.
                                AlertDialog dialog = builder.create();
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                    TrackerHelper.getInstance().ctrlClicked("call_apmtconf_no_privilege_alert");
                                    builder.show();
                                }
                            }
                        } else {
                            // Any failure code other than 400080 is passed straight to the view as
                            // an error.
                            view.showError(code, reason);
                        }
                        // Runs on both branches, so the view always hears that creation failed,
                        // even while the dialog is still open.
                        view.onApmtCreated(false);
                    }
                }
            }, ConfObserverCenter.CreateConfObserver.class, activity));
        }
    }


    /**
     * Returns silently for a null request, a null type or a type other than APMT_CALL.
     */
    @Override
    public void updateConfApmt(ApmtUpdateRequest apmtUpdateRequest) {

        if (apmtUpdateRequest == null || apmtUpdateRequest.type == null) {
            return;
        }


        if (ApmtBaseObject.ApmtConfType.APMT_CALL == apmtUpdateRequest.type) {
            Logger.info("tele_conf", TAG, "Update the conf reservation " + apmtUpdateRequest.appointId);

            ConfReservationManager confReservationManager = ConfReservationManager.getInstance();
            // Fields are copied one by one into a new update model; the callee and refuse lists
            // are copied only when non-empty, so an empty list leaves the model's list unset
            // instead of sending an empty one.
            ApmtConfUpdateModel apmtConfUpdateModel = new ApmtConfUpdateModel();
            apmtConfUpdateModel.callerId = apmtUpdateRequest.callerId;
            if (apmtUpdateRequest.calleeIds != null && !apmtUpdateRequest.calleeIds.isEmpty()) {
                apmtConfUpdateModel.calleeIds = new ArrayList<>();
                apmtConfUpdateModel.calleeIds.addAll(apmtUpdateRequest.calleeIds);
            }
            apmtConfUpdateModel.title = apmtUpdateRequest.title;
            apmtConfUpdateModel.startTime = apmtUpdateRequest.startTime;
            apmtConfUpdateModel.duration = apmtUpdateRequest.duration;
            apmtConfUpdateModel.appointId = apmtUpdateRequest.appointId;
            if (apmtUpdateRequest.refuseIds != null && !apmtUpdateRequest.refuseIds.isEmpty()) {
                apmtConfUpdateModel.refuseIds = new ArrayList<>();
                apmtConfUpdateModel.refuseIds.addAll(apmtUpdateRequest.refuseIds);
            }
            apmtConfUpdateModel.enableDing = apmtUpdateRequest.enableDing;

            // Same callback pattern as loading, with the outcome reported through onApmtUpdated.
            confReservationManager.updateConfReservation(apmtConfUpdateModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ConfObserverCenter.OperConfObserver() {
                @Override
                public void onOperSuccess(Object o) {
                    ApmtConfUpdateResultModel apmtConfUpdateResultModel = (ApmtConfUpdateResultModel) o;
                    // A null result returns without calling onApmtUpdated.
                    if (apmtConfUpdateResultModel == null) return;

                    boolean success = false;
                    Logger.info("tele_conf", TAG, "Update conf reservation failed: " + apmtConfUpdateResultModel.code);
                    // The boxed code is unboxed here, and only 200 counts as success; any other
                    // code is shown as an error and reported as false.
                    if (200 == apmtConfUpdateResultModel.code.intValue()) {
                        success = true;
                    } else {
                        if (view != null) {
                            view.showError(String.valueOf(apmtConfUpdateResultModel.code), apmtConfUpdateResultModel.cause);
                        }
                    }

                    if (view != null) {
                        view.onApmtUpdated(success);
                    }
                }

                @Override
                public void onOperFailed(String code, String reason, Throwable t) {
                    Logger.info("tele_conf", TAG, "Update conf reservation failed: "+ code + " , reason " + reason);
                    if (view != null) {
                        view.showError(code, reason);
                        view.onApmtUpdated(false);
                    }
                }
            }, ConfObserverCenter.OperConfObserver.class, activity));
        }
    }

    /**
     * Returns silently for a null request, a null type or a type other than APMT_CALL; only the
     * appointId is sent to the server.
     */
    @Override
    public void cancelConfApmt(ApmtCancelRequest apmtCancelRequest) {

        if (apmtCancelRequest == null || apmtCancelRequest.type == null) {
            return;
        }

        if (ApmtBaseObject.ApmtConfType.APMT_CALL == apmtCancelRequest.type) {
            Logger.info("tele_conf", TAG, "Cancel the conf reservation " + apmtCancelRequest.appointId);

            ConfReservationManager confReservationManager = ConfReservationManager.getInstance();
            final ApmtConfCancelModel apmtConfReservationModel = new ApmtConfCancelModel();
            apmtConfReservationModel.appointId = apmtCancelRequest.appointId;
            confReservationManager.cancelConfReservation(apmtConfReservationModel, ((EventButler) Doraemon.getArtifact("EVENTBUTLER")).newCallback(new ConfObserverCenter.OperConfObserver() {
                @Override
                public void onOperSuccess(Object o) {
                    ApmtConfCancelResultModel apmtConfCancelResultModel = (ApmtConfCancelResultModel) o;
                    // A null result returns without calling onApmtCanceled.
                    if (apmtConfCancelResultModel == null) return;

                    boolean success = false;
                    Logger.info("tele_conf", TAG, "Cancel conf success");
                    // Only code 200 counts as a successful cancel; any other code goes to
                    // showError and the view gets false.
                    if (200 == apmtConfCancelResultModel.code.intValue()) {
                        success = true;
                    } else {
                        if (view != null) {
                            view.showError(String.valueOf(apmtConfCancelResultModel.code), apmtConfCancelResultModel.cause);
                        }
                    }

                    if (view != null) {
                        view.onApmtCanceled(success);
                    }
                }

                @Override
                public void onOperFailed(String code, String reason, Throwable t) {
                    Logger.info("tele_conf",TAG, "Cancel conf reservation failed: " + code + " , reason " + reason);
                    if (view != null) {
                        view.showError(code, reason);
                        view.onApmtCanceled(false);
                    }
                }
            }, ConfObserverCenter.OperConfObserver.class, activity));
        }
    }

    /**
     * Gives the id stored by the last successful create, or null if no create has succeeded on
     * this presenter.
     */
    @Override
    public String getApmtId() {
        return appointId;
    }

}
