package com.alibaba.android.dingtalkbase.hotpatch;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.instant.AppContext;
import com.alibaba.android.dingtalk.instant.ErrorCode;
import com.alibaba.android.dingtalk.instant.PatchConfig;
import com.alibaba.android.dingtalk.instant.data.InstantUpdateInfo;
import com.alibaba.android.dingtalk.instant.listener.OnApplyPatchListener;
import com.alibaba.android.dingtalk.instant.processor.BaseHotPatchProcessor;
import com.alibaba.android.dingtalk.instant.processor.InstantRunProcessor;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.androidutils.ProcessUtils;
import com.alibaba.doraemon.androidutils.ToastUtils;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.utils.IOUtils;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.android.alibaba.ip.common.IPatchVerifier;
import com.android.alibaba.ip.common.Log;
import com.android.alibaba.ip.runtime.Paths;
import com.android.alibaba.ip.server.FileManager;
import com.android.alibaba.ip.server.InstantPatcher;
import com.android.alibaba.ip.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.AppVersionHelper;
import unnamed.AppVersionToastTask;
import unnamed.ChannelResolver;
import unnamed.GaeaPatchScheduler;
import unnamed.HotPatchFailureStats;
import unnamed.HotPatchTracker;
import unnamed.MainThreadHandler;
import unnamed.MessageBuilder2;
import unnamed.PatchDebugHelper;
import unnamed.PatchEventReporter;
import unnamed.PatchFetchGate;
import unnamed.PatchLogPrinter;
import unnamed.PatchLogger;
import unnamed.StreamFileWriter;

/**
 * One instance is stored in the static instance field by initAndApply, and other entry points
 * reach it through getInstance, which throws until that has happened.
 */
public final class InstantRunManager {

	/**
	 * Wall-clock millis stamped when a download starts; the download and install stage reports
	 * subtract it from the current time, so a download begun at 1000 and applied at 4500 reports a
	 * cost of 3500.
	 */
	long                        downloadStartTime;
	/**
	 * 热修复 补丁版本
	 */
	long                        patchVersion;
	/**
	 * Set only after a successful fetch while the repeat-fetch gate is closed; once true, later
	 * fetchPatchInfo calls return early. Volatile so a value written from the fetcher's callback
	 * is seen by the next caller.
	 */
	private volatile boolean isFetchedPatchInfo = false;
	/**
	 * Performs apply, rollback, verification and installation; built in the constructor from the
	 * PatchConfig and used by every patch path here.
	 */
	public        BaseHotPatchProcessor processor;
    /**
     * Assigned by initAndApply; the apply listener reads it directly rather than through
     * getInstance and checks it for null instead of throwing.
     */
    static        InstantRunManager     instance;
    /**
     * Static flag that blocks a second download while one is in flight: downloadPatch sets it
     * before starting the request and the response callback clears it first thing, so every
     * completed response, including failures, reopens the gate.
     */
    private static final AtomicBoolean     isDownloading = new AtomicBoolean(false);
    /**
     * Source credited to apply outcomes in the listener; it starts as FROM_INIT_APPLY, is set to
     * that again after the startup apply, and is switched to the download's source just before the
     * processor installs a downloaded patch.
     */
    static volatile      HotPatchSource    currentSource = HotPatchSource.FROM_INIT_APPLY;

	/**
	 * Sets the patch library's logging sink first, then builds the processor from the prepared
	 * config.
	 */
	private InstantRunManager(PatchConfig patchConfig) {
        Log.logging = new PatchLogPrinter();
		processor = new InstantRunProcessor(patchConfig);
	}

	public interface OnFetchPatchInfoSuccessCallback {
		void onSuccess();
	}

    /**
     * Returns the shared manager or throws a RuntimeException if initAndApply has not created it
     * yet; nothing is created lazily here because building one needs a Context.
     */
    public static InstantRunManager getInstance() {
        InstantRunManager instantRunManager;
        instantRunManager = instance;
        if (instantRunManager == null) {
            throw new RuntimeException(
                "[InstantPatchManager] please call initAndApply method before.");
        } else {
            return instantRunManager;
        }
    }

