/*
 * Reply to the device-token save. Gson maps the lowercase status and message keys, and a key the
 * server omits leaves its field null.
 */
package acpl.com.simple_rdservicecalldemo_android.models.saveFirebaseDeviceTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveFirebaseTokenResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
