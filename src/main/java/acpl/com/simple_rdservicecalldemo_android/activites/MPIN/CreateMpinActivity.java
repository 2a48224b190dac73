/*
 * Lets the user set a six-digit mPIN and send it to the server. The submit button checks the two
 * entry fields. When both hold the same six characters, createMPIN sends the PIN with profile
 * values read from Session through Retrofit. A success reply, or the skip button, opens
 * LoginMpinActivity and finishes this screen. The two text watchers only hide the keyboard and do
 * no checking; the progress dialog is shown before the request and hidden by the callbacks.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.MPIN;

import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityCreateMpinBinding;
import acpl.com.simple_rdservicecalldemo_android.models.createMPINModel.CreateMpinRequestModel;
import acpl.com.simple_rdservicecalldemo_android.models.createMPINModel.CreateMpinResponseModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;
import acpl.com.simple_rdservicecalldemo_android.utils.Constants;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateMpinActivity extends AppCompatActivity {

    /**
     * Created in onCreate before init runs, because init attaches every listener to views reached
     * through it.
     */
    ActivityCreateMpinBinding binding;
    /**
     * Both lengths are kept as decimal strings, so the submit check compares text such as "6"
     * rather than an int; both are refreshed on each click.
     */
    String newPinEntryLength, confirmPinEntryLength;
    /**
     * Built in init and read later by createMPIN, so init has to run before any submit.
     */
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateMpinBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Must follow setContentView, since init wires listeners to the views that were just
        // inflated.
        init();
    }

    private void init() {
        session = new Session(this);

        // String concatenation turns a null name into the text "null!".
        binding.tvAssessorName.setText(session.getName() + "!");

        binding.newPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, so the keyboard closes as soon as the field holds exactly
                // six characters.
                if (binding.newPinEntry.getText().length() == 6) {
                    CommonFunctions.hideKeyboard(CreateMpinActivity.this);
                }
            }
        });

        binding.confirmPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first field: the keyboard closes when the confirm field reaches
                // six characters.
                if (binding.confirmPinEntry.getText().length() == 6) {
                    CommonFunctions.hideKeyboard(CreateMpinActivity.this);
                }
            }
        });

        binding.btnSubmit.setOnClickListener(view -> {

            // Lengths are read at click time; for example a five-character entry gives "5", which
            // fails the "6" test below.
            newPinEntryLength = String.valueOf(binding.newPinEntry.getText().length());
            confirmPinEntryLength = String.valueOf(binding.confirmPinEntry.getText().length());

            // The network check comes first, so the PIN checks and their messages only run while a
            // connection is available.
            if (CommonFunctions.isNetworkAvailable(this)) {
                // Checks run in order and stop at the first that fails: empty new PIN, new PIN not
                // exactly six characters, empty confirm PIN, then mismatch. The empty check comes
                // first so an empty field gets its own message.
                if (binding.newPinEntry.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(this, "Please enter 6 digit mPIN", Toast.LENGTH_SHORT).show();
                } else if (!newPinEntryLength.equalsIgnoreCase("6")) {
                    Toast.makeText(this, "Please enter valid 6 digit mPIN", Toast.LENGTH_SHORT).show();
                } else if (binding.confirmPinEntry.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(this, "Please enter 6 digit confirm mPIN", Toast.LENGTH_SHORT).show();
                } else if (!binding.newPinEntry.getText().toString().equals("" + binding.confirmPinEntry.getText().toString())) {
                    Toast.makeText(this, "Confirm mPIN doesn't match", Toast.LENGTH_SHORT).show();
                    // Only the confirm field is cleared on a mismatch, so the user retypes just
                    // that one.
                    binding.confirmPinEntry.setText("");
                } else {
                    // Reached only when both fields hold the same six characters, so createMPIN
                    // can send the confirm field as the PIN.
                    createMPIN();
                }
            } else {
                CommonFunctions.internetConnectionCheck(this);
            }
        });

        binding.btnSkip.setOnClickListener(view -> {
            // Skip opens the login screen without creating a PIN, and finish removes this screen
            // from the back stack.
            startActivity(new Intent(this, LoginMpinActivity.class));
            finish();
        });
    }

    public void createMPIN() {
        // Fields follow the request model constructor's order, and the email goes in twice. Each
        // "" + prefix turns a null session value into the text "null" rather than passing null.
        CreateMpinRequestModel createMpinRequestModel = new CreateMpinRequestModel(
                ""+session.getEamil(),
                ""+session.getName(),
                ""+session.getGender(),
                "1234567",
                ""+session.getEamil(),
                ""+binding.confirmPinEntry.getText().toString(),
                ""+session.getRole(),
                ""+session.getUserID()
        );
        // Shown before the call is queued; onResponse hides it at its end and onFailure hides it
        // itself.
        MyProgressDialog.showDialog(this);

        Call<CreateMpinResponseModel> call = APIClient.hstplAPI().createMPIN(createMpinRequestModel);
        call.enqueue(new Callback<CreateMpinResponseModel>() {
            @Override
            public void onResponse(Call<CreateMpinResponseModel> call, Response<CreateMpinResponseModel> response) {
                try {
                    // Needs HTTP 200 and a body. The body's status must then be exactly "200" and
                    // its message exactly "success" for the PIN to count as created.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200") && response.body().getMessage().equals("success")) {
                            Intent intent = new Intent(CreateMpinActivity.this, LoginMpinActivity.class);
                            // If LoginMpinActivity is already in the task, CLEAR_TOP removes the
                            // activities above it instead of stacking a second copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Toast.makeText(CreateMpinActivity.this, "MPIN Created Successfully", Toast.LENGTH_SHORT).show();
                            startActivity(intent);
                            finish();
                        } else {
                            // A 200 reply whose status or message differs gets a generic alert,
                            // and the user stays on this screen to try again.
                            CommonFunctions.commonAlert(CreateMpinActivity.this, Constants.dialogHeader, "Something Went Wrong. Please try again..");
                        }
                    } else {
                        // For an HTTP error, the response's status message is shown as a toast.
                        Toast.makeText(CreateMpinActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    // An exception while handling the body, such as a null status, is only logged;
                    // the dialog is still hidden below.
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
                // Placed after the try/catch so the dialog closes whichever branch ran.
                MyProgressDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<CreateMpinResponseModel> call, Throwable t) {
                try {

                    // A network or parsing failure is only logged; the user sees no message and
                    // stays on this screen.
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                    MyProgressDialog.hideDialog();

                } catch (Exception exception) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + exception.getMessage());
                }
            }
        });
    }
}
