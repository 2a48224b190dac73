/*
 * Immutable row for the document upload list. All five values are set once by the constructor and
 * only read afterwards. The upload state is kept as text, not a boolean. The fields match the
 * Gson-mapped upload model, but this class has no JSON annotations.
 */
package acpl.com.simple_rdservicecalldemo_android.model;

/**
 * One document row of the photo upload list.
 */
public class MultiplrPhotoModel {

    private String docCode;
    private String docName;
    private String description;
    private String isUpload;
    private String docType;

    public MultiplrPhotoModel(String docCode, String docName, String description, String isUpload, String docType) {
        this.docCode = docCode;
        this.docName = docName;
        this.description = description;
        this.isUpload = isUpload;
        this.docType = docType;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocName() {
        return docName;
    }

    public String getDescription() {
        return description;
    }

    public String getIsUpload() {
        return isUpload;
    }

    public String getDocType() {
        return docType;
    }
}
