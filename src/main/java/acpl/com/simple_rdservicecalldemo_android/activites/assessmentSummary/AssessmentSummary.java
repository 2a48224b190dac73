/*
 * Collects an assessor's end-of-assessment checklist and posts it as JSON: five ticked items
 * mirrored into "Y"/"N" flags, plus a candidate-attendance tick, a candidate count and remarks.
 * onCreate inflates the layout and calls getFieldID, which binds the views, builds the Session,
 * Common and location helpers, and shows or hides the Aadhaar row from the session's RPL4 value.
 * onClick keeps the flags in step with the checkboxes. On the end button it runs one of two
 * validation chains, and only when every check passes does it call endAssessmentSummary. A
 * "success" reply opens the second photo upload screen; the attendance summary and feedback
 * screens are also reached from here.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.assessmentSummary;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.AttSummary.AttendanceSummary;
import acpl.com.simple_rdservicecalldemo_android.activites.feedbackActivity.FeedbackActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.secondPhotoUpload.SecondPhotoUploadActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so one onClick serves the checkboxes, the end button and the
 * attendance-summary text, and implements Listener so EasyWayLocation can report back. The three
 * Listener callbacks are empty, so the posted coordinates are whatever easyWayLocation holds at
 * send time.
 */
public class AssessmentSummary extends AppCompatActivity implements View.OnClickListener, Listener {

