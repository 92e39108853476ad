/*
 * Routes each static Bitmap decode call through an interception pipeline before it reaches
 * android.graphics.BitmapFactory. When ConfigManager reports the feature disabled, a method calls
 * the platform decoder directly and builds nothing else. Otherwise the call is packed into an
 * Invocation holding a signature string, a null receiver and the argument array, and the bridge
 * from AopManager either runs before and after hooks around the real decode or lets it run
 * straight. On the hooked path, arguments are read back out of the Invocation, so the decode uses
 * whatever values it holds after the before hook. When the bridge's getTp flag is set, the decode
 * time in microseconds is stored and passed to reportTimeCost.
 */
package com.alibaba.wireless.security.aopsdk.replace.android.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory.Options;
import android.graphics.Rect;

import com.alibaba.wireless.security.aopsdk.AopBridge;
import com.alibaba.wireless.security.aopsdk.AopManager;
import com.alibaba.wireless.security.aopsdk.Invocation;
import com.alibaba.wireless.security.aopsdk.config.ConfigManager;

import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * Every method shown is static and gets its bridge from AopManager rather than using an instance
 * of this class.
 */
public class BitmapFactory extends AopBridge{
    /**
     * Decodes from a byte array with an offset and length. All eight methods follow this one's
     * three-way flow: disabled config, hooked path, or unhooked but still timed path.
     */
    public static Bitmap decodeByteArray(byte[] data,int int0,int int1) throws Throwable {
    		// Checked first on each call, so turning the config off skips Invocation allocation
    		// and all bridge calls entirely.
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeByteArray(data,int0,int1);
        }
        // The receiver is null because the wrapped method is static. The argument order here fixes
        // the indices 0, 1 and 2 used by getArgL and getArgI below.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeByteArray(byte[],int,int)",null,new Object[]{data,int0,int1});
        AopManager aopManager = AopManager.getInstance();
        // The bridge is fetched on every call rather than cached, so a bridge swapped in
        // AopManager applies to the next decode.
        AopBridge aopBridge = aopManager.getBridge();
        // Stays 0 when timing is off; it is only read after a getTp check.
        long start = 0;
         // A true result selects the hooked path, where the after hook runs and the return value
         // comes from resultBridge. A false result selects the direct call in the else branch.
         if(aopBridge.callBeforeBridge(invocation)){
             // A blocked invocation skips the real decode and never calls setResult or
             // setThrowable, so what it returns depends on resultBridge.
             if(!invocation.shouldBlock()){
                 try {
                     // Arguments come from the Invocation, not from the parameters, so values
                     // changed there before this point are the ones decoded.
                     byte[] data0 = (byte[])invocation.getArgL(0);
                     int argInt0 = invocation.getArgI(1);
                     int argInt1 = invocation.getArgI(2);
                     // The clock starts after the arguments are read, so only the platform decode
                     // is measured.
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeByteArray(data0,argInt0,argInt1);
                     if(aopBridge.getTp()){
                         // Nanoseconds are divided by 1000 with integer truncation. For example,
                         // 2,500,000 ns becomes 2500 and 999 ns becomes 0.
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             // Runs whether the decode succeeded, failed or was blocked.
             aopBridge.callAfterBridge(invocation);
             // On a blocked call invokeTimeCost was never assigned here, so whatever value the
             // Invocation holds is what gets reported.
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             // The cast throws ClassCastException if resultBridge yields an object that is not a
             // Bitmap. A null passes through as null.
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             // The hooks declined this call, but it is still timed when getTp is set.
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             // The original parameters are used here because no hook read or altered the
             // Invocation.
             try{
                 return android.graphics.BitmapFactory.decodeByteArray(data,int0,int1);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Same flow as the three-argument overload, with Options carried as argument index 3.
     */
    public static Bitmap decodeByteArray(byte[] data,int int0,int int1,Options options) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeByteArray(data,int0,int1,options);
        }
        // The signature string writes the nested Options class with '$', as in JVM binary names.
        // It must name the overload exactly, since it is the only method identity placed in the
        // Invocation.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeByteArray(byte[],int,int,android.graphics.BitmapFactory$Options)",null,new Object[]{data,int0,int1,options});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     byte[] data0 = (byte[])invocation.getArgL(0);
                     int argInt0 = invocation.getArgI(1);
                     int argInt1 = invocation.getArgI(2);
                     // Options is read back with getArgL like any object argument; the int offset
                     // and length are read with getArgI at indices 1 and 2.
                     Options options0 = (Options)invocation.getArgL(3);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeByteArray(data0,argInt0,argInt1,options0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             // As in the first overload, the caller receives the bridge's result, not necessarily
             // the locally decoded bitmap.
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 // The unhooked path passes the caller's own Options object straight to the
                 // platform.
                 return android.graphics.BitmapFactory.decodeByteArray(data,int0,int1,options);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Decodes the image at a path string. It uses the same hooked, unhooked and disabled paths,
     * with a single argument at index 0.
     */
    public static Bitmap decodeFile(String string) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeFile(string);
        }
        // A null path string is stored as-is. Any cast of a null getArgL value below yields null
        // rather than failing.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeFile(java.lang.String)",null,new Object[]{string});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     String string0 = (String)invocation.getArgL(0);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     // The path decoded is the one read from the Invocation, not the parameter.
                     Bitmap result = android.graphics.BitmapFactory.decodeFile(string0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 // The unhooked path decodes the original string parameter directly.
                 return android.graphics.BitmapFactory.decodeFile(string);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Path plus Options overload, with the path at index 0 and the Options at index 1.
     */
    public static Bitmap decodeFile(String string,Options options) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeFile(string,options);
        }
        // The signature lists both parameter types, which separates this call from the
        // one-argument decodeFile.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeFile(java.lang.String,android.graphics.BitmapFactory$Options)",null,new Object[]{string,options});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     String string0 = (String)invocation.getArgL(0);
                     // Both arguments are read back before the timer starts, so the casts are not
                     // counted in invokeTimeCost.
                     Options options0 = (Options)invocation.getArgL(1);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeFile(string0,options0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 return android.graphics.BitmapFactory.decodeFile(string,options);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Decodes from an open FileDescriptor, with the descriptor carried as argument index 0.
     */
    public static Bitmap decodeFileDescriptor(FileDescriptor fileDescriptor) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeFileDescriptor(fileDescriptor);
        }
        // The FileDescriptor object is put into the argument array itself, so the hooks see that
        // same object.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeFileDescriptor(java.io.FileDescriptor)",null,new Object[]{fileDescriptor});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     // A value at index 0 that is not a FileDescriptor raises ClassCastException
                     // here; the catch below stores it as the invocation's throwable.
                     FileDescriptor fileDescriptor0 = (FileDescriptor)invocation.getArgL(0);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeFileDescriptor(fileDescriptor0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 // Same finally-based timing as the other unhooked paths, using the caller's
                 // descriptor.
                 return android.graphics.BitmapFactory.decodeFileDescriptor(fileDescriptor);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Decodes a resource id through a Resources object, with the id at index 1 read with getArgI.
     */
    public static Bitmap decodeResource(Resources resources,int int0) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeResource(resources,int0);
        }
        // The int resource id is autoboxed into the Object array, which is why it is read back
        // with getArgI rather than getArgL.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeResource(android.content.res.Resources,int)",null,new Object[]{resources,int0});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     Resources resources0 = (Resources)invocation.getArgL(0);
                     // The resource id decoded is the value held in the Invocation at this point.
                     int argInt0 = invocation.getArgI(1);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeResource(resources0,argInt0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 return android.graphics.BitmapFactory.decodeResource(resources,int0);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Resources, id and Options overload. Note the argument order: Resources at 0, id at 1,
     * Options at 2.
     */
    public static Bitmap decodeResource(Resources resources,int int0,Options options) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeResource(resources,int0,options);
        }
        // The Options index is 2 here, not 3 as in the byte-array overload, because this overload
        // has one fewer leading argument.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeResource(android.content.res.Resources,int,android.graphics.BitmapFactory$Options)",null,new Object[]{resources,int0,options});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     Resources resources0 = (Resources)invocation.getArgL(0);
                     // Reads the id at index 1, between the two object arguments.
                     int argInt0 = invocation.getArgI(1);
                     Options options0 = (Options)invocation.getArgL(2);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeResource(resources0,argInt0,options0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 return android.graphics.BitmapFactory.decodeResource(resources,int0,options);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Decodes from an InputStream, with the stream at argument index 0.
     */
    public static Bitmap decodeStream(InputStream inputStream) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeStream(inputStream);
        }
        // The stream object itself is placed in the argument array, so the hooks see the same
        // stream the decoder reads.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeStream(java.io.InputStream)",null,new Object[]{inputStream});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     // The stream decoded is the one held in the Invocation at this point.
                     InputStream inputStream0 = (InputStream)invocation.getArgL(0);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeStream(inputStream0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 // The unhooked path reads the caller's stream directly, with timing reported in
                 // finally.
                 return android.graphics.BitmapFactory.decodeStream(inputStream);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

    /**
     * Stream, padding Rect and Options overload. Argument indices are 0 for the stream, 1 for the
     * Rect and 2 for the Options.
     */
    public static Bitmap decodeStream(InputStream inputStream,Rect rect,Options options) throws Throwable {
    		if(!ConfigManager.getInstance().isEnabled()){
            return android.graphics.BitmapFactory.decodeStream(inputStream,rect,options);
        }
        // Each of the three parameter types appears in the signature string, so hooks can tell
        // this overload from the one-argument decodeStream.
        Invocation invocation = new Invocation("android.graphics.BitmapFactory.decodeStream(java.io.InputStream,android.graphics.Rect,android.graphics.BitmapFactory$Options)",null,new Object[]{inputStream,rect,options});
        AopManager aopManager = AopManager.getInstance();
        AopBridge aopBridge = aopManager.getBridge();
        long start = 0;
         if(aopBridge.callBeforeBridge(invocation)){
             if(!invocation.shouldBlock()){
                 try {
                     InputStream inputStream0 = (InputStream)invocation.getArgL(0);
                     // The Rect read here is the one passed to the decoder on the hooked path.
                     Rect rect0 = (Rect)invocation.getArgL(1);
                     Options options0 = (Options)invocation.getArgL(2);
                     if(aopBridge.getTp()){
                         start = System.nanoTime();
                     }
                     Bitmap result = android.graphics.BitmapFactory.decodeStream(inputStream0,rect0,options0);
                     if(aopBridge.getTp()){
                         invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                     }
                     invocation.setResult(result);
                 }catch (Throwable t){
                     invocation.setThrowable(t);
                 }
             }
             aopBridge.callAfterBridge(invocation);
             if(aopBridge.getTp()){
                 aopBridge.reportTimeCost(invocation);
             }
             return (Bitmap) aopBridge.resultBridge(invocation);
         }else{
             if(aopBridge.getTp()){
                 start = System.nanoTime();
             }
             try{
                 // The unhooked path passes the caller's Rect and Options unchanged.
                 return android.graphics.BitmapFactory.decodeStream(inputStream,rect,options);
             }finally {
                 if(aopBridge.getTp()){
                     invocation.invokeTimeCost = (System.nanoTime()-start)/1000;
                 }
                 if(aopBridge.getTp()){
                     aopBridge.reportTimeCost(invocation);
                 }
             }
         }
    }

}
