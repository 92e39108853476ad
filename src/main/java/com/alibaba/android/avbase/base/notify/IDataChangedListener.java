package com.alibaba.android.avbase.base.notify;

/**
 * Told of each new piece of data.
 */
public interface IDataChangedListener<T> {
    void onDataChanged(T data);
}
