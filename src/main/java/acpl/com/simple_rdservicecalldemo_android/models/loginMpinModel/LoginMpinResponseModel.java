/*
 * Holds a response that Gson reads from JSON, each field bound to its exact key; most keys are
 * capitalized, but "status" and "refKey" are not, so the spelling must match the server's. The
 * accessors read or replace fields with no checks, and the implicit default constructor leaves any
 * field absent from the JSON as null.
 */
package acpl.com.simple_rdservicecalldemo_android.models.loginMpinModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginMpinResponseModel {

    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Object type, so Gson stores a JSON object as a map, an array as a list, a number as Double
     * and a string as String. Message below behaves the same, and callers must check the type
     * before casting.
     */
    @SerializedName("Property")
    @Expose
    private Object property;
    @SerializedName("InfraId")
    @Expose
    private String infraId;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * These flags are Strings, not booleans, so callers test them by comparing text; IsFirstLogin
     * and IsActive follow the same rule.
     */
    @SerializedName("IsLocked")
    @Expose
    private String isLocked;
    @SerializedName("IsFirstLogin")
    @Expose
    private String isFirstLogin;
    @SerializedName("refKey")
    @Expose
    private String refKey;
    @SerializedName("DeviceId")
    @Expose
    private String deviceId;
    /**
     * The field name starts with a lowercase s while the key and accessors use SDMSRefKey; Gson
     * binds by the annotation, so the field name does not change the JSON.
     */
    @SerializedName("SDMSRefKey")
    @Expose
    private String sDMSRefKey;
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("Message")
    @Expose
    private Object message;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getProperty() {
        return property;
    }

    public void setProperty(Object property) {
        this.property = property;
    }

    public String getInfraId() {
        return infraId;
    }

    public void setInfraId(String infraId) {
        this.infraId = infraId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(String isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSDMSRefKey() {
        return sDMSRefKey;
    }

    public void setSDMSRefKey(String sDMSRefKey) {
        this.sDMSRefKey = sDMSRefKey;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }


    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

}
