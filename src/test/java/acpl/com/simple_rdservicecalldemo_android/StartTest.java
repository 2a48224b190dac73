/*
 * Checks where the splash leads. A fresh install shows "App Version 3.3.6" and reaches password
 * login after three seconds. A session marked LOG_IN with app version 3.3.6 reaches mPIN login
 * instead.
 */
package acpl.com.simple_rdservicecalldemo_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.LoginMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.splashScreen.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Host.boot();
    }

    @Test
    public void freshInstallShowsVersionThenLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("App Version 3.3.6", Host.text(splash, R.id.tvAppVersion));
        Host.advance(3000);
        assertTrue(splash.isFinishing());
        assertTrue(Host.next(splash) instanceof LoginActivity);
    }

    @Test
    public void loggedInSessionOfThisVersionOpensMpin() {
        // An activity that is built but not set up is enough to reach the preferences. The values
        // are stored before the real splash is set up on the next lines.
        Session session = new Session(Robolectric.buildActivity(SplashActivity.class).get());
        session.setFirstTimeLogin("LOG_IN");
        session.setAppVersion("3.3.6");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.advance(3000);
        assertTrue(Host.next(splash) instanceof LoginMpinActivity);
    }
}
