package com.alibaba.android.tangle.sdk.loader.container;

import com.alibaba.android.tangle.sdk.DJContainer;

/**
 * The app's handle on a shared container that the engine loaded.
 */
public class Container {

    private final DJContainer mTarget;

    private Container(DJContainer target) {
        mTarget = target;
    }

    public static Container create(DJContainer target) {
        return new Container(target);
    }
}