    /**
     * Must run before any other use; a null context makes it a silent no-op, leaving getInstance
     * to throw later. It registers the instant-patch statistics with six dimensions and no
     * measures, builds the config with version name, version code and an apply listener, creates
     * the instance and applies whatever patch is already present.
     */
    public static void initAndApply(Context context) {
        if (context == null) {
            return;
        }

        ((Statistics) Doraemon.getArtifact("STATISTICS")).register(
            "update_instantpatch",
            "instantpatch",
            DimensionSet.create().addDimension("toVersion").addDimension("stage")
                .addDimension("cost").addDimension("success").addDimension("error_code")
                .addDimension("error_msg"), MeasureSet.create());
        // The listener set on this builder is where apply outcomes are reported; it reads
        // currentSource, so the value at callback time decides which source gets credit.
        PatchConfig.Builder builder = new PatchConfig.Builder(context);
        PatchConfig build = builder
            .setAppVersionName(AppVersionHelper.getVersionName(context))
            .setAppVersionCode(AppVersionHelper.getVersionCode(context))
            .setOnApplyPatchListener(new OnApplyPatchListener() {

                @Override
                public final void onPatchApplyStart() {
                    HotPatchTracker.getInstance();
                    HotPatchTracker.onApplyStart();
                }

                @Override
                public final void onPatchApplySuccess() {
                    HotPatchTracker.getInstance();
                    // Credits success to whichever source is current: FROM_INIT_APPLY at startup,
                    // or the download's source set just before handlePatches.
                    HotPatchTracker.onStageSuccess("HotPatchApply", currentSource.value);
                    PatchLogger.log("[HotPatchStatistics] onPatchApplySuccess");
                    // Install cost is the time since downloadPatch last stamped downloadStartTime,
                    // reported against the version stamped there too.
                    if (InstantRunManager.instance != null) {
                        PatchEventReporter.reportStage("install",
                            System.currentTimeMillis() - InstantRunManager.instance.downloadStartTime,
                            InstantRunManager.instance.patchVersion);
                    }
                }

                @Override
                public final void onPatchApplyFailed(String s, String s1) {
                    // An already existing patch is only logged; the method returns before any
                    // tracker, failure statistics or event report.
                    if (ErrorCode.PATCH_HAS_EXISTS.getCode().equals(s)) {
                        PatchLogger.log("code: ", s, " ,msg: ", s1);
                        return;
                    }
                    HotPatchTracker.getInstance();
                    // Null code or message become empty strings for the tracker and the failure
                    // stats, while the event reporter below receives them unchanged.
                    HotPatchTracker.onStageFailed(
                        "HotPatchApply",
                        s == null ? "" : s,
                        s1 == null ? "" : s1,
                        InstantRunManager.currentSource.value);
                    HotPatchFailureStats.reportFailure("[HotPatchStatistics]  onPatchApplyFailed",
                        s == null ? "" : s,
                        s1 == null ? "" : s1);
                    if (InstantRunManager.instance != null) {
                        PatchEventReporter.reportError("install",
                            s,
                            s1,
                            InstantRunManager.instance.patchVersion);
                    }
                }
            }).build();
        // Guards against a builder that produced no config or no context; unlike the null-context
        // check at the top, this one throws.
        if (build == null || build.getContext() == null) {
            throw new RuntimeException(
                "[InstantPatchManager]  init param invalid, context=null");
        }
        // AppContext is initialised before the instance exists; the download path later reads the
        // package name and application context from it.
        AppContext.init(build.getContext());
        instance = new InstantRunManager(build);
        // Applies any patch the processor already has stored, straight after construction; the
        // source is then pinned to FROM_INIT_APPLY.
        getInstance().processor.apply();
        currentSource = HotPatchSource.FROM_INIT_APPLY;
    }

    /**
     * Returns false only when the resolved channel equals the single excluded value, so a null or
     * any other channel counts as supported.
     */
    private static boolean isSupported() {
        String channel = ChannelResolver.getChannel(AppContextHolder.getInstance().getContext());
        boolean isSupport = !TextUtils.equals("212200", channel);
        PatchLogger.log("[InstantPatchManager] channel=", channel, ", isSupport=",
            String.valueOf(isSupport));
        return isSupport;
    }

