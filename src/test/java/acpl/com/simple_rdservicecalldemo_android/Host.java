package acpl.com.simple_rdservicecalldemo_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import stubs.Server;

/** The host's part in tests: what the device and its owner do around the app. */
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
        ((android.widget.EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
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
}
