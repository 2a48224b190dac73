package acpl.com.simple_rdservicecalldemo_android.activites.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.imageio.ImageIO;

import acpl.com.simple_rdservicecalldemo_android.Common.AES;
import acpl.com.simple_rdservicecalldemo_android.Common.AsteriskPasswordTransformationMethod;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Host;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Room.MyDatabase;
import acpl.com.simple_rdservicecalldemo_android.Room.User;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.LoginMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateListAuth;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList.AssessedBatchActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.photographChange.PhotoGraphChange;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import stubs.RdService;

/** Aadhaar authentication of the assessor (batch submission, first time, end of assessment) and of candidates, with the photograph change. */
@RunWith(RobolectricTestRunner.class)
public class AadhaarAuthTest {
    /**
     * Aadhaar numbers of three seeded residents. RAVI_KEY is the reference key a successful
     * authentication of RAVI is expected to store in the session.
     */
    static final String RAVI = "234567890124", RAVI_KEY = "RK4402817736", SUNITA = "345678901236", PRIYA = "567890123450";

    @Before
    public void setUp() {
        Host.boot();
        Host.reseed();
    }

    @After
    public void tearDown() {
        Host.reseed();
    }

    @Test
    public void assessorConfirmsAadhaarByFingerprintAndSubmitsBatch() {
        ravi();
        Activity assessed = Robolectric.buildActivity(AssessedBatchActivity.class).setup().get();
        // Submitting a batch from the assessed list asks for confirmation; confirming starts the
        // authentication screen, which open() launches.
        row(assessed, R.id.rvAssessedBatchList, R.id.tvBatchName, "PMKVY Solar Technician Batch 7").findViewById(R.id.btnSubmitBatch).performClick();
        Host.dialog(R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        Activity a = open(assessed);
        // The typed number and the captured resident match, so authentication succeeds.
        authenticate(a, R.id.btnAuthenticate, R.id.checkBoxAreYouSure, RAVI, R.id.biometricClick, RAVI);
        Dialog ok = await(R.id.text_message, "Authentication Successful");
        assertEquals("[ Ravi Kumar ]", Host.text(ok, R.id.tvUserName));
        Session session = new Session(a);
        // The device id reaches the session asynchronously, so the test polls for it before
        // checking the reference key.
        Host.waitFor(() -> session.getDeviceID().equals(CommonFunctions.getDeviceId()));
        assertEquals(RAVI_KEY, session.getRefKey());
        ok.findViewById(R.id.tv_cancel).performClick();
        // After the success dialog closes, the batch-submitted message follows, and closing that
        // leads to the dashboard.
        await(R.id.text_message, "Your batch is successfully submitted").findViewById(R.id.tv_cancel).performClick();
        assertTrue(open(a) instanceof DashboardActivity);
    }

    @Test
    public void aadhaarNumberChecksDigitsAndDeclarations() throws Exception {
        // Clearing these static fields makes the screen fetch the key settings again. With the
        // server stopped that fetch fails and is logged under GET_ERROR, and the keys stay null.
        // That is why the declared case below ends in "Error while encrypting".
        for (String key : new String[]{"hashKey", "secretKeys", "encryptKey"}) {  // a new process: no key settings fetched yet
            java.lang.reflect.Field f = AES.class.getDeclaredField(key);
            f.setAccessible(true);
            f.set(null, null);
        }
        stubs.Server.stop();  // the network fails while the screen fetches the key settings
        Activity a = Robolectric.buildActivity(AadhaarConfirmationActivity.class).setup().get();
        Host.waitFor(() -> !ShadowLog.getLogsForTag("GET_ERROR").isEmpty());
        // The server is restarted only after the failure has been logged.
        stubs.Server.start();
        EditText number = a.findViewById(R.id.etAadharNo);
        a.findViewById(R.id.btnAuthenticate).performClick();
        assertEquals("Please enter Aadhaar number", ShadowToast.getTextOfLatestToast());
        // Eleven digits are refused as invalid; the twelve-digit RAVI passes the length check.
        number.setText("23456789012");
        a.findViewById(R.id.btnAuthenticate).performClick();
        assertEquals("Please enter Valid Aadhaar number", ShadowToast.getTextOfLatestToast());
        number.setText(RAVI);
        a.findViewById(R.id.btnAuthenticate).performClick();
        await(R.id.text_message, "Please accept declaration.").findViewById(R.id.tv_cancel).performClick();
        // Without the declaration, no dialog for choosing a biometric method opens.
        assertNull(Host.dialog(R.id.biometricClick));
        ((CheckBox) a.findViewById(R.id.checkBoxAreYouSure)).setChecked(true);  // declared, but nothing can be encrypted
        a.findViewById(R.id.btnAuthenticate).performClick();
        assertEquals("Error while encrypting", ShadowToast.getTextOfLatestToast());

        // The number is masked with asterisks by default. The visible button removes the masking
        // and shows the gone button, which puts the masking back.
        assertTrue(number.getTransformationMethod() instanceof AsteriskPasswordTransformationMethod);
        a.findViewById(R.id.btnPasswordVisible).performClick();
        assertNull(number.getTransformationMethod());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPasswordGone).getVisibility());
        a.findViewById(R.id.btnPasswordGone).performClick();
        assertTrue(number.getTransformationMethod() instanceof AsteriskPasswordTransformationMethod);

