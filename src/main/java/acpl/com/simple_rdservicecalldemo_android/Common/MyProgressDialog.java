package acpl.com.simple_rdservicecalldemo_android.Common;

import acpl.com.simple_rdservicecalldemo_android.databinding.DialogProgressBinding;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * One shared, non-cancelable progress dialog. A new showDialog replaces the one showing, so a
 * single hideDialog closes it; hiding when nothing is shown does nothing.
 */
public class MyProgressDialog {

    private static Dialog dialog;

    public static void showDialog(Activity activity) {
        hideDialog();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialogProgressBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // The same dialog, so either hide closes it.
    public static void showDialog1(Activity activity) {
        showDialog(activity);
    }

    public static void hideDialog1() {
        hideDialog();
    }
}
