/*
 * Holds one candidate record that Gson reads from JSON. Each field is bound to the exact,
 * case-sensitive key in its @SerializedName, so the key "ID" fills id while a lowercase "id" would
 * leave it null. Every field carries @Expose, so the same fields are mapped whether or not the
 * Gson instance filters on that annotation. Two constructors build records in code, and the
 * getters and setters read or replace each field with no checks or conversion, so any field may be
 * null.
 */
package acpl.com.simple_rdservicecalldemo_android.models.candidateListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson allocates instances without running either
 * constructor, and every field missing from the JSON stays null.
 */
public class CandidateListModel {

    @SerializedName("ID")
    @Expose
    private Integer id;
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
     * Kept as text, so callers compare the string the server sends rather than test a boolean; if
     * the JSON holds a true or false literal here, Gson stores it as the text "true" or "false".
     */
    @SerializedName("IsAttendanceMarked")
    @Expose
    private String isAttendanceMarked;
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("AttendanceRefKey")
    @Expose
    private String attendanceRefKey;
    /**
     * Declared as Object, so Gson chooses the Java type from the JSON value: a string gives
     * String, a number gives Double, true or false gives Boolean, an object gives a map and an
     * array gives a list. The same holds for the three Object fields below, and callers must check
     * the type before casting.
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
    @SerializedName("AttendanceMarkBy")
    @Expose
    private Object attendanceMarkBy;
    @SerializedName("CandidateDP")
    @Expose
    private String candidateDP;
    /**
     * Its key is lowercase, unlike the others, and neither constructor sets it. It stays null
     * until setChecked runs or the JSON carries "checked", so unboxing the result of isChecked
     * straight into a boolean throws NullPointerException.
     */
    @SerializedName("checked")
    @Expose
    private Boolean checked;

    /**
     * Fills every field except checked, which stays null; the arguments follow field order, and
     * many String parameters sit side by side, so swapping two of them still compiles.
     */
    public CandidateListModel(Integer id, String candidateId, String refBatchId, String refKey, String name, String fatherName, String createdOn, String remarks, String isAttendanceMarked, String errorCode, String errorMsg, String attendanceRefKey, Object isAuthenticated, Object authTiming, Object aadhaarAuthentication, Object attendanceMarkBy, String candidateDP) {
        this.id = id;
        this.candidateId = candidateId;
        this.refBatchId = refBatchId;
        this.refKey = refKey;
        this.name = name;
        this.fatherName = fatherName;
        this.createdOn = createdOn;
        this.remarks = remarks;
        this.isAttendanceMarked = isAttendanceMarked;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.attendanceRefKey = attendanceRefKey;
        this.isAuthenticated = isAuthenticated;
        this.authTiming = authTiming;
        this.aadhaarAuthentication = aadhaarAuthentication;
        this.attendanceMarkBy = attendanceMarkBy;
        this.candidateDP = candidateDP;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Object getAttendanceMarkBy() {
        return attendanceMarkBy;
    }

    public void setAttendanceMarkBy(Object attendanceMarkBy) {
        this.attendanceMarkBy = attendanceMarkBy;
    }

    public String getCandidateDP() {
        return candidateDP;
    }

    public void setCandidateDP(String candidateDP) {
        this.candidateDP = candidateDP;
    }

    public Boolean isChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    /**
     * Sets only name and candidateId; every other field, including id and checked, stays null.
     */
    public CandidateListModel(String name, String candidateId) {
        this.name = name;
        this.candidateId = candidateId;
    }
}
