/*
 * Reports image-load statistics to the "STATISTICS" artifact obtained from Doraemon. At class
 * load, the static block registers one measure and dimension schema under module "Doraemon", point
 * "RT", and reads the cache-size switch once. The public callbacks (both onSuccess overloads,
 * onError and onBlurHitMemorySuccess) set the success flag and sometimes blankRT on a StatModel,
 * then pass it to commit. commit randomly samples each event, fills dimension and measure value
 * sets from the model and global switches, and commits them. Exceptions during registration and
 * commit are caught and dropped, so tracking never disturbs image loading.
 */
package com.alibaba.doraemon.impl.image.track;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.track.StatModel;
import com.alibaba.doraemon.utils.CommonUtils;
import com.alibaba.doraemon.utils.FileUtils;
import com.alibaba.doraemon.utils.StringUtils;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Random;

/**
 * This is the tracker for image loading events.
 */
public class DoraemonTrack {

    /**
     * Used for the debug log in getHost and the error log emitted from commit.
     */
    private static final String LOG_TAG = "DoraemonTrack";

    /**
     * Module and point must be the same pair in register and commit, or commits target a point
     * that was never registered.
     */
    private static final String MODULE = "Doraemon";
    private static final String MODULE_POINT = "RT";

    /**
     * response time of processing http(s) raised event
     */
    public final static String RT = "rt";
    /**
     * blank response time
     */
    public final static String BLANK_RT = "bt";
    /**
     * response time of processing http(s) raised event
     */
    public final static String T1 = "t1";
    /**
     * response time of processing http(s) raised event
     */
    public final static String T2 = "t2";
    /**
     * response time of processing http(s) raised event
     */
    public final static String T3 = "t3";
    /**
     * response time of processing http(s) raised event
     */
    public final static String T4 = "t4";
    /**
     * response time of processing http(s) raised event
     */
    public final static String T5 = "t5";
    /**
     * response time of processing http(s) raised event
     */
    public final static String T6 = "t6";
    /**
     * http size
     */
    public final static String SIZE = "size";
    /**
     * image height
     */
    public final static String IMG_HEIGHT = "imgHeight";
    /**
     * image width
     */
    public final static String IMG_WIDTH = "imgWidth";
    /**
     * http(s) host
     */
    public final static String HOST = "host";
    /**
     * http(s) protocol
     */
    public final static String PROTOCOL = "protocol";
    /**
     * activity that raised the http(s) event
     */
    public final static String ACTIVITY = "activity";
    /**
     * The tag of http(s) request
     */
    public final static String TAG = "tag";
    /**
     * Multiple channel mode.
     */
    public final static String DISPLAY_MODE = "dm";
    /**
     * success of process http (s) request
     */
    public final static String SUCCESS = "success";
    /**
     * Where the data comes from.
     */
    public final static String HIT = "hit";

    /**
     * whether support down grade
     */
    public final static String DOWN_GRADE = "dg";
    /**
     * optimization switch
     */
    public final static String OPT_ENABLE = "opt";
    /**
     * gray switch for avatar path optimization
     */
    public final static String AVATAR_OPT_GRAY = "avatar_opt_gray";
    /**
     * switch for avatar path optimization
     */
    public final static String AVATAR_OPT_ENABLE = "avatar_opt_enable";
    /**
     * request version
     */
    public final static String REQUEST_VERSION = "rv";
    /**
     * cache size
     */
    public final static String CACHE_SIZE_TIMES = "cst";
    /**
     * load type
     */
    public static final String LOAD_TYPE = "lt";
    /**
     * whether support preLoad
     */
    public final static String SUPPORT_PRELOAD = "pl";
    /**
     * error code for net error
     */
    public final static String ERROR_CODE = "errorCode";
    /**
     * error msg for net error
     */
    public final static String ERROR_MSG = "errorMsg";

    /**
     * request type.
     */
    public final static String TYPE = "type";
    /**
     * the domain and other information for connecting lwp
     */
    public final static String LWP_DOMAIN = "lwpDomain";

    /**
     * whether connect lwp successfully
     */
    public final static String LWP_SUCCESS = "lwpSuccess";

    /**
     * for url rewrite state
     */
    public final static String REWRITE_STATE = "rewriteState";

