package com.alibaba.doraemon.impl.image;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** The drawable the image loader sets on a view, wrapping the loaded image. */
public class MagicianDrawable extends DrawableWrapper {

    public MagicianDrawable(Drawable drawable) {
        super(drawable);
    }
}
