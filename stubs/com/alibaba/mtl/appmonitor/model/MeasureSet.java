/* Stand-in for the AppMonitor SDK (outside code, not served): the measure names of a point. */
package com.alibaba.mtl.appmonitor.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class MeasureSet {

    final Set<String> names = new LinkedHashSet<>();

    public static MeasureSet create() {
        return new MeasureSet();
    }

    public MeasureSet addMeasure(String name) {
        names.add(name);
        return this;
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
