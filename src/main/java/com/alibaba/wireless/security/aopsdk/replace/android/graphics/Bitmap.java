/*
 * Routes six static android.graphics.Bitmap factory calls through the bridge held by AopManager
 * whenever ConfigManager reports the feature as enabled. Every method follows the same order: pack
 * the arguments into an Invocation, run the before step, make the platform call unless the
 * invocation says to block, run the after step, then return whatever resultBridge yields. If the
 * before step returns false, the platform method is called directly with the original parameters.
 * When bridge.getTp() is true, the platform call is timed in microseconds and handed to
 * reportTimeCost.
 */
package com.alibaba.wireless.security.aopsdk.replace.android.graphics;

import com.alibaba.wireless.security.aopsdk.AopBridge;
import com.alibaba.wireless.security.aopsdk.AopManager;
import com.alibaba.wireless.security.aopsdk.Invocation;
import com.alibaba.wireless.security.aopsdk.config.ConfigManager;

/**
 * Each static method has the same parameter list and return type as one platform Bitmap factory
 * overload, and ends in a call to that overload.
 */
public class Bitmap extends AopBridge {
      /**
       * Serves as the template for the other methods. Only the argument count, the argument types
       * and the platform overload called differ between them.
       */
      public static android.graphics.Bitmap createBitmap(int width, int height, android.graphics.Bitmap.Config config) throws Throwable {
        // When disabled, no Invocation is built and no bridge calls or timing happen.
        if(!ConfigManager.getInstance().isEnabled()){
          return android.graphics.Bitmap.createBitmap(width,height,config);
        }
        // Boxes the arguments in declaration order. The index used by each getArgI or getArgL call
        // below must match this position.
        final Object []args={width,height,config};

    // Names the wrapped overload, with the nested Config class written in binary-name form using
    // "$".
    Invocation invocation = new Invocation("android.graphics.Bitmap.createBitmap(int,int,android.graphics.Bitmap$Config)", null, args);

	AopBridge bridge = AopManager.getInstance().getBridge();
	long startTime = 0;

	// A false result skips the whole bridge path and drops to the direct call further down. There
	// the invocation is used only for timing.
	if (bridge.callBeforeBridge(invocation)) {
		// When blocked, the platform call is skipped, but callAfterBridge and resultBridge still
		// run. The returned Bitmap then comes entirely from the bridge.
		if (!invocation.shouldBlock()) {

			try {
				// Arguments are read back from the invocation rather than taken from the
				// parameters. Whatever the invocation holds after the before step is what reaches
				// the platform call.
				int arg0 = invocation.getArgI(0);
				int arg1 = invocation.getArgI(1);
				// A failed cast here throws inside the try. It is stored by setThrowable like any
				// platform exception.
				android.graphics.Bitmap.Config arg2 = (android.graphics.Bitmap.Config)invocation.getArgL(2);

								if (bridge.getTp()) {
								startTime = System.nanoTime();
							}

				android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(arg0,arg1,arg2);
				if (bridge.getTp()) {
					// Converts nanoseconds to microseconds with truncating division, so 2,500,000
					// ns gives 2500 and 1,999 ns gives 1.
					invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
				}

				invocation.setResult(result);
			} catch (Throwable e) {
				// The Throwable is not rethrown here. What the caller finally sees is decided by
				// resultBridge.
				invocation.setThrowable(e);
			}
		}
		// Runs on every bridge path: success, stored exception, or block.
		bridge.callAfterBridge(invocation);
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}

		// Casts the bridge's Object result back to the platform return type. A non-Bitmap value
		// would throw ClassCastException here.
		return (android.graphics.Bitmap) bridge.resultBridge(invocation);
	}

								if (bridge.getTp()) {
					startTime = System.nanoTime();
				}

