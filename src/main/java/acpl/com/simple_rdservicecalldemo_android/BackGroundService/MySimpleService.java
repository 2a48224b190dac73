/*
 * MyAlarmReceiver enqueues this JobIntentService after each successful location upload. Each work
 * item sends a fixed RESULT_OK bundle back through the ResultReceiver in the intent's "receiver"
 * extra. It then posts the "Assessment Running" notification on DemoApplication's channel. The
 * Listener callbacks are empty.
 */
package acpl.com.simple_rdservicecalldemo_android.BackGroundService;

import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.R;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

public class MySimpleService extends JobIntentService implements Listener
{
    /**
     * JobIntentService needs the same job ID for all work enqueued to one class.
     */
    public static final int JOB_ID                      = 100;
    /**
     * Reusing one ID replaces the previous notification, so repeated alarms show a single entry.
     */
    public static final int NOTIF_ID                    = 56;

    public static void enqueueWork(Context context, Intent intent)
    {
        try
        {
            // Failures are swallowed, so callers cannot tell whether the work was queued.
            enqueueWork(context, MySimpleService.class, JOB_ID, intent);
        } catch (Exception e)
        {
        }
    }

    @Override
    protected void onHandleWork(Intent intent)
    {
        // sendResultValue runs before createNotification, so an intent without the "receiver"
        // extra fails at rec.send and posts no notification.
        ResultReceiver rec = intent.getParcelableExtra("receiver");
        sendResultValue(rec);
        createNotification();
    }

    private void sendResultValue(ResultReceiver rec)
    {
        Bundle bundle = new Bundle();
        bundle.putString("resultValue", "My Result Value. You Passed in: ");
        rec.send(Activity.RESULT_OK, bundle);
    }

    private void createNotification()
    {
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, DemoApplication.CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Assessor App")
                .setContentText("Assessment Running")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText("Assessment Running"));
        Notification notification = b.build() ;
        // Auto-cancel clears the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIF_ID, notification);
    }

    @Override
    public void onPositionChanged()
    {

    }

    @Override
    public void locationOn()
    {

    }

    @Override
    public void locationCancelled()
    {

    }
}
