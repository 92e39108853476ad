/*
 * Trims old cached images at most about once a day, triggered when the app goes to the background.
 * It registers itself with the lifecycle monitor on construction. Each background event checks
 * in-memory state, and if work may be due it queues a task on a single-slot, low-priority thread
 * group. That task checks again under the object lock and reads the last run time saved in shared
 * preferences. If both storage permissions are granted, it deletes day-old .jpg and .png files
 * from two directories and then saves the new run time.
 */
package com.alibaba.doraemon.impl.request;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.IPermissionChecker;
import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.io.File;

class CacheManager  implements APPStateListener {
    private static final String TAG = "CacheManager";
    private static final String LAST_WORK_TIMESTAMP = "last_work_timestamp";
    private static final long DAY_DURING_MS = 1000 * 60 * 60 * 24;
    /**
     * mWorked and mLastWorkTimeStamp are written by the worker task and read in the lifecycle
     * callback, hence volatile; they only spare a task when this process has already run or
     * skipped the work within the last day.
     */
    private volatile boolean mWorked = false;
    private volatile long mLastWorkTimeStamp = 0;


    CacheManager() {
        LifecycleMonitor lifecycle = (LifecycleMonitor)Doraemon.getArtifact("LIFECYCLE");
        if(lifecycle != null) {
            lifecycle.registerAppStateListener(this);
        }
    }

    @Override
    public void onEnterForeground() {

    }

    @Override
    public void onEnterBackground() {
        // Cheap pre-check so most background events queue nothing; it is repeated inside the task
        // because several tasks may already be queued.
        if(!mWorked || needDoClearWork(mLastWorkTimeStamp)) {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    synchronized(CacheManager.this) {
                        if(!mWorked || needDoClearWork(mLastWorkTimeStamp)) {
                            final Context ctx = Doraemon.getContext();
                            IPermissionChecker checker = Doraemon.getPermissionChecker();
                            if(ctx != null && checker != null) {
                                // The persisted stamp outlives the process, so a restart within a
                                // day of the last cleanup deletes nothing.
                                long lastStamp = getLastWorkTimeStamp();
                                if(needDoClearWork(lastStamp)) {
                                    // If either permission is missing nothing is marked as done,
                                    // so the next background event tries again.
                                    if(checker.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                            && checker.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        try {
                                            try {
                                                deleteExpiredFiles(getBabylonDir());
                                                deleteExpiredFiles(getActionImageDir(ctx));
                                                DoraemonLog.outLogDebug(TAG, "do deleteExpiredFiles");
                                            } catch (Throwable e) {
                                                DoraemonLog.e(TAG, "deleteExpiredFiles Error:" + Log.getStackTraceString(e));
                                            }
                                        } finally {
                                            // Marking the run done in finally means a deletion
                                            // that threw is not retried until a day later.
                                            mWorked = true;
                                            mLastWorkTimeStamp = System.currentTimeMillis();
                                            try {
                                                SharedPreferences sharedPref = getSharedPreferences();
                                                if(sharedPref != null) {
                                                    SharedPreferences.Editor editor = sharedPref.edit();
                                                    editor.putLong(LAST_WORK_TIMESTAMP, mLastWorkTimeStamp);
                                                    editor.commit();
                                                }
                                            } catch(Throwable e1) {
                                                e1.printStackTrace();
                                            }
                                        }

                                    }
                                } else {
                                    // Cleanup ran in an earlier process less than a day ago;
                                    // adopting its stamp makes later checks wait until a day after
                                    // that run.
                                    mWorked = true;
                                    mLastWorkTimeStamp = lastStamp;
                                }
                            }
                        }
                    }
                }
            };
            com.alibaba.doraemon.threadpool.Thread thread = getThread();
            thread.start(runnable);
        }
    }

    private com.alibaba.doraemon.threadpool.Thread getThread() {
        com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD");
        thread.addThread2Group("CacheManager");
        // With one concurrent task in the group, queued cleanups run one after another and never
        // in parallel.
        thread.setGroupConcurrents(1);
        thread.setPriority(Priority.LOW);
        return thread;
    }

    private boolean needDoClearWork(long lastWorkTimeStamp) {
        // Strictly more than 86,400,000 ms must have passed; a stamp of 0, as on a first run, is
        // always due.
        return System.currentTimeMillis() - lastWorkTimeStamp > DAY_DURING_MS;
    }

    /**
     * Only direct children are examined, not subfolders, and a null or missing directory is
     * skipped; a file modified 25 hours ago is deleted while one from 23 hours ago stays.
     */
    private void deleteExpiredFiles(File dir) throws Throwable {
        if(dir != null && dir.isDirectory() && dir.exists()) {
            File [] files = dir.listFiles();
            if(files != null && files.length > 0) {
                for(File file : files) {
                    if(file != null && file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".png"))) {
                        long lastModified = file.lastModified();
                        if(needDoClearWork(lastModified)){
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    private long getLastWorkTimeStamp() {

        long result = 0;
        SharedPreferences sharedPref = getSharedPreferences();
        if(sharedPref != null) {
            try {
                result = sharedPref.getLong(LAST_WORK_TIMESTAMP, 0);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPref = null;
        Context ctx = Doraemon.getContext();
        if(ctx != null) {
            sharedPref = ctx.getSharedPreferences("cache_manager", Activity.MODE_PRIVATE);
        }
        return sharedPref;
    }


    private File getBabylonDir() {
        File dir = null;
        // Any error while building the path leaves dir null, which deleteExpiredFiles treats as
        // nothing to clean.
        try {
            dir = new File(Environment.getExternalStorageDirectory(), ".babylon");
        } catch (Throwable e) {
        }
        return dir;
    }


    private File getActionImageDir(Context context) {
        File sdcradDir = context.getExternalCacheDir();
        return new File(sdcradDir, "ActionImage");
    }

}
