/*
 * Display calls funnel into request(), which stamps the URL on the view's NO_ID tag. A memory hit
 * is answered at once through finish(); otherwise the loading image is shown and an
 * ImageRequestReceiver is queued on the thread group. The receiver's run() calls load() on the
 * pool thread and posts finish() to the main looper, where the tag check drops results for views
 * that have moved on. mCache, the mCancelled marks and the listener list are shared by the
 * calling, pool and main threads, and fillImage2Cache and cloneImage2Cache write the same cache
 * that load() reads first.
 */
package com.alibaba.doraemon.impl.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory.Options;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.alibaba.dingtalk.magicmedia.image.data.ImageProperty;
import com.alibaba.dingtalk.magicmedia.image.request.RequestEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;
import com.alibaba.doraemon.image.memory.BitmapPool;
import com.alibaba.doraemon.image.memory.DoraemonMemTrimRegImpl;
import com.alibaba.doraemon.image.memory.PoolParams;
import com.alibaba.doraemon.impl.image.track.DoraemonTrack;
import com.alibaba.doraemon.impl.request.CacheDispatcher;
import com.alibaba.doraemon.impl.request.ContentFileDispatcher;
import com.alibaba.doraemon.impl.request.OutInputStream;
import com.alibaba.doraemon.impl.request.ResponseDelivery;
import com.alibaba.doraemon.impl.request.VolleyError;
import com.alibaba.doraemon.impl.request.VolleyRequest;
import com.alibaba.doraemon.impl.request.VolleyResponse;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.track.StatModel;
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DisplayOptions;
import unnamed.SizeStrategy;

/**
 * The IMAGE and MAGIC_IMAGE artifacts: fetches an image from a file path, a content URI or an
 * http(s) URL on a pool thread, decodes it into a bitmap of the pool, keeps it in a memory cache
 * by its URL, and sets it on the view that asked for it last (a recycled view takes the newest
 * request). Each request is tracked (DoraemonTrack) and told to the registered listeners and its
 * own; decodes, drawable sets and connections go through the AOP SDK's hooks.
 */
public class ImageMagicianImpl implements DDImageMagician {

    private static final String TAG = "ImageMagician";
    /** The hitFrom of a request that the memory cache answered. */
    private static final int HIT_MEMORY = 1;

    private final Context mContext;
    /**
     * Pool threads post finish() here, so view updates and listener callbacks for loaded images
     * run on the main thread.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * Holds at most 8 MiB of bitmaps, weighed by getByteCount(); e.g. a 1000 x 1000 ARGB_8888
     * bitmap weighs 4,000,000 bytes, so two fit and a third evicts the least recently used entry.
     */
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * URLs whose download was cancelled. load() consumes a mark with remove(), so each mark stops
     * at most one load, and request() and downloadImage() clear it before queuing a new one. It is
     * concurrent because pool threads remove marks while callers add them.
     */
    private final Set<String> mCancelled = ConcurrentHashMap.newKeySet();
    /**
     * Copy-on-write so finish() can iterate on the main thread while listeners are added or
     * removed from other threads; a listener added twice is told twice.
     */
    private final List<RequestEventListener> mListeners = new CopyOnWriteArrayList<>();
    private final BitmapPool mPool;
    /**
     * Read once per decode(), so a change affects only later decodes; null means images decode at
     * full size.
     */
    private SizeStrategy mSizeStrategy;

    public ImageMagicianImpl(Context context) {
        mContext = context;
        mPool = new BitmapPool(DoraemonMemTrimRegImpl.getInstance(context), new PoolParams(4 * 1024 * 1024), null);
    }

    /** Fetches a request's image, sets it on its view unless a newer request took the view, and tells. */
    final class ImageRequestReceiver implements Runnable {
        /**
         * Null for downloadImage(), in which case the result is only cached, tracked and told.
         */
        final View view;
        final String url;
        final boolean background;
        final DisplayOptions options;
        final RequestEventListener listener;
        /**
         * Filled as the request goes: the start time here, hitFrom, size, decode times and
         * errorMsg in load(), and the end time and dimensions in finish().
         */
        final StatModel statModel = new StatModel();

