/*
 * Lets an assessor ask for a new assessment date for one batch, which arrives with other details
 * as intent extras. On start it loads the batch's existing RR id rows into a list. Picking a start
 * date fills the end date by adding the AssessmentDuration extra. Submit posts a multipart form;
 * on Result "200" the list is fetched again and its last entry's RRId, dates, remarks and batch id
 * are posted as JSON to the SIP endpoint. A SIP success refreshes the list and posts a log line,
 * and any other SIP reply is reported back through a status update. The fields rrIdOld, startDate,
 * endDate, remarks and smartCenterBatchId carry values from a list fetch to the SIP call.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityRescheduleRequestBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the extras QPCode, SmartCenterBatchId, AssessmentDuration, AssessmentId, BatchName,
 * AssessorUsername and PrefAssessmentDate. Each network step starts only from the callback of the
 * step before it, so the order of requests is set by the responses.
 */
public class RescheduleRequestActivity extends AppCompatActivity {

    ActivityRescheduleRequestBinding binding;
    /**
     * Set in onDateSet to the picked day, month and year without zero padding, unlike the text
     * shown in the start date field.
     */
    public static String date1;
    Session session;
    SessionManager sessionManager;
    StringRequest stringRequest;
    Common common;
    /**
     * Both dates are written only by the start field's afterTextChanged, and the submit handler
     * compares them.
     */
    public java.util.Date oldStartDate;
    public java.util.Date newStartDate;
    /**
     * Each list fetch overwrites these for every array element, so after the loop they hold the
     * values of the last element. An empty array leaves the previous values in place.
     */
    String startDate, endDate, remarks, smartCenterBatchId;
    private RecyclerView.Adapter adapter;
    /**
     * Backs the recycler adapter. Both list fetches clear it before reading a response.
     */
    private List<RRIDListModel> rRidList;
    /**
     * rrIdSip is set only by getRRIDListData, while rrIdOld is set by both fetches and is the id
     * later sent in a rejected status update.
     */
    private int rrIdOld, rrIdSip;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRescheduleRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if the theme supplies no action bar, so the screen would fail to
        // open rather than run without the back arrow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        session = new Session(this);
        sessionManager = new SessionManager(this);
        common = new Common();
        // The SIP request later sends session.getCsrfToken() as a header, and this call comes
        // first in the screen's life.
        GenerateTokenUtils.generateCsrfToken(this, true);
        try {
            getFieldID();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.e("GET_QP_CODE", "" + getIntent().getStringExtra("QPCode"));
        // The batch id from the extras is stored in the session, so later reads of getBatchSmartID
        // see this screen's batch.
        session.setBatchSmartID(getIntent().getStringExtra("SmartCenterBatchId"));
        Log.e("GET_BATCH_ID", session.getBatchSmartID());
        common.batteryPercentageCheck(this, 20);
    }

