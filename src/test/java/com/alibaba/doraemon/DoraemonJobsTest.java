/*
 * Exercises framework services that the Application starts, run under Robolectric: the navigator,
 * the memory-trim fan-out, background cache cleanup, the image loader, the log selector switch,
 * the event butler's lifecycle-bound callbacks and amplitude tracking. Services are fetched by
 * artifact name from Doraemon.getArtifact and cast to their interfaces. Work that finishes off the
 * test thread is awaited with waitFor, which alternates sleeping with draining the main looper so
 * that posted results land. AppMonitor.records and the switch provider are static and shared, so
 * tests take a record count before acting and read only what was added, or put the default
 * provider back at the end.
 */
package com.alibaba.doraemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.image.memory.DoraemonMemTrimRegImpl;
import com.alibaba.doraemon.image.memory.MemoryTrimType;
import com.alibaba.doraemon.image.memory.MemoryTrimmable;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.impl.audio.track.AmplitudeStatistic;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.mtl.appmonitor.AppMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The framework's jobs as the Application starts them. */
@RunWith(RobolectricTestRunner.class)
public class DoraemonJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls done up to 200 times, sleeping 20 ms and then running everything queued on the main
     * looper, for about 4 seconds at most. The condition is checked once more after the loop, so a
     * timeout fails the test instead of returning quietly.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void navigatorStartsTheMatchingRouteWithTheRewritersExtras() {
        Navigator navigator = (Navigator) Doraemon.getArtifact("NAVIGATOR");
        IntentRewriter rewriter = intent -> intent.putExtra("from_within_app", true);
        // No activity has a filter for this URL yet, so to() reports false.
        assertFalse(navigator.from(app).to("https://qr.example/none.html", app.getPackageName(), rewriter));

        ComponentName home = new ComponentName(app, HomeActivity.class);
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("https");
        route.addDataAuthority("qr.example", null);
        route.addDataPath("/mail/detail.html", 0);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, route);

        // Once the home activity declares the route, to() reports true, and the started intent
        // must carry the rewriter's extra. This shows the rewriter was applied to the intent that
        // was launched.
        assertTrue(navigator.from(app).to("https://qr.example/mail/detail.html", app.getPackageName(), rewriter));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("https://qr.example/mail/detail.html", started.getDataString());
        assertTrue(started.getBooleanExtra("from_within_app", false));
        assertEquals(home, started.resolveActivity(app.getPackageManager()));
    }

    @Test
    public void memoryTrimMapsTheSystemLevels() {
        final List<MemoryTrimType> trims = new ArrayList<>();
        MemoryTrimmable trimmable = trims::add;
        DoraemonMemTrimRegImpl.getInstance(app).registerMemoryTrimmable(trimmable);
        // The four system callbacks yield three trims. RUNNING_CRITICAL becomes
        // OnCloseToDalvikHeapLimit, UI_HIDDEN yields nothing, and both TRIM_MEMORY_COMPLETE and
        // onLowMemory become OnSystemLowMemoryWhileAppInBackground.
        app.onTrimMemory(Application.TRIM_MEMORY_RUNNING_CRITICAL);
        app.onTrimMemory(Application.TRIM_MEMORY_UI_HIDDEN);
        app.onTrimMemory(Application.TRIM_MEMORY_COMPLETE);
        app.onLowMemory();
        // Unregistering before the assert keeps trims fired later from reaching this test's list.
        DoraemonMemTrimRegImpl.getInstance(app).unregisterMemoryTrimmable(trimmable);
        assertEquals(List.of(MemoryTrimType.OnCloseToDalvikHeapLimit,
                MemoryTrimType.OnSystemLowMemoryWhileAppInBackground,
                MemoryTrimType.OnSystemLowMemoryWhileAppInBackground), trims);
    }

    @Test
    public void cacheCleanupDeletesOldImagesWhenTheAppGoesToTheBackground() throws Exception {
        // The images live under the external cache directory, so storage permissions are granted
        // first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(app.getExternalCacheDir(), "ActionImage");
        dir.mkdirs();
        // Two days in milliseconds: 2 * 24 * 3600 * 1000 = 172,800,000.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        File old = touch(new File(dir, "old.jpg"), twoDaysAgo);
        File oldText = touch(new File(dir, "old.txt"), twoDaysAgo);
        File fresh = touch(new File(dir, "new.png"), System.currentTimeMillis());

        // Setting up the home activity and then pausing and stopping it sends the app to the
        // background, which is the event the cleanup runs on.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop();
        // The stamp of the day's run is written after the files are gone.
        waitFor(() -> app.getSharedPreferences("cache_manager", 0).getLong("last_work_timestamp", 0) > twoDaysAgo);
        // Only the old .jpg is deleted. The equally old .txt survives, so the cleanup picks files
        // by type as well as by age, and the new .png survives because it is recent.
        assertTrue(!old.exists() && oldText.exists() && fresh.exists());
    }

    @Test
    public void imageLoaderFillsTheViewAndTheCache() throws Exception {
        // A 4 x 4 PNG in the internal cache gives the loader a local file path to decode.
        File png = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageMagician loader = (ImageMagician) Doraemon.getArtifact("MAGIC_IMAGE");
        final ImageView view = new ImageView(app);
        loader.setImageDrawable(view, png.getPath(), null);
        // waitFor drains the main looper, where the decoded drawable is set on the view.
        waitFor(() -> view.getDrawable() != null);
        assertTrue(loader.hasImageCache(png.getPath()));
        // A null path clears the view instead of keeping the previous image.
        loader.setImageDrawable(view, null, null);
        assertNull(view.getDrawable());
    }

    @Test
    public void logSelectorPicksTheLogMode() {
        // With the provider left at its default, the selector gives trace-only mode.
        assertTrue(HolmesManager.isOnlyTrace());
        DoraemonSwitch.setSwitchProvider(new IDoraemonSwitchProvider() {
            @Override
            public String getLogSelector() {
                return "1";
            }
        });
        // A selector of "1" turns on double write and turns off trace-only.
        assertTrue(HolmesManager.isDoubleWrite() && !HolmesManager.isOnlyTrace());
        DoraemonSwitch.setSwitchProvider(new IDoraemonSwitchProvider() {
            @Override
            public String getLogSelector() {
                return "2";
            }
        });
        // A selector of "2" turns both off.
        assertFalse(HolmesManager.isDoubleWrite() || HolmesManager.isOnlyTrace());
        // A provider with no override falls back to the interface's default selector, as at the
        // start of this test, so later tests see trace-only mode again.
        DoraemonSwitch.setSwitchProvider(new IDoraemonSwitchProvider() {
        });
    }

    @Test
    public void eventButlerDropsCallsOnceTheActivityIsGone() {
        final List<String> calls = new ArrayList<>();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // newCallback wraps the lambda as a Runnable that is tied to the home activity.
        Runnable callback = ((EventButler) Doraemon.getArtifact("EVENTBUTLER"))
                .newCallback(() -> calls.add("reply"), Runnable.class, home.get());
        callback.run();
        // The first run is delivered through the main looper while the activity is still alive.
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().stop().destroy();
        // After destroy, the same callback is dropped, so calls ends with a single reply.
        callback.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("reply"), calls);
    }

    @Test
    public void amplitudeTrackingCountsTheSilentRun() {
        AmplitudeStatistic.trackAmplitude(300, 0.9, 2000, 1, 2000);
        // The count is taken after the first, non-silent call, so that call's own record stays out
        // of the three that are checked.
        int before = AppMonitor.records().size();
        AmplitudeStatistic.trackAmplitude(0, 0, 2000, 1, 2000);
        AmplitudeStatistic.trackAmplitude(0, 0, 2000, 1, 2000);
        AmplitudeStatistic.trackAmplitude(0, 0, 500, 1, 500);
        List<Object> counts = new ArrayList<>();
        // subList(before, before + 3) throws if fewer than three records were added.
        for (Map<String, Object> record : AppMonitor.records().subList(before, before + 3)) {
            counts.add(record.get("noSoundCount"));
        }
        // Two identical silent calls give counts 1 and 2, and the third call, with different
        // arguments, gives 0. AppMonitor stores these counts as doubles.
        assertEquals(List.of(1.0, 2.0, 0.0), counts);
    }

    /**
     * Creates an empty file, truncating any existing one, and sets its modification time so an
     * age-based cleanup treats it as written at that moment.
     */
    private static File touch(File f, long modified) throws Exception {
        new FileOutputStream(f).close();
        f.setLastModified(modified);
        return f;
    }
}
