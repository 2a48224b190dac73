/*
 * Gathers the UI and background helpers the assessment screens share. Each dialog method inflates
 * a view binding, lets CommonFunctions.dialog wrap it, fills the texts and wires the buttons, and
 * some buttons leave for the dashboard through goToDashboard. The log methods build a JSON body
 * and hand it to postLog, which fires a Volley POST whose reply or error only reaches the log.
 * startLocationService1 and stopService1 work as a pair: both build the alarm PendingIntent the
 * same way, so the cancel in stop matches the repeating alarm set in start.
 */
package acpl.com.simple_rdservicecalldemo_android.Common;

import acpl.com.simple_rdservicecalldemo_android.BackGroundService.MyAlarmReceiver;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Service.NotificationService;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.DashboardActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.AadharErrorResponseBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogDeviceErrorBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogSelectPaymentBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.DialogUploadImageBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.EndAssDialogBinding;
import acpl.com.simple_rdservicecalldemo_android.databinding.PidLogBinding;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.Constants;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialogs, checks and server logs shared by the assessment screens, and the start and stop of the
 * background location log.
 */
public class Common {

    /**
     * Instance wrappers that pass straight through to CommonFunctions, so callers holding a Common
     * need no second helper.
     */
    public void batteryPercentageCheck(Activity activity, int minimum) {
        CommonFunctions.batteryPercentageCheck(activity, minimum);
    }

    public boolean isNetworkAvailable(Context context) {
        return CommonFunctions.isNetworkAvailable(context);
    }

    /**
     * Unlike its neighbours this wrapper is static and is called on the class.
     */
    public static void internetConnectionCheck(Activity activity) {
        CommonFunctions.internetConnectionCheck(activity);
    }

    public void helpDialog(Activity activity) {
        CommonFunctions.helpDialog(activity);
    }

