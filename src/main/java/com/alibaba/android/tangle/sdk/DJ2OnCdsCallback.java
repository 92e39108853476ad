/*
 * Receives a CDS fetch result: local successes, network successes, or an error with the CDS id.
 */
package com.alibaba.android.tangle.sdk;

import java.util.ArrayList;

/**
 *  Callback of CDS instance fetch.
 */
public interface DJ2OnCdsCallback {
    void onException(String error, String cdsId);

    void onLocalSuccess(ArrayList<DJ2Cds> results);

    void onNetSuccess(ArrayList<DJ2Cds> results);
}
