/*
 * Read-only holder for one overdue batch: thirteen text fields, each with a matching getter. The
 * class declares no constructor and no setters, so every field keeps its default null unless
 * something fills it by reflection.
 */
package acpl.com.simple_rdservicecalldemo_android.model;

/**
 * One overdue batch row.
 */
public class OverdueModel {

    private String recordId;
    private String batchName;
    private String assessmentDate;
    /**
     * Without an annotation, a mapper that works from field names has to match tP_Name exactly,
     * including the underscore and letter case.
     */
    private String tP_Name;
    private String tC_Name;
    private String totalTrainee;
    private String startStatus;
    private String endStatus;
    private String tcID;
    private String state;
    private String district;
    private String address;
    private String batchSchemeComponent;

    public String getRecordId() {
        return recordId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getAssessmentDate() {
        return assessmentDate;
    }

    public String getTP_Name() {
        return tP_Name;
    }

    public String getTC_Name() {
        return tC_Name;
    }

    public String getTotalTrainee() {
        return totalTrainee;
    }

    public String getStartStatus() {
        return startStatus;
    }

    public String getEndStatus() {
        return endStatus;
    }

    public String getTcID() {
        return tcID;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getBatchSchemeComponent() {
        return batchSchemeComponent;
    }
}
