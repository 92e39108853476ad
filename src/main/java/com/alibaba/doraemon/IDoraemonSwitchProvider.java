package com.alibaba.doraemon;

import java.util.Map;

/**
 * This class is for switch of doraemon
 */
public abstract class IDoraemonSwitchProvider {

    /**
     * Default value is false
     */
    public boolean enableCloseCachedInputStream() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isDebugLogEnable() {
        return false;
    }

    /**
     * The base provider always returns 200. A subclass overrides it to change the threshold.
     */
    public int getAmplitudeThresholdValue() {
        return 200;
    }

    /**
     * Default value is true
     */
    public boolean trackMaxAmplitudeEnable() {
        return true;
    }

    /**
     * Returns defaultValue by default
     */
    public boolean isFeatureOpen(String group, String key, boolean defaultValue) {
        return defaultValue;
    }

    /**
     * The base provider ignores group, key and supportCache and hands back the caller's own value,
     * so the caller's fallback applies until a subclass overrides this.
     */
    public boolean getBooleanSwitchValue(String group, String key, boolean value, boolean supportCache) {
        return value;
    }

    /**
     * The caller's value comes back unchanged, so a null passed in is returned as null.
     */
    public String getStringSwitchValue(String group, String key, String value, boolean supportCache) {
        return value;
    }

    /**
     * As with the other lookups, the given value is returned as is and group and key are not read.
     */
    public String getABKeyString(String group, String key, String value) {
        return value;
    }

    /**
     * Default value is false
     */
    public boolean isLowMemoryDevice() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isTrimOpt() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isDispatcherOptEnble() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isThreadTaskRunnerOptEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isSupportLargeWidthBitmap() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isTraceFLExecutorMultipleEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isEnableTraceFLHandleThread() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isPicHugeDownLoadAsyncEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isResumeRequestAsyncEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isHostSettingSwitchDisabled() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isMergeRequestOptEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isGetAuthMediaUrlCaseQuery() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isRequestResponseOptEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isPicTimeOutTraceEnabled() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isHostReWriterEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isLoggerWriteBufferOpt() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isBitmapRecycleForbidden() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isLifecycleOptEnable() {
        return false;
    }

    /**
     * Default value is true
     */
    public boolean isEnableInternalImageCache() {
        return true;
    }

    /**
     * Default value is false
     */
    public boolean isSmallImageAsync() {
        return false;
    }

    /**
     * Default value is 1
     */
    public int getRecordingAudioSource() {
        return 1;
    }

    /**
     * Default value is false
     */
    public boolean isTraceInfoForceUseWorkThread() {
        return false;
    }

    /**
     * Default value is 1.0
     */
    public String fullFlowDefaultVersion(String bizName) {
        // bizName is not read here, so every business gets "1.0".
        return "1.0";
    }

    /**
     * Default value is "0"
     */
    public String getLogSelector() {
        // This must stay equal to HolmesManager.TRACE_ONLY. "0" makes isOnlyTrace true and
        // isDoubleWrite false.
        return "0";
    }

    /**
     * Default value is false
     */
    public boolean isTaskRunnerSafeThreadEnabled() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isTraceFileLimit() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isSampleFilter(String bizType, String subtype) {
        // This returns false for every bizType and subtype pair, so nothing is filtered unless a
        // subclass overrides it.
        return false;
    }

    /**
     * Default value is 1
     */
    public int getCacheSizeExtendTimes(String bizType) {
        return 1;
    }

    /**
     * Default value is false
     */
    public boolean isTraceSupportDelay() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean modifyTraceThreadPriority() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean fixImgHasCacheAnrEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isCheckFileLimitAsyc() {
        return false;
    }

    /**
     * Default value is Long.MAX_VALUE
     */
    public long getConfigAlarmMaxTime(String bizName, String key, long defaultTime) {
        // defaultTime is ignored. Callers get Long.MAX_VALUE, which no long duration can exceed.
        return Long.MAX_VALUE;
    }

    /**
     * Default value is false
     */
    public boolean isFLDelayCloseOptEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isViewPoolOpt() {
        return false;
    }

    /**
     * This is a no-op hook. Cost reports are dropped unless a subclass overrides it.
     */
    public void logCost(String tag, long cost) {

    }

    /**
     * Default value is true
     */
    public boolean traceCategoryMap6Enable() {
        return true;
    }

