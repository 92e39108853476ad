/*
 * Reports connectivity from the active network of the system ConnectivityManager, which is reached
 * through the Doraemon app context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.doraemon.Doraemon;

/**
 * Whether the device has a connected network.
 */
public final class NetworkStatus {

    public static boolean isConnected() {
        // A missing context, manager or active network each count as not connected, so no
        // exception is thrown.
        Context context = Doraemon.getContext();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
