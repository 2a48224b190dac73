/*
 * Robolectric tests that walk the attendance flow, from login to the end of an assessment, against
 * the stub server. They check results where they land: the server's temp and main attendance
 * tables, Room's student rows, the session counts, button labels, toasts and the next started
 * activity. Each test starts from reseeded data and reaches its batch through openBatch, which
 * logs in, opens the batch list, taps the batch and builds the document screen. Steps wait with
 * Host.waitFor rather than sleeping, because saves and image loads finish asynchronously. The
 * Volley thread count taken before a screen opens serves as a baseline for later checks.
 */
package acpl.com.simple_rdservicecalldemo_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.Room.MyDatabase;
import acpl.com.simple_rdservicecalldemo_android.Room.User;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.LoginMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.CandidateAuthentication;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateList;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateListAuth;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList.OverdueBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList.ScheduleBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.MultiplePhotoUpload;
import stubs.Server;

/** Candidate attendance (marking, authentication list, pending attendance). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Set by openBatch from the mPIN screen. Tests read counts and tokens from it, so they have to
     * call openBatch first.
     */
    Session session;

    @Before
    public void setUp() {
        Host.boot();
        // every test starts from the seeded server state
        Host.reseed();
    }

    /** Logs in with password and mPIN, taps the assessor's only overdue or scheduled batch and opens the document screen. */
    MultiplePhotoUpload openBatch(boolean overdue) {
        Host.login("ravi.kumar@assessor.test", "Ravi@1234");
        Activity mpin = Robolectric.buildActivity(LoginMpinActivity.class).setup().get();
        Host.type(mpin, R.id.txtPinEntry, "123456");
        mpin.findViewById(R.id.btnPinLogin).performClick();
        session = new Session(mpin);
        // The mPIN login finishes asynchronously, so the batch list is built only once the session
        // holds the assessor's user id.
        Host.waitFor(() -> !session.getAssessorUserId().isEmpty());
        Class<? extends Activity> cls = overdue ? OverdueBatchListActivity.class : ScheduleBatchListActivity.class;
        Activity list = Robolectric.buildActivity(cls).setup().get();
        RecyclerView rv = list.findViewById(overdue ? R.id.rvOverdueBatchList : R.id.rvScheduleBatchList);
        // The assessor has exactly one batch in each list, so a single laid-out row means loading
        // has finished.
        Host.waitFor(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.linearBatchClick).performClick();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Robolectric records started activities instead of launching them. Draining the queue
        // first means later getNextStartedActivity checks see only intents started after this
        // point; the document screen is then built by hand.
        MultiplePhotoUpload photos = Robolectric.buildActivity(MultiplePhotoUpload.class).setup().get();
        // Waits for the Authorization token to reach the session, so the screens built after this
        // point find one stored.
        Host.waitFor(() -> !session.getAuthorizationToken().isEmpty());
        return photos;
    }

    /** The screen's candidate rows once n have arrived. */
    static RecyclerView rows(Activity screen, int n) {
        RecyclerView rv = screen.findViewById(R.id.rvCandidateList);
        // Counts the adapter's items rather than the children, because only rows on screen get
        // views.
        Host.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        Host.advance(100); // the next frames lay the rows out
        return rv;
    }

    /** Row at a position, scrolled into view (rows are taller than a third of the screen). */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Host.advance(100);
        // findViewHolderForAdapterPosition() returns null for a row that is not laid out, so the
        // scroll and the frame advance have to come first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean checked(View row, int id) {
        // Throws ClassCastException if id names anything other than a RadioButton.
        return ((android.widget.RadioButton) row.findViewById(id)).isChecked();
    }

    /** "IsAttendanceMarked/ErrorCode" per candidate id, as the server's temp ("getCandidateList") or main ("getCandidateListMain") table shows it. */
    static Map<String, String> table(String api, String batch) throws Exception {
        Map<String, String> out = new HashMap<>();
        // Sends a fresh GET on each call, so every check sees the server's current state.
        for (JsonElement e : JsonParser.parseString(Host.http("GET", ConstantUrl.Base_URL_HSTPL + "api/" + api + "?batchId=" + batch, null, null)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // The two columns are joined with a slash: mark "P" with error code "200" gives
            // "P/200", and an empty error code gives "P/".
            out.put(o.get("CandidateId").getAsString(), o.get("IsAttendanceMarked").getAsString() + "/" + o.get("ErrorCode").getAsString());
        }
        return out;
    }

    /** Waits until the server's table shows the value for the candidate. */
    static void awaitServer(String api, String batch, String candidate, String value) {
        Host.waitFor(() -> {
            try {
                // table() throws a checked exception, which the condition cannot do, so the
                // exception is rethrown unchecked as an AssertionError.
                return value.equals(table(api, batch).get(candidate));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Live Volley dispatcher threads: each request queue starts five and keeps them until it is stopped. */
    static int volleyThreads() {
        int n = 0;
        // Matches on the thread's class name, so every thread type from the Volley package is
        // counted. Tests compare this count with a baseline taken before a screen opened.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.isAlive() && t.getClass().getName().startsWith("com.android.volley.")) n++;
        return n;
    }

    static void settle() {
        // Lets about 700 ms of wall-clock time pass inside waitFor, giving any late request time
        // to reach the server before its tables are read.
        long end = System.currentTimeMillis() + 700;
        Host.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void markAttendanceSavesBothTablesRoomAndCounts() throws Exception {
        // Opens scheduled batch 210451, whose scheme shows Next rather than Save.
        MultiplePhotoUpload photos = openBatch(false);
        // Baseline taken before the list opens: the rows' photo loads may add threads, and those
        // have to be gone later.
        int threads = volleyThreads();
        Activity list = Host.open(photos, R.id.btnMarkAttendance);
        RecyclerView rv = rows(list, 3);
        assertEquals("Next", Host.text(list, R.id.btnNext));
        assertEquals("CAN2104511", Host.text(row(rv, 0), R.id.tvCnadidateId));
        // Each tap saves at once; no button press is needed before the server is checked.
        row(rv, 0).findViewById(R.id.rbPresent).performClick();
        row(rv, 1).findViewById(R.id.rbAbsent).performClick();
        row(rv, 2).findViewById(R.id.rbPresent).performClick();
        // The static selection holds one entry per tapped row.
        assertEquals(3, CandidateList.selected_value.size());
        // The main table is awaited for the absent candidate and the later present one. The temp
        // table is then read directly and must already hold all three marks.
        awaitServer("getCandidateListMain", "210451", "CAN2104513", "P/");
        awaitServer("getCandidateListMain", "210451", "CAN2104512", "A/");
        Map<String, String> temp = table("getCandidateList", "210451");
        assertEquals("P/", temp.get("CAN2104511"));
        assertEquals("A/", temp.get("CAN2104512"));
        assertEquals("P/", temp.get("CAN2104513"));
        // a present candidate with an Aadhaar reference reaches the main table only once authenticated
        assertEquals("0/", table("getCandidateListMain", "210451").get("CAN2104511"));

        // opened again: the server's marks fill Room, the count and the rows
        Activity again = Robolectric.buildActivity(CandidateList.class).setup().get();
        // A fresh list screen has to rebuild Room and the count from the server's marks alone,
        // without any tap.
        RecyclerView rv2 = rows(again, 3);
        Map<String, String> room = new HashMap<>();
        for (User u : MyDatabase.getInstance(again).dao().getStudent()) room.put(u.candidateId, u.present + "/" + u.code + "/" + u.refId);
        assertEquals(3, room.size());
        assertEquals("true/200/90101", room.get("CAN2104511"));
        assertEquals("false/400/90102", room.get("CAN2104512"));
        assertEquals(3, session.getTotalCandidateCount());
        assertEquals(3, CandidateList.selected_value.size());
        // Row 1's absent mark is restored into its radio button when the row binds.
        assertTrue(checked(row(rv2, 1), R.id.rbAbsent));

        // a changed mark stays when its row is bound again after scrolling: the server's old mark is not re-sent
        rv2.setItemViewCacheSize(0);
        // With no view cache, scrolling away and back makes row 0 bind again from the adapter,
        // which is the point where an old server mark could return.
        row(rv2, 0).findViewById(R.id.rbAbsent).performClick();
        awaitServer("getCandidateList", "210451", "CAN2104511", "A/");
        // Scrolling to the last row pushes row 0 out of view.
        row(rv2, 2);
        assertTrue(checked(row(rv2, 0), R.id.rbAbsent));
        // The pause gives a late re-send time to arrive; after it the temp table must still read
        // absent.
        settle();
        assertEquals("A/", table("getCandidateList", "210451").get("CAN2104511"));
        // the rows' photo requests leave no queue running
        Host.waitFor(() -> volleyThreads() <= threads);

        // a mark the server cannot receive is reported
        Server.stop();
        // With the stub server stopped, the save fails and the screen's toast is awaited. The
        // server is then started again for the steps and tests that follow.
        row(rv2, 1).findViewById(R.id.rbPresent).performClick();
        Host.waitForToast("Attendance not saved, kindly check the internet connection and try again");
        Server.start();

        // other schemes go on to the authentication list
        again.findViewById(R.id.btnNext).performClick();
        // getNextStartedActivity() takes the intent off the queue, so it can be read only once.
        assertEquals(CandidateListAuth.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pmVishwakarmaUsesPortalListAndSaveNeedsEveryMark() throws Exception {
        // Overdue batch 210452 uses the portal list: it has two rows and its button reads Save.
        Activity list = Host.open(openBatch(true), R.id.btnMarkAttendance);
        RecyclerView rv = rows(list, 2);
        assertEquals("Save", Host.text(list, R.id.btnNext));
        // The tool-kit image loads asynchronously. Once row 1 has a drawable, row 0 shows the tick
        // and row 1 the cross.
        Host.waitFor(() -> ((ImageView) row(rv, 1).findViewById(R.id.imgToolKitImage)).getDrawable() != null);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.layoutToolKit).getVisibility());
        assertEquals(R.drawable.tic, shadowOf(((ImageView) row(rv, 0).findViewById(R.id.imgToolKitImage)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.cross, shadowOf(((ImageView) row(rv, 1).findViewById(R.id.imgToolKitImage)).getDrawable()).getCreatedFromResId());

        // Pressing Save while rows are unmarked only shows a toast and starts nothing.
        list.findViewById(R.id.btnNext).performClick();
        assertEquals("Mark All Candidate Attendance", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // without a tool kit a present mark turns into absent
        row(rv, 1).findViewById(R.id.rbPresent).performClick();
        assertTrue(checked(row(rv, 1), R.id.rbAbsent));
        row(rv, 0).findViewById(R.id.rbPresent).performClick();
        // A present candidate here reaches the main table with error code 200 straight away,
        // unlike the Aadhaar-gated candidate in the first test.
        awaitServer("getCandidateListMain", "210452", "CAN2104521", "P/200");
        awaitServer("getCandidateListMain", "210452", "CAN2104522", "A/");
        assertEquals("P/200", table("getCandidateList", "210452").get("CAN2104521"));
        // With every row marked, Save moves on to the document screen.
        list.findViewById(R.id.btnNext).performClick();
        assertEquals(MultiplePhotoUpload.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void authenticationListShowsPresentCandidatesCountsAndOpensAuthentication() throws Exception {
        // Only the session and the server state are needed; the returned screen is not used.
        openBatch(false);
        String temp = "saveAttendanceInTempTable";
        // Temp-table marks are set directly: reference 90101 present with no error, 90102 present
        // with error 510, and 90103 absent.
        Host.saveAttendance(temp, "90101", "210451", "Yes", "", "", "", null);
        Host.saveAttendance(temp, "90102", "210451", "Yes", "510", "Invalid PID block, please check your PID", "", null);
        Host.saveAttendance(temp, "90103", "210451", "No", "", "", "", null);
        // a photo kept under the training centre folder, whose name holds a space
        Map<String, byte[]> files = Host.server("files");
        // Rewrites this candidate's photo path in the server's candidate list and copies the photo
        // bytes under the new path, so the row has to request a path that contains a space.
        for (JsonElement e : Host.<Map<String, JsonArray>>server("candidates").get("210451")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("CandidateId").getAsString().equals("CAN2104512")) {
                files.put("Training Centre/CAN2104512/profile.png", files.get(c.get("CandidateDP").getAsString()));
                c.addProperty("CandidateDP", "Training Centre/CAN2104512/profile.png");
            }
        }
        // Baseline thread count for the photo requests and the save below.
        int threads = volleyThreads();
        Activity auth = Robolectric.buildActivity(CandidateListAuth.class).setup().get();
        // Only the two present candidates are listed.
        RecyclerView rv = rows(auth, 2);
        // The rewritten photo path has to load, which moves row 1 off the no_img placeholder.
        Host.waitFor(() -> shadowOf(((ImageView) row(rv, 1).findViewById(R.id.imgCandidateDP)).getDrawable()).getCreatedFromResId() != R.drawable.no_img);
        assertEquals(2, session.getPresentCount());
        assertEquals(0, session.getAuthenticateCount());
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tvValidateAadhaar).getVisibility());
        View failed = row(rv, 1);
        assertEquals("CAN2104512", Host.text(failed, R.id.tvCnadidateId));
        // The row shows the screen's own failure message, not the error text stored with the mark.
        assertEquals("Invalid Aadhaar data, please try again.", Host.text(failed, R.id.tvMsg));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tvRetry).getVisibility());
        // Save is refused while any present candidate is still unauthenticated.
        auth.findViewById(R.id.btnSave).performClick();
        assertEquals("Kindly authenticate all the candidates", ShadowToast.getTextOfLatestToast());

        failed.findViewById(R.id.tvRetry).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CandidateAuthentication.class.getName(), intent.getComponent().getClassName());
        // The retry intent carries the reference, candidate, batch, the candidate's RE_KYE value
        // and the present mark; they are joined with bars here so one comparison checks them all.
        assertEquals("90102|CAN2104512|210451|RK8824130574|P", intent.getStringExtra("REF_ID") + "|" + intent.getStringExtra("CANDIDATE_ID") + "|"
                + intent.getStringExtra("SmartCentreBatchId") + "|" + intent.getStringExtra("RE_KYE") + "|" + intent.getStringExtra("ATTENDANCE"));
        // The list finishes itself when it opens authentication.
        assertTrue(auth.isFinishing());
        // The queue is empty after the previous read, so the next intent is the one from the
        // Validate tap.
        row(rv, 0).findViewById(R.id.tvValidateAadhaar).performClick();
        assertEquals("CAN2104511", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("CANDIDATE_ID"));

        // the Aadhaar flow records a success as PhotoGraphChange does; a present candidate without reference counts as authenticated
        String bearer = "Bearer " + session.gethstplTolen();
        // Both endpoints are sent the hstpl bearer token held in the session.
        Host.saveAttendance("AssessmentDetail/SaveCandidateAttendance", "CAN2104511", "210451", "Yes", "200", "OK", "RK7713029461", bearer);
        Host.saveAttendance("AssessmentDetail/TempCandidateAttendanceTemp", "CAN2104511", "210451", "Yes", "200", "OK", "RK7713029461", bearer);
        Host.saveAttendance(temp, "90103", "210451", "Yes", "", "", "", null);
        Activity again = Robolectric.buildActivity(CandidateListAuth.class).setup().get();
        // Three present candidates now: candidates 11 and 13 count as authenticated, 12 does not.
        RecyclerView rv2 = rows(again, 3);
        assertEquals(3, session.getPresentCount());
        assertEquals(2, session.getAuthenticateCount());
        View done = row(rv2, 0);
        assertEquals("Authentication Successful", Host.text(done, R.id.tvMsg));
        assertEquals(View.GONE, done.findViewById(R.id.tvValidateAadhaar).getVisibility());
        // A present row with nothing to validate hides its button as INVISIBLE and keeps its
        // space, while the authenticated row uses GONE.
        assertEquals(View.INVISIBLE, row(rv2, 2).findViewById(R.id.tvValidateAadhaar).getVisibility());
        Map<String, Boolean> room = new HashMap<>();
        for (User u : MyDatabase.getInstance(again).dao().getStudent()) room.put(u.candidateId, u.authenticated);
        assertEquals(Boolean.TRUE, room.get("CAN2104511"));
        assertEquals(Boolean.FALSE, room.get("CAN2104512"));

        // with every present candidate authenticated the batch attendance is saved
        Host.saveAttendance(temp, "90102", "210451", "No", "", "", "", null);
        // Two rows remain, and both are authenticated.
        Activity last = Robolectric.buildActivity(CandidateListAuth.class).setup().get();
        rows(last, 2);
        last.findViewById(R.id.btnSave).performClick();
        // The expected toast keeps its leading space.
        Host.waitForToast(" Candidate Attendance Saved Successfully");
        assertTrue(last.isFinishing());
        // the rows' photo requests and the save leave no queue running
        Host.waitFor(() -> volleyThreads() <= threads);
    }

    @Test
    public void endingWithPendingMainAttendanceListsIdAndName() throws Exception {
        MultiplePhotoUpload photos = openBatch(true);
        // btnEndAssessment is a static field of the screen; it is pressed here before any marks
        // exist.
        MultiplePhotoUpload.btnEndAssessment.performClick();
        Host.waitForToast("Kindly Mark all the candidates Attendance");

        // marks that reached the temp table only (the main-table save did not follow)
        Host.saveAttendance("saveAttendanceInTempTable", "90201", "210452", "Yes", "200", "OK", "", null);
        // Both candidates are now marked in the temp table only.
        Host.saveAttendance("saveAttendanceInTempTable", "90202", "210452", "No", "", "", "", null);
        // marks loaded from the server count: Save goes on without a tap
        Activity list = Host.open(photos, R.id.btnMarkAttendance);
        rows(list, 2);
        // Save goes through without any tap and opens the document screen again.
        Host.open(list, R.id.btnNext);
        MultiplePhotoUpload.btnEndAssessment.performClick();
        // End Assessment now finds marks missing from the main table and lists them in a dialog
        // instead of showing the toast.
        Dialog dialog = Host.waitForDialog(R.id.rvPendingAttendance);
        RecyclerView rv = dialog.findViewById(R.id.rvPendingAttendance);
        Host.waitFor(() -> rv.getChildCount() == 2);
        // Each entry reads "{ id } - { name }", in list order.
        assertEquals("{ CAN2104521 } - { Lakshmi Devi }", Host.text(rv.getChildAt(0), R.id.tvCandidateDetails));
        assertEquals("{ CAN2104522 } - { Ganesh More }", Host.text(rv.getChildAt(1), R.id.tvCandidateDetails));
        dialog.findViewById(R.id.btnClose).performClick();
        // Close dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
