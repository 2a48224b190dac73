/*
 * Turns results sent back through a ResultReceiver into log lines: setupServiceReceiver builds the
 * receiver on a main-looper Handler, so onReceiveResult runs on the main thread, and a RESULT_OK
 * result has its "resultValue" string logged.
 */
package acpl.com.simple_rdservicecalldemo_android.BackGroundService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * Receives the result MySimpleService sends after each location log.
 */
public class MySimpleReceiver extends ResultReceiver {

    private MySimpleReceiver(Handler handler) {
        super(handler);
    }

    public static ResultReceiver setupServiceReceiver(Context context) {
        return new MySimpleReceiver(new Handler(Looper.getMainLooper()));
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Any other result code is dropped without a log line.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("SERVICE_RESULT", "" + resultData.getString("resultValue"));
        }
    }
}
