/*
 * Holds one assessed batch record as Gson reads it from JSON. Each field carries the exact key it
 * is filled from, and the class has no logic beyond getters, setters and a constructor that sets
 * all thirteen fields. Gson matches keys case-sensitively, so each @SerializedName value must
 * match the payload letter for letter: most keys are capitalised, but centerId is not. The class
 * declares no no-argument constructor, so Gson builds instances without running the
 * thirteen-argument one, and any key missing from the payload leaves its field null.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssessedBatchModel {

    /**
     * Boxed Integer rather than int, so an absent or JSON-null AssessmentId stays null instead of
     * becoming 0; code that unboxes it must check for null first.
     */
    @SerializedName("AssessmentId")
    @Expose
    private Integer assessmentId;
    @SerializedName("SmartCenterBatchId")
    @Expose
    private String smartCenterBatchId;
    @SerializedName("BatchName")
    @Expose
    private String batchName;
    @SerializedName("PrefAssessmentDate")
    @Expose
    private String prefAssessmentDate;
    @SerializedName("PrefAssessmentEndDate")
    @Expose
    private String prefAssessmentEndDate;
    @SerializedName("AssessorUsername")
    @Expose
    private String assessorUsername;
    /**
     * The duration is also a String, so it must be parsed before it can be used in arithmetic.
     */
    @SerializedName("AssessmentDuration")
    @Expose
    private String assessmentDuration;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    /**
     * This key is lower-case centerId, unlike its capitalised neighbours; changing it to CenterId
     * would stop Gson from filling the field from the current payload.
     */
    @SerializedName("centerId")
    @Expose
    private Integer centerId;
    @SerializedName("TPName")
    @Expose
    private String tPName;
    @SerializedName("TCName")
    @Expose
    private String tCName;
    @SerializedName("AssessedRequestStatus")
    @Expose
    private String assessedRequestStatus;
    @SerializedName("QPCode")
    @Expose
    private String qPCode;

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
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

    public String getPrefAssessmentDate() {
        return prefAssessmentDate;
    }

    public void setPrefAssessmentDate(String prefAssessmentDate) {
        this.prefAssessmentDate = prefAssessmentDate;
    }

    public String getPrefAssessmentEndDate() {
        return prefAssessmentEndDate;
    }

    public void setPrefAssessmentEndDate(String prefAssessmentEndDate) {
        this.prefAssessmentEndDate = prefAssessmentEndDate;
    }

    public String getAssessorUsername() {
        return assessorUsername;
    }

    public void setAssessorUsername(String assessorUsername) {
        this.assessorUsername = assessorUsername;
    }

    public String getAssessmentDuration() {
        return assessmentDuration;
    }

    public void setAssessmentDuration(String assessmentDuration) {
        this.assessmentDuration = assessmentDuration;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public String getTPName() {
        return tPName;
    }

    public void setTPName(String tPName) {
        this.tPName = tPName;
    }

    public String getTCName() {
        return tCName;
    }

    public void setTCName(String tCName) {
        this.tCName = tCName;
    }

    public String getAssessedRequestStatus() {
        return assessedRequestStatus;
    }

    public void setAssessedRequestStatus(String assessedRequestStatus) {
        this.assessedRequestStatus = assessedRequestStatus;
    }

    public String getQPCode() {
        return qPCode;
    }

    public void setQPCode(String qPCode) {
        this.qPCode = qPCode;
    }

    /**
     * Takes all thirteen values in field declaration order and stores each one as given. Eleven of
     * the parameters are adjacent Strings, so swapping two of them still compiles; check each call
     * against the field order.
     */
    public AssessedBatchModel(Integer assessmentId, String smartCenterBatchId, String batchName, String prefAssessmentDate, String prefAssessmentEndDate, String assessorUsername, String assessmentDuration, String schemeName, Integer centerId, String tPName, String tCName, String assessedRequestStatus, String qPCode) {
        this.assessmentId = assessmentId;
        this.smartCenterBatchId = smartCenterBatchId;
        this.batchName = batchName;
        this.prefAssessmentDate = prefAssessmentDate;
        this.prefAssessmentEndDate = prefAssessmentEndDate;
        this.assessorUsername = assessorUsername;
        this.assessmentDuration = assessmentDuration;
        this.schemeName = schemeName;
        this.centerId = centerId;
        this.tPName = tPName;
        this.tCName = tCName;
        this.assessedRequestStatus = assessedRequestStatus;
        this.qPCode = qPCode;
    }
}
