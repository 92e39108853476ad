package com.alibaba.android.calendar.base.interfaces.data.idl;

/** How an event repeats: its frequency (DAILY, WEEKLY, MONTHLY, YEARLY) every interval units. */
public class RecurRuleModel {
    public String freq;
    public int interval = 1;
}
