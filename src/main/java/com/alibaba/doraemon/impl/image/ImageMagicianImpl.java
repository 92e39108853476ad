package com.alibaba.doraemon.impl.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
 * http(s) URL on a pool thread, keeps it in a memory cache by its URL, and sets it on the view
 * that asked for it last (a recycled view takes the newest request).
 */
public class ImageMagicianImpl implements DDImageMagician {

    private static final String TAG = "ImageMagician";

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final Set<String> mCancelled = ConcurrentHashMap.newKeySet();
    private final List<RequestEventListener> mListeners = new CopyOnWriteArrayList<>();
    private SizeStrategy mSizeStrategy;

    public ImageMagicianImpl(Context context) {
        mContext = context;
    }

    /** Sets the fetched bitmap on its view unless a newer request took the view. */
    final class ImageRequestReceiver implements Runnable {
        final View view;
        final String url;
        final boolean background;

        ImageRequestReceiver(View view, String url, boolean background) {
            this.view = view;
            this.url = url;
            this.background = background;
        }

        @Override
        public void run() {
            final Bitmap bitmap = load(url);
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null && url.equals(view.getTag(View.NO_ID))) {
                        show(view, drawable(bitmap), background);
                    }
                }
            });
        }
    }

    Bitmap load(String url) {
        Bitmap bitmap = mCache.get(url);
        if (bitmap != null || mCancelled.remove(url)) {
            return bitmap;
        }
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } else if (url.startsWith("content://") || url.startsWith("file://")) {
                try (InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(url))) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(url);
            }
        } catch (Exception e) {
            Log.w(TAG, "load failed: " + url, e);
        }
        if (bitmap != null && !mCancelled.remove(url)) {
            mCache.put(url, bitmap);
        }
        return bitmap;
    }

    private Drawable drawable(Bitmap bitmap) {
        return bitmap == null ? null : new MagicianDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
    }

    private static void show(View view, Drawable drawable, boolean background) {
        if (background) {
            view.setBackground(drawable);
        } else {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    private DDImageMagician request(View view, String url, boolean background) {
        if (view == null) {
            return this;
        }
        view.setTag(View.NO_ID, url);
        Bitmap cached = url == null ? null : mCache.get(url);
        if (url == null || cached != null) {
            show(view, drawable(cached), background);
            return this;
        }
        show(view, null, background);
        startOnPool(new ImageRequestReceiver(view, url, background));
        return this;
    }

    private DDImageMagician request(View view, int resId, boolean background) {
        view.setTag(View.NO_ID, null);
        show(view, resId == 0 ? null : mContext.getResources().getDrawable(resId, null), background);
        return this;
    }

    private void startOnPool(Runnable task) {
        ((com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD"))
                .addThread2Group("ImageMagician").setGroupConcurrents(4).start(task);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView) {
        return request(imageView, url, false);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView, int imageType,
            boolean round, boolean fade, RequestEventListener listener) {
        return request(imageView, url, false);
    }

    @Override
    public boolean hasImageCache(String key) {
        return key != null && mCache.get(key) != null;
    }

    @Override
    public DDImageMagician fillImage2Cache(String key, String imagePath) {
        return fillImage2Cache(new String[] {key}, null, null, imagePath, null);
    }

    @Override
    public DDImageMagician fillImage2Cache(Bitmap bitmap, String key, String imagePath, byte[] imageData, int cacheType) {
        return fillImage2Cache(new String[] {key}, bitmap, imageData, imagePath, null);
    }

    @Override
    public DDImageMagician cloneImage2Cache(String url, String key) {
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
        if (url != null) {
            mCancelled.remove(url);
            startOnPool(new Runnable() {
                @Override
                public void run() {
                    load(url);
                }
            });
        }
        return this;
    }

    @Override
    public DDImageMagician cancelDownloadImage(String url) {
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
        if (bitmap == null && imageData != null) {
            bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        }
        if (bitmap == null && imagePath != null) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }
        if (bitmap != null && keys != null) {
            for (String key : keys) {
                if (key != null) {
                    mCache.put(key, bitmap);
                }
            }
        }
        return this;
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
        return request(imageView, url, false);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, String url, DisplayOptions displayOptions) {
        return request(imageView, url, false);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, int resId) {
        return request(imageView, resId, false);
    }

    @Override
    public DDImageMagician setImageDrawable(ImageView imageView, int resId, DisplayOptions displayOptions) {
        return request(imageView, resId, false);
    }

    @Override
    public DDImageMagician setImageBackground(View view, String url) {
        return request(view, url, true);
    }

    @Override
    public DDImageMagician setImageBackground(View view, String url, DisplayOptions displayOptions) {
        return request(view, url, true);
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
