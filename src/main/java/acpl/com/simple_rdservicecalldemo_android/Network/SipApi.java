/*
 * Declares the Retrofit endpoints of the SIP portal. generateCsrfToken has no body type
 * (Call<Void>), so only its status and headers reach the caller. The other two calls each send an
 * X-Csrf-Token header. generateAuthToken also sends a raw Cookie header, and the candidate list
 * also sends an Authorization header.
 */
package acpl.com.simple_rdservicecalldemo_android.Network;

import java.util.List;

import acpl.com.simple_rdservicecalldemo_android.models.loginModel.LoginModel;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListSIPModel.CandidateListSIPModel;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Skills portal (SIP) calls, relative to ConstantUrl.Base_URL_SIP.
 */
public interface SipApi {

    // Path as CandidateList logs it for this call
    @GET("api/tot-toa/v1/batch/candidate/get/pmvCandidate/{batchId}")
    Call<List<CandidateListSIPModel>> getCandidateListSip(@Header("X-Csrf-Token") String csrfToken, @Header("Authorization") String authorization, @Path("batchId") String batchId);

    @GET("api/generateCsrfToken")
    Call<Void> generateCsrfToken();

    /**
     * The user name goes in the query string, not in a body.
     */
    @POST("api/generateAuthToken")
    Call<LoginModel> generateAuthToken(@Header("X-Csrf-Token") String csrfToken, @Header("Cookie") String cookies, @Query("userName") String userName);
}
