package com.alibaba.doraemon.image;

import android.graphics.Bitmap;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.alibaba.dingtalk.magicmedia.image.request.RequestEventListener;

/** The IMAGE artifact: loads an image by URL or path into a view, through a memory cache. */
public interface ImageMagician {

    ImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView);

    ImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView, int imageType,
            boolean round, boolean fade, RequestEventListener listener);

    boolean hasImageCache(String key);

    /** Caches the image file under the key. */
    ImageMagician fillImage2Cache(String key, String imagePath);

    /** Caches the bitmap, or else the data, or else the file, under the key. */
    ImageMagician fillImage2Cache(Bitmap bitmap, String key, String imagePath, byte[] imageData, int cacheType);
}
