/*
 * Reports connectivity from the system ConnectivityManager's active network, and treats a missing
 * service or a missing active network as no connection.
 */
package com.prisazo.pucollege.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the phone has a network connection.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means none is up; isConnected then tells a connected network from
        // one that is still connecting.
        return info != null && info.isConnected();
    }
}
