/*
 * Fetches the assessor's overdue batches through Retrofit and lists them with
 * OverDueBatchListAdapter, or shows a no-data image when there are none. onCreate inflates the
 * view binding and calls init. init creates the Session and other helpers, sets up the toolbar,
 * runs a battery check and requests the list using the Session's assessor user id and user name.
 * Swipe-to-refresh repeats the same request. Each successful, non-empty response replaces the
 * adapter with a new one over the returned list. The options menu offers logout, FAQ and help.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityOverdueBatchListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.overdueBatchListModel.OverDueBatchListModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverdueBatchListActivity extends AppCompatActivity {

    ActivityOverdueBatchListBinding binding;
    private List<OverDueBatchListModel> overDueBatchList;
    Session session;
    SessionManager sessionManager;
    Common common;
    TelephonyManager telephonyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverdueBatchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        session = new Session(this);
        // get saved session in this object
        sessionManager = new SessionManager(this);
        common = new Common();
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has just been called, so the action bar is expected to exist;
        // requireNonNull throws if it does not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.imgNoData.setVisibility(View.GONE);
        binding.rvOverdueBatchList.setVisibility(View.VISIBLE);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // check user battery percentage
        CommonFunctions.batteryPercentageCheck(this,20);

        Log.e("GET_URER_ID_1", session.getIBMUserName());
        Log.e("GET_URER_ID_2", session.getAssessorUserId());
        // The assessor user id is passed first and the user name second, matching
        // getOverdueBatchList's parameter order.
        getOverdueBatchList(session.getAssessorUserId(), session.getIBMUserName());



        binding.swipe.setOnRefreshListener(() -> {
            getOverdueBatchList(session.getAssessorUserId(), session.getIBMUserName());
            // The swipe spinner is cleared right after the request is queued, not when it
            // completes; the progress dialog shows loading state instead.
            binding.swipe.setRefreshing(false);
        });
    }

    @SuppressLint("HardwareIds")
    public void getOverdueBatchList(String userId, String assessorUsernameId) {
        MyProgressDialog.showDialog(this);

        Call<List<OverDueBatchListModel>> listCall = APIClient.hstplAPI().getOverDueAssessmentList(userId, "overdue", (assessorUsernameId));

        listCall.enqueue(new Callback<List<OverDueBatchListModel>>() {
            @Override
            public void onResponse(Call<List<OverDueBatchListModel>> call, Response<List<OverDueBatchListModel>> response) {
                try {
                    Log.e("GET_BATCH_LIST", String.valueOf(response.body()));
                    // Only status 200 counts as success. Any other code, including other 2xx
                    // codes, goes to the error-body branch.
                    if (response.code() == 200) {
                        if (response.body() != null && !response.body().isEmpty()) {
                            binding.imgNoData.setVisibility(View.GONE);
                            binding.rvOverdueBatchList.setVisibility(View.VISIBLE);

                            overDueBatchList = response.body();
                            Log.e("GET_BATCH_LIST", overDueBatchList.toString() + "");
                            @SuppressLint("HardwareIds")
                            OverDueBatchListAdapter adapter = new OverDueBatchListAdapter(overDueBatchList, getApplicationContext());
                            binding.rvOverdueBatchList.setHasFixedSize(true);
                            binding.rvOverdueBatchList.setLayoutManager(new LinearLayoutManager(OverdueBatchListActivity.this));
                            binding.rvOverdueBatchList.setAdapter(adapter);
                        } else {
                            // A null or empty body swaps the list for the no-data image. Any
                            // adapter from an earlier response stays attached but hidden.
                            binding.imgNoData.setVisibility(View.VISIBLE);
                            binding.rvOverdueBatchList.setVisibility(View.GONE);
                        }
                    } else {
                        JSONObject errorBody = null;
                        try {
                            errorBody = new JSONObject(response.errorBody().string());
                        } catch (JSONException | IOException e) {
                            // The parse failure is rethrown as a RuntimeException. The outer catch
                            // then logs it, so an error body that is not JSON ends only in a log
                            // line.
                            throw new RuntimeException(e);
                        }
                        Log.e("GET_BATCH_LIST_ERROR", String.valueOf(errorBody));
                    }

                } catch (Exception e) {
                    Log.e("GET_MESSAGE", e.getMessage() + "");
                }
                // Placed after the try/catch, so the dialog is hidden for every response outcome,
                // including exceptions logged above.
                MyProgressDialog.hideDialog();

            }

            @Override
            public void onFailure(Call<List<OverDueBatchListModel>> call, Throwable t) {
                try {
                    Log.e("GET_MESSAGE", t.getMessage() + "");
                } catch (Exception e) {
                    Log.e("GET_MESSAGE", e.getMessage() + "");
                }
                MyProgressDialog.hideDialog();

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
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Same logout steps as the detail screen: open LoginActivity, mark the session "LOG_OUT",
        // then call logoutUser.
        if (id == R.id.navigation_home) {
            startActivity(new Intent(this, LoginActivity.class));
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        }

        if (id == R.id.faq) {
            startActivity(new Intent(this, FAQActivity.class));
            return true;
        }
        if (id == R.id.help) {
            common.helpDialog(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
