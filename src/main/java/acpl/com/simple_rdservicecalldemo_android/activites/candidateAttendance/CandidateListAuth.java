/*
 * Shows the candidates of the session's batch whose attendance is marked present and lets the user
 * save the batch's attendance. onCreate inflates the view binding and calls init. init wires the
 * toolbar, pull-to-refresh and Save button, then loads the list through Retrofit. Each load stores
 * the present and authenticated counts in Session. The Save button compares those counts before
 * authCheck sends a Volley GET, which closes the screen on success. Back presses and onDestroy
 * both trigger another load.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityCandidateListAuthBinding;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CandidateListAuth extends AppCompatActivity {
    SessionManager sessionManager;
    Session session;
    ActivityCandidateListAuthBinding binding;
    /**
     * Holds only the present candidates from the latest non-empty response. It is cleared and
     * refilled on each one and handed to a new adapter.
     */
    private List<CandidateListModel> getCandidateList;
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them.
     */
    public static Map<String, Boolean> selected_value = new HashMap<>();
    Common common;
    public CandidateListAuth() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCandidateListAuthBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // init declares IOException, so it is rethrown unchecked here and makes onCreate fail
        // rather than being swallowed.
        try {
            init();
        }
        catch (IOException e){
            throw new RuntimeException(e);
        }
    }

    private void init() throws IOException {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        session = new Session(this);
        sessionManager = new SessionManager(this);
        common=new Common();
        CommonFunctions.batteryPercentageCheck(this,20);
        getCandidateList=new ArrayList<>();
        // Save and the no-data image stay hidden until the first response decides which views to
        // show.
        binding.btnSave.setVisibility(View.GONE);
        binding.imgNoData.setVisibility(View.GONE);
        binding.rvCandidateList.setVisibility(View.VISIBLE);
        GenerateTokenUtils.generateCsrfToken(this,true);
        Log.e("GET_IS_MANUAL_ALLOWED",""+session.getIsManualAllowedValue());
        getCandidateList(session.getBatchSmartID());
        // The refresh indicator is stopped at once, without waiting for the response. The progress
        // dialog shown by getCandidateList marks the load instead.
        binding.swipe.setOnRefreshListener(() -> {
            getCandidateList(session.getBatchSmartID());
            binding.swipe.setRefreshing(false); // To stop the refresh indicator
        });
        binding.btnSave.setOnClickListener(view -> {
            if(common.isNetworkAvailable(this)) {
                Log.e("TOTAL_COUNT", "" + session.getTotalCandidateCount());
                Log.e("PRESENT_COUNT", "" + session.getPresentCount());
                Log.e("AUTHENTICATE_COUNT", "" + session.getAuthenticateCount());
                Log.e("ABSENT_COUNT", "" + session.getAbsentCount());
                // A value of 0 means every present candidate must be authenticated before saving.
                // For example, present 5 and authenticated 4 only shows the toast and sends no
                // request, while 5 and 5 goes on to authCheck. Any other value skips the
                // comparison.
                if(session.getIsManualAllowedValue()==0){
                    if (session.getPresentCount()!=session.getAuthenticateCount()){
                        Toast.makeText(this, "Kindly authenticate all the candidates", Toast.LENGTH_SHORT).show();
                    }else {
                        authCheck();
                    }
                }else {
                    authCheck();
                }

            }else{
                Common.internetConnectionCheck(this);
            }

        });
    }
    /**
     * Shows the progress dialog, which both callbacks hide. An empty or failed response leaves the
     * previous list, views and Session counts as they were.
     */
    public void  getCandidateList(String batchId){

        MyProgressDialog.showDialog(this);
        APIClient.hstplAPI().getCandidateList(batchId).enqueue(new Callback<List<CandidateListModel>>() {
            @Override
            public void onResponse(Call<List<CandidateListModel>> call, Response<List<CandidateListModel>> response) {
                try {
                    Log.e("GET_BATCH_LIST",""+response.body());
                    // An empty list counts as a failure here, so the counts in Session are not
                    // reset to zero.
                    if(response.code() == 200 && response.isSuccessful() && response.body()!=null && !response.body().isEmpty()){
                            Log.e("GET_CANDIDATE_AUTH_RES",""+response.body().toString());
                            getCandidateList.clear();
                            List<CandidateListModel> array = response.body();
                            Log.e("GET_ARRAY_LENGTH",""+array.size());
                        int presentCount=0;
                        int authenticateCount=0;
                            for (CandidateListModel get_can : array){
                                // The attendance and key fields are compared by calling equals or
                                // isEmpty on them. A null value throws, the catch below only logs
                                // it, and the dialog is still hidden afterwards.
                                if (get_can.getIsAttendanceMarked().equals("P")){
                                    getCandidateList.add(get_can);
                                    presentCount+=1;
                                    Log.e("GET_PRESENT_COUNT",""+presentCount);
                                }
                               // A present candidate counts as authenticated when its ref key is
                               // empty or its error code is "200". For example, three present
                               // candidates with ref key "" ; key "abc" with code "200" ; and key
                               // "xyz" with code "500" give present 3 and authenticated 2. That
                               // blocks Save while manual attendance is not allowed.
                               if((get_can.getIsAttendanceMarked().equals("P") && get_can.getRefKey().isEmpty()) || (get_can.getIsAttendanceMarked().equals("P")&& get_can.getErrorCode().equals("200"))){
                                   authenticateCount+=1;
                                   Log.e("GET_AUTHENTICATE_COUNT",""+authenticateCount);
                               }
                            }
                            //set count of attendance;
                            session.setPresentCount(presentCount);
                            session.setAuthenticateCount(authenticateCount);
                            Log.e("GET_CANDIDATE_LIST_SIZE",""+ getCandidateList.size());
                            // The response can be non-empty yet hold no present candidates. Save
                            // is still shown in that case, so the batch can be submitted.
                            if (getCandidateList.isEmpty()) {
                                binding.imgNoData.setVisibility(View.VISIBLE);
                                binding.rvCandidateList.setVisibility(View.GONE);
                                binding.btnSave.setVisibility(View.VISIBLE);
                            }  else {
                                binding.imgNoData.setVisibility(View.GONE);
                                binding.rvCandidateList.setVisibility(View.VISIBLE);
                                binding.btnSave.setVisibility(View.VISIBLE);
                                // A fresh adapter is built on every load, so earlier adapter state
                                // is not carried over.
                                CandidateListAuthAdapter can_Adapter = new CandidateListAuthAdapter(getCandidateList, getApplicationContext());
                                binding.rvCandidateList.setHasFixedSize(true);
                                binding.rvCandidateList.setLayoutManager(new LinearLayoutManager(CandidateListAuth.this));
                                binding.rvCandidateList.setAdapter(can_Adapter);
                                runOnUiThread(can_Adapter::notifyDataSetChanged);
                            }


                    }else {
                        Toast.makeText(CandidateListAuth.this, ""+response.message(), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Log.e("GET_ERROR_CANDIDATE",""+e.getMessage());
                }
                // Placed after the try/catch so the dialog is dismissed even when reading the
                // response throws.
                MyProgressDialog.hideDialog();
            }
            @Override
            public void onFailure(Call<List<CandidateListModel>> call, Throwable t) {
                try{
                    Log.e("GET_MESSAGE",""+t.getMessage());
                }catch (Exception e){
                    Log.e("GET_MESSAGE",""+e.getMessage());
                }
                MyProgressDialog.hideDialog();

            }
        });


    }
    /**
     * Sends a GET to the batch URL built from the session's batch id plus a trailing slash. The
     * dialog is hidden first in both listeners, so it never stays up after the request ends.
     */
    private void authCheck() {
        MyProgressDialog.showDialog(this);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET,
                ConstantUrl.SECOND_GET_CANDIDATE_LIST + session.getBatchSmartID()+ "/" ,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        MyProgressDialog.hideDialog();
                        try {
                            Log.e("CAN_LIST", ConstantUrl.SECOND_GET_CANDIDATE_LIST + session.getBatchSmartID()+ "/");
                            Log.e("SHEDULE_RESPONSE", response);
                            // The body is parsed before the RPL4 check. A body that is not JSON
                            // therefore ends in the error toast even for RPL4 sessions.
                            JSONObject object = new JSONObject(response);
                            // RPL4 sessions close the screen without looking at the response's
                            // Message field.
                            if (session.getRpl4().equalsIgnoreCase("RPL4")) {
                                finish();
                            } else {
                                // getString throws if "Message" is absent. The catch below then
                                // shows the error as a toast, and the screen stays open.
                                if (object.getString("Message").equalsIgnoreCase("success")) {
                                    Toast.makeText(CandidateListAuth.this, " Candidate Attendance Saved Successfully", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(CandidateListAuth.this, "First Authenticate Attendance", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(CandidateListAuth.this, "Error" + e, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(CandidateListAuth.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }) ;
        // A new queue is built for each save. The finished listener stops it once this single
        // request completes, so its worker threads do not linger.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(jsonObjectRequest);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.navigation,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Logging out opens the login screen, records "LOG_OUT" in Session, then clears the
        // session through SessionManager.
        if (item.getItemId() == R.id.navigation_home) {
            startActivity(new Intent(this, LoginActivity.class));
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        }
        if(item.getItemId()== R.id.faq){
            startActivity(new Intent(this, FAQActivity.class));
            return true;
        }
        if(item.getItemId()== R.id.help){
            // Help and dashboard open dialogs from Common on this screen instead of starting
            // another activity.
            common.helpDialog(this);
            return true;
        }
        if(item.getItemId()== R.id.dash){
            common.dashboardDialog(this);
            return true;
        }

        // Items not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The list is reloaded after the default back handling. The toolbar's navigation button
        // also ends up here.
        super.onBackPressed();
        getCandidateList(session.getBatchSmartID());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This reload shows the progress dialog again. The hideDialog call after it dismisses that
        // dialog before the activity is gone.
        getCandidateList(session.getBatchSmartID());
        MyProgressDialog.hideDialog();
    }
}
