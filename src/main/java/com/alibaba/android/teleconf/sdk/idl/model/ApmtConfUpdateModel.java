/*
 * Carries a change to an existing reservation, picked by appointId. It has the same caller,
 * callee, title, time and duration fields as a new reservation, plus refuseIds.
 */
package com.alibaba.android.teleconf.sdk.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * A request to change a reservation.
 */
public final class ApmtConfUpdateModel implements Marshal {
    @FieldId(1)
    public Long callerId;
    @FieldId(2)
    public List<Long> calleeIds;
    @FieldId(3)
    public String title;
    @FieldId(4)
    public Long startTime;
    @FieldId(5)
    public Long duration;
    /**
     * Ids 6 and 7 mean appointId and refuseIds here, and enableDing moves to id 8, while
     * ApmtConfCreateModel uses id 6 for enableDing. The two decode tables therefore cannot be
     * shared.
     */
    @FieldId(6)
    public String appointId;
    @FieldId(7)
    public List<Long> refuseIds;
    @FieldId(8)
    public Boolean enableDing;

    /**
     * Unknown ids are ignored, and the list casts check only that the value is a List.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                this.callerId = (Long) o;
                break;
            case 2:
                this.calleeIds = (List<Long>) o;
                break;
            case 3:
                this.title = (String) o;
                break;
            case 4:
                this.startTime = (Long) o;
                break;
            case 5:
                this.duration = (Long) o;
                break;
            case 6:
                this.appointId = (String) o;
                break;
            case 7:
                this.refuseIds = (List<Long>) o;
                break;
            case 8:
                this.enableDing = (Boolean) o;
                break;
            default:
                break;
        }
    }
}
