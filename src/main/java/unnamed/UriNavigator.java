package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens a URI in the screen of this app that its routes give for it.
 */
public final class UriNavigator {

    private UriNavigator() {
    }

    public static void open(FragmentActivity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(activity.getPackageName()));
    }
}
