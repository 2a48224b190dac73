/*
 * Holds one batch record read by Gson, each field bound to its exact JSON key, such as "TC_Name"
 * for tCName. Most values, including TotalTrainee, Radius and the coordinates, arrive as Strings
 * and must be parsed before numeric use. Several fields have two getter and setter pairs that
 * differ only in letter case, and both pairs work on the same field, so a value set through one is
 * seen through the other. Gson reads and writes the fields directly, so the extra accessors do not
 * change the JSON.
 */
package acpl.com.simple_rdservicecalldemo_android.models.overdueBatchListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverDueBatchListModel {

    @SerializedName("RecordId")
    @Expose
    private String recordId;
    @SerializedName("SmartCenterBatchId")
    @Expose
    private String smartCenterBatchId;
    @SerializedName("BatchName")
    @Expose
    private String batchName;
    /**
     * AssessmentDate and PrefAssessmentEndDate keep the server's text unparsed, so their format is
     * whatever the JSON carries.
     */
    @SerializedName("AssessmentDate")
    @Expose
    private String assessmentDate;
    @SerializedName("ScCenterId")
    @Expose
    private String scCenterId;
    @SerializedName("TC_Name")
    @Expose
    private String tCName;
    @SerializedName("TP_Name")
    @Expose
    private String tPName;
    /**
     * Stored as a String, so comparing two values compares text, and "9" sorts after "10". Parse
     * it with Integer.parseInt first, which throws on null or non-digit text.
     */
    @SerializedName("TotalTrainee")
    @Expose
    private String totalTrainee;
    @SerializedName("StartStatus")
    @Expose
    private String startStatus;
    @SerializedName("EndStatus")
    @Expose
    private String endStatus;
    @SerializedName("TcState")
    @Expose
    private String tcState;
    @SerializedName("TCStateId")
    @Expose
    private String tCStateId;
    @SerializedName("TcDistrict")
    @Expose
    private String tcDistrict;
    @SerializedName("TCDistrictId")
    @Expose
    private String tCDistrictId;
    /**
     * Object type, so Gson picks the Java type from the JSON value, with a number becoming Double
     * and an object a map; feedbackStatus behaves the same.
     */
    @SerializedName("AssessmentId")
    @Expose
    private Object assessmentId;
    /**
     * Kept as text; it must be parsed before any arithmetic, so Double.parseDouble("100") gives
     * 100.0.
     */
    @SerializedName("Radius")
    @Expose
    private String radius;
    @SerializedName("SRMTCID")
    @Expose
    private String srmtcid;
    @SerializedName("QPCode")
    @Expose
    private String qPCode;
    /**
     * A boxed Boolean, null when the key is missing; both getIsAdharAuth and getAdharAuth return
     * it.
     */
    @SerializedName("IsAdharAuth")
    @Expose
    private Boolean isAdharAuth;
    @SerializedName("PrefAssessmentEndDate")
    @Expose
    private String prefAssessmentEndDate;
    @SerializedName("TrainingType")
    @Expose
    private String trainingType;
    @SerializedName("TrainingCode")
    @Expose
    private String trainingCode;
    @SerializedName("BatchSchemeComponent")
    @Expose
    private String batchSchemeComponent;
    @SerializedName("FeedbackStatus")
    @Expose
    private Object feedbackStatus;
    /**
     * An Integer rather than a Boolean, so callers test its number. It is null when the key is
     * absent, and unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("IsManualAllowed")
    @Expose
    private Integer isManualAllowed;
    /**
     * Latitude and longitude stay as Strings. Double.parseDouble turns "12.5" into 12.5, but
     * throws NumberFormatException on text that is not a number and NullPointerException on null.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * The field starts with a capital letter, so setSchemeName assigns it without this; its JSON
     * key has the same spelling.
     */
    @SerializedName("SchemeName")
    @Expose
    private String SchemeName;

    /**
     * No args constructor for use in serialization
     *
     */
    public OverDueBatchListModel() {
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSmartCenterBatchId() {
        return smartCenterBatchId;
    }

    public void setSmartCenterBatchId(String smartCenterBatchId) {
        this.smartCenterBatchId = smartCenterBatchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getAssessmentDate() {
        return assessmentDate;
    }

    public void setAssessmentDate(String assessmentDate) {
        this.assessmentDate = assessmentDate;
    }

    public String getScCenterId() {
        return scCenterId;
    }

    public void setScCenterId(String scCenterId) {
        this.scCenterId = scCenterId;
    }

    public String getTCName() {
        return tCName;
    }

    public void setTCName(String tCName) {
        this.tCName = tCName;
    }

    public String getTPName() {
        return tPName;
    }

    public void setTPName(String tPName) {
        this.tPName = tPName;
    }

    public String getTotalTrainee() {
        return totalTrainee;
    }

    public void setTotalTrainee(String totalTrainee) {
        this.totalTrainee = totalTrainee;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public void setStartStatus(String startStatus) {
        this.startStatus = startStatus;
    }

    public String getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(String endStatus) {
        this.endStatus = endStatus;
    }

    public String getTcState() {
        return tcState;
    }

    public void setTcState(String tcState) {
        this.tcState = tcState;
    }

    public String getTCStateId() {
        return tCStateId;
    }

    public void setTCStateId(String tCStateId) {
        this.tCStateId = tCStateId;
    }

    public String getTcDistrict() {
        return tcDistrict;
    }

    public void setTcDistrict(String tcDistrict) {
        this.tcDistrict = tcDistrict;
    }

    public String getTCDistrictId() {
        return tCDistrictId;
    }

    public void setTCDistrictId(String tCDistrictId) {
        this.tCDistrictId = tCDistrictId;
    }

    public Object getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Object assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getSrmtcid() {
        return srmtcid;
    }

    public void setSrmtcid(String srmtcid) {
        this.srmtcid = srmtcid;
    }

    public String getQPCode() {
        return qPCode;
    }

    public void setQPCode(String qPCode) {
        this.qPCode = qPCode;
    }

    public Boolean getIsAdharAuth() {
        return isAdharAuth;
    }

    public void setIsAdharAuth(Boolean isAdharAuth) {
        this.isAdharAuth = isAdharAuth;
    }

    public String getPrefAssessmentEndDate() {
        return prefAssessmentEndDate;
    }

    public void setPrefAssessmentEndDate(String prefAssessmentEndDate) {
        this.prefAssessmentEndDate = prefAssessmentEndDate;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getTrainingCode() {
        return trainingCode;
    }

    public void setTrainingCode(String trainingCode) {
        this.trainingCode = trainingCode;
    }

    public String getBatchSchemeComponent() {
        return batchSchemeComponent;
    }

    public void setBatchSchemeComponent(String batchSchemeComponent) {
        this.batchSchemeComponent = batchSchemeComponent;
    }

    public Object getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(Object feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public Integer getIsManualAllowed() {
        return isManualAllowed;
    }

    public void setIsManualAllowed(Integer isManualAllowed) {
        this.isManualAllowed = isManualAllowed;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A second accessor pair for tCName that matches getTCName and setTCName except for the case
     * of one letter; either pair changes the same field.
     */
    public String gettCName() {
        return tCName;
    }

    public void settCName(String tCName) {
        this.tCName = tCName;
    }

    /**
     * Duplicates getTPName and setTPName on tPName, so either setter overwrites what the other
     * wrote.
     */
    public String gettPName() {
        return tPName;
    }

    public void settPName(String tPName) {
        this.tPName = tPName;
    }

    /**
     * Duplicates getTCStateId and setTCStateId on the same tCStateId field.
     */
    public String gettCStateId() {
        return tCStateId;
    }

    public void settCStateId(String tCStateId) {
        this.tCStateId = tCStateId;
    }

    /**
     * Duplicates getTCDistrictId and setTCDistrictId on the same tCDistrictId field.
     */
    public String gettCDistrictId() {
        return tCDistrictId;
    }

    public void settCDistrictId(String tCDistrictId) {
        this.tCDistrictId = tCDistrictId;
    }

    /**
     * Duplicates getQPCode and setQPCode on the same qPCode field.
     */
    public String getqPCode() {
        return qPCode;
    }

    public void setqPCode(String qPCode) {
        this.qPCode = qPCode;
    }

    /**
     * Duplicates getIsAdharAuth and setIsAdharAuth on isAdharAuth; the setter uses the bare field
     * name because its parameter is spelled adharAuth.
     */
    public Boolean getAdharAuth() {
        return isAdharAuth;
    }

    public void setAdharAuth(Boolean adharAuth) {
        isAdharAuth = adharAuth;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }
}