	/**
	 * fetch pathcinfo from server and try to apply the patch file.
	 */
	public final synchronized void fetchPatchInfo(PatchInfoFetcher fetcher) {
        PatchLogger.log("[InstantPatchManager] fetchPatchInfo");
        // On an unsupported channel the processor's patch state is cleared and nothing is fetched.
        if (!isSupported()) {
            processor.clear();
            return;
        }

        // Skips only when a fetch has already succeeded and repeats are not allowed; a failed
        // fetch leaves the flag false, so the next call tries again.
        if (isFetchedPatchInfo && !PatchFetchGate.isRepeatFetchAllowed()) {
            PatchLogger.log("[InstantPatchManager] fetchPatchInfo mIsFetchedPatchInfo=",
                    String.valueOf(isFetchedPatchInfo));
            return;
        }

        HotPatchTracker.getInstance();
        HotPatchTracker.onFetchStart();
        // The fetcher decides where the info comes from and reports that source back, so the same
        // callbacks serve every fetch channel.
        fetcher.doFetch(new PatchInfoCallback() {

            @Override
            public final void onSuccess(HotPatchSource source, String result) {
                PatchLogger.log("[InstantPatchManager] fetchConfig onSuccess result=",
                    result, " ,source: ", source.value);
                // The flag is raised only on success and only when repeats are off, matching the
                // early-return check above.
                if (!PatchFetchGate.isRepeatFetchAllowed()) {
                    isFetchedPatchInfo = true;
                }
                // handlePatchInfo is synchronized on this manager, so it waits while another patch
                // operation holds the lock.
                handlePatchInfo(source, result);
            }

            @Override
            public final void onFailure(HotPatchSource source, int statusCode, String msg) {
                PatchLogger.log("[InstantPatchManager] fetchConfig onFail code="
                        + String.valueOf(statusCode), ", msg=", msg, " ,source: ", source.value);
                HotPatchTracker.getInstance();
                // Failures are tracked with the status code as text and an empty message in place
                // of null; isFetchedPatchInfo stays unchanged.
                HotPatchTracker.onStageFailed("HotPatchInfoFetch",
                    String.valueOf(statusCode),
                    msg == null ? "" : msg,
                    source.value);
                HotPatchFailureStats.reportFailure("[HotPatchStatistics] onFetchPatchConfigFailed",
                    String.valueOf(statusCode),
                    msg == null ? "" : msg);
            }
        });
	}

	/**
	 * Checks whether the temp dex file for this patch version is already on disk and usable. All
	 * five conditions must hold: the file exists, its MD5 equals the info's MD5, a verifier is
	 * present, the APK is not a debug build, and the verifier authenticates the file. Any failed
	 * condition yields false, which lets handlePatchInfo go on to a download.
	 */
	private synchronized boolean hasLocalValidPatch(final InstantUpdateInfo patchInfo) {
        boolean authenticated;
        InstantPatcher.FileState state;

        state = FileManager.getTempDexFile(patchInfo.getPatchVersion(), false);
        if (state.file == null || !state.file.exists()) {
            return false;
        }

        String md5 = FileUtils.getMD5(state.file);
        boolean equals = patchInfo.getMd5().equals(md5);
        InstantPatcher patcher = InstantPatcher
            .create(AppContextHolder.getInstance().getContext());
        IPatchVerifier patchVerifier = patcher.getPatchVerifier();
        // In a debug APK authentication is never attempted, so a local file is never accepted
        // there and the patch is downloaded again.
        if (patchVerifier != null && !patcher.isApkInDebug() &&
            patchVerifier.authenticate(state.file)) {
            authenticated = true;
        } else {
            authenticated = false;
        }

        if (!equals || !authenticated) {
            return false;
        } else {
            return true;
        }
	}

