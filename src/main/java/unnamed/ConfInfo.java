/*
 * Plain data holder for one reserved conference, adding to ApmtBaseObject its caller, title, start
 * time, durations, status and join details, and three lists of callee uids split by answer.
 */
package unnamed;

import com.alibaba.android.teleconf.data.ApmtBaseObject;

import java.util.List;

/**
 * A reserved conference as the detail screen shows it.
 */
public class ConfInfo extends ApmtBaseObject {
    public long callerId;
    public String callerNick;
    public String title;
    public long startTime;
    public long predDuration;
    public long confDuration;
    public int apmtStatus;
    public String conferenceId;
    public String appointId;
    public boolean confInProcessing;
    public int memberJoinStatus;
    public String memberJoinStatusDesc;
    public List<Long> acceptCalleeIds;
    public List<Long> rejectCalleeIds;
    public List<Long> unreadCalleeIds;
}
