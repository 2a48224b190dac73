/*
 * Body that sends a device token together with its InfraId. The constructor sets both values, and
 * Gson writes them under InfraId and DeviceToken.
 */
package acpl.com.simple_rdservicecalldemo_android.models.saveFirebaseDeviceTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveFirebaseTokenRequestModel {

    @SerializedName("InfraId")
    @Expose
    private String infraId;
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;

    public SaveFirebaseTokenRequestModel(String infraId, String deviceToken) {
        this.infraId = infraId;
        this.deviceToken = deviceToken;
    }
}
