/*
 * AES helper built from static state. getDataAES starts a chain of three asynchronous settings
 * fetches: a digest algorithm name, a secret, and a cipher transformation. Each fetch starts only
 * after the previous one succeeds and stores its result in a static field. encrypt rebuilds the
 * key on every call by hashing the secret with the fetched algorithm and cutting it to 16 bytes
 * for AES-128. It then encrypts the UTF-8 input with the fetched transformation and returns
 * Base64. Until all three fields are filled, encrypt fails and returns null.
 */
package acpl.com.simple_rdservicecalldemo_android.Common;

import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.models.settingValueModel.SettingValueModel;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AES
{
    private static String hashKey;
    private static String secretKeys;
    private static String encryptKey;
    /**
     * Both are overwritten by every setKey call.
     */
    private static SecretKeySpec secretKey;
    private static byte[] key;


    /**
     * The hashKey parameter shadows the field and is used as a MessageDigest algorithm name; an
     * unknown name is only printed, leaving secretKey at its previous value.
     */
    public static void setKey(String myKey,String hashKey)
    {
        MessageDigest sha = null;
        try
        {
            key = myKey.getBytes("UTF-8");
            sha = MessageDigest.getInstance(hashKey);
            key = sha.digest(key);
            // Keeps the first 16 digest bytes: a 32-byte digest becomes a 128-bit AES key, and a
            // shorter digest would be zero-padded.
            key = Arrays.copyOf(key, 16);
            secretKey = new SecretKeySpec(key, "AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static String encrypt(Activity activity,String strToEncrypt)
    {
        String encodedString = null;
        try
        {
            setKey(secretKeys,hashKey);
            // The fetched encryptKey value is passed as the Cipher transformation name.
            Cipher cipher = Cipher.getInstance(encryptKey);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // Base64.DEFAULT wraps the output at 76 characters and ends it with a newline.
        encodedString = Base64.encodeToString(cipher.doFinal(strToEncrypt.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        return encodedString;

        }catch (Exception e)
        {
            System.out.println("Error while encrypting: " + e.toString());
            // Without the key settings (their fetch failed) nothing is encrypted; the screen says so.
            Toast.makeText(activity, "Error while encrypting", Toast.LENGTH_SHORT).show();
        }

        return null;
    }

    /**
     * The argument names the first setting to fetch, the hash algorithm; the two later setting
     * names are fixed in the callbacks.
     */
    public static void getDataAES(String key)
    {
        getHashKey(key);
    }

    public static void getHashKey(String key)
    {
        // enqueue returns at once and Retrofit delivers the reply later, so the key fields are not
        // set when getDataAES returns.
        APIClient.hstplAPI().getSettingValue(key).enqueue(new Callback<SettingValueModel>() {
            @Override
            public void onResponse(Call<SettingValueModel> call, Response<SettingValueModel> response)
            {
                try
                {
                    // isSuccessful accepts any 2xx, and the extra check narrows that to exactly
                    // 200, so 201 or 204 count as failures.
                    if(response.isSuccessful() && response.code() == 200)
                    {
                        Log.e("GET_HASH_KEY",response.body().getSettingValue());
                        hashKey = response.body().getSettingValue();
                        // The next fetch starts only here, so a failure at any step stops the
                        // chain and leaves the later fields unset.
                        getSecretKey("AADHAAR_SECRET_KEY");

                    }else{

                        Log.e("GET_ELSE_RESPONSE",response.message());
                    }

                }catch (Exception e){

                    Log.e("GET_ERROR",e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<SettingValueModel> call, Throwable t)
            {
                Log.e("GET_ERROR", t.toString());
            }
        });
    }

    public static void getSecretKey(String key)
    {
        APIClient.hstplAPI().getSettingValue(key).enqueue(new Callback<SettingValueModel>() {
            @Override
            public void onResponse(Call<SettingValueModel> call, Response<SettingValueModel> response)
            {
                try
                {
                    if(response.isSuccessful() && response.code() == 200)
                    {
                        // The key itself is never written to the log
                        Log.e("GET_SECRET_KEY","Secret key received, length "+response.body().getSettingValue().length());
                        secretKeys = response.body().getSettingValue();
                        // The chain moves on only after the secret is stored.
                        getEncryptKey("AES_ECRYPT_KEY");

                    }else{

                        Log.e("GET_ELSE_RESPONSE",response.message());
                    }

                }catch (Exception e){

                    Log.e("GET_ERROR",e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<SettingValueModel> call, Throwable t)
            {
                Log.e("GET_ERROR", t.toString());
            }
        });
    }

    public static void getEncryptKey(String key)
    {
        APIClient.hstplAPI().getSettingValue(key).enqueue(new Callback<SettingValueModel>() {
            @Override
            public void onResponse(Call<SettingValueModel> call, Response<SettingValueModel> response)
            {
                try
                {
                    if(response.isSuccessful() && response.code() == 200)
                    {
                        Log.e("GET_ENCRYPT_KEY",response.body().getSettingValue());
                        // This is the last link; only after it can encrypt produce output.
                        encryptKey = response.body().getSettingValue();

                    }else{

                        Log.e("GET_ELSE_RESPONSE",response.message());
                    }

                }catch (Exception e){

                    Log.e("GET_ERROR",e.getMessage());
                }
            }
            @Override
            public void onFailure(Call<SettingValueModel> call, Throwable t)
            {
                Log.e("GET_ERROR", t.toString());
            }
        });
    }
}
