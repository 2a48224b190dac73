package acpl.com.simple_rdservicecalldemo_android.Network;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the back end (HSTPL) and the skills portal (SIP). The splash screen
 * calls initialize() before any screen uses them.
 */
public class APIClient {

    private static HstplApi hstplApi;
    private static SipApi sipApi;

    public static void initialize(Context context) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        hstplApi = new Retrofit.Builder()
                .baseUrl(ConstantUrl.Base_URL_HSTPL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HstplApi.class);
        sipApi = new Retrofit.Builder()
                .baseUrl(ConstantUrl.Base_URL_SIP)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SipApi.class);
    }

    public static HstplApi hstplAPI() {
        return hstplApi;
    }

    public static SipApi sipAPI() {
        return sipApi;
    }
}
