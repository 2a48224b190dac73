/*
 * Runs the assessor's batch screen: it lists the batch's required documents for upload and gates
 * ending the assessment behind a chain of attendance checks. Pressing end assessment runs
 * getCandidateList, then authCheck, then either getAttendanceSummary directly or
 * getCandidateAttendance. getCandidateAttendance then runs finalPathUpload, markAttendanceCheck
 * and finally getAttendanceSummary, each step started from the previous step's response callback.
 * The steps share the Session values for the batch, the activity's JSON attendance payload fields
 * and the summary counters. A single progress dialog is shown at the start of the chain and hidden
 * by whichever step stops it, on success, refusal or error.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload;

import acpl.com.simple_rdservicecalldemo_android.Addapter.MultiplePhotoAdapter;
import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Room.User;
import acpl.com.simple_rdservicecalldemo_android.activites.AttSummary.AttendanceMolel;
import acpl.com.simple_rdservicecalldemo_android.activites.assessmentSummary.AssessmentSummary;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateList;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.PendingAttendanceAdapter;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.DailogEndErrorBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogPendingAttendanceBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.MultiplephotoBinding;
import acpl.com.simple_rdservicecalldemo_android.model.MultiplrPhotoModel;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.models.multiplePhotoUploadModel.MultiplePhotoUploadModel;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity also serves as the EasyWayLocation listener, registered in init, though its
 * location callbacks do nothing.
 */
public class MultiplePhotoUpload extends AppCompatActivity implements Listener {
    EasyWayLocation easyWayLocation;
    Session session;
    Common common;
    JSONObject jo;
    private List<User> userList;
    /**
     * Count of summary records whose attendance value is non-empty; getAttendanceSummary adds to
     * it and attSummaryDialog resets it to zero after display.
     */
    int attMarked = 0;
    /**
     * Rows for the document list adapter, rebuilt from each master document response.
     */
    private List<MultiplrPhotoModel> pendings;
    private RecyclerView.Adapter adapter;
    /**
     * Count of documents passed to MultiplePhotoAdapter; see getMasterDocumentList for which
     * document types add to it.
     */
    public int un_upload;
    /**
     * Public and static, so it is reachable without an instance; init hides it and this class
     * never makes it visible again.
     */
    public static Button btnEndAssessment;

