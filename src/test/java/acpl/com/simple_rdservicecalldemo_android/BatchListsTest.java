/*
 * Exercises the dashboard and its scheduled, overdue and assessed batch lists against the server
 * that Host starts, with a fresh boot for each test. dashboard logs in with a password and then an
 * mPIN and returns a dashboard; ravi opens one of its cards with the first seeded account. row and
 * message wait for what the server's answers lay out, while pick and reschedule drive the
 * reschedule screen. Tests that stop the server or edit its data (batches, rrs) put it back in
 * finally with Server.start or Host.reseed, so the next test again sees the seeded data. Dates are
 * relative to the day the tests run, built with inDays and formatted by ddMMyyyy.
 */
package acpl.com.simple_rdservicecalldemo_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.AadhaarConfirmationActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList.AssessedBatchActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList.OverDueDataActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList.OverdueBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList.ScheduleBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList.ScheduleDataActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.instructionActivity.InstructionActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.MultiplePhotoUpload;
import stubs.Server;

/** The dashboard and the scheduled, overdue and assessed batch lists. */
@RunWith(RobolectricTestRunner.class)
public class BatchListsTest {
    @Before
    public void setUp() {
        // Boots the app and its server before every test, so each one starts logged out.
        Host.boot();
    }

    /** Password and mPIN login on the app's screens; then the dashboard, where the login ends (after the Aadhaar step on a new device). */
    private static Activity dashboard(String email, String password, String mpin) {
        // Host.login leaves the screen shown after the password step; its skip button leads to the
        // mPIN screen.
        Activity create = Host.login(email, password);
        Activity login = Host.open(create, R.id.btnSkip);
        Host.type(login, R.id.txtPinEntry, mpin);
        // drops the screen's permission request, so that the wait below is for the login's answer
        shadowOf(login).clearNextStartedActivities();
        login.findViewById(R.id.btnPinLogin).performClick();
        // A started activity is the sign that the server has answered the mPIN login; the target
        // itself is not followed.
        Host.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Built straight away, so the login ends on the dashboard whether the login would have
        // opened it or the Aadhaar step first.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Clears what the dashboard started during setup, so a test's getNextStartedActivity sees
        // only its own clicks.
        shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    private static Activity ravi(int card) {
        // Logs in with the first seeded assessor account, then opens the given card, returning the
        // list screen it started.
        return Host.open(dashboard("ravi.kumar@assessor.test", "Ravi@1234", "123456"), card);
    }

    /** Row pos of a list, once the server's answer is laid out. */
    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // Each poll advances the main looper by 20 ms, so the posted answer is bound and laid out;
        // row pos exists once the child count exceeds pos.
        Host.waitFor(() -> {
            Host.advance(20);
            return rv.getChildCount() > pos;
        });
        return rv.getChildAt(pos);
    }

