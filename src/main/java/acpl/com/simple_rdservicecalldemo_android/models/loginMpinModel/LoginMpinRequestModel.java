/*
 * Request body for the mPIN login. The constructor fills it once and the class has no getters;
 * Gson writes each field under its capitalised key.
 */
package acpl.com.simple_rdservicecalldemo_android.models.loginMpinModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginMpinRequestModel {

    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("MPIN")
    @Expose
    private String mpin;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;

    /**
     * Latitude and longitude travel as text, so callers convert them to Strings. All seven
     * parameters are Strings, so their order has to match exactly.
     */
    public LoginMpinRequestModel(String email, String mpin, String deviceId, String password, String token, String latitude, String longitude) {
        this.email = email;
        this.mpin = mpin;
        this.deviceId = deviceId;
        this.password = password;
        this.token = token;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
