/*
 * Coordinates the link between the app's main process and a separate push process and falls back
 * to single-process mode when that link cannot be kept. init picks a role for the current process
 * and wires the shared IPC proxy to either a PushAgent or the local agent. startPush,
 * bindPushService and the ServiceConnection callbacks bind PushCoreService, register callbacks
 * over ICoreService and retry on a 5-second cache-executor task. When binding keeps failing or a
 * downgrade is requested, postReinit runs reinitLwp on the main looper, which rebuilds LWP and
 * re-adds saved subscribers and listeners. keepMainAlive runs the reverse watch from the push
 * process, restarting the main process and reporting how long it took to come back.
 */
package com.selrovel.protocol.multiprocess.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.wireless.security.aopsdk.replace.android.content.ContentResolver;
import com.selrovel.protocol.LWPSwitch;
import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.android.agent.Agent;
import com.selrovel.protocol.android.log.StatisticsWorker;
import com.selrovel.protocol.android.log.TraceLogger;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.ipc.IPCCallbackManager;
import com.selrovel.protocol.ipc.IPCShareProxy;
import com.selrovel.protocol.multiprocess.ICoreService;
import com.selrovel.protocol.multiprocess.PushAgent;
import com.selrovel.protocol.multiprocess.PushCallbackHandler;
import com.selrovel.protocol.multiprocess.PushCallback;
import com.selrovel.protocol.multiprocess.ProcessCallback;
import com.selrovel.protocol.multiprocess.ProcessMode;
import com.selrovel.protocol.multiprocess.provider.MainInfoProvider;
import com.selrovel.protocol.multiprocess.provider.PushInfoProvider;
import com.selrovel.protocol.push.PushDispatch;
import com.selrovel.protocol.thread.IOExecutor;

import java.util.List;
import java.util.Map;

