/*
 * Login screen that unlocks with a six-digit mPIN. On creation it requests storage permissions and
 * runs the battery and token helpers. It then fetches a banner whose first entry is shown in a
 * dialog that can't be cancelled. Closing that dialog starts a Volley version check, which may
 * open a dialog that can't be cancelled and offers a link to download an update. Login sends the
 * email, the PIN prefixed with "AA_", the device id and the location through Retrofit. A 200 reply
 * fills Session, saves the device token and routes to DashboardActivity or
 * FirstTimeAuthentication; the options menu handles logout, FAQ and help.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.MPIN;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.FirstTimeAuthentication;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityLoginMpinBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogAppUpdatesBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.NewVersionBinding;
import acpl.com.simple_rdservicecalldemo_android.models.getBannerModel.GetBannerModel;
import acpl.com.simple_rdservicecalldemo_android.models.loginMpinModel.LoginMpinRequestModel;
import acpl.com.simple_rdservicecalldemo_android.models.loginMpinModel.LoginMpinResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.saveFirebaseDeviceTokenModel.SaveFirebaseTokenRequestModel;
import acpl.com.simple_rdservicecalldemo_android.models.saveFirebaseDeviceTokenModel.SaveFirebaseTokenResponseModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginMpinActivity extends AppCompatActivity implements Listener {

    ActivityLoginMpinBinding binding;
    SessionManager sessionManager;
    /**
     * pinEntryText is filled by the PIN watcher when the field reaches six characters and read by
     * loginWithMPIN. mPinLength holds the field length as a decimal string for the click check.
     */
    String pinEntryText, mPinLength, token, appVersion;
    Session session;
    /**
     * Supplies the latitude and longitude that loginWithMPIN reads when it builds the request.
     * This activity is registered as its listener.
     */
    EasyWayLocation easyWayLocation;
    Common common;
    /**
     * Holds the request built by the latest getAppUpdates call.
     */
    StringRequest stringRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginMpinBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();
    }

    private void init() {
        // Both storage permissions are requested with request code 1 each time the screen is
        // created.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE}, 1);
        session = new Session(this);
        sessionManager = new SessionManager(this);
        easyWayLocation = new EasyWayLocation(this);
        // The listener callbacks below have empty bodies, so the location is only read when a
        // login request is built.
        easyWayLocation.setListener(this);
        common = new Common();

        CommonFunctions.batteryPercentageCheck(this, 20);
        GenerateTokenUtils.getGenerateTokenUsername("GENERATE_TOKEN_USERNAME");

        Log.e("GET_ASSESSOR_USER_ID", "" + session.getAssessorUserId());
        Log.e("GET_APP_VERSION", "3.3.6");
        Log.e("GET_TIME_STAMP", "" + Calendar.getInstance().getTime());

        // Starts the banner request at creation. The version check is started only from the banner
        // dialog's cancel button, so it does not run when the banner call fails or the reply isn't
        // HTTP 200.
        getAnimatedBanner();

        binding.tvAssessorName.setText(session.getName() + "!");
        // The version text 3.3.6 appears here and in the logs, the session, the log saved after
        // login and the update query. A version change has to update every copy.
        binding.txtAppVersion.setText("App Version : 3.3.6");

        binding.tvClearData.setOnClickListener(view -> {
            // The clear-data link hands the whole job to the shared helper.
            CommonFunctions.clearAppData(this);
        });

        binding.tvToolTip.setOnClickListener(view -> {
            // setTooltipText exists only from API 26 (O), hence the guard. The tooltip is attached
            // on the first tap, so it can only appear after that tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.e("GET_EMAIL_ID", session.getEamil());
                binding.tvToolTip.setTooltipText(session.getEamil());
            }
        });

        binding.txtPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Caches the trimmed text each time the field reaches six characters. The login
                // button also needs exactly six characters, so the cached value is the latest
                // six-character entry when login runs.
                if (binding.txtPinEntry.getText().length() == 6) {
                    CommonFunctions.hideKeyboard(LoginMpinActivity.this);
                    pinEntryText = binding.txtPinEntry.getText().toString().trim();
                }
            }
        });

        binding.btnPinLogin.setOnClickListener(view -> {
            // Checks the connection before the PIN, so offline users only see the connection
            // prompt.
            if (CommonFunctions.isNetworkAvailable(this)) {
                // Length as text; for example "12345" gives "5", which fails the "6" comparison
                // below.
                mPinLength = String.valueOf(binding.txtPinEntry.getText().toString().length());
                // The empty check comes before the length check, so an empty field gets its own
                // message.
                if (binding.txtPinEntry.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(this, "Please enter 6 digit mPIN", Toast.LENGTH_SHORT).show();
                } else if (!mPinLength.equalsIgnoreCase("6")) {
                    Toast.makeText(this, "Please enter valid 6 digit mPIN", Toast.LENGTH_SHORT).show();
                } else {
                    loginWithMPIN();
                }
            } else {
                CommonFunctions.internetConnectionCheck(this);
            }
        });
    }

    // Get Animated banner details
    public void getAnimatedBanner() {
        // The progress dialog covers the banner request and is hidden at the end of onResponse or
        // inside onFailure.
        MyProgressDialog.showDialog(this);
        Call<List<GetBannerModel>> call = APIClient.hstplAPI().getAnimatedBanner();
        call.enqueue(new Callback<List<GetBannerModel>>() {
            @Override
            public void onResponse(Call<List<GetBannerModel>> call, Response<List<GetBannerModel>> response) {
                try {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        // Only the first list entry's setting value is shown. An empty list throws
                        // in get(0); the catch logs it, and then neither the banner dialog nor the
                        // version check follows.
                        dialogInfoMessage(response.body().get(0).getSettingValue());
                    } else {
                        Toast.makeText(LoginMpinActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
                // Runs after the try/catch, so the dialog closes on every onResponse path.
                MyProgressDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<List<GetBannerModel>> call, Throwable t) {
                try {
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                    MyProgressDialog.hideDialog();
                } catch (Exception exception) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
            }
        });
    }

    //Dialog
    public void dialogInfoMessage(String message) {
        // The dialog can't be cancelled, so tvCancel is the only way out, and that button also
        // starts the version check.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        NewVersionBinding binding = NewVersionBinding.inflate(LayoutInflater.from(LoginMpinActivity.this));
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        builder.setCancelable(false);
        // The window exists once create has run, so width, centring and a clear background can be
        // set before show.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.message.setText("" + message);
        // Web addresses and phone numbers inside the server text become tappable links.
        Linkify.addLinks(binding.message, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner dialog is dismissed first, and only then does the version check
                // start, so its progress dialog is the only one showing.
                dialog.dismiss();
                getAppUpdates();
            }
        });

        dialog.show();
    }

    public void saveFirebaseDeviceToken(String infraId, String deviceToken) {
        // Sends the user's infra id and the stored device token. Results are only logged and no
        // progress dialog is shown, so this call never blocks or redirects the user.
        SaveFirebaseTokenRequestModel saveFirebaseTokenRequestModel = new SaveFirebaseTokenRequestModel(
                infraId,
                deviceToken
        );

        Call<SaveFirebaseTokenResponseModel> call = APIClient.hstplAPI().saveFirebaseDeviceToken(saveFirebaseTokenRequestModel);
        call.enqueue(new Callback<SaveFirebaseTokenResponseModel>() {
            @Override
            public void onResponse(Call<SaveFirebaseTokenResponseModel> call, Response<SaveFirebaseTokenResponseModel> response) {
                try {
                    // A reply counts only with HTTP 200 and a body; its status and message are
                    // just logged, and other replies are ignored.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        Log.e("GET_RESPONSE_STATUS", "" + response.body().getStatus());
                        Log.e("GET_RESPONSE_MESSAGE", "" + response.body().getMessage());
                    }
                } catch (Exception exception) {
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveFirebaseTokenResponseModel> call, Throwable t) {
                try {

                    Log.e("GET_MESSAGE", "" + t.getMessage());

                } catch (Exception exception) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
            }
        });
    }

    public void loginWithMPIN() {
        // The PIN goes out as "AA_" plus the cached text; for example 123456 becomes "AA_123456".
        // The latitude and longitude are read at call time and sent as strings, and "" + turns any
        // null into "null".
        LoginMpinRequestModel loginMpinRequestModel = new LoginMpinRequestModel(
                "" + session.getEamil(),
                "AA_" + pinEntryText,
                "" + CommonFunctions.getDeviceId(),
                "",
                "" + token,
                "" + easyWayLocation.getLatitude(),
                "" + easyWayLocation.getLongitude()
        );
        // Shown before the call is queued; onResponse hides it at its end and onFailure hides it
        // itself.
        MyProgressDialog.showDialog(this);

        Call<LoginMpinResponseModel> call = APIClient.hstplAPI().loginMPIN(loginMpinRequestModel);
        call.enqueue(new Callback<LoginMpinResponseModel>() {
            @Override
            public void onResponse(Call<LoginMpinResponseModel> call, Response<LoginMpinResponseModel> response) {
                try {

                    // Any HTTP 200 with a body writes the session fields below before the body's
                    // status is checked. They are stored even for status "201" or "203".
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {

                        session.setFirstTimeLogin("LOG_IN");
                        session.setIsFirstLogin("" + response.body().getIsFirstLogin());
                        // The device id from the reply is stored first, so the device-id match
                        // further down compares this phone's id with the one the server returned.
                        session.setDeviceID("" + response.body().getDeviceId());
                        session.setAssessorUserId(response.body().getInfraId());
                        session.setSdmsRefKey(response.body().getSDMSRefKey());
                        session.setRefKey(response.body().getRefKey());
                        session.setAppVersion("3.3.6");

                        Log.e("GET_SDMS_REF_KEY", "" + response.body().getSDMSRefKey());
                        Log.e("GET_SESSION_REF_KEY", "" + response.body().getRefKey());

                        // Writes a version and time stamp log entry on each HTTP 200 reply, before
                        // routing.
                        common.IbmLogSave(
                                LoginMpinActivity.this,
                                "",
                                "APP_VERSION_LOG",
                                "Current App Version - 3.3.6,TimeStamp  - " + Calendar.getInstance().getTime(),
                                "This is the current App Version",
                                "Assessor ID - " + session.getIBMUserName(),
                                "");

                        // Called for every HTTP 200 reply, whatever its status, with the infra id
                        // just returned.
                        saveFirebaseDeviceToken(response.body().getInfraId(), session.getFirebaseDeviceToken());

                        // With status "200", RPL4 users go straight to the dashboard. Otherwise a
                        // ref key of "0" leads to FirstTimeAuthentication. A device id that
                        // matches the returned one leads to the dashboard with a login session
                        // saved, and any other id leads to FirstTimeAuthentication.
                        if (response.body().getStatus().equals("200")) {
                            if (session.getRpl4().equalsIgnoreCase("RPL4")) {
                                Intent intent = new Intent(LoginMpinActivity.this, DashboardActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                if (response.body().getRefKey().equals("0")) {
                                    if (session.getRpl4().equalsIgnoreCase("RPL4")) {
                                        Intent intent = new Intent(LoginMpinActivity.this, DashboardActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(LoginMpinActivity.this, FirstTimeAuthentication.class);
                                        // No finish here, so this screen stays on the back stack
                                        // under FirstTimeAuthentication.
                                        startActivity(intent);
                                    }
                                } else if (CommonFunctions.getDeviceId().equalsIgnoreCase(session.getDeviceID())) {

                                    Intent intent = new Intent(LoginMpinActivity.this, DashboardActivity.class);
                                    // Saves the email and the field text as the login session
                                    // before the dashboard opens.
                                    sessionManager.createLoginSession(session.getEamil(), binding.txtPinEntry.getText().toString());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();

                                } else {
                                    Intent intent = new Intent(LoginMpinActivity.this, FirstTimeAuthentication.class);
                                    // No finish here either, so the user can come back to this
                                    // screen from FirstTimeAuthentication.
                                    startActivity(intent);
                                }
                            }
                        } else if (response.body().getStatus().equals("203")) {
                            // For status "203" the server's own message is shown. "201" gets a
                            // fixed wrong-PIN toast, and any other status a generic one.
                            Toast.makeText(LoginMpinActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatus().equals("201")) {
                            Toast.makeText(LoginMpinActivity.this, "Wrong MPIN", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginMpinActivity.this, "Please enter correct mPIN", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // For an HTTP error, the response's status message is shown as a toast.
                        Toast.makeText(LoginMpinActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    // Exceptions while handling the reply, such as a null status, are logged, and
                    // the dialog below still closes.
                    Log.e("GET_LOGIN_ERROR_MESSAGE", "" + exception.getMessage());
                }
                // Placed after the try/catch, so the dialog closes on every onResponse path.
                MyProgressDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<LoginMpinResponseModel> call, Throwable t) {
                try {

                    // A network failure is only logged; the user stays here with no message.
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                    MyProgressDialog.hideDialog();

                } catch (Exception exception) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
            }
        });
    }


    @Override
    public void locationOn() {
    }

    @Override
    public void locationCancelled() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.navigation, menu);
        // Returning true makes the inflated navigation menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //When this item is selected
        int itemId = item.getItemId();

        // Manage clicks here
        if (itemId == R.id.navigation_home) {
            // Logout opens LoginActivity, then marks the session "LOG_OUT" and clears the
            // SessionManager login. This activity is not finished.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);

            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();
            return true;
        } else if (itemId == R.id.faq) {
            // FAQ and help keep this screen underneath them.
            startActivity(new Intent(this, FAQActivity.class));
            return true;
        } else if (itemId == R.id.help) {
            CommonFunctions.helpDialog(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositionChanged() {

    }


    //Get App Updates
    private void getAppUpdates() {
        // Shows a progress dialog that both the success and error callbacks hide.
        MyProgressDialog.showDialog(this);

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Each call builds a fresh queue, and this listener stops it once its one request
        // finishes, so its worker threads don't stay running.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        // The current version is sent as the Appversion query parameter. The reply has to be a
        // JSON object whose keys match those read below exactly.
        stringRequest = new StringRequest(Request.Method.GET, ConstantUrl.CHECK_APP_VERSION + "?Appversion=3.3.6", (response) -> {

            MyProgressDialog.hideDialog();
            Log.e("UPDATE_RESPONSE", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString runs before getBoolean, so a missing RequiredUpdate key throws a
                // JSONException here; the catch below only prints it.
                Log.e("GET_REQUIRED_VALUE", "" + jsonObject.getString("RequiredUpdate"));

                // The update dialog appears only when RequiredUpdate is true; the other two fields
                // are only logged.
                if (jsonObject.getBoolean("RequiredUpdate")) {
                    Log.e("GET_REQUIRED_MESSAGE", "" + jsonObject.getString("RemarksMessage"));
                    Log.e("GET_LATEST_VERSION", "" + jsonObject.getString("LastestAppVersion"));
                    appUpdateDialog();
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }, (error) -> {
            MyProgressDialog.hideDialog();
            // No network response when the request fails before reaching the server
            Log.e("GET_ERROR", "" + (error.networkResponse != null ? error.networkResponse.statusCode : null));
            Log.e("ASSESSMENT_ERROR", "" + error.toString());
        });
        // Each attempt waits up to 100000 ms (100 s) and uses Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    public void appUpdateDialog() {
        // The dialog can't be cancelled and nothing in it calls dismiss, so it stays on screen
        // after the download button opens the link.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogAppUpdatesBinding binding = DialogAppUpdatesBinding.inflate(LayoutInflater.from(LoginMpinActivity.this));
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnDownloadUpdate.setOnClickListener(view -> {
            // ACTION_VIEW with a web URI lets the system choose an app that can open the address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=Assessor&c=apps")));
        });

        dialog.show();
    }
}
