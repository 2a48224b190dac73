package acpl.com.simple_rdservicecalldemo_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import stubs.Server;

/** The host's part in tests (what the device and its owner do around the app), and the helpers the tests share. */
public final class Host {
    private Host() {
    }

    /** Starts the stand-in server, initialises Firebase as its provider would, grants the permissions and loads the iris library. */
    public static Application boot() {
        try {
            Server.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // a new process: no progress dialog is left from the screens of an earlier test
        try {
            Field dialog = acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog.class.getDeclaredField("dialog");
            dialog.setAccessible(true);
            dialog.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.POST_NOTIFICATIONS);
        // what the splash sets up before any other screen runs
        acpl.com.simple_rdservicecalldemo_android.Network.APIClient.initialize(app);
        System.load(new File("target/native/libMIS100R0V2.so").getAbsolutePath());
        return app;
    }

    /** Logs in through the app's login screen, as the user would, and returns the screen it opens. */
    public static Activity login(String email, String password) {
        Activity login = Robolectric.buildActivity(acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity.class).setup().get();
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** The GPS reports a fix at the given place now. */
    public static void gps(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** Lets the main looper run for the given time, and waits for answers from the network meanwhile. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, launched as the system would, or null. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts the stand-in server back at its seeded state (tests change it). */
    public static void reseed() {
        try {
            Method seed = Server.class.getDeclaredMethod("seed");
            seed.setAccessible(true);
            seed.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the stand-in server's state, to see what the app sent. */
    @SuppressWarnings("unchecked")
    public static <T> T server(String field) {
        try {
            Field f = Server.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text into the screen's text view of the given id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The text of the text view of the given id in a view, a dialog or a screen. */
    public static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    public static String text(Dialog in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    public static String text(Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    /** Clicks the view of the given id and launches the activity the screen started. */
    public static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    /** The user's swipe on a list: the indicator shows and the screen's refresh listener runs. */
    public static void swipe(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest shown dialog that is showing and holds the view of the given id, or null. */
    public static Dialog dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Waits for such a dialog. */
    public static Dialog waitForDialog(int id) {
        waitFor(() -> dialog(id) != null);
        return dialog(id);
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next intent the activity started for a result whose action begins with the given text (other requests passed over). */
    public static Intent started(Activity a, String action) {
        ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(a).getNextStartedActivityForResult();
        } while (r.intent.getAction() == null || !r.intent.getAction().startsWith(action));
        return r.intent;
    }

    /** The camera app's answer to the screen's request: a small picture in the "data" extra. */
    public static void takePicture(Activity a) {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366aa);
        shadowOf(a).receiveResult(started(a, MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    public static String http(String method, String url, String body, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("Authorization", auth);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Posts one attendance record to the stand-in server with the body the app's attendance saves send. */
    public static void saveAttendance(String path, String candidate, String batch, String yesNo, String code, String msg, String refKey, String auth) {
        JsonObject b = new JsonObject();
        b.addProperty("CandidateId", candidate);
        b.addProperty("AadhaarAuthentication", yesNo);
        b.addProperty("AuthTiming", "01/05/2026 10:00:00 AM");
        b.addProperty("Remarks", "");
        b.addProperty("SmartCentreBatchId", batch);
        b.addProperty("ErrorCode", code);
        b.addProperty("ErrorMsg", msg);
        b.addProperty("AttendanceRefKey", refKey);
        try {
            http("POST", ConstantUrl.Base_URL_HSTPL + "api/" + path, b.toString(), auth);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
