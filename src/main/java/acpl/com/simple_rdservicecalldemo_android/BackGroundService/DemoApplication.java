/*
 * Keeps a static reference to the running Application and, on Android 8.0 (API 26) and later,
 * creates the notification channel whose ID MySimpleService posts to. It also installs the
 * listener that ConnectivityReceiver holds in a static field.
 */
package acpl.com.simple_rdservicecalldemo_android.BackGroundService;

import acpl.com.simple_rdservicecalldemo_android.Service.ConnectivityReceiver;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class DemoApplication extends Application
{

    private static DemoApplication mInstance;
    public  static String CHANNEL_ID   = "ChannelID";

    @Override
    public void onCreate()
    {
        super.onCreate();
        mInstance = this;

        // Notification channels exist only from API 26, so older versions skip this and post
        // notifications without one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "My Channel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized DemoApplication getInstance()
    {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener)
    {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
