/*
 * Collects an Aadhaar number and a declaration, lets the user pick fingerprint, iris or face
 * capture through an RD service capture intent, and sends the returned PID block with the
 * encrypted number to the bio-auth endpoint. init wires the views, and authenticate validates the
 * input and stores the encrypted number. authenticationDialog then sets deviceType and launches a
 * scanner, and onActivityResult routes each result by request code into newAadharAuth, which posts
 * it and hands the parsed reply to onAadhaarResponse. That method compares the returned RefKey
 * with the session's stored one and records every attempt through insertAssdhaarRef; when the keys
 * agree it calls updateAAdhar, whose success dialog leads to updateDevice and, once closed, to
 * pushAttendanceOnSIP. The MFS100 and MIS100 helpers are created in onStart and released in onStop
 * and onDestroy.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.authentication;

import acpl.com.simple_rdservicecalldemo_android.Common.AES;
import acpl.com.simple_rdservicecalldemo_android.Common.AsteriskPasswordTransformationMethod;
import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.DeviceData.DeviceCommon;
import acpl.com.simple_rdservicecalldemo_android.DeviceData.FaceUtils;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityBiometricAuthenticationBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.AuthenticationDialogBinding;
import acpl.com.simple_rdservicecalldemo_android.model.DeviceInfo;
import acpl.com.simple_rdservicecalldemo_android.model.PidData;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.multidex.MultiDex;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.rentevan.mfs100.MFS100;
import com.rentevan.mfs100.MFS100Event;
import com.rentevan.mis100.MIS100;
import com.rentevan.mis100.MIS100Event;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.w3c.dom.Attr;

/**
 * Implements MFS100Event and MIS100Event so both device helpers report attach, detach and
 * host-check events back to this activity. Its fields carry state between the asynchronous steps:
 * the encrypted number, the chosen capture type, the last PID string and the profile data from the
 * server's reply.
 */
public class AadhaarConfirmationActivity extends AppCompatActivity implements MFS100Event, MIS100Event {
    /**
     * init and authenticate read their views from this binding, so it must be inflated before init
     * runs.
     */
    ActivityBiometricAuthenticationBinding binding;
    /**
     * Holds the model name recorded by showSuccessLog.
     */
    String mantraDeviceAttach = "";
    /**
     * Set from the "name" field of a successful reply in onAadhaarResponse and shown in brackets
     * by showDialogFirstAuth.
     */
    public String tvUserProfileName;
    /**
     * Set from the "Pht" field of a successful reply; showDialogFirstAuth Base64-decodes it and
     * hands the bytes to Glide.
     */
    public String userImageString;
    /**
     * Last PID XML sent for the code 2 and code 10 results; onAadhaarResponse passes it to
     * aadharErrorResponse when authentication fails.
     */
    String getPID = "";
    String errorInfo;
    String errorCode;
    String currentDate;
    /**
     * Set by authenticate before the capture choices appear; newAadharAuth calls trim() on it, so
     * it must already hold a value when a capture result arrives.
     */
    String encryptAadhar;
    /**
     * Created empty in initCapture and passed as it stands to the DeviceCommon PID-option builders
     * for fingerprint and iris.
     */
    private ArrayList<String> positions;
    /**
     * One of "BIO", "IRIS" or "FACE", set by the capture dialog just before launching;
     * newAadharAuth turns it into FType 1, 2 or 3.
     */
    private String deviceType ="";

    /**
     * Filled by deserializing the PID XML for the code 10 and code 1002 results.
     */
    PidData pidData = null;
    /**
     * Simple XML Persister created in initCapture; it reads PidData and DeviceInfo from the XML
     * returned by the RD service.
     */
    private Serializer serializer = null;

    Common common;
    Session session;
    SessionManager sessionManager;

    Context mContext = this;
    /**
     * mfs100 and mis100 are created together in onStart, uninitialised in onStop and disposed in
     * onDestroy.
     */
    MFS100 mfs100 = null;
    MIS100 mis100 = null;
    /**
     * Request code for face capture; the fingerprint results use 2 and 10 and the iris result uses
     * 1002, all routed in onActivityResult.
     */
    private final int CAPTURE_REQ_CODE = 123;

