/*
 * Carries a Gson-mapped reply with three text fields under the keys "Token", "expiredon" and
 * "Status"; a missing key leaves its field null, and a numeric value is read as its text.
 */
package acpl.com.simple_rdservicecalldemo_android.models.aadharTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadhaarTokenResponseModel {

    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * The expiry is kept as raw text; nothing here parses it into a date.
     */
    @SerializedName("expiredon")
    @Expose
    private String expiredon;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpiredon() {
        return expiredon;
    }

    public void setExpiredon(String expiredon) {
        this.expiredon = expiredon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
