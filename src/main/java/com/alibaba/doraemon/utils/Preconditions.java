/*
 * Throws NullPointerException on null, otherwise returns the reference for inline use.
 */
package com.alibaba.doraemon.utils;

/** Argument checks of the framework. */
public class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
