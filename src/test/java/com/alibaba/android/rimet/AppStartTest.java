/*
 * Checks that the running Application is a LauncherApplication, that the launcher intent for the
 * app package resolves to HomeActivity, and which conversation titles the home list shows with and
 * without the "realm.mode" system property. homeTitles builds a fresh HomeActivity on each call,
 * so a property set just before the call takes effect.
 */
package com.alibaba.android.rimet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import com.alibaba.android.rimet.biz.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LauncherApplication);
        // Limiting the query to the app package keeps launcher activities from other packages out
        // of the result.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.alibaba.android.rimet");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);

        assertEquals(Arrays.asList("Alice Chen", "Product team", "All staff", "Bob Li", "System notices",
                "Weekend hiking"), homeTitles());
    }

    @Test
    public void realmModeHidesOtherConversationsFromTheHome() {
        // The property must be set before the home is built, and the finally block clears it so
        // later tests in the JVM see the normal list.
        System.setProperty("realm.mode", "true");
        try {
            // The team, org-wide and system conversations go; personal chats and a plain group stay.
            assertEquals(Arrays.asList("Alice Chen", "Bob Li", "Weekend hiking"), homeTitles());
        } finally {
            System.clearProperty("realm.mode");
        }
    }

    /**
     * Each adapter item is cast straight to String, so the home list's adapter is expected to hold
     * plain titles. Any other item type throws ClassCastException.
     */
    private static List<String> homeTitles() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.home_conversation_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add((String) list.getAdapter().getItem(i));
        }
        return titles;
    }
}
