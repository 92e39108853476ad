/*
 * Detects oversized bitmaps shown in views and bitmaps that live long enough to be reported as
 * leaked, through one lazily created singleton. checkBitmapSize compares a drawable's bitmap with
 * the view's size, deferring to the first pre-draw with a real size when the view is not laid out
 * yet. checkBitmapLeaked records each created bitmap with its size, creation time and creation
 * stack in a weak map. When the app goes to the background, a scheduled task reports entries at
 * least 600 s old. It keeps rescheduling while unreported entries remain; returning to the
 * foreground cancels it. Reports go to the log and to the optional OnOverBitmapListener as
 * ErrorInfo objects.
 */
package com.alibaba.doraemon.impl.health.Statistics.memory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.health.utils.CommonUtils;
import com.alibaba.doraemon.impl.health.utils.LogHelper;
import com.alibaba.doraemon.impl.image.MagicianDrawable;
import com.alibaba.doraemon.impl.statistics.StatisticsTrigger;
import com.alibaba.doraemon.utils.AppUtil;
import com.selrovel.protocol.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

class BitmapManager {

    /**
     * When a leaked bitmap's creation stack contains this frame, the full stack is replaced by the
     * exception message plus this single frame.
     */
    private static final String KEY_FILTER_FOR_STACK = "com.alibaba.doraemon.impl.image.ImageMagicianImpl$ImageRequestReceiver";

    private static final String TAG = "BitmapManager";

    private static BitmapManager sInstance;

    String HA_BIG_BITMAP = "HA_BIG_BITMAP";

    /**
     * Age in seconds before a tracked bitmap counts as leaked; compared in milliseconds as 600 *
     * 1000 = 600000.
     */
    private static final long MAX_BITMAP_LEAK_OCCUR_TIME_DELAY = 600;   //s

    /**
     * 超大的图片，像素数超过视图面积的2.25倍
     */
    private static final float MAX_BITMAP_PIXEL_SIZE_RATIO = 2.25f;

    private static final int MAX_BITMAP_TO_VIEW_RATIO = 2;

    /**
     * 超大图片的最大阈值
     */
    private static final long MAX_BITMAP_PIXEL_SIZE = 100;     // KB

    /**
     * Bitmap检查后台定时器
     */
    private Runnable mBitmapLeakCheckRunnable;

    /**
     * Default rescheduling interval in seconds, turned into 300000 ms when handed to
     * StatisticsTrigger.
     */
    private static final long BITMAP_LEAK_CHECK_BACKGROUND = 300;    //s

    private long mBitmapLeakCheckInterval = BITMAP_LEAK_CHECK_BACKGROUND;

    /**
     * Snapshot taken when a bitmap is registered; callStack is created at that moment so it
     * records where the bitmap came from.
     */
    static class BitmapStackInfo {
        long byteCountSize;
        int heightSize;
        int widthSize;
        /**
         * Set once the entry has been reported, so every leak is reported at most once.
         */
        boolean isLeaked;
        long createAt;
        Throwable callStack;
    }

    /**
     * Weak keys let a collected bitmap drop out of tracking, so only bitmaps still reachable are
     * examined. It is created lazily, and all access except the runnable's first emptiness check
     * happens while holding this instance's monitor.
     */
    private WeakHashMap<Bitmap, BitmapStackInfo> mCachedBitmapStackInfo;
    private OnOverBitmapListener mOverBitmapListener;