	/**
	 * Decides what to do with one piece of patch info JSON, checking in a fixed order. Unparseable
	 * info is dropped; a rollback request is carried out and ends processing; then info already
	 * patched, info failing verification, a valid local copy and an active download each stop it.
	 * Only info passing every check is marked accepted and downloaded.
	 */
	private synchronized void handlePatchInfo(final HotPatchSource source, final String patchInfo) {
        final InstantUpdateInfo info = InstantUpdateInfo.parse(patchInfo);
        if (info == null) {
            PatchLogger.log("[InstantPatchManager] server no patch info. patchInfo is null, source: "
                    + source.value);
            return;
        }

        // The restart-in-background option is copied onto the info from configuration before any
        // branch, so rollback and the processor both see it.
        info.isSupportRestartProcessIfAppInBackground =
                GaeaConfigInterface.b().a(Module.GENERAL.getValue(),
                        "key_enable_hotpatch_support_restart_process_android", false, true);

        // Rollback ends handling whether it succeeds or fails; no download follows.
        if (info.isRollback()) {
            HotPatchTracker.getInstance();
            HotPatchTracker.onRollbackStart();
            if (processor.rollback(info)) {
                HotPatchTracker.getInstance();
                HotPatchTracker.onRollbackSuccess(source.value);
            } else {
                HotPatchTracker.getInstance();
                HotPatchTracker.onRollbackFailed("2010", "patch rollback is failed", source.value);
            }
            return;
        }

        // hasPatched runs before verify and the disk check, so an already applied version never
        // triggers file hashing.
        if (processor.hasPatched(info)) {
            PatchLogger.log("[InstantPatchManager] patch has patched, source: " + source.value);
            return;
        }

        if (!processor.verify(info)) {
            PatchLogger.log("[InstantPatchManager] patch Info verify not pass. " + source.value);
            return;
        }

        if (hasLocalValidPatch(info)) {
            PatchLogger.log("[InstantPatchManager] local valid patch has existed. source: "
                            + source.value);
            return;
        }

        // A download already in flight causes this info to be dropped, not queued.
        if (isDownloading.get()) {
            PatchLogger.log("[InstantPatchManager] patch has already downloading. "
                    + source.value);
            return;
        }

        HotPatchTracker.getInstance();
        HotPatchTracker.onPatchInfoAccepted(source.value);
        // Push-sourced info is passed with its raw JSON to GaeaPatchScheduler, which starts the
        // download later through the runnable; every other source downloads at once.
        if (source == HotPatchSource.FROM_GAEA_PUSH) {
            GaeaPatchScheduler.schedule(patchInfo, new Runnable() {
                @Override
                public final void run() {
                    downloadPatch(source, info);
                }
            });
            return;
        }
        downloadPatch(source, info);
	}

