package acpl.com.simple_rdservicecalldemo_android.Common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session, kept apart from Session. Callers open the login screen themselves after
 * logoutUser().
 */
public class SessionManager {

    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences("AssessorLogin", Context.MODE_PRIVATE);
    }

    public void createLoginSession(String email, String mpin) {
        prefs.edit()
                .putBoolean("IsLoggedIn", true)
                .putString("Email", email)
                .putString("MPIN", mpin)
                .apply();
    }

    public void logoutUser() {
        prefs.edit().clear().apply();
    }
}
