package acpl.com.simple_rdservicecalldemo_android.activites.authentication;

import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.databinding.EndActivityMainBinding;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The assessor's Aadhaar authentication at the end of the assessment, opened by
 * SecondPhotoUploadActivity for every batch but RPL4. It is AadhaarConfirmationActivity on the
 * end_activity_main layout; OK of the success dialog ends the assessment and shows its duration,
 * as SecondPhotoUploadActivity does itself for RPL4 batches.
 */
public class EndAadhaarAuthentication extends AadhaarConfirmationActivity implements Listener {
    EndActivityMainBinding endBinding;
    EasyWayLocation easyWayLocation;

    @Override
    void initScreen() {
        endBinding = EndActivityMainBinding.inflate(getLayoutInflater());
        setContentView(endBinding.getRoot());
        setSupportActionBar(endBinding.toolbar);
        initCapture(endBinding.toolbar);
        easyWayLocation = new EasyWayLocation(this);
        easyWayLocation.setListener(this);
        endBinding.btnCapture.setOnClickListener(view -> authenticate(endBinding.etAadharNo, endBinding.areYou));
    }

    // OK of the success dialog: there is no batch to submit here; the assessment ends instead.
    @Override
    public void pushAttendanceOnSIP(String smartCenterBatchId) {
        MyProgressDialog.showDialog(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AssessmentId", "" + session.getScheduleBatchRecordID().trim());
            jsonObject.put("latitude", "" + easyWayLocation.getLatitude());
            jsonObject.put("longitude", "" + easyWayLocation.getLongitude());
            jsonObject.put("Address", "" + EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantUrl.END_ASSESSMENT, response -> {
            Log.i("END_ASS_RESPONSE", response);
            MyProgressDialog.hideDialog();
            common.stopService1(this);
            checkTime();
        }, error -> {
            Log.e("LOG_VOLLEY", error.toString());
            MyProgressDialog.hideDialog();
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    // The end-of-assessment dialog with the time the assessment took.
    private void checkTime() {
        StringRequest timeString = new StringRequest(Request.Method.GET, ConstantUrl.GET_ASSESSMENT_TIME + "/" + session.getAssessorUserId() + "/" + session.getBatchSmartID(), response -> {
            try {
                JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                common.endAssessmentDialog("" + session.getBatchName(), "" + session.getAssDate(), "" + jsonObject.getString("Duration"), this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("LOG_VOLLEY", error.toString()));
        Volley.newRequestQueue(this).add(timeString);
    }

    @Override
    public void locationOn() {
    }

    @Override
    public void locationCancelled() {
    }

    @Override
    public void onPositionChanged() {
    }
}
