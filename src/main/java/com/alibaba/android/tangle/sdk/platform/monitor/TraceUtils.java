/*
 * Routes the tangle module's log messages through the Doraemon Trace artifact and Android's Log.
 * trace concatenates its string parts and drops the message when its priority ranks below the
 * level from DefaultTangleConfig. It then opens a TangleTrace tagged with the open id and the
 * module name, writes the message, and closes the trace in a finally block. getLogPriority maps
 * level letters to LogPriority values.
 */
package com.alibaba.android.tangle.sdk.platform.monitor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.tangle.sdk.platform.DefaultTangleConfig;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.alibaba.doraemon.trace.Trace;
import com.alibaba.wukong.auth.AuthService;

import java.io.File;

import unnamed.StringUtils2;

/**
 * @see com.alibaba.doraemon.trace.Trace
 */
@SuppressWarnings("ALL")
public class TraceUtils {

  private static final String TRACE_MODULE = "tangle";

  private static TangleTrace startTrace() {
    return startTrace("");
  }

  public static TangleTrace startTrace(String trace) {
    // The artifact may be null; TangleTrace then still writes W and E messages to Log.
    Trace t = (Trace) Doraemon.getArtifact("TRACE");
    String identifier = String.valueOf(AuthService.getInstance().getOpenId());
    String module = TRACE_MODULE;
    if (t != null) {
      t.startTrace(trace, StringUtils2.join(identifier, File.separator, module));
    }
    return new TangleTrace(t);
  }

  public static void endTrace(TangleTrace trace) {
    if (trace != null) {
      trace.endTrace();
    }
  }

  public static void trace(String... params) {
    trace(LogPriority.I, params);
  }

  /**
   * Returns at once when given no parts, a null array or a priority below the threshold.
   */
  public static void trace(LogPriority priority, String... params) {
    if (params == null || params.length == 0 || isUnLoggable(priority)) {
      return;
    }
    DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
    for (String p : params) {
      builder.append(p);
    }
    String msg = builder.toString();

    // Starting at null lets the finally block skip closing when startTrace throws, since endTrace
    // ignores null.
    TangleTrace trace = null;
    try {
      trace = startTrace();
      if (!TextUtils.isEmpty(msg)) {
        trace.trace(priority, msg);
      }
    } finally {
      endTrace(trace);
    }

  }

  /**
   * A null threshold logs everything; with threshold W (4), an I (3) message is dropped and an E
   * (5) one kept.
   */
  private static boolean isUnLoggable(LogPriority priority) {
    if (priority == null) {
      return true;
    }

    LogPriority logLevel = DefaultTangleConfig.getDefaultLogPriority();
    if (logLevel == null) {
      return false;
    }

    if (priority.getValue() < logLevel.getValue()) {
      return true;
    }

    return false;
  }

  /**
   * Null maps to I, while any other unrecognised string, including lowercase "w", maps to V.
   */
  public static LogPriority getLogPriority(String level) {
    if (level == null) {
      return LogPriority.I;
    }
    switch (level) {
      case "V":
        return LogPriority.V;
      case "D":
        return LogPriority.D;
      case "I":
        return LogPriority.I;
      case "W":
        return LogPriority.W;
      case "E":
        return LogPriority.E;
      case "F":
        return LogPriority.F;
      default:
        return LogPriority.V;
    }
  }

  static class TangleTrace {
    private final Trace mTrace;

    TangleTrace(Trace trace) {
      mTrace = trace;
    }

    void trace(LogPriority priority, String... params) {
      if (priority == null) {
        return;
      }
      String msg = buildParams(params);
      if (!TextUtils.isEmpty(msg)) {
        if (mTrace != null) {
          // Every accepted message goes to the Trace's error channel whatever its priority; only W
          // and E are also copied to Log under the "tangle" tag.
          mTrace.error(msg);
        }
        switch (priority) {
          case W:
            Log.w(TRACE_MODULE, msg);
            break;
          case E:
            Log.e(TRACE_MODULE, msg);
            break;
          default:
            break;
        }
      }
    }

    private String buildParams(String[] params) {
      if (params == null || params.length == 0) {
        return "";
      }
      DDStringBuilder builder = DDStringBuilderProxy.getDDStringBuilder();
      for (String p : params) {
        builder.append(p);
      }
      return builder.toString();
    }

    void endTrace() {
      if (mTrace != null) {
        mTrace.endTrace();
      }
    }
  }

  private static final boolean ENABLE_LOG = true;
}