        a.findViewById(R.id.btnSoundEnglishFirstAuth).performClick();
        // Each sound button shows the declaration text in its language; the English card is closed
        // before the Hindi one is opened.
        await(R.id.cardText, a.getString(R.string.agree_english)).findViewById(R.id.btnClose).performClick();
        a.findViewById(R.id.btnSoundHindiFirstAuth).performClick();
        assertNotNull(await(R.id.cardText, a.getString(R.string.agree_hindi)));
    }

    @Test
    public void failedAuthenticationIsLoggedAndOnlyTheStoredKeysAadhaarAccepted() {
        ravi();
        // With RAVI_KEY stored, the screen is expected to accept only the Aadhaar tied to that
        // key.
        new Session(RuntimeEnvironment.getApplication()).setRefKey(RAVI_KEY);
        Activity a = Robolectric.buildActivity(AadhaarConfirmationActivity.class, new Intent().putExtra("SMART_CENTER_ID", "210398")).setup().get();
        // RAVI's number with a SUNITA capture gives error 300.
        authenticate(a, R.id.btnAuthenticate, R.id.checkBoxAreYouSure, RAVI, R.id.biometricClick, SUNITA);
        Dialog error = await(R.id.error_code, "Error Code : 300");
        assertEquals("Biometric data did not match", Host.text(error, R.id.text_message));
        // Waits for a log under INSERT_AADHARRe_VALUE, then checks that the latest
        // INSERT_AADHAR_VALUE log records IsSuccess "0" for an Assessor login.
        Host.waitFor(() -> !ShadowLog.getLogsForTag("INSERT_AADHARRe_VALUE").isEmpty());
        assertTrue(lastLog("INSERT_AADHAR_VALUE").contains("\"IsSuccess\":\"0\",\"LoginType\":\"Assessor\""));
        error.findViewById(R.id.tv_cancel).performClick();

        authenticate(a, R.id.btnAuthenticate, R.id.checkBoxAreYouSure, RAVI, R.id.biometricClick, RAVI);  // the stored key's own Aadhaar
        await(R.id.text_message, "Authentication Successful").dismiss();
        // SUNITA's own number and capture still fail, because they do not match the stored key,
        // and the stored key stays unchanged.
        authenticate(a, R.id.btnAuthenticate, R.id.checkBoxAreYouSure, SUNITA, R.id.biometricClick, SUNITA);
        await(R.id.text_message, "Your Aadhaar doesn't match with refrence key");
        assertEquals(RAVI_KEY, new Session(a).getRefKey());
    }

    @Test
    public void firstTimeAuthenticationByIrisThenMpinOpensDashboard() throws Exception {
        // The device is added to UsbManager before login, so it is present when the first-time
        // screen looks for it.
        UsbDevice iris = irisDevice();
        Activity first = ravi();
        assertTrue(first instanceof FirstTimeAuthentication);
        // the assessor allows the app to use the iris device
        first.sendBroadcast(new Intent("com.rentevan.mis100v2.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, iris).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        authenticate(first, R.id.btnAuthenticate, R.id.checkBoxAreYouSure, RAVI, R.id.irisClcik, RAVI);
        Dialog ok = await(R.id.text_message, "Authentication Successful");
        Host.waitFor(() -> new Session(first).getDeviceID().equals(CommonFunctions.getDeviceId()));
        ok.findViewById(R.id.tv_cancel).performClick();
        assertTrue(open(first) instanceof DashboardActivity);
        // After first-time authentication, a later mPIN login goes straight to the dashboard.
        assertTrue(pin() instanceof DashboardActivity);
    }

    @Test
    public void candidateAuthenticationByFaceOpensPhotographChange() throws Exception {
        // photographScreen() authenticates Priya by face. The extras checked here are what the
        // photograph screen was started with.
        Intent extras = photographScreen().getIntent();
        assertEquals("90101", extras.getStringExtra("CANDIDATE_REF_ID"));
        assertEquals("CAN2104511", extras.getStringExtra("CANDIDATE_ID"));
        assertEquals("Priya Patil", extras.getStringExtra("CANDIDATE_NAME"));
        assertEquals("RK7713029461", extras.getStringExtra("REFERENCE_KEY"));
        assertEquals("200", extras.getStringExtra("ERROR_CODE"));
        assertEquals("OK", extras.getStringExtra("ERROR_MESSAGE"));
        assertEquals("210451", extras.getStringExtra("SMART_CENTRE_BATCH_ID"));
        // CANDIDATE_IMAGE is Base64 text that must decode into an image ImageIO can read.
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.decode(extras.getStringExtra("CANDIDATE_IMAGE"), Base64.DEFAULT))));
    }

    @Test
    public void failedCandidateAuthenticationOffersRetry() {
        Activity c = candidateScreen();
        // A RAVI capture for PRIYA's number gives error 300.
        authenticate(c, R.id.btnCapture, R.id.are_you, PRIYA, R.id.faceClcik, RAVI);
        await(R.id.error_code, "Error Code : 300");
        // Waits for the TEMP_onResponse log before going back, so the failure has been answered
        // before the list opens again and shows Retry and the message.
        Host.waitFor(() -> !ShadowLog.getLogsForTag("TEMP_onResponse").isEmpty());
        c.onBackPressed();
        View row = row(open(c), R.id.rvCandidateList, R.id.tvCandidateName, "Priya Patil");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvRetry).getVisibility());
        assertEquals("Biometric data did not match", Host.text(row, R.id.tvMsg));
    }

    @Test
    public void keepingUidaiPhotographSavesCandidateAuthenticated() {
        Activity p = photographScreen();
        // Keeping the UIDAI photograph leads to a success message on the list row and a record in
        // Room.
        p.findViewById(R.id.radioBtnAadhaarImage).performClick();
        p.findViewById(R.id.btnSaveDP).performClick();
        await(R.id.text_message, "Profile photo updated successfully").findViewById(R.id.btnOK).performClick();
        Activity list = open(p);
        assertTrue(list instanceof CandidateListAuth);
        assertEquals("Authentication Successful", ((TextView) row(list, R.id.rvCandidateList, R.id.tvCandidateName, "Priya Patil").findViewById(R.id.tvMsg)).getText().toString());
        boolean stored = false;
        // |= keeps stored true once any row for CAN2104511 is marked authenticated.
        for (User u : MyDatabase.getInstance(list).dao().getStudent()) {
            stored |= u.candidateId.equals("CAN2104511") && u.authenticated;
        }
        assertTrue(stored);
    }

    @Test
    public void newPhotographIsUploadedAndSavingWithoutPhotographRefused() throws Exception {
        Activity p = photographScreen();
        p.findViewById(R.id.btnSaveDP).performClick();
        // Saving with no photograph chosen is refused by a toast, and no animation dialog opens.
        assertEquals("Kindly Select at least one photograph", ShadowToast.getTextOfLatestToast());
        assertNull(Host.dialog(R.id.animationView));
        p.findViewById(R.id.radioBtnCandidateImage).performClick();
        // Choosing the candidate image with none taken shows a message, and the selection falls
        // back to the Aadhaar image.
        await(R.id.tvMessage, "There is no photograph in this selection").findViewById(R.id.btnOK).performClick();
        assertTrue(((android.widget.CompoundButton) p.findViewById(R.id.radioBtnAadhaarImage)).isChecked());

        p.findViewById(R.id.imgUPload).performClick();
        // Answers the screen's camera request with a generated picture.
        Host.takePicture(p);
        p.findViewById(R.id.radioBtnCandidateImage).performClick();
        p.findViewById(R.id.btnSaveDP).performClick();
        await(R.id.text_message, "Profile photo updated successfully").findViewById(R.id.btnOK).performClick();
        assertTrue(open(p) instanceof CandidateListAuth);
        // Reads the candidate list straight from the API; the photograph field of CAN2104511 is
        // expected to contain "_IMG_".
        for (CandidateListModel c : APIClient.hstplAPI().getCandidateList("210451").execute().body()) {
            if (c.getCandidateId().equals("CAN2104511")) {
                assertTrue(c.getCandidateDP().contains("_IMG_"));
            }
        }
    }

    @Test
    public void photographRefusedByPortalIsNotSavedAndSaysSo() throws Exception {
        Activity p = photographScreen();
        p.findViewById(R.id.imgUPload).performClick();
        Host.takePicture(p);
        p.findViewById(R.id.radioBtnCandidateImage).performClick();
        Host.reseed();  // the portal forgets the tokens it gave: its session has expired
        p.findViewById(R.id.btnSaveDP).performClick();
        // The refused upload shows "Unauthorized", and no animation dialog is left showing.
        Host.waitForToast("Unauthorized");
        assertNull(Host.dialog(R.id.animationView));
    }

    @Test
    public void endAuthenticationEndsAssessment() {
        ravi();
        Session session = new Session(RuntimeEnvironment.getApplication());
        // Session values the end screen reads; the batch name reappears in the end dialog.
        session.setBatchSmartID("210451");
        session.setScheduleBatchRecordID("5001");
        session.setBatchName("PMKVY Electrician Domestic Batch 12");
        Activity e = Robolectric.buildActivity(EndAadhaarAuthentication.class).setup().get();
        authenticate(e, R.id.btnCapture, R.id.are_you, RAVI, R.id.biometricClick, RAVI);
        await(R.id.text_message, "Authentication Successful").findViewById(R.id.tv_cancel).performClick();
        // The end dialog is found by its time-taken text and is expected to show the batch name
        // stored above.
        Dialog end = await(R.id.time_taken, "Time Taken : 0:00 Hrs");
        assertEquals("Batch Name : PMKVY Electrician Domestic Batch 12", Host.text(end, R.id.batchname));
        end.findViewById(R.id.tv_cancel).performClick();
        assertTrue(open(e) instanceof DashboardActivity);
    }

    // ---- the assessor, the candidate and the devices ----

    /** Ravi logs in with his password and then his mPIN; returns the screen that opens. */
    static Activity ravi() {
        // Host.login returns the create-mPIN screen; Skip leads from it to mPIN login.
        Activity create = Host.login("ravi.kumar@assessor.test", "Ravi@1234");
        create.findViewById(R.id.btnSkip).performClick();
        // The mPIN screen opened here is not used further; pin() builds its own.
        open(create);
        return pin();
    }

    static Activity pin() {
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        // 123456 is the mPIN that LoginTest's routing test also uses for this assessor.
        Host.type(mpin, R.id.txtPinEntry, "123456");
        mpin.findViewById(R.id.btnPinLogin).performClick();
        return open(mpin);
    }

    /** Priya, marked present in batch 210451, opened for authentication from the candidate list. */
    static Activity candidateScreen() {
        ravi();
        new Session(RuntimeEnvironment.getApplication()).setBatchSmartID("210451");
        // Records Priya (reference 90101) as present ("Yes") in batch 210451, with the same body
        // the app's attendance saves send and no Authorization header.
        Host.saveAttendance("saveAttendanceInTempTable", "90101", "210451", "Yes", "", "", "", null);
        Activity list = Robolectric.buildActivity(CandidateListAuth.class).setup().get();
        // The validate link on her row starts the candidate authentication screen.
        row(list, R.id.rvCandidateList, R.id.tvCandidateName, "Priya Patil").findViewById(R.id.tvValidateAadhaar).performClick();
        return open(list);
    }

    static Activity photographScreen() {
        Activity c = candidateScreen();
        authenticate(c, R.id.btnCapture, R.id.are_you, PRIYA, R.id.faceClcik, PRIYA);
        Activity p = open(c);
        assertTrue(p instanceof PhotoGraphChange);
        return p;
    }

    /** The iris device, plugged in. */
    static UsbDevice irisDevice() throws Exception {
        // Builds a UsbDevice through the platform's hidden builder, found as its 16-parameter
        // constructor.
        Class<?> builder = Class.forName("android.hardware.usb.UsbDevice$Builder"), reader = Class.forName("android.hardware.usb.IUsbSerialReader");
        Object b = java.util.Arrays.stream(builder.getConstructors()).filter(c -> c.getParameterCount() == 16).findFirst().get().newInstance("/dev/bus/usb/001/002", 0x2C0F, 0x2100, 0, 0, 0, "MANTRA", "MIS100V2", "1.0", new UsbConfiguration[0], "2519002634", false, false, false, false, false);
        // The serial-reader proxy returns null from every call.
        UsbDevice device = (UsbDevice) builder.getMethod("build", reader).invoke(b, Proxy.newProxyInstance(reader.getClassLoader(), new Class<?>[]{reader}, (o, m, x) -> null));
        // Registers the device with UsbManager, with permission granted.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /** Types the number, ticks the declaration, authenticates and lets the RD service capture the given resident. */
    static void authenticate(Activity a, int button, int declaration, String number, int method, String resident) {
        // Lets the screen's startup work run, then waits until AES can encrypt and the biometric
        // URL is stored; both depend on the settings the screen fetches.
        Host.advance(10);
        Host.waitFor(() -> AES.encrypt(a, "0") != null && !new Session(a).getBioAuthURL().isEmpty());
        Host.type(a, R.id.etAadharNo, number);
        ((CheckBox) a.findViewById(declaration)).setChecked(true);
        a.findViewById(button).performClick();
        // The method-choice dialog is found by its fingerprint option, and the chosen method's
        // view in it is clicked.
        Host.dialog(R.id.biometricClick).findViewById(method).performClick();
        // Skips any for-result requests that are not RD service captures.
        Intent capture = Host.started(a, "in.gov.uidai.rdservice.");
        Intent data = new Intent();
        String options = capture.getStringExtra("PID_OPTIONS");
        // A face capture is answered in "response", built from the "request" extra. Fingerprint
        // and iris are answered in "PID_DATA", built from PID_OPTIONS.
        if (capture.getAction().endsWith("face.CAPTURE")) {
            data.putExtra("response", RdService.face(capture.getStringExtra("request"), resident));
        } else {
            data.putExtra("PID_DATA", capture.getAction().endsWith("iris.CAPTURE") ? RdService.iris(options, resident) : RdService.fingerprint(options, resident));
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, data);
    }

    // ---- host helpers ----

    /** Waits for the screen the given one starts (passing over other apps' intents) and launches it. */
    static Activity open(Activity from) {
        Host.waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // Intents with no component, such as requests to other apps, are removed so that the
            // wait goes on. It ends on the first intent that names a screen.
            if (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null;
        });
        return Host.next(from);
    }

    /** The list's row whose text view of the given id shows the given text, once it is shown. */
    static View row(Activity list, int listId, int textId, String name) {
        RecyclerView rv = list.findViewById(listId);
        // A one-element array lets the lambda hand its match back.
        View[] found = new View[1];
        Host.waitFor(() -> {
            // Advancing the looper on each poll lets the RecyclerView bind and lay out its rows.
            Host.advance(50);
            for (int i = 0; i < rv.getChildCount(); i++) {
                // If several rows match, the last one wins.
                if (name.contentEquals(((TextView) rv.getChildAt(i).findViewById(textId)).getText())) {
                    found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a shown dialog whose text view of the given id begins with the given text. */
    static Dialog await(int id, String start) {
        Dialog[] found = new Dialog[1];
        Host.waitFor(() -> {
            // All shown dialogs are checked, and the last match is kept.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null && Host.text(d, id).startsWith(start)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns the most recent message; the tag must already have a log, or get fails.
        return logs.get(logs.size() - 1).msg;
    }
}
