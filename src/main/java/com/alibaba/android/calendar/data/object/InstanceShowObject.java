package com.alibaba.android.calendar.data.object;

/** An occurrence of an event as a notice lists it. */
public class InstanceShowObject {
}
