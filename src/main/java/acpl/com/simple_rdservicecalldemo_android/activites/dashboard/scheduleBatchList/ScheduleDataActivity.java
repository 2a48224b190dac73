/*
 * Shows one scheduled batch's details, taken from the launching Intent, and on a tap of the start
 * button runs a chain of server checks before opening the instruction screen. The tap calls
 * getCandidateList through Retrofit. A non-empty candidate list leads to lockDownCheck when the
 * session's lockdown flag is "1"; otherwise, or after a NOT RESTRICT answer, it leads to
 * validateAssessmentTime, whose true result starts InstructionActivity. The lockdown path reports
 * its outcome through IbmLogSave. Every step reads batch IDs and tokens from the shared Session
 * field, which getFieldID creates during onCreate, so it exists before any click or menu action.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.instructionActivity.InstructionActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.Constants;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The activity is its own click listener, but only the start button is registered, and onClick
 * acts only on that button's id.
 */
public class ScheduleDataActivity extends AppCompatActivity implements View.OnClickListener {
    Button buttonStart, buttonEnd;
    Toolbar toolbar;
    TextView tvBatchName, tvAssDate, tvCenterName, tvNumCand, tvAssResult, tvTpname, tvTcname, tvAddress, tvState, tvDistrict, tvScheme;
    /**
     * Holds today's date as text once getCurrentDate has run, and stays null before that.
     */
    String currentDateandTime;
    Common common;
    LinearLayout linearStart, linearEnd;
    /**
     * Created in getFieldID rather than declared with a value, so it is set before the start
     * button can be tapped or any request callback runs.
     */
    Session session;
    String text;
    /**
     * Used only by the logout menu item.
     */
    SessionManager sessionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_batch_details);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's back arrow routes to onBackPressed, so it behaves exactly like the system
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        common = new Common();
        sessionManager = new SessionManager(this);
        // Must run before the listener is attached, because buttonStart is only looked up inside
        // getFieldID and would still be null here otherwise.
        getFieldID();
        buttonStart.setOnClickListener(this);
        common.batteryPercentageCheck(this, 20);
        // A CSRF token is requested as soon as the screen opens; lockDownCheck later sends the
        // session's CSRF token in its X-Csrf-Token header.
        GenerateTokenUtils.generateCsrfToken(this, true);
    }

    /**
     * Binds the views, fills them from Intent extras and sets the start button and status text
     * from the two status flags.
     */
    private void getFieldID() {
        tvBatchName = findViewById(R.id.batch_name);
        tvAssDate = findViewById(R.id.ass_date);
        tvTcname = findViewById(R.id.tc_name);
        tvNumCand = findViewById(R.id.no_cnadidate);
        tvCenterName = findViewById(R.id.center_name);
        tvAssResult = findViewById(R.id.ass_result);
        buttonStart = findViewById(R.id.start_ass);
        tvAddress = findViewById(R.id.tc_address);
        tvState = findViewById(R.id.tc_state);
        tvDistrict = findViewById(R.id.tc_district);
        tvScheme = findViewById(R.id.scheme);

        // Each extra is trimmed of surrounding whitespace before display. Note that the TCID
        // extra, not a name, goes into the centre-name view.
        tvBatchName.setText("" + getIntent().getStringExtra("BATCH_NAME").trim());
        tvAssDate.setText("" + getIntent().getStringExtra("ASS_DATE").trim());
        tvTcname.setText("" + getIntent().getStringExtra("TC_NAME").trim());
        tvCenterName.setText("" + getIntent().getStringExtra("TCID").trim());
        tvNumCand.setText("" + getIntent().getStringExtra("NO_CANDIDATE").trim());
        tvState.setText("" + getIntent().getStringExtra("State").trim());
        tvDistrict.setText("" + getIntent().getStringExtra("District").trim());
        tvAddress.setText("" + getIntent().getStringExtra("Address").trim());
        tvScheme.setText("" + getIntent().getStringExtra("SCHEME").trim());

        session = new Session(ScheduleDataActivity.this);

        // StartStatus "1" with EndStatus "0" means the assessment is running, so the button is
        // hidden. Both "1" means it is finished. Any other pair, such as "0" and "0", leaves the
        // button visible and the result text as the layout defines it.
        if (getIntent().getStringExtra("StartStatus").trim().equals("1") && getIntent().getStringExtra("EndStatus").trim().equals("0")) {
            buttonStart.setVisibility(View.GONE);
            tvAssResult.setText("Assessment in progress...");
        }
        if (getIntent().getStringExtra("StartStatus").trim().equals("1") && getIntent().getStringExtra("EndStatus").trim().equals("1")) {
            buttonStart.setVisibility(View.GONE);
            tvAssResult.setText("Assessment completed successfully");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_ass) {
            Log.e("GET_QP_CODE", session.getQPCodeEncoded());
            // The batch smart ID from the session, not any Intent extra, selects whose candidate
            // list is fetched.
            getCandidateList(session.getBatchSmartID());
        }
    }

    /**
     * Formats the current device date as two-digit day, two-digit month and four-digit year
     * separated by slashes, and stores it in currentDateandTime.
     */
    public void getCurrentDate() {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date c = new Date();
        currentDateandTime = df.format(c);
        Log.e("Current_Time", "" + currentDateandTime);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The login screen is started first; the session is then marked "LOG_OUT" and cleared
        // through SessionManager.
        if (id == R.id.navigation_home) {
            startActivity(new Intent(this, LoginActivity.class));
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        } else if (id == R.id.faq) {

            Intent in = new Intent(this, FAQActivity.class);
            startActivity(in);
            return true;
        }

        else if (id == R.id.help){
            common.helpDialog(this);
            return true;
        }

        // Items other than the three handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the session's schedule batch record ID and, on a true "result", opens
     * InstructionActivity; on false, it shows the server's "message" in a dialog.
     */
    public void validateAssessmentTime() {
        MyProgressDialog.showDialog(ScheduleDataActivity.this);
        try {
            // A fresh Session instance is built here instead of using the field.
            Session session = new Session(ScheduleDataActivity.this);
            RequestQueue queue = Volley.newRequestQueue(this);
            // Each call makes its own RequestQueue, and this listener stops it once its single
            // request finishes, so the queue's threads do not outlive the request.
            queue.addRequestFinishedListener(finished -> queue.stop());
            JSONObject obj = new JSONObject();
            // The empty-string prefix makes AssessmentId a JSON string even if the record ID is
            // not one.
            obj.put("AssessmentId", "" + session.getScheduleBatchRecordID());
            final String mRequestBody = obj.toString();
            Log.e("TOKEN_LOG", "" + mRequestBody);
            Log.e("ValidateAssessmentTime", "" + ConstantUrl.ValidateAssessmentTime);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantUrl.ValidateAssessmentTime, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    MyProgressDialog.hideDialog();
                    try {
                        Log.e("Validate_res", response.toString());
                        final JSONObject object = new JSONObject(response.toString());
                        // A response without a boolean "result" throws JSONException, which the
                        // catch below turns into a toast showing the exception text.
                        boolean _result = object.getBoolean("result");

                        if (_result) {
                            Intent intent = new Intent(ScheduleDataActivity.this, InstructionActivity.class);
                            startActivity(intent);
                        } else {
                            common.showDialog("" + object.getString("message"), "Assessor App", ScheduleDataActivity.this, "HIDE");
                        }
                    } catch (Exception e) {
                        Toast.makeText(ScheduleDataActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors and non-2xx statuses land here; the raw VolleyError text is
                    // shown and the progress dialog is closed.
                    Toast.makeText(ScheduleDataActivity.this, "" + error.toString(), Toast.LENGTH_SHORT).show();
                    MyProgressDialog.hideDialog();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // Declares the JSON body so the server parses the posted text as UTF-8 JSON.
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // Sends the JSON as UTF-8 bytes; if that encoding is unavailable, the
                        // request goes out with no body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }
            };
            queue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the lockdown service whether this batch may start, using a GET to a path ending in the
     * batch smart ID with authorization and CSRF headers. A NOT RESTRICT answer continues to
     * validateAssessmentTime; every outcome is reported through IbmLogSave.
     */
    private void lockDownCheck() {
        MyProgressDialog.showDialog(ScheduleDataActivity.this);
        try {
            RequestQueue queue = Volley.newRequestQueue(this);
            queue.addRequestFinishedListener(finished -> queue.stop());
            String url = ConstantUrl.Base_URL_SIP + "api/tot-toa/v1/batch/actioncheck/hstpl/" + session.getBatchSmartID();
            Log.e("ACTION_API_REQUEST", "" + url);
            StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    MyProgressDialog.hideDialog();
                    JSONObject actionObject;
                    try {
                        actionObject = new JSONObject(response);
                        Log.e("ACTION_CHECK", String.valueOf(actionObject));
                        // Any action other than NOT RESTRICT, compared case-insensitively, blocks
                        // the start: the server's message is shown and the action plus message are
                        // logged.
                        if (!actionObject.getString("action").equalsIgnoreCase("NOT RESTRICT")) {
                            common.showDialog("" + actionObject.getString("message"), "Assessor App", ScheduleDataActivity.this, "HIDE");
                            IbmLogSave(session.getBatchSmartID(), url, response.toString(), actionObject.getString("action") + " " + actionObject.getString("message"));
                        } else {
                            try {
                                // With no network, only the connection notice appears, and
                                // validateAssessmentTime is skipped.
                                if (common.isNetworkAvailable(ScheduleDataActivity.this)) {
                                    validateAssessmentTime();
                                } else {
                                    Common.internetConnectionCheck(ScheduleDataActivity.this);
                                }
                                // The literal "200" is logged as the response text, together with
                                // the action.
                                IbmLogSave(session.getBatchSmartID(), url, "200", actionObject.getString("action") + "");
                            } catch (Exception e) {
                                // Any exception thrown while continuing (for example, a missing
                                // "action" key during logging) shows this fixed
                                // not-scheduled-today message.
                                common.showDialog("You can't start the assessment today. It has been scheduled for some other day.", "Assessor App", ScheduleDataActivity.this, "HIDE");
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(ScheduleDataActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    MyProgressDialog.hideDialog();
                    JSONObject actionObject;
                    String errorMeg = "";
                    String actionMeg = "";
                    // A timeout or a lost connection carries no network response; its status is 0.
                    int statusCode = error.networkResponse == null ? 0 : error.networkResponse.statusCode;
                    // Only a 500 is read as a JSON body with "action" and "message" keys, and that
                    // message is shown in a dialog. Every other status, including 0, shows the
                    // status code with a generic server-error text.
                    if (statusCode == 500) {
                        try {
                            String responseBody = new String(error.networkResponse.data, "utf-8");
                            actionObject = new JSONObject(responseBody);
                            actionMeg = actionObject.getString("action");
                            errorMeg = actionObject.getString("message");
                            Log.e("GET_ERROR_MSG", "" + errorMeg);
                            if (actionObject.getString("action").equalsIgnoreCase("RESTRICT")) {
                                common.showDialog("" + actionObject.getString("message"), "Assessor App", ScheduleDataActivity.this, "HIDE");
                            } else {
                                common.showDialog("" + actionObject.getString("message"), "Assessor App", ScheduleDataActivity.this, "HIDE");
                            }

                        } catch (JSONException | UnsupportedEncodingException exc) {
                            // A 500 without the expected JSON body shows the text other statuses show.
                            errorMeg = "" + exc.getMessage();
                            common.showDialog(statusCode + " :- There is some error coming from SID", "Assessor App", ScheduleDataActivity.this, "HIDE");
                        }
                    } else {
                        common.showDialog(statusCode + " :- There is some error coming from SID", "Assessor App", ScheduleDataActivity.this, "HIDE");
                    }
                    // Two logs are written for every error: Common's version with the batch ID
                    // joined to the encoded QP code and the Volley error text, and this class's
                    // IbmLogSave with the status code.
                    common.IbmLogSave(ScheduleDataActivity.this, url, session.getBatchSmartID() + session.getQPCodeEncoded(), error.toString(), "START_ASSESSMET", "" + session.getBatchSmartID(), "");
                    // For example, a timeout gives statusCode 0 and empty action and message, so
                    // the logged Response is "0" and ResponseMessage is a single space.
                    IbmLogSave(session.getBatchSmartID(), url, "" + statusCode, actionMeg + " " + errorMeg);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // A fresh header map is built for each request; the authorization and CSRF
                    // values are read from the session when Volley sends, not when the request is
                    // created.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", session.getAuthorizationToken());
                    params.put("X-Csrf-Token", "" + session.getCsrfToken());
                    return params;
                }
            };
            queue.add(strReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the batch's candidates and moves on to the next check only if the list is non-empty.
     * The progress dialog stays open on that path because lockDownCheck or validateAssessmentTime
     * shows it again and closes it in its own callbacks.
     */
    public void getCandidateList(String batchId) {
        MyProgressDialog.showDialog(this);
        Call<List<CandidateListModel>> call = APIClient.hstplAPI().getCandidateList(batchId);
        call.enqueue(new Callback<List<CandidateListModel>>() {
            @Override
            public void onResponse(Call<List<CandidateListModel>> call, retrofit2.Response<List<CandidateListModel>> response) {
                try {
                    Log.e("GET_BATCH_LIST", "" + String.valueOf(response.body()));
                    // Both the exact 200 code and isSuccessful are required, so other 2xx codes
                    // such as 204 take the toast branch with the HTTP reason message.
                    if (response.code() == 200 && response.isSuccessful()) {
                        // A null body makes isEmpty throw, and the outer catch then closes the
                        // dialog and logs the exception message.
                        if (response.body().isEmpty()) {
                            MyProgressDialog.hideDialog();
                            CommonFunctions.commonAlert(ScheduleDataActivity.this, Constants.dialogHeader, "There is a problem. \nThe candidate list seems empty. Kindly accept the batch on SIDH.");
                        } else {
                            // The lockdown flag stored in the session decides whether the extra
                            // lockdown check runs before the time validation.
                            if (session.getLockDown().equals("1")) {
                                lockDownCheck();
                            } else {
                                if (common.isNetworkAvailable(ScheduleDataActivity.this)) {
                                    validateAssessmentTime();
                                } else {
                                    Common.internetConnectionCheck(ScheduleDataActivity.this);
                                }
                            }
                        }
                    } else {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(ScheduleDataActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
            }

            // Transport failures, such as no connection or a parse error of the list, close the
            // dialog and show the throwable's message.
            @Override
            public void onFailure(Call<List<CandidateListModel>> call, Throwable t) {
                try {
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
                MyProgressDialog.hideDialog();
                Toast.makeText(ScheduleDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts a JSON record of batch name, called URL, response text and response message to the
     * CheckLockdownStatus endpoint. The reply is parsed only to confirm that it is JSON, and
     * failures are just logged.
     */
    public void IbmLogSave(String batchID, String url_api, String respnse, String respnseMessage) {
        try {
            // Each call creates a new RequestQueue, as do the other requests in this class, and
            // stops it once its request finishes.
            RequestQueue queue = Volley.newRequestQueue(this);
            queue.addRequestFinishedListener(finished -> queue.stop());
            JSONObject obj = new JSONObject();
            obj.put("Batchname", batchID);
            obj.put("URL", url_api);
            obj.put("Response", respnse);
            obj.put("ResponseMessage", respnseMessage);
            final String mRequestBody = obj.toString();
            Log.e("IBM_LOG_REQUEST", mRequestBody);
            Log.i("IBM_LOG_URL", ConstantUrl.CheckLockdownStatus);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantUrl.CheckLockdownStatus, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Closing the dialog here repeats the close already done by lockDownCheck's
                    // callbacks, which run before this log request.
                    MyProgressDialog.hideDialog();
                    try {
                        new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }
            };
            queue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