    /** Text of the newest message dialog (Common.showDialog), or null. */
    private static String message() {
        // Finds the newest dialog holding a text_message view; any other kind of dialog gives
        // null.
        Dialog shown = Host.dialog(R.id.text_message);
        return shown == null ? null : Host.text(shown, R.id.text_message);
    }

    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so ten days from the 25th lands in the next
        // month.
        day.add(Calendar.DATE, days);
        return day;
    }

    private static String ddMMyyyy(Calendar day) {
        // MONTH counts from zero, hence + 1: day 5 with MONTH 2 formats as 05-03- followed by the
        // four-digit year.
        return String.format("%02d-%02d-%d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR));
    }

    /** Picks the start date on the reschedule screen's date picker. */
    private static void pick(Activity rr, Calendar day) {
        rr.findViewById(R.id.etAssessmentStartDate).performClick();
        // Clicking the field opens a DatePickerDialog, which is then the newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the date to the screen's listener; advancing 1 ms runs what
        // that click posted.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.advance(1);
    }

    /** Opens the reschedule screen of assessed row pos and waits for its earlier requests and the portal's tokens. */
    private static Activity reschedule(Activity assessed, int pos) {
        row(assessed, R.id.rvAssessedBatchList, pos).findViewById(R.id.btnRescheduleRequest).performClick();
        Activity rr = Host.next(assessed);
        // Waits for the loading dialog to close and for the portal's token in Session; a submit
        // made before that would go out without the token.
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && !new Session(rr).getAuthorizationToken().isEmpty());
        return rr;
    }

    @Test
    public void dashboardShowsBannerOpensListsAndAsksBeforeExit() {
        Activity d = dashboard("ravi.kumar@assessor.test", "Ravi@1234", "123456");
        TextView banner = d.findViewById(R.id.tvMessage);
        // The banner's text arrives with the server's answer, so it is polled for until it is
        // non-empty.
        Host.waitFor(() -> banner.length() > 0);
        assertTrue(banner.getText().toString().startsWith("Assessments must be started only at the training centre"));
        // The banner is selected, which a marquee TextView needs before it scrolls.
        assertTrue(banner.isSelected());
        int[] cards = {R.id.cardScheduleBatchList, R.id.cardOverdueBatchList, R.id.cardAssessedBatchList};
        Class<?>[] lists = {ScheduleBatchListActivity.class, OverdueBatchListActivity.class, AssessedBatchActivity.class};
        // getNextStartedActivity consumes each intent, so every pass sees only the list its own
        // card opened, in card order.
        for (int i = 0; i < 3; i++) {
            d.findViewById(cards[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        }
        // With no active network the app sees itself offline: every card then shows the try-again
        // dialog and starts nothing.
        shadowOf(d.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int card : cards) {
            d.findViewById(card).performClick();
            assertNull(shadowOf(d).getNextStartedActivity());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnTryAgain));
            // Dismissed so that the next card's dialog is the newest one the loop checks.
            ShadowDialog.getLatestDialog().dismiss();
        }
        d.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", Host.text(exit, android.R.id.message));
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Advancing 1 ms runs the posted dialog click; No leaves the dashboard open, Yes below
        // finishes it.
        Host.advance(1);
        assertFalse(d.isFinishing());
        d.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.advance(1);
        assertTrue(d.isFinishing());
    }

    @Test
    public void listsWithoutBatchesShowTheNoDataImage() {
        // This account has no batch in any of the three lists.
        Activity d = dashboard("arjun.nair@proctor.test", "Arjun@1234", "654321");
        for (int card : new int[]{R.id.cardScheduleBatchList, R.id.cardOverdueBatchList, R.id.cardAssessedBatchList}) {
            Activity list = Host.open(d, card);
            // The empty image appears only after each list's empty answer arrives, so every list
            // is waited on.
            Host.waitFor(() -> list.findViewById(R.id.imgNoData).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void scheduledBatchTapStoresTheBatchAndOpensItsDetails() {
        Activity list = ravi(R.id.cardScheduleBatchList);
        View row = row(list, R.id.rvScheduleBatchList, 0);
        assertEquals("PMKVY Electrician Domestic Batch 12", Host.text(row, R.id.tvBatchName));
        assertEquals("PMKVY 4.0", Host.text(row, R.id.tvSchemeName));
        // The tap copies the batch's fields into Session: batch 5001 with centre 18.5204 and
        // radius 500, the values the assessment tests rely on.
        row.performClick();
        Session session = new Session(list);
        assertEquals("210451", session.getBatchSmartID());
        assertEquals("5001", session.getScheduleBatchRecordID());
        assertEquals("ELE/Q0101", session.getQPCodeEncoded());
        assertEquals("PMKVY 4.0", session.getSchemeName());
        assertEquals("18.5204", session.getCenterLat());
        assertEquals("500", session.getRadius());
        assertEquals("STT", session.getTrainingType());
        Activity details = Host.next(list);
        assertTrue(details instanceof ScheduleDataActivity);
        assertEquals("Shivneri Skill Centre", Host.text(details, R.id.tc_name));
        // A scheduled batch's details screen shows the start button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.start_ass).getVisibility());
    }

    @Test
    public void startRunsTheChecksAndLeadsIntoTheAssessment() {
        Activity list = ravi(R.id.cardScheduleBatchList);
        row(list, R.id.rvScheduleBatchList, 0).performClick();
        Activity details = Host.next(list);
        details.findViewById(R.id.start_ass).performClick();
        // Start goes through server checks before it opens anything, so the test waits for the
        // started activity.
        Host.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity instruction = Host.next(details);
        assertTrue(instruction instanceof InstructionActivity);
        Activity documents = Host.open(instruction, R.id.next_button);
        assertTrue(documents instanceof MultiplePhotoUpload);
        assertEquals("Photographs of the training centre", Host.text(row(documents, R.id.rvMultiplePhotoUPload, 0), R.id.batch_name));
        // Opening the documents screen schedules an alarm, the one the location log fires on.
        assertNotNull(shadowOf(documents.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void aRefusedStartCheckShowsTheServersMessage() {
        // A lock-down assessor: the portal's action check runs between the candidate list and the time check.
        Activity list = Host.open(dashboard("meena.iyer@assessor.test", "Meena@1234", "246810"), R.id.cardScheduleBatchList);
        row(list, R.id.rvScheduleBatchList, 0).performClick();
        Activity details = Host.next(list);
        // The portal's token must be in Session before start, because the action check goes out
        // with it.
        Host.waitFor(() -> !new Session(details).getAuthorizationToken().isEmpty());
        details.findViewById(R.id.start_ass).performClick();
        Host.waitFor(() -> message() != null);
        // The server schedules this account's batch two days ahead; the message gives that date
        // with slashes, which is why ddMMyyyy's dashes are replaced.
        assertEquals("You can't start the assessment today. It has been scheduled for "
                + ddMMyyyy(inDays(2)).replace('-', '/') + ".", message());
        // A refused check leaves the details screen in place and starts nothing.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void aStartCheckCutOffByTheNetworkShowsAMessage() throws Exception {
        Activity list = Host.open(dashboard("meena.iyer@assessor.test", "Meena@1234", "246810"), R.id.cardScheduleBatchList);
        row(list, R.id.rvScheduleBatchList, 0).performClick();
        Activity details = Host.next(list);
        Host.waitFor(() -> !new Session(details).getAuthorizationToken().isEmpty());
        // the connection is lost once the candidate list has been served, before the portal's action check
        ThreadPoolExecutor served = Host.server("executor");
        long before = served.getCompletedTaskCount();
        details.findViewById(R.id.start_ass).performClick();
        // Polls every 20 ms, for at most 10 s, until one more request (the candidate list) is
        // done, then stops the server before the action check goes out.
        for (long end = System.currentTimeMillis() + 10000; served.getCompletedTaskCount() == before && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Server.stop();
        Host.waitFor(() -> message() != null);
        // The message the screen shows when the action check cannot reach the server.
        assertEquals("0 :- There is some error coming from SID", message());
        // still offline: the candidate list itself fails
        int toasts = ShadowToast.shownToastCount();
        details.findViewById(R.id.start_ass).performClick();
        // With the server down the candidate list fails first: its progress dialog closes and one
        // toast is shown.
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(details).getNextStartedActivity());
        // Brought back up for the tests that follow.
        Server.start();
    }

    @Test
    public void overdueRemarksAreSavedAndShownOnReopening() {
        Activity list = ravi(R.id.cardOverdueBatchList);
        View row = row(list, R.id.rvOverdueBatchList, 0);
        assertEquals("PM Vishwakarma Carpenter Batch 3", Host.text(row, R.id.tvBatchName));
        row.performClick();
        Activity data = Host.next(list);
        assertTrue(data instanceof OverDueDataActivity);
        // Waits for the loading dialog to close, so the field holds what the server sent.
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // no remarks yet (the back end sends null): the field is blank and open
        assertEquals("", Host.text(data, R.id.ueser_remarks));
        assertTrue(data.findViewById(R.id.ueser_remarks).isEnabled());
        Host.type(data, R.id.ueser_remarks, "Centre was closed on both assessment days");
        data.findViewById(R.id.btnSaveOverDue).performClick();
        // A successful save closes the screen and shows the toast below.
        Host.waitFor(data::isFinishing);
        assertEquals("Data Save Successful", ShadowToast.getTextOfLatestToast());
        // The list is still open, so its row can be tapped again; the new screen loads the saved
        // remark.
        row.performClick();
        Activity again = Host.next(list);
        EditText remarks = again.findViewById(R.id.ueser_remarks);
        // The saved remark arrives asynchronously; once shown, the field and the save button are
        // locked.
        Host.waitFor(() -> remarks.length() > 0);
        assertEquals("Centre was closed on both assessment days", remarks.getText().toString());
        assertFalse(remarks.isEnabled());
        assertFalse(again.findViewById(R.id.btnSaveOverDue).isEnabled());
    }

    @Test
    public void assessedCardExpandsAndSubmitConfirmsTheTappedBatch() {
        Activity list = ravi(R.id.cardAssessedBatchList);
        // Waits for a second row first, so the list has at least two assessed batches before row 0
        // is used.
        row(list, R.id.rvAssessedBatchList, 1);
        View row = row(list, R.id.rvAssessedBatchList, 0);
        assertEquals("PMKVY Solar Technician Batch 7", Host.text(row, R.id.tvBatchName));
        View content = row.findViewById(R.id.content);
        // The heading toggles the card's content: the first click shows it, the second (further
        // down) hides it again.
        row.findViewById(R.id.heading).performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        row.findViewById(R.id.btnSubmitBatch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // The confirm button starts the Aadhaar confirmation for the tapped row, carrying its
        // centre batch id 210398.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AadhaarConfirmationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("210398", intent.getStringExtra("SMART_CENTER_ID"));
        row.findViewById(R.id.heading).performClick();
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void assessedListRefreshShowsWhatTheServerNowHoldsAndStopsItsIndicator() throws Exception {
        // This account starts with nothing assessed, so the empty image shows first.
        Activity list = Host.open(dashboard("meena.iyer@assessor.test", "Meena@1234", "246810"), R.id.cardAssessedBatchList);
        View noData = list.findViewById(R.id.imgNoData);
        SwipeRefreshLayout refresh = list.findViewById(R.id.swipeAssesedBatchList);
        Host.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        try {
            // still nothing assessed: the empty answer stops the indicator too
            Host.swipe(refresh);
            // Even an empty answer must clear the refreshing indicator, or the wait would time
            // out.
            Host.waitFor(() -> !refresh.isRefreshing());
            // her batch 210470 is assessed meanwhile
            for (JsonElement b : Host.<JsonArray>server("batches")) {
                if (b.getAsJsonObject().get("SmartCenterBatchId").getAsString().equals("210470")) {
                    b.getAsJsonObject().addProperty("_status", "assessed");
                }
            }
            Host.swipe(refresh);
            Host.waitFor(() -> !refresh.isRefreshing());
            // The empty image is hidden again once a batch arrives.
            assertEquals(View.GONE, noData.getVisibility());
            assertEquals("PMKVY Retail Sales Associate Batch 9", Host.text(row(list, R.id.rvAssessedBatchList, 0), R.id.tvBatchName));
            // an answer that is not JSON (a proxy's page) leaves no stale row on the screen
            Server.stop();
            // The address comes from the assessor.server property, or localhost:8085 when that is
            // unset.
            URI root = URI.create(System.getProperty("assessor.server", "http://localhost:8085/"));
            HttpServer proxy = HttpServer.create(new InetSocketAddress(root.getHost(), root.getPort()), 0);
            proxy.createContext("/", ex -> {
                byte[] page = "<html>Service Unavailable</html>".getBytes(StandardCharsets.UTF_8);
                // Status 200 with an HTML body, so the request succeeds and only the JSON parsing
                // fails.
                ex.sendResponseHeaders(200, page.length);
                ex.getResponseBody().write(page);
                ex.close();
            });
            proxy.start();
            try {
                Host.swipe(refresh);
                Host.waitFor(() -> !refresh.isRefreshing());
                // Lets the cleared list lay out; zero children means the row shown earlier was
                // removed.
                Host.advance(20);
                assertEquals(0, ((RecyclerView) list.findViewById(R.id.rvAssessedBatchList)).getChildCount());
            } finally {
                // stop(0) frees the port at once, so nothing is listening for the next swipe.
                proxy.stop(0);
            }
            // a swipe without the network
            Host.swipe(refresh);
            Host.waitFor(() -> !refresh.isRefreshing());
            // With nothing listening, the refresh fails and its toast begins with "Error".
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        } finally {
            // Stop, then start, so the server comes back the same way whether or not it was
            // running when the test ended.
            Server.stop();
            Server.start();
        }
    }

    @Test
    public void rescheduleRequestGoesToBothServersAndShowsInTheList() {
        Activity list = ravi(R.id.cardAssessedBatchList);
        Activity rr = reschedule(list, 0);
        pick(rr, inDays(10));
        // The end date is filled in by the screen as one day after the start: ten days ahead gives
        // eleven days ahead.
        assertEquals(ddMMyyyy(inDays(11)), Host.text(rr, R.id.etAssessmentEndDate));
        Host.type(rr, R.id.etRescheduleReason, "Candidates are appearing for board exams");
        rr.findViewById(R.id.btnSubmit).performClick();
        Host.waitFor(() -> message() != null);
        // The submission goes to both servers, and the success message is shown.
        assertTrue(message().startsWith("Assessment Date Change Request Submitted"));
        // The reschedule screen's list gains the new request, pending, with the chosen start date.
        View request = row(rr, R.id.rvRRIDList, 0);
        assertEquals("Pending", Host.text(request, R.id.tvApprovedStatus));
        assertEquals(ddMMyyyy(inDays(10)), Host.text(request, R.id.tvRequestedStartDate));
        // a second request while this one is active is refused by the back end
        ShadowDialog.getLatestDialog().dismiss();
        rr.findViewById(R.id.btnSubmit).performClick();
        // The back end answers the duplicate with this message, which the dialog shows.
        Host.waitFor(() -> "Already Active RRID".equals(message()));
    }

    @Test
    public void rescheduleIsCheckedBeforeAnyRequestAndThePortalsRefusalIsRecorded() {
        Activity list = ravi(R.id.cardAssessedBatchList);
        Activity rr = reschedule(list, 1);
        rr.findViewById(R.id.btnSubmit).performClick();
        // Checks run before any request: with no start date, the toast comes first.
        assertEquals("Enter Start Date", ShadowToast.getTextOfLatestToast());
        // tomorrow: the assessor's scheduled batch 210451 runs then
        pick(rr, inDays(1));
        rr.findViewById(R.id.btnSubmit).performClick();
        // With a date but no reason, the reason toast follows, still without a request.
        assertEquals("Enter reason for reschedule", ShadowToast.getTextOfLatestToast());
        Host.type(rr, R.id.etRescheduleReason, "Centre is under renovation");
        rr.findViewById(R.id.btnSubmit).performClick();
        // Waits for the message and for the progress dialog to close, so the refusal has also been
        // recorded.
        Host.waitFor(() -> message() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Assessor is already assigned to batch 210451 on the requested dates", message());
        Activity again = reschedule(list, 1);
        RecyclerView requests = again.findViewById(R.id.rvRRIDList);
        // Reopening shows the refusal that was recorded on the server as declined.
        assertEquals("Request declined", Host.text(row(again, R.id.rvRRIDList, 0), R.id.tvApprovedStatus));
        // Exactly one request: the refused submission is recorded once.
        assertEquals(1, requests.getAdapter().getItemCount());
    }

    @Test
    public void aDeclinedRequestShowsNoColoursOfAnEarlierRequestsRow() throws Exception {
        // the batch's earlier requests, as the sector council decided them: approved, rejected, pending, then declined ones
        List<JsonObject> rrs = Host.server("rrs");
        // Eight requests: approved, rejected and pending, then five declined, so declined rows
        // have to reuse views that earlier showed coloured statuses.
        String[] statuses = {"1", "0", "2", "3", "3", "3", "3", "3"};
        for (int i = 0; i < statuses.length; i++) {
            JsonObject rr = new JsonObject();
            for (String key : new String[]{"AssessmentId", "OldAssessmentDate", "OldAssessmentEndDate", "NewAssessmentDate", "NewAssessmentEndDate",
                    "RequestedDate", "ApprovedOn", "Remarks", "AssessorId", "AssessorUsername", "IsActive", "ApprovedRemarks", "ApprovedUpdateOn"}) {
                // Every other field is an empty string, so only the ids, the batch and the status
                // differ between rows.
                rr.addProperty(key, "");
            }
            // Ids 1 to 8 and RRIds 7001 to 7008.
            rr.addProperty("Id", i + 1);
            rr.addProperty("RRId", 7001 + i);
            // Batch 210398 is assessed row 0's batch, so these requests show on the screen
            // reschedule(…, 0) opens.
            rr.addProperty("SmartCenterBatchId", "210398");
            rr.addProperty("ApprovedStatus", statuses[i]);
            rrs.add(rr);
        }
        try {
            Activity rr = reschedule(ravi(R.id.cardAssessedBatchList), 0);
            RecyclerView requests = rr.findViewById(R.id.rvRRIDList);
            row(rr, R.id.rvRRIDList, 0);
            int declined = 0;
            // scrolled to the end, so the rows of the last requests reuse the views of the first ones
            for (int step = 0; step < 40; step++) {
                for (int i = 0; i < requests.getChildCount(); i++) {
                    TextView status = requests.getChildAt(i).findViewById(R.id.tvApprovedStatus);
                    if (status.getText().toString().equals("Request declined")) {
                        declined++;
                        // A background that is not a ColorDrawable counts as transparent; a colour
                        // left from a reused view makes this fail.
                        int background = status.getBackground() instanceof ColorDrawable ? ((ColorDrawable) status.getBackground()).getColor() : Color.TRANSPARENT;
                        assertEquals(Color.TRANSPARENT, background);
                        // The status text must keep the colour of the same row's remarks; the
                        // row's RRID is the failure message.
                        assertEquals(Host.text(requests.getChildAt(i), R.id.tvRRID), ((TextView) requests.getChildAt(i).findViewById(R.id.tvApprovedRemarks)).getCurrentTextColor(), status.getCurrentTextColor());
                    }
                }
                requests.scrollBy(0, 100);
                Host.advance(20);
            }
            // At least one declined row must have been seen, or the loop checked nothing.
            assertTrue(declined > 0);
        } finally {
            // Restores the server's seeded data, dropping the eight added requests.
            Host.reseed();
        }
    }

    @Test
    public void aLostConnectionWhileRecordingThePortalsRefusalClosesTheProgress() throws Exception {
        Activity rr = reschedule(ravi(R.id.cardAssessedBatchList), 1);
        // tomorrow: the assessor's scheduled batch 210451 runs then
        pick(rr, inDays(1));
        Host.type(rr, R.id.etRescheduleReason, "Centre is under renovation");
        rr.findViewById(R.id.btnSubmit).performClick();
        // The submit's progress dialog; a newer dialog means the portal's request has gone out.
        Dialog submitting = ShadowDialog.getLatestDialog();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        boolean sent = false;
        try {
            // one main-thread step at a time until the portal's request goes out (a new progress dialog); the
            // stand-in server (which answers under its class lock) holds that request while the screen settles
            while (!sent && System.currentTimeMillis() < end) {
                // The server answers under this lock, so while it is held the portal's request
                // waits; idle() then runs everything the screen has queued before the answer can
                // come in.
                synchronized (Server.class) {
                    if (!main.isIdle()) main.runOneTask();
                    sent = ShadowDialog.getLatestDialog() != submitting;
                    if (sent) main.idle();
                }
                // Sleeps outside the lock, so the server can answer between steps.
                Thread.sleep(5);
            }
            // the portal's answer then waits on the main thread, and the connection drops before the refusal is recorded
            while (main.isIdle() && System.currentTimeMillis() < end) Thread.sleep(5);
            // The portal's answer is queued on the main thread by now, so stopping the server
            // makes only the recording of the refusal fail.
            Server.stop();
            Host.waitFor(() -> message() != null && !ShadowDialog.getLatestDialog().isShowing());
            // The portal's refusal is still shown, the progress dialog is closed, and the
            // connection failure is toasted.
            assertEquals("Assessor is already assigned to batch 210451 on the requested dates", message());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        } finally {
            // Restarted in finally, so a failed assertion does not leave the server down for later
            // tests.
            Server.start();
        }
    }
}