        ImageRequestReceiver(View view, String url, boolean background, DisplayOptions options,
                RequestEventListener listener) {
            this.view = view;
            this.url = url;
            this.background = background;
            this.options = options;
            this.listener = listener;
            statModel.url = url;
            statModel.startTimeStamp = System.currentTimeMillis();
        }

        @Override
        public void run() {
            // Runs on the pool thread, where the fetch and decode may block.
            final Bitmap bitmap = load(url, statModel);
            // finish() touches the view, so it is posted to the main looper instead of running
            // here.
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    finish(ImageRequestReceiver.this, bitmap);
                }
            });
        }
    }

    /** Shows the result on the request's view, tracks it and tells the listeners. */
    void finish(ImageRequestReceiver request, Bitmap bitmap) {
        View view = request.view;
        // The tag holds the URL of the view's newest request (request() sets it, request(resId)
        // clears it), so a result for a view that has since been reused is not shown, though it is
        // still tracked and told below.
        if (view != null && request.url.equals(view.getTag(View.NO_ID))) {
            Drawable drawable = drawable(bitmap);
            // On failure the fail image replaces the loading image when one is set; otherwise the
            // null drawable clears the view.
            if (drawable == null && request.options != null && request.options.failImageId != 0) {
                drawable = mContext.getResources().getDrawable(request.options.failImageId, null);
            }
            show(view, drawable, request.background);
        }
        StatModel statModel = request.statModel;
        statModel.endTimeStamp = System.currentTimeMillis();
        // Success is judged by the bitmap alone, so a memory hit also counts as a success, with
        // the cached bitmap's dimensions.
        if (bitmap != null) {
            statModel.imgWidth = bitmap.getWidth();
            statModel.imgHeight = bitmap.getHeight();
            DoraemonTrack.onSuccess(statModel);
        } else {
            DoraemonTrack.onError(statModel);
        }
        // Global listeners are told before the request's own listener.
        for (RequestEventListener listener : mListeners) {
            tell(listener, request.url, bitmap, statModel);
        }
        if (request.listener != null) {
            tell(request.listener, request.url, bitmap, statModel);
        }
    }

    /**
     * A failure passes statModel.errorMsg as load() set it: "cancelled", "not an image" or the
     * exception's text.
     */
    private static void tell(RequestEventListener listener, String url, Bitmap bitmap, StatModel statModel) {
        if (bitmap != null) {
            listener.onSuccess(url, bitmap);
        } else {
            listener.onError(url, statModel.errorMsg);
        }
    }

    Bitmap load(String url, StatModel statModel) {
        // The memory cache is checked before the cancel mark, so a URL that was cached in the
        // meantime is served even if it was cancelled.
        Bitmap bitmap = mCache.get(url);
        if (bitmap != null) {
            statModel.hitFrom = HIT_MEMORY;
            return bitmap;
        }
        // A cancelled URL stops here before any fetch; remove() consumes the mark so that the next
        // request for the URL runs.
        if (mCancelled.remove(url)) {
            statModel.errorMsg = "cancelled";
            return null;
        }
        try {
            byte[] data = url.startsWith("http://") || url.startsWith("https://") ? fetch(url) : fetchLocal(url, statModel);
            statModel.size = data.length;
            statModel.startDecodeTimeStamp = System.currentTimeMillis();
            bitmap = decode(data);
            statModel.endDecodeTimeStamp = System.currentTimeMillis();
            // decode() returns null when the bounds pass finds no size, and that is reported as
            // not an image.
            if (bitmap == null) {
                statModel.errorMsg = "not an image";
            }
        } catch (Throwable e) {
            statModel.errorMsg = e.toString();
            Log.w(TAG, "load failed: " + url, e);
        }
        // A cancel that arrived during the fetch is consumed here: the bitmap is still returned
        // and shown, but it is not cached.
        if (bitmap != null && !mCancelled.remove(url)) {
            mCache.put(url, bitmap);
        }
        return bitmap;
    }

    private static byte[] fetch(String url) throws Throwable {
        HttpURLConnection conn = (HttpURLConnection) com.alibaba.wireless.security.aopsdk.replace.java.net.URL
                .openConnection(new URL(url));
        // An error status makes HttpURLConnection.getInputStream() throw, and load() records that
        // as the error; fromInputStream also closes the stream before try-with-resources does.
        try (InputStream in = conn.getInputStream()) {
            return OutInputStream.fromInputStream(in, 0).toBytes();
        } finally {
            // disconnect() runs after both success and failure.
            conn.disconnect();
        }
    }

    /** A file path, file:// or content:// image, read through the request queue's local dispatcher. */
    private static byte[] fetchLocal(String url, StatModel statModel) throws Throwable {
        // A one-slot array, so that the anonymous delivery can hand back either the bytes or the
        // VolleyError.
        final Object[] result = new Object[1];
        VolleyRequest<RequestInputStream> request = new VolleyRequest<>(url, TAG, statModel);
        // run() executes on this thread and result[0] is read right after it returns, so this
        // relies on the dispatcher delivering before run() returns.
        new ContentFileDispatcher(request, new ResponseDelivery() {
            @Override
            public void postResponse(VolleyRequest<?> request, VolleyResponse<?> response) {
                result[0] = ((RequestInputStream) response.result).toBytes();
            }

            @Override
            public void postError(VolleyRequest<?> request, VolleyError error) {
                result[0] = error;
            }
        }).run();
        if (result[0] instanceof VolleyError) {
            // The error's cause is rethrown, so load() records the underlying exception rather
            // than the wrapper.
            throw ((VolleyError) result[0]).getCause();
        }
        // The bytes also go into the request queue's body cache under the same URL.
        CacheDispatcher.put(url, (byte[]) result[0]);
        return (byte[]) result[0];
    }

    /**
     * Decodes into a bitmap of the pool, at the size strategy's largest size (a power-of-two
     * subsample); a bitmap that the pool's one cannot hold is decoded on its own.
     */
    private Bitmap decode(byte[] data) throws Throwable {
        Options options = new Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Bytes that BitmapFactory cannot read leave the dimensions non-positive, so null stands
        // for not an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        SizeStrategy strategy = mSizeStrategy;
        int sample = 1;
        // Doubles the subsample until both sides fit, ignoring a limit of zero or less; e.g. 4000
        // x 3000 with maxWidth 1080 and maxHeight 0 steps through widths 4000, 2000 and 1000,
        // ending at sample 4 and a 1000 x 750 result.
        while (strategy != null && ((strategy.maxWidth > 0 && options.outWidth / sample > strategy.maxWidth)
                || (strategy.maxHeight > 0 && options.outHeight / sample > strategy.maxHeight))) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Reusing a bitmap through inBitmap needs a mutable decode.
        options.inMutable = true;
        // Asks the pool for a bitmap by the subsampled pixel count, rounding each side up: (4000 +
        // 3) / 4 = 1000 by (3000 + 3) / 4 = 750 gives 750,000.
        options.inBitmap = mPool.get(((options.outWidth + sample - 1) / sample) * ((options.outHeight + sample - 1) / sample));
        try {
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IllegalArgumentException e) {
            mPool.release(options.inBitmap);
            options.inBitmap = null;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
    }

    private Drawable drawable(Bitmap bitmap) {
        // Wrapped in MagicianDrawable, so its getCurrent() returns the inner BitmapDrawable.
        return bitmap == null ? null : new MagicianDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
    }

    private static void show(View view, Drawable drawable, boolean background) {
        try {
            // A background request may target any View; the other path casts to ImageView, which
            // only the setImageDrawable callers pass.
            if (background) {
                com.alibaba.wireless.security.aopsdk.replace.android.view.View.setBackground(view, drawable);
            } else {
                com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView.setImageDrawable((ImageView) view,
                        drawable);
            }
        } catch (Throwable t) {
            Log.w(TAG, "show failed", t);
        }
    }

    private DDImageMagician request(View view, String url, boolean background, DisplayOptions options,
            RequestEventListener listener) {
        // Without a view, nothing is loaded, tracked or told.
        if (view == null) {
            return this;
        }
        // The tag is stamped before anything else, so any earlier pending result for this view
        // fails finish()'s tag check, on the null and hit paths as well.
        view.setTag(View.NO_ID, url);
        Bitmap cached = url == null ? null : mCache.get(url);
        // A null URL just clears the view.
        if (url == null) {
            show(view, null, background);
            return this;
        }
        if (cached != null) {
            // A memory hit is finished synchronously on the caller's thread, with no queued work.
            ImageRequestReceiver hit = new ImageRequestReceiver(view, url, background, options, listener);
            hit.statModel.hitFrom = HIT_MEMORY;
            finish(hit, cached);
            return this;
        }
        // The loading image, or a cleared view when none is set, shows until finish() runs.
        show(view, options == null || options.loadingImageId == 0 ? null
                : mContext.getResources().getDrawable(options.loadingImageId, null), background);
        // Clears any earlier cancel mark so that it does not stop this load.
        mCancelled.remove(url);
        startOnPool(new ImageRequestReceiver(view, url, background, options, listener));
        return this;
    }

    private DDImageMagician request(View view, int resId, boolean background) {
        // Clearing the tag makes finish() drop any pending URL result for this view; resId 0
        // clears the view.
        view.setTag(View.NO_ID, null);
        show(view, resId == 0 ? null : mContext.getResources().getDrawable(resId, null), background);
        return this;
    }

    /**
     * Each call puts the task in the "ImageMagician" group of the THREAD artifact and sets that
     * group's concurrency to 4.
     */
    private void startOnPool(Runnable task) {
        ((com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD"))
                .addThread2Group("ImageMagician").setGroupConcurrents(4).start(task);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView) {
        // The list view argument is not used.
        return request(imageView, url, false, null, null);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView, int imageType,
            boolean round, boolean fade, RequestEventListener listener) {
        // imageType, round, fade and listView are not used; only the listener is kept.
        return request(imageView, url, false, null, listener);
    }

    @Override
    public boolean hasImageCache(String key) {
        // LruCache.get also marks the entry as recently used.
        return key != null && mCache.get(key) != null;
    }

    @Override
    public DDImageMagician fillImage2Cache(String key, String imagePath) {
        return fillImage2Cache(new String[] {key}, null, null, imagePath, null);
    }

    @Override
    public DDImageMagician fillImage2Cache(Bitmap bitmap, String key, String imagePath, byte[] imageData, int cacheType) {
        // The array form does not use cacheType.
        return fillImage2Cache(new String[] {key}, bitmap, imageData, imagePath, null);
    }

    @Override
    public DDImageMagician cloneImage2Cache(String url, String key) {
        // The same Bitmap object is put under the second key, so the cache counts its bytes twice.
        Bitmap bitmap = mCache.get(url);
        if (bitmap != null) {
            mCache.put(key, bitmap);
        }
        return this;
    }

    @Override
    public DDImageMagician downloadImage(String url, RequestEventListener listener) {
        return downloadImage(url, null, listener);
    }

    @Override
    public DDImageMagician downloadImage(String url, DisplayOptions options) {
        return downloadImage(url, options, null);
    }

    @Override
    public DDImageMagician downloadImage(final String url, DisplayOptions options, RequestEventListener listener) {
        // A null URL is ignored; otherwise the receiver has no view, so the result is cached,
        // tracked and told but shown nowhere.
        if (url != null) {
            mCancelled.remove(url);
            startOnPool(new ImageRequestReceiver(null, url, false, options, listener));
        }
        return this;
    }

    @Override
    public DDImageMagician cancelDownloadImage(String url) {
        // A URL already in memory is not marked, since load() would serve it from the cache
        // anyway; a mark with no pending load stays until a new request or download for that URL
        // clears it.
        if (url != null && mCache.get(url) == null) {
            mCancelled.add(url);
        }
        return this;
    }

    @Override
    public DDImageMagician fillImage2Cache(String key, Bitmap bitmap, ImageProperty.CacheType cacheType) {
        return fillImage2Cache(new String[] {key}, bitmap, null, null, cacheType);
    }

    @Override
    public DDImageMagician fillImage2Cache(String key, String imagePath, ImageProperty.CacheType cacheType) {
        return fillImage2Cache(new String[] {key}, null, null, imagePath, cacheType);
    }

    @Override
    public DDImageMagician fillImage2Cache(String key, byte[] bKey, ImageProperty.CacheType cacheType) {
        // bKey is passed on as the image data to decode.
        return fillImage2Cache(new String[] {key}, null, bKey, null, cacheType);
    }

    @Override
    public DDImageMagician fillImage2Cache(String key, Bitmap bitmap, byte[] imageData, String imagePath,
            ImageProperty.CacheType cacheType) {
        return fillImage2Cache(new String[] {key}, bitmap, imageData, imagePath, cacheType);
    }

    /** Caches the bitmap, or else the decoded data, or else the decoded file, under each key. */
    @Override
    public DDImageMagician fillImage2Cache(String[] keys, Bitmap bitmap, byte[] imageData, String imagePath,
            ImageProperty.CacheType cacheType) {
        // The first usable source wins: a given bitmap, then the decoded bytes, then the decoded
        // file; each decode uses the current size strategy and the pool.
        if (bitmap == null && imageData != null) {
            bitmap = decodeOrNull(imageData);
        }
        if (bitmap == null && imagePath != null) {
            try (InputStream in = new FileInputStream(imagePath)) {
                bitmap = decodeOrNull(OutInputStream.fromInputStream(in, 0).toBytes());
            } catch (IOException e) {
                Log.w(TAG, "no image at " + imagePath, e);
            }
        }
        if (bitmap != null && keys != null) {
            for (String key : keys) {
                // Null keys are skipped, and every key maps to the same Bitmap object.
                if (key != null) {
                    mCache.put(key, bitmap);
                }
            }
        }
        return this;
    }

    private Bitmap decodeOrNull(byte[] data) {
        try {
            // Used by fillImage2Cache, which has no statModel to carry an error.
            return decode(data);
        } catch (Throwable t) {
            Log.w(TAG, "decode failed", t);
            return null;
        }
    }

    @Override
    public DDImageMagician registerEventListener(RequestEventListener listener) {
        mListeners.add(listener);
        return this;
    }

    @Override
    public DDImageMagician unregisterEventListener(RequestEventListener listener) {
        mListeners.remove(listener);
        return this;
    }

    @Override
    public DDImageMagician setImageSizeStrategy(SizeStrategy sizeStrategy) {
        mSizeStrategy = sizeStrategy;
        return this;
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url) {
        return request(imageView, url, false, null, null);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url, DisplayOptions displayOptions) {
        return request(imageView, url, false, displayOptions, null);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, int resId) {
        return request(imageView, resId, false);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, int resId, DisplayOptions displayOptions) {
        // The display options are not used for a resource image.
        return request(imageView, resId, false);
    }

    @Override
    public DDImageMagician setImageBackground(View view, String url) {
        return request(view, url, true, null, null);
    }

    @Override
    public DDImageMagician setImageBackground(View view, String url, DisplayOptions displayOptions) {
        return request(view, url, true, displayOptions, null);
    }

    @Override
    public DDImageMagician setImageBackground(View view, int resId) {
        return request(view, resId, true);
    }

    @Override
    public DDImageMagician setImageBackground(View view, int resId, DisplayOptions displayOptions) {
        return request(view, resId, true);
    }
}
