/*
 * Shows one overdue batch, loads any remarks already stored for it, and lets the user post remarks
 * together with the device location. onCreate sets up the toolbar, then getFieldID binds views,
 * fills them from Intent extras and creates the Session, SessionManager, EasyWayLocation and
 * Common helpers. getFieldID also shows a notice dialog and calls getRemarksData. A tap on the
 * save button runs saveOverdue only when the network is available. Both requests identify the
 * batch by the Session's schedule-batch record id and assessor user id, which the list adapter
 * writes before opening this screen. When the load returns non-empty remarks, the field and the
 * save button are disabled, which blocks a second save from this screen.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Listener so EasyWayLocation can report to it. All three callbacks are empty, and
 * coordinates are read from easyWayLocation only when saving.
 */
public class OverDueDataActivity extends AppCompatActivity implements View.OnClickListener, Listener {

    TextView tvBatchName, tvAssDate, tvTcname, tvTcState, tvTcDistrict, tvNumCand, tvAddress, tvscheme, tvTpname, tvSaveOverdue, tvTcID;
    Button buttonStart, buttonEnd, btnSaveOverDue;
    Toolbar toolbar;
    Session session;
    SessionManager sessionManager;
    Common common;
    EasyWayLocation easyWayLocation;
    EditText etUserRemarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overdue_data);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must run before the next line: getFieldID assigns btnSaveOverDue, so without it the
        // click listener would be set on null.
        getFieldID();
        btnSaveOverDue.setOnClickListener(this);
    }

    /**
     * Besides looking up views, this fills them from the Intent, creates the helper objects, shows
     * the overdue notice, starts the remarks load and runs the battery check. The order matters:
     * session is assigned before getRemarksData builds its URL from it.
     */
    private void getFieldID() {
        tvBatchName = findViewById(R.id.batch_name);
        tvAssDate = findViewById(R.id.ass_date);
        tvTpname = findViewById(R.id.tp_name);
        tvTcname = findViewById(R.id.tc_name);
        tvTcState = findViewById(R.id.tc_state);
        tvTcDistrict = findViewById(R.id.tc_district);
        tvNumCand = findViewById(R.id.no_cnadidate);
        tvAddress = findViewById(R.id.tc_address);
        tvscheme = findViewById(R.id.scheme);
        btnSaveOverDue = findViewById(R.id.btnSaveOverDue);
        etUserRemarks = findViewById(R.id.ueser_remarks);
        buttonStart = findViewById(R.id.start_ass);

        session = new Session(this);
        // Prefixing "" means a missing extra is shown as the text "null", not as an empty field.
        tvBatchName.setText("" + getIntent().getStringExtra("BATCH_NAME"));
        tvAssDate.setText("" + getIntent().getStringExtra("ASS_DATE"));
        tvNumCand.setText("" + getIntent().getStringExtra("NO_CANDIDATE"));
        tvTcname.setText("" + getIntent().getStringExtra("TC_NAME"));
        tvTcState.setText("" + getIntent().getStringExtra("State"));
        tvTcDistrict.setText("" + getIntent().getStringExtra("District"));
        tvAddress.setText("" + getIntent().getStringExtra("Address"));
        tvscheme.setText("" + getIntent().getStringExtra("SCHEME"));

        session = new Session(this);
        // get saved session in this object
        sessionManager = new SessionManager(this);
        // Registers this activity as the location listener. The latitude and longitude it holds
        // are read later, in saveOverdue, at the moment the user taps save.
        easyWayLocation = new EasyWayLocation(this);
        easyWayLocation.setListener(this);
        common = new Common();

        common.showDialog("Please contact your Assessment Agency to re-schedule Assessment.", "Overdue Assessment Details", this, "HIDE");
        // Starts the asynchronous remarks load. The result may arrive after the user has already
        // typed or tapped save.
        getRemarksData();
        common.batteryPercentageCheck(this, 20);

    }

    @Override
    public void onClick(View view) {
        // Only the save button is routed here. Other view ids fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.btnSaveOverDue:
                if (common.isNetworkAvailable(this)) {
                    // insert remarks in server
                    saveOverdue();
                } else {
                    Common.internetConnectionCheck(this);
                }
                break;
        }
    }

    /**
     * Shows the progress dialog, then POSTs a JSON body with AssessmentId, UserId, Latitude,
     * Longitude, Remarks and a fixed Steps value of "start" to InsertOverdueRemarks. The response
     * listener hides the dialog and checks the "message" field: "success" shows a toast and closes
     * the screen, and any other value is shown as a toast. A network error hides the dialog and
     * shows the error text.
     */
    private void saveOverdue() {
        MyProgressDialog.showDialog(this);
        //--------Creating object of RequestQueue
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Each call creates its own queue and stops it as soon as its one request finishes, so
            // no queue outlives the save.
            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
            //---------Creating json object to send in post method
            JSONObject mRequestBodyObject = new JSONObject();
            mRequestBodyObject.put("AssessmentId", session.getScheduleBatchRecordID() + "");
            mRequestBodyObject.put("UserId", session.getAssessorUserId() + "");
            // Coordinates are whatever EasyWayLocation holds at tap time, converted to strings.
            mRequestBodyObject.put("Latitude", easyWayLocation.getLatitude() + "");
            mRequestBodyObject.put("Longitude", easyWayLocation.getLongitude() + "");
            mRequestBodyObject.put("Remarks", etUserRemarks.getText().toString() + "");
            mRequestBodyObject.put("Steps", "start");
            final String mRequestBody = mRequestBodyObject.toString();
            Log.e("mRequestBody", mRequestBody);
            //---------Creating string request
            StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantUrl.InsertOverdueRemarks, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.i("LOG_VOLLEY", response);
                    MyProgressDialog.hideDialog();
                    try {
                        //---------Converting response into json object
                        JSONObject object = new JSONObject(response);
                        // getString throws JSONException if "message" is absent. The catch below
                        // then runs, so no toast appears and the screen stays open.
                        if (object.getString("message").equals("success")) {
                            Toast.makeText(OverDueDataActivity.this, "Data Save Successful", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(OverDueDataActivity.this, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        MyProgressDialog.hideDialog();
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                    MyProgressDialog.hideDialog();
                    Toast.makeText(OverDueDataActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // The declared charset matches the UTF-8 bytes produced in getBody, so remarks
                    // with non-ASCII characters are sent as typed.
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
            requestQueue.add(stringRequest);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Sends a GET to GetOverdueRemarks with the user id and record id as path segments; for
     * example, user "42" and record "17" give ".../42/17". Only the first element of the returned
     * JSON array is read. An empty array makes getJSONObject(0) throw JSONException, which is
     * caught, and the remarks field stays editable.
     */
    private void getRemarksData() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest getRemarksRequest = new StringRequest(Request.Method.GET, ConstantUrl.GetOverdueRemarks + "/" + session.getAssessorUserId() + "/" + session.getScheduleBatchRecordID(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            //--------------Parsing response
                            JSONArray jsonArrayResponse = new JSONArray(response.toString());
                            JSONObject getDetailsObj = jsonArrayResponse.getJSONObject(0);
                            // Remarks that were never saved may come as JSON null; the field stays blank.
                            etUserRemarks.setText(getDetailsObj.isNull("Remarks") ? "" : getDetailsObj.getString("Remarks"));
                            // Non-empty stored remarks lock both the field and the save button. A
                            // blank or null value leaves them usable, so remarks can still be
                            // entered and saved.
                            if (!etUserRemarks.getText().toString().equalsIgnoreCase("")) {
                                etUserRemarks.setEnabled(false);
                                etUserRemarks.setBackgroundResource(R.drawable.notification_background);
                                btnSaveOverDue.setEnabled(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(OverDueDataActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // A new request queue is created for each call and stopped once its request finishes.
        RequestQueue rQueue = Volley.newRequestQueue(this);
        rQueue.addRequestFinishedListener(finished -> rQueue.stop());
        rQueue.add(getRemarksRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    /**
     * The home item logs out: it opens LoginActivity, marks the session as "LOG_OUT" and calls
     * logoutUser. This screen itself is not finished here. FAQ, help and dashboard each open their
     * own screen or dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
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
        if (id == R.id.dash) {
            common.dashboardDialog(OverDueDataActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void locationOn() {

    }

    @Override
    public void onPositionChanged() {

    }

    @Override
    public void locationCancelled() {

    }
}
