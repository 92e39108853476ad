package com.alibaba.doraemon.image.memory;

/** Something that frees memory when the system asks. */
public interface MemoryTrimmable {
    void trim(MemoryTrimType trimType);
}
