/*
 * Robolectric tests that drive the app's end-of-assessment flow against a stub server: the
 * document-photo screen, the end-assessment checks on attendance and authentication, the
 * attendance and assessment summaries, the second photo and the feedback screen. Before each test,
 * setUp boots the application, reseeds the data and places the device by GPS. Each test then
 * reaches its screen through pickBatch or startAssessment, writes attendance rows with mark and
 * clicks views. It checks toasts, dialogs, started activities and the JSON bodies the stub server
 * recorded. Tests switch batch modes such as manual marking and RPL4 through the shared Session,
 * and some stop and restart the server to cut the network mid-flow.
 */
package acpl.com.simple_rdservicecalldemo_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.activites.assessmentSummary.AssessmentSummary;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.EndAadhaarAuthentication;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateList;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList.ScheduleBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.feedbackActivity.FeedbackActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.PhotoUploadActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.secondPhotoUpload.SecondPhotoUploadActivity;

/** Document photos, the end-of-assessment gates, the summaries, the second photo and the feedback. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class EndAssessmentTest {
    /**
     * The booted application, replaced before every test; its shadow yields the intents and
     * stopped services the tests check.
     */
    android.app.Application app;
    /**
     * A Session over the booted app, through which tests read the fetched tokens and set the modes
     * that change what the screens do.
     */
    Session session;

    @Before
    public void setUp() throws Exception {
        // Boot comes first so that the reseed, the GPS fix and the Session all act on the booted
        // application.
        app = Host.boot();
        Host.reseed();
        // the device stands about 100 m north of the centre of batch 210451
        Host.gps(18.5213, 73.8567);
        // Built after boot and reseed, so every test starts from a fresh Session on the current
        // app.
        session = new Session(app);
    }

    /** Logs in and picks the scheduled batch 210451 from the list: its details screen. */
    Activity pickBatch() {
        Host.login("ravi.kumar@assessor.test", "Ravi@1234");
        session.setAssessorUserId("1001"); // what the mPIN login stores
        // setup() takes the screen through create, start and resume, so its first request for the
        // batch list is already sent.
        Activity list = Robolectric.buildActivity(ScheduleBatchListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvScheduleBatchList);
        // The adapter is set only once the list has arrived, so the test polls rather than reading
        // the RecyclerView at once.
        Host.waitFor(() -> rv.getAdapter() != null);
        // Row 0 is batch 210451, the batch whose ID mark writes into every attendance row.
        row(list, R.id.rvScheduleBatchList, 0).performClick();
        return Host.next(list);
    }

    /** ... and starts its assessment: the documents screen, with the portal's tokens fetched. */
    Activity startAssessment() {
        Activity data = pickBatch();
        // Starting the assessment opens the instruction screen asynchronously, hence the wait for
        // a started activity before taking it.
        data.findViewById(R.id.start_ass).performClick();
        Host.waitFor(() -> shadowOf(data).peekNextStartedActivity() != null);
        Activity instruction = Host.next(data);
        // Clicking next on the instruction screen opens the documents screen, which loads its
        // photo list and the portal's authorization token separately.
        Activity docs = Host.open(instruction, R.id.next_button);
        // Both must be present: the list for the row clicks, and the token because later uploads
        // send it.
        Host.waitFor(() -> ((RecyclerView) docs.findViewById(R.id.rvMultiplePhotoUPload)).getAdapter() != null
                && !session.getAuthorizationToken().isEmpty());
        return docs;
    }

    /** What the attendance and authentication screens save for candidate ID of batch 210451 in a table ("Temp"/"Main"). */
    static void mark(String table, int id, String yesNo, String code, String refKey) {
        // The stored call's name is built from the table, for example mark("Main", 90101, "Yes",
        // "200", "RK7713029461") calls saveAttendanceInMainTable with "90101" and batch "210451".
        // The message is "OK" only for code "200" and empty otherwise.
        Host.saveAttendance("saveAttendanceIn" + table + "Table", "" + id, "210451", yesNo, code, code.equals("200") ? "OK" : "", refKey, null);
    }

    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 1920 first; an unlaid position has no holder, and .itemView would then
        // throw.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void documentPhotosUploadedThenEndAssessmentShows() throws Exception {
        Activity docs = startAssessment();
        RecyclerView rv = docs.findViewById(R.id.rvMultiplePhotoUPload);
        // Four rows: headings at 0 and 2, and the photo rows at 1 and 3.
        assertEquals(4, rv.getAdapter().getItemCount());
        // End Assessment stays hidden until every document photo is uploaded.
        assertEquals(View.GONE, docs.findViewById(R.id.btnEndAssessment).getVisibility());
        for (int position : new int[]{1, 3}) {  // the two photos under the headings DOC1 and DOC2
            row(docs, R.id.rvMultiplePhotoUPload, position).findViewById(R.id.click_camera).performClick();
            // Taking the intent from the app's shadow consumes it, so each loop pass sees only the
            // camera screen it just opened.
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(PhotoUploadActivity.class.getName(), open.getComponent().getClassName());
            // The document code follows the row: position 1 sends DOC4 and position 3 sends DOC5.
            assertEquals(position == 1 ? "DOC4" : "DOC5", open.getStringExtra("DocCode"));
            // ListSiz1 carries the list size, 4, matching the item count checked above.
            assertEquals("4", open.getStringExtra("ListSiz1"));
            assertEquals("" + position, open.getStringExtra("Position"));
            // The documents screen finishes when the photo screen opens, so after the upload the
            // test takes the new instance that the photo screen starts.
            assertTrue(docs.isFinishing());
            Activity photo = Robolectric.buildActivity(PhotoUploadActivity.class, open).setup().get();
            photo.findViewById(R.id.user_image).performClick();
            Host.takePicture(photo);
            photo.findViewById(R.id.btnOK).performClick();
            // OK uploads the picture, and the photo screen finishes only after that.
            Host.waitFor(photo::isFinishing);
            docs = Host.next(photo);
            // A copy that is never reassigned, because the lambda below cannot capture docs, which
            // the loop reassigns.
            Activity shown = docs;
            Host.waitFor(() -> ((RecyclerView) shown.findViewById(R.id.rvMultiplePhotoUPload)).getAdapter() != null);
            View camera = row(docs, R.id.rvMultiplePhotoUPload, position).findViewById(R.id.camera_image);
            // The uploaded row's camera view shows the tick drawable as its background.
            assertEquals(R.drawable.tic, shadowOf(camera.getBackground()).getCreatedFromResId());
            assertNull(((android.widget.ImageView) camera).getDrawable());  // nothing covers the tick
            // Laying the list out again binds up to row 3, after which the end button's visibility
            // is read.
            row(docs, R.id.rvMultiplePhotoUPload, 3);
            // After the first photo (position 1) the button is still hidden; after the second
            // (position 3) both are done and it shows.
            assertEquals(position == 1 ? View.GONE : View.VISIBLE, docs.findViewById(R.id.btnEndAssessment).getVisibility());
        }
        // on a screen that shows one row at a time, scrolling down and back binds the uploaded rows again
        RecyclerView shown = docs.findViewById(R.id.rvMultiplePhotoUPload);
        // Each later layout is one row high, so scrolling shows one row at a time and rows are
        // recycled and rebound.
        int rowHeight = shown.getChildAt(0).getHeight();
        // Down to the last row and back to the first, rebinding each row; the end button must
        // still be visible afterwards.
        for (int position : new int[]{0, 1, 2, 3, 2, 1, 0}) {
            shown.scrollToPosition(position);
            shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, 1080, rowHeight);
        }
        assertEquals(View.VISIBLE, docs.findViewById(R.id.btnEndAssessment).getVisibility());
        // The second recorded upload is checked for the start-of-assessment type and the
        // assessment ID 5001.
        com.google.gson.JsonObject upload = ((List<com.google.gson.JsonObject>) Host.server("uploads")).get(1);
        assertEquals("START", upload.get("DuringType").getAsString());
        assertEquals("5001", upload.get("AssessmentId").getAsString());
        // Mark Attendance on the documents screen opens the candidate list.
        docs.findViewById(R.id.btnMarkAttendance).performClick();
        assertEquals(CandidateList.class.getName(), shadowOf(docs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void endAssessmentGatesInOrderThenSummaryOpensAssessmentSummary() throws Exception {
        Activity docs = startAssessment();
        View end = docs.findViewById(R.id.btnEndAssessment);
        end.performClick();
        // First gate: an End click while candidates are still unmarked only shows a toast.
        Host.waitForToast("Kindly Mark all the candidates Attendance");
        // Three candidates: 90101 present, 90102 absent, 90103 present without Aadhaar, each in
        // the temp table and, except 90101, also in the main table.
        mark("Temp", 90101, "Yes", "", "");  // present, Aadhaar not yet authenticated
        mark("Temp", 90102, "No", "", "");
        mark("Main", 90102, "No", "", "");
        mark("Temp", 90103, "Yes", "", "");  // present, no Aadhaar: counts as authenticated
        mark("Main", 90103, "Yes", "", "");
        end.performClick();
        // Second gate: 90101 is present but has no 200 code, so authentication is demanded.
        Host.waitForToast("Kindly Authenticate all the candidates");
        mark("Temp", 90101, "Yes", "200", "RK7713029461");  // authenticated, not yet in the main table
        end.performClick();
        // Third gate: 90101 is authenticated but missing from the main table, so a dialog lists
        // that one pending candidate.
        Dialog pending = Host.waitForDialog(R.id.rvPendingAttendance);
        RecyclerView names = pending.findViewById(R.id.rvPendingAttendance);
        assertEquals(1, names.getAdapter().getItemCount());
        pending.findViewById(R.id.btnClose).performClick();
        // Closing the pending dialog sends no attendance to the portal.
        assertTrue(((List<?>) Host.server("sipAttendance")).isEmpty());
        mark("Main", 90101, "Yes", "200", "RK7713029461");
        end.performClick();
        // With every gate passed, the summary dialog appears.
        Dialog summary = Host.waitForDialog(R.id.eligible);
        assertNull(Host.dialog(R.id.animationView));  // no progress dialog left over the summary
        // Counts: 3 eligible, 3 marked, 2 present (90101 and 90103), 1 absent (90102).
        assertEquals("3", Host.text(summary, R.id.eligible));
        assertEquals("3", Host.text(summary, R.id.marked));
        assertEquals("2", Host.text(summary, R.id.present));
        assertEquals("1", Host.text(summary, R.id.absent));
        // Only now is attendance pushed to the portal, one record per candidate.
        assertEquals(3, ((List<?>) Host.server("sipAttendance")).size());
        // OK on the summary opens the assessment summary screen.
        summary.findViewById(R.id.ok).performClick();
        assertEquals(AssessmentSummary.class.getName(), shadowOf(docs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manualMarkingStillNeedsAuthCheckPushErrorCanContinueRpl4SkipsPush() throws Exception {
        Activity docs = startAssessment();
        View end = docs.findViewById(R.id.btnEndAssessment);
        mark("Temp", 90101, "Yes", "", "");
        mark("Temp", 90102, "No", "", "");
        mark("Main", 90102, "No", "", "");
        mark("Temp", 90103, "No", "", "");
        mark("Main", 90103, "No", "", "");
        // With manual marking allowed, a present candidate still needs an authentication code
        // before ending.
        session.setIsManualAllowedValue(1);  // a batch that allows manual marking
        end.performClick();
        Host.waitForToast("First Authenticate Attendance");
        mark("Temp", 90101, "Yes", "200", "RK7713029461");
        mark("Main", 90101, "Yes", "200", "RK7713029461");
        // A QP code that does not match the batch makes the portal refuse the push, which shows
        // its status and message in an error dialog.
        session.setQPCode("ELE/Q9999");  // the portal refuses the push
        end.performClick();
        Dialog error = Host.waitForDialog(R.id.btnContinueWithError);
        assertEquals("400 :- QP code does not match the batch", Host.text(error, R.id.tvApiMessage));
        error.findViewById(R.id.btnContinueWithError).performClick();
        // Continuing past the error closes the dialog and shows a toast about marking attendance.
        Host.waitForToast("You have not marked candidate attendance, Please mark attendance for the candidate");
        assertTrue(!error.isShowing());
        session.setRpl4("RPL4");  // an RPL4 assessor: no portal push
        end.performClick();
        // An RPL4 assessor reaches the summary without a push: only 90101 was marked present, so
        // present shows 1.
        assertEquals("1", Host.text(Host.waitForDialog(R.id.eligible), R.id.present));
        assertNull(Host.dialog(R.id.animationView));
        // The portal received no attendance in this test, neither the refused push nor anything
        // for RPL4.
        assertTrue(((List<?>) Host.server("sipAttendance")).isEmpty());
    }

    /** The screen takes the step while the server is busy, then the server's next answer reaches the main looper (not yet run). */
    static void busyThenAnswer(Runnable step) throws InterruptedException {
        // Holding the lock on the server class keeps the server busy, so the step's request waits
        // unanswered.
        synchronized (stubs.Server.class) {
            step.run();
            // Advancing the clock inside the lock lets the screen's queued main-thread work run
            // while no answer can come.
            Host.advance(100);
        }
        // Once the lock is released the answer is posted to the main looper; the loop waits until
        // the looper has work queued, failing after 10 s, and leaves it unrun.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void networkFailureWhileEndingClosesProgressWithMessage() throws Exception {
        Activity docs = startAssessment();
        View end = docs.findViewById(R.id.btnEndAssessment);
        for (String table : new String[]{"Temp", "Main"}) {  // all marked, the present one authenticated
            mark(table, 90101, "Yes", "200", "RK7713029461");
            mark(table, 90102, "No", "", "");
            mark(table, 90103, "No", "", "");
        }
        // The candidate list answer is queued but not yet handled.
        busyThenAnswer(end::performClick);  // the candidate list arrives
        // Running the looper hands that answer in, and the next request, the authentication check,
        // gets its answer queued.
        busyThenAnswer(() -> { });  // it is taken in, and the auth check's answer arrives
        stubs.Server.stop();  // the network fails before the main candidate list is asked for
        int toasts = ShadowToast.shownToastCount();
        // The toast count is snapshotted first so the wait needs a new toast, and the progress
        // dialog must be gone too.
        Host.waitFor(() -> Host.dialog(R.id.animationView) == null && ShadowToast.shownToastCount() > toasts);
        // With the server still stopped, the first request fails, and the progress dialog again
        // closes with a message.
        end.performClick();  // still no network: the candidate list fails
        int again = ShadowToast.shownToastCount();
        Host.waitFor(() -> Host.dialog(R.id.animationView) == null && ShadowToast.shownToastCount() > again);
    }

    @Test
    public void attendanceSummaryListsCandidatesAndRefreshes() throws Exception {
        pickBatch();
        mark("Temp", 90101, "Yes", "200", "RK7713029461");
        mark("Temp", 90102, "No", "", "");
        Activity summary = Robolectric.buildActivity(AssessmentSummary.class).setup().get();
        Activity list = Host.open(summary, R.id.att_summary);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        Host.waitFor(() -> rv.getAdapter() != null);
        // Expected cells per candidate: name, error code, error message, attendance, Aadhaar
        // authentication. The unmarked third candidate has blank attendance and N/A codes.
        String[][] rows = {{"Priya Patil", "200", "OK", "P", "YES"}, {"Mohd Imran", "N/A", "N/A", "A", "NO"}, {"Kiran Jadhav", "N/A", "N/A", "", "NO"}};
        for (int i = 0; i < 3; i++) {
            View row = row(list, R.id.recyclerView, i);
            int[] ids = {R.id.name, R.id.error_code, R.id.error_message, R.id.attendance, R.id.aadhaar_auth};
            for (int k = 0; k < ids.length; k++) assertEquals(rows[i][k], ((TextView) row.findViewById(ids[k])).getText().toString());
        }
        // Marking the third candidate present after the list is shown is picked up only by a
        // refresh.
        mark("Temp", 90103, "Yes", "", "");
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = list.findViewById(R.id.activity_main_swipe_refresh_layout);
        Host.swipe(swipe);  // the user's swipe
        // The swipe reloads the list, so row 2 turns to P.
        Host.waitFor(() -> ((TextView) row(list, R.id.recyclerView, 2).findViewById(R.id.attendance)).getText().toString().equals("P"));

        stubs.Server.stop();  // the network fails during the next swipe: the spinner stops with the error
        Host.swipe(swipe);
        // The toast is "Error" followed by the Volley error's text, and the spinner must stop.
        Host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Errorcom.android.volley"));
        assertTrue(!swipe.isRefreshing());
        // The server is started again so it runs for the tests that follow.
        stubs.Server.start();
    }

    @Test
    public void assessmentSummaryRefusesMissingDeclarationThenSubmits() throws Exception {
        pickBatch();
        Activity summary = Robolectric.buildActivity(AssessmentSummary.class).setup().get();
        // Ticks four of the checklist items, leaving Aadhaar authentication and feedback unticked.
        for (int id : new int[]{R.id.click_photo, R.id.upload_photo, R.id.phy_ass, R.id.can_attend}) summary.findViewById(id).performClick();
        Host.type(summary, R.id.no_candidate, "3");
        Host.type(summary, R.id.ueser_remarks, "All candidates assessed at the centre");
        // Submitting checks the declarations in order: Aadhaar first, then feedback; no summary is
        // sent while any is missing.
        summary.findViewById(R.id.end_summary_ass).performClick();
        assertEquals("Please select Authentication via Aadhaar", ShadowToast.getTextOfLatestToast());
        summary.findViewById(R.id.aadhar_auth).performClick();
        summary.findViewById(R.id.end_summary_ass).performClick();
        assertEquals("Please select Feedback of Assessment Center ", ShadowToast.getTextOfLatestToast());
        assertTrue(((List<?>) Host.server("summaries")).isEmpty());
        // Clicking feedback opens the feedback screen and also counts as declared, so the next
        // submit goes through.
        summary.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        summary.findViewById(R.id.end_summary_ass).performClick();
        Host.waitFor(() -> shadowOf(summary).peekNextStartedActivity() != null);
        // A sent summary leads to the second photo screen.
        assertEquals(SecondPhotoUploadActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        com.google.gson.JsonObject sent = ((List<com.google.gson.JsonObject>) Host.server("summaries")).get(0);
        // The sent body carries Y for Aadhaar, the typed candidate count 3 and assessment ID 5001.
        assertEquals("Y", sent.get("AadhaarAuthentication").getAsString());
        assertEquals("3", sent.get("NoOfCandidate").getAsString());
        assertEquals("5001", sent.get("AssessmentId").getAsString());

        session.setRpl4("RPL4");  // an RPL4 assessor declares no Aadhaar authentication
        org.robolectric.android.controller.ActivityController<AssessmentSummary> screen = Robolectric.buildActivity(AssessmentSummary.class).setup();
        // For RPL4 the Aadhaar declaration is hidden, so that item is not required.
        assertEquals(View.GONE, screen.get().findViewById(R.id.aadhaar_text).getVisibility());
        for (int id : new int[]{R.id.click_photo, R.id.feedback, R.id.upload_photo, R.id.phy_ass, R.id.can_attend}) screen.get().findViewById(id).performClick();
        // Recreating the screen simulates rotation; the five ticks made before must survive it.
        Activity rpl4 = screen.recreate().get();  // the device is turned: the ticks stay and are sent as ticked
        Host.type(rpl4, R.id.no_candidate, "2");
        rpl4.findViewById(R.id.end_summary_ass).performClick();
        // Remarks are required: with them empty, the submit only toasts.
        assertEquals("Please Fill Remarks ", ShadowToast.getTextOfLatestToast());
        Host.type(rpl4, R.id.ueser_remarks, "Done");
        rpl4.findViewById(R.id.end_summary_ass).performClick();
        Host.waitFor(() -> ((List<?>) Host.server("summaries")).size() == 2);
        com.google.gson.JsonObject rotated = ((List<com.google.gson.JsonObject>) Host.server("summaries")).get(1);
        // The RPL4 summary sends N for Aadhaar and Y for every item ticked before rotation.
        assertEquals("N", rotated.get("AadhaarAuthentication").getAsString());
        for (String flag : new String[]{"AssessorPhoto", "TrainingCenterFeedback", "Uploadphotographs", "PhysicalAssessmentTCLocation"}) assertEquals("Y", rotated.get(flag).getAsString());
    }

    /** The second photo screen after the photo was taken at the centre. */
    Activity secondPhotoTaken() {
        Activity second = Robolectric.buildActivity(SecondPhotoUploadActivity.class).setup().get();
        // The upload needs the portal's authorization token, so the test waits for it first.
        Host.waitFor(() -> !session.getAuthorizationToken().isEmpty());
        second.findViewById(R.id.radioYes).performClick();
        // Answering yes opens a dialog whose upload button starts the camera.
        Host.waitForDialog(R.id.upload_photo).findViewById(R.id.upload_photo).performClick();
        Host.takePicture(second);
        assertEquals(View.VISIBLE, second.findViewById(R.id.btnNext).getVisibility());
        // The geotag shows the GPS fix set in setUp.
        assertEquals("Latitude:- 18.5213 Longitude:-73.8567", Host.text(second, R.id.tvGeoTag));
        return second;
    }

    @Test
    public void secondPhotoNotAtCentreRefusedElseUploadsAndOpensEndAuthentication() throws Exception {
        pickBatch();
        Activity refused = Robolectric.buildActivity(SecondPhotoUploadActivity.class).setup().get();
        // Answering no shows a refusal dialog and hides the yes/no choice, so the flow cannot go
        // on from this screen.
        refused.findViewById(R.id.radioNo).performClick();
        assertEquals("You cannot do the assessment", Host.text(Host.waitForDialog(R.id.text_message), R.id.text_message));
        assertEquals(View.GONE, refused.findViewById(R.id.linearRadioGroup).getVisibility());

        Activity second = secondPhotoTaken();
        second.findViewById(R.id.btnNext).performClick();
        Host.waitFor(second::isFinishing);
        // After both uploads the screen finishes and opens end Aadhaar authentication.
        assertEquals(EndAadhaarAuthentication.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        List<com.google.gson.JsonObject> uploads = Host.server("uploads");
        // The first upload is the back end's end-of-assessment photo; the second is the portal's
        // selfie under the key assessorSelfie.
        assertEquals("END", uploads.get(0).get("DuringType").getAsString());
        assertEquals("assessorSelfie", uploads.get(1).getAsJsonObject("selfie").keySet().iterator().next());
        String picTime = uploads.get(1).getAsJsonObject("selfie").getAsJsonObject("assessorSelfie").get("picTime").getAsString();
        // picTime is an ISO instant and must lie within a minute of the test's clock.
        assertTrue(Math.abs(java.time.Instant.parse(picTime).toEpochMilli() - System.currentTimeMillis()) < 60000);  // taken just now
    }

    @Test
    public void secondPhotoCutOffOrRefusedByPortalStopsWithMessage() throws Exception {
        pickBatch();
        Activity second = secondPhotoTaken();
        // The back end's answer is queued, so the photo is already there when the network goes.
        busyThenAnswer(second.findViewById(R.id.btnNext)::performClick);  // the back end has the photo
        stubs.Server.stop();  // the network fails before the portal has it
        // The portal request fails: a toast, and no progress dialog left.
        Host.waitForToast("Not connect to server");
        assertNull(Host.dialog(R.id.animationView));
        // The restarted server has no record of the earlier tokens, so the portal answers
        // Unauthorized.
        stubs.Server.start();  // back, with the tokens it gave forgotten: the portal session has expired
        second.findViewById(R.id.btnNext).performClick();
        Host.waitForToast("Unauthorized");
        assertNull(Host.dialog(R.id.animationView));
        assertTrue(!second.isFinishing());  // end authentication does not open
        // Only the back end's copy was recorded; the portal kept no selfie.
        assertEquals(1, ((List<?>) Host.server("uploads")).size());  // the back end's copy; the portal kept no selfie
    }

    @Test
    public void secondPhotoOfRpl4EndsAssessmentWithComputedDistanceAndStopsLogging() throws Exception {
        pickBatch();
        session.setRpl4("RPL4");
        Activity second = secondPhotoTaken();
        // The location service is started as it would be at the start, which schedules an alarm.
        new acpl.com.simple_rdservicecalldemo_android.Common.Common().startLocationService1(second);  // running since the start
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        second.findViewById(R.id.btnNext).performClick();
        // Ending an RPL4 assessment cancels that alarm.
        Host.waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() == null);
        float[] metres = new float[1];
        // The distance from the batch centre (18.5204) to the device (18.5213) is about 100 m, as
        // setUp notes; the int cast drops the fraction.
        Location.distanceBetween(18.5204, 73.8567, 18.5213, 73.8567, metres);
        com.google.gson.JsonObject endPhoto = ((List<com.google.gson.JsonObject>) Host.server("uploads")).get(0);
        assertEquals("" + (int) metres[0], endPhoto.get("Distance").getAsString());
        com.google.gson.JsonObject ended = null;
        // The last logged end-assessment body is kept, and its distance must match the upload's.
        for (com.google.gson.JsonObject log : (List<com.google.gson.JsonObject>) Host.server("logs")) {
            if (log.get("kind").getAsString().equals("end-assessment")) ended = log.getAsJsonObject("body");
        }
        assertEquals("" + (int) metres[0], ended.get("Distance").getAsString());
        assertTrue(Host.text(Host.waitForDialog(R.id.time_taken), R.id.time_taken).startsWith("Time Taken : "));
        Host.advance(500);
        // After further time only one Time Taken dialog is shown, not a second copy.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.time_taken) != null).count());
        // Ending the assessment stops the notification service.
        assertEquals(acpl.com.simple_rdservicecalldemo_android.Service.NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void feedbackFromSummaryTakesAnswersAndSaves() throws Exception {
        pickBatch();
        Activity summary = Robolectric.buildActivity(AssessmentSummary.class).setup().get();
        Activity feedback = Host.open(summary, R.id.feedback);
        RecyclerView rv = feedback.findViewById(R.id.recyclerView);
        Host.waitFor(() -> rv.getAdapter() != null);
        assertEquals(6, rv.getAdapter().getItemCount());
        // Six questions; only the first offers NA, and the third takes a number in tot_number.
        assertEquals(View.VISIBLE, row(feedback, R.id.recyclerView, 0).findViewById(R.id.na).getVisibility());  // STT: NA on the first only
        assertEquals(View.GONE, row(feedback, R.id.recyclerView, 1).findViewById(R.id.na).getVisibility());
        assertEquals(View.VISIBLE, row(feedback, R.id.recyclerView, 2).findViewById(R.id.tot_number).getVisibility());
        row(feedback, R.id.recyclerView, 0).findViewById(R.id.na).performClick();
        row(feedback, R.id.recyclerView, 1).findViewById(R.id.yes).performClick();
        row(feedback, R.id.recyclerView, 3).findViewById(R.id.no).performClick();
        row(feedback, R.id.recyclerView, 4).findViewById(R.id.yes).performClick();
        // The Save button is the screen's own, found below the list, not a view with that ID
        // inside a question row.
        View save = belowList(feedback, R.id.question_save);
        ((TextView) row(feedback, R.id.recyclerView, 2).findViewById(R.id.tot_number)).setText("3");
        ((TextView) belowList(feedback, R.id.no_candidate)).setText("3");
        ((TextView) belowList(feedback, R.id.ueser_remarks)).setText("Centre well equipped");
        save.performClick();
        Host.waitFor(feedback::isFinishing);
        com.google.gson.JsonObject saved = ((List<com.google.gson.JsonObject>) Host.server("feedback")).get(0);
        // Answers in question order: NA, Yes, the typed 3, NO, Yes, and an empty string for the
        // sixth question, left unanswered.
        assertEquals("[\"NA\",\"Yes\",\"3\",\"NO\",\"Yes\",\"\"]", answers(saved));
        assertEquals("Centre well equipped", saved.get("Remarks").getAsString());
        assertEquals("3", saved.get("NoOfCandidate").getAsString());
    }

    /** The screen's own view, not the one of that id in a question row. */
    static View belowList(Activity a, int id) {
        android.view.ViewGroup root = a.findViewById(R.id.rightLayout);
        // Children of rightLayout are searched from the last one back, so the first match is the
        // screen's own view below the list rather than a row's view with the same ID.
        for (int i = root.getChildCount() - 1; ; i--) {
            if (root.getChildAt(i).findViewById(id) != null) return root.getChildAt(i).findViewById(id);
        }
    }

    /**
     * Joins each Feedback item's Answer into a JSON array string, for example ["NA","Yes"] for two
     * answers, so the whole answer order is checked in one comparison.
     */
    static String answers(com.google.gson.JsonObject saved) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : saved.getAsJsonArray("Feedback")) out.add(e.getAsJsonObject().get("Answer"));
        return out.toString();
    }
}
