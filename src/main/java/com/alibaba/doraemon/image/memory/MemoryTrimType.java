package com.alibaba.doraemon.image.memory;

/** Why memory is being trimmed. */
public enum MemoryTrimType {
    OnCloseToDalvikHeapLimit, OnSystemLowMemoryWhileAppInBackground
}