    String aadhaarNumber = "";

    Attr attr;

    /**
     * rdsId parsed from the DEVICE_INFO extra of a request-code-1 result.
     */
    public String connectedDevice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout work lives in initScreen, so onCreate stays the same when initScreen is
        // overridden.
        initScreen();
    }

    // The screen's layout and views. FirstTimeAuthentication, CandidateAuthentication and
    // EndAadhaarAuthentication put their own layouts here and share the rest of this class.
    void initScreen() {
        binding = ActivityBiometricAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar must be the support action bar before init runs, because initCapture calls
        // getSupportActionBar() through requireNonNull and would throw a NullPointerException
        // otherwise.
        setSupportActionBar(binding.toolbar);
        init();
    }

    // What every authentication screen needs: the back arrow, the session, the capture helpers and
    // the keys AES.encrypt uses.
    void initCapture(Toolbar toolbar) {
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // positions and serializer are created here, so capture and result handling depend on
        // initCapture having run first.
        positions = new ArrayList<String>();
        serializer = new Persister();
        CommonFunctions.batteryPercentageCheck(this, 20);
        MultiDex.install(this);

        session = new Session(this);
        sessionManager = new SessionManager(this);
        common = new Common();
        GenerateTokenUtils.getApiConfigDetails(this);
        AES.getDataAES("HASH_STATIC_KEY");
    }

    /**
     * Sets up the masked Aadhaar field, the two consent-audio buttons, the show/hide toggle and
     * the authenticate button.
     */
    public void init() {
        initCapture(binding.toolbar);
        // The number starts masked; each change of transformation resets the cursor, so
        // setSelection moves it back to the end of the text.
        binding.etAadharNo.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        binding.etAadharNo.setSelection(binding.etAadharNo.length());

        binding.etAadharNo.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The keyboard is hidden only when the text reaches exactly 12 characters, which
                // is the length authenticate requires at minimum.
                if (s.toString().length() == 12) {
                    CommonFunctions.hideKeyboard(AadhaarConfirmationActivity.this);
                }
            }
        });
        binding.btnSoundEnglishFirstAuth.setOnClickListener(view -> {
            CommonFunctions.showDialogSound(this, R.string.agree_english, binding.checkBoxAreYouSure.getText().toString());
        });
        binding.btnSoundHindiFirstAuth.setOnClickListener(view -> {
            CommonFunctions.showDialogSound(this, R.string.agree_hindi, binding.tvAreYouSureTextHindi.getText().toString());
        });
        // The two toggle buttons swap visibility each time, so only one is shown; a null
        // transformation shows the digits in plain text.
        binding.btnPasswordVisible.setOnClickListener(view -> {
            binding.btnPasswordVisible.setVisibility(View.GONE);
            binding.btnPasswordGone.setVisibility(View.VISIBLE);
            binding.etAadharNo.setTransformationMethod(null);
            binding.etAadharNo.setSelection(binding.etAadharNo.length());
        });
        binding.btnPasswordGone.setOnClickListener(view -> {
            binding.btnPasswordGone.setVisibility(View.GONE);
            binding.btnPasswordVisible.setVisibility(View.VISIBLE);
            binding.etAadharNo.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            binding.etAadharNo.setSelection(binding.etAadharNo.length());
        });
        // The views are passed in rather than read from the binding, so authenticate works on
        // whichever field and checkbox the caller supplies.
        binding.btnAuthenticate.setOnClickListener(view -> authenticate(binding.etAadharNo, binding.checkBoxAreYouSure));
    }

    // Checks the Aadhaar number and the declaration, then offers the capture methods.
    void authenticate(EditText etAadharNo, CheckBox checkBoxAreYouSure) {
        // Checks run in order: an empty field, then fewer than 12 characters, then the declaration
        // checkbox; for "12345" the second toast appears. Only the length is tested, so 12 or more
        // characters of any kind pass.
        if (etAadharNo.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter Aadhaar number", Toast.LENGTH_SHORT).show();
        } else {
            if (etAadharNo.getText().toString().length() < 12) {
                Toast.makeText(this, "Please enter Valid Aadhaar number", Toast.LENGTH_SHORT).show();
            } else {
                if (!checkBoxAreYouSure.isChecked()) {
                    common.showDialog("Please accept declaration.", "Assessor App", this, "HIDE");
                } else {
                    // The number is encrypted before the capture dialog opens, because
                    // newAadharAuth reads encryptAadhar when a capture result comes back.
                    encryptAadhar = AES.encrypt(this, etAadharNo.getText().toString());
                    authenticationDialog();
                }
            }
        }
    }


    private void updateAAdhar(final String refrenceID) {
        // Each call builds its own Volley queue, and the finished-listener stops it once this
        // single request completes.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("UserID", session.getAssessorUserId());
            jsonBody.put("refKey", refrenceID);
            Log.e("Response", jsonBody.toString());
            JsonObjectRequest objectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, ConstantUrl.UpdateUserAadhaarReference, jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("onResponse", response.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // Only message "1" shows the success dialog and goes on to updateDevice;
                        // any other message, or a reply without "message", just hides the progress
                        // dialog.
                        if (jsonObject.getString("message").equals("1")){
                            showDialogFirstAuth("Authentication Successful", AadhaarConfirmationActivity.this, "HIDE");
                            updateDevice();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressDialog.hideDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("onErrorResponse", error.toString());
                    MyProgressDialog.hideDialog();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            // 20000 ms timeout, one retry and a backoff multiplier of 1.0, the same policy the
            // other Volley calls in this class use.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
            requestQueue.add(objectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the assessor's user ID with the current device ID and, once a reply arrives, stores
     * that device ID in the session.
     */
    private void updateDevice() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("UserID", session.getAssessorUserId());
            jsonBody.put("DeviceId", CommonFunctions.getDeviceId());
            Log.e("Update_device_Req", jsonBody.toString());
            JsonObjectRequest objectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, ConstantUrl.UpdateUserDeviceID, jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("Update_device_Req", response.toString());
                    Log.e("Update_URL", ConstantUrl.UpdateUserDeviceID);
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // The device ID is saved whatever the reply says; only a reply that fails
                        // to parse skips the save.
                        session.setDeviceID(CommonFunctions.getDeviceId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressDialog.hideDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("onErrorResponse", error.toString());
                    MyProgressDialog.hideDialog();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
            requestQueue.add(objectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (SecurityException s) {
            s.printStackTrace();
        }
    }


    ///AUTHENTICATION RESPONSE//////

    private void insertAssdhaarRef(String refrenceID, String success, String errorCode, String errorMsg) {
        // Records every authentication attempt for the assessor with the reference key, a success
        // flag, the server's error code and message, and fixed consent values. onAadhaarResponse
        // passes IsSuccess "1" only on the first-time path and "0" everywhere else.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("UserId", session.getAssessorUserId());
            jsonBody.put("AdharRefKey", refrenceID);
            jsonBody.put("IsSuccess", success);
            jsonBody.put("LoginType", "Assessor");
            jsonBody.put("isconsent", "Yes");
            jsonBody.put("agree", "Yes");
            jsonBody.put("errorcode", errorCode);
            jsonBody.put("errormsg", errorMsg);
            Log.e("INSERT_AADHAR_VALUE", jsonBody.toString());
            JsonObjectRequest objectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, ConstantUrl.InsertAdharRefkeyDetails, jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("INSERT_AADHARRe_VALUE", response.toString());
                    Log.e("INSERT_AADHARRURL_VALUE", ConstantUrl.InsertAdharRefkeyDetails);
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // The reply's message is only read, so a reply without it ends in the
                        // logged JSONException; either way the progress dialog is hidden.
                        jsonObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressDialog.hideDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("onErrorResponse", error.toString());
                    MyProgressDialog.hideDialog();
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
            requestQueue.add(objectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a plain message in the shared dialog_select_payment layout; closing it only cancels
     * the dialog, so the user stays on this screen and can try again.
     */
    public void firstTimeAuthDialog(String message, final Activity context) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_select_payment, null, false);
        TextView tv_cancel = convertView.findViewById(R.id.tv_cancel);
        TextView tv_message = convertView.findViewById(R.id.text_message);
        tv_message.setText("" + message);
        builderSingle.setView(convertView);
        // Not cancelable, so the dialog closes only through its own close text.
        builderSingle.setCancelable(false);

        final AlertDialog dialog = builderSingle.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        // Checking mfs100 alone also covers mis100, since both are created together here before
        // super.onStart.
        if (mfs100 == null)
        {
            mfs100 = new MFS100(this);
            mfs100.SetApplicationContext(this);
            mis100 = new MIS100(this);
            mis100.SetApplicationContext(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Errors from UnInit are caught so super.onStop always runs; the fields stay non-null, so
        // a later onStart reuses these same objects.
        try {
            if(mis100 != null){
                mis100.UnInit();
            }

            if (mfs100 != null)
            {
                mfs100.UnInit();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dispose frees both helpers; this is the last point at which the activity touches them.
        if (mis100 != null) {
            mis100.Dispose();
        }

        if (mfs100 != null)
        {
            mfs100.Dispose();
        }
        super.onDestroy();
    }

    @Override
    public void OnDeviceAttached(int vid, int pid, boolean hasPermission) {
        // Without USB permission the attach event is ignored after a toast.
        if (!hasPermission) {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only these two vendor IDs are handled; product ID 34323 triggers LoadFirmware, 4101
        // triggers Init, and any other product ID starts a thread with an empty body.
        if (vid == 1204 || vid == 11279) {
            if (pid == 34323) {
                mfs100.LoadFirmware();
            } else if (pid == 4101) {
                mfs100.Init();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            }
        }
    }

    @Override
    public void OnDeviceDetached() {
        // A detach uninitialises both helpers, whichever device was removed.
        if(mis100 != null){
            mis100.UnInit();
        }
        if (mfs100 != null)
            mfs100.UnInit();
    }

    @Override
    public void OnHostCheckFailed(String err) {
        // Any exception from showing the toast is swallowed, so a host-check failure never
        // propagates out of the callback.
        try {
            Toast.makeText(this, err, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
        }
    }



    private void showSuccessLog(String key) {
        // Builds a summary of serial number, make, model and certification, then keeps the model
        // name in mantraDeviceAttach and logs it.
        String info = "SerialNo: " + mfs100.GetDeviceInfo().SerialNo()
                + ", Make: " + mfs100.GetDeviceInfo().Make()
                + ", Model: " + mfs100.GetDeviceInfo().Model()
                + ", Certificate: " + mfs100.GetCertification();
        mantraDeviceAttach = mfs100.GetDeviceInfo().Model();
        Log.e("Latest", "" + mantraDeviceAttach);
    }



    //menu inflator and optionselected

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater infl = getMenuInflater();
        infl.inflate(R.menu.navigation, menu);
        return true;
    }

    /**
     * Maps each toolbar item to an action; unknown items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            // Logout opens LoginActivity, marks the session as "LOG_OUT" and then clears it
            // through SessionManager.
            startActivity(new Intent(this, LoginActivity.class));
            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        } else if (id == R.id.faq) {
            startActivity(new Intent(this, FAQActivity.class));
            return true;
        } else if (id == R.id.help) {
            common.helpDialog(this);
            return true;
        } else if (id == R.id.dash) {
            common.dashboardDialog(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Success dialog that shows the name and photo saved from the last successful reply; "HIDE"
     * removes the PID-log button. Closing it submits attendance for the SMART_CENTER_ID extra of
     * the intent that started this activity.
     */
    public void showDialogFirstAuth(String message, final Activity context, String button)
    {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_select_payment, null, false);
        TextView tv_cancel = convertView.findViewById(R.id.tv_cancel);
        TextView tv_message = convertView.findViewById(R.id.text_message);
        Button pidLog = convertView.findViewById(R.id.pidLog);
        TextView tv_user_name = convertView.findViewById(R.id.tvUserName);
        CircleImageView img_profile = convertView.findViewById(R.id.imgProfileImage);
        tv_message.setText("" + message);


        if (button.equals("HIDE")) {
            pidLog.setVisibility(View.GONE);
        }
        builderSingle.setView(convertView);
        builderSingle.setCancelable(false);

        final AlertDialog dialog = builderSingle.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        img_profile.setVisibility(View.VISIBLE);
        tv_user_name.setVisibility(View.VISIBLE);
        tv_user_name.setText("[ " + tvUserProfileName + " ]");
        // userImageString arrives Base64-encoded, so it is decoded to bytes for Glide, which shows
        // no_img until the image loads.
        byte[] imageAsBytes = Base64.decode(userImageString, Base64.DEFAULT);
        Glide.with(context).load(imageAsBytes).placeholder(R.drawable.no_img).into(img_profile);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Attendance is pushed before the dialog closes; the progress dialog and result
                // dialog come from pushAttendanceOnSIP.
                pushAttendanceOnSIP(getIntent().getStringExtra("SMART_CENTER_ID"));
                dialog.cancel();
            }
        });
        dialog.show();
    }
    /**
     * Sends the batch ID as a multipart form field through OkHttp; both callbacks run off the main
     * thread, so they switch to the UI thread before touching dialogs. Either outcome of a parsed
     * reply ends in showDialog, whose close button leads to the dashboard.
     */
    public void pushAttendanceOnSIP(String smartCenterBatchId) {
        MyProgressDialog.showDialog(this);
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("SmartCenterBatchId", smartCenterBatchId);

            RequestBody body = builder.build();
            Request request = new Request.Builder()
                    .url(ConstantUrl.PUSH_ATTENDANCE_ON_SIP)
                    .post(body)
                    .build();

            // Connect timeout is 1000 s, read and write timeouts are 500 s each.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(1000, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    AadhaarConfirmationActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(AadhaarConfirmationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }


                @Override
                public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                    // The body is read on the OkHttp callback thread before the switch to the UI
                    // thread; an OkHttp body can be consumed only once.
                    final String bodyString = response.body().string();
                    AadhaarConfirmationActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                Log.e("RESPONSE_CLASSROOM", "" + response.toString());
                                Log.d("REQUEST_BODY", bodyString);
                                JSONObject jsonObject = new JSONObject(bodyString);
                                // Only Message "Success" gets the fixed success text; any other
                                // Message is shown as the server sent it. A reply that fails to
                                // parse is only logged.
                                if (jsonObject.getString("Message").equals("Success")) {
                                    Log.e("GET_RES", "" + jsonObject.getString("Message"));
                                    MyProgressDialog.hideDialog();
                                    showDialog("Your batch is successfully submitted", "Assessor APP", AadhaarConfirmationActivity.this, "HIDE");
                                } else {
                                    MyProgressDialog.hideDialog();
                                    showDialog(jsonObject.getString("Message"), "Assessor APP", AadhaarConfirmationActivity.this, "HIDE");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog with a header and message; its close text always opens DashboardActivity and finishes
     * the given activity, so it ends this flow whatever the message says.
     */
    public void showDialog(String message, String Header, Activity context, String button) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_select_payment, null, false);
        TextView tv_cancel = convertView.findViewById(R.id.tv_cancel);
        TextView tv_message = convertView.findViewById(R.id.text_message);
        TextView dialog_header = convertView.findViewById(R.id.dialog_header);
        Button pidLog = convertView.findViewById(R.id.pidLog);
        tv_message.setText("" + message);
        dialog_header.setText("" + Header);
        if (button.equals("HIDE")) {
            pidLog.setVisibility(View.GONE);
        }
        builderSingle.setView(convertView);
        builderSingle.setCancelable(false);

        final AlertDialog dialog = builderSingle.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AadhaarConfirmationActivity.this, DashboardActivity.class);
                startActivity(intent);
                context.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Bottom-anchored chooser with fingerprint, iris and face options; each one sets deviceType
     * before launching, so newAadharAuth later sends the matching FType. Closing it starts no
     * capture.
     */
    public void authenticationDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // This local binding shadows the activity's binding field inside the dialog.
        @NonNull final AuthenticationDialogBinding binding = AuthenticationDialogBinding.inflate(LayoutInflater.from(this));
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.biometricClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = "BIO";
                biometricInitScanner();
                alertDialog.cancel();
            }
        });
        binding.irisClcik.setOnClickListener(view -> {
            deviceType = "IRIS";
            iricScanner();
            alertDialog.cancel();
        });
        binding.faceClcik.setOnClickListener(view -> {
            deviceType = "FACE";
            faceScanner();
            alertDialog.cancel();
        });
        binding.tvClose.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Any exception while reading the device info is reported as a connection problem; an
     * exception while building or starting the capture intent is reported as a missing RD service.
     */
    private void biometricInitScanner() {

        try {
            Log.e("DEVICE_SerialNo", "" + mfs100.GetDeviceInfo().SerialNo());
            Log.e("DEVICE_Make", "" + mfs100.GetDeviceInfo().Make());
            Log.e("DEVICE_Model", "" + mfs100.GetDeviceInfo().Model());
            Log.e("DEVICE_GetCertification", "" + mfs100.GetCertification());
            Log.e("DEVICE_GetCertification", "" + mfs100.IsConnected());
            try {
                // Model "MFS100" gets options from mantraPID and request code 10; every other
                // model gets morphoAcplPID and request code 2. A null option string from mantraPID
                // launches nothing.
                if (mfs100.GetDeviceInfo().Model().equals("MFS100")) {
                    String pidOptions = DeviceCommon.mantraPID(positions);
                    if (pidOptions != null) {
                        Intent intent = new Intent();
                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                        intent.putExtra("PID_OPTIONS", pidOptions);
                        startActivityForResult(intent, 10);
                    }
                } else {
                    Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
                    // Morpho / ACPL PID options
                    String pidOptions = DeviceCommon.morphoAcplPID();
                    intent.putExtra("PID_OPTIONS", pidOptions);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                common.showDialogDevice(this, "There is no RD Service available for the Authentication, Please install RD Service as per your device.");
            }
        } catch (Exception e) {
            common.showDialogDevice(this, "Kindly Connect your device properly");
        }
    }


    /**
     * Initialises the MIS100 first; a non-zero return shows its error message and no capture
     * starts. On 0 the iris capture is launched with request code 1002, and any later exception is
     * only logged.
     */
    public void iricScanner() {
        try {
            int ret = mis100.Init();
            if (ret != 0) {
                Toast.makeText(this, "" + mis100.GetErrorMsg(ret), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    String pidOptions = DeviceCommon.getIRISPIDOptions(positions);
                    if (pidOptions != null) {
                        Intent intent = new Intent();
                        intent.setAction("in.gov.uidai.rdservice.iris.CAPTURE");
                        intent.putExtra("PID_OPTIONS", pidOptions);
                        startActivityForResult(intent, 1002);
                    }
                } catch (Exception e) {
                    Log.e("Error", e.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Face capture puts its options under the "request" extra, built for a new transaction ID, and
     * answers with request code CAPTURE_REQ_CODE; a failure to launch shows the RD-not-installed
     * message.
     */
    public void faceScanner() {
        try {
            Intent rdIntent = new Intent("in.gov.uidai.rdservice.face.CAPTURE");
            rdIntent.putExtra("request", FaceUtils.createPidOptionForAuth(FaceUtils.getTransactionID()));
            startActivityForResult(rdIntent, CAPTURE_REQ_CODE);
        } catch (Exception e){
            Toast.makeText(mContext, getString(R.string.error_face_rd_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; cancelled or failed captures are ignored without a
        // message.
        if (resultCode == Activity.RESULT_OK) { // Activity.RESULT_OK = -1
            if (requestCode == 2){
                try {
                    String pid = data.getStringExtra("PID_DATA");
                    // Removes each additional_info element before sending; for example
                    // "<PidData><additional_info>x</additional_info><Data/>" becomes
                    // "<PidData><Data/>". The dot does not match line breaks, so an element
                    // spanning lines is kept.
                    getPID = pid.replaceAll("<additional_info>.*?</additional_info>", "");
                    newAadharAuth(getPID);
                }
                catch (Exception ex)
                {
                    Toast.makeText(mContext, ex.toString(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
            }
            if (requestCode == 10) {
                if (data != null) {
                    try {
                        String strPidData = data.getStringExtra("PID_DATA");
                        if (strPidData != null) {
                            // The PID is parsed into PidData before sending; if parsing throws,
                            // newAadharAuth is skipped and only a log entry remains. The raw
                            // string, not the parsed object, is what gets sent.
                            pidData = serializer.read(PidData.class, strPidData);
                            newAadharAuth(strPidData);
                            getPID = strPidData;
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialze pid data", e);
                    }
                }
            }

            if (requestCode == 1) {
                if (data != null) {
                    try {
                        String deviceInfo = data.getStringExtra("DEVICE_INFO");
                        String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
                        // Reads the device description into DeviceInfo and keeps its rdsId in
                        // connectedDevice.
                        DeviceInfo info = serializer.read(DeviceInfo.class, deviceInfo);
                        connectedDevice = info.rdsId;
                        Log.e("connectedDevice", "" + deviceInfo);
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialze device info", e);
                    }
                }
            }

            if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        String strPidData = data.getStringExtra("PID_DATA");
                        if (strPidData != null) {
                            // Same path as code 10, except getPID is left at its earlier value.
                            pidData = serializer.read(PidData.class, strPidData);
                            newAadharAuth(strPidData);
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialze pid data", e);
                    }
                }
            }
            if (requestCode == CAPTURE_REQ_CODE && resultCode == Activity.RESULT_OK) {
                // The face service returns its PID under "response", which goes to the server
                // unchanged.
                String response = data.getStringExtra("response");
                newAadharAuth(response);
            }
        }
    }

    @Override
    public void OnMIS100AutoCaptureCallback(int ErrorCode, int Quality, byte[] irisImage) {

    }

    /**
     * Shows the progress dialog and posts the encrypted number, PID, entity and application codes
     * from the session, FType and a random consent ID to the base URL plus the session's bio-auth
     * path. Every reply or error path below hides the dialog.
     */
    public void newAadharAuth(final String pidData) {
        // The same consent ID goes into the request and into onAadhaarResponse, so the consent
        // record sent later matches this request.
        int consentID = common.getRandomNum();
        MyProgressDialog.showDialog(this);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AadharNumber", "" + encryptAadhar.trim());
            jsonObject.put("PID", pidData);
            jsonObject.put("EntityCode", session.getASP());
            jsonObject.put("ApplicationCode", session.getASPIT());
            // BIO maps to "1" and IRIS to "2"; FACE, or an empty deviceType, falls to "3".
            if (Objects.equals(deviceType, "BIO")) {
                jsonObject.put("FType", "1");
            }else if (Objects.equals(deviceType, "IRIS")){
                jsonObject.put("FType", "2");
            }else {
                jsonObject.put("FType", "3");
            }
            jsonObject.put("IsConsentId", consentID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("GET_AADHAR", "" + jsonObject.toString());
        StringRequest jsonObjectRequest = new StringRequest(com.android.volley.Request.Method.POST, ConstantUrl.Base_URL_HSTPL + session.getBioAuthURL(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GET_Attendance", "" + response.toString());
                try {
                    // The response is a JSON string wrapped in quotes with escaped content
                    String jsonString = response;
                    // The reply is a quoted JSON string; for example "{\"ErrorMsg\":\"OK\"}" with
                    // its outer quotes loses them here and its backslashes below, giving
                    // {"ErrorMsg":"OK"}. Every backslash is removed, including any inside field
                    // values.
                    if (jsonString.startsWith("\"")) {
                        jsonString = jsonString.substring(1);
                    }
                    if (jsonString.endsWith("\"")) {
                        jsonString = jsonString.substring(0, jsonString.length() - 1);
                    }
                    JSONObject json = new JSONObject(jsonString.replaceAll("\\\\", ""));
                    onAadhaarResponse(json, consentID);

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyProgressDialog.hideDialog();
                    firstTimeAuthDialog("Something went wrong.Kindly try again.", AadhaarConfirmationActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("onErrorResponse", error.toString());
                // A network error only hides the progress dialog; no message reaches the user.
                MyProgressDialog.hideDialog();
            }
        }) {
            // StringRequest sends no body of its own, so getBody supplies the JSON as UTF-8 bytes
            // and getBodyContentType marks it as JSON.
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return jsonObject == null ? null : jsonObject.toString().getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonObject, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        requestQueue.add(jsonObjectRequest);
        // Initial timeout of 0 ms, one retry and a backoff multiplier of 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
    }

    // What the server's answer leads to: the assessor's reference key checks here;
    // CandidateAuthentication hands the candidate on instead.
    void onAadhaarResponse(JSONObject json, int consentID) throws JSONException {
        // The consent ID is sent on both branches. With ErrorMsg "OK", a session key of "0" means
        // none is stored yet: the returned key is saved to the server and the session and recorded
        // with IsSuccess "1". For example, session "0" with RefKey "R1" stores "R1"; on a later
        // attempt "R1" matches and is recorded with "0", while "R2" shows the mismatch message.
        if (json.getString("ErrorMsg").equals("OK")) {
            common.sendConsentID(AadhaarConfirmationActivity.this, consentID, session.getIBMUserName(), json.getString("RefKey"), session.getP());
            try {
                // Photo and name are stored before the key checks, so showDialogFirstAuth can show
                // them once updateAAdhar succeeds.
                userImageString = json.getString("Pht");
                tvUserProfileName = json.getString("name");
                Log.e("GET_IMAGE_STRING", "" + json.getString("Pht"));
                Log.e("GET_USER_NAME", "" + json.getString("name"));
                if (session.getRefKey().equalsIgnoreCase("0")) {
                    updateAAdhar("" + json.getString("RefKey"));
                    session.setRefKey("" + json.getString("RefKey"));
                    insertAssdhaarRef("" + json.getString("RefKey"), "1", "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"));
                } else {
                    // The comparison ignores case; a match repeats the server and session update
                    // but records the attempt with IsSuccess "0".
                    if (json.getString("RefKey").equalsIgnoreCase("" + session.getRefKey())) {
                        updateAAdhar("" + json.getString("RefKey"));
                        session.setRefKey("" + json.getString("RefKey"));
                        insertAssdhaarRef("" + json.getString("RefKey"), "0", "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"));
                    } else if (json.getString("RefKey").equalsIgnoreCase("null")) {
                        firstTimeAuthDialog("Something went wrong.Kindly try again.", AadhaarConfirmationActivity.this);
                        insertAssdhaarRef("" + json.getString("RefKey"), "0", "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"));
                    } else {
                        firstTimeAuthDialog("Your Aadhaar doesn't match with refrence key", AadhaarConfirmationActivity.this);
                        insertAssdhaarRef("" + json.getString("RefKey"), "0", "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"));
                    }
                }
            } catch (JSONException e) {
                // Any missing field in the successful reply ends here: the progress dialog closes
                // and a retry is offered.
                e.printStackTrace();
                MyProgressDialog.hideDialog();
                firstTimeAuthDialog("Something went wrong.Kindly try again.", AadhaarConfirmationActivity.this);
            }
        } else {
            // On any ErrorMsg other than "OK" the attempt is recorded as unsuccessful, and
            // aadharErrorResponse shows the error with the last saved PID.
            common.sendConsentID(AadhaarConfirmationActivity.this, consentID, session.getIBMUserName(), json.getString("RefKey"), session.getP());
            insertAssdhaarRef("" + json.getString("RefKey"), "0", "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"));
            common.aadharErrorResponse("Aadhaar Authentication", "" + json.getString("ErrorMsg"), "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"), "" + getPID, AadhaarConfirmationActivity.this);
        }
    }


}
