package acpl.com.simple_rdservicecalldemo_android.activites.authentication;

import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityBiometricAuthenticationBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.FirstTimeAuthBinding;

import android.content.Intent;

/**
 * The assessor's Aadhaar authentication after the mPIN login, when the account has no reference
 * key yet ("0") or the device is new. It is AadhaarConfirmationActivity on the first_time_auth
 * layout: the reference key is stored and the device bound to the user as there, and OK of the
 * success dialog opens the dashboard.
 */
public class FirstTimeAuthentication extends AadhaarConfirmationActivity {

    @Override
    void initScreen() {
        // first_time_auth has the same views as activity_biometric_authentication.
        binding = ActivityBiometricAuthenticationBinding.bind(FirstTimeAuthBinding.inflate(getLayoutInflater()).getRoot());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        init();
    }

    // OK of the success dialog: there is no batch to submit here.
    @Override
    public void pushAttendanceOnSIP(String smartCenterBatchId) {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
