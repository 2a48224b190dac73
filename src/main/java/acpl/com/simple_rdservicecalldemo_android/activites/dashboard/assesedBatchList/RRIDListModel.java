/*
 * Holds one request record that Gson reads from JSON, with each field tied to its payload key by
 * @SerializedName and reached through getters and setters. RRIDListAdapter turns one instance into
 * one list row. It reads RRId, SmartCenterBatchId, the new start and end dates, RequestedDate,
 * Remarks, ApprovedStatus, ApprovedRemarks and ApprovedOn. No field is checked or converted here:
 * dates, statuses and flags stay the strings received, so parsing and interpretation happen in the
 * code that reads them.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RRIDListModel {

    /**
     * id and rRId are boxed Integers, so a missing key leaves them null rather than 0. The adapter
     * prints rRId through string concatenation, so a null appears as the text null.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * AssessmentId is a String here but an Integer in AssessedBatchModel, so matching records
     * across the two classes needs a conversion first.
     */
    @SerializedName("AssessmentId")
    @Expose
    private String assessmentId;
    @SerializedName("SmartCenterBatchId")
    @Expose
    private String smartCenterBatchId;
    /**
     * The old start and end dates sit beside the new pair. RRIDListAdapter formats and shows the
     * new pair, so changing the old fields does not alter what a row displays.
     */
    @SerializedName("OldAssessmentDate")
    @Expose
    private String oldAssessmentDate;
    @SerializedName("OldAssessmentEndDate")
    @Expose
    private String oldAssessmentEndDate;
    @SerializedName("NewAssessmentDate")
    @Expose
    private String newAssessmentDate;
    @SerializedName("NewAssessmentEndDate")
    @Expose
    private String newAssessmentEndDate;
    @SerializedName("RRId")
    @Expose
    private Integer rRId;
    /**
     * RRIDListAdapter formats this value with a pattern that includes time of day, so it is
     * expected to carry a time as well as a date.
     */
    @SerializedName("RequestedDate")
    @Expose
    private String requestedDate;
    /**
     * Unlike the requested dates, the adapter displays this value as received, without going
     * through Common.formatDate.
     */
    @SerializedName("ApprovedOn")
    @Expose
    private String approvedOn;
    /**
     * Must be a non-null string when shown, because RRIDListAdapter calls equals on it to choose
     * the status label and colours. Only "0", "1" and "2" get their own colours; every other value
     * shares one fallback label.
     */
    @SerializedName("ApprovedStatus")
    @Expose
    private String approvedStatus;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("AssessorId")
    @Expose
    private String assessorId;
    @SerializedName("AssessorUsername")
    @Expose
    private String assessorUsername;
    /**
     * A flag kept as a String, so any test on it must compare text rather than read a boolean.
     */
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("ApprovedRemarks")
    @Expose
    private String approvedRemarks;
    @SerializedName("ApprovedUpdateOn")
    @Expose
    private String approvedUpdateOn;

    /**
     * Takes all seventeen values in field declaration order and stores each one as given. Fifteen
     * of them are Strings, and most sit side by side, so a swapped pair still compiles; match each
     * argument to the field list. Gson does not run this constructor when reading JSON, because it
     * is not a no-argument constructor.
     */
    public RRIDListModel(Integer id, String assessmentId, String smartCenterBatchId, String oldAssessmentDate, String oldAssessmentEndDate, String newAssessmentDate, String newAssessmentEndDate, Integer rRId, String requestedDate, String approvedOn, String approvedStatus, String remarks, String assessorId, String assessorUsername, String isActive, String approvedRemarks, String approvedUpdateOn) {
        this.id = id;
        this.assessmentId = assessmentId;
        this.smartCenterBatchId = smartCenterBatchId;
        this.oldAssessmentDate = oldAssessmentDate;
        this.oldAssessmentEndDate = oldAssessmentEndDate;
        this.newAssessmentDate = newAssessmentDate;
        this.newAssessmentEndDate = newAssessmentEndDate;
        this.rRId = rRId;
        this.requestedDate = requestedDate;
        this.approvedOn = approvedOn;
        this.approvedStatus = approvedStatus;
        this.remarks = remarks;
        this.assessorId = assessorId;
        this.assessorUsername = assessorUsername;
        this.isActive = isActive;
        this.approvedRemarks = approvedRemarks;
        this.approvedUpdateOn = approvedUpdateOn;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getSmartCenterBatchId() {
        return smartCenterBatchId;
    }

    public void setSmartCenterBatchId(String smartCenterBatchId) {
        this.smartCenterBatchId = smartCenterBatchId;
    }

    public String getOldAssessmentDate() {
        return oldAssessmentDate;
    }

    public void setOldAssessmentDate(String oldAssessmentDate) {
        this.oldAssessmentDate = oldAssessmentDate;
    }

    public String getOldAssessmentEndDate() {
        return oldAssessmentEndDate;
    }

    public void setOldAssessmentEndDate(String oldAssessmentEndDate) {
        this.oldAssessmentEndDate = oldAssessmentEndDate;
    }

    public String getNewAssessmentDate() {
        return newAssessmentDate;
    }

    public void setNewAssessmentDate(String newAssessmentDate) {
        this.newAssessmentDate = newAssessmentDate;
    }

    public String getNewAssessmentEndDate() {
        return newAssessmentEndDate;
    }

    public void setNewAssessmentEndDate(String newAssessmentEndDate) {
        this.newAssessmentEndDate = newAssessmentEndDate;
    }

    public Integer getRRId() {
        return rRId;
    }

    public void setRRId(Integer rRId) {
        this.rRId = rRId;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAssessorId() {
        return assessorId;
    }

    public void setAssessorId(String assessorId) {
        this.assessorId = assessorId;
    }

    public String getAssessorUsername() {
        return assessorUsername;
    }

    public void setAssessorUsername(String assessorUsername) {
        this.assessorUsername = assessorUsername;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getApprovedRemarks() {
        return approvedRemarks;
    }

    public void setApprovedRemarks(String approvedRemarks) {
        this.approvedRemarks = approvedRemarks;
    }

    public String getApprovedUpdateOn() {
        return approvedUpdateOn;
    }

    public void setApprovedUpdateOn(String approvedUpdateOn) {
        this.approvedUpdateOn = approvedUpdateOn;
    }
}
