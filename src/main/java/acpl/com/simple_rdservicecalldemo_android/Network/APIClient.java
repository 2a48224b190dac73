package acpl.com.simple_rdservicecalldemo_android.Network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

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
        // Answers are handled on the main thread, as the callers update their views there.
        Executor mainThread = new Handler(Looper.getMainLooper())::post;
        hstplApi = new Retrofit.Builder()
                .baseUrl(ConstantUrl.Base_URL_HSTPL)
                .client(client)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HstplApi.class);
        sipApi = new Retrofit.Builder()
                .baseUrl(ConstantUrl.Base_URL_SIP)
                .client(client)
                .callbackExecutor(mainThread)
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
