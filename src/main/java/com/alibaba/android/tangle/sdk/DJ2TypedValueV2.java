package com.alibaba.android.tangle.sdk;

/**
 * A typed value of a collaborative data structure, as the engine hands it in and out.
 */
public final class DJ2TypedValueV2 {
}
