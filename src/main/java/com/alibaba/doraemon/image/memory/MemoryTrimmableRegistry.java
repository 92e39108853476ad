package com.alibaba.doraemon.image.memory;

/** Where trimmables register to be told of memory pressure. */
public interface MemoryTrimmableRegistry {
    void registerMemoryTrimmable(MemoryTrimmable trimmable);

    void unregisterMemoryTrimmable(MemoryTrimmable trimmable);
}
