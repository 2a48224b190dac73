/*
 * Reports whether the camera permission is currently granted.
 */
package acpl.com.simple_rdservicecalldemo_android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    // True when the camera may be used.
    public static boolean checkPermission(Activity activity) {
        // Only reads the grant and never requests it, so asking the user after a false result is
        // left to the caller.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
