/*
 * Lets the assessor take a photo, then shows its geo-tag and resolved address, and uploads it
 * through PhotoUploadActivity's shared helpers. The location panel and Next stay hidden until
 * onActivityResult finds a path set by ImageUtils, so uploadSelfie only runs once a capture has
 * produced a path. A successful upload finishes this screen.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload;

import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.ImageUtils;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.databinding.PerPhotoUploadBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import okhttp3.MultipartBody;

/**
 * The hourly "Take a selfie" notification opens this screen: the assessor takes a photo, sees its
 * geo-tag and address, and uploads it for the running assessment.
 */
public class PerhourPhotoUploadActivity extends AppCompatActivity {

    PerPhotoUploadBinding binding;
    Session session;
    ImageUtils imageUtils;
    /**
     * Read when the geo-tag is shown and again inside uploadPhoto, so the coordinates sent are the
     * ones read at upload time.
     */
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

        // The location and Next appear once a photo has been taken.
        binding.location.setVisibility(View.GONE);
        binding.next.setVisibility(View.GONE);

        // Goes through PhotoUploadActivity's permission check before the camera opens.
        binding.userImage.setOnClickListener(view -> PhotoUploadActivity.openCamera(this, imageUtils));
        binding.next.setOnClickListener(view -> uploadSelfie(imageUtils.mTempPhotoPath));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 102 is handled; a cancelled capture leaves the
        // screen unchanged.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            imageUtils.onCaptureImageResult(this, data, binding.docImage);
            // When ImageUtils set no path, the location panel and Next stay hidden.
            if (imageUtils.mTempPhotoPath == null) {
                return;
            }
            binding.geoTag.setText("Latitude:- " + easyWayLocation.getLatitude() + " Longitude:-" + easyWayLocation.getLongitude());
            // This address text is what is later sent as Address.
            binding.address.setText("" + EasyWayLocation.getCompleteAddressString(this, easyWayLocation.getLatitude(), easyWayLocation.getLongitude()));
            binding.location.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }
    }

    // Sent as PhotoUploadActivity sends a document photo, with DuringType "DURING".
    private void uploadSelfie(String realPathImage) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("DuringType", "DURING");
        // this::finish runs only after a successful upload. A failure keeps the screen and the
        // photo path, so Next can be pressed again.
        PhotoUploadActivity.uploadPhoto(this, session, easyWayLocation, form, "" + binding.address.getText(), realPathImage, "PER_HOUR_UPLOAD", this::finish);
    }
}