    /**
     * Starts an asynchronous, non-cached download of the patch URL and does all validation and
     * installation in the response callback. Before the request it raises isDownloading and stamps
     * the start time and the version that every later report uses.
     */
    private synchronized void downloadPatch(final HotPatchSource source,
            final InstantUpdateInfo info) {
        // Missing info or URL stops here before the download flag is raised, so no later download
        // is blocked.
        if (info == null || TextUtils.isEmpty(info.getPatchUrl())) {
            PatchLogger.log("[InstantPatchManager] downloadPatch. patch url is null, source: "
                    + source.value);
            return;
        }
        isDownloading.set(true);

        this.downloadStartTime = System.currentTimeMillis();
        this.patchVersion = info.getPatchVersion();
        // The revupdate stage is reported before the request with zero cost, marking this version
        // as being downloaded.
        PatchEventReporter.reportStage("revupdate", 0L, info.getPatchVersion());
        HotPatchTracker.getInstance();
        HotPatchTracker.onDownloadStart();
        ((Request) Doraemon.getArtifact("REQUEST"))
                .setRequestUrl(info.getPatchUrl())
                .setCacheKey(
                        info.getPatchUrl() + "-" + System.currentTimeMillis() + "-"
                                + Math.random()).setCacheable(false)
                .setResponseReceiver(new ResponseReceiver() {

                    // Runs when the request completes. The request is built with a cache key made
                    // of the URL, the current time and a random number, and with caching off, so
                    // no two downloads share a cache key.
                    @Override
                    public final void onRequestFinsh(Request request,
                            Response response) {
                        // Cleared before any check so every exit below, success or failure, allows
                        // the next download.
                        isDownloading.set(false);
                        if (response == null) {
                            HotPatchTracker.getInstance();
                            HotPatchTracker
                                    .onDownloadFailed(ErrorCode.DOWNLOAD_RESPONSE_IS_NULL, source.value);
                            PatchLogger
                                    .log("downloadFile onRequestFinish response=null, source: "
                                            + source.value);
                            PatchEventReporter.reportError("download",
                                    ErrorCode.DOWNLOAD_RESPONSE_IS_NULL.getCode(),
                                    ErrorCode.DOWNLOAD_RESPONSE_IS_NULL.getReason(),
                                    patchVersion);
                            return;
                        }

                        PatchLogger.log(MessageBuilder2.concat(
                                "downloadFile onRequestFinish:",
                                info.getPatchUrl(), ", success=",
                                String.valueOf(response.isSuccess()),
                                ", statusCode=",
                                String.valueOf(response.getStatusCode()),
                                ", source: ", source.value));
                        // A response that arrived but is not successful is reported with a fixed
                        // message rather than the error code's reason.
                        if (!response.isSuccess()) {
                            HotPatchTracker.getInstance();
                            HotPatchTracker
                                    .onDownloadFailed(ErrorCode.DOWNLOAD_RESPONSE_IS_NOT_SUCCESS,
                                            source.value);
                            PatchEventReporter.reportError("download",
                                    ErrorCode.DOWNLOAD_RESPONSE_IS_NOT_SUCCESS.getCode(),
                                    "onPatchDownloadFailed.", patchVersion);
                            return;
                        }

                        final RequestInputStream responseBody = response.getResponseBody();
                        if (responseBody == null) {
                            PatchLogger
                                    .log(" onRequestFinish response body is null, source: "
                                            + source.value);
                            HotPatchTracker.getInstance();
                            HotPatchTracker
                                    .onDownloadFailed(ErrorCode.DOWNLOAD_RESPONSE_BODY_IS_NULL,
                                            source.value);
                            PatchEventReporter
                                    .reportError("download",
                                            ErrorCode.DOWNLOAD_RESPONSE_BODY_IS_NULL.getCode(),
                                            ErrorCode.DOWNLOAD_RESPONSE_BODY_IS_NULL.getReason(),
                                            patchVersion);
                            return;
                        }

                        // Everything from writing the file to handing it to the processor sits
                        // inside this try; any exception is reported as DOWNLOAD_EXCEPTION, and
                        // the body stream is closed in finally either way.
                        try {
                            File saveToFile = null;
                            // The call keyed on the write-file-v2 flag chooses the writer: true
                            // uses the saveToFile helper, which tracks save stages and returns
                            // null on a write failure; false writes inline here, where a write
                            // failure throws into the catch below.
                            if (GaeaConfigInterface.b()
                                    .a(Module.GENERAL.getValue(),
                                            "key_enable_hotpatch_write_file_v2_android",
                                            false, true)) {
                                saveToFile = saveToFile(info.getPatchUrl(),
                                        responseBody, source.value);
                            } else {
                                // The file name is the URL's last path segment: lastIndexOf("/") +
                                // 1 points just past the final slash, so a URL ending in
                                // /dir/patch.zip gives patch.zip and the temp name patch.zip.temp;
                                // a URL with no slash gives -1 + 1 = 0 and the whole URL is used.
                                String patchFileName = info.getPatchUrl().substring(
                                        info.getPatchUrl().lastIndexOf("/") + 1,
                                        info.getPatchUrl().length());
                                String patchTempFileName = patchFileName + ".temp";
                                // The inline path resolves the data directory from the package
                                // name and creates missing parents with mkdirs.
                                File fileDir = new File(Paths.getDataDirectory(AppContext
                                    .getInstance().getPackageName()));
                                if (!fileDir.exists()) {
                                    fileDir.mkdirs();
                                }

                                File patchTempFile = new File(fileDir,
                                    patchTempFileName);
                                // A temp file left by an earlier attempt is removed before
                                // writing.
                                if (patchTempFile.exists()) {
                                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(patchTempFile);
                                }
                                // Bytes go to the temp name first and reach the final name only
                                // through the rename after the write returns.
                                StreamFileWriter.write(patchTempFile, responseBody);

                                PatchLogger.log(
                                        MessageBuilder2.concat("[InstantPatchManager] saveToFile=",
                                                "true"));
                                saveToFile = new File(fileDir, patchFileName);
                                patchTempFile.renameTo(saveToFile);
                                PatchLogger.log(
                                        MessageBuilder2.concat("[InstantPatchManager] saveToFile path=",
                                                saveToFile.getAbsolutePath(),
                                                ", size=",
                                                String.valueOf(saveToFile.length())));
                            }

                            // Only the helper path can yield null here; the inline path always
                            // assigns a File or throws.
                            if (saveToFile == null) {
                                HotPatchTracker.getInstance();
                                HotPatchTracker
                                        .onDownloadFailed(ErrorCode.DOWNLOAD_PATCH_SAVE_LOCAL_FILE_ERROR,
                                                source.value);
                                PatchLogger
                                        .log(" onRequestFinish cannot create local file, source: "
                                                + source.value);
                                PatchEventReporter
                                        .reportError("download",
                                                ErrorCode.DOWNLOAD_PATCH_SAVE_LOCAL_FILE_ERROR.getCode(),
                                                ErrorCode.DOWNLOAD_PATCH_SAVE_LOCAL_FILE_ERROR.getReason(),
                                                patchVersion);
                                return;
                            }

                            // Download success is recorded before validation, so a later validity
                            // or MD5 rejection follows a success event for the same download.
                            HotPatchTracker.getInstance();
                            HotPatchTracker.onDownloadSuccess(
                                    saveToFile.getAbsolutePath(),
                                    source.value);
                            // Download cost runs from the stamp set when downloadPatch started to
                            // now.
                            PatchEventReporter.reportStage("download",
                                    System.currentTimeMillis()
                                            - downloadStartTime, patchVersion);

                            // Two validity strings are compared before the MD5: the APK's asset
                            // text and the APK_VALID.txt text inside the downloaded zip.
                            String readApkValidValue = readApkValidValue();
                            String readPatchValidValue = readPatchValidValue(saveToFile);
                            PatchLogger.log(" apkValidValue=", readApkValidValue,
                                    ", patchValidValue=", readPatchValidValue,
                                    ", source: ", source.value);
                            // A patch without validity text is rejected and reported under the MD5
                            // mismatch code, without a tracker download-failure event.
                            if (TextUtils.isEmpty(readPatchValidValue)) {
                                PatchLogger.log(" patchValidValue is null., source: "
                                        + source.value);
                                PatchEventReporter
                                        .reportError("download",
                                                ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL
                                                .getCode(),
                                                ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL
                                                .getReason(),
                                                patchVersion);
                                return;
                            }

                            // If the APK has no validity text the containment check is skipped;
                            // otherwise the patch text must contain the APK text, so an APK value
                            // abc passes against a patch value xabcx but fails against ab.
                            if (!TextUtils.isEmpty(readApkValidValue)
                                    && !readPatchValidValue
                                    .contains(readApkValidValue)) {
                                PatchLogger
                                        .log(" apkValidValue and patchValidValue not equal., source: "
                                                + source.value);
                                PatchEventReporter
                                        .reportError("download",
                                                ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL
                                                .getCode(),
                                                ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL
                                                .getReason(),
                                                patchVersion);
                                return;
                            }

                            // Final gate: the saved file's MD5 must match the MD5 given in the
                            // patch info.
                            String fileMd5 = FileUtils.getMD5(saveToFile);
                            if (TextUtils.equals(info.getMd5(),
                                    fileMd5)) {
                                PatchLogger.log(
                                        "[InstantPatchManager] onPatchDownloadSuccess path=",
                                        saveToFile.getAbsolutePath(), ", md5=",
                                        info.getMd5(), ", equal",
                                        " ,source: ", source.value);
                                // currentSource is switched before handlePatches so the apply
                                // listener credits this download's source.
                                InstantRunManager.currentSource = source;
                                processor.handlePatches(saveToFile.getAbsolutePath(),
                                        info);
                            } else {
                                PatchLogger
                                        .log("[InstantPatchManager] md5 not match. path=",
                                                saveToFile.getAbsolutePath(),
                                                ", fileMd5=", fileMd5,
                                                ", patch info md5=",
                                                info.getMd5(), " ,source: ",
                                                source.value);
                                HotPatchTracker.getInstance();
                                HotPatchTracker
                                        .onDownloadFailed(ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL,
                                                source.value);
                                PatchEventReporter
                                        .reportError("download",
                                                ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL
                                                .getCode(),
                                                ErrorCode.DOWNLOAD_PATCH_MD5_NOT_EQUAL
                                                .getReason(),
                                                patchVersion);
                            }

                        } catch (Exception ex) {
                            // Exceptions from the inline write or from the processor's handling
                            // land here and are reported with the full stack trace text.
                            HotPatchTracker.getInstance();
                            HotPatchTracker.onDownloadException("DOWNLOAD_EXCEPTION",
                                    ex.getMessage(), source.value);
                            PatchLogger.log(
                                    "[InstantPatchManager]  onPatchDownloadFailed path=",
                                    "downloadFile exception=",
                                    android.util.Log.getStackTraceString(ex),
                                    " ,source: ", source.value);
                            PatchEventReporter.reportError("download",
                                    "DOWNLOAD_EXCEPTION",
                                    "onPatchDownloadFailed: "
                                            + android.util.Log.getStackTraceString(ex),
                                    patchVersion);
                        } finally {
                            // Closes the body whatever the outcome of the try block.
                            IOUtils.close(responseBody);
                        }

                    }

                    @Override
                    public final void onRequestStarted(Request request) {
                        PatchLogger.log(
                                "[InstantPatchManager] downloadFile onRequestStarted=",
                                info.getPatchUrl(), " ,source: ",
                                source.value);
                    }

                    @Override
                    public final void onProgressChange(Request request,
                            long current, long total) {
                    }

                }).start();
    }

