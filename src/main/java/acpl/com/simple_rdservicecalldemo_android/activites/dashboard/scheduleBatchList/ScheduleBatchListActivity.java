/*
 * Loads the assessor's scheduled batches when the screen is created and again on each
 * pull-to-refresh. A progress dialog stays up until the reply or failure arrives. A 200 reply
 * either shows the no-data image or replaces the adapter. Other codes and failures are only
 * logged, so the previous list stays on screen.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.databinding.ActivityScheduleBatchListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.assessmentByStatusModel.AssessmentByStatusModel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the assessor's scheduled batches. Pull-to-refresh reloads the list from the server; a
 * tap on a batch opens ScheduleDataActivity.
 */
public class ScheduleBatchListActivity extends AppCompatActivity {

    ActivityScheduleBatchListBinding binding;
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScheduleBatchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new Session(this);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The layout manager is set before the first load, so the adapter can be attached as soon
        // as the reply arrives.
        binding.rvScheduleBatchList.setLayoutManager(new LinearLayoutManager(this));
        getScheduleBatchList();

        binding.swipe.setOnRefreshListener(() -> {
            // The refresh spinner is stopped right away, while the request is still running.
            getScheduleBatchList();
            // MyProgressDialog covers the wait, as on the overdue list.
            binding.swipe.setRefreshing(false);
        });
    }

    public void getScheduleBatchList() {
        MyProgressDialog.showDialog(this);
        // Sends the session's assessor user id and IBM user name with the fixed status
        // "scheduled".
        Call<List<AssessmentByStatusModel>> listCall = APIClient.hstplAPI().getAssessmentByStatus(session.getAssessorUserId(), "scheduled", session.getIBMUserName());
        // The call runs in the background, and Retrofit delivers the callbacks on the main thread,
        // where the views can be touched.
        listCall.enqueue(new Callback<List<AssessmentByStatusModel>>() {
            @Override
            public void onResponse(Call<List<AssessmentByStatusModel>> call, Response<List<AssessmentByStatusModel>> response) {
                Log.e("GET_SCHEDULE_LIST", String.valueOf(response.body()));
                // Only 200 is handled. Any other code leaves both views as they were.
                if (response.code() == 200) {
                    // An empty list shows the no-data image instead of the list.
                    boolean empty = response.body() == null || response.body().isEmpty();
                    binding.imgNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.rvScheduleBatchList.setVisibility(empty ? View.GONE : View.VISIBLE);
                    if (!empty) {
                        // Each load builds a new adapter over the new list instead of updating the
                        // old one.
                        binding.rvScheduleBatchList.setAdapter(new ScheduleBatchListAdapter(response.body(), ScheduleBatchListActivity.this));
                    }
                } else {
                    Log.e("GET_SCHEDULE_LIST_ERROR", "" + response.code());
                }
                // Hidden after both branches, so a non-200 reply also clears the dialog.
                MyProgressDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<List<AssessmentByStatusModel>> call, Throwable t) {
                // Appending "" turns a null message into the text "null" rather than passing null
                // to Log.
                Log.e("GET_MESSAGE", t.getMessage() + "");
                MyProgressDialog.hideDialog();
            }
        });
    }
}
