/*
 * Request body for creating an mPIN. The constructor fills all eight fields and the class has no
 * getters, so the object only carries data for Gson to write. Gson writes each field under the
 * capitalised key in its @SerializedName; for example, mpin goes out as "MPIN".
 */
package acpl.com.simple_rdservicecalldemo_android.models.createMPINModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMpinRequestModel {

    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("MPIN")
    @Expose
    private String mpin;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("UserId")
    @Expose
    private String userId;

    /**
     * All eight parameters are Strings, so a swapped pair of arguments compiles without complaint;
     * the argument order has to match this list.
     */
    public CreateMpinRequestModel(String email, String name, String gender, String mobile, String userName, String mpin, String role, String userId) {
        this.email = email;
        this.name = name;
        this.gender = gender;
        this.mobile = mobile;
        this.userName = userName;
        this.mpin = mpin;
        this.role = role;
        this.userId = userId;
    }
}