	// The finally block records and reports the time even when createBitmap throws. The exception
	// itself propagates to the caller unchanged.
	try {
		android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(width,height,config);
		return result;
	} finally {
		if (bridge.getTp()) {
			invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
		}
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}
	}
}public static android.graphics.Bitmap createBitmap(int width, int height, android.graphics.Bitmap.Config config, boolean hasAlpha) throws Throwable {
        if(!ConfigManager.getInstance().isEnabled()){
          return android.graphics.Bitmap.createBitmap(width,height,config,hasAlpha);
        }
        final Object []args={width,height,config,hasAlpha};

    Invocation invocation = new Invocation("android.graphics.Bitmap.createBitmap(int,int,android.graphics.Bitmap$Config,boolean)", null, args);

	AopBridge bridge = AopManager.getInstance().getBridge();
	long startTime = 0;

	if (bridge.callBeforeBridge(invocation)) {
		if (!invocation.shouldBlock()) {

			try {
				int arg0 = invocation.getArgI(0);
				int arg1 = invocation.getArgI(1);
				android.graphics.Bitmap.Config arg2 = (android.graphics.Bitmap.Config)invocation.getArgL(2);
				// Index 3 holds the boxed hasAlpha. getArgZ reads it as a primitive boolean.
				boolean arg3 = invocation.getArgZ(3);

								if (bridge.getTp()) {
								startTime = System.nanoTime();
							}

				android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(arg0,arg1,arg2,arg3);
				if (bridge.getTp()) {
					invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
				}

				invocation.setResult(result);
			} catch (Throwable e) {
				invocation.setThrowable(e);
			}
		}
		// Called even when the platform call threw, so the after step sees either a result or a
		// stored Throwable.
		bridge.callAfterBridge(invocation);
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}

		return (android.graphics.Bitmap) bridge.resultBridge(invocation);
	}

								if (bridge.getTp()) {
					startTime = System.nanoTime();
				}

	try {
		android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(width,height,config,hasAlpha);
		return result;
	} finally {
		if (bridge.getTp()) {
			invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
		}
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}
	}
}public static android.graphics.Bitmap createBitmap(android.graphics.Bitmap source) throws Throwable {
        if(!ConfigManager.getInstance().isEnabled()){
          return android.graphics.Bitmap.createBitmap(source);
        }
        final Object []args={source};

    Invocation invocation = new Invocation("android.graphics.Bitmap.createBitmap(android.graphics.Bitmap)", null, args);

	AopBridge bridge = AopManager.getInstance().getBridge();
	long startTime = 0;

	if (bridge.callBeforeBridge(invocation)) {
		if (!invocation.shouldBlock()) {

			try {
				// The source bitmap is read back as an Object and cast. A null value passes the
				// cast and reaches the platform call unchanged.
				android.graphics.Bitmap arg0 = (android.graphics.Bitmap)invocation.getArgL(0);

								if (bridge.getTp()) {
								startTime = System.nanoTime();
							}

				android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(arg0);
				if (bridge.getTp()) {
					invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
				}

				invocation.setResult(result);
			} catch (Throwable e) {
				invocation.setThrowable(e);
			}
		}
		bridge.callAfterBridge(invocation);
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}

		return (android.graphics.Bitmap) bridge.resultBridge(invocation);
	}

								if (bridge.getTp()) {
					startTime = System.nanoTime();
				}

	try {
		// The direct path passes the original source, not a value from the invocation.
		android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(source);
		return result;
	} finally {
		if (bridge.getTp()) {
			invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
		}
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}
	}
}public static android.graphics.Bitmap createBitmap(android.graphics.Bitmap source, int x, int y, int width, int height) throws Throwable {
        if(!ConfigManager.getInstance().isEnabled()){
          return android.graphics.Bitmap.createBitmap(source,x,y,width,height);
        }
        final Object []args={source,x,y,width,height};

    Invocation invocation = new Invocation("android.graphics.Bitmap.createBitmap(android.graphics.Bitmap,int,int,int,int)", null, args);

	AopBridge bridge = AopManager.getInstance().getBridge();
	long startTime = 0;

	if (bridge.callBeforeBridge(invocation)) {
		if (!invocation.shouldBlock()) {

			try {
				android.graphics.Bitmap arg0 = (android.graphics.Bitmap)invocation.getArgL(0);
				int arg1 = invocation.getArgI(1);
				int arg2 = invocation.getArgI(2);
				int arg3 = invocation.getArgI(3);
				// All four region values are read before timing starts, so only the platform call
				// is measured.
				int arg4 = invocation.getArgI(4);

								if (bridge.getTp()) {
								startTime = System.nanoTime();
							}

				android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(arg0,arg1,arg2,arg3,arg4);
				if (bridge.getTp()) {
					invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
				}

				invocation.setResult(result);
			} catch (Throwable e) {
				invocation.setThrowable(e);
			}
		}
		bridge.callAfterBridge(invocation);
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}

		return (android.graphics.Bitmap) bridge.resultBridge(invocation);
	}

								if (bridge.getTp()) {
					startTime = System.nanoTime();
				}

	try {
		// The region arguments go to the platform method as given; any range checking is left to
		// it.
		android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(source,x,y,width,height);
		return result;
	} finally {
		if (bridge.getTp()) {
			invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
		}
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}
	}
}public static android.graphics.Bitmap createBitmap(android.graphics.Bitmap source, int x, int y, int width, int height, android.graphics.Matrix matrix, boolean filter) throws Throwable {
        if(!ConfigManager.getInstance().isEnabled()){
          return android.graphics.Bitmap.createBitmap(source,x,y,width,height,matrix,filter);
        }
        final Object []args={source,x,y,width,height,matrix,filter};

    Invocation invocation = new Invocation("android.graphics.Bitmap.createBitmap(android.graphics.Bitmap,int,int,int,int,android.graphics.Matrix,boolean)", null, args);

	AopBridge bridge = AopManager.getInstance().getBridge();
	long startTime = 0;

	if (bridge.callBeforeBridge(invocation)) {
		if (!invocation.shouldBlock()) {

			try {
				android.graphics.Bitmap arg0 = (android.graphics.Bitmap)invocation.getArgL(0);
				int arg1 = invocation.getArgI(1);
				int arg2 = invocation.getArgI(2);
				int arg3 = invocation.getArgI(3);
				int arg4 = invocation.getArgI(4);
				// The Matrix is fetched with getArgL and cast, the same way as the source bitmap.
				android.graphics.Matrix arg5 = (android.graphics.Matrix)invocation.getArgL(5);
				boolean arg6 = invocation.getArgZ(6);

								if (bridge.getTp()) {
								startTime = System.nanoTime();
							}

				android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
				if (bridge.getTp()) {
					invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
				}

				invocation.setResult(result);
			} catch (Throwable e) {
				invocation.setThrowable(e);
			}
		}
		bridge.callAfterBridge(invocation);
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}

		// Returns the bridge's result rather than the local result, so the after step can change
		// the returned bitmap.
		return (android.graphics.Bitmap) bridge.resultBridge(invocation);
	}

								if (bridge.getTp()) {
					startTime = System.nanoTime();
				}

	try {
		android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(source,x,y,width,height,matrix,filter);
		return result;
	} finally {
		if (bridge.getTp()) {
			invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
		}
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}
	}
}public static android.graphics.Bitmap createScaledBitmap(android.graphics.Bitmap source, int dstWidth, int dstHeight, boolean filter) throws Throwable {
        if(!ConfigManager.getInstance().isEnabled()){
          return android.graphics.Bitmap.createScaledBitmap(source,dstWidth,dstHeight,filter);
        }
        final Object []args={source,dstWidth,dstHeight,filter};

    Invocation invocation = new Invocation("android.graphics.Bitmap.createScaledBitmap(android.graphics.Bitmap,int,int,boolean)", null, args);

	AopBridge bridge = AopManager.getInstance().getBridge();
	long startTime = 0;

	if (bridge.callBeforeBridge(invocation)) {
		if (!invocation.shouldBlock()) {

			try {
				android.graphics.Bitmap arg0 = (android.graphics.Bitmap)invocation.getArgL(0);
				int arg1 = invocation.getArgI(1);
				int arg2 = invocation.getArgI(2);
				// getArgZ unboxes the flag stored from the boolean parameter.
				boolean arg3 = invocation.getArgZ(3);

								if (bridge.getTp()) {
								startTime = System.nanoTime();
							}

				android.graphics.Bitmap result = android.graphics.Bitmap.createScaledBitmap(arg0,arg1,arg2,arg3);
				if (bridge.getTp()) {
					invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
				}

				invocation.setResult(result);
			} catch (Throwable e) {
				invocation.setThrowable(e);
			}
		}
		bridge.callAfterBridge(invocation);
		if (bridge.getTp()) {
			// Reporting happens after callAfterBridge, so the after step runs before the time cost
			// is reported.
			bridge.reportTimeCost(invocation);
		}

		return (android.graphics.Bitmap) bridge.resultBridge(invocation);
	}

								if (bridge.getTp()) {
					startTime = System.nanoTime();
				}

	try {
		// The unwrapped call used when the before step declines. Timing wraps it only when getTp()
		// is true.
		android.graphics.Bitmap result = android.graphics.Bitmap.createScaledBitmap(source,dstWidth,dstHeight,filter);
		return result;
	} finally {
		// startTime stays 0 when getTp() is false, but this block is skipped in that case, so no
		// bogus duration is recorded.
		if (bridge.getTp()) {
			invocation.invokeTimeCost = (System.nanoTime() - startTime) / 1000L;
		}
		if (bridge.getTp()) {
			bridge.reportTimeCost(invocation);
		}
	}
}}
