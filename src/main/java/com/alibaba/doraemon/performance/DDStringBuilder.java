/*
 * Wraps a StringBuilder behind a chainable append of any object. Values go through
 * StringBuilder.append, so a null value or null initial text becomes "null".
 */
package com.alibaba.doraemon.performance;

/** A string builder handed out by DDStringBuilderProxy. */
public class DDStringBuilder {

    private final StringBuilder mBuilder = new StringBuilder();

    public DDStringBuilder() {
    }

    public DDStringBuilder(String text) {
        mBuilder.append(text);
    }

    public DDStringBuilder append(Object value) {
        mBuilder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