    MultiplephotoBinding binding;
    /**
     * Static value set to -1 just before CandidateList is opened from the mark attendance button.
     */
    public static int candidatePresentCount = 0;
    /**
     * Latest candidate list from either candidate call; getCandidateAttendance reads it when
     * building the upload payload.
     */
    public List<CandidateListModel> getCandidateList;
    /**
     * Payload parts for the attendance PUT; the end assessment click replaces both with empty
     * objects before each run, and getCandidateAttendance fills them.
     */
    JSONArray jsonArrayCandidateAttendance;
    /**
     * atteResponse keeps the parsed body of the last successful attendance PUT.
     */
    JSONObject jsonObjCandidateAttendance, atteResponse;
    /**
     * Set when any candidate in the main list still has an unmarked attendance value, which blocks
     * the upload.
     */
    boolean isZeroPresent = false;
    SessionManager sessionManager;
    /**
     * Summary records parsed in getAttendanceSummary; its size is shown as the eligible count.
     */
    List<AttendanceMolel> attendanceMolels;
    /**
     * Summary counters filled by getAttendanceSummary and cleared by attSummaryDialog;
     * getCandidateList uses its own locals with the same names.
     */
    int present, absent;
    /**
     * Holds the most recent SID error dialog so its button handlers can dismiss it.
     */
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must be inflated and set as the content view before setSupportActionBar and
        // init, which both look up views in it.
        binding = MultiplephotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        init();
    }

    /**
     * Wires session helpers, the document list and both buttons, then starts the location service;
     * the master document request is fired from here, so it runs once on each activity creation.
     */
    public void init() {
        session = new Session(this);
        sessionManager = new SessionManager(this);
        common = new Common();
        btnEndAssessment = findViewById(R.id.btnEndAssessment);
        // Battery check with a threshold of 20, handled entirely inside Common.
        common.batteryPercentageCheck(this, 20);
        btnEndAssessment.setVisibility(View.GONE);
        attendanceMolels = new ArrayList<>();
        // A CSRF token is requested here; the later Volley calls read it back from Session for
        // their X-Csrf-Token header.
        GenerateTokenUtils.generateCsrfToken(this, true);


        pendings = new ArrayList<>();

        easyWayLocation = new EasyWayLocation(this);
        easyWayLocation.setListener(this);
        // Loads the document list right away; its callback builds the adapter, so the list stays
        // empty until that response arrives.
        getMasterDocumentList();

        // Candidate attendance is taken in CandidateList; without a network only the connection
        // notice is shown.
        binding.btnMarkAttendance.setOnClickListener(v -> {

            if (common.isNetworkAvailable(this)) {
                candidatePresentCount = -1;
                Intent i = new Intent(MultiplePhotoUpload.this, CandidateList.class);
                startActivity(i);
            } else {
                Common.internetConnectionCheck(MultiplePhotoUpload.this);
            }

        });
        // Ending the assessment starts the check chain at getCandidateList; without a network only
        // the connection notice is shown.
        btnEndAssessment.setOnClickListener(v -> {
            if (common.isNetworkAvailable(this)) {
                try {
                    // Fresh payload objects for this attempt, so candidates from an earlier
                    // attempt are not carried into the PUT body.
                    jsonObjCandidateAttendance = new JSONObject();
                    jsonArrayCandidateAttendance = new JSONArray();
                    getCandidateList();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                Common.internetConnectionCheck(MultiplePhotoUpload.this);
            }
        });
        common.startLocationService1(MultiplePhotoUpload.this);
    }

    /**
     * Builds a non-cancelable, centered message dialog from the dialog_select_payment layout with
     * the given header and message.
     */
    public void showDialog(String message, String header, Activity context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_select_payment, null, false);

        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView msg = dialogView.findViewById(R.id.text_message);
        TextView headering = dialogView.findViewById(R.id.dialog_header);
        msg.setText(message);
        headering.setText(header);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        AlertDialog ad = dialogBuilder.create();
        Window window = ad.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this dialog restarts the location service before the dialog goes away.
                common.startLocationService1(MultiplePhotoUpload.this);
                ad.cancel();

            }
        });


        ad.show();

    }

    /**
     * Fetches the document list for the scheduled batch with the "start" argument and fills the
     * recycler view from the reply.
     */
    public void getMasterDocumentList() {
        MyProgressDialog.showDialog(MultiplePhotoUpload.this);
        Call<List<MultiplePhotoUploadModel>> responseModelCall = APIClient.hstplAPI()
                .getMasterDocumentList(session.getScheduleBatchRecordID(), "start");
        responseModelCall.enqueue(new Callback<List<MultiplePhotoUploadModel>>() {
            @Override
            public void onResponse(Call<List<MultiplePhotoUploadModel>> call, Response<List<MultiplePhotoUploadModel>> response) {
                try {
                    // Only a successful 200 reply fills the list; any other reply or a thrown
                    // exception hides the progress dialog and is just logged.
                    if (response.isSuccessful() && response.code() == 200) {
                        MyProgressDialog.hideDialog();
                        // Clearing first keeps rows from an earlier load from being listed twice.
                        pendings.clear();
                        for (MultiplePhotoUploadModel manageFilesPendingModel : response.body()) {
                            MultiplrPhotoModel manageFiles = new MultiplrPhotoModel(manageFilesPendingModel.getDocCode(), manageFilesPendingModel.getDocName(),
                                    manageFilesPendingModel.getDescription(), manageFilesPendingModel.getIsUpload(), manageFilesPendingModel.getDocType());
                            pendings.add(manageFiles);
                            // For type "P" only code "DOC2" is counted; every other type is
                            // counted. Example: entries P/DOC1, P/DOC2 and a non-P entry add 2 to
                            // un_upload.
                            if (manageFilesPendingModel.getDocType().equalsIgnoreCase("P")){
                                if (manageFilesPendingModel.getDocCode().equalsIgnoreCase("DOC2")){
                                    un_upload += 1;
                                }
                            }else {
                                un_upload += 1;
                            }
                        }
                        // A new adapter is built on each successful load with the rows, the
                        // application context and the count.
                        adapter = new MultiplePhotoAdapter(pendings, getApplicationContext(), un_upload);
                        binding.rvMultiplePhotoUPload.setHasFixedSize(true);
                        binding.rvMultiplePhotoUPload.setLayoutManager(new LinearLayoutManager(MultiplePhotoUpload.this));
                        binding.rvMultiplePhotoUPload.setAdapter(adapter);
                    } else {
                        MyProgressDialog.hideDialog();
                        Log.e("MASTER_DOCUMENT_ERROR", response.message());
                    }


                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_ERROR", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<MultiplePhotoUploadModel>> call, Throwable t) {
                MyProgressDialog.hideDialog();
                Log.e("GET_ERROR", t.getMessage());
            }
        });
    }

    /**
     * First check of the end assessment chain: counts marked, absent and authenticated candidates,
     * stores them in Session, and moves on to authCheck only if every rule passes.
     */
    public void getCandidateList() {
        MyProgressDialog.showDialog(MultiplePhotoUpload.this);
        Call<List<CandidateListModel>> responseModelCall = APIClient.hstplAPI().getCandidateList(session.getBatchSmartID());
        responseModelCall.enqueue(new Callback<List<CandidateListModel>>() {
            @Override
            public void onResponse(Call<List<CandidateListModel>> call, Response<List<CandidateListModel>> response) {
                try {
                    Log.e("GET_BATCH_LIST", "" + response.body());
                    // A null or empty body is treated as a failure and shows the response message.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        Log.e("GET_CANDIDATE_AUTH_RES", "" + response.body());
                        // Local counters, separate from the fields of the same names used by the
                        // summary dialog.
                        int present = 0, absent = 0, authenticate = 0;
                        getCandidateList = response.body();
                        for (CandidateListModel candidateListModel : getCandidateList) {
                            if (candidateListModel.getIsAttendanceMarked().equals("P"))
                                present++;
                            if (candidateListModel.getIsAttendanceMarked().equals("A"))
                                absent++;
                            // The expression groups as (P and empty refKey) or (P and error code
                            // "200"); a candidate marked "A" never counts as authenticated.
                            if((candidateListModel.getIsAttendanceMarked().equals("P")) && candidateListModel.getRefKey().isEmpty() || (candidateListModel.getIsAttendanceMarked().equals("P")) && candidateListModel.getErrorCode().equals("200"))
                                authenticate++;

                        }
                        // The counts go into Session before they are compared, so the comparisons
                        // below read Session rather than the locals.
                        session.setTotalCandidateCount(getCandidateList.size());
                        session.setPresentCount(present);
                        session.setAbsentCount(absent);
                        session.setAuthenticateCount(authenticate);

                        Log.e("GET_IS_MANUAL_ALLOWED", "" + session.getIsManualAllowedValue());
                        Log.e("TOTAL_PRESENT_COUNT", "" + session.getPresentCount());
                        Log.e("TOTAL_AUTHENTICATE_COUNT", "" + session.getAuthenticateCount());

                        // Example: 10 candidates with 7 "P" and 2 "A" fail here because 7 + 2 is
                        // not 10; with 7 and 3 the check passes. When manual marking is not
                        // allowed (value 0), 7 present but 6 authenticated then stops the chain.
                        if (session.getTotalCandidateCount() != session.getPresentCount() + session.getAbsentCount()) {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(MultiplePhotoUpload.this, "Kindly Mark all the candidates Attendance", Toast.LENGTH_SHORT).show();
                        } else if (session.getIsManualAllowedValue() == 0 && session.getPresentCount() != session.getAuthenticateCount()) {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(MultiplePhotoUpload.this, "Kindly Authenticate all the candidates", Toast.LENGTH_SHORT).show();
                        } else {
                          // The progress dialog stays up here; authCheck and the steps after it
                          // hide it.
                          authCheck();
                        }
                    } else {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(MultiplePhotoUpload.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_ERROR_CANDIDATE", "" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<CandidateListModel>> call, Throwable t) {
                // The inner catch makes sure the progress dialog is hidden even if building the
                // toast throws.
                try {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                    Toast.makeText(MultiplePhotoUpload.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
            }
        });
    }



    /**
     * Second check: a Volley GET against the batch's candidate list address, whose JSON reply
     * decides the next step.
     */
    private void authCheck() {
        MyProgressDialog.showDialog(MultiplePhotoUpload.this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConstantUrl.SECOND_GET_CANDIDATE_LIST + session.getBatchSmartID() + "/",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            Log.e("AUTH_CHECK_URL", ConstantUrl.SECOND_GET_CANDIDATE_LIST + session.getBatchSmartID() + "/");
                            Log.e("AUTH_CHECK_RESPONSE", response);
                            // The reply is parsed before the RPL4 branch, so a non-JSON body stops
                            // the chain in the catch even on that branch.
                            JSONObject object = new JSONObject(response);

                            // For the "RPL4" session value the attendance upload is skipped and
                            // the summary is fetched directly.
                            if (session.getRpl4().equalsIgnoreCase("RPL4")) {

                                getAttendanceSummary();
                            } else {
                                Log.e("GET_MESSAGE_NEW", "" + object.getString("Message"));
                                // Any "Message" value other than "success", ignoring case, stops
                                // the chain with a request to authenticate first.
                                if (object.getString("Message").equalsIgnoreCase("success")) {
                                    getCandidateAttendance();
                                } else {
                                    MyProgressDialog.hideDialog();
                                    Toast.makeText(MultiplePhotoUpload.this, "First Authenticate Attendance", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            MyProgressDialog.hideDialog();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyProgressDialog.hideDialog();
                Toast.makeText(MultiplePhotoUpload.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is created for this single request.
        RequestQueue requestQueue = Volley.newRequestQueue(MultiplePhotoUpload.this);
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);


        return true;
    }

    /**
     * Handles the toolbar menu; unknown items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.navigation_home:
                // The login screen is started before the session is marked "LOG_OUT" and cleared
                // through SessionManager.
                Intent i = new Intent(MultiplePhotoUpload.this, LoginActivity.class);
                startActivity(i);
                session.setFirstTimeLogin("LOG_OUT");
                sessionManager.logoutUser();
                return true;
            case R.id.faq:
                Intent ii = new Intent(MultiplePhotoUpload.this, FAQActivity.class);
                startActivity(ii);
                return true;
            case R.id.help:
                common.helpDialog(MultiplePhotoUpload.this);
                return true;
            case R.id.dash:
                common.dashboardDialog(MultiplePhotoUpload.this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Third check: loads the main candidate list, lists anyone still unmarked in a dialog, or else
     * builds the attendance payload and sends it with finalPathUpload.
     */
    public void getCandidateAttendance() {
        Call<List<CandidateListModel>> responseModelCall = APIClient.hstplAPI().getCandidateListMain(session.getBatchSmartID());
        responseModelCall.enqueue(new Callback<List<CandidateListModel>>() {
            @Override
            public void onResponse(Call<List<CandidateListModel>> call, Response<List<CandidateListModel>> response) {
                try {
                    Log.e("GET_CANDIDATE_LIST", "" + response.body());
                    // Unlike getCandidateList, an empty body passes this test; the payload is then
                    // built with no candidates.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        getCandidateList = response.body();
                        session.setTotalCandidateCount(getCandidateList.size());

                        // Local list of unmarked candidates for the dialog, separate from the
                        // document rows field of the same name.
                        List<CandidateListModel> pendings = new ArrayList<>();
                        isZeroPresent = false;
                        for (int i = 0; i < getCandidateList.size(); i++) {

                            // Any attendance value containing "0" counts as unmarked. Example:
                            // values "P", "0", "A" list one candidate and block the upload.
                            if (getCandidateList.get(i).getIsAttendanceMarked().contains("0")) {
                                pendings.add(new CandidateListModel(getCandidateList.get(i).getName(), getCandidateList.get(i).getCandidateId()));
                                isZeroPresent = true;//Mark this as true as there are candidate whose attendance is not marked
                            }
                        }
                        if (isZeroPresent) {

                            // The progress dialog is left showing behind this pending list and is
                            // hidden only by its close button.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MultiplePhotoUpload.this);
                            DialogPendingAttendanceBinding binding = DialogPendingAttendanceBinding.inflate(LayoutInflater.from(MultiplePhotoUpload.this));
                            builder.setView(binding.getRoot());
                            builder.setCancelable(false);
                            AlertDialog dialog1 = builder.create();

                            builder.setCancelable(false);
                            Window window = dialog1.getWindow();
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            PendingAttendanceAdapter adapter = new PendingAttendanceAdapter(pendings, MultiplePhotoUpload.this);
                            binding.rvPendingAttendance.setHasFixedSize(true);
                            binding.rvPendingAttendance.setLayoutManager(new LinearLayoutManager(MultiplePhotoUpload.this));
                            binding.rvPendingAttendance.setAdapter(adapter);
                            // Refreshing on the UI thread makes sure the adapter redraws once the
                            // list is attached.
                            MultiplePhotoUpload.this.runOnUiThread(adapter::notifyDataSetChanged);
                            binding.btnClose.setOnClickListener(view -> {
                                MyProgressDialog.hideDialog();
                                dialog1.dismiss();
                            });
                            dialog1.show();

                        } else {


                            // batchId is wrapped in BigDecimal so it is written as a JSON number
                            // rather than a quoted string.
                            jsonObjCandidateAttendance.put("batchId", new BigDecimal("" + session.getBatchSmartID()));
                            jsonObjCandidateAttendance.put("qpCode", session.getQPCode());
                            // The array is recreated so a retry does not add the same candidates
                            // twice.
                            jsonArrayCandidateAttendance = new JSONArray();
                            for (int i = 0; i < getCandidateList.size(); i++) {
                                Log.e("ELSE_CONDITION", "" + getCandidateList.get(i).getIsAttendanceMarked());
                                JSONObject jsonObjMain = new JSONObject();
                                jsonObjMain.put("candidateUserName", getCandidateList.get(i).getCandidateId());
                                // Only "P", ignoring case, sends true; every other value,
                                // including "A", sends false.
                                if (getCandidateList.get(i).getIsAttendanceMarked().equalsIgnoreCase("P")) {
                                    jsonObjMain.put("attendanceStatus", true);
                                } else {
                                    jsonObjMain.put("attendanceStatus", false);
                                }
                                jsonArrayCandidateAttendance.put(jsonObjMain);
                            }
                            jsonObjCandidateAttendance.put("candidates", jsonArrayCandidateAttendance);
                            Log.e("ATTENDANCE_DATA_MAIN", "" + jsonObjCandidateAttendance);

                            // The assembled payload is passed to IbmLogSave before it is sent.
                            common.IbmLogSave(MultiplePhotoUpload.this, ConstantUrl.GET_CANDIDATE_LIST_MAIN + session.getBatchSmartID(), session.getBatchSmartID() + session.getQPCodeEncoded(), jsonObjCandidateAttendance.toString(), "ATTENDANCE_JSON_MAIN_TABLE", "" + session.getBatchSmartID(), "");

                            // finalPathUpload reads jsonObjCandidateAttendance, so the payload
                            // must be complete before this call.
                            finalPathUpload();

                        }
                    } else {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(MultiplePhotoUpload.this, "" + response.message(), Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(MultiplePhotoUpload.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
            }
        });
    }

    /**
     * Fourth check: asks for the batch's job role list and opens the summary only when the first
     * entry reports zero uncaptured attendance.
     */
    public void markAttendanceCheck() {
        try{
            RequestQueue queue = Volley.newRequestQueue(this);

            Log.e("MARK_ATTENDANCE_URL", "" + ConstantUrl.Base_URL_SIP + "api/tot-toa/v1/batch/user/jobrole/list?batchId=" + session.getBatchSmartID());
            // Built from the SIP base address with the batch id as a query parameter; the same
            // string is logged above and passed to IbmLogSave.
            String URL2 = ConstantUrl.Base_URL_SIP + "api/tot-toa/v1/batch/user/jobrole/list?batchId=" + session.getBatchSmartID();

            StringRequest stringRequest = new StringRequest(Request.Method.GET, URL2,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("MARK_ATTENDANCE_RESPONSE", response);
                            common.IbmLogSave(MultiplePhotoUpload.this, URL2, "", "" + response, "", "" + session.getBatchSmartID(), "");
                            // A literal "null" body shows a toast, then fails to parse as an array
                            // below and is only printed.
                            if (response.equals("null")) {
                                Toast.makeText(MultiplePhotoUpload.this, "" + response, Toast.LENGTH_SHORT).show();
                            }

                            try {
                                // The progress dialog is hidden before parsing, so every outcome
                                // below leaves it closed.
                                MyProgressDialog.hideDialog();
                                JSONArray jsonarray = new JSONArray(response);
                                // Only the first element is read; an empty array throws a
                                // JSONException that is printed and nothing else happens.
                                JSONObject jsonobject = jsonarray.getJSONObject(0);

                                try {

                                    // The count is compared as text: "0" opens the summary, any
                                    // other value shows the reminder to mark attendance.
                                    if (jsonobject.getString("unCapsuredAttendanceCount").equalsIgnoreCase("0")){
                                        getAttendanceSummary();
                                    }else {
                                        Toast.makeText(MultiplePhotoUpload.this, "You have not marked candidate attendance, Please mark attendance for the candidate", Toast.LENGTH_SHORT).show();
                                    }
                                }catch (NullPointerException e){
                                    Toast.makeText(MultiplePhotoUpload.this, "You have not marked candidate attendance, Please mark attendance for the candidate", Toast.LENGTH_SHORT).show();
                                }
                                Log.e("unCapsuredAt","" + jsonobject.getString("unCapsuredAttendanceCount"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    error -> {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
                        Log.e("MARK_ATTENDANCE_ERROR", String.valueOf(error));
                    }

            ) {

                // This GET sends the session's authorization token, cookies and CSRF token.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", session.getAuthorizationToken());
                    headers.put("Cookie", session.getCookies());
                    headers.put("X-Csrf-Token", session.getCsrfToken());
                    return headers;
                }

            };
            queue.add(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Last step: fetches the attendance records again, tallies marked, present and absent, and
     * shows the summary dialog.
     */
    private void getAttendanceSummary() {
        MyProgressDialog.showDialog(MultiplePhotoUpload.this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConstantUrl.GET_CANDIDATE_LIST_MAIN + session.getBatchSmartID() + "/",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hidden first, so a parse failure below still leaves no progress dialog
                        // on screen.
                        MyProgressDialog.hideDialog();
                        try {
                            Gson gson = new GsonBuilder().create();
                            // A JSON array of records is expected. A null or non-array body throws
                            // and is only printed; the progress dialog is already hidden.
                            attendanceMolels = Arrays.asList(gson.fromJson(response, AttendanceMolel[].class));

                            // One record can add to both marked and present, or marked and absent.
                            // Example: values "P", "A" and "" give marked 2, present 1 and absent
                            // 1 out of 3 eligible.
                            for (int i = 0; i < attendanceMolels.size(); i++) {
                                if (!attendanceMolels.get(i).getIsAttendanceMarked().equalsIgnoreCase("")) {
                                    attMarked = attMarked + 1;
                                }
                                if (attendanceMolels.get(i).getIsAttendanceMarked().equalsIgnoreCase("P")) {
                                    present = present + 1;
                                }
                                if (attendanceMolels.get(i).getIsAttendanceMarked().equalsIgnoreCase("A")) {
                                    absent = absent + 1;
                                }

                            }

                            // The dialog reads the counters just filled and resets them.
                            attSummaryDialog(MultiplePhotoUpload.this);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyProgressDialog.hideDialog();
                Toast.makeText(MultiplePhotoUpload.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();

            }
        });

        RequestQueue requestQueue = Volley.newRequestQueue(MultiplePhotoUpload.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Shows the eligible, marked, present and absent counts; OK opens AssessmentSummary and cancel
     * only closes the dialog.
     */
    public void attSummaryDialog(Activity context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ass_sum_dialog, null, false);

        TextView btnOk = dialogView.findViewById(R.id.ok);
        TextView btnCancel = dialogView.findViewById(R.id.cancel);

        TextView tvEli = dialogView.findViewById(R.id.eligible);
        TextView tvmark = dialogView.findViewById(R.id.marked);
        TextView tvPresent = dialogView.findViewById(R.id.present);
        TextView tvAbsent = dialogView.findViewById(R.id.absent);

        // The eligible count is the number of records parsed in getAttendanceSummary.
        tvEli.setText("" + attendanceMolels.size());
        tvmark.setText("" + attMarked);
        tvPresent.setText("" + present);
        tvAbsent.setText("" + absent);

        // Reset after the text is set so the next summary starts counting from zero instead of
        // adding to these totals.
        attMarked = 0;
        present = 0;
        absent = 0;

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        AlertDialog ad = dialogBuilder.create();
        Window window = ad.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The summary screen is started before this dialog is cancelled.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MultiplePhotoUpload.this, AssessmentSummary.class);
                startActivity(i);
                ad.cancel();

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.cancel();
            }
        });

        ad.show();

    }

    /**
     * Sends the attendance payload as a PUT; a reply leads to markAttendanceCheck, and a failure
     * shows the error dialog, whose continue button also leads there.
     */
    private void finalPathUpload() {
        try{
            MyProgressDialog.showDialog(MultiplePhotoUpload.this);
            RequestQueue queue = Volley.newRequestQueue(this);

            String URL2 = ConstantUrl.Base_URL_SIP + "api/tot-toa/v1/mobile/candidate/jobrole/attendance";

            // The body string is taken once, and the same text is used by getBody, the logs and
            // the IbmLogSave calls.
            String requestBody = jsonObjCandidateAttendance.toString();

            Log.e("ATT_CHECK", "" + requestBody);

            // The progress dialog shown above stays up on success until markAttendanceCheck's
            // reply hides it.
            StringRequest stringRequest = new StringRequest(Request.Method.PUT, URL2, response -> {
                try {

                    // If the body is not JSON with a "message" key, the exception is swallowed and
                    // markAttendanceCheck is not called.
                    atteResponse = new JSONObject(response);
                    Log.e("GET_END_SUCCESS", "" + atteResponse.getString("message"));
                    common.IbmLogSave(MultiplePhotoUpload.this, URL2, "" + requestBody, "" + atteResponse.getString("message"), "", "" + session.getBatchSmartID(), "");
                    // The follow-up check is queued before the success message is shown.
                    markAttendanceCheck();
                    Toast.makeText(this, "" + atteResponse.getString("message"), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.getMessage();
                }

                Log.i("VOLLEY", response);
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Without a network response (no HTTP reply) reading its data throws; the
                    // outer catch prints it and no dialog appears.
                    try {
                        MyProgressDialog.hideDialog();
                        NetworkResponse networkResponse = error.networkResponse;
                        // The error body is decoded as UTF-8 and expected to be JSON with a
                        // "message" key; otherwise the inner catch drops it and no dialog is
                        // shown.
                        String parsed = new String(error.networkResponse.data, "utf-8");
                        try {
                            JSONObject jsonObject = new JSONObject(parsed);
                            common.IbmLogSave(MultiplePhotoUpload.this, URL2, "" + requestBody, "" + jsonObject.getString("message"), "", "" + session.getBatchSmartID(), "");
                            AlertDialog.Builder builder = new AlertDialog.Builder(MultiplePhotoUpload.this);
                            DailogEndErrorBinding binding1 = DailogEndErrorBinding.inflate(LayoutInflater.from(MultiplePhotoUpload.this));
                            builder.setView(binding1.getRoot());
                            builder.setCancelable(false);
                            dialog = builder.create();
                            Window window = dialog.getWindow();
                            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setGravity(Gravity.CENTER);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            binding1.tvDialogHeader.setText("Assessor App");
                            binding1.tvDialogMessage.setText("There is some error coming from SID");
                            // Shows the HTTP status and server message, for example "400 :- "
                            // followed by the returned message text.
                            binding1.tvApiMessage.setText(error.networkResponse.statusCode + " :- " + jsonObject.getString("message"));

                            Log.e("GET_ERROR_MESSAGE", "" + error.getMessage());
                            Log.e("GET_END_SUCCESS", "" + jsonObject.getString("message"));
                            binding1.btnOK.setOnClickListener(view -> {
                                dialog.dismiss();
                            });
                            // Continuing with the error still runs the attendance check, so the
                            // summary can be reached even though this PUT failed.
                            binding1.btnContinueWithError.setOnClickListener(view -> {
                                try {
                                    markAttendanceCheck();

                                    common.IbmLogSave(MultiplePhotoUpload.this, "" + URL2, "" + requestBody, networkResponse + error.getMessage() + jsonObject.getString("message"), "ATTENDANCE_UPLOAD", "" + session.getBatchSmartID(), "" + session.getAssessorUserId());
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            });
                            dialog.show();
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }


                    Log.e("VOLLEY", error.toString());
                }
            }) {
                // Unlike markAttendanceCheck, this PUT sends no Cookie header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", session.getAuthorizationToken());
                    headers.put("X-Csrf-Token", "" + session.getCsrfToken());
                    return headers;
                }

                // Volley sends these bytes as the PUT body; returning null sends no body.
                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // UTF-8 always exists on Android, so the encoding catch is not expected to
                        // run.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };
            queue.add(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shows the end error layout where either button dismisses the dialog and closes this
     * activity.
     */
    public void dialogSipError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DailogEndErrorBinding binding1 = DailogEndErrorBinding.inflate(LayoutInflater.from(MultiplePhotoUpload.this));
        builder.setView(binding1.getRoot());
        builder.setCancelable(false);
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both buttons act the same: dismiss, then finish.
        binding1.btnOK.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        binding1.btnContinueWithError.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * For request code 1 with RESULT_OK, only the "CANDIDATE_COUNT" extra is logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("GET_STRING", "" + data.getStringExtra("CANDIDATE_COUNT"));
            }
        }
    }


    /**
     * EasyWayLocation listener callbacks; none of them do anything here.
     */
    @Override
    public void locationOn() {

    }

    @Override
    public void locationCancelled() {

    }

    @Override
    public void onPositionChanged() {

    }

    /**
     * super is not called, so the back key never leaves this screen; the menu's logout item leaves
     * it instead.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "Back press disabled!", Toast.LENGTH_SHORT).show();
    }

}