    private void getFieldID() throws ParseException {

        // The list must exist before the fetch starts, because the response listener clears it and
        // adds to it.
        rRidList = new ArrayList<>();
        getRRIDListData(this);
        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        // Cloning keeps mCalendar at today for the picker's initial year, month and day. The copy
        // moves one day ahead to act as the lowest date the user can pick.
        Calendar tomorrow = (Calendar) mCalendar.clone(); /* Setting tomorrow's date in Calendar */
        tomorrow.add(Calendar.DATE, 1);

        binding.etAssessmentStartDate.setOnClickListener(view -> {

            DatePickerDialog dpd = new DatePickerDialog(RescheduleRequestActivity.this, R.style.DialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int month, int day) {


                            // Calendar months are zero-based, hence month + 1. For example, day 7
                            // with month index 0 gives "07-01-", then the year and a trailing
                            // space. DateFormat.parse(String) stops at the end of the pattern, so
                            // getCalculatedDate still reads this text.
                            String datePickerDate = String.format("%02d-%02d-%d ", day, month + 1, year);
                            binding.etAssessmentStartDate.setText(datePickerDate);
                            date1 = day + "-" + (month + 1) + "-" + year;
                        }
                    }, mYear, mMonth, mDay);

            // Setting the minimum to tomorrow's time in milliseconds blocks today and every
            // earlier day in the picker.
            dpd.getDatePicker().setMinDate(tomorrow.getTimeInMillis());

            dpd.show();
        });

        binding.etAssessmentStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    if (editable.length() > 0) {
                        // The end date is the start text plus AssessmentDuration days, in the same
                        // dd-MM-yyyy form. A duration of 3 moves the day of year forward by 3 and
                        // rolls into the next month or year as Calendar does. A missing or
                        // non-numeric extra makes parseInt throw, and the catch leaves the end
                        // field unchanged.
                        binding.etAssessmentEndDate.setText(getCalculatedDate(binding.etAssessmentStartDate.getText().toString(), "dd-MM-yyyy", Integer.parseInt(getIntent().getStringExtra("AssessmentDuration"))));
                    }


                } catch (Exception ignored) {
                    ignored.getMessage();
                }

                Log.e("OLD_START_DATE", "" + "10/06/2022");
                Log.e("NEW_START_DATE", "" + "11/06/2022");

                // Both dates are parsed from fixed literal strings rather than from the start
                // field, so the comparison below gives the same result on every edit whatever date
                // is picked.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

                try {
                    oldStartDate = dateFormat.parse("10/06/2022");

                    newStartDate = dateFormat.parse("11/06/2022");
                } catch (Exception exception) {
                    Log.e("ERROR", "" + exception.getMessage());
                }

                // When newStartDate is later, nothing happens. Only the other case shows the
                // toast.
                if (newStartDate.after(oldStartDate)) {

                } else {
                    Toast.makeText(RescheduleRequestActivity.this, "You have selected a date which is before the Assessment date, Kindly select an upcoming date.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        Log.e("GET_DATE", "" + getIntent().getStringExtra("PrefAssessmentDate"));
        binding.btnSubmit.setOnClickListener(view -> {
            // Checks run in order: start date, then end date, then reason. Only the first empty
            // field gets a toast, and the request is sent only when all three hold text.
            if (binding.etAssessmentStartDate.getText().toString().isEmpty()) {
                Toast.makeText(RescheduleRequestActivity.this, "Enter Start Date", Toast.LENGTH_SHORT).show();
            } else if (binding.etAssessmentEndDate.getText().toString().isEmpty()) {
                Toast.makeText(RescheduleRequestActivity.this, "Enter End Date", Toast.LENGTH_SHORT).show();
            } else if (binding.etRescheduleReason.getText().toString().isEmpty()) {
                Toast.makeText(RescheduleRequestActivity.this, "Enter reason for reschedule", Toast.LENGTH_SHORT).show();
            } else {
                // Compares the two dates set by the start field's text watcher, not the field text
                // itself.
                if (newStartDate.after(oldStartDate)) {

                    requestAssessmentDateChange();

                } else {
                    Toast.makeText(RescheduleRequestActivity.this, "You have selected a date which is before the Assessment date, Kindly select an upcoming date.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Parses date with the given pattern in the default locale, adds days, and formats the result
     * with the same pattern. An empty date shows a toast, and a parse failure only prints the
     * trace. In both cases the offset is added to the current time instead. SimpleDateFormat is
     * lenient by default, so out-of-range parts roll over rather than fail.
     */
    public String getCalculatedDate(String date, String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        if (!date.isEmpty()) {
            try {
                cal.setTime(s.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Please Enter a date", Toast.LENGTH_SHORT).show();
        }

        // Adding to DAY_OF_YEAR lets Calendar carry into the month and year. For example, adding 3
        // days to the second-to-last day of a year lands on the second day of the next year.
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Sends the reschedule request as a multipart form. The fields come from the intent extras,
     * the three text fields and the session's assessor user id, and the start text goes out as
     * typed, trailing space included. The progress dialog shown here is hidden on every outcome
     * below, and an exception while building the request is caught at the end of the method.
     */
    public void requestAssessmentDateChange() {
        MyProgressDialog.showDialog(this);

        try {

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("AssessmentId", getIntent().getStringExtra("AssessmentId"))
                    .addFormDataPart("SmartCenterBatchId", getIntent().getStringExtra("SmartCenterBatchId"))
                    .addFormDataPart("BatchName", getIntent().getStringExtra("BatchName"))
                    .addFormDataPart("NewPrefAssessmentDate", binding.etAssessmentStartDate.getText().toString())
                    .addFormDataPart("NewPrefAssessmentEndDate", binding.etAssessmentEndDate.getText().toString())
                    .addFormDataPart("Remarks", binding.etRescheduleReason.getText().toString())
                    .addFormDataPart("AssessorId", session.getAssessorUserId())
                    .addFormDataPart("AssessorUsername", getIntent().getStringExtra("AssessorUsername"))
                    .build();


            Request request = new Request.Builder()
                    .url(ConstantUrl.REQUEST_ASSESSMENT_DATE_CHANGE)
                    .post(requestBody)
                    .build();
            Log.e("API_REQUEST", "" + requestBody);

            // A new client is built for each call. Timeouts are in seconds: up to 1000 to connect
            // and 500 each to read and write.
            OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(1000, TimeUnit.SECONDS).readTimeout(500, TimeUnit.SECONDS).writeTimeout(500, TimeUnit.SECONDS)
                    .build();

            // OkHttp runs these callbacks on a background thread, so the dialog and toast work is
            // posted through runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(RescheduleRequestActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body is read here, off the UI thread, and string() closes it.
                    final String responseBodyString = response.body().string();
                    // For UI Thread work
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {


                                Log.e("RESPONSE_CLASSROOM", "" + response.toString());

                                Log.d("REQUEST_BODY", responseBodyString);

                                JSONObject jsonObject = new JSONObject(responseBodyString);
                                // "Message" is read before "Result" is checked, so a reply without
                                // "Message" goes to the catch even when it carries Result 200.
                                Log.e("GET_RES", "" + jsonObject.getString("Message"));
                                MyProgressDialog.hideDialog();
                                // Only the first branch continues the chain. A reply without
                                // "status" takes the last else, and one that is not JSON or lacks
                                // "Message" or "Result" ends in the catch below, which tells the
                                // user too.
                                if (jsonObject.getString("Result").equals("200")) {

                                    // The dialog is already hidden here. getRRIDLastValue shows
                                    // none, and requestAssessmentDateChangeSIP shows its own once
                                    // the list arrives.
                                    getRRIDLastValue(RescheduleRequestActivity.this);
                                } else if (jsonObject.getString("Message").equals("Already Active RR Id.")) {
                                    MyProgressDialog.hideDialog();
                                    common.showDialog("Already Active RRID", "Assessor App", RescheduleRequestActivity.this, "HIDE");

                                } else if (jsonObject.optString("status").equals("500")) {
                                    common.showDialog(jsonObject.getString("Message"), "Assessor App", RescheduleRequestActivity.this, "HIDE");
                                } else {
                                    MyProgressDialog.hideDialog();
                                    common.showDialog(jsonObject.getString("Message"), "Assessor App", RescheduleRequestActivity.this, "HIDE");
                                }


                            } catch (Exception e) {
                                MyProgressDialog.hideDialog();
                                common.showDialog("Something Went Wrong. Please Try Again", "Assessor App", RescheduleRequestActivity.this, "HIDE");
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

        } catch (Exception ex) {
            MyProgressDialog.hideDialog();
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the batch's RR id rows with a GET on GET_RR_ID_LIST plus "/" and the batch id, and
     * shows its own ProgressDialog until a reply or an error. Volley delivers both listeners on
     * the main thread, so they update views directly. It runs at start and again after a SIP
     * success, and each run rebuilds the adapter and the shared fields.
     */
    public void getRRIDListData(Activity activity) {

        // Initialize a new RequestQueue instance
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // Each call makes its own queue, and this listener stops it once its one request finishes,
        // so queues do not pile up across calls.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());

        stringRequest = new StringRequest(com.android.volley.Request.Method.GET, ConstantUrl.GET_RR_ID_LIST + "/" + getIntent().getStringExtra("SmartCenterBatchId"), new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {

                    Log.e("RR_ID_LIST_RESPONSE", response);
                    Log.e("RR_ID_LIST_RESPONSE_URL", ConstantUrl.GET_RR_ID_LIST + "/" + getIntent().getStringExtra("SmartCenterBatchId"));

                    // Clearing first keeps a refresh after a SIP success from adding the rows a
                    // second time.
                    rRidList.clear();
                    JSONArray jsonArray = new JSONArray(response.toString());

                    // Loop through the array elements
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Get the current element
                        JSONObject json = jsonArray.getJSONObject(i);
                        // getInt and getString throw JSONException on a missing key. The catch
                        // then stops the loop, and the rows added before the bad element stay in
                        // the list.
                        RRIDListModel rridListModel = new RRIDListModel(
                                json.getInt("Id"),
                                json.getString("AssessmentId"),
                                json.getString("SmartCenterBatchId"),
                                json.getString("OldAssessmentDate"),
                                json.getString("OldAssessmentEndDate"),
                                json.getString("NewAssessmentDate"),
                                json.getString("NewAssessmentEndDate"),
                                json.getInt("RRId"),
                                json.getString("RequestedDate"),
                                json.getString("ApprovedOn"),
                                json.getString("ApprovedStatus"),
                                json.getString("Remarks"),
                                json.getString("AssessorId"),
                                json.getString("AssessorUsername"),
                                json.getString("IsActive"),
                                json.getString("ApprovedRemarks"),
                                json.getString("ApprovedUpdateOn")
                        );

                        rRidList.add(rridListModel);

                        // The adapter and layout manager are recreated for each element. The view
                        // ends up showing every row added so far, even if a later element fails.
                        adapter = new RRIDListAdapter(rRidList, RescheduleRequestActivity.this);

                        binding.rvRRIDList.setLayoutManager(new LinearLayoutManager(RescheduleRequestActivity.this));
                        binding.rvRRIDList.setAdapter(adapter);
                        // After the loop these hold the last element's values. getRRIDLastValue
                        // sets the same fields before the SIP call.
                        rrIdSip = json.getInt("RRId");
                        rrIdOld = json.getInt("RRId");
                        startDate = json.getString("NewAssessmentDate");
                        endDate = json.getString("NewAssessmentEndDate");
                        remarks = json.getString("Remarks");
                        smartCenterBatchId = json.getString("SmartCenterBatchId");

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                if (error.networkResponse != null) {
                    Log.e("GET_ERROR", "" + error.networkResponse.statusCode);
                }
                Log.e("ASSESSMENT_ERROR", "" + error.toString());
                // The dialog says only that something went wrong. The status code, when there is
                // one, goes only to the log.
                common.showDialog("Something Went Wrong. Please Try Again", "Assessor APP", RescheduleRequestActivity.this, "HIDE");

            }
        });

        // Volley's DefaultRetryPolicy takes an initial timeout of 10000 ms, 1 retry and a backoff
        // multiplier of 1. That allows two attempts, and the retry's timeout grows to 20000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                1,
                1f));
        // add StringRequest to queue to execute
        requestQueue.add(stringRequest);

    }


    /**
     * Repeats the list GET after a successful reschedule, so the newest entry, assumed to be last,
     * supplies the RRId and dates for the SIP call. It clears rRidList without adding rows. An
     * empty array still calls requestAssessmentDateChangeSIP, using whatever the fields held from
     * the first load.
     */
    public void getRRIDLastValue(Activity activity) {

        // Initialize a new RequestQueue instance
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());

        stringRequest = new StringRequest(com.android.volley.Request.Method.GET, ConstantUrl.GET_RR_ID_LIST + "/" + getIntent().getStringExtra("SmartCenterBatchId"), new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    Log.e("RR_ID_LAST_VALUE_RESPONSE", response);
                    Log.e("RR_ID_LAST_VALUE_URL", ConstantUrl.GET_RR_ID_LIST + "/" + getIntent().getStringExtra("SmartCenterBatchId"));

                    rRidList.clear();
                    JSONArray jsonArray = new JSONArray(response.toString());

                    // Loop through the array elements
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Get the current element
                        JSONObject json = jsonArray.getJSONObject(i);

                        // Only rrIdOld is updated here, and rrIdSip keeps the value from the last
                        // getRRIDListData run.
                        rrIdOld = json.getInt("RRId");
                        startDate = json.getString("NewAssessmentDate");
                        endDate = json.getString("NewAssessmentEndDate");
                        remarks = json.getString("Remarks");
                        smartCenterBatchId = json.getString("SmartCenterBatchId");

                    }
                    Log.e("GET_LIST", "RR_ID :-" + rrIdOld + "\nSTART_DATE :- " + startDate + "\nEND_DATE :- " + endDate + "\nREMARKS :- " + remarks + "\nBATCH_ID :- " + smartCenterBatchId);
                    requestAssessmentDateChangeSIP(rrIdOld, startDate, endDate, remarks, smartCenterBatchId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No dialog needs hiding here, because the one from requestAssessmentDateChange
                // was hidden before this request started.
                Toast.makeText(RescheduleRequestActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                Log.e("ASSESMENT_ERROR", "" + error.toString());
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                1,
                1f));
        // add StringRequest to queue to execute
        requestQueue.add(stringRequest);

    }

    /**
     * Posts the batch id and a text log as JSON to SAVE_LOG, with no extra headers. A reply only
     * hides the shared progress dialog, and an error is only logged.
     */
    private void saveLogInTxt(final String smartCenterBatchId, final String s) {

        try {
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
            String URL = ConstantUrl.SAVE_LOG;
            Log.e("GET_DATE_CHANGE_SIP_URL", "" + URL);
            JSONObject jsonBatchRequest = new JSONObject();
            jsonBatchRequest.put("SmartCenterBatchId", smartCenterBatchId);
            jsonBatchRequest.put("Log", s);

            final String mRequestBody = jsonBatchRequest.toString();

            StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, URL, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {


                    try {

                        Log.i("GET_RESPONSE", mRequestBody);

                        MyProgressDialog.hideDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());

                }
            }) {
                @Override
                public String getBodyContentType() {
                    // Volley's StringRequest otherwise declares a form-urlencoded body, so this
                    // override is what labels the JSON as JSON.
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {

                        // mRequestBody comes from JSONObject.toString() and so is never null here.
                        // It is encoded as UTF-8.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }



            };
            requestQueue.add(stringRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chosen RR id and dates to the SIP endpoint: the path ends with the batch id and
     * the query carries the QPCode extra. The dates are sent as they came from the list, with a
     * midnight UTC time suffix appended to each. The success message is matched ignoring case. A
     * success refreshes the list, shows follow-up steps and saves a log; any other message
     * triggers updateAssessmentDateChangeStatus.
     */
    private void requestAssessmentDateChangeSIP(final int rrId, final String startDate, final String endDate, final String remarks, final String smartCenterBatchId) {

        try {
            MyProgressDialog.showDialog(this);


            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
            String URL = ConstantUrl.REQUEST_ASSESSMENT_DATE_CHANGE_FOR_SIP + "/" + smartCenterBatchId + "?qpCode=" + getIntent().getStringExtra("QPCode");
            Log.e("GET_DATE_CHANGE_SIP_URL", "" + URL);
            JSONObject jsonBatchRequest = new JSONObject();
            jsonBatchRequest.put("rrId", rrId);
            // The suffix is appended to the text as received, so the server sees the list's date
            // format followed by "T00:00:00.00Z".
            jsonBatchRequest.put("assessmentStartDate", startDate + "T00:00:00.00Z");
            jsonBatchRequest.put("assessmentEndDate", endDate + "T00:00:00.00Z");
            jsonBatchRequest.put("comment", remarks);
            Log.e("GET_DATE_CHANGE_REQUEST", "" + jsonBatchRequest);

            final String mRequestBody = jsonBatchRequest.toString();

            StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, URL, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        JSONObject json = new JSONObject(response.toString());
                        Log.e("GET_SIP_RESPONSE", json.toString());
                        Log.e("GET_RR_ID", String.valueOf(rrIdSip));
                        MyProgressDialog.hideDialog();
                        if (json.getString("message").equalsIgnoreCase("Assessment Date Change Request Submitted")) {
                            Log.e("GET_SIP_RESPONSE", response.toString());
                            // The refresh shows its own ProgressDialog and rebuilds the list, so
                            // the new RR id appears on screen.
                            getRRIDListData(RescheduleRequestActivity.this);
                            common.showDialog("" + json.getString("message") + "\nGreat job on completing one part. Now, please inform your AA to get this date change request (CR) approved by the SSC. Once approved, share the SIDH screenshot showing RR approval with the Assessor Support team, along with the SIDH screenshot showing the new assessment date in the Assessor account.", "Assessor App", RescheduleRequestActivity.this, "HIDE");
                            MyProgressDialog.hideDialog();
                            // The log records the request URL, the JSON body and the server's
                            // message, and is stored against this batch id.
                            saveLogInTxt(smartCenterBatchId, "Request Url :- " + URL + "\nRequest Body :- " + jsonBatchRequest + "\nResponse :-: " + json.getString("message"));

                        } else {
                            common.showDialog("" + json.getString("message"), "Assessor App", RescheduleRequestActivity.this, "HIDE");
                            // The rejection is reported against rrIdOld, with the SIP message
                            // prefixed by "SIP : " as the approval remarks.
                            updateAssessmentDateChangeStatus(rrIdOld, "SIP : " + json.getString("message"));
                        }
                    } catch (Exception e) {
                        MyProgressDialog.hideDialog();
                        common.showDialog("Something Went Wrong. Please Try Again", "Assessor App", RescheduleRequestActivity.this, "HIDE");
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    MyProgressDialog.hideDialog();
                    // Only a 500 reply gets its "message" shown, and both branches show the same
                    // dialog. If the body is not JSON or lacks "message", the exception is
                    // swallowed and no dialog appears.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 500) {
                        String responseBody;
                        try {
                            responseBody = new String(error.networkResponse.data, "utf-8");
                            JSONObject errorResponseJson = new JSONObject(responseBody);
                            Log.e("GET_SIP_ERROR", "" + error.networkResponse.data);
                            if (errorResponseJson.getString("message").equals("not found")) {
                                common.showDialog("" + errorResponseJson.getString("message"), "Assessor App", RescheduleRequestActivity.this, "HIDE");
                            } else {
                                common.showDialog("" + errorResponseJson.getString("message"), "Assessor App", RescheduleRequestActivity.this, "HIDE");
                            }

                            Log.e("GET_ERROR_MSG", "" + errorResponseJson.getString("message"));


                        } catch (Exception ex) {
                            ex.getMessage();
                        }

                    } else {
                        // Without a network response the code part is empty, so the dialog starts
                        // with " :- ". A timeout produces that case.
                        common.showDialog("" + (error.networkResponse != null ? error.networkResponse.statusCode : "") + " :- There is some error coming from SID", "Assessor App", RescheduleRequestActivity.this, "HIDE");
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The Cookie, CSRF token and authorization value are read from the session
                    // each time Volley builds the request, not when the request is created.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Cookie", session.getCookies());
                    headers.put("X-Csrf-Token", session.getCsrfToken() + "");
                    headers.put("Authorization", session.getAuthorizationToken() + "");
                    return headers;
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
            // add StringRequest to queue to execute
            requestQueue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a SIP rejection for rrId, with Approval_Status "3", an empty Approval_DateTime and a
     * bearer token from the session. The reply is only logged; a network failure is shown in a
     * toast.
     */
    private void updateAssessmentDateChangeStatus(final int rrId, final String approval_remarks) throws Exception {
        // The progress dialog shown here is hidden in each callback and in the outer catch.
        MyProgressDialog.showDialog(this);

        try {


            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("RRId", rrId + "")
                    .addFormDataPart("Approval_Status", "3")
                    .addFormDataPart("Approval_Remarks", approval_remarks)
                    .addFormDataPart("Approval_DateTime", "")
                    .build();


            // This call uses a bearer token from a different session value than the Authorization
            // header of the SIP request.
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + session.gethstplTolen())
                    .url(ConstantUrl.UPDATE_ASSESSMENT_DATE_CHANGE_STATUS)
                    .post(requestBody)
                    .build();

            // The timeouts are in seconds: 1000 to connect, 500 to read and 1000 to write.
            OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(1000, TimeUnit.SECONDS).readTimeout(500, TimeUnit.SECONDS).writeTimeout(1000, TimeUnit.SECONDS)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(RescheduleRequestActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    try {
                        response.body();
                        // string() reads and closes the body. The reply is only logged and is not
                        // checked for success.
                        Log.e("GET_RESPONSE_LOG", "" + response.body().string());
                        MyProgressDialog.hideDialog();
                    } catch (Exception e) {
                        MyProgressDialog.hideDialog();
                        e.printStackTrace();
                    }


                }
            });

        } catch (Exception ex) {
            // A failure while building the request hides the dialog and only prints the trace, so
            // the user gets no message.
            MyProgressDialog.hideDialog();
            ex.printStackTrace();
        }
    }

}
