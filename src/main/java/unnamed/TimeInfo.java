package unnamed;

import com.alibaba.android.calendar.base.interfaces.data.idl.RecurRuleModel;

/** When an event takes place, in epoch milliseconds, and how it repeats. */
public class TimeInfo {
    public long startTime;
    public long endTime;
    public boolean allDay;
    public RecurRuleModel recurRule;
}
