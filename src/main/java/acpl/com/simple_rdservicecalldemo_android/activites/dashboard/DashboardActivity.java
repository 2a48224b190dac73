/*
 * Shows the dashboard. It inflates a view-binding layout, asks for camera, storage and location
 * permissions, loads a scrolling banner message from the Retrofit API and links three cards to the
 * assessed, scheduled and overdue batch lists. Each card opens its screen only while the network
 * is available, and otherwise hands over to CommonFunctions.internetConnectionCheck. Back presses,
 * whether from the system or the toolbar arrow, go through a confirmation dialog that closes the
 * whole task.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard;

import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Common.SessionManager;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList.AssessedBatchActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList.OverdueBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList.ScheduleBatchListActivity;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityDashboardBinding;
import acpl.com.simple_rdservicecalldemo_android.models.getBannerModel.GetBannerModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardActivity extends AppCompatActivity {
    ActivityDashboardBinding binding;
    SessionManager sessionManager;
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before init() uses binding.toolbar or
        // any other bound view.
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if the theme supplies no action bar, so the next line can call
        // getSupportActionBar() without its own check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        init();
    }

    private void init() {
        // requestPermissions is asynchronous, so init() carries on at once without waiting for the
        // user's answer; the result is reported under request code 10020.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 10020);
        sessionManager = new SessionManager(DashboardActivity.this);
        session = new Session(DashboardActivity.this);
        CommonFunctions.batteryPercentageCheck(DashboardActivity.this, 20);
        // The toolbar's up arrow goes to onBackPressed, so it also shows the exit confirmation
        // instead of just closing this screen.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        getAnimatedBanner();
        ///clicks
        binding.cardAssessedBatchList.setOnClickListener(view -> {
            // All three cards repeat this pattern: check the network, then open the list with
            // FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the task is brought forward and
            // the screens above it are cleared.
            if (CommonFunctions.isNetworkAvailable(DashboardActivity.this)) {
                Intent intent = new Intent(this, AssessedBatchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                CommonFunctions.internetConnectionCheck(DashboardActivity.this);
            }
        });
        binding.cardScheduleBatchList.setOnClickListener(view -> {
            if (CommonFunctions.isNetworkAvailable(DashboardActivity.this)) {
                Intent intent = new Intent(this, ScheduleBatchListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                CommonFunctions.internetConnectionCheck(DashboardActivity.this);
            }
        });
        binding.cardOverdueBatchList.setOnClickListener(view -> {
            if (CommonFunctions.isNetworkAvailable(DashboardActivity.this)) {
                Intent intent = new Intent(this, OverdueBatchListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                CommonFunctions.internetConnectionCheck(DashboardActivity.this);
            }
        });
    }

    public void getAnimatedBanner() {
        // The dialog is shown before the call is queued and is hidden at the end of both
        // onResponse and onFailure, however the call ends.
        MyProgressDialog.showDialog(DashboardActivity.this);
        Call<List<GetBannerModel>> call = APIClient.hstplAPI().getAnimatedBanner();
        call.enqueue(new Callback<List<GetBannerModel>>() {
            @Override
            public void onResponse(Call<List<GetBannerModel>> call, Response<List<GetBannerModel>> response) {
                try {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        // Only the first element's setting value is shown; an empty list makes
                        // get(0) throw, the catch below logs it, and the dialog is still hidden
                        // afterwards.
                        binding.tvMessage.setText(response.body().get(0).getSettingValue());
                        // A TextView set up as a marquee only scrolls while it is selected.
                        binding.tvMessage.setSelected(true);
                    } else {
                        // Non-200 responses and null bodies show the HTTP reason phrase as a
                        // toast.
                        Toast.makeText(DashboardActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
                MyProgressDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<List<GetBannerModel>> call, Throwable t) {
                try {
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                } catch (Exception e) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + e.getMessage());
                }
                MyProgressDialog.hideDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Assessor App")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes this activity and every activity below it in the
                        // same task, so the app exits instead of returning to an earlier screen.
                        ActivityCompat.finishAffinity(DashboardActivity.this);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

}
