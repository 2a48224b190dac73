package acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload;

import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.ImageUtils;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.databinding.PerPhotoUploadBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.PermissionUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
 * The hourly "Take a selfie" notification opens this screen: the assessor takes a photo, sees its
 * geo-tag and address, and uploads it for the running assessment.
 */
public class PerhourPhotoUploadActivity extends AppCompatActivity implements Listener {

    PerPhotoUploadBinding binding;
    Session session;
    ImageUtils imageUtils;
    EasyWayLocation easyWayLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PerPhotoUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        session = new Session(this);
        imageUtils = new ImageUtils();
        easyWayLocation = new EasyWayLocation(this);
        easyWayLocation.setListener(this);

        // The location and Next appear once a photo has been taken.
        binding.location.setVisibility(View.GONE);
        binding.next.setVisibility(View.GONE);

        binding.userImage.setOnClickListener(view -> {
            if (PermissionUtils.checkPermission(this)) {
                imageUtils.cameraIntent(this);
            } else {
                Toast.makeText(this, "Permission are Required", Toast.LENGTH_SHORT).show();
            }
        });
        binding.next.setOnClickListener(view -> uploadSelfie(imageUtils.mTempPhotoPath));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            imageUtils.onCaptureImageResult(this, data, binding.docImage);
            if (imageUtils.mTempPhotoPath == null) {
                return;
            }
            binding.geoTag.setText("Latitude:- " + easyWayLocation.getLatitude() + " Longitude:-" + easyWayLocation.getLongitude());
            binding.address.setText("" + EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()));
            binding.location.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Multipart POST to FIRST_PHOTO_UPLOAD, as the end-of-assessment photo is sent, with
     * DuringType "DURING".
     */
    private void uploadSelfie(String realPathImage) {
        MyProgressDialog.showDialog(this);
        File file = new File(realPathImage);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("DuringType", "DURING")
                .addFormDataPart("latitude", "" + easyWayLocation.getLatitude())
                .addFormDataPart("longitude", "" + easyWayLocation.getLongitude())
                .addFormDataPart("Address", "" + binding.address.getText())
                .addFormDataPart("UserId", "" + session.getAssessorUserId())
                .addFormDataPart("AssessmentId", "" + session.getScheduleBatchRecordID())
                .addFormDataPart("Imagespic", "file_" + System.currentTimeMillis() / 1000 + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder().url(ConstantUrl.FIRST_PHOTO_UPLOAD).post(multipartBody).build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(500, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS)
                .writeTimeout(500, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    MyProgressDialog.hideDialog();
                    Toast.makeText(PerhourPhotoUploadActivity.this, "Not connect to server", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean uploaded = response.isSuccessful();
                Log.e("PER_HOUR_UPLOAD", "" + response.body().string());
                runOnUiThread(() -> {
                    MyProgressDialog.hideDialog();
                    if (uploaded) {
                        Toast.makeText(PerhourPhotoUploadActivity.this, "Photo uploaded successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(PerhourPhotoUploadActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                });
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
    public void onPositionChanged() {
    }
}
