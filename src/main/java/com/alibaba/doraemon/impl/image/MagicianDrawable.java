package com.alibaba.doraemon.impl.image;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** The drawable the image loader sets on a view, wrapping the loaded image. */
public class MagicianDrawable extends DrawableWrapper {

    public MagicianDrawable(Drawable drawable) {
        super(drawable);
    }

    /** The loaded image's own drawable, which the bitmap monitor measures. */
    @Override
    public Drawable getCurrent() {
        return getDrawable() == null ? this : getDrawable().getCurrent();
    }
}
