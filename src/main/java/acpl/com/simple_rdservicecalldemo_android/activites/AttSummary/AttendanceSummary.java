/*
 * Screen that fetches the candidate list for the current batch and shows it, with pull-to-refresh
 * and a toolbar menu. onCreate sets up the toolbar and session helpers, then calls getFieldID.
 * getFieldID configures the RecyclerView and swipe layout, runs the first fetch, and registers
 * refresh to repeat it. getAttendanceSummary shows a progress dialog, sends a Volley GET to
 * GET_CANDIDATE_LIST plus the batch id and "/", and parses the JSON array with Gson. It then
 * installs a new AttendanceAddapter and tallies the marked, present and absent counts, which are
 * only logged. The menu logs out, opens the FAQ, or shows the help or dashboard dialogs.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.AttSummary;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttendanceSummary extends AppCompatActivity {

    private List<AttendanceMolel> pendings;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    Session session;
    SessionManager sessionManager;
    Toolbar toolbar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Common common;
    /**
     * Recomputed from zero on every successful response; in this class they are only written to
     * the log.
     */
    int attMarked = 0, present, absent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.att_summary);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null here because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        session = new Session(this);
        sessionManager = new SessionManager(this);
        common = new Common();
        getFieldID();

    }

    public void getFieldID(){

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSwipeRefreshLayout = findViewById(R.id.activity_main_swipe_refresh_layout);

        // Cleared on each response, but the adapter is given the list parsed from that response,
        // not this one.
        pendings = new ArrayList<>();

        // The first load shows the progress dialog. Later loads are started by the swipe gesture,
        // and both paths stop the refresh spinner when they finish.
        getAttendanceSummary();

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getAttendanceSummary();
                    }
                }
        );
    }


    private void getAttendanceSummary() {

        MyProgressDialog.showDialog(this);

        // The trailing "/" is part of the URL. Example: batch id "B7" requests GET_CANDIDATE_LIST
        // + "B7/".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConstantUrl.GET_CANDIDATE_LIST + session.getBatchSmartID() + "/",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, so a parse failure still dismisses
                        // it.
                        MyProgressDialog.hideDialog();
                        try {
                            Log.e("SHEDULE_RESPONSE", response);
                            Log.e("SHEDULE_RESPONSE_URL", ConstantUrl.GET_CANDIDATE_LIST + session.getBatchSmartID() + "/");
                            pendings.clear();

                            Gson gson = new GsonBuilder().create();

                            // Gson expects a top-level JSON array. A JSON object or malformed text
                            // throws, and an empty body makes fromJson return null, which then
                            // fails in Arrays.asList. Every one of these cases ends in the catch
                            // below.
                            AttendanceMolel[] attendanceArray = gson.fromJson(response, AttendanceMolel[].class);

                            //now create a list from the array
                            List<AttendanceMolel> attendanceMolels = new ArrayList<>();

                            // Arrays.asList returns a fixed-size list backed by the array, and it
                            // replaces the empty ArrayList created just above.
                            attendanceMolels = Arrays.asList(attendanceArray);


                            // A new adapter is built for each response. It uses the application
                            // context, which is enough for the inflation and colour lookups it
                            // performs.
                            adapter = new AttendanceAddapter(attendanceMolels, getApplicationContext());
                            recyclerView.setAdapter(adapter);
                            mSwipeRefreshLayout.setRefreshing(false);

                            attMarked = 0;
                            present = 0;
                            absent = 0;

                            for (int i = 0; i < attendanceMolels.size(); i++){

                                // The null check must come first, because equalsIgnoreCase is
                                // called on the value; the "P" and "A" checks below are null-safe
                                // because the literal is the receiver. Example: marks "P", "a",
                                // "", null and "L" give attMarked 3, present 1 and absent 1.
                                if (attendanceMolels.get(i).getIsAttendanceMarked() != null && !attendanceMolels.get(i).getIsAttendanceMarked().equalsIgnoreCase("")){
                                    attMarked ++;
                                }

                                if ("P".equalsIgnoreCase(attendanceMolels.get(i).getIsAttendanceMarked())){
                                    present ++;
                                }

                                if ("A".equalsIgnoreCase(attendanceMolels.get(i).getIsAttendanceMarked())){
                                    absent ++;
                                }
                            }

                            Log.e("attendanceMolels_SIZE", attendanceMolels.size() + "");
                            Log.e("Attendance_marked", attMarked + "");
                            Log.e("present", present + "");
                            Log.e("absent", absent + "");

                        } catch (Exception e) {
                            e.printStackTrace();
                            mSwipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(AttendanceSummary.this, "Error" + e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyProgressDialog.hideDialog();
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(AttendanceSummary.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();

            }
        });

        // Each fetch creates its own queue. The queue is stopped once its single request finishes,
        // whether it succeeded or failed, so its threads do not stay alive.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Logging out starts LoginActivity, marks the session "LOG_OUT", then calls logoutUser.
        if (id == R.id.navigation_home) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        } else if (id == R.id.faq) {
            Intent intent = new Intent(this, FAQActivity.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.help) {
            common.helpDialog(this);
            return true;
        } else if (id == R.id.dash) {
            common.dashboardDialog(this);
            return true;
        }
        // Items this menu does not handle are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
