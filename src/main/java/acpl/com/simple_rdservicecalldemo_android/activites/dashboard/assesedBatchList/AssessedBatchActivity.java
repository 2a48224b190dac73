/*
 * Lists the assessor's assessed batches. A Volley GET, keyed by the session's IBM user name and
 * assessor id, fills a shared list that an AssessedBatchAdapter shows in a RecyclerView, and
 * pull-to-refresh repeats the same request. A row's submit button calls back into showDialog,
 * whose confirm button opens AadhaarConfirmationActivity with that batch id. pushAttendanceOnSIP
 * posts a batch id to a separate endpoint with OkHttp and shows the server's Message in a dialog.
 * The options menu offers logout, FAQ, help and dashboard entries.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Interface.SendDataSubmitBatch;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Room.MyDatabase;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.AadhaarConfirmationActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessedBatchActivity extends AppCompatActivity {
    StringRequest stringRequest;
    private RecyclerView recyclerView;
    /**
     * Created once in getFieldID and reused across refreshes; each adapter built during parsing
     * wraps this same list object.
     */
    private List<AssessedBatchModel> assessedBatchList;
    private RecyclerView.Adapter adapter;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SessionManager sessionManager;
    Toolbar toolbar;
    /**
     * Overwritten for every parsed row, so after a load it holds the last row's
     * SmartCenterBatchId; the dialog path uses the id passed with each click instead.
     */
    String smartCenterBatchId;
    public static String IsManualAllowedValue;
    Session session;
    ImageView imgNoData;
    Common common;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessed_batch);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Add the following lines to create custom back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        session = new Session(AssessedBatchActivity.this);
        sessionManager = new SessionManager(AssessedBatchActivity.this);
        common = new Common();
        // getFieldID must run after session is created, because the first request reads the user
        // name and assessor id from it.
        getFieldID();
        common.batteryPercentageCheck(AssessedBatchActivity.this, 20);
    }

    public void getFieldID() {
        recyclerView = findViewById(R.id.rvAssessedBatchList);
        imgNoData = findViewById(R.id.imgNoData);
        // A fixed size lets RecyclerView skip measuring itself again when its items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout = findViewById(R.id.swipeAssesedBatchList);
        assessedBatchList = new ArrayList<>();
        // The first load starts here, before the refresh listener is attached; later loads come
        // only from swipe-to-refresh.
        AssessedBatchDataAPI();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AssessedBatchDataAPI();
            }
        });
        // Runs every time this screen is created; any exception from the DAO is printed so that
        // the screen still opens.
        try {
            MyDatabase.getInstance(AssessedBatchActivity.this).dao().deleteAllUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void AssessedBatchDataAPI() {
        MyProgressDialog.showDialog(AssessedBatchActivity.this);
        // Each call makes a new queue; the finished listener stops it once its single request is
        // done, so the queue's worker threads do not outlive that request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        // The URL is the base path followed by two segments; for example, user name "u1" and
        // assessor id "7" give GET_ASSESSED_BATCH_LIST/u1/7.
        stringRequest = new StringRequest(com.android.volley.Request.Method.GET, ConstantUrl.GET_ASSESSED_BATCH_LIST + "/" + session.getIBMUserName() + "/" + session.getAssessorUserId(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before parsing, so the dialog and the refresh indicator close even when
                // the body is empty or not valid JSON.
                MyProgressDialog.hideDialog();
                mSwipeRefreshLayout.setRefreshing(false);
                try {
                    Log.e("ASSESSED_BATCH_RESPONSE", response);
                    Log.e("ASSESSED_BATCH_URL", ConstantUrl.GET_ASSESSED_BATCH_LIST + "/" + session.getIBMUserName() + "/" + session.getAssessorUserId());
                    // Only a non-empty body is parsed; the recycler and the no-data image swap
                    // visibility on this check alone, not on how many rows parse.
                    if (!response.isEmpty() && response != null) {
                        imgNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        assessedBatchList.clear();
                        // A body that is not a JSON array throws JSONException here, after the
                        // list has already been cleared.
                        JSONArray array = new JSONArray(response);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Every key is read with getInt or getString, which throw when a key
                            // is missing or cannot be converted, so one bad row ends the loop;
                            // rows added before it stay in the list.
                            AssessedBatchModel assessedBatchModel = new AssessedBatchModel(
                                    jsonObject.getInt("AssessmentId"),
                                    jsonObject.getString("SmartCenterBatchId"),
                                    jsonObject.getString("BatchName"),
                                    jsonObject.getString("PrefAssessmentDate"),
                                    jsonObject.getString("PrefAssessmentEndDate"),
                                    jsonObject.getString("AssessorUsername"),
                                    jsonObject.getString("AssessmentDuration"),
                                    jsonObject.getString("SchemeName"),
                                    jsonObject.getInt("centerId"),
                                    jsonObject.getString("TPName"),
                                    jsonObject.getString("TCName"),
                                    jsonObject.getString("AssessedRequestStatus"),
                                    jsonObject.getString("QPCode")
                            );
                            smartCenterBatchId = jsonObject.getString("SmartCenterBatchId");
                            assessedBatchList.add(assessedBatchModel);
                            // The callback sends a submit click on any row to showDialog with that
                            // row's batch id; the adapter is rebuilt and set on each pass, always
                            // over the same list.
                            adapter = new AssessedBatchAdapter(assessedBatchList, AssessedBatchActivity.this.getApplicationContext(), new SendDataSubmitBatch() {
                                public void showDialogConfirmation(String smartCenterBatchId) {
                                    showDialog(AssessedBatchActivity.this, smartCenterBatchId);
                                }
                            });
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        // An empty body only swaps the list for the no-data image; the list is not
                        // cleared in this branch.
                        imgNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    MyProgressDialog.hideDialog();
                    e.printStackTrace();
                }
                // The list is cleared before parsing, so an adapter set by an earlier load is told
                // of it also when no row was added: an empty array, or a body that is not JSON.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, error -> {
            // Network failures, timeouts after retries and non-2xx statuses arrive here; the
            // dialog and the refresh spinner are cleared before the toast.
            MyProgressDialog.hideDialog();
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(AssessedBatchActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            Log.e("ASSESMENT_ERROR", "" + error);
        });
        // Each attempt waits up to 10,000 ms, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    public void pushAttendanceOnSIP(String smartCenterBatchId) {
        MyProgressDialog.showDialog(AssessedBatchActivity.this);
        try {
            // A multipart form with a single field, SmartCenterBatchId, is the whole request body.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("SmartCenterBatchId", smartCenterBatchId)
                    .build();

            Request request = new Request.Builder()
                    .url(ConstantUrl.PUSH_ATTENDANCE_ON_SIP)
                    .post(requestBody)
                    .build();
            // Each call builds a new client with a 1000-second connect timeout and 500-second read
            // and write timeouts.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(1000, TimeUnit.SECONDS).readTimeout(500, TimeUnit.SECONDS).writeTimeout(500, TimeUnit.SECONDS).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                // Connection and I/O failures land here; the dialog is hidden and the exception's
                // message is shown as a toast.
                @Override
                public void onFailure(Call call, final IOException e) {
                    // Handle request failure
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(AssessedBatchActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                    // The body is read here, on OkHttp's background thread, and string() closes
                    // it. Dialogs and toasts must be touched on the main thread, hence
                    // runOnUiThread in both callbacks.
                    final String receivedBody = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Log.e("RESPONSE_CLASSROOM", "" + response.toString());
                                Log.d("REQUEST_BODY", receivedBody);
                                JSONObject responses = new JSONObject(receivedBody);
                                // The batch counts as submitted only when Message equals "Success"
                                // exactly; any other value is shown to the user as it is, and a
                                // missing Message key throws into the catch below.
                                if (responses.getString("Message").equals("Success")) {
                                    Log.e("GET_RES", "" + responses.getString("Message"));
                                    MyProgressDialog.hideDialog();
                                    common.showDialog("Your batch is successfully submitted", "Assessor APP", AssessedBatchActivity.this, "HIDE");
                                } else {
                                    MyProgressDialog.hideDialog();
                                    common.showDialog("" + responses.getString("Message"), "Assessor APP", AssessedBatchActivity.this, "HIDE");
                                }
                            } catch (Exception e) {
                                // Reached when the body is not a JSON object or has no Message;
                                // the dialog is hidden and the parse error is shown as a toast.
                                MyProgressDialog.hideDialog();
                                Toast.makeText(AssessedBatchActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Only exceptions raised while building the body, request or client land here, because
            // the call itself runs asynchronously.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Logout starts LoginActivity, sets the first-time-login flag to "LOG_OUT" and then clears
        // the session through SessionManager.
        if (id == R.id.navigation_home) {
            Intent intent = new Intent(AssessedBatchActivity.this, LoginActivity.class);
            startActivity(intent);
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        } else if (id == R.id.faq) {
            startActivity(new Intent(AssessedBatchActivity.this, FAQActivity.class));
            return true;
        } else if (id == R.id.help) {
            common.helpDialog(this);
            return true;
        } else if (id == R.id.dash) {
            common.dashboardDialog(this);
            return true;
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the confirmation for one batch; the adapter's submit button reaches it through the
     * SendDataSubmitBatch callback set during parsing.
     */
    public void showDialog(Activity context, String smartCenterBatchId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.dailog_batch_confirmation, null, false);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        alertDialogBuilder.setView(view);
        // The dialog is not cancelable, so a back press or an outside tap leaves it open; only the
        // two buttons close it.
        alertDialogBuilder.setCancelable(false);
        AlertDialog dialog = alertDialogBuilder.create();
        // The window is set up before show(); the transparent background lets the custom layout's
        // own shape show instead of the default dialog frame.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm passes the clicked row's batch id under the "SMART_CENTER_ID" extra,
                // then dismisses the dialog.
                Intent intent = new Intent(AssessedBatchActivity.this, AadhaarConfirmationActivity.class);
                intent.putExtra("SMART_CENTER_ID", smartCenterBatchId);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
