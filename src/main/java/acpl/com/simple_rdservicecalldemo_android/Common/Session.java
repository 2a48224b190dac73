/*
 * Wraps one private SharedPreferences file, "AssessorSession", behind typed getters and setters.
 * Every accessor goes through the four private helpers, so a string key reads back as "" and an
 * int key as 0 until written. Writes use apply(), which updates the in-memory copy at once and
 * saves to disk later, so a read right after a set sees the new value. A getter and setter pair up
 * only when they name the same key.
 */
package acpl.com.simple_rdservicecalldemo_android.Common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (SharedPreferences). Unset values read as "" or 0.
 */
public class Session {

    /**
     * Separate Session objects share values, since they open the same file by name.
     */
    private final SharedPreferences prefs;

    public Session(Context context) {
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getSharedPreferences("AssessorSession", Context.MODE_PRIVATE);
    }

    /**
     * A missing key and a key stored as "" read back the same.
     */
    private String get(String key) {
        return prefs.getString(key, "");
    }

    private void set(String key, String value) {
        // apply() queues the disk write and reports no failure.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Likewise 0 stands both for unset and for a stored 0.
     */
    private int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    private void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    // Login
    public String getFirstTimeLogin() { return get("FirstTimeLogin"); }
    public void setFirstTimeLogin(String value) { set("FirstTimeLogin", value); }
    /**
     * Writes its own key, IsFirstLogin; getFirstTimeLogin reads FirstTimeLogin and never sees this
     * value.
     */
    public void setIsFirstLogin(String value) { set("IsFirstLogin", value); }
    public String getAppVersion() { return get("AppVersion"); }
    public void setAppVersion(String value) { set("AppVersion", value); }
    public String getFirebaseDeviceToken() { return get("FirebaseDeviceToken"); }
    public void setFirebaseDeviceToken(String value) { set("FirebaseDeviceToken", value); }
    public String getDeviceID() { return get("DeviceID"); }
    public void setDeviceID(String value) { set("DeviceID", value); }
    public String getRefKey() { return get("RefKey"); }
    public void setRefKey(String value) { set("RefKey", value); }
    /**
     * SdmsRefKey is a key apart from RefKey; setting one leaves the other unchanged.
     */
    public void setSdmsRefKey(String value) { set("SdmsRefKey", value); }

    // Assessor
    public String getAssessorUserId() { return get("AssessorUserId"); }
    public void setAssessorUserId(String value) { set("AssessorUserId", value); }
    public String getName() { return get("Name"); }
    public void setName(String value) { set("Name", value); }
    /**
     * Reads the "Email" key that setEmail writes.
     */
    public String getEamil() { return get("Email"); }
    public void setEmail(String value) { set("Email", value); }
    public String getGender() { return get("Gender"); }
    public void setGender(String value) { set("Gender", value); }
    public String getRole() { return get("Role"); }
    public void setRole(String value) { set("Role", value); }
    public String getUserID() { return get("UserID"); }
    public void setUserID(String value) { set("UserID", value); }
    public String getIBMUserName() { return get("IBMUserName"); }
    public void setIBMUserName(String value) { set("IBMUserName", value); }
    public String getIbmUserID() { return get("IbmUserID"); }
    public void setIbmUserID(String value) { set("IbmUserID", value); }
    public String getRpl4() { return get("Rpl4"); }
    public void setRpl4(String value) { set("Rpl4", value); }
    public String getLockDown() { return get("LockDown"); }
    public void setLockDown(String value) { set("LockDown", value); }

    // Tokens and settings
    public String getCsrfToken() { return get("CsrfToken"); }
    public void setCsrfToken(String value) { set("CsrfToken", value); }
    public String getCookies() { return get("Cookies"); }
    public void setCookies(String value) { set("Cookies", value); }
    public String getAuthorizationToken() { return get("AuthorizationToken"); }
    public void setAuthorizationToken(String value) { set("AuthorizationToken", value); }
    /**
     * Pairs with sethstplTolen through the key "HstplToken".
     */
    public String gethstplTolen() { return get("HstplToken"); }
    public void sethstplTolen(String value) { set("HstplToken", value); }
    public String getASP() { return get("ASP"); }
    public void setASP(String value) { set("ASP", value); }
    public String getASPIT() { return get("ASPIT"); }
    public void setASPIT(String value) { set("ASPIT", value); }
    public String getBioAuthURL() { return get("BioAuthURL"); }
    public void setBioAuthURL(String value) { set("BioAuthURL", value); }
    public String getP() { return get("P"); }
    public void setP(String value) { set("P", value); }

    // Selected batch
    public String getBatchSmartID() { return get("BatchSmartID"); }
    public void setBatchSmartID(String value) { set("BatchSmartID", value); }
    public String getScheduleBatchRecordID() { return get("ScheduleBatchRecordID"); }
    public void setScheduleBatchRecordID(String value) { set("ScheduleBatchRecordID", value); }
    public String getBatchName() { return get("BatchName"); }
    public void setBatchName(String value) { set("BatchName", value); }
    public String getAssDate() { return get("AssDate"); }
    public void setAssDate(String value) { set("AssDate", value); }
    public String getQPCode() { return get("QPCode"); }
    public void setQPCode(String value) { set("QPCode", value); }
    public String getQPCodeEncoded() { return get("QPCodeEncoded"); }
    public void setQPCodeEncoded(String value) { set("QPCodeEncoded", value); }
    public String getSchemeName() { return get("SchemeName"); }
    public void setSchemeName(String value) { set("SchemeName", value); }
    public String getTrainingType() { return get("TrainingType"); }
    public void setTrainingType(String value) { set("TrainingType", value); }
    /**
     * Centre coordinates, radius and distance are kept as text, so callers must parse them; an
     * unset value reads as empty text, not a number.
     */
    public String getCenterLat() { return get("CenterLat"); }
    public void setCenterLat(String value) { set("CenterLat", value); }
    public String getCenterLongi() { return get("CenterLongi"); }
    public void setCenterLongi(String value) { set("CenterLongi", value); }
    public String getRadius() { return get("Radius"); }
    public void setRadius(String value) { set("Radius", value); }
    public String getDistance() { return get("Distance"); }
    public void setDistance(String value) { set("Distance", value); }
    public void setIBMTcID(String value) { set("IBMTcID", value); }
    public void setIsAdharAuth(String value) { set("IsAdharAuth", value); }
    public void setDocCode(String value) { set("DocCode", value); }

    // A missing value from the server (null) is stored as 0, i.e. manual marking not allowed.
    public int getIsManualAllowedValue() { return getInt("IsManualAllowedValue"); }
    /**
     * A non-null value is unboxed and stored as it is, e.g. 1 stays 1.
     */
    public void setIsManualAllowedValue(Integer value) { setInt("IsManualAllowedValue", value == null ? 0 : value); }

    // Attendance counts
    public int getTotalCandidateCount() { return getInt("TotalCandidateCount"); }
    /**
     * Each count is stored on its own; nothing here keeps present plus absent equal to the total.
     */
    public void setTotalCandidateCount(int value) { setInt("TotalCandidateCount", value); }
    public int getPresentCount() { return getInt("PresentCount"); }
    public void setPresentCount(int value) { setInt("PresentCount", value); }
    public int getAbsentCount() { return getInt("AbsentCount"); }
    public void setAbsentCount(int value) { setInt("AbsentCount", value); }
    public int getAuthenticateCount() { return getInt("AuthenticateCount"); }
    public void setAuthenticateCount(int value) { setInt("AuthenticateCount", value); }
}