    public static BitmapManager getInstance() {
        if (sInstance == null) {
            synchronized (BitmapManager.class) {
                if (sInstance == null) {
                    sInstance = new BitmapManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Ties leak checking to app state: entering the background schedules the check, and entering
     * the foreground cancels the pending runnable.
     */
    private BitmapManager() {
        StatisticsTrigger.getInstance().addTriggerListener(new StatisticsTrigger.OnTriggerListener() {
            @Override
            public void onEnterBackground() {
                startCheckLeakedBitmaps(mBitmapLeakCheckInterval);
            }

            @Override
            public void onEnterForeground() {
                StatisticsTrigger.getInstance().removeRunnabletrigger(mBitmapLeakCheckRunnable);
            }

            @Override
            public void onBackgroundSample() {

            }

            @Override
            public void onForegroundSample() {

            }
        });

    }

    /**
     * 设置图片超大的监听者
     *
     * @param listener
     */
    public void setOnOverBitmapListener(OnOverBitmapListener listener) {
        this.mOverBitmapListener = listener;
    }

    /**
     * Only BitmapDrawable, or a MagicianDrawable whose current drawable is a BitmapDrawable,
     * yields a bitmap; any other drawable or a non-View instance is ignored.
     */
    public void checkBitmapSize(final Object instance, final Drawable drawable) {
        if (instance == null || drawable == null) {
            return;
        }
        if (!(instance instanceof View)) {
            return;
        }
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof MagicianDrawable) {
            Drawable currentDrawable = drawable.getCurrent();
            if (currentDrawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) currentDrawable).getBitmap();
            }
        }
        if (bitmap == null) {
            return;
        }
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final View view = (View) instance;
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        // The view has no size yet, so the check waits for a pre-draw with a positive size. The
        // stack is captured now so the report points at the call that set the drawable, not at the
        // draw pass.
        if (viewWidth <= 0 || viewHeight <= 0) {
            final Throwable callStackTrace = new RuntimeException("Bitmap set stack");
            ViewTreeObserver observer = view.getViewTreeObserver();
            ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    final int width = view.getWidth();
                    final int height = view.getHeight();
                    if (width > 0 && height > 0) {
                        if (isBitmapDrawableTooBig(width, height, bitmapWidth, bitmapHeight)) {
                            warningForBigBitmap(view, width, height, bitmapWidth, bitmapHeight,
                                    callStackTrace);
                        }
                        // The listener removes itself only after it has seen a real size, so it
                        // stays attached across zero-size draws; returning true never cancels the
                        // draw.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    return true;
                }
            };
            observer.addOnPreDrawListener(listener);
        } else {
            if (isBitmapDrawableTooBig(viewWidth, viewHeight, bitmapWidth, bitmapHeight)) {
                Throwable callStackTrace = new RuntimeException("Bitmap set stack");
                warningForBigBitmap(view, viewWidth, viewHeight, bitmapWidth, bitmapHeight, callStackTrace);
            }
        }
    }

    /**
     * 检查背景图片资源是否过大
     *
     * @return
     */
    private boolean isBitmapDrawableTooBig(int width, int height, int bitmapWidth, int bitmapHeight) {
        final long bitmapPixelSize = bitmapWidth * bitmapHeight;
        if ((bitmapPixelSize * 4) / 1024 >= MAX_BITMAP_PIXEL_SIZE &&
                bitmapPixelSize > MAX_BITMAP_PIXEL_SIZE_RATIO * width * height) {
            return true;
        }
        return false;
    }


    private void warningForBigBitmap(View view, int viewWidth, int viewHeight, int bitmapWidth, int bitmapHeight, Throwable callStackTrace) {
        String errorMessageStr = StringUtils.getAppendString(
                "Bitmap is over large, bitmap (", bitmapWidth, "x", bitmapHeight, ")",
                ", view (", viewWidth, "x", viewHeight, ")"
        );

        String viewContentDescription = "";      //视图信息
        String contextContentDescription = "";       //Context
        String idContentDescription;
        String parentContentDescription = "";

        // The id lookup throws when the view has no resource entry name, for example without an
        // id, so it then becomes "null". Descriptions filled before the throw keep their values.
        try {
            Context context = view.getContext();
            contextContentDescription = context.getClass().toString();

            viewContentDescription = view.getClass().toString();
            if (view.getParent() != null) {
                parentContentDescription = view.getParent().getClass().toString();
            }
            idContentDescription = context.getResources().getResourceEntryName(view.getId());
        } catch (Throwable e) {
            idContentDescription = "null";
        }

        String msg = StringUtils.getAppendString(viewContentDescription,
                "@+id/", idContentDescription,
                ", parent ", parentContentDescription,
                ", in ", contextContentDescription);

        String stackTraceStr = CommonUtils.getStackTrace(callStackTrace);

        String strAppend = StringUtils.getAppendString(errorMessageStr, ". \n", msg, ". \n", stackTraceStr);

        //输出日志
        LogHelper.i(TAG, strAppend);

        // The listener gets the short size text as message and the full text, with view details
        // and stack, as stack trace.
        if (mOverBitmapListener != null) {
            ErrorInfo.Builder builder = new ErrorInfo.Builder(HA_BIG_BITMAP);
            builder.setMessage(errorMessageStr);
            builder.setStackTrace(strAppend);
            ErrorInfo errorInfo = builder.build();
            mOverBitmapListener.onOverBitmap(errorInfo);
        }
    }

