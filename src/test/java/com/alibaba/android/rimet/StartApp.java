/*
 * Resolves the launch or link intent against the app's own package, builds the matched Activity
 * visible, prints every shown non-empty text in view-tree order, and renders the decor view into a
 * PNG. Native graphics mode makes drawing produce real pixels for the image.
 */
package com.alibaba.android.rimet;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host's start (README): starts the Application and the launcher Activity or, given
 * -Dlink=URL, the Activity that the app's routes open for it; prints the texts on the screen and
 * writes a PNG of it (-Dpng, default target/screen.png). Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With no link the launcher intent is used; any other value is parsed as a URI for
        // ACTION_VIEW.
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Restricting to the app package means only the app's own activities can be chosen.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        // A null match fails with a message naming the link, or "at launch" when none was given.
        assertNotNull("no screen of the app opens " + (link.isEmpty() ? "at launch" : link), found);
        // Making the intent explicit hands the built activity the exact intent that resolved to
        // it.
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(found.activityInfo.name).asSubclass(Activity.class);
        // visible() attaches the window so the decor view is measured and laid out and has a size
        // to draw.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getName());
        printTexts(root);
        // Bitmap.createBitmap throws on a zero width or height, so both are raised to at least 1
        // for a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        // A relative path resolves against the working directory, and its parent directory must
        // already exist, or FileOutputStream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png);
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown ends the walk for its
     * whole subtree, and empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
