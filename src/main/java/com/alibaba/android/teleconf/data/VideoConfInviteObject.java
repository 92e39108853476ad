/*
 * Copies a video conference detail model into a serializable invite whose member list starts with
 * the caller.
 */
package com.alibaba.android.teleconf.data;

import com.alibaba.android.teleconf.sdk.idl.model.VideoConferenceDetailInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An invitation into a video conference: the conference, its caller and the members.
 */
public class VideoConfInviteObject implements Serializable {
    public String conferenceId;
    public String title;
    public long callerId;
    public List<Long> memberIds = new ArrayList<>();

    /**
     * A null model yields an empty invite with callerId 0 and no members. A null callerId becomes
     * 0 and is still added as the first member, and accepted callees follow, so callerId 5 with
     * acceptCalleeIds [7, 9] gives memberIds [5, 7, 9].
     */
    public static VideoConfInviteObject fromIDL(VideoConferenceDetailInfoModel model) {
        VideoConfInviteObject invite = new VideoConfInviteObject();
        if (model != null) {
            invite.conferenceId = model.conferenceId;
            invite.title = model.title;
            invite.callerId = model.callerId == null ? 0L : model.callerId;
            invite.memberIds.add(invite.callerId);
            if (model.acceptCalleeIds != null) {
                invite.memberIds.addAll(model.acceptCalleeIds);
            }
        }
        return invite;
    }
}
