/*
 * Checks that a mini-app link resolves to NebulaActivity in this app's manifest. It also checks
 * that launching that activity with the link puts a NebulaFragment first, whose view is a TextView
 * showing the miniAppId and page values joined by a space, here "5000 pages/index".
 */
package com.alipay.mobile.nebulax.integration.mpaas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NebulaFragmentManagerTest {

    @Test
    public void miniAppLinkOpensItsPageInTheContainer() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("app://client.example/action/open_mini_app?miniAppId=5000&page=pages/index"));
        // Restricts resolution to this package, so only this app's activities can match.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(NebulaActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(link, 0).activityInfo.name);
        NebulaActivity container = Robolectric.buildActivity(NebulaActivity.class, link).setup().get();
        // The first fragment is taken as the page; the cast below relies on its root view being a
        // TextView.
        Fragment page = container.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof NebulaFragment);
        assertEquals("5000 pages/index", ((TextView) page.getView()).getText().toString());
    }
}
