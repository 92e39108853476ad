/*
 * Calls the replacement Bitmap and BitmapFactory classes and checks that they give what the
 * platform calls give. An 8 by 4 bitmap created through them keeps its width, its PNG bytes decode
 * back with height 4, and a width of 0 lets the platform's IllegalArgumentException reach the
 * caller.
 */
package com.alibaba.wireless.security.aopsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.wireless.security.aopsdk.replace.android.graphics.Bitmap;
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapHookTest {

    @Test
    public void hookedCallsGiveThePlatformResultAndErrors() throws Throwable {
        android.graphics.Bitmap created = Bitmap.createBitmap(8, 4, android.graphics.Bitmap.Config.ARGB_8888);
        assertEquals(8, created.getWidth());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressed with the platform method, so only creation and decoding go through the
        // replacements.
        created.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(4, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).getHeight());
        try {
            Bitmap.createBitmap(0, 4, android.graphics.Bitmap.Config.ARGB_8888);
            fail();
        } catch (IllegalArgumentException expected) {
            // the platform's own error reaches the caller through the bridge
        }
    }
}
