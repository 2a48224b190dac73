/*
 * Tracks one device position for a screen. The constructor seeds latitude and longitude from the
 * newest cached fix and asks the GPS provider for one fresh fix; onLocationChanged then overwrites
 * both fields and, if a Listener is set, calls onPositionChanged. Provider on and off events map
 * to locationOn and locationCancelled. A fix that arrives before setListener only updates the
 * fields. The static helpers use no instance state.
 */
package acpl.com.simple_rdservicecalldemo_android.Common;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Device position from the LocationManager. It starts with the last known fix (GPS, else network)
 * and asks the GPS for one fresh fix, which it reports through the Listener. Without a fix or
 * without the location permission the coordinates stay 0.0.
 */
public class EasyWayLocation implements LocationListener {

    private Listener listener;
    private double latitude;
    private double longitude;

    public EasyWayLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS is preferred; the network provider's cached fix is used only when GPS has none.
            if (last == null) {
                last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (last != null) {
                latitude = last.getLatitude();
                longitude = last.getLongitude();
            }
            // At most one update arrives, on the main thread, so later movement is not tracked.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e("LOCATION", "" + e.getMessage());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (listener != null) {
            listener.onPositionChanged();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (listener != null) {
            listener.locationOn();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (listener != null) {
            listener.locationCancelled();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    // The address lines of the first match, or "" when there is none.
    public static String getCompleteAddressString(Context context, double latitude, double longitude) {
        StringBuilder address = new StringBuilder();
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address first = addresses.get(0);
                // getMaxAddressLineIndex is the last index, not a count, hence <=; it is -1 when
                // there are no lines, which skips the loop.
                for (int i = 0; i <= first.getMaxAddressLineIndex(); i++) {
                    // E.g. lines "A" and "B" give "A, B".
                    address.append(i == 0 ? "" : ", ").append(first.getAddressLine(i));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e("GET_ADDRESS", "" + e.getMessage());
        }
        return address.toString();
    }

    // Straight-line distance in metres.
    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        // distanceBetween writes the distance into results[0]; a one-element array leaves out the
        // bearings.
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }
}
