/*
 * Mirrors one JSON record for Gson. Each @SerializedName gives the exact, case-sensitive key, and
 * the getters and setters only move values in and out with no checks. Fields left out of the JSON
 * stay null, because there are no initial values. Most fields are typed Object and take their
 * runtime type from the JSON token, while a few are String, Boolean or Integer and are converted
 * by Gson, which fails with a JsonSyntaxException when the token does not fit.
 */
package acpl.com.simple_rdservicecalldemo_android.models.assessmentByStatusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssessmentByStatusModel {

    @SerializedName("RecordId")
    @Expose
    private Object recordId;
    @SerializedName("SmartCenterBatchId")
    @Expose
    private Object smartCenterBatchId;
    @SerializedName("BatchName")
    @Expose
    private Object batchName;
    @SerializedName("AssessmentDate")
    @Expose
    private Object assessmentDate;
    @SerializedName("ScCenterId")
    @Expose
    private Object scCenterId;
    /**
     * Gson matches on the annotation value, so the Java field name can change freely, but the
     * "TC_Name" string must match the reply exactly, underscore included.
     */
    @SerializedName("TC_Name")
    @Expose
    private Object tCName;
    @SerializedName("TP_Name")
    @Expose
    private Object tPName;
    /**
     * A numeric count here arrives as a Double, so 25 reads back as 25.0 and needs a cast to
     * Number and intValue() to become 25.
     */
    @SerializedName("TotalTrainee")
    @Expose
    private Object totalTrainee;
    /**
     * StartStatus is a String while EndStatus beside it is Object, so the two can hold different
     * runtime types for the same kind of JSON value.
     */
    @SerializedName("StartStatus")
    @Expose
    private String startStatus;
    @SerializedName("EndStatus")
    @Expose
    private Object endStatus;
    @SerializedName("TcState")
    @Expose
    private Object tcState;
    @SerializedName("TCStateId")
    @Expose
    private Object tCStateId;
    @SerializedName("TcDistrict")
    @Expose
    private Object tcDistrict;
    @SerializedName("TCDistrictId")
    @Expose
    private Object tCDistrictId;
    /**
     * AssessmentId is text; a numeric id in the JSON still lands here as its digits, for example
     * 1050 becomes "1050".
     */
    @SerializedName("AssessmentId")
    @Expose
    private String assessmentId;
    @SerializedName("Radius")
    @Expose
    private Object radius;
    @SerializedName("SRMTCID")
    @Expose
    private Object srmtcid;
    @SerializedName("QPCode")
    @Expose
    private Object qPCode;
    /**
     * Boolean wrapper: it is null when the key is missing or JSON null, so unboxing it in a
     * condition throws NullPointerException; a JSON string "true" is also accepted and parsed.
     */
    @SerializedName("IsAdharAuth")
    @Expose
    private Boolean isAdharAuth;
    @SerializedName("PrefAssessmentEndDate")
    @Expose
    private Object prefAssessmentEndDate;
    @SerializedName("TrainingType")
    @Expose
    private String trainingType;
    @SerializedName("TrainingCode")
    @Expose
    private Object trainingCode;
    @SerializedName("BatchSchemeComponent")
    @Expose
    private Object batchSchemeComponent;
    @SerializedName("FeedbackStatus")
    @Expose
    private String feedbackStatus;
    /**
     * Integer wrapper: 1 reads as 1, but a fractional value such as 1.5 makes Gson fail the whole
     * parse instead of truncating.
     */
    @SerializedName("IsManualAllowed")
    @Expose
    private Integer isManualAllowed;
    /**
     * Coordinates are Object, so a JSON number arrives as Double while a quoted value arrives as
     * String; code reading them must handle both before using them as a location.
     */
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("Address")
    @Expose
    private Object address;

    public Object getRecordId() {
        return recordId;
    }

    public void setRecordId(Object recordId) {
        this.recordId = recordId;
    }

    public Object getSmartCenterBatchId() {
        return smartCenterBatchId;
    }

    public void setSmartCenterBatchId(Object smartCenterBatchId) {
        this.smartCenterBatchId = smartCenterBatchId;
    }

    public Object getBatchName() {
        return batchName;
    }

    public void setBatchName(Object batchName) {
        this.batchName = batchName;
    }

    public Object getAssessmentDate() {
        return assessmentDate;
    }

    public void setAssessmentDate(Object assessmentDate) {
        this.assessmentDate = assessmentDate;
    }

    public Object getScCenterId() {
        return scCenterId;
    }

    public void setScCenterId(Object scCenterId) {
        this.scCenterId = scCenterId;
    }

    public Object getTCName() {
        return tCName;
    }

    public void setTCName(Object tCName) {
        this.tCName = tCName;
    }

    public Object getTPName() {
        return tPName;
    }

    public void setTPName(Object tPName) {
        this.tPName = tPName;
    }

    public Object getTotalTrainee() {
        return totalTrainee;
    }

    public void setTotalTrainee(Object totalTrainee) {
        this.totalTrainee = totalTrainee;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public void setStartStatus(String startStatus) {
        this.startStatus = startStatus;
    }

    public Object getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(Object endStatus) {
        this.endStatus = endStatus;
    }

    public Object getTcState() {
        return tcState;
    }

    public void setTcState(Object tcState) {
        this.tcState = tcState;
    }

    public Object getTCStateId() {
        return tCStateId;
    }

    public void setTCStateId(Object tCStateId) {
        this.tCStateId = tCStateId;
    }

    public Object getTcDistrict() {
        return tcDistrict;
    }

    public void setTcDistrict(Object tcDistrict) {
        this.tcDistrict = tcDistrict;
    }

    public Object getTCDistrictId() {
        return tCDistrictId;
    }

    public void setTCDistrictId(Object tCDistrictId) {
        this.tCDistrictId = tCDistrictId;
    }

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public Object getRadius() {
        return radius;
    }

    public void setRadius(Object radius) {
        this.radius = radius;
    }

    public Object getSrmtcid() {
        return srmtcid;
    }

    public void setSrmtcid(Object srmtcid) {
        this.srmtcid = srmtcid;
    }

    public Object getQPCode() {
        return qPCode;
    }

    public void setQPCode(Object qPCode) {
        this.qPCode = qPCode;
    }

    /**
     * Boolean.TRUE.equals on the result treats a missing value as false without unboxing.
     */
    public Boolean getIsAdharAuth() {
        return isAdharAuth;
    }

    public void setIsAdharAuth(Boolean isAdharAuth) {
        this.isAdharAuth = isAdharAuth;
    }

    public Object getPrefAssessmentEndDate() {
        return prefAssessmentEndDate;
    }

    public void setPrefAssessmentEndDate(Object prefAssessmentEndDate) {
        this.prefAssessmentEndDate = prefAssessmentEndDate;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public Object getTrainingCode() {
        return trainingCode;
    }

    public void setTrainingCode(Object trainingCode) {
        this.trainingCode = trainingCode;
    }

    public Object getBatchSchemeComponent() {
        return batchSchemeComponent;
    }

    public void setBatchSchemeComponent(Object batchSchemeComponent) {
        this.batchSchemeComponent = batchSchemeComponent;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    /**
     * Any integer the JSON holds is returned unchanged, not just 0 or 1; null means the key was
     * absent or null.
     */
    public Integer getIsManualAllowed() {
        return isManualAllowed;
    }

    public void setIsManualAllowed(Integer isManualAllowed) {
        this.isManualAllowed = isManualAllowed;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getAddress() {
        return address;
    }

    /**
     * Stores the reference as given; Gson writes the field directly during parsing, so this setter
     * runs only when application code calls it.
     */
    public void setAddress(Object address) {
        this.address = address;
    }
}
