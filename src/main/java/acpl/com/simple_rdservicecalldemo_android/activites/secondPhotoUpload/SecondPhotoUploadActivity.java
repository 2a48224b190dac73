/*
 * Runs the end-of-assessment photo step: the user confirms being at the training centre, takes a
 * photo, and pressing Next sends it through a chain of network calls with the current coordinates,
 * address and distance from the centre. The distance is computed once in init from the centre
 * coordinates in the session and the position from easyWayLocation. The photo path in imageUtils
 * links the camera step to the uploads, and the session supplies the ids, role and tokens for
 * every request. After the last upload succeeds, RPL4 batches end the assessment on this screen;
 * every other batch goes on to EndAadhaarAuthentication. The static endAssessment and checkTime
 * take their context as arguments, so other screens can call them too.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.secondPhotoUpload;

import acpl.com.simple_rdservicecalldemo_android.Common.CameraUtils;
import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.ImageUtils;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.EndAadhaarAuthentication;
import acpl.com.simple_rdservicecalldemo_android.activites.faqActivity.FAQActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.EndPhotoUploadBinding;
import acpl.com.simple_rdservicecalldemo_android.model.CompressImage;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;
import acpl.com.simple_rdservicecalldemo_android.utils.PermissionUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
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

/**
 * Implements Listener so easyWayLocation can report back to it; those callbacks are empty, and
 * coordinates are read from easyWayLocation whenever they are needed.
 */