    /**
     * checkBoxCanAttendance gets no click listener and no flag; the end-button validation reads it
     * directly, and its state is not part of the posted body.
     */
    CheckBox checkBoxClickPhoto, checkBoxClickAadhar, checkBoxFeedback, checkBoxUploadPhoto, checkBoxPhyAssment, checkBoxCanAttendance;
    Common common;
    Button buttonEndAssSum;
    Session session;
    /**
     * Each flag holds "Y" or "N" and starts at "N". It changes when its checkbox is clicked, and
     * follows the checkbox restored when the screen is recreated, so the posted value is the state
     * the checkbox shows.
     */
    String photo = "N";
    String aadhar = "N";
    String feedbackCheck = "N";
    String photoUpload = "N";
    String phyAss = "N";
    Toolbar toolbar;
    /**
     * Both must be non-empty before anything is sent; the count is posted exactly as typed, as a
     * string.
     */
    EditText etRemarks, etNumCandidate;
    TextView tvCanAttSummary;
    /**
     * Visible only when the session's RPL4 value is not "RPL4" (case ignored), which is the same
     * case in which the end button also demands Aadhaar authentication.
     */
    LinearLayout linearAadhaarText;
    /**
     * Built in getFieldID with this activity as its listener; endAssessmentSummary reads its
     * latitude and longitude when the request body is built.
     */
    EasyWayLocation easyWayLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ass_summary);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar above having installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must run before the setOnClickListener calls below, because it is what assigns the
        // checkbox, button and text fields; otherwise those calls would throw
        // NullPointerException.
        getFieldID();
        checkBoxClickPhoto.setOnClickListener(this);
        checkBoxClickAadhar.setOnClickListener(this);
        checkBoxFeedback.setOnClickListener(this);
        checkBoxUploadPhoto.setOnClickListener(this);
        checkBoxPhyAssment.setOnClickListener(this);
        buttonEndAssSum.setOnClickListener(this);
        tvCanAttSummary.setOnClickListener(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so getFieldID has already bound the checkboxes read
        // here.
        super.onRestoreInstanceState(savedInstanceState);
        // The checkboxes come back ticked as they were; their flags follow them as a click sets them.
        photo = checkBoxClickPhoto.isChecked() ? "Y" : "N";
        aadhar = checkBoxClickAadhar.isChecked() ? "Y" : "N";
        feedbackCheck = checkBoxFeedback.isChecked() ? "Y" : "N";
        photoUpload = checkBoxUploadPhoto.isChecked() ? "Y" : "N";
        phyAss = checkBoxPhyAssment.isChecked() ? "Y" : "N";
    }

    /**
     * Binds all views and creates the helpers in one pass, so the fields are ready once onCreate
     * has called it. The Aadhaar row is first hidden and then set by the RPL4 test: "RPL4" or
     * "rpl4" keeps it GONE, and any other value makes it VISIBLE.
     */
    public void getFieldID() {
        common = new Common();
        checkBoxClickPhoto = findViewById(R.id.click_photo);
        checkBoxClickAadhar = findViewById(R.id.aadhar_auth);
        checkBoxFeedback = findViewById(R.id.feedback);
        checkBoxUploadPhoto = findViewById(R.id.upload_photo);
        checkBoxPhyAssment = findViewById(R.id.phy_ass);
        checkBoxCanAttendance = findViewById(R.id.can_attend);
        buttonEndAssSum = findViewById(R.id.end_summary_ass);
        etRemarks = findViewById(R.id.ueser_remarks);
        etNumCandidate = findViewById(R.id.no_candidate);
        tvCanAttSummary = findViewById(R.id.att_summary);
        linearAadhaarText = findViewById(R.id.aadhaar_text);
        easyWayLocation = new EasyWayLocation(this);
        easyWayLocation.setListener(this);
        session = new Session(this);
        linearAadhaarText.setVisibility(View.GONE);
        if (session.getRpl4().equalsIgnoreCase("RPL4")) {
            linearAadhaarText.setVisibility(View.GONE);
        } else {
            linearAadhaarText.setVisibility(View.VISIBLE);
        }
        // Passes this activity and the value 20 to Common's battery check on every creation of the
        // screen.
        common.batteryPercentageCheck(this, 20);
    }

    @Override
    public void onClick(View view) {
        // Checkbox cases copy the checked state into the matching flag (ticking feedback also opens
        // the feedback form). All validation waits for the end button.
        switch (view.getId()) {
            case R.id.click_photo: {
                if (checkBoxClickPhoto.isChecked()) {
                    photo = "Y";
                } else {
                    photo = "N";
                }
            }
            break;
            case R.id.aadhar_auth: {
                if (checkBoxClickAadhar.isChecked()) {
                    aadhar = "Y";
                } else {
                    aadhar = "N";
                }
            }
            break;
            case R.id.feedback: {
                if (checkBoxFeedback.isChecked()) {
                    feedbackCheck = "Y";
                    // The feedback form opens each time the box becomes ticked; unticking only
                    // resets the flag.
                    startActivity(new Intent(this, FeedbackActivity.class));
                } else {
                    feedbackCheck = "N";
                }
            }
            break;
            case R.id.upload_photo: {
                if (checkBoxUploadPhoto.isChecked()) {
                    photoUpload = "Y";
                } else {
                    photoUpload = "N";
                }
            }
            break;
            case R.id.phy_ass: {
                if (checkBoxPhyAssment.isChecked()) {
                    phyAss = "Y";
                } else {
                    phyAss = "N";
                }
            }
            break;
            // Chooses between two chains by the session's RPL4 value. The RPL4 chain checks photo,
            // feedback, upload, physical assessment, attendance, count and remarks, and never asks
            // for Aadhaar. The first failing check shows its toast and stops, so the user sees one
            // problem at a time and nothing is sent until all pass.
            case R.id.end_summary_ass: {
                if (session.getRpl4().equalsIgnoreCase("RPL4")) {
                    if (checkBoxClickPhoto.isChecked()) {
                        if (checkBoxFeedback.isChecked()) {
                            if (checkBoxUploadPhoto.isChecked()) {
                                if (checkBoxPhyAssment.isChecked()) {
                                    if (checkBoxCanAttendance.isChecked()) {
                                        // equalsIgnoreCase("") is true only for empty text, so a
                                        // field holding just spaces passes this check.
                                        if (!etNumCandidate.getText().toString().equalsIgnoreCase("")) {
                                            if (!etRemarks.getText().toString().equalsIgnoreCase("")) {
                                                endAssessmentSummary();
                                            } else {
                                                Toast.makeText(this, "Please Fill Remarks ", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(this, "Enter number of candidates ", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "Please select Candidate attendance ", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "Please select Physical assessment conducted at Assessment Centre ", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Please select Upload photographs", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Please select Feedback of Assessment Center ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please select Click your photo(Assessor/Proctor)", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The non-RPL4 chain is the same as the RPL4 chain, with Aadhaar
                    // authentication inserted after the photo. Example: photo ticked but Aadhaar
                    // not gives "Please select Authentication via Aadhaar", and no request is
                    // made.
                    if (checkBoxClickPhoto.isChecked()) {
                        if (checkBoxClickAadhar.isChecked()) {
                            if (checkBoxFeedback.isChecked()) {
                                if (checkBoxUploadPhoto.isChecked()) {
                                    if (checkBoxPhyAssment.isChecked()) {
                                        if (checkBoxCanAttendance.isChecked()) {
                                            if (!etNumCandidate.getText().toString().equalsIgnoreCase("")) {
                                                if (!etRemarks.getText().toString().equalsIgnoreCase("")) {
                                                    endAssessmentSummary();
                                                } else {
                                                    Toast.makeText(this, "Please Fill Remarks ", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(this, "Enter number of candidates ", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(this, "Please select Candidate attendance ", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "Please select Physical assessment conducted at Assessment Centre ", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "Please select Upload photographs", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Please select Feedback of Assessment Center ", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Please select Authentication via Aadhaar", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "Please select Click your photo(Assessor)", Toast.LENGTH_SHORT).show();
                    }
                }

            }
            break;
            case R.id.att_summary: {
                // The current screen is not finished, so going back returns here with the
                // checkboxes and fields as they were left.
                startActivity(new Intent(this, AttendanceSummary.class));
            }
            break;
        }
    }

    /**
     * Shows the progress dialog, builds a new Volley queue for this one request, and posts the
     * JSON body to ConstantUrl.InsertEndAssessmentSummary. Both Volley callbacks hide the dialog.
     */
    private void endAssessmentSummary() {
        MyProgressDialog.showDialog(AssessmentSummary.this);
        try {
            RequestQueue mRequestQueue = Volley.newRequestQueue(AssessmentSummary.this);
            // Each call makes its own queue, so stopping it once its single request finishes ends
            // that queue's worker threads; without this, every tap of the end button would leave
            // another queue running.
            mRequestQueue.addRequestFinishedListener(finished -> mRequestQueue.stop());
            JSONObject object = new JSONObject();
            // The "" + prefix turns each value into a string; a null session value would be posted
            // as the text "null".
            object.put("AssessorPhoto", "" + photo);
            object.put("AadhaarAuthentication", "" + aadhar);
            object.put("TrainingCenterFeedback", "" + feedbackCheck);
            object.put("Uploadphotographs", "" + photoUpload);
            object.put("PhysicalAssessmentTCLocation", "" + phyAss);
            object.put("Remarks", "" + etRemarks.getText().toString());
            object.put("UserId", "" + session.getAssessorUserId());
            object.put("AssessmentId", "" + session.getScheduleBatchRecordID());
            // The coordinates go in with EasyWayLocation's return type rather than through "" +,
            // so they are not forced into strings the way the flags and IDs are.
            object.put("latitude", easyWayLocation.getLatitude());
            object.put("longitude", easyWayLocation.getLongitude());
            object.put("NoOfCandidate", etNumCandidate.getText().toString());
            String mRequestBody = object.toString();
            // Logs the whole body, including remarks, user ID and assessment ID.
            Log.e("Summarybody", mRequestBody);
            StringRequest mStringRequest = new StringRequest(Request.Method.POST, ConstantUrl.InsertEndAssessmentSummary, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.i("LOG_VOLLEY", response);
                    MyProgressDialog.hideDialog();
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response);
                        // Only a message of exactly "success" moves on. Any other message leaves
                        // the user here with the dialog already hidden. A reply with no "message"
                        // key throws JSONException, which is caught below.
                        if (object.getString("message").equals("success")) {
                            // finish() is not called, so this screen stays in the back stack under
                            // the second photo upload screen.
                            Intent intent = new Intent(AssessmentSummary.this, SecondPhotoUploadActivity.class);
                            startActivity(intent);
                            Toast.makeText(AssessmentSummary.this, "Data Save Successful", Toast.LENGTH_SHORT).show();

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
                }
            }) {
                // Overriding the content type and body makes this StringRequest send the JSON as a
                // raw UTF-8 body instead of form parameters.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // UTF-8 is a charset every Java platform must support, so the catch below
                        // is not expected to run.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }
            };
            mRequestQueue.add(mStringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This screen takes no action when location is switched on, changes or is cancelled.
     */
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
