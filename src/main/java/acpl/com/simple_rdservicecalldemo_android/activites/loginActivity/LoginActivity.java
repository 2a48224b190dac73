/*
 * Reads an e-mail and password, checks them locally in order, and posts them as JSON to the login
 * URL with Volley only when the network is available. On status "200" the answer's fields are
 * copied into the Session, the token is read through the Gson-parsed LoginModel, and this screen
 * is replaced by CreateMpinActivity. Any other status only shows the server's message. A progress
 * dialog covers the whole request and is hidden on every outcome.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.loginActivity;

import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.activites.MPIN.CreateMpinActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityLoginBinding;
import acpl.com.simple_rdservicecalldemo_android.models.loginModel.LoginModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * E-mail and password login. The answer fills the Session with the assessor's details, which the
 * mPIN screens and the assessment screens read, and leads on to creating the mPIN.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Layout views, set in onCreate before any listener can use them.
     */
    ActivityLoginBinding binding;
    /**
     * Written by the login answer; later screens read the same stored values through their own
     * Session.
     */
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new Session(this);
        binding.tvAppVersion.setText("App Version : 3.3.6");

        // The checks run in order and stop at the first failure, so an empty e-mail shows only
        // "Please enter email" even when the password is empty too.
        binding.btnLogin.setOnClickListener(view -> {
            // The e-mail is trimmed before the checks and the request, while the password is sent
            // exactly as typed, spaces included.
            String email = binding.etEmail.getText().toString().trim();
            String password = binding.etPassword.getText().toString();
            if (email.isEmpty()) {
                Toast.makeText(this, "Please enter email", Toast.LENGTH_SHORT).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(this, "Please enter valid email", Toast.LENGTH_SHORT).show();
            } else if (password.isEmpty()) {
                Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
            } else if (CommonFunctions.isNetworkAvailable(this)) {
                login(email, password);
            } else {
                // With no network no request is made and the fields keep their text.
                CommonFunctions.internetConnectionCheck(this);
            }
        });
    }

    /**
     * Posts {"Email", "Password"}. Status "200" carries the assessor's details and a token;
     * any other status carries the message to show.
     */
    private void login(String email, String password) {
        // Shown before the body is built, so every exit below has to hide it, including the JSON
        // failure path.
        MyProgressDialog.showDialog(this);
        final String mRequestBody;
        try {
            mRequestBody = new JSONObject().put("Email", email).put("Password", password).toString();
        } catch (JSONException e) {
            MyProgressDialog.hideDialog();
            return;
        }
        // A new queue is created for each login attempt.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(new StringRequest(Request.Method.POST, ConstantUrl.LOGIN, response -> {
            MyProgressDialog.hideDialog();
            try {
                JSONObject object = new JSONObject(response);
                // Any status other than the text "200" stops here with the message, and the
                // Session is left untouched.
                if (!object.getString("Status").equals("200")) {
                    Toast.makeText(this, "" + object.getString("Message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The answer is parsed a second time only to read the token through LoginModel;
                // the other fields come from the JSONObject.
                LoginModel loginModel = new Gson().fromJson(response, LoginModel.class);
                // Each getString throws JSONException on a missing key. A partial answer therefore
                // leaves the fields set before that key in the Session, logs the error and stays
                // on this screen.
                session.setName(object.getString("Name"));
                session.setEmail(object.getString("Email"));
                session.setGender(object.getString("Gender"));
                session.setRole(object.getString("Role"));
                session.setUserID(object.getString("UserID"));
                session.setIbmUserID(object.getString("IbmUserID"));
                session.setIBMUserName(object.getString("IBMUserName"));
                session.setRpl4(object.getString("Rpl4"));
                session.setLockDown(object.getString("LockDown"));
                // The back end's bearer token; the mPIN screen renews it later.
                session.sethstplTolen(loginModel.getToken());

                startActivity(new Intent(this, CreateMpinActivity.class));
                // Finishing removes login from the back stack, so back from the mPIN screen does
                // not return here.
                finish();
            } catch (JSONException e) {
                Log.e("LOGIN_ERROR", "" + e.getMessage());
            }
        }, error -> {
            // Volley errors, such as no answer, a timeout or a non-2xx status, hide the dialog and
            // show the error's text.
            MyProgressDialog.hideDialog();
            Toast.makeText(this, "" + error.toString(), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public String getBodyContentType() {
                // Replaces StringRequest's default form content type so the server reads the body
                // as JSON.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // Volley calls this when sending; the body was built once, before the request was
                // queued.
                return mRequestBody.getBytes(StandardCharsets.UTF_8);
            }
        });
    }
}