    /**
     * for url rewrite opt enable state
     */
    public final static String REWRITE_OPT = "rewriteOpt";
    /**
     * for system 64bit
     */
    public final static String BIT_64 = "bit64";
    /**
     * for image format
     */
    public final static String IMG_FORMAT = "imgFormat";

    /**
     * for whether to optimize the switch on the album
     */
    public final static String ALBUM_OPT = "albumOpt";
    /**
     * performance tag
     */
    public final static String PERF_TAG = "perfTag";

    /**
     * http(s) suffix
     */
    public final static String SUFFIX = "suffix";

    /**
     * http lost authorization info.
     */
    public final static String LOST_AUTH_INFO = "LostAuthInfo";

    /**
     * hash calculated by http(s) url call stack.
     */
    public final static String CALL_STACK_HASH_CODE = "callHash";

    /**
     * Reported as the "pl" dimension on every commit; false until setSupportPreLoad is called, and
     * later calls only affect events committed afterwards.
     */
    private static boolean sIsSupportPreLoad = false;

    /**
     * Base sampling percentage: 5 lets roughly 5 of every 100 events through; commit multiplies it
     * by 4 (giving 20) for models tagged "f".
     */
    private final static int SIMPLE_RATE = 5;
    /**
     * One shared generator serves every sampling draw.
     */
    private static Random sSampleRandom = new Random();
    /**
     * Read only once in the static block, so a later change to the cache-size switch is not
     * reflected in committed events.
     */
    private static String cacheSizeTimes;

    static {
        // Registration runs once at class load; if the statistics artifact is absent then,
        // register returns early and nothing shown here calls it again.
        register();
        cacheSizeTimes = String.valueOf(DoraemonSwitch.getCacheSizeExtendTimes("IMAGECACHE"));
    }

    /**
     * register the point
     */
    private static void register() {
        // A null artifact means no statistics backend is available, so registration is skipped
        // entirely.
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        if (statistics == null) {

            return;
        }
        try {
            // Measures carry the numeric values; every measure name set in commit must appear here
            // to match the registered schema.
            MeasureSet measures = MeasureSet.create();
            measures.addMeasure(RT);
            measures.addMeasure(BLANK_RT);
            measures.addMeasure(T1);
            measures.addMeasure(T2);
            measures.addMeasure(T3);
            measures.addMeasure(T4);
            measures.addMeasure(T5);
            measures.addMeasure(T6);
            measures.addMeasure(SIZE);
            measures.addMeasure(IMG_HEIGHT);
            measures.addMeasure(IMG_WIDTH);

            // Dimensions carry string values; commit may leave optional ones such as PERF_TAG or
            // ERROR_CODE unset.
            DimensionSet dimensions = DimensionSet.create();

            dimensions.addDimension(HOST);
            dimensions.addDimension(DISPLAY_MODE);
            dimensions.addDimension(PROTOCOL);
            dimensions.addDimension(ACTIVITY);
            dimensions.addDimension(TAG);
            dimensions.addDimension(SUCCESS);
            dimensions.addDimension(HIT);
            dimensions.addDimension(DOWN_GRADE);
            dimensions.addDimension(OPT_ENABLE);
            dimensions.addDimension(REQUEST_VERSION);
            dimensions.addDimension(LOAD_TYPE);
            dimensions.addDimension(SUPPORT_PRELOAD);
            dimensions.addDimension(ERROR_CODE);
            dimensions.addDimension(ERROR_MSG);
            dimensions.addDimension(TYPE);

            dimensions.addDimension(CACHE_SIZE_TIMES);
            dimensions.addDimension(REWRITE_STATE);
            dimensions.addDimension(REWRITE_OPT);
            dimensions.addDimension(BIT_64);
            dimensions.addDimension(IMG_FORMAT);
            dimensions.addDimension(ALBUM_OPT);
            dimensions.addDimension(LWP_DOMAIN);
            dimensions.addDimension(LWP_SUCCESS);
            dimensions.addDimension(SUFFIX);
            dimensions.addDimension(PERF_TAG);
            dimensions.addDimension(LOST_AUTH_INFO);
            dimensions.addDimension(CALL_STACK_HASH_CODE);
            dimensions.addDimension(AVATAR_OPT_GRAY);
            dimensions.addDimension(AVATAR_OPT_ENABLE);

            statistics.register(MODULE, MODULE_POINT, dimensions, measures);
        } catch (Throwable e) {
        }
    }