    /**
     * Writes the stream to a temp file in the data directory, renames it to the URL's last path
     * segment and returns that File, or null if writing throws. Failures to create the directory
     * or delete an old temp file are only tracked, and writing is still attempted. The data
     * directory comes from the application context when present, else from the package name.
     */
    private static File saveToFile(String patchUrl, InputStream is, String source) {
        String patchFileName = patchUrl.substring(patchUrl.lastIndexOf("/") + 1,
                patchUrl.length());
        String patchTempFileName = patchFileName + ".temp";
        File fileDir;
        Context applicationContext = AppContext.getInstance()
                .getApplicationContext();
        String packageName = AppContext.getInstance().getPackageName();
        if (applicationContext != null) {
            fileDir = new File(Paths.getDataDirectory(applicationContext));
        } else {
            fileDir = new File(Paths.getDataDirectory(packageName));
        }

        if (!fileDir.exists() && !fileDir.mkdir()) {
            HotPatchTracker.getInstance();
            HotPatchTracker.onSaveFileFailed("MKDIR_ERROR", "mkdir error", source);
        }

        File patchFile;
        File patchTempFile = new File(fileDir, patchTempFileName);
        if (patchTempFile.exists()
                && !com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(patchTempFile)) {
            HotPatchTracker.getInstance();
            HotPatchTracker.onSaveFileFailed("DELETE_ERROR", "delete temp file error",
                    source);
        }
        try {
            // The save-success event fires after the rename; an exception sets patchFile to null,
            // which downloadPatch reports as a local-file error.
            StreamFileWriter.write(patchTempFile, is);
            PatchLogger.log(MessageBuilder2.concat(
                    "[InstantPatchManager] saveToFile=", "true"));
            patchFile = new File(fileDir, patchFileName);
            patchTempFile.renameTo(patchFile);
            PatchLogger.log(MessageBuilder2.concat(
                    "[InstantPatchManager] saveToFile path=",
                    patchFile.getAbsolutePath(), ", size=",
                    String.valueOf(patchFile.length())));

            HotPatchTracker.getInstance();
            HotPatchTracker.onSaveFileSuccess(source);

        } catch (Exception e) {
            HotPatchTracker.getInstance();
            HotPatchTracker
                    .onSaveFileFailed("WRITE_FILE_EXECEPTION",
                            "write file exception: " + e.getMessage(),
                            source);
            patchFile = null;
        }

        return patchFile;
    }

