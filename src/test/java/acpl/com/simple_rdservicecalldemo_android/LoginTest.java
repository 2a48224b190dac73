package acpl.com.simple_rdservicecalldemo_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.activites.AttSummary.AttendanceSummary;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.CreateMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.LoginMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.FirstTimeAuthentication;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.splashScreen.SplashActivity;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

/** Password login, mPIN creation and login, banner and update check, menus. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The three account emails the seeded server knows; assessor() finds their server records by
     * these.
     */
    static final String RAVI = "ravi.kumar@assessor.test", SUNITA = "sunita.sharma@assessor.test", ARJUN = "arjun.nair@proctor.test";
    /**
     * Built on the application context in setUp, so a test can store values before a screen reads
     * them and can check afterwards what a screen wrote.
     */
    Session session;

    @Before
    public void setUp() {
        Host.boot();
        session = new Session(RuntimeEnvironment.getApplication());
    }

    /** Tests change the server's state (mPINs, settings): start the next one from the seed. */
    @After
    public void reseed() {
        Host.reseed();
    }

    /**
     * Scans the server's live "assessors" array, so the object returned is the server's own
     * record. Adding a property to it changes what the server answers next, and reading it shows
     * what the app sent. An email with no record fails the test, with the email as the message.
     */
    static JsonObject assessor(String email) throws Exception {
        for (JsonElement e : Host.<JsonArray>server("assessors")) {
            if (e.getAsJsonObject().get("Email").getAsString().equals(email)) return e.getAsJsonObject();
        }
        throw new AssertionError(email);
    }

    /**
     * Also the live object: properties added here take effect on the next request a screen makes,
     * until the reseed after the test.
     */
    static JsonObject settings() throws Exception {
        return Host.server("settings");
    }

    /** Clicks the view and runs the looper until the screen starts another or a toast shows. */
    static Activity submit(Activity a, int id) {
        // The count is taken before the click so the wait can tell a new toast from older ones.
        // For example, with 3 toasts already shown, the wait ends only when a 4th appears.
        int toasts = ShadowToast.shownToastCount();
        // Each call removes one intent, so the loop ends when the queue is empty. Without it,
        // Host.next could launch something the screen started before the click.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drops what the screen started before, such as its permission request
        }
        a.findViewById(id).performClick();
        // Either event ends the wait. When only a toast arrived, Host.next finds no intent and
        // returns null.
        Host.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return Host.next(a);
    }

    /** The app from its start, as after a fresh install or with the session left by the last run. */
    static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // These tests rely on the splash starting its next screen within three seconds of looper
        // time. StartTest also checks that the splash is finishing by then.
        Host.advance(3000);
        return Host.next(splash);
    }

    /**
     * A new screen is built on each call, so it reads the session values the caller set just
     * before (email, RPL4).
     */
    static Activity mpinLogin(String pin) {
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        Host.type(mpin, R.id.txtPinEntry, pin);
        return submit(mpin, R.id.btnPinLogin);
    }

    @Test
    public void passwordLoginStoresSessionAndOpensCreateMpin() {
        // A fresh session leads from the splash to the password login.
        Activity login = start();
        assertTrue(login instanceof LoginActivity);
        Host.type(login, R.id.etEmail, RAVI);
        Host.type(login, R.id.etPassword, "Ravi@1234");
        Activity create = submit(login, R.id.btnLogin);
        assertTrue(create instanceof CreateMpinActivity);
        // The greeting on the create-mPIN screen shows the name from the login answer, with "!"
        // appended.
        assertEquals("Ravi Kumar!", Host.text(create, R.id.tvAssessorName));
        // The login answer is kept in the session: email, user name, user id and a token that is
        // not empty.
        assertEquals(RAVI, session.getEamil());
        assertEquals("ravi.kumar", session.getIBMUserName());
        assertEquals("1001", session.getUserID());
        assertFalse(session.gethstplTolen().isEmpty());
    }

    @Test
    public void loginChecksFieldsInOrderThenShowsServerMessage() {
        // One screen serves all four cases, and each case overwrites both fields. The cases follow
        // the order in which the screen checks: empty email, badly formed email, empty password,
        // then wrong credentials refused by the server.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[][] cases = {{"", "x", "Please enter email"}, {"ravi.kumar", "x", "Please enter valid email"},
                {RAVI, "", "Please enter password"}, {RAVI, "Wrong@1234", "Invalid email or password"}};
        for (String[] c : cases) {
            Host.type(login, R.id.etEmail, c[0]);
            Host.type(login, R.id.etPassword, c[1]);
            assertEquals(null, submit(login, R.id.btnLogin));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No case stored an email, since even the last one was refused.
        assertEquals("", session.getEamil());
    }

    @Test
    public void createdMpinIsStoredThenMpinLoginOpens() throws Exception {
        // Host.login returns the create-mPIN screen that the login opens.
        Activity create = Host.login(SUNITA, "Sunita@1234");
        Host.type(create, R.id.newPinEntry, "246810");
        Host.type(create, R.id.confirmPinEntry, "246810");
        Activity mpin = submit(create, R.id.btnSubmit);
        assertTrue(mpin instanceof LoginMpinActivity);
        assertEquals("MPIN Created Successfully", ShadowToast.getTextOfLatestToast());
        // The server record now holds the new mPIN.
        assertEquals("246810", assessor(SUNITA).get("MPIN").getAsString());
    }

    @Test
    public void createMpinChecksInOrderAndSkipOpensMpinLogin() {
        Activity create = Host.login(RAVI, "Ravi@1234");
        // Again in checking order: empty, five digits, empty confirmation, then a mismatch.
        String[][] cases = {{"", "", "Please enter 6 digit mPIN"}, {"12345", "12345", "Please enter valid 6 digit mPIN"},
                {"123456", "", "Please enter 6 digit confirm mPIN"}, {"123456", "123465", "Confirm mPIN doesn't match"}};
        for (String[] c : cases) {
            Host.type(create, R.id.newPinEntry, c[0]);
            Host.type(create, R.id.confirmPinEntry, c[1]);
            assertEquals(null, submit(create, R.id.btnSubmit));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // After the mismatch the confirmation field is expected to be cleared.
        assertEquals("", Host.text(create, R.id.confirmPinEntry));
        assertTrue(Host.open(create, R.id.btnSkip) instanceof LoginMpinActivity);
    }

    @Test
    public void mpinLoginOnBoundDeviceOpensDashboardAndSavesPushToken() throws Exception {
        // Binds this record to the device id the app reports, before logging in. The device check
        // then passes and the dashboard opens; in mpinLoginRoutesByStatus the unbound record leads
        // to first-time authentication instead.
        assessor(ARJUN).addProperty("DeviceId", CommonFunctions.getDeviceId());
        Activity create = Host.login(ARJUN, "Arjun@1234");
        // Set after the password login but before the mPIN submit, so this is the token expected
        // to reach the server.
        session.setFirebaseDeviceToken("push-token-1");
        Activity mpin = Host.open(create, R.id.btnSkip);
        Host.type(mpin, R.id.txtPinEntry, "654321");
        assertTrue(submit(mpin, R.id.btnPinLogin) instanceof DashboardActivity);
        assertEquals("1003", session.getAssessorUserId());
        // The token reaches the server after the dashboard has opened, so the test polls the
        // record for the field. The checked exception from assessor() is wrapped because a
        // BooleanSupplier cannot throw it.
        Host.waitFor(() -> { try { return assessor(ARJUN).has("_firebaseToken"); } catch (Exception e) { throw new AssertionError(e); } });
        assertEquals("push-token-1", assessor(ARJUN).get("_firebaseToken").getAsString());
    }

    @Test
    public void mpinLoginRoutesByStatus() throws Exception {
        // Pairs of input and expected toast; the loop steps through them two at a time.
        String[] checks = {"", "Please enter 6 digit mPIN", "12345", "Please enter valid 6 digit mPIN"};
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        for (int i = 0; i < checks.length; i += 2) {
            Host.type(mpin, R.id.txtPinEntry, checks[i]);
            assertEquals(null, submit(mpin, R.id.btnPinLogin));
            assertEquals(checks[i + 1], ShadowToast.getTextOfLatestToast());
        }
        // 200, ref key "0": first-time Aadhaar authentication
        session.setEmail(RAVI);
        // mpinLogin builds a new screen, so it uses the email set on the line above.
        assertTrue(mpinLogin("123456") instanceof FirstTimeAuthentication);
        // 201
        assertEquals(null, mpinLogin("111111"));
        assertEquals("Wrong MPIN", ShadowToast.getTextOfLatestToast());
        // 200 with a ref key, on another device than the bound one
        session.setEmail(ARJUN);
        assertTrue(mpinLogin("654321") instanceof FirstTimeAuthentication);
        // 200, RPL4 skips the ref key and device checks
        session.setRpl4("RPL4");
        session.setEmail(RAVI);
        assertTrue(mpinLogin("123456") instanceof DashboardActivity);
        // 203: no mPIN yet
        session.setEmail(SUNITA);
        assertEquals(null, mpinLogin("123456"));
        assertEquals("mPIN is not created. Kindly login with password and create mPIN", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingBannerChecksVersionAndOffersUpdate() throws Exception {
        // Raising the minimum version above the app's own 3.3.6 (shown in StartTest) makes the
        // update dialog follow the banner.
        settings().addProperty("MIN_APP_VERSION", "3.4.0");
        settings().addProperty("ANIMATED_BANNER", "New assessment guidelines: https://example.com/guidelines");
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        Dialog banner = Host.waitForDialog(R.id.tv_cancel);
        assertEquals(settings().get("ANIMATED_BANNER").getAsString(), Host.text(banner, R.id.message));
        // the web address in the banner can be opened
        SpannableString message = new SpannableString(((TextView) banner.findViewById(R.id.message)).getText());
        URLSpan[] links = message.getSpans(0, message.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com/guidelines", links[0].getURL());
        // Closing the banner is what leads to the version check and the update dialog.
        banner.findViewById(R.id.tv_cancel).performClick();
        Dialog update = Host.waitForDialog(R.id.btnDownloadUpdate);
        update.findViewById(R.id.btnDownloadUpdate).performClick();
        Intent store = shadowOf(mpin).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update dialog is expected to stay open after the store intent has started.
        assertTrue(update.isShowing());
    }

    @Test
    public void currentVersionGetsNoUpdateDialog() {
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        Host.waitForDialog(R.id.tv_cancel).findViewById(R.id.tv_cancel).performClick();
        // With the seeded minimum version, no update dialog appears. Once the progress dialog
        // closes, it is still the latest dialog shown.
        Dialog progress = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !progress.isShowing());
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void logoutOpensLoginAndNextStartToo() {
        // These session values make start() open mPIN login rather than password login.
        session.setFirstTimeLogin("LOG_IN");
        session.setAppVersion("3.3.6");
        Activity mpin = start();
        // Sets a flag that logout must clear, so the test can check that the whole preferences
        // file ends up empty.
        mpin.getSharedPreferences("AssessorLogin", Context.MODE_PRIVATE).edit().putBoolean("IsLoggedIn", true).commit();
        shadowOf(mpin).clickMenuItem(R.id.navigation_home);
        assertTrue(Host.next(mpin) instanceof LoginActivity);
        assertEquals("LOG_OUT", session.getFirstTimeLogin());
        assertTrue(mpin.getSharedPreferences("AssessorLogin", Context.MODE_PRIVATE).getAll().isEmpty());
        // The stored LOG_OUT makes the next start open password login.
        assertTrue(start() instanceof LoginActivity);
    }

    @Test
    public void faqShowsServerPage() {
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        shadowOf(mpin).clickMenuItem(R.id.faq);
        Activity faq = Host.next(mpin);
        assertTrue(faq instanceof FAQActivity);
        // The FAQ screen's WebView is expected to load ConstantUrl.FAQ_URL.
        assertEquals(ConstantUrl.FAQ_URL, shadowOf((WebView) faq.findViewById(R.id.html_open)).getLastLoadedUrl());
    }

    @Test
    public void helpShowsHelpText() {
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        shadowOf(mpin).clickMenuItem(R.id.help);
        Dialog help = Host.waitForDialog(R.id.webViewHelp);
        // The help dialog loads its text with loadDataWithBaseURL, and the text is expected to
        // mention mPIN.
        assertTrue(shadowOf((WebView) help.findViewById(R.id.webViewHelp)).getLastLoadDataWithBaseURL().data.contains("mPIN"));
    }

    @Test
    public void dashMenuAsksThenOpensDashboard() {
        // A batch id is stored before the summary screen is built.
        session.setBatchSmartID("210451");
        Activity summary = Robolectric.buildActivity(AttendanceSummary.class).setup().get();
        shadowOf(summary).clickMenuItem(R.id.dash);
        // The dashboard starts only after OK is pressed in the confirmation dialog.
        Host.waitForDialog(R.id.btnOK).findViewById(R.id.btnOK).performClick();
        assertTrue(Host.next(summary) instanceof DashboardActivity);
    }

    @Test
    public void clearDataAndEmailTooltip() {
        session.setEmail(RAVI);
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        mpin.findViewById(R.id.tvToolTip).performClick();
        // Clicking sets the tooltip to the email stored in the session.
        assertEquals(RAVI, mpin.findViewById(R.id.tvToolTip).getTooltipText().toString());
        mpin.findViewById(R.id.tvClearData).performClick();
        // Clear data is expected to go through ActivityManager's clearing of application user
        // data.
        assertTrue(shadowOf((ActivityManager) mpin.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
    }
}
