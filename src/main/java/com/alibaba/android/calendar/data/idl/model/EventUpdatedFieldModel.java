package com.alibaba.android.calendar.data.idl.model;

/** One field of an event that its last update changed. */
public class EventUpdatedFieldModel {
    public String field;
}
