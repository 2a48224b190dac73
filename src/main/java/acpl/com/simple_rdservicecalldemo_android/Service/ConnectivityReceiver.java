/*
 * Forwards every connectivity broadcast to one static listener as a yes/no online flag.
 */
package acpl.com.simple_rdservicecalldemo_android.Service;

import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the registered listener whether the device is online after each connectivity change.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static, so one listener serves the whole process and assigning a new one replaces the old.
     * While it is null, broadcasts are dropped.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            // The flag is computed again on each broadcast, not taken from the intent.
            connectivityReceiverListener.onNetworkConnectionChanged(CommonFunctions.isNetworkAvailable(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