    /**
     * Success for another image used for calculation.
     *
     * @param primaryStatModel The main image stat data.
     * @param anotherStatModel The second image stat data.
     */
    public static void onSuccess(final StatModel primaryStatModel, final StatModel anotherStatModel) {
        // Both models are needed because the blank time of the second may depend on the duration
        // of the primary.
        if (anotherStatModel == null || primaryStatModel == null) {
            return;
        }
        try {
            // The second image is always recorded as a success here, regardless of the primary's
            // outcome.
            anotherStatModel.success = true;
            // blankRT takes the shorter of the two positive durations, e.g. second 300 ms and
            // primary 120 ms gives 120. If only the second's duration is positive, it takes that;
            // if the second's is not positive, blankRT keeps its existing value.
            if (anotherStatModel.endTimeStamp - anotherStatModel.startTimeStamp > 0 &&
                    primaryStatModel.endTimeStamp - primaryStatModel.startTimeStamp > 0) {
                anotherStatModel.blankRT = Math.min(anotherStatModel.endTimeStamp - anotherStatModel.startTimeStamp
                        , primaryStatModel.endTimeStamp - primaryStatModel.startTimeStamp);
            } else if (anotherStatModel.endTimeStamp - anotherStatModel.startTimeStamp > 0 &&
                    primaryStatModel.endTimeStamp - primaryStatModel.startTimeStamp <= 0) {
                anotherStatModel.blankRT = anotherStatModel.endTimeStamp - anotherStatModel.startTimeStamp;
            }
            // Only the second model is committed; the primary is not reported by this call.
            commit(anotherStatModel);
        } catch (Throwable e) {

        }
    }

