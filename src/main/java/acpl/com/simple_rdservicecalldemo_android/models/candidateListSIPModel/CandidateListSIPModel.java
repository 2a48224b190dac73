/*
 * Carries one candidate entry that Gson reads from JSON, with five String fields bound to their
 * exact keys and accessors that read or overwrite them without checks. No constructor is declared,
 * so the default one leaves every field null until it is set.
 */
package acpl.com.simple_rdservicecalldemo_android.models.candidateListSIPModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CandidateListSIPModel {

    @SerializedName("candidateId")
    @Expose
    private String candidateId;
    @SerializedName("subSchemeName")
    @Expose
    private String subSchemeName;

    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Unlike the other keys, this one begins with a capital letter and the field shares that
     * spelling, so setToolKitType assigns it without this.
     */
    @SerializedName("ToolKitType")
    @Expose
    private String ToolKitType;

    @SerializedName("PMVCandidateId")
    @Expose
    private String PMVCandidateId;

    public String getPMVCandidateId() {
        return PMVCandidateId;
    }

    public void setPMVCandidateId(String PMVCandidateId) {
        this.PMVCandidateId = PMVCandidateId;
    }

    public String getToolKitType() {
        return ToolKitType;
    }

    public void setToolKitType(String toolKitType) {
        ToolKitType = toolKitType;
    }

    public String getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public String getSubSchemeName() {
        return subSchemeName;
    }

    public void setSubSchemeName(String subSchemeName) {
        this.subSchemeName = subSchemeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
