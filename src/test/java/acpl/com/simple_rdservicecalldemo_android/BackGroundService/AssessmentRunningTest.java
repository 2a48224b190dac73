/*
 * Drives, under Robolectric, the work that runs while an assessment is open: the fifteen-minute
 * location alarm, the job and notification it queues, the inside-radius flag, and the hourly
 * selfie from reminder to upload. setUp boots the app, stores assessor 1001 in Session and taps
 * the first scheduled batch, so the session holds batch 5001 and its centre. It then puts the GPS
 * about 110 m north of that centre. Each test counts the server's entries before acting and reads
 * the new one by that index, so logs made earlier are never mistaken for its own.
 */
package acpl.com.simple_rdservicecalldemo_android.BackGroundService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.stream.Collectors;

import acpl.com.simple_rdservicecalldemo_android.Host;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Service.NotificationService;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList.ScheduleBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.MultiplePhotoUpload;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.PerhourPhotoUploadActivity;
import stubs.Server;

/** While an assessment runs, the location log every 15 minutes and the hourly selfie. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentRunningTest {
    // batch 5001 of user 1001: centre 18.5204, 73.8567, radius 500 m
    Application app;
    /**
     * Kept so the tests can peek at and fire the alarms the app schedules, through its shadow.
     */
    AlarmManager alarms;

    @Before
    public void setUp() {
        app = Host.boot();
        alarms = app.getSystemService(AlarmManager.class);
        // Set before the list opens, because every log and upload below is expected to carry
        // UserId 1001.
        new Session(app).setAssessorUserId("1001"); // as the mPIN login stores it
        Activity list = Robolectric.buildActivity(ScheduleBatchListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvScheduleBatchList);
        // The list fills from the server's answer, so the tap must wait until a row exists or
        // getChildAt(0) would be null.
        Host.waitFor(() -> rv.getChildCount() > 0);
        // Tapping the row stores batch 5001 with its centre and radius in Session, which is what
        // the location log later reads.
        rv.getChildAt(0).findViewById(R.id.linearBatchClick).performClick();
        // 0.001 degrees of latitude is about 111 m, well inside the 500 m radius, so a tick from
        // here logs LocationLog "1".
        Host.gps(18.5214, 73.8567); // about 110 m north of the centre
    }

    /** What the server recorded in its list "logs" (by kind) or "uploads" (by DuringType). */
    static List<JsonObject> server(String field, String kind) {
        // Holds the same class lock the server answers under, so a request being recorded cannot
        // change the list while it is filtered.
        synchronized (Server.class) {
            // Entries in "logs" carry "kind"; upload entries lack it and are matched on DuringType
            // instead; an entry with neither field throws.
            return Host.<List<JsonObject>>server(field).stream().filter(o -> kind.equals(o.has("kind") ? o.get("kind").getAsString() : o.get("DuringType").getAsString())).collect(Collectors.toList());
        }
    }

    /** Waits for the location log after the first {@code before} ones and returns its body. */
    static JsonObject nextLog(int before) {
        // Waiting for more than before entries makes index before the first log written after the
        // count.
        Host.waitFor(() -> server("logs", "AssessmentLocationLogService").size() > before);
        return server("logs", "AssessmentLocationLogService").get(before).getAsJsonObject("body");
    }

    /**
     * Returns null when nothing is posted under id, which the selfie test relies on.
     */
    static Notification posted(Application app, int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void locationIsLoggedEveryQuarterHour() {
        int before = server("logs", "AssessmentLocationLogService").size();
        Robolectric.buildActivity(MultiplePhotoUpload.class).setup(); // as the instructions screen starts it
        // Peek leaves the repeating alarm scheduled, so it can be fired again further down.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.getIntervalMs());
        shadowOf(alarms).fireAlarm(alarm);
        JsonObject log = nextLog(before);
        assertEquals("5001", log.get("AssessmentId").getAsString());
        assertEquals("1001", log.get("UserId").getAsString());
        assertEquals(18.5214, log.get("latitude").getAsDouble(), 1e-9);
        assertEquals("1", log.get("LocationLog").getAsString());

        // the logged tick queued the job; Robolectric's JobScheduler keeps no work, so run it as the system would
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // The job is queued after the log is sent, so it is polled for instead of being read at
        // once.
        Host.waitFor(() -> jobs.getPendingJob(MySimpleService.JOB_ID) != null);
        JobInfo job = jobs.getPendingJob(MySimpleService.JOB_ID);
        assertEquals(MySimpleService.class.getName(), job.getService().getClassName());
        MySimpleService service = Robolectric.buildService(MySimpleService.class).create().get();
        service.onHandleWork(new Intent().putExtra("receiver", MySimpleReceiver.setupServiceReceiver(app)));
        // The job's work posts its notification under MySimpleService.NOTIF_ID on the app's
        // channel.
        Notification running = posted(app, MySimpleService.NOTIF_ID);
        assertEquals("Assessment Running", running.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(DemoApplication.CHANNEL_ID, running.getChannelId());

        // The alarm still repeats after the first firing, so a second firing must yield the log at
        // index before + 1.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm()); // 15 minutes later
        nextLog(before + 1);
    }

    @Test
    public void tickIsInsideWithinTheCentreRadiusOnly() {
        int before = server("logs", "AssessmentLocationLogService").size();
        // 0.0044 degrees is about 490 m, just inside the 500 m radius, so the tick is "1".
        Host.gps(18.5204 + 0.0044, 73.8567); // about 490 m
        // Calls the receiver straight away, without going through the alarm, so each tick happens
        // at a known GPS position.
        new MyAlarmReceiver().onReceive(app, new Intent());
        assertEquals("1", nextLog(before).get("LocationLog").getAsString());
        // 0.0047 degrees is about 520 m, outside 500 m, so the tick is "0".
        Host.gps(18.5204 + 0.0047, 73.8567); // about 520 m
        new MyAlarmReceiver().onReceive(app, new Intent());
        assertEquals("0", nextLog(before + 1).get("LocationLog").getAsString());
        // The radius is read from Session at each tick: 520 m is under 600 m, so the same position
        // counts as inside again.
        new Session(app).setRadius("600");
        new MyAlarmReceiver().onReceive(app, new Intent());
        assertEquals("1", nextLog(before + 2).get("LocationLog").getAsString());
    }

    @Test
    public void hourlySelfieIsTakenAndUploaded() throws Exception {
        MultiplePhotoUpload start = Robolectric.buildActivity(MultiplePhotoUpload.class).setup().get();
        // Opening the screen only requests NotificationService; Robolectric runs nothing until the
        // test creates it and starts it below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        // One second short of an hour nothing is posted yet; the next 1000 ms reaches the full
        // hour.
        Host.advance(AlarmManager.INTERVAL_HOUR - 1000);
        assertNull(posted(app, 1));
        Host.advance(1000);
        Notification selfie = posted(app, 1);
        assertEquals("Take a selfie", selfie.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(DemoApplication.CHANNEL_ID, selfie.getChannelId());
        assertTrue(shadowOf(selfie.contentIntent).isImmutable());

        selfie.contentIntent.send();
        // Sending the notification's intent opens the hourly photo screen from the screen that
        // started the service.
        Activity screen = Host.next(start);
        assertTrue(screen instanceof PerhourPhotoUploadActivity);
        screen.findViewById(R.id.user_image).performClick();
        Host.takePicture(screen);
        // The geotag is built from the GPS position set in setUp.
        assertEquals("Latitude:- 18.5214 Longitude:-73.8567", Host.text(screen, R.id.geo_tag));

        int before = server("uploads", "DURING").size();
        screen.findViewById(R.id.next).performClick();
        // The screen finishes after the upload, and only then is the new DURING entry read at
        // index before.
        Host.waitFor(screen::isFinishing);
        JsonObject upload = server("uploads", "DURING").get(before);
        assertEquals("5001", upload.get("AssessmentId").getAsString());
        assertEquals("1001", upload.get("UserId").getAsString());
        assertEquals("18.5214", upload.get("latitude").getAsString());

        // Cancelled first, so that a null below can only mean no new reminder after the service is
        // destroyed.
        app.getSystemService(NotificationManager.class).cancel(1);  // the reminder is dismissed, then the system stops the service
        service.destroy();
        Host.advance(AlarmManager.INTERVAL_HOUR);
        assertNull(posted(app, 1));
    }
}
