package com.alibaba.lightapp.runtime.view.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The texture the camera preview is drawn on where SurfaceView is not used.
 */
public class APTextureView extends TextureView {
    public APTextureView(Context context) {
        super(context);
    }

    public APTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
