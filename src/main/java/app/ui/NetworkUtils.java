/*
 * Reports whether the device is off Wi-Fi, and treats every state it cannot determine as not
 * Wi-Fi.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {

    @SuppressLint("WrongConstant")
    public static boolean isNotWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the answer is true, the same as having no Wi-Fi.
        if (connectivityManager == null) {
            return true;
        }
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        // No active network means no Wi-Fi either
        if (networkCapabilities == null) {
            return true;
        }

        // A network with Wi-Fi transport counts as Wi-Fi, even if it also has other transports,
        // and yields false.
        return !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
