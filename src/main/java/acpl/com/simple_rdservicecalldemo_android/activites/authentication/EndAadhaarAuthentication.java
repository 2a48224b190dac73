package acpl.com.simple_rdservicecalldemo_android.activites.authentication;

import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.activites.secondPhotoUpload.SecondPhotoUploadActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.EndActivityMainBinding;

/**
 * The assessor's Aadhaar authentication at the end of the assessment, opened by
 * SecondPhotoUploadActivity for every batch but RPL4. It is AadhaarConfirmationActivity on the
 * end_activity_main layout; OK of the success dialog ends the assessment and shows its duration,
 * as SecondPhotoUploadActivity does itself for RPL4 batches.
 */
public class EndAadhaarAuthentication extends AadhaarConfirmationActivity {
    EndActivityMainBinding endBinding;
    EasyWayLocation easyWayLocation;

    @Override
    void initScreen() {
        endBinding = EndActivityMainBinding.inflate(getLayoutInflater());
        setContentView(endBinding.getRoot());
        setSupportActionBar(endBinding.toolbar);
        initCapture(endBinding.toolbar);
        easyWayLocation = new EasyWayLocation(this);
        endBinding.btnCapture.setOnClickListener(view -> authenticate(endBinding.etAadharNo, endBinding.areYou));
    }

    // OK of the success dialog: there is no batch to submit here; the assessment ends instead, with
    // the distance SecondPhotoUploadActivity stored.
    @Override
    public void pushAttendanceOnSIP(String smartCenterBatchId) {
        SecondPhotoUploadActivity.endAssessment(this, session, common, easyWayLocation);
    }
}
