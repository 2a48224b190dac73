/*
 * Static helpers that the screens call directly; the class keeps no state of its own. All the
 * dialog helpers except the help dialog inflate a binding and wrap it with dialog(...), which
 * gives a centred, transparent-backed window that closes only through its own buttons; each then
 * wires those buttons and shows the dialog at once. The other helpers read system services, build
 * properties or the file system and either return an answer or warn the user. The navigation
 * helpers start, recreate or finish activities.
 */
package acpl.com.simple_rdservicecalldemo_android.utils;

import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.databinding.BatteryPercentageBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogAppExitBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogCommonAlertBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogInternetConnectionCheckBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogSoundBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.HelpBinding;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.UUID;

/**
 * Helpers shared by the screens: network and device checks, navigation and the common dialogs.
 */
public class CommonFunctions {

    // Non-cancelable dialog around the given view, centred on a transparent window.
    public static AlertDialog dialog(Context context, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // Back presses and outside taps do nothing, so a dialog built here closes only through a
        // button its caller wires to dismiss().
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The window exists once create() has run, so it is sized and styled here, before show()
        // is called.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A transparent background lets the inflated layout's own shape and colour show in place
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    // Derived from the hardware build properties, so it needs no Context or permission and stays
    // the same across app reinstalls and system updates.
    public static String getDeviceId() {
        // Every unit whose board, brand, device, hardware, manufacturer, model and product values
        // are identical produces the same string here, and so shares one id.
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        // nameUUIDFromBytes hashes the bytes with MD5 into a version 3 UUID, so the same input
        // always gives the same 36-character id.
        return UUID.nameUUIDFromBytes(build.getBytes()).toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no default network, for example in
        // airplane mode, and that gives false here. A network that is still connecting also gives
        // false.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // A test-keys build or an su binary in one of its usual places.
    public static boolean isDeviceRooted() {
        // Build.TAGS can be null, hence the check before contains(). A "test-keys" tag alone makes
        // the result true without touching the file system.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        // Returns on the first path that exists. Only existence is tested, not whether the file
        // can run.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static void sourceToDestination(Activity activity, Class<?> destination) {
        // The destination is pushed on top; the calling activity is not finished, so Back returns
        // to it.
        activity.startActivity(new Intent(activity, destination));
    }

    // The app does not run on a rooted device: the only button closes it.
    public static void showAlertDialogAndExitApp(Activity activity) {
        DialogAppExitBinding binding = DialogAppExitBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = dialog(activity, binding.getRoot());
        binding.btnClose.setOnClickListener(view -> {
            alertDialog.dismiss();
            // finishAffinity() closes this activity and those below it in the task that share its
            // affinity. The dialog is dismissed first so its window is not left behind.
            activity.finishAffinity();
        });
        alertDialog.show();
    }

    // "Try again" reopens the screen, which repeats its own checks.
    public static void internetConnectionCheck(Activity activity) {
        DialogInternetConnectionCheckBinding binding = DialogInternetConnectionCheckBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = dialog(activity, binding.getRoot());
        binding.btnTryAgain.setOnClickListener(view -> {
            alertDialog.dismiss();
            activity.recreate();
        });
        alertDialog.show();
    }

    public static void hideKeyboard(Activity activity) {
        // When nothing has focus, a fresh unattached View stands in so the call still gets a View,
        // though its window token is null.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag value of 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void commonAlert(Context context, String header, String message) {
        DialogCommonAlertBinding binding = DialogCommonAlertBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = dialog(context, binding.getRoot());
        binding.tvDialogHeader.setText(header);
        binding.tvDialogMessage.setText(message);
        binding.btnClose.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    // Warns when the battery level is below the given percentage.
    public static void batteryPercentageCheck(Activity activity, int minimum) {
        // Registering a null receiver for the sticky battery broadcast returns its last Intent
        // without subscribing, so nothing needs unregistering. A null result means no such
        // broadcast exists yet, and the check is skipped.
        Intent battery = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        // Integer maths truncates: a level of 149 on a scale of 200 gives 14900 / 200 = 74. A
        // missing level reads as 0.
        int percentage = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The comparison is strict: with a minimum of 20, 19% warns and 20% does not.
        if (percentage < minimum) {
            BatteryPercentageBinding binding = BatteryPercentageBinding.inflate(LayoutInflater.from(activity));
            AlertDialog alertDialog = dialog(activity, binding.getRoot());
            binding.pb.setProgress(percentage);
            binding.tvPercentage.setText("Battery : " + percentage + "%");
            binding.remaining.setText("Required : " + minimum + "% or more");
            binding.tvCancel.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();
        }
    }

    // Wipes the app's data; the system then closes the app.
    public static void clearAppData(Activity activity) {
        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }

    public static void helpDialog(Activity activity) {
        HelpBinding binding = HelpBinding.inflate(LayoutInflater.from(activity));
        // A plain full-screen Dialog with no title bar is used here rather than dialog(...). It
        // stays cancelable, so Back also closes it.
        Dialog helpDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        helpDialog.setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.setNavigationOnClickListener(view -> helpDialog.dismiss());
        // The HTML comes from a string resource. With a null base URL, relative links and images
        // in it have nothing to resolve against.
        binding.webViewHelp.loadDataWithBaseURL(null, activity.getString(R.string.help_content), "text/html", "UTF-8", null);
        helpDialog.show();
    }

    // Shows the declaration text and reads the given string resource aloud.
    public static void showDialogSound(Activity activity, int speechText, String text) {
        DialogSoundBinding binding = DialogSoundBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = dialog(activity, binding.getRoot());
        binding.cardText.setText(text);
        // A one-element array lets the init listener reach the engine it belongs to, because a
        // lambda cannot capture a local that is still being assigned.
        TextToSpeech[] speech = new TextToSpeech[1];
        speech[0] = new TextToSpeech(activity, status -> {
            if (status == TextToSpeech.SUCCESS) {
                // Speech starts only when the engine reports SUCCESS. QUEUE_FLUSH drops anything
                // already queued, and "DECLARATION" is the utterance id. speechText is a string
                // resource id and is resolved here.
                speech[0].speak(activity.getString(speechText), TextToSpeech.QUEUE_FLUSH, null, "DECLARATION");
            }
        });
        // Any dismissal, including the Close button, shuts the engine down, which stops the speech
        // and releases it; the engine is not reused.
        alertDialog.setOnDismissListener(d -> speech[0].shutdown());
        binding.btnClose.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }
}
