package acpl.com.simple_rdservicecalldemo_android.utils;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.models.aadharTokenModel.AadhaarTokenResponseModel;
import acpl.com.simple_rdservicecalldemo_android.models.loginModel.LoginModel;
import acpl.com.simple_rdservicecalldemo_android.models.settingValueModel.SettingValueModel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the tokens and settings the later calls read from the Session: the SIP portal's CSRF
 * token, session cookie and Authorization token, the back end's bearer token, and the Aadhaar
 * authentication settings. Each call runs in the background and nothing waits for it.
 */
public class GenerateTokenUtils {

    // Kept for getGenerateTokenUsername, which is given no Context. The splash screen sets it.
    private static Context appContext;

    // The CSRF token comes in the reply's X-Csrf-Token header, with the cookie it belongs to.
    // withAuthorization (false on the splash screen, before any login) then also asks for the
    // Authorization token of the assessor's SIP user.
    public static void generateCsrfToken(Activity activity, boolean withAuthorization) {
        appContext = activity.getApplicationContext();
        Session session = new Session(activity);
        APIClient.sipAPI().generateCsrfToken().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    List<String> cookies = new ArrayList<>();
                    for (String cookie : response.headers().values("Set-Cookie")) {
                        cookies.add(cookie.split(";")[0]);
                    }
                    session.setCsrfToken(response.headers().get("X-Csrf-Token"));
                    session.setCookies(TextUtils.join("; ", cookies));
                    if (withAuthorization) {
                        generateAuthorizationToken(session);
                    }
                } else {
                    Log.e("CSRF_TOKEN", "" + response.code());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e("CSRF_TOKEN", "" + t.getMessage());
            }
        });
    }

    private static void generateAuthorizationToken(Session session) {
        APIClient.sipAPI().generateAuthToken(session.getCsrfToken(), session.getCookies(), session.getIBMUserName())
                .enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            session.setAuthorizationToken(response.body().getToken());
                        } else {
                            Log.e("AUTHORIZATION_TOKEN", "" + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable t) {
                        Log.e("AUTHORIZATION_TOKEN", "" + t.getMessage());
                    }
                });
    }

    // The setting under settingKey names the back-end user whose bearer token is then fetched.
    public static void getGenerateTokenUsername(String settingKey) {
        APIClient.hstplAPI().getSettingValue(settingKey).enqueue(new Callback<SettingValueModel>() {
            @Override
            public void onResponse(Call<SettingValueModel> call, Response<SettingValueModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    generateHstplToken(response.body().getSettingValue());
                } else {
                    Log.e("GET_ELSE_RESPONSE", response.message());
                }
            }

            @Override
            public void onFailure(Call<SettingValueModel> call, Throwable t) {
                Log.e("TOKEN_USERNAME", "" + t.getMessage());
            }
        });
    }

    private static void generateHstplToken(String username) {
        APIClient.hstplAPI().generateToken(username).enqueue(new Callback<AadhaarTokenResponseModel>() {
            @Override
            public void onResponse(Call<AadhaarTokenResponseModel> call, Response<AadhaarTokenResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && appContext != null) {
                    new Session(appContext).sethstplTolen(response.body().getToken());
                } else {
                    Log.e("HSTPL_TOKEN", "" + response.code());
                }
            }

            @Override
            public void onFailure(Call<AadhaarTokenResponseModel> call, Throwable t) {
                Log.e("HSTPL_TOKEN", "" + t.getMessage());
            }
        });
    }

    // Aadhaar authentication settings: entity code (ASP), application code (ASPIT), the path of
    // the biometric authentication call and P, which goes with each consent record.
    public static void getApiConfigDetails(Activity activity) {
        Session session = new Session(activity);
        for (String key : new String[]{"ASP", "ASPIT", "BIO_AUTH_URL", "P"}) {
            APIClient.hstplAPI().getSettingValue(key).enqueue(new Callback<SettingValueModel>() {
                @Override
                public void onResponse(Call<SettingValueModel> call, Response<SettingValueModel> response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.e("GET_ELSE_RESPONSE", key + " " + response.message());
                        return;
                    }
                    String value = response.body().getSettingValue();
                    switch (key) {
                        case "ASP":
                            session.setASP(value);
                            break;
                        case "ASPIT":
                            session.setASPIT(value);
                            break;
                        case "BIO_AUTH_URL":
                            session.setBioAuthURL(value);
                            break;
                        default:
                            session.setP(value);
                    }
                }

                @Override
                public void onFailure(Call<SettingValueModel> call, Throwable t) {
                    Log.e("API_CONFIG", key + " " + t.getMessage());
                }
            });
        }
    }
}