    // Message dialog whose button only closes it; "HIDE" also hides the PID log button.
    public void showDialog(String message, String header, Activity activity, String button) {
        // Pattern shared by every dialog here: inflate from the activity, wrap the root with
        // CommonFunctions.dialog, set texts and listeners, then show().
        DialogSelectPaymentBinding binding = DialogSelectPaymentBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = CommonFunctions.dialog(activity, binding.getRoot());
        // Concatenating with "" turns a null message or header into the text "null" instead of
        // failing.
        binding.textMessage.setText("" + message);
        binding.dialogHeader.setText("" + header);
        // button must not be null, as equals is called on it; any value other than "HIDE" leaves
        // the PID log button visible.
        if (button.equals("HIDE")) {
            binding.pidLog.setVisibility(View.GONE);
        }
        binding.tvCancel.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    public void showDialogDevice(Activity activity, String message) {
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = CommonFunctions.dialog(activity, binding.getRoot());
        // The header always comes from Constants.dialogHeader and the PID log button is always
        // hidden, so only the message varies.
        binding.tvHeader.setText(Constants.dialogHeader);
        binding.tvTextMessage.setText(message);
        binding.pidLog.setVisibility(View.GONE);
        binding.btnOK.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    public void dashboardDialog(Activity activity) {
        DialogUploadImageBinding binding = DialogUploadImageBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = CommonFunctions.dialog(activity, binding.getRoot());
        binding.textMessage.setText("Do you want to go to the Dashboard?");
        binding.btnOK.setOnClickListener(view -> {
            alertDialog.dismiss();
            goToDashboard(activity);
        });
        binding.btnCancel.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing dashboard in the back stack,
     * and finish() closes the caller, so Back does not lead to the screen that was left.
     */
    private static void goToDashboard(Activity activity) {
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    // Closing the summary of an ended assessment returns to the dashboard.
    public void endAssessmentDialog(String batchName, String assessmentDate, String duration, Activity activity) {
        EndAssDialogBinding binding = EndAssDialogBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = CommonFunctions.dialog(activity, binding.getRoot());
        binding.batchname.setText("Batch Name : " + batchName);
        binding.assmentDate.setText("Assessment Date : " + assessmentDate);
        binding.timeTaken.setText("Time Taken : " + duration);
        // This is the summary's only button, so there is no way to stay on the current screen once
        // it is closed.
        binding.tvCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
            goToDashboard(activity);
        });
        alertDialog.show();
    }

    // Aadhaar authentication failure; the PID log button shows the PID data that was sent.
    public void aadharErrorResponse(String header, String message, String errorCode, String errorMsg, String pid, Activity activity) {
        AadharErrorResponseBinding binding = AadharErrorResponseBinding.inflate(LayoutInflater.from(activity));
        AlertDialog alertDialog = CommonFunctions.dialog(activity, binding.getRoot());
        binding.dialogHeader.setText(header);
        binding.textMessage.setText(message);
        binding.errorCode.setText("Error Code : " + errorCode);
        binding.errorMsg.setText("Error Message : " + errorMsg);
        // The PID viewer is built only when tapped, as a separate full-screen dialog over the
        // error dialog; its toolbar close icon dismisses just the viewer.
        binding.pidLog.setOnClickListener(view -> {
            PidLogBinding pidLogBinding = PidLogBinding.inflate(LayoutInflater.from(activity));
            Dialog pidDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            pidDialog.setContentView(pidLogBinding.getRoot());
            pidLogBinding.toolbar.setNavigationIcon(R.drawable.ic_close);
            pidLogBinding.toolbar.setNavigationOnClickListener(v -> pidDialog.dismiss());
            pidLogBinding.pidTxt.setText(pid);
            pidDialog.show();
        });
        binding.tvCancel.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    // Consent id of one Aadhaar authentication, 100000..999999.
    public int getRandomNum() {
        // nextInt(900000) yields 0..899999, so 0 gives 100000 and 899999 gives 999999; a fresh
        // Random per call, and equal ids on two calls are possible.
        return 100000 + new Random().nextInt(900000);
    }

    /**
     * The four values form one JSON body sent to SEND_CONSENT_ID; on a JSONException the trace is
     * printed and no request is made.
     */
    public void sendConsentID(Activity activity, int consentId, String userName, String refKey, String p) {
        try {
            JSONObject body = new JSONObject();
            body.put("ConsentId", consentId);
            body.put("UserName", userName);
            body.put("RefKey", refKey);
            body.put("P", p);
            postLog(activity, ConstantUrl.SEND_CONSENT_ID, body, "CONSENT_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Server-side log of one call; the reply is only logged.
    public void IbmLogSave(Activity activity, String url, String request, String response, String tag, String batchId, String userId) {
        // batchId is stored under the key "Batchname"; the body goes to the CheckLockdownStatus
        // address and is tagged IBM_LOG in the log.
        try {
            JSONObject body = new JSONObject();
            body.put("Batchname", batchId);
            body.put("URL", url);
            body.put("Request", request);
            body.put("Response", response);
            body.put("ResponseMessage", tag);
            body.put("UserId", userId);
            postLog(activity, ConstantUrl.CheckLockdownStatus, body, "IBM_LOG");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget POST: the body is logged first, a new Volley request queue is made for each
     * call, and the reply or error is only logged, never returned to the caller.
     */
    private static void postLog(Context context, String url, JSONObject body, String tag) {
        Log.e(tag + "_REQUEST", body.toString());
        Volley.newRequestQueue(context).add(new JsonObjectRequest(Request.Method.POST, url, body,
                response -> Log.e(tag + "_RESPONSE", response.toString()),
                error -> Log.e("LOG_VOLLEY", error.toString())));
    }

    // Re-formats a server date read with the given pattern as dd-MM-yyyy; text that does not
    // parse is returned as it is.
    public static String formatDate(String pattern, String date) {
        try {
            // The text is parsed with the caller's pattern in Locale.US and printed as dd-MM-yyyy;
            // any failure falls to the catch, where a null date becomes the text "null".
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(date));
        } catch (Exception e) {
            return "" + date;
        }
    }

    /**
     * Same request code, target and flags on every call, so start and stop get matching
     * PendingIntents; FLAG_UPDATE_CURRENT reuses an existing one rather than adding another.
     */
    private static PendingIntent alarmIntent(Context context) {
        return PendingIntent.getBroadcast(context, MyAlarmReceiver.REQUEST_CODE, new Intent(context, MyAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // While an assessment runs: MyAlarmReceiver logs the position every 15 minutes and
    // NotificationService reminds the assessor hourly to take a selfie.
    public void startLocationService1(Activity activity) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // First trigger is now; RTC_WAKEUP wakes the device, and the inexact schedule lets the
        // system shift or batch firings around the 15-minute interval.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarmIntent(activity));
        activity.startService(new Intent(activity, NotificationService.class));
    }

    /**
     * Cancelling with an equal PendingIntent removes the repeating alarm set by
     * startLocationService1; the reminder service is stopped afterwards.
     */
    public void stopService1(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent(context));
        // NotificationService.handler may be null; when set, its queued runnable is removed so no
        // pending post of it runs after the stop.
        if (NotificationService.handler != null) {
            NotificationService.handler.removeCallbacks(NotificationService.runnable);
        }
        context.stopService(new Intent(context, NotificationService.class));
    }
}