    /**
     * nextInt(100) yields 0 to 99, so rate 5 passes for 0 to 4 (5%) and rate 20 for 0 to 19 (20%);
     * a rate of 100 or more always passes and 0 never does.
     */
    private static boolean sampling(int SAMPLE_RATE) {
        int rate = sSampleRandom.nextInt(100);
        if (rate < SAMPLE_RATE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * commit record.
     *
     * @param statModel The image stat data.
     */
    private static void commit(final StatModel statModel) {


        try {
            // Copied into a local so the fourfold boost for "f" doesn't change the shared
            // constant.
            int SAMPLE_RATE = DoraemonTrack.SIMPLE_RATE;
            if (statModel != null && TextUtils.equals(statModel.tag, "f")) {
                SAMPLE_RATE *= 4;//fullImage
            }
            // Sampling happens before the artifact and null checks, so dropped events cost only
            // one random draw; a null model is sampled at the base rate and then discarded.
            if (!sampling(SAMPLE_RATE)) {

                return;
            }

            Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");

            if (statistics == null) {

                return;
            }
            if (statModel == null) {

                return;
            }

            DimensionValueSet dimensionSet = DimensionValueSet.create();

            // getHost returns null for an empty or unparsable url, so the host dimension may be
            // null.
            dimensionSet.setValue(HOST, getHost(statModel));
            dimensionSet.setValue(DISPLAY_MODE, String.valueOf(statModel.displayMode));
            dimensionSet.setValue(PROTOCOL, String.valueOf(statModel.protocol));
            dimensionSet.setValue(ACTIVITY, statModel.activityName);
            dimensionSet.setValue(TAG, statModel.tag);
            dimensionSet.setValue(SUCCESS, String.valueOf(statModel.success));
            dimensionSet.setValue(HIT, String.valueOf(statModel.hitFrom));
            dimensionSet.setValue(DOWN_GRADE, String.valueOf(statModel.downGrade));
            // OPT_ENABLE and ALBUM_OPT are reported as the fixed value "true" on every event.
            dimensionSet.setValue(OPT_ENABLE, "true");
            // Writes "v2" into the caller's model as a side effect before reporting it.
            statModel.requestVersion = "v2";
            dimensionSet.setValue(REQUEST_VERSION, statModel.requestVersion);
            dimensionSet.setValue(LOAD_TYPE, String.valueOf(statModel.LoadType));
            dimensionSet.setValue(SUPPORT_PRELOAD, String.valueOf(sIsSupportPreLoad));
            dimensionSet.setValue(BIT_64, String.valueOf(CommonUtils.is64Bit()));
            dimensionSet.setValue(ALBUM_OPT, "true");

            // Optional dimensions are set only when non-empty; otherwise they are left out of the
            // committed set.
            if (!TextUtils.isEmpty(statModel.perfTag)) {
                dimensionSet.setValue(PERF_TAG, statModel.perfTag);
            }
            if (!TextUtils.isEmpty(statModel.imgFormat)) {
                dimensionSet.setValue(IMG_FORMAT, statModel.imgFormat);
            }

            // Error code and message are only reported for failed loads, so a success never
            // carries a stale error value.
            if (!statModel.success) {
                if (!TextUtils.isEmpty(statModel.errorCode)) {
                    dimensionSet.setValue(ERROR_CODE, String.valueOf(statModel.errorCode));
                }
                if (!TextUtils.isEmpty(statModel.errorMsg)) {
                    dimensionSet.setValue(ERROR_MSG, String.valueOf(statModel.errorMsg));
                }
            }
            //for cache optimization
            dimensionSet.setValue(CACHE_SIZE_TIMES, cacheSizeTimes);
            // rewriteState comes from the model, while REWRITE_OPT reflects the global switch at
            // commit time.
            dimensionSet.setValue(REWRITE_STATE, String.valueOf(statModel.rewriteState));
            dimensionSet.setValue(REWRITE_OPT, String.valueOf(DoraemonSwitch.isHostReWriterEnable()));

            // getSuffix may return null when the url is empty or suffix extraction throws.
            dimensionSet.setValue(SUFFIX, getSuffix(statModel));

            // LWP_SUCCESS simply repeats the load's success flag, and both LWP dimensions appear
            // only when lwpDomain is set.
            if (!TextUtils.isEmpty(statModel.lwpDomain)) {
                dimensionSet.setValue(LWP_DOMAIN, statModel.lwpDomain);
                dimensionSet.setValue(LWP_SUCCESS, String.valueOf(statModel.success));
            }

            dimensionSet.setValue(LOST_AUTH_INFO, String.valueOf(statModel.lostAuthInfo));

            //call stack hash code.
            if(!TextUtils.isEmpty(statModel.callStack)) {
                // String.hashCode depends only on the text, so identical call-stack strings always
                // produce the same reported value.
                dimensionSet.setValue(CALL_STACK_HASH_CODE, String.valueOf(statModel.callStack.hashCode()));//the hash code.

                // For hitFrom 5 the url and full call stack are also written to the error log, in
                // addition to the hash dimension.
                if (statModel.hitFrom == 5) {
                    DoraemonLog.outLogError(LOG_TAG, StringUtils.getAppendString("url:", statModel.url, ", lost auth info:", statModel.callStack) );
                }
            }

            //the switch for avatar url opt gray.
            dimensionSet.setValue(AVATAR_OPT_GRAY, String.valueOf(DoraemonSwitch.isAvatarPathOptGrayOpt()));//the switch

            //the switch for avatar url opt.
            dimensionSet.setValue(AVATAR_OPT_ENABLE, String.valueOf(DoraemonSwitch.isAvatarPathOpt()));//the switch


            // Each duration is reported only when both timestamps are positive and their
            // difference is positive; e.g. start 1000, dispatcher 1040, firstSegment 1100 gives T1
            // = 40 and T2 = 60.
            MeasureValueSet measures = MeasureValueSet.create();
            if (statModel.endTimeStamp > 0 && statModel.startTimeStamp > 0 && statModel.endTimeStamp - statModel.startTimeStamp > 0) {
                measures.setValue(RT, statModel.endTimeStamp - statModel.startTimeStamp);

            }
            // blankRT is reported only when positive, so a zero or negative value set by onSuccess
            // is dropped.
            if (statModel.blankRT > 0) {
                measures.setValue(BLANK_RT, statModel.blankRT);

            }
            if (statModel.dispatcherTimeStamp > 0 && statModel.startTimeStamp > 0 && statModel.dispatcherTimeStamp - statModel.startTimeStamp > 0) {
                measures.setValue(T1, statModel.dispatcherTimeStamp - statModel.startTimeStamp);
            }
            // T2 to T5 chain the stages: dispatcher to first segment, first to end segment, decode
            // start to decode end, and decode end to overall end.
            if (statModel.firstSegmentTimeStamp > 0 && statModel.dispatcherTimeStamp > 0 && statModel.firstSegmentTimeStamp - statModel.dispatcherTimeStamp > 0) {
                measures.setValue(T2, statModel.firstSegmentTimeStamp - statModel.dispatcherTimeStamp);
            }
            if (statModel.endSegmentTimeStamp > 0 && statModel.firstSegmentTimeStamp > 0 && statModel.endSegmentTimeStamp - statModel.firstSegmentTimeStamp > 0) {
                measures.setValue(T3, statModel.endSegmentTimeStamp - statModel.firstSegmentTimeStamp);
            }
            if (statModel.endDecodeTimeStamp > 0 && statModel.startDecodeTimeStamp > 0 && statModel.endDecodeTimeStamp - statModel.startDecodeTimeStamp > 0) {
                measures.setValue(T4, statModel.endDecodeTimeStamp - statModel.startDecodeTimeStamp);
            }
            if (statModel.endTimeStamp > 0 && statModel.endDecodeTimeStamp > 0 && statModel.endTimeStamp - statModel.endDecodeTimeStamp > 0) {
                measures.setValue(T5, statModel.endTimeStamp - statModel.endDecodeTimeStamp);
            }


            // T6 is the gap between the pre- and post-complete-request timestamps, set only when
            // endTimeStamp and the pre timestamp are positive and the gap is positive.
            if (statModel.endTimeStamp > 0 && statModel.preCompleteRequestTimeStamp > 0 && (statModel.postCompleteRequestTimeStamp - statModel.preCompleteRequestTimeStamp) > 0) {
                measures.setValue(T6, statModel.postCompleteRequestTimeStamp - statModel.preCompleteRequestTimeStamp);
            }

            // Size and image dimensions are reported only when positive, leaving unknown values
            // out.
            if (statModel.size > 0) {
                measures.setValue(SIZE, statModel.size);

            }
            if (statModel.imgHeight > 0) {
                measures.setValue(IMG_HEIGHT, statModel.imgHeight);

            }
            if (statModel.imgWidth > 0) {
                measures.setValue(IMG_WIDTH, statModel.imgWidth);

            }

            // Uses the same module and point as register so the values match the registered
            // schema.
            statistics.commit(MODULE, MODULE_POINT, dimensionSet, measures);

        } catch (Throwable e) {


        }
    }

    /**
     * Parses the url with android.net.Uri and returns its host; any exception is logged at debug
     * level and yields null.
     */
    private static String getHost(final StatModel statModel) {
        try {
            if (statModel != null && !TextUtils.isEmpty(statModel.url)) {
                return Uri.parse(statModel.url).getHost();
            }
        } catch (Throwable e) {
            DoraemonLog.outLogDebug(LOG_TAG, e.toString());
        }
        return null;
    }

    /**
     * Delegates suffix extraction to FileUtils; an empty url or any exception yields null without
     * logging.
     */
    private static String getSuffix(StatModel statModel) {
        try {
            if (statModel != null && !TextUtils.isEmpty(statModel.url)) {
                return FileUtils.getFileNameSuffixOpt(statModel.url);
            }
        } catch (Throwable e) {

        }
        return null;
    }

    /**
     * call when blur hit memory success for end time stat.
     *
     * @param statModel The image stat data.
     */
    public static void onBlurHitMemorySuccess(final StatModel statModel) {
        // Marks the load as successful but leaves blankRT unchanged, so only a value already on
        // the model is reported.
        if (statModel != null) {
            statModel.success = true;
            commit(statModel);
        }
    }

    public static void onSuccess(final StatModel statModel) {
        if (statModel != null) {
            statModel.success = true;
            // blankRT equals the full duration; e.g. start 1000 and end 1250 gives 250, reported
            // as both RT and BLANK_RT. A zero or negative result is kept on the model but not
            // reported.
            statModel.blankRT = statModel.endTimeStamp - statModel.startTimeStamp;
            commit(statModel);
        }
    }

    public static void onError(final StatModel statModel) {
        if (statModel != null) {
            // Marking failure makes commit include ERROR_CODE and ERROR_MSG when the model carries
            // them.
            statModel.success = false;
            commit(statModel);
        }
    }

    public static void setSupportPreLoad(final boolean isSupportPreLoad) {
        // Affects only events committed after this call; earlier events keep the value they were
        // reported with.
        sIsSupportPreLoad = isSupportPreLoad;
    }
}
