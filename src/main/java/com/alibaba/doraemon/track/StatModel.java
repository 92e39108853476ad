/*
 * A plain mutable record with no methods, whose public fields are written and read directly by
 * other code. Every field starts at its Java default, so an unset timestamp reads 0 and an unset
 * string reads null.
 */
package com.alibaba.doraemon.track;

/** The timings and facts of one image request, for the RT statistics. */
public class StatModel {

    public boolean success;
    public String url;
    public String tag;
    public String activityName;
    public String perfTag;
    public String imgFormat;
    public String errorCode;
    public String errorMsg;
    public String lwpDomain;
    public String callStack;
    public String requestVersion;
    public int displayMode;
    public int protocol;
    public int hitFrom;
    public boolean downGrade;
    public int LoadType;
    public int rewriteState;
    public boolean lostAuthInfo;

    /**
     * Points in time rather than durations; a stage's length is the difference of two of them, and
     * it comes out wrong if either is still 0.
     */
    public long startTimeStamp;
    public long endTimeStamp;
    public long blankRT;
    public long dispatcherTimeStamp;
    public long firstSegmentTimeStamp;
    public long endSegmentTimeStamp;
    public long startDecodeTimeStamp;
    public long endDecodeTimeStamp;
    public long preCompleteRequestTimeStamp;
    public long postCompleteRequestTimeStamp;
    public long size;
    public int imgHeight;
    public int imgWidth;
}
