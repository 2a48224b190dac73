/*
 * Holds a login reply read by Gson: a token string plus two flags, passwordChangeRequired and
 * spocChangeRequired, each with a plain getter and setter.
 */
package acpl.com.simple_rdservicecalldemo_android.models.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("token")
    @Expose
    private String token;
    /**
     * A boxed Boolean, so a missing key leaves it null and unboxing it into a boolean throws
     * NullPointerException; spocChangeRequired behaves the same.
     */
    @SerializedName("passwordChangeRequired")
    @Expose
    private Boolean passwordChangeRequired;
    @SerializedName("spocChangeRequired")
    @Expose
    private Boolean spocChangeRequired;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public Boolean getPasswordChangeRequired() {
        return passwordChangeRequired;
    }

    public void setPasswordChangeRequired(Boolean passwordChangeRequired) {
        this.passwordChangeRequired = passwordChangeRequired;
    }

    public Boolean getSpocChangeRequired() {
        return spocChangeRequired;
    }

    public void setSpocChangeRequired(Boolean spocChangeRequired) {
        this.spocChangeRequired = spocChangeRequired;
    }

}