public class PushProcessManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PushProcessManager instance;
    /**
     * Holds the application context, so the singleton keeps no Activity alive.
     */
    private final Context context;
    private PushCallback pushCallback;
    private ProcessCallback processCallback;
    private PushCallbackHandler callbackHandler;
    private ServiceConnection serviceConnection;
    private IBinder.DeathRecipient deathRecipient;
    private PushAgent agent;
    private Handler mainHandler;
    /**
     * Makes init run once per instance; later calls return without rewiring anything.
     */
    private boolean initialized = false;
    private boolean serviceBound;
    private boolean serviceConnected;
    /**
     * True from postReinit until reinitLwp finishes; while set, startPush will not begin a new
     * bind chain and further reinit requests are dropped.
     */
    private boolean reinitializing = false;
    /**
     * Identifier from callback registration, passed to ProcessMode.isProcessAlive as the push-side
     * key; stays 0 until a registration returns one.
     */
    private int callbackId = 0;

    /**
     * Set only by onMainProcessBound; isMainAlive checks this value, so before any bind it checks
     * 0.
     */
    private int mainPid = 0;
    private int connectRetryCount = 0;
    /**
     * Guards the push-start task chain so at most one is queued at a time; cleared when the chain
     * ends or the service connects.
     */
    private boolean pushStartPending = false;
    private long bindStartTime = 0L;
    /**
     * Time the current main-start check began, or 0 when no check is running; onMainProcessBound
     * reports a success only when it is positive.
     */
    private long mainStartTime = 0;
    private int aliveCheckCount = 0;
    /**
     * Set by onMainProcessBound so a pending alive check counts the main process as up even if
     * isMainAlive has not caught up yet.
     */
    private boolean mainBindOver = false;

    private PushProcessManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the class lock once the
     * instance exists. Only the context passed on the first call is used.
     */
    public static PushProcessManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushProcessManager.class) {
                if (instance == null) {
                    instance = new PushProcessManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Must run before the other methods, since most of them read the agent and callbacks created
     * here; a second call is ignored even if isPushProcess differs.
     */
    public void init(boolean isPushProcess) {
        if (initialized) {
            return;
        }
        initialized = true;
        processCallback = new ProcessCallback(context);
        // A local agent is made in both roles: the push process wraps it in PushAgent, and the
        // main process uses it directly as the LWP agent.
        Agent localAgent = IPCShareProxy.createLocalAgent();
        if (isPushProcess) {
            pushCallback = new PushCallback(this);
            callbackHandler = new PushCallbackHandler();
            agent = new PushAgent(context);
            agent.init(pushCallback, callbackHandler, processCallback, localAgent);
            // Marking the mode multi-process here keeps startPush and the connection callbacks
            // from treating this process as single-mode.
            ProcessMode.setSingleProcess(false);
            IPCShareProxy.setLwpAgent(agent);
            PushDispatch.setAgent(agent);
            PushInfoProvider.init(context);
        } else {
            IPCCallbackManager.getInstance().init(context, true);
            IPCCallbackManager.getInstance().setProcessCallback(processCallback);
            IPCShareProxy.setLwpAgent(localAgent);
            MainInfoProvider.init(context);
        }
        TraceLogger.i("init over " + isPushProcess);
    }

    public void startPushService() {
        startPush(true);
    }

    /**
     * Reached when the main process reports its pid. Example: a check began at elapsed 10 000 ms
     * and the bind arrives at 12 500 ms, so 2 500 ms is committed as a start success; both
     * counters then return to 0, and the queued check ends on its next run.
     */
    public void onMainProcessBound(int pid) {
        if (LWPSwitch.isMainProcessAliveStatisticEnable()) {
            mainBindOver = true;
            mainPid = pid;
            if (mainStartTime > 0) {
                TraceLogger.i("Main process alive and bind over");
                long duration = SystemClock.elapsedRealtime() - mainStartTime;
                StatisticsWorker.commitMainProcessStartSuccess(duration <= 0 ? 0 : duration);
            }
            mainStartTime = 0;
            aliveCheckCount = 0;
        }
    }

    /**
     * With the keep-alive option on, nothing is done when the main process is already alive,
     * except exiting in single mode. Otherwise a self-reposting task starts the main service and,
     * when statistics are on, checks again after 5 s.
     */
    public void keepMainAlive() {
        if (LWPSwitch.isLwpMainKeepAliveOpt()) {
            if (isMainAlive()) {
                if (ProcessMode.isSingleMode()) {
                    TraceLogger.i("Now single mode and exit");
                    ProcessMode.exitProcess();
                    return;
                }
            } else {
                final boolean check = LWPSwitch.isMainProcessAliveStatisticEnable();
                // Cleared before the task runs so only a bind that arrives during this check
                // counts as alive.
                mainBindOver = false;
                if (IPCShareProxy.getCacheExecutor() != null) {
                    IPCShareProxy.getCacheExecutor().post(new IOExecutor.Task("main-start") {
                        @Override
                        public void run() {
                            boolean alive = false;
                            if (check) {
                                // First pass, with the main process down and no earlier pass:
                                // record the start time and go on to start it. Any later pass, or
                                // finding it alive, ends the check.
                                alive = mainBindOver || isMainAlive();
                                if (!alive && aliveCheckCount <= 0) {
                                    mainStartTime = SystemClock.elapsedRealtime();
                                } else {
                                    if (!alive) {
                                        // Example: started at 20 000 ms, still down at the 25 000
                                        // ms pass, so 5 000 ms is reported as a start failure.
                                        long elapsed = SystemClock.elapsedRealtime() - mainStartTime;
                                        StatisticsWorker.commitMainProcessStartFail(elapsed <= 0 ? 0 : elapsed);
                                    }
                                    TraceLogger.i("Process(main) alive %s", alive ? "1" : "0");
                                    mainStartTime = 0;
                                    aliveCheckCount = 0;
                                    return;
                                }
                            }

                            startMainService();
                            // Querying the provider makes Android start its hosting process if it
                            // is not running; this is a second way to wake the main side.
                            pingMainProvider();

                            // If ProcessMode now reports single mode, this push process has no
                            // role and exits rather than keep polling.
                            if (ProcessMode.checkSingleMode(context)) {
                                TraceLogger.i("Now single mode and exit");
                                ProcessMode.exitProcess();
                                return;
                            }

                            // Without statistics the task runs only once: one start request and no
                            // follow-up check.
                            if (check) {
                                aliveCheckCount++;
                                long delay = 5000L;
                                setDelay(delay);
                                if (IPCShareProxy.getCacheExecutor() != null) {
                                    TraceLogger.i("Process(main) alive check delay %d", delay);
                                    IPCShareProxy.getCacheExecutor().post(this);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            // The option-off path exits in single mode before checking anything, even when the
            // main process is alive.
            if (ProcessMode.isSingleMode()) {
                TraceLogger.i("Now single mode and exit");
                ProcessMode.exitProcess();
                return;
            }

            final boolean check = LWPSwitch.isMainProcessAliveStatisticEnable();
            mainBindOver = false;
            if (IPCShareProxy.getCacheExecutor() != null) {
                IPCShareProxy.getCacheExecutor().post(new IOExecutor.Task("main-start") {
                    @Override
                    public void run() {
                        boolean alive = false;
                        if (check) {
                            alive = mainBindOver || isMainAlive();
                            if (!alive && aliveCheckCount <= 0) {
                                mainStartTime = SystemClock.elapsedRealtime();
                            } else {
                                if (!alive) {
                                    long elapsed = SystemClock.elapsedRealtime() - mainStartTime;
                                    StatisticsWorker.commitMainProcessStartFail(elapsed <= 0 ? 0 : elapsed);
                                }
                                TraceLogger.i("Process(main) alive %s", alive ? "1" : "0");
                                mainStartTime = 0;
                                aliveCheckCount = 0;
                                return;
                            }
                        }

                        startMainService();
                        // Logs the main pid through the provider call; the value only goes to the
                        // log.
                        TraceLogger.i("Main process pid %d", queryMainPid());

                        if (check) {
                            aliveCheckCount++;
                            long delay = 5000L;
                            setDelay(delay);
                            if (IPCShareProxy.getCacheExecutor() != null) {
                                TraceLogger.i("Process(main) alive check delay %d", delay);
                                IPCShareProxy.getCacheExecutor().post(this);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Re-establishes callbacks from the main process. If the push side is not fully connected it
     * starts a quiet-off bind. Otherwise it either lets the agent register and keeps a positive
     * id, or removes and re-adds the same callback pair on the live service.
     */
    public void checkPushRegistration() {
        if (ProcessMode.isSingleMode()) {
            TraceLogger.w("No start push in single process mode");
            return;
        }

        if (!isPushConnected()) {
            startPush(false);
        } else if (IPCShareProxy.isRegisterCallbacksAnrOpt()) {
            if (agent != null) {
                int pushRegisterId = agent.registerCallbacks();
                if (pushRegisterId > 0) {
                    callbackId = pushRegisterId;
                }
            }
        } else if (agent != null && agent.getService() != null) {
            ICoreService pushService = agent.getService();
            try {
                pushService.removeCallback(pushCallback, callbackHandler);
                pushService.registerCallback(pushCallback, callbackHandler);
            } catch (RemoteException e) {
                // A failed remote call is only printed; the flags and callbackId stay as they
                // were.
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses callbackId as the push-side key, so the result depends on a registration having set it.
     */
    public boolean isPushAlive() {
        return ProcessMode.isProcessAlive(context,
                "push",
                callbackId);
    }

    /**
     * Called on request from the other side; unlike a local downgrade, this reinit skips the
     * connection check in reinitLwp.
     */
    public void downgradeToSingleMode() {
        TraceLogger.i("Downgrade into single mode from remote");
        postReinit(true);
    }

    /**
     * Returns -1 when the context is null, the provider returns no bundle, the m_pid string is
     * missing or not a number (parseInt throws NumberFormatException on null as well), or the call
     * throws.
     */
    private int queryMainPid() {
        int mainPid = -1;
        try {
            if (context != null) {
                Bundle result = ContentResolver.call(context.getContentResolver(),
                        MainInfoProvider.CONTENT_URI,
                        "get_pid",
                        String.valueOf(android.os.Process.myPid()),
                        ProcessMode.buildExtras(context, null));
                if (result != null) {
                    try {
                        mainPid = Integer.parseInt(result.getString("m_pid"));
                    } catch (NumberFormatException nfe) {
                        mainPid = -1;
                    }
                }
            }
        } catch (Exception e) {
            mainPid = -1;
            TraceLogger.e("Get main pid exp");
        }
        return mainPid;
    }

    /**
     * Same protocol as queryMainPid against the push provider and key p_pid, but it also catches
     * Errors through Throwable.
     */
    private int queryPushPid() {
        int pushPid = -1;
        try {
            if (context != null) {
                Bundle result = ContentResolver.call(context.getContentResolver(),
                        PushInfoProvider.CONTENT_URI,
                        "get_pid",
                        String.valueOf(android.os.Process.myPid()),
                        ProcessMode.buildExtras(context, null));
                if (result != null) {
                    try {
                        pushPid = Integer.parseInt(result.getString("p_pid"));
                    } catch (NumberFormatException nfe) {
                        pushPid = -1;
                    }
                }
            }
        } catch (Throwable e) {
            pushPid = -1;
            TraceLogger.e("Get push pid exp");
        }
        return pushPid;
    }

    private boolean isMainAlive() {
        return ProcessMode.isProcessAlive(context,
                "MAIN",
                mainPid);
    }

    /**
     * All three must hold: the push process alive, the bound flag, and a live connection. Clearing
     * any one of them lets startPush begin a new chain.
     */
    private boolean isPushConnected() {
        return isPushAlive() && serviceBound && serviceConnected;
    }

    /**
     * Runs on the binder death thread. serviceBound is cleared before startPush so its
     * isPushConnected gate lets a rebind begin; the recipient is then unlinked from the dead
     * binder.
     */
    private void onPushServiceDied() {
        TraceLogger.i("Push core service died");
        serviceBound = false;
        startPush(false);
        try {
            IBinder binder = null;
            if (agent != null && agent.getService() != null) {
                binder = agent.getService().asBinder();
            }
            if (binder != null) {
                binder.unlinkToDeath(deathRecipient, 0);
            }
        } catch (Exception e) {
            TraceLogger.e("unlinke to death exp ", e);
        }
    }

    /**
     * Drops per-connection state before LWP is rebuilt; mainHandler is nulled too, so the next
     * postReinit makes a new Handler.
     */
    private void resetState() {
        if (pushCallback != null) {
            pushCallback.release();
            pushCallback = null;
        }
        processCallback = null;
        agent = null;
        serviceConnected = false;
        serviceBound = false;
        pushStartPending = false;
        deathRecipient = null;
        mainHandler = null;
    }

    /**
     * Runs on the main looper. A local downgrade is cancelled if the service connected while this
     * was queued. Subscribers and listeners are read from the proxy before LWP.destroy and
     * re-added after LWP.initialize, so the rebuilt single-process instance keeps them.
     */
    private void reinitLwp(final boolean isSingle) {
        if (isSingle) {
            ProcessMode.onRemoteDowngrade();
        } else {
            if (isPushConnected()) {
                reinitializing = false;
                TraceLogger.i("Push service bind and exit reset");
                return;
            }

            ProcessMode.onLocalDowngrade();
        }
        // Set before destroy and rebuild so the connection callbacks and startPush see single mode
        // from here on.
        ProcessMode.setSingleProcess(true);

        sendLifecycleEvent("destroy");
        Map<String, Receive<Request, Response>> routePathSubscribers = IPCShareProxy.getRegisterPathHandlers();
        List<NetworkListener> networkListeners = IPCShareProxy.getRegisterNetworkListeners();
        List<ResetListener> resetListeners = IPCShareProxy.getRegisterResetListeners();
        LWP.destroy();
        resetState();
        LWP.initialize(context);
        if (routePathSubscribers != null) {
            for (Map.Entry<String, Receive<Request, Response>> path : routePathSubscribers.entrySet()) {
                if (path != null) {
                    LWP.subscribe(path.getKey(), path.getValue());
                }
            }
        }

        if (networkListeners != null) {
            for (NetworkListener networkListener : networkListeners) {
                if (networkListener != null) {
                    LWP.addNetworkListener(networkListener);
                }
            }
        }

        if (resetListeners != null) {
            for (ResetListener resetListener : resetListeners) {
                if (resetListener != null) {
                    // Reset listeners are re-added through addLogoutListener.
                    LWP.addLogoutListener(resetListener);
                }
            }
        }

        reinitializing = false;
    }

    /**
     * The reinitializing flag merges repeated requests into one run until reinitLwp clears it. The
     * work is posted, not run inline, so it always happens on the main thread whatever thread
     * asked for it.
     */
    private void postReinit(final boolean isSingle) {
        if (reinitializing) {
            TraceLogger.i("Lwp is reiniting");
            return;
        }
        reinitializing = true;
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> reinitLwp(isSingle));
    }

    /**
     * Synchronized so overlapping callers do not bind twice with the same connection. It does
     * nothing once both flags are set, and the death recipient and connection are built lazily and
     * reused across binds.
     */
    private synchronized void bindPushService() {
        if (context != null && (!serviceBound || !serviceConnected)) {
            if (deathRecipient == null) {
                deathRecipient = this::onPushServiceDied;
            }
            if (serviceConnection == null) {
                serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder binder) {
                        TraceLogger.i("Service connected %s", name);
                        // A connection that arrives after a downgrade is released off the callback
                        // thread instead of being used.
                        if (ProcessMode.isSingleMode()) {
                            TraceLogger.i("Single mode service connected return");
                            scheduleUnbind();
                            return;
                        }

                        // Bind time runs from the latest bindStartTime, so after retries it
                        // measures only the last attempt.
                        long duration = SystemClock.elapsedRealtime() - bindStartTime;
                        StatisticsWorker.commitPushProcessBindSuccess(duration <= 0 ? 0 : duration);

                        ProcessMode.onPushBound();
                        serviceBound = true;
                        serviceConnected = true;
                        boolean bindSucc = true;
                        try {
                            ICoreService coreService = ICoreService.Stub.asInterface(binder);
                            if (coreService != null) {
                                // Two registration paths: a direct registerCallback whose returned
                                // id is stored as is, or attachService, which reports the id later
                                // and keeps it only when positive.
                                if (!IPCShareProxy.isRegisterCallbacksAnrOpt()) {
                                    callbackId = coreService.registerCallback(pushCallback, callbackHandler);
                                    if (agent != null) {
                                        agent.setService(coreService);
                                    }
                                } else {
                                    if (agent != null) {
                                        agent.attachService(coreService, new RegisterCallback() {
                                            @Override
                                            public void onRegistered(int id) {
                                                if (id > 0) {
                                                    callbackId = id;
                                                }
                                            }
                                        });
                                    }
                                }

                                // Linked only after registration succeeds, so onPushServiceDied
                                // can rebind if the push process dies later.
                                binder.linkToDeath(deathRecipient, 0);
                            } else {
                                bindSucc = false;
                            }
                        } catch (Throwable t) {
                            TraceLogger.e("set service adapter exp: ", t);
                            bindSucc = false;
                        }
                        // A null interface or any throw counts as a failed bind. With the
                        // downgrade switch on, the flags are cleared so reinitLwp(false) does not
                        // exit early, then LWP falls back to local mode.
                        if (!bindSucc && LWPSwitch.isIpcBindExpDowngrade()) {
                            serviceBound = false;
                            serviceConnected = false;
                            postReinit(false);
                        }

                        // Always cleared, even on failure, so a later startPush can start a new
                        // chain.
                        pushStartPending = false;
                        connectRetryCount = 0;
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        TraceLogger.i("Service disconnected %s", name);
                        if (ProcessMode.isSingleMode()) {
                            TraceLogger.i("Single mode service disconnected return");
                            scheduleUnbind();
                            return;
                        }

                        if (agent != null) {
                            agent.setService(null);
                        }
                        serviceConnected = false;
                        startPush(false);
                    }
                };
            }
            try {
                bindStartTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(context, PushCoreService.class);
                // The extras tell the service to start at once and pass this process's pid.
                intent.putExtra("start-mode", "mode-immediate");
                intent.putExtra("m_pid", android.os.Process.myPid());
                // Both bound and started: a started service keeps running after an unbind until
                // stopService, while the bind gives the binder used for callbacks.
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
                context.startService(intent);
                TraceLogger.i("Start and bind push");
            } catch (Exception e) {
                TraceLogger.e("Start push service exp：" + e.getMessage());
            }
        }
    }

    /**
     * Only the side effect of reaching the provider matters; the cursor is closed straight away
     * and its rows are never read.
     */
    private void pingMainProvider() {
        try {
            if (context != null) {
                Cursor cursor = ContentResolver.query(context.getContentResolver(),
                        MainInfoProvider.CONTENT_URI,
                        null,
                        null,
                        null,
                        null);
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            TraceLogger.e("Get main pid exp");
        }
    }

    private void startMainService() {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, MainLwpService.class);
            context.startService(intent);
            TraceLogger.i("Start main");
        } catch (Exception e) {
            TraceLogger.e("Start main service " + e.getMessage());
        }
    }

    /**
     * Nulling serviceConnection makes the next bindPushService build a fresh connection. The
     * destroy event is sent only if isPushAlive still holds.
     */
    private void unbindPushService() {
        try {
            if (serviceConnection != null) {
                context.unbindService(serviceConnection);
                serviceConnection = null;
                TraceLogger.i("Unbind push");
            }

            Intent intent = new Intent(context, PushCoreService.class);
            context.stopService(intent);
            sendLifecycleEvent("destroy");
        } catch (Throwable e) {
            TraceLogger.e("Unbind push service exp：" + e.getMessage());
        }
    }

    /**
     * Runs the unbind on the cache executor when one exists, keeping it off the binder callback
     * that asked for it; otherwise it runs inline.
     */
    private void scheduleUnbind() {
        if (IPCShareProxy.getCacheExecutor() != null) {
            IPCShareProxy.getCacheExecutor().post(new IOExecutor.Task("unbind-task") {
                @Override
                public void run() {
                    unbindPushService();
                }
            });
        } else {
            unbindPushService();
        }
    }

    public PushChannel getCallback() {
        return pushCallback;
    }

    /**
     * Does nothing for a null or empty type or when the push process is not seen as alive.
     */
    public void sendLifecycleEvent(String type) {
        if (context != null && !TextUtils.isEmpty(type) && isPushAlive()) {
            ProcessMode.sendEvent(context, type);
        }
    }

    // Binds the push service and re-checks every 5s; after two failed checks
    // the bind failure is reported and, in release builds, LWP falls back to single-process mode.
    private void startPush(final boolean quiet) {
        // Starts a chain only when none is pending, no reinit is running, the push side is not
        // connected, the mode is not single, and an executor exists. Example: a bind at 0 s fails,
        // a second bind at 5 s fails, and at 10 s the 5 000 ms since that last bind is reported.
        if (!pushStartPending && !reinitializing && !isPushConnected() && !ProcessMode.isSingleMode()
                && IPCShareProxy.getCacheExecutor() != null) {
            pushStartPending = true;
            IPCShareProxy.getCacheExecutor().post(new IOExecutor.Task("push-start") {
                @Override
                public void run() {
                    try {
                        boolean connected = isPushConnected();
                        // One exit for both outcomes: connected ends the chain quietly, and the
                        // retry limit reports the failure first.
                        if (connected || connectRetryCount >= 2) {
                            if (!connected && connectRetryCount >= 2) {
                                long duration = SystemClock.elapsedRealtime() - bindStartTime;
                                StatisticsWorker.commitPushProcessBindFail(duration <= 0 ? 0 : duration);

                                if (IPCShareProxy.isRelease()) {
                                    TraceLogger.i("Lwp downgrade into single-process mode");
                                    postReinit(false);
                                }
                            }
                            pushStartPending = false;
                            connectRetryCount = 0;
                            return;
                        }

                        bindPushService();
                        // quiet is true only from startPushService, so other callers also log the
                        // push pid, which costs a provider call.
                        if (!quiet) {
                            TraceLogger.i("Push process pid %d", queryPushPid());
                        }
                        // Stops rescheduling when a reinit or single mode began during this run,
                        // leaving pushStartPending set until the connection callback or reinit
                        // clears it.
                        if (!reinitializing && !ProcessMode.isSingleMode()) {
                            connectRetryCount++;
                            long delay = 5000L;
                            setDelay(delay);
                            if (IPCShareProxy.getCacheExecutor() != null) {
                                TraceLogger.i("Process alive check delay %d", delay);
                                IPCShareProxy.getCacheExecutor().post(this);
                            }
                        }
                    } catch (Exception e) {
                        TraceLogger.e("Start push service exp ", e);
                    }
                }
            });
            return;
        }
        // Reached whenever the gate fails, including when already connected; it logs the two flags
        // that most often block a start.
        TraceLogger.i("push-start return %b, %b", pushStartPending, reinitializing);
    }

    /**
     * Receives the id from an asynchronous registration; the bind callback keeps only ids above 0.
     */
    public interface RegisterCallback {
        void onRegistered(int id);
    }
}
