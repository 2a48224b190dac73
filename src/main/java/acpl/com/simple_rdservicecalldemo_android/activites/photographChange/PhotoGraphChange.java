/*
 * Lets an assessor pick either the candidate's ID photo, received as Base64 text in the launching
 * intent, or a new camera photo, then uploads the chosen image and records attendance through a
 * chain of network calls. Pressing save calls uploadCandidateDP directly, unless the camera photo
 * is chosen and imageIdentificationSetting is "1", in which case identifyImage first checks face
 * count, colour, blur and tilt. A successful upload leads to imageUploadSipInitial, whose raw
 * response body becomes the profilePicture value sent by imageUploadSipFinal. That request's
 * success dialog then starts saveMainTable, which chains to saveTempData and back to the candidate
 * list, alongside insertAssdhaarRef. The steps run one after another from callbacks and dialog
 * buttons and share state through fields: the intent extras, the chosen file path, the session
 * tokens and the progress dialog shown on save.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.photographChange;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.ImageUtils;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Room.MyDatabase;
import acpl.com.simple_rdservicecalldemo_android.Room.User;
import acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance.CandidateListAuth;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityPhotoGraphChangeBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;
import acpl.com.simple_rdservicecalldemo_android.utils.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGraphChange extends AppCompatActivity implements Listener {

    /**
     * View binding for the layout; the toolbar, both image views, the radio group and the buttons
     * are all reached through it.
     */
    ActivityPhotoGraphChangeBinding binding;
    /**
     * Thumbnail taken from the REQUEST_IMAGE_CAPTURE result; onActivityResult shows it and
     * converts it to a file path.
     */
    private Bitmap imageBitmap;
    /**
     * Request code that onActivityResult matches for the thumbnail branch; the other result it
     * handles uses 102.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    ImageUtils imageUtils;
    Common common;
    /**
     * Copied from the launching intent in init. referenceKey, errorCode and errorMessage are
     * passed on unchanged to the attendance and reference-key requests when a success dialog's OK
     * is pressed. candidateResponseBody holds the raw body of the last document upload.
     */
    public String referenceKey,errorCode,errorMessage,candidateResponseBody;
    /**
     * Also intent extras. smartCentreBatchId must be numeric text, because imageUploadSipFinal
     * parses it with Integer.parseInt. candidateImage is the Base64 ID photo; init decodes it, and
     * saveTempData passes it back to the candidate list.
     */
    public String smartCentreBatchId, candidateId, candidateName, candidateImage;
    /**
     * Stored in the local Room record that saveMainTable writes after the attendance post
     * succeeds.
     */
    public String candidateRefId;
    EasyWayLocation easyWayLocation;
    /**
     * Filled by the REQUEST_IMAGE_CAPTURE branch of onActivityResult. The save button reads
     * imageUtils.mTempPhotoPath instead, which the 102 branch fills.
     */
    public String mTempPhotoPath = "";
    /**
     * Path of the file written from the decoded ID photo in init; it is uploaded when the UIDAI
     * option is checked.
     */
    public String aadhaarImage = "";
    /**
     * Text of the checked radio button. The save button compares it with the option label, so it
     * must match the layout text exactly.
     */
    public String radioButtonString = "";
    Session session;
    SessionManager sessionManager;
    /**
     * Only "1" routes the camera photo through identifyImage before upload; the starting value "0"
     * sends the photo straight to uploadCandidateDP.
     */
    String imageIdentificationSetting = "0";
    StringRequest stringRequest;
    /**
     * Written on the OkHttp thread in identifyImage's response callback and read in the runnable
     * that callback then posts to the UI thread, so the runnable sees that body.
     */
    String responseBodyString;
    /**
     * Expected faces_detected text, meaning exactly one face; a value of "0" or "2" fails the
     * check.
     */
    String faceDetectedValue = "1";
    /**
     * Expected is_gray text; "0" is accepted as a colour image.
     */
    String isGrayValue = "0";
    /**
     * Stored as the request text in imageUploadSipInitial's log-save call. It joins the file name,
     * the allowed extensions, the session role and user id, and the size limit with no separators.
     */
    String genRequest;
    /**
     * Inclusive bounds for the blur and tilt values in identifyImage's response. For example, blur
     * 6 with tilt -5.0 passes, while blur 7 or tilt 5.3 fails.
     */
    int minBlur = 0;
    int maxBlur = 6;
    int minTilt = -5;
    int maxTilt = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before init runs, because init
        // reaches every view through it.
        binding = ActivityPhotoGraphChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar becomes the action bar here because init calls getSupportActionBar, and
        // requireNonNull would reject a missing one.
        setSupportActionBar(binding.toolbar);

        init(PhotoGraphChange.this);
    }

    private void init(Context context){

        // Asks for camera and storage access up front with request code 10020. This class does not
        // handle the result; the upload button checks again with PermissionUtils before it opens
        // the camera.
        ActivityCompat.requestPermissions(PhotoGraphChange.this,new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 10020);

        // requireNonNull fails at once if no action bar exists. The back arrow then calls
        // onBackPressed through the toolbar listener.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {onBackPressed();
            }
        });

        // This activity is the listener for location events. uploadCandidateDP later reads
        // latitude, longitude and address from this object.
        easyWayLocation = new EasyWayLocation(PhotoGraphChange.this);
        easyWayLocation.setListener(this);
        imageUtils = new ImageUtils();
        common = new Common();
        sessionManager = new SessionManager(PhotoGraphChange.this);
        session = new Session(PhotoGraphChange.this);
        // The CSRF token generated here is read back through session.getCsrfToken for the document
        // upload and for the profile-photo PUT.
        GenerateTokenUtils.generateCsrfToken(PhotoGraphChange.this,true);

        common.batteryPercentageCheck(PhotoGraphChange.this,20);

        // An absent extra gives null. Concatenating it with "" in the logs and later requests
        // turns it into the text "null".
        candidateRefId = getIntent().getStringExtra("CANDIDATE_REF_ID");
        candidateId = getIntent().getStringExtra("CANDIDATE_ID");
        candidateName = getIntent().getStringExtra("CANDIDATE_NAME");
        candidateImage = getIntent().getStringExtra("CANDIDATE_IMAGE");
        referenceKey = getIntent().getStringExtra("REFERENCE_KEY");
        errorCode = getIntent().getStringExtra("ERROR_CODE");
        errorMessage = getIntent().getStringExtra("ERROR_MESSAGE");
        smartCentreBatchId = getIntent().getStringExtra("SMART_CENTRE_BATCH_ID");

        Log.e("CANDIDATE_ID",""+candidateId);
        Log.e("CANDIDATE_NAME",""+candidateName);
        Log.e("CANDIDATE_IMAGE",""+candidateImage);
        Log.e("REFERENCE_KEY",""+referenceKey);
        Log.e("ERROR_CODE",""+errorCode);
        Log.e("ERROR_MESSAGE",""+errorMessage);
        Log.e("SMART_CENTRE_BATCH_ID",""+smartCentreBatchId);

        binding.tvCandidateDetails.setText("[ "+candidateName+" - "+candidateId+" ]");

        // CANDIDATE_IMAGE is expected to hold Base64 text. The decoded bytes feed both the bitmap
        // saved to a file for upload and the Glide preview.
        byte[] decodedString = Base64.decode(candidateImage, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        Log.e("GET_BASE64_IMAGE",""+decodedByte);

        // Writes the bitmap to a file under the given name and keeps the path, so the UIDAI option
        // uploads a file just as the camera option does.
        aadhaarImage = imageUtils.base64ConvertImage(PhotoGraphChange.this,decodedByte,"aeaa_aadhaar");

        Log.e("GET_AADHAAR_IMAGE",""+aadhaarImage);

        // Glide decodes the raw bytes itself; no_img shows while it loads.
        Glide.with(context).load(decodedString)
                .placeholder(R.drawable.no_img)
                .into(binding.imgCandidateAadhaarImage);

        // Fires on every change of the checked option, including the setChecked call below that
        // switches the choice back.
        binding.radioGroupPhoto.setOnCheckedChangeListener((radioGroup, i) -> {

            RadioButton radioButton = findViewById(i);
            Log.e("GET_RADIO_TEXT",""+radioButton.getText());
            radioButtonString = radioButton.getText().toString();

            // Detects that no camera photo exists yet by comparing the preview drawable's constant
            // state with that of the no_image placeholder. If none exists, the choice is switched
            // back to the ID photo and a message explains why. The label must match the layout
            // text exactly.
            if (radioButton.getText().equals("Take Latest PhotoGraph") && binding.imgCandidateImage.getDrawable().getConstantState().equals(binding.imgCandidateImage.getContext().getDrawable(R.drawable.no_image).getConstantState())){

                binding.radioBtnAadhaarImage.setChecked(true);

                // HIDE makes the dialog's OK button only hide it, without recording attendance.
                showDialogPhotoGraph(PhotoGraphChange.this,"There is no photograph in this selection, Kindly upload the photograph then only select this option.","HIDE");
            }

        });

        binding.imgUPload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera opens only when PermissionUtils approves; otherwise the app data is
                // cleared and a toast is shown.
                if (PermissionUtils.checkPermission(PhotoGraphChange.this)) {
                    imageUtils.cameraIntent(PhotoGraphChange.this);
                }
                else {
                    CommonFunctions.clearAppData(PhotoGraphChange.this);
                    Toast.makeText(PhotoGraphChange.this, "Permission are Required", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnSaveDP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This progress dialog stays up across the whole upload chain. It is hidden on a
                // failure or when the final PUT succeeds.
                MyProgressDialog.showDialog1(PhotoGraphChange.this);
                Log.e("GET_STRING_TEXT",""+radioButtonString);

                try {

                    // -1 means no option is checked. The dialog is hidden right away because no
                    // request starts.
                    if (binding.radioGroupPhoto.getCheckedRadioButtonId() == -1){

                        MyProgressDialog.hideDialog();
                        Toast.makeText(context, "Kindly Select at least one photograph", Toast.LENGTH_SHORT).show();

                    } else if (radioButtonString.equals("Photograph from UIDAI")){

                        // Uploads the file saved from the ID photo and skips the quality check.
                        uploadCandidateDP(aadhaarImage);

                    } else {

                        // Any other checked option uploads the camera photo, using the path
                        // ImageUtils set when the 102 result arrived.
                        Log.e("GET_VALUE",""+imageIdentificationSetting);

                        if (imageIdentificationSetting.equals("1")){

                            Log.e("API","Image Identification API is running.....");
                            // identifyImage calls uploadCandidateDP itself once the photo passes
                            // every check.
                            identifyImage(imageUtils.mTempPhotoPath);

                        } else {

                            Log.e("API","Image Upload API is running.....");
                            uploadCandidateDP(imageUtils.mTempPhotoPath);
                        }
                    }
                } catch (Exception ex){
                    ex.getMessage();
                }
            }
        });
    }

    /**
     * Posts the camera file to the image-identification service and judges the reply on the UI
     * thread. A photo is accepted only if the status is 200 with message Success, one face is
     * found, the image is in colour, blur lies in minBlur..maxBlur and tilt lies in
     * minTilt..maxTilt. An accepted photo goes on to uploadCandidateDP; each rejection hides the
     * progress dialog and shows its reason. For example, data of faces_detected 1, is_gray 0, blur
     * 3 and tilt 2.5 passes, while the same data with is_gray 1 shows the black-and-white message.
     */
    private void identifyImage(final String realPath) throws Exception {

        // A second progress dialog is shown here through showDialog; the failure branches below
        // close it with hideDialog.
        MyProgressDialog.showDialog(PhotoGraphChange.this);
        try {

            File myFile = new File(realPath);
            MediaType MEDIA_TYPE = MediaType.parse("image/*");
            RequestBody requestFile = RequestBody.create(MEDIA_TYPE, myFile);
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("uploaded_image",
                            myFile.getName(),
                            requestFile);

            RequestBody requestBody = bodyBuilder.build();

            // The API key and timestamp headers come from ConstantUrl constants, so they are the
            // same on every request.
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "multipart/form-data")
                    .addHeader("encryptedApiKey", ConstantUrl.ENCRYPTED_API_KEY)
                    .addHeader("requestTimeStamp", ConstantUrl.REQUEST_TIMESTAMP)
                    .url(ConstantUrl.IMAGE_IDENTIFICATION_URL + "image-identification")
                    .post(requestBody)
                    .build();


            // Timeouts are given in seconds: 5000 to connect, 500 to read and 1000 to write.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(5000, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(1000, TimeUnit.SECONDS)
                    .build();

            Log.e("TainingcentreLocation", session.getRole() + "/" + session.getIbmUserID() + "/doc");
            // Assigned here but read only in imageUploadSipInitial's callback, and that method
            // assigns it again before it sends.
            genRequest = myFile.getName() + ".png,.jpg,.jpeg,.pdf" + session.getRole() + "/" + session.getIbmUserID() + "/doc" + "30";

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure only the progress dialog is closed; no message is shown
                    // to the user.
                    MyProgressDialog.hideDialog();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // request(Long.MAX_VALUE) loads the whole body into the source's buffer, and
                    // reading a clone leaves that buffer intact.
                    BufferedSource source = response.body().source();
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    responseBodyString = buffer.clone().readString(Charset.forName("UTF-8"));
                    Log.d("REQUEST_BODY", responseBodyString);

                    // Parsing, dialogs and the follow-up upload run on the UI thread because they
                    // touch views and toasts.
                    PhotoGraphChange.this.runOnUiThread(() -> {
                        try {

                            // Parse the JSON response string into JSONObject
                            JSONObject jsonResponse = new JSONObject(responseBodyString);

                            Log.e("GET_JSON_OBJECT",""+jsonResponse);

                            // getString converts numbers, so a numeric statuscode of 200 also
                            // reads as "200".
                            String statuscode = jsonResponse.getString("statuscode");
                            String message = jsonResponse.getString("message");

                            // Both values must match exactly. Any other status or message ends the
                            // chain with only a log line.
                            if (statuscode.equals("200") && message.equals("Success")) {
                                // Extracting data from the "data" key
                                JSONObject dataObject = new JSONObject(jsonResponse.getString("data"));

                                Log.e("GET_JSON_DATA",""+dataObject);

                                String faces_detected = dataObject.getString("faces_detected");

                                // A numeric 1 and the text "1" both match, because getString
                                // converts numbers to text.
                                if (faces_detected.equals(faceDetectedValue)){
                                    Log.e("IS_FACE_DETECTED","Face Detected");
                                    String is_gray = dataObject.getString("is_gray");
                                    if (is_gray.equals(isGrayValue)) {
                                        Log.e("IS_GRAY","Color Image");
                                        // blur is parsed as an integer, while tilt is read as a
                                        // double.
                                        int blur = Integer.parseInt(dataObject.getString("blur"));

                                        double tiltValue = dataObject.getDouble("tilt");

                                        // The tilt is narrowed to float and compared with the int
                                        // bounds, which are widened to float. A tilt of -5.0
                                        // passes; -5.01 fails.
                                        float fTilt = BigDecimal.valueOf(tiltValue).floatValue();

                                        Log.e("GET_TILET",""+fTilt);

                                        // Upload continues with the same file that was checked.
                                        if ((blur >= minBlur && blur <= maxBlur) && (fTilt >= minTilt && fTilt <= maxTilt)){
                                            Log.e("IS_IMAGE_BLUR","Image not blur");
                                            uploadCandidateDP(imageUtils.mTempPhotoPath);
                                        } else {
                                            MyProgressDialog.hideDialog();

                                            common.showDialog("Quality of the uploaded photograph is not good, Kindly upload the photograph again", "ASSESSOR APP", PhotoGraphChange.this, "HIDE");

                                        }


                                    } else {
                                        MyProgressDialog.hideDialog();
                                        common.showDialog("Black & white image detected, Kindly upload the photograph again.", "ASSESSOR APP", PhotoGraphChange.this, "HIDE");
                                    }
                                } else {
                                    MyProgressDialog.hideDialog();
                                    Log.e("IS_FACE_DETECTED","Face not Detected");
                                    common.showDialog("Face detection is failed. Kindly upload the photograph again.", "ASSESSOR APP", PhotoGraphChange.this, "HIDE");
                                }

                            } else {
                                MyProgressDialog.hideDialog();
                                Log.e("GET_R","photo not Found");
                            }

                        } catch (Exception ex){
                            MyProgressDialog.hideDialog();
                            throw new RuntimeException(ex);
                        }
                    });
                }
            });
        } catch (Exception ex){
            // Catches errors raised before the call is queued, such as a failure while building
            // the request.
            MyProgressDialog.hideDialog();
            ex.printStackTrace();
        }
    }

    /**
     * Sends the chosen file, with batch, candidate, user and location fields, as a multipart POST
     * to UPLOAD_CANDIDATE_DP. If the JSON reply has Result "true", the same path goes on to
     * imageUploadSipInitial. Otherwise the progress dialog is hidden and the reply's message is
     * shown. Any exception while building the request is shown as a toast.
     */
    private void uploadCandidateDP(final String realPath) {

        try {

            String attachment_name, attachment_file_name;

            final File myFile = new File(realPath);

            // The MIME type is guessed from the file through a file URL connection, but the part
            // name set below still ends in .jpg.
            MediaType MEDIA_TYPE = MediaType.parse(myFile.toURL().openConnection().getContentType());
            RequestBody requestFile = RequestBody.create(MEDIA_TYPE, myFile);

            long currentTimeMillis = System.currentTimeMillis();
            // Whole seconds since the epoch: 12345678 ms gives 12345 and the part name
            // file_12345.jpg.
            long now = currentTimeMillis / 1000L;

            attachment_name = "file_" + now;
            attachment_file_name = attachment_name;

            attachment_file_name += ".jpg";

            /***** Create Multipart Body *****/
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("SmartCenterBatchID", smartCentreBatchId)
                    .addFormDataPart("CandidateID", candidateId)
                    .addFormDataPart("UserId", session.getAssessorUserId() + "")
                    .addFormDataPart("latitude", easyWayLocation.getLatitude() + "")
                    .addFormDataPart("longitude", easyWayLocation.getLongitude() + "")
                    .addFormDataPart("Address", EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()) + "")
                    .addFormDataPart("Imagedspic", attachment_file_name, requestFile)
                    .build();

            /**** Create Request with Body *****/
            Request request = new Request.Builder().url(ConstantUrl.UPLOAD_CANDIDATE_DP).post(requestBody).build();

            Log.e("GET_REQUEST", "SMART_CENTER_ID :- " + smartCentreBatchId + ", CandidateID : - " + candidateId
                    + " , UserId :- " + session.getAssessorUserId() + ", latitude :- " + easyWayLocation.getLatitude()
                    + ", longitude :- " + easyWayLocation.getLongitude() + ", Address :- "
                    + EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude())
                    + ", Imagedspic :- " + requestFile);

            Log.e("UPLOAD_CANDIDATE_DP_URL", "" + ConstantUrl.UPLOAD_CANDIDATE_DP);
            // Timeouts are in seconds, as in identifyImage.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(5000, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {

                    // Toasts and dialog changes must run on the UI thread, so the failure is
                    // reported through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyProgressDialog.hideDialog();
                            Log.e("GET_CANDIDATE_DP_ERROR", "" + e.getMessage());
                            Toast.makeText(PhotoGraphChange.this, "Not connect to server", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The content is read here, on OkHttp's thread, not on the main thread.
                    final String responseBodyString = response.body().string();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Logging response.body() prints the body object, not its content.
                                Log.e("CANDIDATE_DP_RESPONSE", "" + response.body());
                                // Parses the body that was read on the OkHttp thread. A reply that
                                // is not JSON lands in the catch, which hides the dialog.
                                JSONObject jsonObject = new JSONObject(responseBodyString);

                                Log.e("GET_UPLOAD_IMAGE_JSON", "" + jsonObject);

                                String message = jsonObject.getString("Result");
                                // getString turns a boolean true into "true", so both forms match.
                                // The progress dialog stays up because the chain continues.
                                if (message.equals("true")) {

                                    // Called on the UI thread, but it only queues another OkHttp
                                    // call.
                                    imageUploadSipInitial(realPath);

                                } else {
                                    MyProgressDialog.hideDialog();
                                    Toast.makeText(PhotoGraphChange.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                MyProgressDialog.hideDialog();
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            });
        } catch (Exception ex) {
            // Covers failures before the call is queued, such as an unreadable file URL; the
            // exception text is shown as a toast.
            ex.getMessage();
            MyProgressDialog.hideDialog();
            Toast.makeText(PhotoGraphChange.this, "" + ex, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the same file to the SIP document API with the session's authorization, cookie and
     * CSRF headers, asking for storage under candidate/<candidateId>/doc with the listed
     * extensions and size 30. A successful HTTP status passes the whole raw response body to
     * imageUploadSipFinal; any other status shows the response message. In both cases the request
     * text and the body go to common.IbmLogSave.
     */
    private void imageUploadSipInitial(final String realPath) throws Exception {

        try {
            File myFile = new File(realPath);
            MediaType MEDIA_TYPE = MediaType.parse("image/*");
            RequestBody requestFile = RequestBody.create(MEDIA_TYPE, myFile);
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", myFile.getName(), requestFile)
                    .addFormDataPart("types", ".png,.jpg,.jpeg,.pdf")
                    .addFormDataPart("path", "candidate" + "/" + candidateId + "/" + "doc")
                    .addFormDataPart("size", "30");

            RequestBody requestBody = bodyBuilder.build();

            // Authorization, cookie and CSRF token all come from the session; the CSRF token is
            // the one generated in init.
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "multipart/form-data")
                    .addHeader("Authorization", session.getAuthorizationToken())
                    .addHeader("Cookie", session.getCookies())
                    .addHeader("X-Csrf-Token", session.getCsrfToken())
                    .url(ConstantUrl.Base_URL_SIP + "api/document/v3" + "?role=Candidate")
                    .post(requestBody)
                    .build();

            Log.e("GET_IMAGE_REAL_PATH", "" + realPath);
            Log.e("GET_FILE", "" + myFile.getName());
            Log.e("GET_TYPE", ".png,.jpg,.jpeg,.pdf");
            Log.e("GET_PATH", session.getRole() + "/" + session.getIbmUserID() + "/" + "candidate" + "/" + candidateId + "/" + "doc");
            Log.e("GET_SIZE", "30");
            Log.e("GET_DOCUMENT", ConstantUrl.Base_URL_SIP + "api/document/v2");

            final OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(5000, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();

            Log.e("TainingcentreLocation", session.getRole() + "/" + session.getIbmUserID() + "/doc");
            // Reassigned before the call is queued, so the callback below logs this upload's
            // values.
            genRequest = myFile.getName() + ".png,.jpg,.jpeg,.pdf" + session.getRole() + "/" + session.getIbmUserID() + "/doc" + "30";

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Reports on the UI thread and ends the chain.
                    runOnUiThread(() -> {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(PhotoGraphChange.this, "" + e, Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    BufferedSource source = response.body().source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    String responseBodyString = buffer.clone().readString(Charset.forName("UTF-8"));

                    Log.e("GET_REQUEST", genRequest);
                    Log.d("GET_RESPONSE_BODY", responseBodyString);
                    candidateResponseBody = responseBodyString;

                    // This queues the Volley PUT from the OkHttp background thread. It uses the
                    // full raw body of a successful SIP call; an error status (an expired
                    // authorization, say) carries no document path and stops here.
                    if (response.isSuccessful()) {
                        imageUploadSipFinal(responseBodyString);
                    } else {
                        runOnUiThread(() -> {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(PhotoGraphChange.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                        });
                    }

                    // Runs after both branches, so successful and failed uploads alike are logged.
                    // It is called from the OkHttp thread.
                    common.IbmLogSave(PhotoGraphChange.this, ConstantUrl.Base_URL_SIP + "api/document/v2", "" + genRequest, "" + responseBodyString, "FIRST_PHOTO_UPLOAD", "" + session.getBatchSmartID(), "" + session.getAssessorUserId());
                }
            });
        } catch (Exception e) {
            // Catches failures before queuing, for example while building the file part.
            MyProgressDialog.hideDialog();
            e.printStackTrace();
        }
    }

    /**
     * Sends a JSON PUT through Volley that links the uploaded document to the candidate. The body
     * holds batchId as a number, candidateId, and, as profilePicture, the document response with
     * every double quote removed. Volley delivers the reply on the main thread. Success hides the
     * save progress dialog and opens showDialogAuth with the server's message; an error hides the
     * other progress dialog and only logs.
     */
    private void imageUploadSipFinal(final String responseBody) {

        try {
            // A new request queue is created on each call, so it is not shared with the later
            // attendance requests.
            RequestQueue requestQueue = Volley.newRequestQueue(PhotoGraphChange.this);
            String URL = ConstantUrl.Base_URL_SIP + "api/v1/candidates/batch/candidate/profilephoto/upload/AEAA";

            JSONObject JO = new JSONObject();
            // Integer.parseInt needs a numeric batch id: "1024" is sent as the number 1024.
            JO.put("batchId", Integer.parseInt(smartCentreBatchId));
            JO.put("candidateId", candidateId);
            // replace strips every double quote, not only the outer ones, so a body of "x/y.jpg"
            // with its quotes becomes x/y.jpg.
            JO.put("profilePicture", responseBody.replace("\"", ""));

            // Serialised once; getBody below sends these bytes as UTF-8.
            final String requestBody = JO + "";
            Log.i("GET_CANDIDATE_REQUEST", requestBody);

            stringRequest = new StringRequest(com.android.volley.Request.Method.PUT, URL, response -> {
                try {
                    // hideDialog1 matches the showDialog1 call made when save was pressed.
                    MyProgressDialog.hideDialog1();
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("GET_OBJECT", "" + jsonObject);

                    showDialogAuth("" + jsonObject.getString("message"), PhotoGraphChange.this);

                } catch (Exception e) {
                    Toast.makeText(PhotoGraphChange.this, "", Toast.LENGTH_SHORT).show();
                }
                Log.i("VOLLEY", response);
            }, error -> {
                MyProgressDialog.hideDialog();
                Log.e("VOLLEY", error.toString());
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Content-Type is set as a header here, alongside the UTF-8 body bytes from
                    // getBody.
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", session.getAuthorizationToken());
                    params.put("X-Csrf-Token", "" + session.getCsrfToken());
                    params.put("Cookie", "" + session.getCookies());
                    return params;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s" +
                                " using %s", requestBody, "utf-8");
                        return null;
                    }
                }
            };

            // Allows one retry. With multiplier 1.0, Volley doubles the timeout for that retry,
            // from 100000 ms to 200000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            requestQueue.add(stringRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server message in a dialog. OK records the candidate's attendance as successful
     * through saveMainTable, posts the reference key through insertAssdhaarRef, then closes.
     * Cancel only closes the dialog, so nothing is recorded.
     */
    public void showDialogAuth(String msg, final Activity context) {

        final AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_upload_image, null, false);
        Button btnOK = view.findViewById(R.id.btnOK);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        TextView textView = view.findViewById(R.id.text_message);
        textView.setText(""+msg);

        builder.setView(view);
        // Not cancelable, so the user must pick OK or Cancel.
        builder.setCancelable(false);
        dialog = builder.create();

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the inflated layout supply its own shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each value gets + "", so a missing extra is sent as the text "null".
                saveMainTable(PhotoGraphChange.this, candidateId + "", smartCentreBatchId + "",
                        referenceKey + "", "Yes", "Authentication Successful", errorCode + "", errorMessage + "");
                // The two requests are queued independently; neither waits for the other.
                insertAssdhaarRef(referenceKey + "", "1", errorCode + "", errorMessage + "");
                dialog.cancel();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Posts one attendance record to SaveCandidateAttendance with a bearer token. Only on success
     * does it call saveTempData, which later leaves this screen, and replace the candidate's local
     * Room row. The new row has both flags true and code "200" when autMessage is Yes, and both
     * false with "201" otherwise. An error is only logged, and the screen stays open.
     */
    public void saveMainTable(Context context, String candiId, final String smartBtchID, final String reKey, final String autMessage,
                              final String authMessage, final String errorCode, final String errorMsg) {

        Calendar c = Calendar.getInstance();
        // The pattern gives month/day/year, then 24-hour time and an AM/PM marker, formatted in
        // the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
        RequestQueue requestQueue = Volley.newRequestQueue(PhotoGraphChange.this);

        // JO is filled before the request is built. If a put fails, the empty catch lets the post
        // go ahead without the remaining fields.
        final JSONObject JO = new JSONObject();
        try {
            JO.put("CandidateId", candiId);
            JO.put("AadhaarAuthentication", autMessage);
            JO.put("AuthTiming", simpleDateFormat.format(c.getTime()));
            JO.put("Remarks", "");
            JO.put("SmartCentreBatchId", smartBtchID);
            JO.put("ErrorCode", "" + errorCode);
            JO.put("ErrorMsg", "" + errorMsg);
            JO.put("AttendanceRefKey", reKey);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(JO);

            Log.i("REVIEW_JSON", jsonArray.toString());
            Log.i("REVIEW_JSON_URl", ConstantUrl.Base_URL_HSTPL + "api/AssessmentDetail/SaveCandidateAttendanceData");

        } catch (Exception e) {
        }

        Log.i("ATTENDANCE_REQUEST", JO.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, ConstantUrl.Base_URL_HSTPL + "api/AssessmentDetail/SaveCandidateAttendance"
                , JO, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // saveTempData receives "Yes" as its authentication value whatever autMessage
                // holds.
                saveTempData(context, candiId, smartBtchID, reKey, "Yes", authMessage, errorCode, errorMsg);

                if (autMessage.equalsIgnoreCase("Yes")) {

                    // The stored row for this candidate is deleted before the new result is
                    // inserted. Both callers in this class pass Yes, so this branch is the one
                    // they reach.
                    MyDatabase.getInstance(context).dao().deleteUser(candiId);
                    MyDatabase.getInstance(context).dao().insertUserData(new User(candiId, true, true, "200",
                            "Authentication Successful", candidateRefId));

                } else {

                    MyDatabase.getInstance(context).dao().deleteUser(candiId);
                    MyDatabase.getInstance(context).dao().insertUserData(new User(candiId, false, false, "201",
                            "", candidateRefId));

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("onErrorResponse", error.toString());

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                // Uses a separate bearer token from the session, not the SIP authorization that
                // the uploads use.
                params.put("Authorization", "Bearer " + session.gethstplTolen());
                Log.e("Heaser", "Authorization header set");

                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    // Saves the attendance record to the temp table, then returns to the candidate list
    public void saveTempData(Context context, String candiId, final String smartBtchID, String reKey, String autMessage,
                             final String authMessage, String errorCode, String errorMsg) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
        RequestQueue requestQueue = Volley.newRequestQueue(PhotoGraphChange.this);

        // Same record fields as saveMainTable, with autMessage as the authentication value. The
        // time is read again here, so it can differ slightly from the main record's.
        final JSONObject JO = new JSONObject();
        try {
            JO.put("CandidateId", candiId);
            JO.put("AadhaarAuthentication", autMessage);
            JO.put("AuthTiming", simpleDateFormat.format(c.getTime()));
            JO.put("Remarks", "");
            JO.put("SmartCentreBatchId", smartBtchID);
            JO.put("ErrorCode", "" + errorCode);
            JO.put("ErrorMsg", "" + errorMsg);
            JO.put("AttendanceRefKey", reKey);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(JO);

            Log.i("REVIEW_JSON", jsonArray.toString());
            Log.i("REVIEW_JSON_URl", ConstantUrl.Base_URL_HSTPL + "api/AssessmentDetail/TempCandidateAttendanceTemp");


        } catch (Exception e) {
        }

        Log.i("ATTENDANCE_REQUEST", JO.toString());
        // Posted to TempCandidateAttendanceTemp with the same bearer header.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, ConstantUrl.Base_URL_HSTPL + "api/AssessmentDetail/TempCandidateAttendanceTemp"
                , JO, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("TEMP_onResponse", response.toString());

                try {

                    // Returns to the candidate list with the Base64 photo and finishes this
                    // activity, so Back does not reopen it.
                    Intent in = new Intent(PhotoGraphChange.this, CandidateListAuth.class);
                    in.putExtra("CANDIDATE_IMAGE", ""+candidateImage);
                    startActivity(in);
                    finish();

                }catch (Exception ex){

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Nothing navigates on an error, so the user stays on this screen.
                Log.e("onErrorResponse", error.toString());

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("Authorization", "Bearer " + session.gethstplTolen());
                Log.e("Heaser", "Authorization header set");

                return params;
            }
        };

        requestQueue.add(jsonObjectRequest);

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Posts the assessor's user id, the reference key, the success flag, the candidate login type,
     * consent Yes, and the error code and message to InsertAdharRefkeyDetails. Both the reply and
     * an error hide the progress dialog.
     */
    private void insertAssdhaarRef(String refrenceID, String sucesss, String errorCode, String errorMsg) {

        RequestQueue requestQueue = Volley.newRequestQueue(PhotoGraphChange.this);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("UserId", session.getAssessorUserId());
            jsonObject.put("AdharRefKey", refrenceID);
            jsonObject.put("IsSuccess", sucesss);
            jsonObject.put("LoginType", "Candidate");
            jsonObject.put("isconsent", "Yes");
            jsonObject.put("errorcode", errorCode);
            jsonObject.put("errormsg", errorMsg);

            Log.e("INSERT_AADHAR", jsonObject.toString());

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST,
                    ConstantUrl.InsertAdharRefkeyDetails, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.e("INSERT_AADHARResponse", response.toString());
                    Log.e("INSERT_AADHARRURL", ConstantUrl.InsertAdharRefkeyDetails);

                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        String message = jsonObject.getString("message");
                        if (message.equals("1")) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MyProgressDialog.hideDialog();
                }
            }, new com.android.volley.Response.ErrorListener() {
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
            // 20000 ms timeout with Volley's default retry count and backoff.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Location callbacks need no handling here; uploadCandidateDP reads the current position from
     * easyWayLocation when it builds its request.
     */
    @Override
    public void onPositionChanged() {

    }

    @Override
    public void locationOn() {

    }

    @Override
    public void locationCancelled() {

    }

    /**
     * Home opens the login screen, marks the session LOG_OUT and logs the user out. FAQ opens its
     * activity, and help and dashboard show dialogs from Common. Other ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.navigation_home) {
            Intent in = new Intent(PhotoGraphChange.this, LoginActivity.class);
            startActivity(in);

            session.setFirstTimeLogin("LOG_OUT");
            sessionManager.logoutUser();

            return true;

        } else if (id == R.id.faq) {
            startActivity(new Intent(PhotoGraphChange.this, FAQActivity.class));
            return true;

        } else if (id == R.id.help) {
            common.helpDialog(PhotoGraphChange.this);
            return true;


        } else if (id == R.id.dash) {
            common.dashboardDialog(PhotoGraphChange.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a message dialog with a fixed header. The btn argument picks what OK does: HIDE only
     * hides the dialog, CLICK also records attendance and the reference key as showDialogAuth's OK
     * does, and any other value only hides it. The one call in this class passes HIDE.
     */
    public void showDialogPhotoGraph(final Activity activity, String msg, String btn) {

        final AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_photograph_error, null, false);

        TextView textMessage = view.findViewById(R.id.tvMessage);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        TextView tvOK = view.findViewById(R.id.btnOK);
        tvHeader.setText("ASSESSOR APP");
        textMessage.setText(""+msg);

        builder.setView(view);
        builder.setCancelable(false);
        dialog = builder.create();

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (btn.equals("HIDE")){
                    dialog.hide();
                } else if (btn.equals("CLICK")){

                    saveMainTable(PhotoGraphChange.this, candidateId + "", smartCentreBatchId + "",
                            referenceKey + "", "Yes", "Authentication Successful", errorCode + "", errorMessage + "");
                    insertAssdhaarRef(referenceKey + "", "1", errorCode + "", errorMessage + "");
                    dialog.hide();
                } else {
                    dialog.hide();
                }
            }
        });

        dialog.show();
    }

    /**
     * Handles two capture results. Code 1 with RESULT_OK shows the thumbnail bitmap from the data
     * extras and stores its converted path in mTempPhotoPath. Code 102 with data lets ImageUtils
     * load the result into the preview and set its own path, then shows the file size as a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle extras = data.getExtras();
                // The thumbnail is read from the extras under the key data.
                imageBitmap = (Bitmap) extras.get("data");
                binding.imgCandidateImage.setImageBitmap(imageBitmap);

                mTempPhotoPath = ImageUtils.convert(imageBitmap);
                Log.e("IMAGE_PATH",""+mTempPhotoPath);
            }
        } else if (requestCode == 102 && data != null) {
            // Receives the preview view that the radio listener checks for the no_image
            // placeholder.
            imageUtils.onCaptureImageResult(PhotoGraphChange.this,data,binding.imgCandidateImage);

            File filename = new File(imageUtils.mTempPhotoPath);
            Log.e("GET_FILE_SIZE",""+imageUtils.getFileSize(filename));
            Toast.makeText(PhotoGraphChange.this, ""+imageUtils.getFileSize(filename), Toast.LENGTH_SHORT).show();
            Log.e("GET_UPLOADED_IMAGE_PATH",""+imageUtils.mTempPhotoPath);
        }
    }

}
