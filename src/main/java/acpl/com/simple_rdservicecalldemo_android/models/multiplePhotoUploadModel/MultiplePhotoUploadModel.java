/*
 * Gson target for one document row of the upload list. Each field is read from the capitalised
 * JSON key named in its @SerializedName and returned unchanged by its getter. A key missing from
 * the reply leaves its field null.
 */
package acpl.com.simple_rdservicecalldemo_android.models.multiplePhotoUploadModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiplePhotoUploadModel {

    @SerializedName("DocCode")
    @Expose
    private String docCode;
    @SerializedName("DocName")
    @Expose
    private String docName;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * "1" once the document has been uploaded.
     */
    @SerializedName("IsUpload")
    @Expose
    private String isUpload;
    @SerializedName("DocType")
    @Expose
    private String docType;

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
