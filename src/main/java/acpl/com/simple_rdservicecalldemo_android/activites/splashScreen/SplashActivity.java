/*
 * Shows a splash screen, sets up the network client and the session, then sends the user to one of
 * two login screens after a three second delay. onCreate inflates the layout and initializes
 * APIClient before init() runs. init() requests a CSRF token and asks Firebase Messaging for a
 * device token, which is stored in the Session when it arrives. It then checks network and root
 * status before it schedules navigation. The delayed task and onDestroy share the handler, so
 * closing the screen early cancels the pending move.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.splashScreen;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.LoginMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.loginActivity.LoginActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivitySplashScreenBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.GenerateTokenUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashActivity extends Activity {
    private ActivitySplashScreenBinding binding;
    Session session;
    SessionManager sessionManager;
    // Holds the delayed navigation, so that a splash closed before the delay opens no screen.
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before init(), so the client is set up before init() requests the CSRF token.
        APIClient.initialize(this);
        init();
    }

    private void init() {
        session = new Session(SplashActivity.this);
        sessionManager = new SessionManager(SplashActivity.this);
        binding.tvAppVersion.setText("App Version 3.3.6");
        GenerateTokenUtils.generateCsrfToken(SplashActivity.this, false);
        Log.e("GET_DEVICE_ID", CommonFunctions.getDeviceId());
        Log.e("GET_APP_VERSION", "3.3.6");

        // The token arrives asynchronously, so it may be stored after navigation has been
        // scheduled or has already run. A failed task is only logged and leaves the stored token
        // unchanged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e("TOKEN_FAILED", String.valueOf(task.getException()));
                    return;
                }
                String token = task.getResult();
                // Keep the FCM token in the session
                session.setFirebaseDeviceToken(token);
            }
        });

        // Network is checked first; with no network, neither the root check nor the delayed
        // navigation happens.
        if (CommonFunctions.isNetworkAvailable(SplashActivity.this)) {
            if (!CommonFunctions.isDeviceRooted()) {
                handler.postDelayed(() -> {
                    // Both conditions must hold for the MPIN screen: a login status of LOG_IN in
                    // any letter case, and a stored version exactly equal to 3.3.6. For example, a
                    // stored version of 3.3.5 sends a logged-in user to LoginActivity.
                    if (session.getFirstTimeLogin().equalsIgnoreCase("LOG_IN") && session.getAppVersion().equals("3.3.6")) {
                        CommonFunctions.sourceToDestination(SplashActivity.this, LoginMpinActivity.class);
                        finish();
                    } else {
                        CommonFunctions.sourceToDestination(SplashActivity.this, LoginActivity.class);
                        finish();
                    }
                }, 3000);
            } else {
                CommonFunctions.showAlertDialogAndExitApp(SplashActivity.this);
            }
        } else {
            CommonFunctions.internetConnectionCheck(SplashActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
