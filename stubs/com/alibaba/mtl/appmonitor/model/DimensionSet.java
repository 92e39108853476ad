/* Stand-in for the AppMonitor SDK (outside code, not served): the dimension names of a point. */
package com.alibaba.mtl.appmonitor.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class DimensionSet {

    final Set<String> names = new LinkedHashSet<>();

    public static DimensionSet create() {
        return new DimensionSet();
    }

    public DimensionSet addDimension(String name) {
        names.add(name);
        return this;
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
