/*
 * Gson model for one candidate entry in the JSON array that AttendanceSummary receives. Each
 * @SerializedName maps a JSON key to a field. A key missing from the response leaves its field
 * null, so any getter can return null. @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation; AttendanceSummary uses a plain GsonBuilder().create(), so
 * every field is read there regardless. The getters and setters only read and write the fields,
 * with no checks or conversion.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.AttSummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceMolel {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("CandidateId")
    @Expose
    private String candidateId;
    @SerializedName("RefBatchId")
    @Expose
    private String refBatchId;
    @SerializedName("RefKey")
    @Expose
    private String refKey;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("FatherName")
    @Expose
    private String fatherName;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * The adapter displays this value directly. The summary treats any non-empty value as marked,
     * and counts "P" and "A" (in either case) as present and absent.
     */
    @SerializedName("IsAttendanceMarked")
    @Expose
    private String isAttendanceMarked;
    /**
     * The adapter calls equalsIgnoreCase on this field, so a null here makes binding throw; the
     * same applies to errorMsg and attendanceRefKey.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Only its emptiness is used by the adapter: "" shows Aadhaar as NO, and any other value shows
     * YES.
     */
    @SerializedName("AttendanceRefKey")
    @Expose
    private String attendanceRefKey;
    /**
     * Declared as Object, so Gson fills it by the JSON type: numbers become Double, strings become
     * String, booleans become Boolean, objects become a map, and arrays become a list. authTiming
     * and aadhaarAuthentication are read the same way.
     */
    @SerializedName("IsAuthenticated")
    @Expose
    private Object isAuthenticated;
    @SerializedName("AuthTiming")
    @Expose
    private Object authTiming;
    @SerializedName("AadhaarAuthentication")
    @Expose
    private Object aadhaarAuthentication;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public String getRefBatchId() {
        return refBatchId;
    }

    public void setRefBatchId(String refBatchId) {
        this.refBatchId = refBatchId;
    }

    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIsAttendanceMarked() {
        return isAttendanceMarked;
    }

    public void setIsAttendanceMarked(String isAttendanceMarked) {
        this.isAttendanceMarked = isAttendanceMarked;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getAttendanceRefKey() {
        return attendanceRefKey;
    }

    public void setAttendanceRefKey(String attendanceRefKey) {
        this.attendanceRefKey = attendanceRefKey;
    }

    /**
     * Callers must check the runtime type before using the value, because it depends on what the
     * server sent.
     */
    public Object getIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(Object isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public Object getAuthTiming() {
        return authTiming;
    }

    public void setAuthTiming(Object authTiming) {
        this.authTiming = authTiming;
    }

    public Object getAadhaarAuthentication() {
        return aadhaarAuthentication;
    }

    public void setAadhaarAuthentication(Object aadhaarAuthentication) {
        this.aadhaarAuthentication = aadhaarAuthentication;
    }

}
