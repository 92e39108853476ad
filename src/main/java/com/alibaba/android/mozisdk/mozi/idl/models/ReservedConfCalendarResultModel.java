/*
 * Holds the reserved conferences returned for the calendar request. decode stores field 1 and
 * skips every other id.
 */
package com.alibaba.android.mozisdk.mozi.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The reserved conferences of the signed-in user.
 */
public final class ReservedConfCalendarResultModel implements Marshal {
    @FieldId(1)
    public List<ReservedConfCalendarModel> calendarList;

    @Override
    @SuppressWarnings("unchecked")
    public final void decode(int i, Object o) {
        switch (i) {
            case 1:
                // The cast is unchecked, so element types are checked only when an element is read
                // as ReservedConfCalendarModel.
                this.calendarList = (List<ReservedConfCalendarModel>) o;
                break;
            default:
                break;
        }
    }
}
