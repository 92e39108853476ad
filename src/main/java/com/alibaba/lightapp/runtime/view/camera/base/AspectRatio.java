/*
 * Immutable int pair compared by value and usable as a map key. Values are kept as given, not
 * reduced, so 32:18 and 16:9 are unequal.
 */
package com.alibaba.lightapp.runtime.view.camera.base;

/**
 * A width-to-height ratio of a camera preview, e.g. 16:9.
 */
public final class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public AspectRatio inverse() {
        return of(y, x);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).x == x && ((AspectRatio) o).y == y;
    }

    @Override
    public int hashCode() {
        // For example, 16:9 hashes to 31*16+9 = 505 and 9:16 to 295, so a ratio and its inverse
        // get different hashes.
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
