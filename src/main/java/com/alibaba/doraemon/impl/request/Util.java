/*
 * Concatenates the parts with no separator and writes them as one debug line under the
 * DoraemonNetwork tag.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.DoraemonLog;

/** The request queue's log. */
public class Util {

    public static void networkLog(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        DoraemonLog.outLogDebug("DoraemonNetwork", sb.toString());
    }
}
