/*
 * Pools mutable ARGB_8888 bitmaps for BasePool, with every size measured in pixels rather than
 * bytes. Each bitmap is one pixel wide and size pixels tall. The requested size is used as the
 * bucket unchanged, and getSizeInBytes multiplies by 4 for the byte accounting.
 */
package com.alibaba.doraemon.image.memory;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.doraemon.utils.Preconditions;

public class BitmapPool extends BasePool<Bitmap> {

	public static final int BYTES_PER_PIXEL = 4;
	public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	public BitmapPool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams,
			PoolStatsTracker poolStatsTracker) {
		super(memoryTrimmableRegistry, poolParams, poolStatsTracker);
		initialize();
	}

	@Override
	protected Bitmap alloc(int size) {
		// One pixel wide, so size is a pixel count; size 1000 gives a 1x1000 bitmap of 4000 bytes.
		return Bitmap.createBitmap(1, size, BITMAP_CONFIG);
	}

	@Override
	protected void free(Bitmap value) {
		// Recycling is skipped when DoraemonSwitch forbids it, leaving the memory to the garbage
		// collector.
		if (value != null && !DoraemonSwitch.isBitmapRecycleForbidden()) {
			value.recycle();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	protected int getBucketedSizeForValue(Bitmap value) {
		Preconditions.checkNotNull(value);

		// From KitKat on, the allocation count is the real backing size, which can exceed
		// getByteCount; dividing by 4 turns bytes back into the pixel count used by alloc.
		final int bitmapSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? value.getAllocationByteCount()
				: value.getByteCount();
		return bitmapSize / BYTES_PER_PIXEL;
	}

	@Override
	protected boolean isReusable(Bitmap value) {
		Preconditions.checkNotNull(value);
		// Only bitmaps that are still live, mutable and ARGB_8888 can be reused; any other bitmap
		// fails this check.
		return !value.isRecycled() && value.isMutable() && BITMAP_CONFIG.equals(value.getConfig());
	}

	@Override
	public Bitmap getWhenHardCapReached(int size) {
		// Above the hard cap a new bitmap of the same 1 x size shape is still created.
		return Bitmap.createBitmap(1, size, BITMAP_CONFIG);
	}

	@Override
	protected int getBucketedSize(int requestSize) {
		return requestSize;
	}

	@Override
	protected int getSizeInBytes(int size) {
		return size * BYTES_PER_PIXEL;
	}

}