public class SecondPhotoUploadActivity extends AppCompatActivity implements View.OnClickListener, Listener {
    /**
     * Request code that selectImage passes to startActivityForResult and that onActivityResult
     * checks; the other branch there handles code 102 instead.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Passed to FileProvider.getUriForFile, which throws IllegalArgumentException unless a
     * provider with this authority is declared for the app.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.nsdc.assessor.fileprovider";
    /**
     * Set only by selectImage. The upload in onClick reads imageUtils.mTempPhotoPath, not this
     * field.
     */
    private String mTempPhotoPath;
    /**
     * Holds what CompressImage returns for the captured file; nothing in this class reads it
     * afterwards.
     */
    private String compressImage;
    Uri photoURI;
    /**
     * Base64 text of the last bitmap passed to getStringImage, written as a side effect of that
     * call.
     */
    String encodedImage;
    Common common;
    Session session;
    ImageUtils imageUtils;
    AlertDialog dialog;
    EndPhotoUploadBinding binding;
    SessionManager sessionManager;
    /**
     * Distance in whole metres from the centre, set by getDistance and sent as the Distance form
     * field by guestIDUpload; it stays 0 if the coordinates cannot be parsed.
     */
    int totalDdistanceValue = 0;
    /**
     * Radius parsed from the session in init; it is 0 when the stored value is missing or not a
     * number.
     */
    int apiRadius = 0;
    EasyWayLocation easyWayLocation;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, and the toolbar must be set as the
        // action bar before init, because init calls getSupportActionBar.
        binding = EndPhotoUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        init();
    }
    @SuppressLint("SetTextI18n")
    public void init(){
        // requireNonNull throws if there is no action bar, which is why onCreate sets the toolbar
        // first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The location block stays hidden until a photo is taken; both branches of
        // onActivityResult make it visible.
        binding.linearLocation.setVisibility(View.GONE);
        common = new Common();
        imageUtils = new ImageUtils();
        session = new Session(this);
        sessionManager =new SessionManager(this);
        easyWayLocation=new EasyWayLocation(this);
        // Registers this activity for location callbacks. Every coordinate read below goes through
        // easyWayLocation.
        easyWayLocation.setListener(this);
        // The later uploads send session.getCsrfToken() in their X-Csrf-Token header.
        GenerateTokenUtils.generateCsrfToken(SecondPhotoUploadActivity.this, true);
        // The distance is computed once, when the screen opens. The uploads read latitude and
        // longitude again at send time, but they send the distance from this moment.
        getDistance();
        binding.radioYes.setOnClickListener(this);
        binding.radioNo.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.imgEditButton.setOnClickListener(this);
        // Shows the coordinates as they were at init; the text is not refreshed later, because
        // onPositionChanged is empty.
        binding.tvGeoTag.setText("Latitude:- " +easyWayLocation.getLatitude() + " Longitude:-" +easyWayLocation.getLongitude());
        binding.tvAddress.setText("" +EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(),
                easyWayLocation.getLongitude()));
        try
        {
            // A stored "250" gives 250. Empty or non-numeric text throws NumberFormatException,
            // which the empty catch swallows, so apiRadius stays 0.
            apiRadius = Integer.parseInt(session.getRadius());
        }
        catch (Exception e)
        {

        }
    }
    /**
     * Builds two Location objects, the centre from the session strings and the device from
     * easyWayLocation, and takes distanceTo, which is in metres. The result goes to the field and
     * to the session.
     */
    public void getDistance(){
        try {
            Location locationA = new Location("locationA");
            // Concatenating with "" turns a null session value into the text "null". parseDouble
            // rejects that with NumberFormatException, which the catch below swallows, leaving the
            // distance at its previous value.
            locationA.setLatitude(Double.parseDouble("" + session.getCenterLat()));
            locationA.setLongitude(Double.parseDouble("" + session.getCenterLongi()));
            Location locationB = new Location("locationB");
            locationB.setLatitude(easyWayLocation.getLatitude());
            locationB.setLongitude(easyWayLocation.getLongitude());

            Log.e("start1", "" + session.getCenterLat());
            Log.e("start2", "" + session.getCenterLongi());
            Log.e("end1", "" + easyWayLocation.getLatitude());
            Log.e("end2", "" + easyWayLocation.getLongitude());
            // The calculateDistance result is only logged. The stored distance comes from
            // distanceTo below.
            Log.e("Distance", "" + EasyWayLocation.calculateDistance(locationA.getLatitude(), locationA.getLongitude(), locationB.getLatitude(),locationB.getLongitude()));
            double distance_m = locationA.distanceTo(locationB);
            // The cast truncates toward zero, so 152.8 metres is stored as 152.
            totalDdistanceValue =  (int) distance_m;
            Log.e("End_Long", "" + distance_m);
        }catch (NullPointerException|NumberFormatException n){

        }
        // Sits outside the try, so the session always receives a value, "0" when parsing failed on
        // the first call. endAssessment later sends this stored value.
        session.setDistance("" + totalDdistanceValue);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the confirmation dialog only when a network is available; otherwise Common
            // shows its connection message.
            case R.id.radioYes:
                if (common.isNetworkAvailable(this)) {
                    binding.radioYes.getText().toString();
                    showCameraDialog();
                } else {
                    Common.internetConnectionCheck(this);
                }
                break;
            case R.id.imgEditButton:
                // Retakes the photo directly, without the confirmation dialog. When permissions
                // are missing, clearAppData is called and a toast is shown.
                if (PermissionUtils.checkPermission(this)){
                    imageUtils.cameraIntent(this);
                }
                else
                {
                    CommonFunctions.clearAppData(this);
                    Toast.makeText(this, "Permission are Required", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.radioNo:
                // Choosing No hides the photo frame and the radio group, so none of the controls
                // that lead to an upload stay on screen.
                String radioNo = binding.radioNo.getText().toString();
                binding.frameVisible.setVisibility(View.GONE);
                binding.linearRadioGroup.setVisibility(View.GONE);
                common.showDialog("You cannot do the assessment", "", this, "HIDE");
                break;
            case R.id.btnNext:
                if (common.isNetworkAvailable(this)) {
                    try {
                        // guestIDUpload only enqueues the request and returns, so the file-size
                        // toast below appears before the upload finishes. If the path is null,
                        // guestIDUpload's own catch hides the progress dialog, and the File on the
                        // next line then throws into the catch below.
                        guestIDUpload(imageUtils.mTempPhotoPath);

                        File photoFile = new File(imageUtils.mTempPhotoPath);
                        Log.e("GET_FILE_SIZE",""+imageUtils.getFileSize(photoFile));
                        Toast.makeText(SecondPhotoUploadActivity.this,""+imageUtils.getFileSize(photoFile),Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Common.internetConnectionCheck(SecondPhotoUploadActivity.this);
                }
                break;
        }
    }

    /**
     * Integer division truncates: a 2,560,000-byte file gives 2500, returned as the text "2500" in
     * kilobytes.
     */
    public String calculateFileSize(Uri filepath) {
        File file = new File(filepath.getPath());
        // size in kilobytes
        Long size =  (file.length()/1024);



        Long megabytes = size/1024;
        String str_size =Long.toString(size);
        Log.e("FILESIZW",""+str_size);

        return  str_size;
    }

    /**
     * Opens the URI read-only through the content resolver and decodes the full image.
     * BitmapFactory returns null when the data cannot be decoded. The descriptor is closed after
     * decoding, but not if decoding throws.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Compresses to JPEG at quality 100, returns the bytes and, as a side effect, stores their
     * Base64 text in encodedImage. A null bitmap throws NullPointerException, which is caught, so
     * the method returns null and encodedImage keeps its old value.
     */
    public byte[] getStringImage(Bitmap bmp) {
        byte[] byteArray = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return byteArray;
    }


    /**
     * The dialog cannot be cancelled. The upload_photo button closes it only after an option in
     * radioGrpouYes is checked and permissions are granted; otherwise it shows a toast and the
     * dialog stays open.
     */
    private void showCameraDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog, null, false);
        Button btnOk = dialogView.findViewById(R.id.upload_photo);
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialog = builder.create();
        // The window size, gravity and transparent background are set after create and before
        // show.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RadioGroup returns -1 from getCheckedRadioButtonId when no button is checked.
                if (binding.radioGrpouYes.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(SecondPhotoUploadActivity.this, "Please select any option", Toast.LENGTH_SHORT).show();
                } else {
                    if (PermissionUtils.checkPermission(SecondPhotoUploadActivity.this)) {
                        imageUtils.cameraIntent(SecondPhotoUploadActivity.this);
                        dialog.dismiss();
                    } else {
                        CommonFunctions.clearAppData(SecondPhotoUploadActivity.this);
                        Toast.makeText(SecondPhotoUploadActivity.this, "Permission are Required", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialog.show();
    }
    /**
     * First step of the upload chain. The progress dialog shown here stays up across the later
     * steps and is hidden by whichever step fails or finishes.
     */
    private void guestIDUpload(final String realPathImage) throws Exception {
        MyProgressDialog.showDialog(this);
        try {
            File file = new File(realPathImage);
            // The media type is taken from the content type that the file URL's connection reports
            // for this path.
            RequestBody requestBody = RequestBody.create(MediaType.parse(file.toURL().openConnection().getContentType()), file);
            // Uses seconds, not milliseconds: 1234567890123 ms becomes "file_1234567890", sent as
            // file_1234567890.jpg, so two uploads in the same second share a name.
            String fileName = "file_" + System.currentTimeMillis() / 1000;
            // DuringType END marks this as the closing photo. Latitude, longitude and address are
            // read at this point, while Distance is the value getDistance stored at init.
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("TainingcentreLocation", "Yes")
                    .addFormDataPart("latitude", "" + easyWayLocation.getLatitude())
                    .addFormDataPart("longitude", "" +easyWayLocation.getLongitude())
                    .addFormDataPart("DuringType", "END")
                    .addFormDataPart("Address", "" + EasyWayLocation.getCompleteAddressString(SecondPhotoUploadActivity.this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()))
                    .addFormDataPart("UserId", "" + session.getAssessorUserId())
                    .addFormDataPart("Distance", "" +totalDdistanceValue)
                    .addFormDataPart("Imagespic", fileName + ".jpg", requestBody)
                    .addFormDataPart("AssessmentId", "" + session.getScheduleBatchRecordID())
                    .build();
            Request request = new Request.Builder()
                    .url(ConstantUrl.FIRST_PHOTO_UPLOAD)
                    .post(multipartBody)
                    .build();
            // Each of the connect, read and write timeouts is 500 seconds, so a stalled server
            // keeps the progress dialog up for a long time before onFailure runs.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();
            Log.e("TainingcentreLocation", "Yes");

            Log.e("latitude", "" +easyWayLocation.getLatitude());
            Log.e("longitude", "" + easyWayLocation.getLongitude());
            Log.e("DuringType", "END");
            Log.e("UserId", "" + session.getAssessorUserId());
            Log.e("Distance", "" +totalDdistanceValue);
            Log.e("AssessmentId", "" + session.getScheduleBatchRecordID());
            Log.e("Address", "" + EasyWayLocation.getCompleteAddressString(SecondPhotoUploadActivity.this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()));
            Log.e("RESPONSECLASSROOM", "" + ConstantUrl.FIRST_PHOTO_UPLOAD);
            Log.e("RESPONSECLASSROOM", "" + multipartBody);
            // The three uploads are chained: a successful reply from this first call starts
            // secondImageUploadIBM, whose reply text, without its quotes, then becomes the imageurl
            // sent by finalPathUpload. A failure or an HTTP error status of either call stops the
            // chain with a toast.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          MyProgressDialog.hideDialog();
                                          Toast.makeText(SecondPhotoUploadActivity.this, "Not connect to server", Toast.LENGTH_SHORT).show();
                                      }
                                  }
                    );
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Only the status is used, so the body is closed at once; isSuccessful and
                    // message come from the status line, which stays readable after close.
                    response.close();
                    // OkHttp runs callbacks on a background thread, so the toast, the dialog and
                    // the next step are moved to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Log.e("RESPONSECLASSROOM", "" + response.toString());
                                if (response.isSuccessful()) {
                                    // On success the progress dialog is left showing, because the
                                    // next upload continues under it.
                                    secondImageUploadIBM(realPathImage);
                                } else {
                                    MyProgressDialog.hideDialog();
                                    Toast.makeText(SecondPhotoUploadActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Catches errors raised before the call is enqueued, such as a bad file path, and
            // hides the dialog because no callback will run.
            MyProgressDialog.hideDialog();
            e.printStackTrace();
        }


    }
    /**
     * Uploads the same file again as multipart to the document endpoint, with the session's
     * authorization, cookie and CSRF token. The storage path is the role and user id, for example
     * "Assessor/42/doc".
     */
    private void secondImageUploadIBM(final String realPathImage) throws Exception {
        try {
            File file = new File(realPathImage);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), body)
                    .addFormDataPart("types", ".png,.jpg,.jpeg,.pdf")
                    .addFormDataPart("path", session.getRole() + "/" + session.getIbmUserID() + "/doc")
                    .addFormDataPart("size", "30")
                    .build();
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "multipart/form-data")
                    .addHeader("Authorization", session.getAuthorizationToken())
                    .addHeader("Cookie", session.getCookies())
                    .addHeader("X-Csrf-Token", session.getCsrfToken())
                    .url(ConstantUrl.Base_URL_SIP+"api/document/v2")
                    .post(multipartBody)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(500, TimeUnit.SECONDS)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .build();
            Log.e("TainingcentreLocation", session.getRole() + "/" + session.getIbmUserID() + "/doc");
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> {
                        MyProgressDialog.hideDialog();
                        Toast.makeText(SecondPhotoUploadActivity.this, "Not connect to server", Toast.LENGTH_SHORT).show();
                    });
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Reads the whole body into OkHttp's buffer on the callback thread before the
                    // status is checked, so the logged text is available in both branches.
                    BufferedSource source = response.body().source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset UTF8 = Charset.forName("UTF-8");
                    // Clone buffer
                    Buffer clone = buffer.clone();
                    // Convert to string
                    String bufferString = clone.readString(UTF8);
                    // The body is the stored path in JSON quotes, as PhotoGraphChange reads it;
                    // the path without them is the image reference. An error status (an expired
                    // authorization, say) carries none and stops here.
                    if (response.isSuccessful()) {
                        // Removing the quotes from a body of "Assessor/42/doc/a.jpg" gives
                        // Assessor/42/doc/a.jpg. This runs on the OkHttp thread; finalPathUpload
                        // only enqueues a Volley request, and Volley delivers its listeners on the
                        // main thread.
                        finalPathUpload(bufferString.replace("\"", ""));
                    } else {
                        runOnUiThread(() -> {
                            MyProgressDialog.hideDialog();
                            Toast.makeText(SecondPhotoUploadActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                        });
                    }
                    Log.d("REQUEST_BODY", bufferString);
                }
            });
        } catch (Exception e) {
            MyProgressDialog.hideDialog();
            e.printStackTrace();
        }
    }
    /**
     * Last step of the chain: sends a PUT with a JSON selfie object (image reference, coordinates
     * and picture time) to the thirdParty classroom-images endpoint for the batch, at stage
     * Second.
     */
    private void finalPathUpload(final String finalImage) {
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            // The batch smart id goes in the path, and the encoded QP code goes in the query with
            // skipAssessment=false.
            String URL2 = ConstantUrl.Base_URL_SIP+"api/tot-toa/v1/mobile/assesment/classRoomImages/thirdParty/"+session.getBatchSmartID()+"?qpCode="+session.getQPCodeEncoded()+"&skipAssessment=false&stage=Second";
            JSONObject requestObj = new JSONObject();
            JSONObject selfie = new JSONObject();
            selfie.put("imageurl",finalImage);
            selfie.put("longitude",""+easyWayLocation.getLongitude());
            selfie.put("latitude", ""+easyWayLocation.getLatitude());
            // The time the photo file was written, that is when it was taken, in UTC.
            SimpleDateFormat picTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            picTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            selfie.put("picTime", picTime.format(new Date(new File(imageUtils.mTempPhotoPath).lastModified())));
            // The role decides the key: "Assessor" in any letter case gives assessorSelfie, and
            // any other role gives proctorSelfie.
            if (session.getRole().equalsIgnoreCase("Assessor")) {
                requestObj.put("assessorSelfie",selfie);
            } else {
                requestObj.put("proctorSelfie",selfie);
            }
            final String requestBody = requestObj.toString();
            Log.i("Second_photo_re",requestBody.toString());
            StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.PUT, URL2,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            MyProgressDialog.hideDialog();
                            // RPL4 batches stay on this screen: endAssessment closes the assessment
                            // and, once that succeeds, checkTime shows the duration dialog. Every
                            // other batch moves on to EndAadhaarAuthentication.
                            if (session.getRpl4().toString().equalsIgnoreCase("RPL4")) {
                                endAssessment(SecondPhotoUploadActivity.this, session, common, easyWayLocation);
                            } else {
                                Intent mainActivity = new Intent(SecondPhotoUploadActivity.this, EndAadhaarAuthentication.class);
                                startActivity(mainActivity);
                                finish();
                                // The log entry is saved only on this branch, after the next
                                // screen has been started.
                                common.IbmLogSave(SecondPhotoUploadActivity.this,""+URL2,""+requestBody,""+response,"SECOND_PATH_UPLOAD",""+session.getBatchSmartID(), ""+session.getAssessorUserId());

                            }
                            Log.i("VOLLEY", response);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed PUT only hides the dialog and logs the error. The user stays here,
                    // and pressing Next again restarts the chain from the first upload.
                    MyProgressDialog.hideDialog();
                    Log.e("VOLLEY", error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Content-Type is set as a header here, because getBodyContentType is not
                    // overridden in this request.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", session.getAuthorizationToken());
                    headers.put("X-Csrf-Token", "" + session.getCsrfToken());
                    return headers;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }

                }
            };
            requestQueue.add(stringRequest);

        }catch (JSONException e){
            // Hides the dialog when building the JSON fails, because no request is sent then.
            MyProgressDialog.hideDialog();
            e.printStackTrace();
        }
    }
    /**
     * The location callbacks do nothing; the current coordinates are read from easyWayLocation
     * each time they are needed.
     */
    @Override
    public void locationOn() { }
    @Override
    public void locationCancelled() {}
    @Override
    public void onPositionChanged() {}
    /**
     * GETs the assessment time for the user and batch, expects a JSON array, and passes the
     * Duration of its first element to endAssessmentDialog with the batch name and date. An empty
     * array or a missing Duration throws JSONException, which is caught, so no dialog appears.
     * Network errors are ignored.
     */
    public static void checkTime(AppCompatActivity activity, Session session, Common common) {
        StringRequest timeString = new StringRequest(com.android.volley.Request.Method.GET, ConstantUrl.GET_ASSESSMENT_TIME+"/"+session.getAssessorUserId()+"/"+session.getBatchSmartID(),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("AssID_URL", ConstantUrl.GET_ASSESSMENT_TIME+"/"+session.getAssessorUserId()+"/"+session.getBatchSmartID());
                            Log.e("AssID_URL", "" + response.toString());
                            JSONObject jsonObject = new JSONArray(response.toString()).getJSONObject(0);
                            common.endAssessmentDialog("" + session.getBatchName(), "" + session.getAssDate(), "" + jsonObject.getString("Duration"), activity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Each call creates its own Volley queue from the given activity.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        requestQueue.add(timeString);
    }
    /**
     * Sends the distance getDistance stored in the session (also from EndAadhaarAuthentication,
     * which follows this screen). On success checkTime shows the duration dialog.
     */
    public static void endAssessment(AppCompatActivity activity, Session session, Common common, EasyWayLocation easyWayLocation) {
        MyProgressDialog.showDialog(activity);
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            JSONObject jsonObject = new JSONObject();
            // The schedule record id is trimmed before it is sent.
            jsonObject.put("AssessmentId", "" + session.getScheduleBatchRecordID().trim());
            jsonObject.put("latitude", "" + easyWayLocation.getLatitude());
            jsonObject.put("longitude", "" + easyWayLocation.getLongitude());
            // Sends the distance stored in the session, not one computed now, so it reflects the
            // position when getDistance last ran.
            jsonObject.put("Distance", "" + session.getDistance());
            jsonObject.put("Address", "" + EasyWayLocation.getCompleteAddressString(activity, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()));
            final String mRequestBody = jsonObject.toString();
            StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, ConstantUrl.END_ASSESSMENT,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.i("END_ASS_RESPONSE", response);
                            Log.i("END_ASS_URL", ConstantUrl.END_ASSESSMENT);
                            Log.i("END_ASS_BODY", mRequestBody);
                            MyProgressDialog.hideDialog();
                            // checkTime runs only after the end call succeeds, and the service is
                            // stopped after it is queued. The error path only hides the dialog, so
                            // no duration dialog appears then.
                            checkTime(activity, session, common);
                            common.stopService1(activity);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                    MyProgressDialog.hideDialog();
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
            requestQueue.add(stringRequest);
        } catch (JSONException e) {
            // JSONException can only come from building the request object, before anything is
            // sent.
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.navigation_home) {
            startActivity(new Intent(SecondPhotoUploadActivity.this, LoginActivity.class));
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
            common.dashboardDialog(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Asks the camera to write a full-size image into a new temp file through a FileProvider URI,
     * and keeps the path and URI for onActivityResult. Nothing starts if no app handles the
     * capture intent or the temp file cannot be created.
     */
    private void selectImage() {
        Intent pictureIntent =  new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(pictureIntent.resolveActivity(getPackageManager()) != null){
            File imageFile = null;
            try {
                imageFile = CameraUtils.createTempImageFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(imageFile != null){
                mTempPhotoPath = imageFile.getAbsolutePath();
                photoURI = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, imageFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(pictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful capture shows the photo from photoURI, reveals the frame, the Next button
        // and the location block, and compresses the file at mTempPhotoPath.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            binding.imgEndAssessment.setImageURI(photoURI);
            binding.frameVisible.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.linearLocation.setVisibility(View.VISIBLE);
            compressImage = CompressImage.compressImage(mTempPhotoPath);
        } else if (requestCode == 102) {
            imageUtils.onCaptureImageResult(SecondPhotoUploadActivity.this, data, binding.imgEndAssessment);
            binding.frameVisible.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.linearLocation.setVisibility(View.VISIBLE);
        }
    }
}
