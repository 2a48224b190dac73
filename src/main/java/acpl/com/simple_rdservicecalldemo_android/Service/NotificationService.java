/*
 * Once started, posts a "Take a selfie" notification every hour; tapping it opens
 * PerhourPhotoUploadActivity. onStart creates the session and location helpers, registers this
 * service as their listener, cancels any reminder that is already scheduled, and schedules a
 * Runnable that sends the notification and re-posts itself. The Handler and Runnable are static,
 * so they are shared across service instances: a later onStart or onDestroy can cancel what an
 * earlier start scheduled. onBind returns null, so clients cannot bind to the service.
 */
package acpl.com.simple_rdservicecalldemo_android.Service;

import acpl.com.simple_rdservicecalldemo_android.BackGroundService.DemoApplication;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.PerhourPhotoUploadActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class NotificationService extends Service implements Listener {
    public Context context = this;
    PendingIntent pendingIntent;
    Session session;
    EasyWayLocation easyWayLocation;

    /**
     * Static so that the reminder scheduled by one onStart can still be found and removed by the
     * next onStart or by onDestroy.
     */
    public static Handler handler;
    public static Runnable runnable;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("Testing", "Service got created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hourly reminder ends with the service.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
            session = new Session(context);
            easyWayLocation = new EasyWayLocation(context);
            easyWayLocation.setListener(this);

            // A second start replaces the running reminder instead of adding another.
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }

            // A Handler built with no arguments uses the calling thread's Looper; onStart runs on
            // the main thread, so the reminder also runs there.
            handler = new Handler();

            // reminds the user once an hour
            runnable = new Runnable() {
                @Override
                public void run() {
                    sendNotification();

                    // Rescheduling after each send measures every interval from the previous run:
                    // 3600000 ms = 60 × 60 × 1000 = one hour.
                    handler.postDelayed(runnable, 3600000L);
                }
            };

            // The first notification arrives one hour after start, not immediately.
            handler.postDelayed(runnable, 3600000L);

    }

    /**
     * The Listener callbacks are empty, so location events have no effect on the reminder.
     */
    @Override
    public void onPositionChanged() {

    }

    @Override
    public void locationCancelled() {

    }

    @Override
    public void locationOn() {

    }


    public void sendNotification() {

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, DemoApplication.CHANNEL_ID);
        Intent intent = new Intent(context, PerhourPhotoUploadActivity.class);

        // The request code is always 0 and the Intent is the same each time, so each call yields
        // an equivalent PendingIntent.
        pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE);
        b.setContentIntent(pendingIntent);
        b.setSmallIcon(R.mipmap.ic_launcher);
        b.setContentTitle("Take a selfie");
        b.setContentText("Assessor App");
        b.setDefaults(Notification.DEFAULT_SOUND);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Notification id 1 is fixed, so each hourly notification replaces the previous one
        // instead of stacking.
        notificationManager.notify(1, b.build());

    }
}
