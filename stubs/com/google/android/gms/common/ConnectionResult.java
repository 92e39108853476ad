package com.google.android.gms.common;

/**
 * Stand-in for the Play services result codes (outside code): the two answers the stand-in of
 * GoogleApiAvailability gives.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