    /**
     * Handles scanned test text. It returns false unless the text names one of the two test patch
     * endpoints, parses as JSON with a dynamicdeploy object whose targetversion equals this app's
     * version name, and carries a url starting with one of those endpoints. When all pass, it
     * starts a request for that url and returns true at once; a non-empty fetched body goes
     * through handlePatchInfo as FROM_QRCODE_TEST, so the same checks and download apply.
     */
    public final boolean processAndfixTest(String result) {
        PatchLogger
                .log("[InstantPatchManager] processAndfixTest text=", result);
        if (result != null
                && (result
                .contains("http://patch-test.example/rpc/apatch/get_instant_patch_by.json") || result
                .contains("https://patch-dev.example/dev/api/v1/patch/"))) {
            try {
                JSONObject patchContent = new JSONObject(result)
                        .optJSONObject("dynamicdeploy");
                if (patchContent == null) {
                    return false;
                }

                String targetversion = patchContent
                        .optString("targetversion");
                // A version mismatch shows a toast and returns false. In the main process
                // ToastUtils shows it directly; elsewhere AppVersionHelper shows it, skipping it
                // when the same text was the last shown, and posting to the main thread when
                // called off the main looper.
                if (!TextUtils
                        .equals(AppVersionHelper.getVersionName(AppContextHolder.getInstance().getContext()),
                                targetversion)) {
                    if (ProcessUtils.isMainProcess(AppContextHolder.getInstance()
                            .getContext())) {
                        AppContextHolder.getInstance();
                        PatchDebugHelper.init();
                        ToastUtils.show(AppContextHolder.getInstance().getContext(),
                            "targetversion not match.", Gravity.CENTER_HORIZONTAL
                            | Gravity.CENTER_VERTICAL, 0, 0, 0);
                    } else if (!TextUtils.isEmpty("targetversion not match.")
                            && !"targetversion not match."
                            .equals(AppVersionHelper.lastToastText)) {
						if (Looper.myLooper() == Looper.getMainLooper())
						{
							AppVersionHelper.showToast("targetversion not match.");
						}
						else
						{
							MainThreadHandler.getInstance().post(
									new AppVersionToastTask(
											"targetversion not match."));
						}
                    }
                    return false;
                }

                final String url = patchContent.optString("url");
                // The url must itself begin with a test endpoint prefix; finding an endpoint
                // anywhere in the text is not enough.
                if (TextUtils.isEmpty(url)
                        || !(url.startsWith("http://patch-test.example/rpc/apatch/get_instant_patch_by.json")
                        || url.startsWith("https://patch-dev.example/dev/api/v1/patch/"))) {
                    return false;
                }
                if (!TextUtils.isEmpty(url)) {
                    final Request request = (Request) Doraemon
                            .getArtifact("REQUEST");
                    // The request carries the app environment's user agent and a perf tag naming
                    // the patcher.
                    request.setRequestParam("User-Agent", AppContextHolder
                            .getInstance().appEnvironment.getWKUserAgent());
                    request.setRequestUrl(url);
                    request.setPerfTag("InstantPatcher");
                    request.setResponseReceiver(new ResponseReceiver() {

                        @Override
                        public final void onRequestFinsh(Request req,
                                Response response) {
                            // Only a successful response with a non-empty body reaches
                            // handlePatchInfo; failures are only logged, with no tracker events.
                            // The body is decoded with the platform default charset.
                            if (response != null && response.isSuccess()) {
                                try {
                                    String val = new String(
                                            response.getResponseBody()
                                                    .toBytes());
                                    PatchLogger
                                            .log("[InstantPatchManager] fetchPatchInfoByScanQrCode onRequestFinish success. result=",
                                                    val);
                                    if (!TextUtils.isEmpty(val)) {
                                        handlePatchInfo(
                                                HotPatchSource.FROM_QRCODE_TEST,
                                                val);
                                    }
                                } catch (Exception e) {
                                    PatchLogger
                                            .log("[InstantPatchManager] fetchPatchInfoByScanQrCode onRequestFinish failed. e=",
                                                    android.util.Log.getStackTraceString(e));
                                }
                            } else {
                                PatchLogger
                                        .log("[InstantPatchManager] fetchPatchInfoByScanQrCode onRequestFinish response=null or not success. url=",
                                                url);
                            }
                        }

                        @Override
                        public final void onRequestStarted(Request req) {
                            PatchLogger
                                    .log("[InstantPatchManager] fetchPatchInfoByScanQrCode onRequestStarted url=",
                                        url);
                        }

                        @Override
                        public final void onProgressChange(Request req,
                                long current, long total) {

                        }
                    });
                    request.start();
                }
                // true means the request was started, not that a patch was found or applied.
                return true;
            } catch (JSONException e) {
                PatchLogger
                        .log("[InstantPatchManager] processAndfixTest text=",
                                android.util.Log.getStackTraceString(e));
                // Malformed JSON returns false after the stack trace is logged.
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads the APK_VALID.txt asset as UTF-8 into a string, with the buffer sized by available();
     * a missing asset or a read error prints the stack trace and leaves the result empty, which
     * makes downloadPatch skip the containment check.
     */
    private static String readApkValidValue() {
        String apk_valid = "";
        InputStream assetInput = null;
        try {
            assetInput = AppContextHolder.getInstance().getContext()
                    .getResources().getAssets()
                    .open("APK_VALID.txt");
            if (assetInput != null) {
                int size = assetInput.available();
                byte[] buffer = new byte[size];
                assetInput.read(buffer);
                apk_valid = new String(buffer, "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(assetInput);
        }
        return MessageBuilder2.concat(apk_valid);
    }

    /**
     * Opens the downloaded file as a zip and joins every line of each entry named APK_VALID.txt
     * with no separators, so lines abc and def yield abcdef. Any error, including a file that is
     * not a zip, is printed and the text collected so far is returned, possibly empty, which
     * downloadPatch then rejects.
     */
    private static String readPatchValidValue(File patchFile) {
        ZipFile zipFile = null;
        StringBuilder apk_valid = new StringBuilder();
        try {
            zipFile = new ZipFile(patchFile);
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.getName().equals("APK_VALID.txt")) {
                    Scanner scanner = new Scanner(
                            zipFile.getInputStream(entry));
                    while (scanner.hasNextLine()) {
                        apk_valid.append(scanner.nextLine());
                    }
                    scanner.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The zip is closed in its own try so a close failure is printed without replacing the
            // collected text.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return apk_valid.toString();
    }
}
