package com.alibaba.doraemon.audio;

/** A callback type of the AUDIO contract; the contract has no implementation in this fragment. */
public interface SampleConverter {
}
