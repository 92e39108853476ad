package com.alibaba.doraemon.image;

import android.widget.AbsListView;
import android.widget.ImageView;

import com.alibaba.dingtalk.magicmedia.image.request.RequestEventListener;

/** The IMAGE artifact: loads an image by URL or path into a view, through a memory cache. */
public interface ImageMagician {

    ImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView);

    ImageMagician setImageDrawable(ImageView imageView, String url, AbsListView listView, int imageType,
            boolean round, boolean fade, RequestEventListener listener);

    boolean hasImageCache(String key);
}