    /**
     * Registering the same bitmap again replaces its entry, which restarts its age from now.
     */
    public synchronized void checkBitmapLeaked(final Object instance) {
        if (instance instanceof Bitmap) {
            BitmapStackInfo bitmapStackInfo = new BitmapStackInfo();
            bitmapStackInfo.isLeaked = false;
            bitmapStackInfo.createAt = SystemClock.elapsedRealtime();
            bitmapStackInfo.widthSize = ((Bitmap) instance).getWidth();
            bitmapStackInfo.heightSize = ((Bitmap) instance).getHeight();
            bitmapStackInfo.byteCountSize = ((Bitmap) instance).getByteCount();
            bitmapStackInfo.callStack = new RuntimeException("Bitmap create stack");

            if (mCachedBitmapStackInfo == null) {
                mCachedBitmapStackInfo = new WeakHashMap<Bitmap, BitmapStackInfo>();
            }
            mCachedBitmapStackInfo.put((Bitmap) instance, bitmapStackInfo);
            // The per-bitmap log line is written only outside release mode.
            if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
                LogHelper.i(TAG, "Leak put bitmap " + getBitmapLeakInfo(bitmapStackInfo, SystemClock.elapsedRealtime()));
            }
        }
    }

    /**
     * 开始检查持久的、常规Bitmap（当应用不在前台时）
     *
     * @param interval 检查间隔，单位s
     */
    private void startCheckLeakedBitmaps(final long interval) {
        // With nothing tracked no runnable is scheduled, and later registrations do not schedule
        // one until the next background transition.
        if (mCachedBitmapStackInfo == null || mCachedBitmapStackInfo.isEmpty()) {
            return;
        }

        // The runnable is built once and reused. It captures the interval of its first creation,
        // which it uses when rescheduling itself.
        if (mBitmapLeakCheckRunnable == null) {
            mBitmapLeakCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mCachedBitmapStackInfo.isEmpty()) {
                        return;
                    }

                    synchronized (BitmapManager.this) {
                        final long startCheckTime = SystemClock.elapsedRealtime();
                        // The app state is checked again at run time; in the foreground nothing is
                        // reported and the task is not rescheduled.
                        if (AppUtil.isAppBackgroundCompat()) {
                            List<ErrorInfo> infos = new ArrayList<ErrorInfo>();
                            Set<Map.Entry<Bitmap, BitmapStackInfo>> entryList = mCachedBitmapStackInfo.entrySet();

                            for (Map.Entry<Bitmap, BitmapStackInfo> entry : entryList) {
                                if (entry == null) {
                                    continue;
                                }
                                BitmapStackInfo info = entry.getValue();
                                if (info == null) {
                                    continue;
                                }
                                if (isInvalidBitmapSize(info)) {
                                    updateBitmapSize(info, entry.getKey());
                                }

                                // An entry is reported on the first pass where its age reaches
                                // 600000 ms, then flagged so later passes skip it.
                                if (!info.isLeaked) {
                                    if ((startCheckTime - info.createAt) >= MAX_BITMAP_LEAK_OCCUR_TIME_DELAY * 1000) {
                                        info.isLeaked = true;
                                        infos.add(getBitmapLeakErrorInfo(info, startCheckTime));
                                    }
                                }
                            }

                            if (!infos.isEmpty()) {
                                if (null != mOverBitmapListener) {
                                    mOverBitmapListener.onBitmapLeaked(infos);
                                }
                            }

                            // Reschedules while this pass reported fewer entries than are tracked.
                            // Entries flagged earlier still count in the map size. Example: 3
                            // tracked, 1 newly reported, 1 < 3, so the check runs again; it stops
                            // only on a pass that reports every tracked entry.
                            if (infos.size() < mCachedBitmapStackInfo.size()) {
                                StatisticsTrigger.getInstance().triggerAtFixedDelay(this, (int) (interval * 1000));
                            }
                        }
                    }
                }
            };
        }

        // Removing before scheduling keeps repeated background transitions from queueing the
        // runnable twice.
        StatisticsTrigger.getInstance().removeRunnabletrigger(mBitmapLeakCheckRunnable);
        StatisticsTrigger.getInstance().triggerAtFixedDelay(mBitmapLeakCheckRunnable, (int) (interval * 1000));
    }

    /**
     * Uses the same HA_BIG_BITMAP type as oversize warnings, so a listener tells them apart by the
     * callback, onBitmapLeaked or onOverBitmap. The create value is the age in milliseconds at the
     * check.
     */
    private ErrorInfo getBitmapLeakErrorInfo(BitmapStackInfo stackInfo, long checkTime) {
        if (stackInfo == null) {
            return null;
        }

        String errorMessage = StringUtils.getAppendString(
                "Bitmap is leaked, size (", stackInfo.widthSize, "x", stackInfo.heightSize, ")",
                ", bytes (", stackInfo.byteCountSize, ")",
                ",create (", checkTime - stackInfo.createAt, ")"
        );

        String stackTraceStr = CommonUtils.getStackTrace(stackInfo.callStack);

        if (stackTraceStr != null && stackTraceStr.contains(KEY_FILTER_FOR_STACK)) {
            stackTraceStr = StringUtils.getAppendString(stackInfo.callStack.getMessage(), "\tat ", KEY_FILTER_FOR_STACK);
        }
        String strAppend = StringUtils.getAppendString(errorMessage, ". \n", stackTraceStr);

        LogHelper.i(TAG, strAppend);

        ErrorInfo.Builder builder = new ErrorInfo.Builder(HA_BIG_BITMAP);
        builder.setMessage(errorMessage);
        builder.setStackTrace(strAppend);
        ErrorInfo errorInfo = builder.build();
        return errorInfo;
    }

    private String getBitmapLeakInfo(BitmapStackInfo stackInfo, long checkTime) {
        if (stackInfo == null) {
            return null;
        }

        // The call stack is attached only for entries whose size looks like a thin strip;
        // otherwise the stack part is empty.
        String stackStr = "";
        if (isInvalidBitmapSize(stackInfo)) {
            stackStr = CommonUtils.getStackTrace(stackInfo.callStack);
            // Drops the first 512 characters and keeps at most 1024 more: a 2000-character stack
            // keeps characters 512 to 1535, a 700-character one keeps 512 to the end, and one of
            // 512 or fewer is kept whole.
            if (stackStr.length() > 1536) {
                // 保留栈1024的大小
                stackStr = stackStr.substring(512, 1536);
            } else if (stackStr.length() > 512) {
                stackStr = stackStr.substring(512);
            }
        }

        String leakInfo = StringUtils.getAppendString(
                "bitmap size: ", stackInfo.widthSize, "x", stackInfo.heightSize,
                ", byteCount: ", stackInfo.byteCountSize,
                ", created: ", (checkTime - stackInfo.createAt) * 1.0f / 1000, "s",   //s
                ", call stack: ", stackStr,
                "\n"
        );

        return leakInfo;
    }

    /**
     * A side under 10 with the other side more than 3 times as long, by integer division, counts
     * as invalid. Example: 2x20 gives 20 / 2 = 10 > 3, which is invalid, while 3x10 gives 3, which
     * is not.
     */
    private boolean isInvalidBitmapSize(BitmapStackInfo info) {
        int width = info.widthSize;
        int height = info.heightSize;
        if (width < 10 && height / width > 3) {
            return true;
        } else if (height < 10 && width / height > 3) {
            return true;
        }
        return false;
    }

    /**
     * Re-reads the current width and height from the bitmap itself; the byte count recorded at
     * creation is left as it was.
     */
    private void updateBitmapSize(BitmapStackInfo info, Bitmap bitmap) {
        if (info == null || bitmap == null) {
            return;
        }
        info.widthSize = bitmap.getWidth();
        info.heightSize = bitmap.getHeight();
    }
}
