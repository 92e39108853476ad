/*
 * Registers a listener for the "tangle_level_adjust" command. Each command's value is checked
 * against the six level letters and, if accepted, handed to
 * DefaultTangleConfig.setGlobalDefaultConfig, so the level can be set at runtime.
 */
package com.alibaba.android.tangle.sdk.platform.monitor;

import android.text.TextUtils;

import com.alibaba.android.tangle.sdk.platform.DefaultTangleConfig;
import com.alibaba.wukong.WKManager;

import unnamed.Command;
import unnamed.CommandListener;

/**
 * 日志级别调整的命令
 */
public class TangleLogLevelAdjuster {

  private TangleLogLevelAdjuster() {}

  private static final String CMD = "tangle_level_adjust";
  private static final String[] LEVELS = new String[] {"V", "D", "I", "W", "E", "F"};

  /**
   * Matching ignores case, so "w" passes as well as "W".
   */
  private static boolean isLegalLevel(String level) {
    for (String legalLevel : LEVELS) {
      if (legalLevel.equalsIgnoreCase(level)) {
        return true;
      }
    }
    return false;
  }

  public static void registerLogLevelAdjustListener() {
    WKManager.registerListener(new CommandListener(CMD) {
      @Override
      public final void onReceived(Command command) {
        // Null commands and empty values return silently; only a non-empty value outside the list
        // is traced as illegal.
        if (command == null) {
          return;
        }
        final String level = command.value;
        if (TextUtils.isEmpty(level)) {
          return;
        }
        if (!isLegalLevel(level)) {
          TraceUtils.trace("illegal args");
          return;
        }
        TraceUtils.trace("adjust level = ", level);
        DefaultTangleConfig.setGlobalDefaultConfig(level);
      }
    });
  }
}
