/*
 * Forwards Android memory pressure signals to every registered MemoryTrimmable. The constructor
 * initializes Doraemon and registers a listener with the LIFECYCLE artifact. That listener maps
 * onLowMemory and onTrimMemory levels to a MemoryTrimType and calls trim on each registered
 * object. When DoraemonSwitch.isTrimOpt() is on, the trimming runs on a low-priority,
 * single-concurrency thread group; otherwise it runs on the callback's thread. getInstance shares
 * one instance.
 */
package com.alibaba.doraemon.image.memory;

import android.app.Application;
import android.content.Context;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.doraemon.lifecycle.MemStateListener;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DoraemonMemTrimRegImpl implements MemoryTrimmableRegistry {

	/**
	 * A copy-on-write list lets register and unregister run while a background trim iterates; each
	 * pass walks a snapshot and never throws ConcurrentModificationException.
	 */
	private List<MemoryTrimmable> mTrimmableList = new CopyOnWriteArrayList<MemoryTrimmable>();

	private static DoraemonMemTrimRegImpl sInstance;

	public DoraemonMemTrimRegImpl(Context context) {
		Doraemon.init(context);

		LifecycleMonitor lifecycle = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
		// Without a LIFECYCLE artifact no listener is registered, and objects registered here are
		// never trimmed.
		if (lifecycle != null) {
			MemStateListener lsn = new MemStateListener() {

				@Override
				public void onLowMemory() {
					if (DoraemonSwitch.isTrimOpt()) {
						com.alibaba.doraemon.threadpool.Thread thread = getThread();
						thread.start(new Runnable() {
							@Override
							public void run() {
								doLowMemory(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
							}
						});
					} else {
						doLowMemory(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
					}
				}
				
				// A system low-memory signal always uses the background trim type.
				private void doLowMemory(MemoryTrimType type) {
					Iterator<MemoryTrimmable> itr = mTrimmableList.iterator();
					while (itr.hasNext()) {
						MemoryTrimmable trimmable = itr.next();
						trimmable.trim(type);
					}
				}

				// The group is set to one concurrent task at low priority on every call, so queued
				// trims run one after another.
				private com.alibaba.doraemon.threadpool.Thread getThread() {
					com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread) Doraemon
							.getArtifact("THREAD");
					thread.addThread2Group("DoraemonMemTrim");
					thread.setGroupConcurrents(1);
					thread.setPriority(Priority.LOW);
					return thread;
				}

				@Override
				public void onTrimMemory(final int level) {
					if (DoraemonSwitch.isTrimOpt()) {
						com.alibaba.doraemon.threadpool.Thread thread = getThread();
						thread.start(new Runnable() {
							@Override
							public void run() {
								doTrimMemory(level);
							}
						});
					} else {
						doTrimMemory(level);
					}
				}
				
				private void doTrimMemory(int level) {
					MemoryTrimType trimType = null;
					// MODERATE and COMPLETE map to the background type, while RUNNING_CRITICAL and
					// BACKGROUND map to the close-to-heap-limit type. Any other level, such as
					// TRIM_MEMORY_UI_HIDDEN, yields null, and nothing is trimmed.
					switch(level) {
						case Application.TRIM_MEMORY_MODERATE: {
							trimType = MemoryTrimType.OnSystemLowMemoryWhileAppInBackground;
							break;
						}
						case Application.TRIM_MEMORY_COMPLETE: {
							trimType = MemoryTrimType.OnSystemLowMemoryWhileAppInBackground;
							break;
						}
						case Application.TRIM_MEMORY_RUNNING_CRITICAL: {
							trimType = MemoryTrimType.OnCloseToDalvikHeapLimit;
							break;
						}
						case Application.TRIM_MEMORY_BACKGROUND: {
							trimType = MemoryTrimType.OnCloseToDalvikHeapLimit;
							break;
						}
						default: {
							trimType = null;
							break;
						}
					}
					
					if (trimType != null) {
						Iterator<MemoryTrimmable> itr = mTrimmableList.iterator();
						while (itr.hasNext()) {
							MemoryTrimmable trimmable = itr.next();
							trimmable.trim(trimType);
						}
					}
				}
			};
			lifecycle.registerMemStateListener(lsn);
		}
	}

	/**
	 * Being synchronized, concurrent first calls still create one instance; the context matters
	 * only on that first call.
	 */
	public synchronized static DoraemonMemTrimRegImpl getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new DoraemonMemTrimRegImpl(context);
		}
		return sInstance;
	}

	@Override
	public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
		// A null is ignored, but duplicates are kept and trimmed once per entry; unregister
		// removes one occurrence.
		if (trimmable != null) {
			mTrimmableList.add(trimmable);
		}
	}

	@Override
	public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
		if (trimmable != null) {
			mTrimmableList.remove(trimmable);
		}
	}

}
