/*
 * Declares the image service contract: download images by URL, cancel downloads, put bitmaps,
 * files or bytes into the cache, and bind URL or resource images to a view's drawable or
 * background. Every method declared here returns DDImageMagician, so calls can be chained on one
 * instance. Listeners can be passed to a single download or registered for all loading events, and
 * a SizeStrategy can be set for sizing.
 */
package com.alibaba.doraemon.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.dingtalk.magicmedia.image.data.ImageProperty;
import com.alibaba.dingtalk.magicmedia.image.request.RequestEventListener;

import unnamed.DisplayOptions;
import unnamed.SizeStrategy;

/**
 * 图片加载、Cache填充
 * 
 */
public interface DDImageMagician extends ImageMagician {

	public static final String IMAGE_MAGIC_ARTIFACT = "MAGIC_IMAGE";

	public DDImageMagician cloneImage2Cache(String url, String key);

	public DDImageMagician downloadImage(String url, RequestEventListener listener);

	public DDImageMagician downloadImage(String url, DisplayOptions options);

	public DDImageMagician downloadImage(String url, DisplayOptions options, RequestEventListener listener);

	public DDImageMagician cancelDownloadImage(String url);

	/**
	 * The overloads differ only in the image source given for the key: a decoded Bitmap, a file
	 * path or a byte array.
	 */
	public DDImageMagician fillImage2Cache(String key, Bitmap bitmap, ImageProperty.CacheType cacheType);

	public DDImageMagician fillImage2Cache(String key, String imagePath, ImageProperty.CacheType cacheType);

	public DDImageMagician fillImage2Cache(String key, byte[] bKey, ImageProperty.CacheType cacheType);

	/**
	 * Takes several keys for one image, so the same bitmap, bytes and path can be cached under
	 * each key.
	 */
	public DDImageMagician fillImage2Cache(String[] keys, Bitmap bitmap, byte[] imageData, String imagePath,
			ImageProperty.CacheType cacheType);

	public DDImageMagician fillImage2Cache(String key, Bitmap bitmap, byte[] imageData, String imagePath,
			ImageProperty.CacheType cacheType);

	/** 注册图片加载事件监听接口 **/
	public DDImageMagician registerEventListener(RequestEventListener listener);

	/** 反注册图片加载事件监听接口 **/
	public DDImageMagician unregisterEventListener(RequestEventListener listener);

	public DDImageMagician setImageSizeStrategy(SizeStrategy sizeStrategy);
	
	/**
	 * The two setImageDrawable families load by URL or by Android resource id, each with an
	 * optional DisplayOptions.
	 */
	public DDImageMagician setImageDrawable(ImageView imageView, String url);
	public DDImageMagician setImageDrawable(ImageView imageView, String url, DisplayOptions displayOptions);
	public DDImageMagician setImageDrawable(ImageView imageView, int resId);
	public DDImageMagician setImageDrawable(ImageView imageView, int resId, DisplayOptions displayOptions);
	
	/**
	 * Same as setImageDrawable, but the image goes to the view's background, so any View works,
	 * not just ImageView.
	 */
	public DDImageMagician setImageBackground(View view, String url);
	public DDImageMagician setImageBackground(View view, String url, DisplayOptions displayOptions);
	public DDImageMagician setImageBackground(View view, int resId);
	public DDImageMagician setImageBackground(View view, int resId, DisplayOptions displayOptions);
	
}
