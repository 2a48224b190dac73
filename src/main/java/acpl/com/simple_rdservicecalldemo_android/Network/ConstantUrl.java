/*
 * Holds every endpoint as a string constant, all built when the class is first loaded. One root
 * comes from a system property, the HSTPL and SIP bases add a path segment to it, and each
 * endpoint adds "api/" and its name to a base, so changing the root moves every address at once.
 */
package acpl.com.simple_rdservicecalldemo_android.Network;

/**
 * Server addresses. The server root comes from the system property "assessor.server"; the
 * back end ("HSTPL") and the skills portal ("SIP") hang off it.
 */
public class ConstantUrl {

    /**
     * Read once at class initialisation, so setting the property later changes nothing; the root
     * must end in "/" because segments are appended directly, e.g. root "R/" gives "R/hstpl/".
     */
    private static final String SERVER = System.getProperty("assessor.server", "http://localhost:8085/");

    /**
     * Both bases end in "/", which Retrofit requires of the base URLs APIClient passes to it.
     */
    public static final String Base_URL_HSTPL = SERVER + "hstpl/";
    public static final String Base_URL_SIP = SERVER + "sip/";

    // Login and device
    public static final String CHECK_APP_VERSION = Base_URL_HSTPL + "api/CHECK_APP_VERSION";
    public static final String UpdateUserAadhaarReference = Base_URL_HSTPL + "api/UpdateUserAadhaarReference";
    public static final String UpdateUserDeviceID = Base_URL_HSTPL + "api/UpdateUserDeviceID";
    public static final String InsertAdharRefkeyDetails = Base_URL_HSTPL + "api/InsertAdharRefkeyDetails";
    public static final String FAQ_URL = Base_URL_HSTPL + "api/FAQ_URL";
    public static final String LOGIN = Base_URL_HSTPL + "api/LOGIN";
    public static final String SEND_CONSENT_ID = Base_URL_HSTPL + "api/SEND_CONSENT_ID";

    // Batches
    public static final String GET_ASSESSED_BATCH_LIST = Base_URL_HSTPL + "api/GET_ASSESSED_BATCH_LIST";
    public static final String PUSH_ATTENDANCE_ON_SIP = Base_URL_HSTPL + "api/PUSH_ATTENDANCE_ON_SIP";
    public static final String ValidateAssessmentTime = Base_URL_HSTPL + "api/ValidateAssessmentTime";
    public static final String CheckLockdownStatus = Base_URL_HSTPL + "api/CheckLockdownStatus";
    public static final String InsertOverdueRemarks = Base_URL_HSTPL + "api/InsertOverdueRemarks";
    public static final String GetOverdueRemarks = Base_URL_HSTPL + "api/GetOverdueRemarks";

    // Reschedule requests
    public static final String REQUEST_ASSESSMENT_DATE_CHANGE = Base_URL_HSTPL + "api/REQUEST_ASSESSMENT_DATE_CHANGE";
    public static final String GET_RR_ID_LIST = Base_URL_HSTPL + "api/GET_RR_ID_LIST";
    public static final String SAVE_LOG = Base_URL_HSTPL + "api/SAVE_LOG";
    public static final String UPDATE_ASSESSMENT_DATE_CHANGE_STATUS = Base_URL_HSTPL + "api/UPDATE_ASSESSMENT_DATE_CHANGE_STATUS";
    /**
     * The only endpoint under the SIP base; every other one uses HSTPL.
     */
    public static final String REQUEST_ASSESSMENT_DATE_CHANGE_FOR_SIP = Base_URL_SIP + "api/REQUEST_ASSESSMENT_DATE_CHANGE_FOR_SIP";

    // Candidates and attendance (callers append the batch id and "/")
    public static final String GET_CANDIDATE_LIST = Base_URL_HSTPL + "api/GET_CANDIDATE_LIST/";
    public static final String GET_CANDIDATE_LIST_MAIN = Base_URL_HSTPL + "api/GET_CANDIDATE_LIST_MAIN/";
    public static final String SECOND_GET_CANDIDATE_LIST = Base_URL_HSTPL + "api/SECOND_GET_CANDIDATE_LIST/";

    // Photos
    public static final String UPLOAD_CANDIDATE_DP = Base_URL_HSTPL + "api/UPLOAD_CANDIDATE_DP";
    public static final String FIRST_PHOTO_UPLOAD = Base_URL_HSTPL + "api/FIRST_PHOTO_UPLOAD";
    /**
     * Also ends in "/" so a value can be appended directly.
     */
    public static final String IMAGE_IDENTIFICATION_URL = Base_URL_HSTPL + "api/IMAGE_IDENTIFICATION_URL/";
    /**
     * Plain values, not addresses.
     */
    public static final String ENCRYPTED_API_KEY = "assessor";
    public static final String REQUEST_TIMESTAMP = "0";

    // Assessment in progress and its end
    public static final String AssessmentLocationLogService = Base_URL_HSTPL + "api/AssessmentLocationLogService";
    public static final String InsertEndAssessmentSummary = Base_URL_HSTPL + "api/InsertEndAssessmentSummary";
    public static final String GET_ASSESSMENT_TIME = Base_URL_HSTPL + "api/GET_ASSESSMENT_TIME";
    public static final String END_ASSESSMENT = Base_URL_HSTPL + "api/END_ASSESSMENT";
    public static final String GET_FEEDBACK_QUESTION = Base_URL_HSTPL + "api/GET_FEEDBACK_QUESTION";
    public static final String SAVE_FEEDBACK = Base_URL_HSTPL + "api/SAVE_FEEDBACK";
}
