/*
 * Shows one document's name and description from the Intent extras, lets the assessor capture its
 * photo, and uploads it with DuringType "START" and the document code. The static openCamera and
 * uploadPhoto are shared with PerhourPhotoUploadActivity. The caller passes its own activity,
 * Session, location and a partly built multipart form; uploadPhoto adds the common parts, sends
 * the form with OkHttp and runs the caller's Runnable on success. Going back, by the toolbar, the
 * system back or after an upload, reopens MultiplePhotoUpload.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload;

import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.ImageUtils;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.databinding.PhotoUploadBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.PermissionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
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

/**
 * Takes the photo of one required document (row of MultiplePhotoUpload, which finishes itself when
 * it opens this screen), uploads it for that document and goes back to the refreshed list.
 */
public class PhotoUploadActivity extends AppCompatActivity {

    PhotoUploadBinding binding;
    Session session;
    ImageUtils imageUtils;
    EasyWayLocation easyWayLocation;
    /**
     * Document code from the "DocCode" extra, sent with the upload.
     */
    String docCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        session = new Session(this);
        imageUtils = new ImageUtils();
        easyWayLocation = new EasyWayLocation(this);

        // Concatenating with "" turns a missing extra into the text "null", which would then be
        // sent as DocCode. The header and question work the same way.
        docCode = "" + getIntent().getStringExtra("DocCode");
        binding.header.setText("" + getIntent().getStringExtra("DocName"));
        binding.question.setText("" + getIntent().getStringExtra("Description"));

        binding.userImage.setOnClickListener(view -> openCamera(this, imageUtils));

        // Until a capture sets the path, pressing OK only shows a toast and sends nothing.
        binding.btnOK.setOnClickListener(view -> {
            // The path is set once a photo has come back from the camera.
            if (imageUtils.mTempPhotoPath != null) {
                uploadDocument(imageUtils.mTempPhotoPath);
            } else {
                Toast.makeText(this, "Please take the photo first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code or a cancelled capture keeps the previous path, if there is one.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            imageUtils.onCaptureImageResult(this, data, binding.docImage);
        }
    }

    // Sent with DuringType "START" and the document code.
    private void uploadDocument(String realPathImage) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("DuringType", "START")
                .addFormDataPart("DocCode", docCode);
        // Logs only the code and the target URL; nothing has been sent yet.
        Log.e("DOC_UPLOAD", docCode + " -> " + ConstantUrl.FIRST_PHOTO_UPLOAD);
        // The address is looked up from the current coordinates when OK is pressed. onBackPressed
        // runs after success and returns to the refreshed list.
        uploadPhoto(this, session, easyWayLocation, form, "" + EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()),
                realPathImage, "DOC_UPLOAD_RESPONSE", this::onBackPressed);
    }

    // The camera opens once the permissions are granted (here and on PerhourPhotoUploadActivity).
    static void openCamera(AppCompatActivity activity, ImageUtils imageUtils) {
        // When the check fails only a toast is shown, and the camera is not opened.
        if (PermissionUtils.checkPermission(activity)) {
            imageUtils.cameraIntent(activity);
        } else {
            Toast.makeText(activity, "Permission are Required", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Multipart POST to FIRST_PHOTO_UPLOAD, as the end-of-assessment photo is sent: the form holds
     * what differs (DuringType, DocCode), the location, address, assessor, assessment and photo are
     * added here. Once uploaded, uploaded runs (here and on PerhourPhotoUploadActivity).
     */
    static void uploadPhoto(AppCompatActivity activity, Session session, EasyWayLocation easyWayLocation, MultipartBody.Builder form, String address,
                            String realPathImage, String tag, Runnable uploaded) {
        // Hidden again on the UI thread in both callbacks.
        MyProgressDialog.showDialog(activity);
        File file = new File(realPathImage);
        // The common parts are added after the caller's own, so DuringType (and DocCode) come
        // first in the form. The file name uses whole seconds: for example, 1234567 ms gives
        // "file_1234.jpg".
        MultipartBody multipartBody = form
                .addFormDataPart("latitude", "" + easyWayLocation.getLatitude())
                .addFormDataPart("longitude", "" + easyWayLocation.getLongitude())
                .addFormDataPart("Address", address)
                .addFormDataPart("UserId", "" + session.getAssessorUserId())
                .addFormDataPart("AssessmentId", "" + session.getScheduleBatchRecordID())
                .addFormDataPart("Imagespic", "file_" + System.currentTimeMillis() / 1000 + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // Both callers post to the same FIRST_PHOTO_UPLOAD URL; only their form parts differ.
        Request request = new Request.Builder().url(ConstantUrl.FIRST_PHOTO_UPLOAD).post(multipartBody).build();
        // A new client is built for each upload, with 500-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(500, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .build();
        // enqueue runs the request off the main thread, and the callbacks run there too, so the
        // dialog and toasts go through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No connection or an I/O failure hides the dialog and shows a toast; uploaded is
                // not run.
                activity.runOnUiThread(() -> {
                    MyProgressDialog.hideDialog();
                    Toast.makeText(activity, "Not connect to server", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // True only for HTTP 200–299. It is captured before the body is read so the flag
                // is ready for the UI thread.
                boolean isUploaded = response.isSuccessful();
                // The body is read and logged on the background thread, and it can be read only
                // once.
                Log.e(tag, "" + response.body().string());
                activity.runOnUiThread(() -> {
                    MyProgressDialog.hideDialog();
                    if (isUploaded) {
                        Toast.makeText(activity, "Photo uploaded successfully", Toast.LENGTH_SHORT).show();
                        uploaded.run();
                    } else {
                        // Shows the HTTP reason phrase, not the body.
                        Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * The document list finished itself when it opened this screen, so going back reopens it.
     */
    @Override
    public void onBackPressed() {
        // Also reached from the toolbar arrow and after a successful document upload, so all three
        // paths lead to a fresh list.
        startActivity(new Intent(this, MultiplePhotoUpload.class));
        // Finishing means back from the list does not return to this screen.
        finish();
    }
}