    /**
     * Default value is false
     */
    public boolean traceCategoryMap7Enable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean configNewUrl4UTEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isNewHost4UTEnable() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean isNewHost4CrashReporterEnable() {
        return false;
    }


    /**
     * Default value is ""
     */
    public String traceCategoryMapAllConfig() {
        return "";
    }

    /**
     * Default value is false
     */
    public boolean isBasePoolInvariantAssertFix() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean traceThreadOpt() {
        return false;
    }

    /**
     * Default value is false
     */
    public boolean traceLockOpt() {
        return false;
    }

    public boolean isSupportSuperLongImageOpt() {
        return false;
    }

    /**
     * This is a no-op. The type and body are discarded by the base provider.
     */
    public void audioReportEmas(int type, String body) {

    }

    public boolean isAvatarPathOpt() {
        return false;
    }


    public boolean isIgnoreHttpErrorRetryWhenCancelFeatureOpen() {
        return false;
    }

    public boolean isHttpRequestAppendQueryParamForDingtalk() {
        return false;
    }

    public boolean isHttpRequestAppendQueryParamEnable() {
        return false;
    }

    public boolean appendPortToHost() {
        return false;
    }

    public boolean isAudioRecorderUseCommon() {
        return false;
    }

    public boolean isGp() {
        return false;
    }


    public boolean isAudioRecordFileCreateOpt() {
        return false;
    }

    public boolean isAudioMagicianResetOpt() {
        return false;
    }


    public boolean isFixCacheArtifact() {
        return false;
    }

    /**
     * This is a no-op. errorResult is not read, so null is accepted here.
     */
    public void alarm(String action, int action_type, Map<String, String> errorResult) {

    }

    /**
     * This is a no-op. All four strings are discarded.
     */
    public void commitRateFail(String errorPageName,String featrueName, String info, String error) {

    }

    /**
     * Both callbacks receive the same AlarmParams type, which can only be made through its
     * Builder.
     */
    public interface IUnifyAlarm {

        boolean shouldAlarm(AlarmParams alarmParams);

        void handleAlarm(AlarmParams alarmParams);

        class AlarmParams {

            /**
             * Fields the Builder never sets stay at Java defaults: null strings, false and 0.
             */
            private String mBizType;
            private String mSubType;
            private String mUnique;
            private boolean mIsSuccess;
            private long mTotalSize;
            private long mCost;
            private String mLogDetail;
            private String mExtra;

            public String getBizType() {
                return mBizType;
            }

            public String getSubType() {
                return mSubType;
            }

            public String getUnique() {
                return mUnique;
            }

            public boolean isSuccess() {
                return mIsSuccess;
            }

            public long getTotalSize() {
                return mTotalSize;
            }

            public long getCost() {
                return mCost;
            }

            public String getExtra() {
                return mExtra;
            }

            public String getLogDetail() {
                return mLogDetail;
            }

            /**
             * The constructor is private, so instances come only from Builder.
             */
            private AlarmParams() {

            }

            public static class Builder {

                /**
                 * Every setter writes straight into this one instance.
                 */
                private AlarmParams mParams;

                public Builder() {
                    mParams = new AlarmParams();
                }

                public Builder bizType(String type) {
                    mParams.mBizType = type;
                    return this;
                }

                public Builder subType(String type) {
                    mParams.mSubType = type;
                    return this;
                }

                public Builder unique(String unique) {
                    mParams.mUnique = unique;
                    return this;
                }

                public Builder isSuccess(boolean success) {
                    mParams.mIsSuccess = success;
                    return this;
                }

                public Builder totalSize(long size) {
                    mParams.mTotalSize = size;
                    return this;
                }

                public Builder cost(long cost) {
                    mParams.mCost = cost;
                    return this;
                }

                public Builder logDetail(String detail) {
                    mParams.mLogDetail = detail;
                    return this;
                }

                public Builder extra(String extra) {
                    mParams.mExtra = extra;
                    return this;
                }

                /**
                 * This returns the same object each time, not a copy. Setters called after build()
                 * change params already handed out.
                 */
                public AlarmParams build() {
                    return mParams;
                }
            }
        }
    }

    /**
     * Default value is null
     */
    public IUnifyAlarm getUnifyAlarm(String bizType) {
        // Callers must handle null, because the base provider offers no alarm handler for any
        // bizType.
        return null;
    }

    /**
     * This is a no-op. errorResult and eventID are not used by the base provider.
     */
    public void robotAlarm(String bizType, Map<String, String> errorResult, int eventID) {

    }

}
