package com.alibaba.android.tangle.sdk.platform.storage;

import java.util.ArrayList;

/**
 * A container's stored changes, split into those still pending and those the server acknowledged.
 */
public class DeltaMetasWrap {
    public ArrayList<DeltaMeta> pendingDeltas = new ArrayList<>();
    public ArrayList<DeltaMeta> ackDeltas = new ArrayList<>();
}
