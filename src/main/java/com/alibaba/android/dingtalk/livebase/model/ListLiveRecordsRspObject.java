package com.alibaba.android.dingtalk.livebase.model;

/**
 * A page of a group's live records as the server lists them.
 */
public class ListLiveRecordsRspObject {
}
