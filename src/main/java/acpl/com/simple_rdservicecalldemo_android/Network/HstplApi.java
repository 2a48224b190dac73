/*
 * Declares the Retrofit endpoints of the HSTPL back end, each returning an unexecuted Call that
 * the caller runs with enqueue or execute. GET methods pass their arguments as query parameters.
 * POST methods send their argument as the request body: a model class goes through the client's
 * converter, while a raw RequestBody is sent unchanged.
 */
package acpl.com.simple_rdservicecalldemo_android.Network;

import java.util.List;

import acpl.com.simple_rdservicecalldemo_android.models.aadharTokenModel.AadhaarTokenResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.assessmentByStatusModel.AssessmentByStatusModel;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.models.createMPINModel.CreateMpinRequestModel;
import acpl.com.simple_rdservicecalldemo_android.models.createMPINModel.CreateMpinResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.getBannerModel.GetBannerModel;
import acpl.com.simple_rdservicecalldemo_android.models.loginMpinModel.LoginMpinRequestModel;
import acpl.com.simple_rdservicecalldemo_android.models.loginMpinModel.LoginMpinResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.multiplePhotoUploadModel.MultiplePhotoUploadModel;
import acpl.com.simple_rdservicecalldemo_android.models.overdueBatchListModel.OverDueBatchListModel;
import acpl.com.simple_rdservicecalldemo_android.models.saveAttendanceModel.SaveAttendanceResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.saveFirebaseDeviceTokenModel.SaveFirebaseTokenRequestModel;
import acpl.com.simple_rdservicecalldemo_android.models.saveFirebaseDeviceTokenModel.SaveFirebaseTokenResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.settingValueModel.SettingValueModel;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Back end (HSTPL) calls, relative to ConstantUrl.Base_URL_HSTPL.
 */
public interface HstplApi {

    /**
     * Reads one setting, named by key, and returns a single model rather than a list.
     */
    @GET("api/getSettingValue")
    Call<SettingValueModel> getSettingValue(@Query("key") String key);

    @GET("api/getAnimatedBanner")
    Call<List<GetBannerModel>> getAnimatedBanner();

    @POST("api/createMPIN")
    Call<CreateMpinResponseModel> createMPIN(@Body CreateMpinRequestModel createMpinRequestModel);

    @POST("api/loginMPIN")
    Call<LoginMpinResponseModel> loginMPIN(@Body LoginMpinRequestModel loginMpinRequestModel);

    @POST("api/saveFirebaseDeviceToken")
    Call<SaveFirebaseTokenResponseModel> saveFirebaseDeviceToken(@Body SaveFirebaseTokenRequestModel saveFirebaseTokenRequestModel);

    /**
     * Takes the same three query parameters as getAssessmentByStatus. Only the path and the model
     * type of the list differ.
     */
    @GET("api/getOverDueAssessmentList")
    Call<List<OverDueBatchListModel>> getOverDueAssessmentList(@Query("userId") String userId, @Query("status") String status, @Query("assessorUserName") String assessorUserName);

    /**
     * ScheduleBatchListActivity calls this with status "scheduled", the assessor's user id and the
     * session's IBM user name.
     */
    @GET("api/getAssessmentByStatus")
    Call<List<AssessmentByStatusModel>> getAssessmentByStatus(@Query("userId") String userId, @Query("status") String status, @Query("assessorUserName") String assessorUserName);

    /**
     * Has the same query parameter and reply type as getCandidateListMain. Only the path differs.
     */
    @GET("api/getCandidateList")
    Call<List<CandidateListModel>> getCandidateList(@Query("batchId") String batchId);

    @GET("api/getCandidateListMain")
    Call<List<CandidateListModel>> getCandidateListMain(@Query("batchId") String batchId);

    /**
     * The caller builds the RequestBody, so it chooses the content type and serialization. No
     * converter is applied.
     */
    @POST("api/saveAttendanceInTempTable")
    Call<SaveAttendanceResponseModel> saveAttendanceInTempTable(@Body RequestBody requestBody);

    /**
     * Takes the same kind of raw body and returns the same reply model as
     * saveAttendanceInTempTable, on a different path.
     */
    @POST("api/saveAttendanceInMainTable")
    Call<SaveAttendanceResponseModel> saveAttendanceInMainTable(@Body RequestBody requestBody);

    /**
     * Returns the document list for one scheduled batch record at the given stage.
     */
    @GET("api/getMasterDocumentList")
    Call<List<MultiplePhotoUploadModel>> getMasterDocumentList(@Query("scheduleBatchRecordId") String scheduleBatchRecordId, @Query("stage") String stage);

    @GET("api/generateToken")
    Call<AadhaarTokenResponseModel> generateToken(@Query("username") String username);
}
