/*
 * Wraps one DJ2GetCdsInstancePolicy, defaulting to LOCAL_FIRST.
 */
package com.alibaba.android.tangle.sdk;

/**
 *  Strategy of instance fetch.
 */
public final class DJ2GetCdsStrategy {

    public DJ2GetCdsInstancePolicy policy = DJ2GetCdsInstancePolicy.LOCAL_FIRST;

    public DJ2GetCdsStrategy(DJ2GetCdsInstancePolicy policy) {
        // A null policy keeps the LOCAL_FIRST default, so getPolicy returns null only if the
        // public field is later set to null.
        if (policy != null) {
            this.policy = policy;
        }
    }

    public DJ2GetCdsStrategy() {
    }


    public DJ2GetCdsInstancePolicy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "DJ2GetCdsStrategy{" +
                "policy=" + policy +
                '}';
    }
}
