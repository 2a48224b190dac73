/*
 * When a broadcast arrives, the current position is read from EasyWayLocation and its
 * straight-line distance from the stored center point is compared with the stored radius. The
 * position, its address and a "1"/"0" inside flag are then POSTed as JSON to the location-log
 * endpoint with Volley. A successful response enqueues MySimpleService with a result receiver, and
 * that service posts the running notification. The fields are filled in onReceive, and
 * locationService and endAssessment read session and easyWayLocation from them, so onReceive must
 * run before either. endAssessment POSTs the final position to the end-assessment endpoint, then
 * stops a service through Common and logs the user out.
 */
package acpl.com.simple_rdservicecalldemo_android.BackGroundService;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAlarmReceiver extends BroadcastReceiver implements Listener
{
    public static final int REQUEST_CODE    = 12345;
    /**
     * These are fields rather than locals so the catch block in onReceive can still compare
     * whatever was assigned before the failure. On a fresh instance both are 0, so an early
     * failure compares 0 <= 0 and reports "1".
     */
    int apiRadius                           = 0;
    int totalDdistanceValue                 = 0;

    Common common;

    EasyWayLocation easyWayLocation;
    Session session;
    SessionManager sessionManager;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("DEBUG", "MyAlarmReceiver triggered");
        // Only the latitude/longitude getters are used; the listener callbacks below are empty, so
        // nothing waits for a new fix.
        easyWayLocation   = new EasyWayLocation(context);
        easyWayLocation.setListener(this);

        session           = new Session(context);
        sessionManager    = new SessionManager(context);
        common            = new Common();

        try
        {
            // A radius that is not an integer string, such as "100.5", throws
            // NumberFormatException and jumps to the catch block with apiRadius unchanged.
            apiRadius       = Integer.parseInt(session.getRadius());
            Location start  = new Location("locationA");
            // Appending "" turns the getter's value into a string before parsing; a null value
            // becomes "null", which parseDouble rejects.
            start.setLatitude(Double.parseDouble(session.getCenterLat()+""));
            start.setLongitude(Double.parseDouble(session.getCenterLongi()+""));
            Location end    = new Location("locationB");
            end.setLatitude(easyWayLocation.getLatitude());
            end.setLongitude(easyWayLocation.getLongitude());

            Log.e("start1",session.getCenterLat()+"");
            Log.e("start2",session.getCenterLongi()+"");

            Log.e("end1",easyWayLocation.getLatitude()+"");
            Log.e("end2",easyWayLocation.getLongitude()+"");

            Log.e("Address",EasyWayLocation.getCompleteAddressString(context,easyWayLocation.getLatitude(),easyWayLocation.getLongitude())+"");

            // distanceTo returns the approximate distance in meters as a float.
            double distanceMeters = start.distanceTo(end);

            // The cast truncates, so 150.9 m becomes 150.
            totalDdistanceValue = (int) distanceMeters;

            // The bound is inclusive: radius 150 and distance 150.9 give 150 <= 150, so the flag
            // is "1".
            if((int) distanceMeters <= apiRadius)
            {
              locationService(easyWayLocation.getLatitude(),easyWayLocation.getLongitude(),context,"1");

            }else{
              locationService(easyWayLocation.getLatitude(),easyWayLocation.getLongitude(),context,"0");

            }
        } catch (Exception e){
            // The upload is still sent after a failure, using the last values assigned; if the
            // radius parse failed, both values keep their earlier contents.
            if(totalDdistanceValue <= apiRadius)
            {
                locationService(easyWayLocation.getLatitude(),easyWayLocation.getLongitude(),context,"1");

            }else{
                locationService(easyWayLocation.getLatitude(),easyWayLocation.getLongitude(),context,"0");
            }
        }
    }

    @Override
    public void locationOn()
    {

    }

    @Override
    public void locationCancelled()
    {

    }

    @Override
    public void onPositionChanged()
    {

    }

    /**
     * Each call builds its own queue, and the listener on the next line shuts it down after its
     * single request.
     */
    public void locationService(final Double lat, final Double longi , final Context context, String locationFlag)
    {
        RequestQueue queue = Volley.newRequestQueue(context);
        // The finished listener fires on success, error or cancel, so the queue's threads stop
        // once this request is done.
        queue.addRequestFinishedListener(finished -> queue.stop());

        try {

            JSONObject requestBody = new JSONObject();
            requestBody.put("AssessmentId",session.getScheduleBatchRecordID());
            requestBody.put("UserId",session.getAssessorUserId());
            requestBody.put("latitude",lat);
            requestBody.put("longitude",longi);
            // The address is looked up from easyWayLocation rather than from lat/longi; the two
            // agree when called from onReceive.
            requestBody.put("Address",EasyWayLocation.getCompleteAddressString(context,easyWayLocation.getLatitude(),easyWayLocation.getLongitude()).trim());
            // The inside/outside flag is sent as the string "1" or "0", not as a number.
            requestBody.put("LocationLog",""+locationFlag);

            final String mRequestBody = requestBody.toString();

            Log.i("SERVICE_running",mRequestBody);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantUrl.AssessmentLocationLogService, new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response)
                {
                    Log.e("LOG_VOLLEY", response);
                    Intent mServiceIntent = new Intent(context, MySimpleService.class);
                    // The receiver travels under the "receiver" extra, which
                    // MySimpleService.onHandleWork reads back.
                    mServiceIntent.putExtra("receiver", MySimpleReceiver.setupServiceReceiver(context));
                    try {
                        // Enqueue failures are swallowed so the rest of this handler still runs.
                        MySimpleService.enqueueWork(context, mServiceIntent);
                    } catch (Exception e) {
                    }

                    Date d          = new Date();
                    // Formatting and re-parsing with the same pattern keeps only the time of day,
                    // so time1 and time2 share a base date and differ only by hour and minute.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");
                    try
                    {
                      String currentTime  = sdf.format(d);
                      Date time1          = sdf.parse(currentTime);
                      Date time2          = sdf.parse("20:00 PM");

                      time1.after(time2);
                    }catch (ParseException e){

                      e.printStackTrace();
                    }


                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    Log.e("LOG_VOLLEY", error.toString());
                    // On failure, any progress dialog still showing is closed.
                    MyProgressDialog.hideDialog();
                }
            })
            {

                @Override
                public byte[] getBody() throws AuthFailureError
                {
                    try
                    {
                        // The JSON string is sent raw as UTF-8, matching the content type below,
                        // in place of Volley's form-parameter body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee)
                    {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType()
                {
                    // This declares the body as JSON so the server parses it as such.
                    return "application/json; charset=utf-8";
                }
            };

            queue.add(stringRequest);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

  /**
   * Unlike locationService, every value here is sent as a string.
   */
  private void endAssessment(final Context context)
  {
    RequestQueue queue = Volley.newRequestQueue(context);

    try {

      JSONObject requestBody = new JSONObject();
      requestBody.put("AssessmentId",""+session.getScheduleBatchRecordID().trim());
      requestBody.put("latitude",""+easyWayLocation.getLatitude());
      requestBody.put("longitude",""+easyWayLocation.getLongitude());
      requestBody.put("Address",""+EasyWayLocation.getCompleteAddressString(context,easyWayLocation.getLatitude(),easyWayLocation.getLongitude()));
      final String mRequestBody = requestBody.toString();

      StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantUrl.END_ASSESSMENT, new Response.Listener<String>()
      {
        @Override
        public void onResponse(String response)
        {
          Log.i("END_ASS_RESPONSE",response);
          Log.i("END_ASS_URL",ConstantUrl.END_ASSESSMENT);
          Log.i("END_ASS_BODY",mRequestBody);

          // The service is stopped and the user logged out only after the server answers; on an
          // error neither happens.
          common.stopService1(context);
          sessionManager.logoutUser();
        }
      }, new Response.ErrorListener()
      {
        @Override
        public void onErrorResponse(VolleyError error)
        {
          Log.e("LOG_VOLLEY", error.toString());

        }
      })
      {
        @Override
        public byte[] getBody() throws AuthFailureError
        {
          try
          {
            return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
          } catch (UnsupportedEncodingException uee)
          {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
            return null;
          }
        }

        @Override
        public String getBodyContentType()
        {
          return "application/json; charset=utf-8";
        }
      };

      queue.add(stringRequest);
    } catch (JSONException je) {
      je.printStackTrace();
    }
  }
}
