/*
 * Lists the candidates of the session's batch for attendance marking and leads to the next step.
 * init fetches the candidate list. The callback fills the static selected_value map and the local
 * User rows from attendance already marked on the server, then binds CandidateListAdapter. For the
 * one scheme name tested in init, a second list is also fetched; it and its sub-scheme name are
 * kept in static fields, and rows already bound are refreshed when it arrives. Because these
 * fields are static, their contents outlive this activity. Depending on the scheme, the bottom
 * button either requires every candidate to be marked before MultiplePhotoUpload, or goes straight
 * to CandidateListAuth.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Room.MyDatabase;
import acpl.com.simple_rdservicecalldemo_android.Room.User;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.MultiplePhotoUpload;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityCandidateListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListSIPModel.CandidateListSIPModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CandidateList extends AppCompatActivity {

    /**
     * Static, so other classes reach the last fetched lists through this class; each is null until
     * its first successful non-empty fetch and is replaced on each later one.
     */
    public static List<CandidateListModel> getCandidateList;
    public static List<CandidateListSIPModel> getCandidateListSIP;
    /**
     * Maps candidate ID to true once the server reports that candidate as "P" or "A". Its size is
     * compared with the stored total before Save; refetching puts the same IDs again, so the size
     * does not grow on refresh.
     */
    public static Map<String, Boolean> selected_value = new HashMap<>();
    public static Map<String, Boolean> absent = new HashMap<>();
    /**
     * The first SIP row's sub-scheme name, or "" when that name is empty; it keeps its last value
     * between fetches.
     */
    public static String subSchemeName = "";
    Common common;
    Session session;
    SessionManager sessionManager;
    ActivityCandidateListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCandidateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Rethrown unchecked because onCreate cannot declare IOException, so a setup failure ends
        // the activity instead of leaving a half-built screen.
        try {
            init();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void init() throws IOException {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        session = new Session(this);
        sessionManager = new SessionManager(this);
        common = new Common();

        // The button stays hidden until a non-empty candidate list has arrived.
        binding.btnNext.setVisibility(View.GONE);
        binding.imgNoData.setVisibility(View.GONE);
        binding.rvCandidateList.setVisibility(View.VISIBLE);

        // Called before the requests below; the SIP request sends session.getCsrfToken() as its
        // first argument.
        GenerateTokenUtils.generateCsrfToken(this, true);
        Log.e("GET_SCHEME_NAME_1", session.getSchemeName());
        // Cleared so marks from an earlier batch are not counted against this batch's total.
        selected_value.clear();
        getCandidateList(session.getBatchSmartID());
        if (session.getSchemeName().equals("PM Vishwakarma")) {
            getCandidateListSip(session.getBatchSmartID());
        }
        CommonFunctions.batteryPercentageCheck(this, 20);
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        try {
            // Removes every local User row on each creation; the fetch callback later reinserts
            // rows only for candidates the server already marks as P or A.
            MyDatabase.getInstance(this).dao().deleteAllUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A refresh refetches both lists. setRefreshing(false) runs at once because the calls are
        // asynchronous, so the progress dialog covers the wait instead.
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCandidateList(session.getBatchSmartID());
                if (session.getSchemeName().equals("PM Vishwakarma")) {
                    getCandidateListSip(session.getBatchSmartID());
                }
                binding.swipe.setRefreshing(false);
            }
        });
        if (session.getSchemeName().equals("PM Vishwakarma")) {
            binding.btnNext.setText("Save");
        } else {
            binding.btnNext.setText("Next");
        }
        // Example for the scheme-specific path with a total of 10: seven marked shows "Mark All
        // Candidate Attendance"; ten opens MultiplePhotoUpload and finishes this screen. Other
        // schemes skip the count. When offline, Common.internetConnectionCheck runs instead.
        binding.btnNext.setOnClickListener(view -> {
            if (common.isNetworkAvailable(this)) {
                if (session.getSchemeName().equals("PM Vishwakarma")) {
                    Log.e("GET_SELECTED_SIZE", "" + selected_value.size());
                    Log.e("GET_CANDIDATE_SIZE", "" + session.getTotalCandidateCount());
                    if (selected_value.size() < session.getTotalCandidateCount()) {
                        Toast.makeText(this, "Mark All Candidate Attendance", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(this, MultiplePhotoUpload.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, CandidateListAuth.class));
                    finish();
                }
            } else {
                Common.internetConnectionCheck(this);
            }
        });
    }

    /**
     * Shows the progress dialog and enqueues the batch request. An empty body swaps the list for
     * the no-data image. A non-empty body is stored in the static list, and its size becomes the
     * session total that Save checks against.
     */
    public void getCandidateList(String batchId) {
        MyProgressDialog.showDialog(this);
        APIClient.hstplAPI().getCandidateList(batchId).enqueue(new Callback<List<CandidateListModel>>() {
            @Override
            public void onResponse(Call<List<CandidateListModel>> call, Response<List<CandidateListModel>> response) {
                try {
                    Log.e("GET_BATCH_LIST", "" + response.body());
                    // Requiring code 200 is stricter than isSuccessful(): a 204 reply, for
                    // example, goes to the else branch and shows only response.message().
                    if (response.code() == 200 && response.isSuccessful()) {
                        // A null body would throw here; the catch below hides the dialog and only
                        // logs.
                        if (response.body().isEmpty()) {
                            MyProgressDialog.hideDialog();
                            binding.imgNoData.setVisibility(View.VISIBLE);
                            binding.rvCandidateList.setVisibility(View.GONE);
                        } else {
                            binding.imgNoData.setVisibility(View.GONE);
                            binding.rvCandidateList.setVisibility(View.VISIBLE);
                            binding.btnNext.setVisibility(View.VISIBLE);
                            getCandidateList = response.body();
                            session.setTotalCandidateCount(getCandidateList.size());

                            for (int i = 0; i < getCandidateList.size(); i++) {
                                // "P" and "A" both count as marked. Each replaces the candidate's
                                // local row by deleting and then inserting, so exactly one row
                                // remains: present with code "200" for P, absent with code "400"
                                // for A. Any other value leaves the candidate unmarked.
                                if (getCandidateList.get(i).getIsAttendanceMarked().equals("P")) {
                                    selected_value.put(getCandidateList.get(i).getCandidateId(), true);
                                    MyDatabase.getInstance(CandidateList.this).dao().deleteUser(getCandidateList.get(i).getCandidateId());
                                    User user = new User(getCandidateList.get(i).getCandidateId(), true, false, "200", "Present", String.valueOf(getCandidateList.get(i).getId()));
                                    MyDatabase.getInstance(CandidateList.this).dao().insertUserData(user);
                                } else if (getCandidateList.get(i).getIsAttendanceMarked().equals("A")) {
                                    selected_value.put(getCandidateList.get(i).getCandidateId(), true);
                                    MyDatabase.getInstance(CandidateList.this).dao().deleteUser(getCandidateList.get(i).getCandidateId());
                                    User user = new User(getCandidateList.get(i).getCandidateId(), false, false, "400", "Absent", String.valueOf(getCandidateList.get(i).getId()));
                                    MyDatabase.getInstance(CandidateList.this).dao().insertUserData(user);
                                }

                            }
                            CandidateListAdapter listAdapter = new CandidateListAdapter(getCandidateList, CandidateList.this);
                            binding.rvCandidateList.setHasFixedSize(true);
                            binding.rvCandidateList.setLayoutManager(new LinearLayoutManager(CandidateList.this));
                            binding.rvCandidateList.setAdapter(listAdapter);
                            CandidateList.this.runOnUiThread(listAdapter::notifyDataSetChanged);
                            MyProgressDialog.hideDialog();

                            // Non-RPL4 sessions see this dialog after every successful non-empty
                            // load, including loads triggered by a swipe refresh.
                            if (!session.getRpl4().equalsIgnoreCase("RPL4")) {
                                common.showDialog("Candidate registered with Aadhaar must be verified through Aadhaar authentication, Click on Validate Aadhaar button for verifying through Aadhaar.", "Mark Candidate Attendance", CandidateList.this, "HIDE");

                            }
                        }

                    } else {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(CandidateList.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<CandidateListModel>> call, Throwable t) {
                try {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
            }
        });
    }

    public void getCandidateListSip(String batchId) {
        // fullURL is built only for the log entries below; the request itself goes through
        // APIClient.sipAPI() with the CSRF and authorization tokens and batchId.
        String fullURL = ConstantUrl.Base_URL_SIP + "api/tot-toa/v1/batch/candidate/get/pmvCandidate/" + session.getBatchSmartID();
        APIClient.sipAPI()
                .getCandidateListSip(session.getCsrfToken(),
                        session.getAuthorizationToken(),
                        batchId)
                .enqueue(new Callback<List<CandidateListSIPModel>>() {
                    @Override
                    public void onResponse(Call<List<CandidateListSIPModel>> call, Response<List<CandidateListSIPModel>> response) {
                        try {
                            if (response.code() == 200 && response.isSuccessful()) {

                                List<CandidateListSIPModel> list = response.body();
                                Gson gson = new Gson();

                                List<String> candidateStrings = new ArrayList<>();
                                // Each row is serialised with Gson and joined with ", ", so the
                                // logged text reads as a JSON array. Example: two rows give
                                // "[{...}, {...}]".
                                for (CandidateListSIPModel candidate : list) {
                                    String jsonString = gson.toJson(candidate);
                                    candidateStrings.add(jsonString);
                                }
                                String candidateString = TextUtils.join(", ", candidateStrings);
                                Log.e("GET_ALL_SIP_LIST", "[" + candidateString + "]");

                                // Records the request URL, the response and the serialised rows
                                // against the batch ID through Common's logging call.
                                common.IbmLogSave(CandidateList.this, fullURL, "", "Response - " + response.toString() + ", " + "CANDIDATE_LIST_SIP - " + candidateString, "", "" + session.getBatchSmartID(), "");

                                if (response.body().isEmpty()) {
                                    Log.e("GET_SIZE_SIP_LIST", "" + response.body().size());
                                } else {
                                    getCandidateListSIP = response.body();
                                    // The sub-scheme name comes from the first row only; later
                                    // rows are not consulted.
                                    if (response.body().get(0).getSubSchemeName().isEmpty()) {
                                        subSchemeName = "";
                                    } else {
                                        subSchemeName = response.body().get(0).getSubSchemeName();
                                    }
                                    // Rows bound before this answer arrived show the tool kit now.
                                    if (binding.rvCandidateList.getAdapter() != null) binding.rvCandidateList.getAdapter().notifyDataSetChanged();
                                }
                                // This request never shows the dialog itself; it hides the one
                                // that getCandidateList opened.
                                MyProgressDialog.hideDialog();
                            } else {
                                MyProgressDialog.hideDialog();
                                Toast.makeText(CandidateList.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                                // Failures are logged with only the response message, together
                                // with the batch ID.
                                common.IbmLogSave(CandidateList.this, fullURL, "", "" + response.message(), "", "" + session.getBatchSmartID(), "");
                            }
                        } catch (Exception e) {
                            MyProgressDialog.hideDialog();
                            Log.e("GET_MESSAGE", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CandidateListSIPModel>> call, Throwable t) {
                        try {
                            Log.e("GET_MESSAGE", "" + t.getMessage());
                        } catch (Exception e) {
                            MyProgressDialog.hideDialog();
                            Log.e("GET_MESSAGE", "" + e.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Logs out by opening LoginActivity, marking the session "LOG_OUT" and calling
        // sessionManager.logoutUser(). This activity is not finished here.
        if (id == R.id.navigation_home) {
            startActivity(new Intent(this, LoginActivity.class));
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        } else if (id == R.id.faq) {
            startActivity(new Intent(this, FAQActivity.class));
            return true;
        } else if (id == R.id.help) {
            // Help and dashboard are dialogs from Common shown over this screen, so no navigation
            // takes place.
            common.helpDialog(this);
            return true;
        } else if (id == R.id.dash) {
            common.dashboardDialog(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
