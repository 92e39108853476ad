/*
 * Traces an error and, unless it is filtered out, reports it as an Alarm with subtype
 * SUBTYPE_TANGLE and module "tangle", with code and error text in the extras map. The exception
 * variants fix the code to "-1" and, given a Throwable, use its stack message as the error text.
 */
package com.alibaba.android.tangle.sdk.platform.monitor;

import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.Alarm;
import unnamed.AlarmReporter;

@SuppressWarnings("ALL")
public class VipAlarmUtil {
  private static final String CODE_408 = "408";
  private static final String CODE_MINUS_1 = "-1";

  public static void alarm(String errorDescription, String code, String error) {
    TraceUtils.trace(errorDescription, ", code:", code, ", reason:", error);
    // Skipped cases are debug running mode, code "408", and code "-1" with exactly the
    // network-abnormal text; the trace above still runs for them.
    boolean needIgnore = Doraemon.getRunningMode() == Doraemon.MODE_DEBUG
        || TextUtils.equals(code, CODE_408)
        || (TextUtils.equals(code, CODE_MINUS_1) && "Network abnormal, please try again later".equals(error));
    if (needIgnore) {
      return;
    }
    Alarm alarm = getAlarm(errorDescription, code, error);
    AlarmReporter.getInstance().report(alarm);
  }

  public static void alarmException(String errorDescription, Throwable t) {
    String error = "";
    if (t != null) {
      // A null Throwable leaves the error text empty.
      error = CommonUtils.getStackMsg(t);
    }
    alarm(errorDescription, CODE_MINUS_1, error);
  }

  public static void alarmException(String errorDescription) {
    alarm(errorDescription, CODE_MINUS_1, "");
  }

  private static final int SUBTYPE_TANGLE = 7800;
  private static final String MODULE_TANGLE = "tangle";

  private static Alarm getAlarm(String errorDescription, String code, String error) {
    Map<String, String> map = new HashMap<>();
    map.put("code", code);
    map.put("error", error);
    Alarm alarm = new Alarm();
    alarm.subType = SUBTYPE_TANGLE;
    alarm.module = MODULE_TANGLE;
    alarm.extras = map;
    alarm.message = errorDescription;
    return alarm;
  }
}
