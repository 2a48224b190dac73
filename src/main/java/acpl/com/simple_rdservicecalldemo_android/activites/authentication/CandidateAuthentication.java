/*
 * Builds the candidate authentication screen on the activity_main layout and handles the Aadhaar
 * reply that the base class delivers. Every reply first sends the consent id with the returned
 * RefKey. A reply whose ErrorMsg is not "OK" is posted as a failed attempt and shown as an error.
 * A reply whose RefKey differs, ignoring case, from the RE_KYE extra shows a mismatch dialog. Only
 * a matching key passes the candidate's extras and the UIDAI data on and closes this screen.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.authentication;

import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateListAuth;
import acpl.com.simple_rdservicecalldemo_android.activites.photographChange.PhotoGraphChange;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityMainBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aadhaar authentication of one candidate, opened from CandidateListAuthAdapter. The captures and
 * the authentication call are AadhaarConfirmationActivity's; a candidate whose reference key
 * comes back is handed on to PhotoGraphChange with the UIDAI name and photo.
 */
public class CandidateAuthentication extends AadhaarConfirmationActivity {
    ActivityMainBinding mainBinding;

    @Override
    void initScreen() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        setSupportActionBar(mainBinding.toolbar);
        initCapture(mainBinding.toolbar);
        // Both sound buttons hand CommonFunctions.showDialogSound a string resource and the text
        // currently shown in the matching consent view.
        mainBinding.btnSoundEnglishPicAuth.setOnClickListener(view -> {
            CommonFunctions.showDialogSound(this, R.string.agree_english, mainBinding.areYou.getText().toString());
        });
        mainBinding.btnSoundHindiPicAuth.setOnClickListener(view -> {
            CommonFunctions.showDialogSound(this, R.string.agree_hindi, mainBinding.tvAreYouSureTextPicHindi.getText().toString());
        });
        // The base class's authenticate gets the Aadhaar number field and the consent text view of
        // this layout.
        mainBinding.btnCapture.setOnClickListener(view -> authenticate(mainBinding.etAadharNo, mainBinding.areYou));
    }

    @Override
    void onAadhaarResponse(JSONObject json, int consentID) throws JSONException {
        // The progress dialog is hidden before any branch, so the error and mismatch dialogs
        // appear on their own.
        MyProgressDialog.hideDialog();
        // Runs for every reply, success or not. If the reply has no RefKey, getString throws
        // JSONException before anything else happens.
        common.sendConsentID(this, consentID, session.getIBMUserName(), json.getString("RefKey"), session.getP());
        // The comparison is exact and case-sensitive: "ok" counts as a failure.
        if (!json.getString("ErrorMsg").equals("OK")) {
            // The attempt is posted before the error dialog opens. Both read the reply's Errocode
            // and ErrorMsg keys.
            saveFailedAttempt(json.getString("Errocode"), json.getString("ErrorMsg"));
            common.aadharErrorResponse("Aadhaar Authentication", "" + json.getString("ErrorMsg"), "" + json.getString("Errocode"), "" + json.getString("ErrorMsg"), "" + getPID, this);
        } else if (!json.getString("RefKey").equalsIgnoreCase(getIntent().getStringExtra("RE_KYE"))) {
            // The candidate's reference key comes with the list row.
            firstTimeAuthDialog("Your Aadhaar doesn't match with refrence key", this);
        } else {
            // Extras from the list row are renamed for PhotoGraphChange: REF_ID becomes
            // CANDIDATE_REF_ID and SmartCentreBatchId becomes SMART_CENTRE_BATCH_ID. finish()
            // keeps this screen off the back stack.
            Intent intent = new Intent(this, PhotoGraphChange.class);
            intent.putExtra("CANDIDATE_REF_ID", getIntent().getStringExtra("REF_ID"));
            intent.putExtra("CANDIDATE_ID", getIntent().getStringExtra("CANDIDATE_ID"));
            intent.putExtra("CANDIDATE_NAME", json.getString("name"));
            intent.putExtra("CANDIDATE_IMAGE", json.getString("Pht"));
            intent.putExtra("REFERENCE_KEY", json.getString("RefKey"));
            intent.putExtra("ERROR_CODE", json.getString("Errocode"));
            intent.putExtra("ERROR_MESSAGE", json.getString("ErrorMsg"));
            intent.putExtra("SMART_CENTRE_BATCH_ID", getIntent().getStringExtra("SmartCentreBatchId"));
            startActivity(intent);
            finish();
        }
    }

    // The failed attempt goes to the candidate's attendance (the table CandidateListAuth reads), so
    // that the list shows its message with Retry.
    private void saveFailedAttempt(String errorCode, String errorMsg) throws JSONException {
        JSONObject JO = new JSONObject();
        JO.put("CandidateId", getIntent().getStringExtra("CANDIDATE_ID"));
        // "p" or "P" gives "Yes". Any other value, or a missing extra (equalsIgnoreCase(null) is
        // false), gives "No".
        JO.put("AadhaarAuthentication", "P".equalsIgnoreCase(getIntent().getStringExtra("ATTENDANCE")) ? "Yes" : "No");
        // Uses a 24-hour hour followed by an AM/PM marker, in the device's default locale and time
        // zone.
        JO.put("AuthTiming", new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a").format(Calendar.getInstance().getTime()));
        JO.put("Remarks", "");
        JO.put("SmartCentreBatchId", getIntent().getStringExtra("SmartCentreBatchId"));
        JO.put("ErrorCode", errorCode);
        JO.put("ErrorMsg", errorMsg);
        JO.put("AttendanceRefKey", "");
        // The request is fire-and-forget on a new queue: the reply and any error are only logged,
        // and the method returns before either arrives.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.POST, ConstantUrl.Base_URL_HSTPL + "api/AssessmentDetail/TempCandidateAttendanceTemp", JO,
                response -> Log.e("TEMP_onResponse", response.toString()), error -> Log.e("onErrorResponse", error.toString())) {
            // Volley asks for the headers when it sends the request, so the session's current
            // token is used at that moment.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + session.gethstplTolen());
                return params;
            }
        });
    }

    // The list finished itself when it opened this screen.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, CandidateListAuth.class));
        finish();
    }
}
