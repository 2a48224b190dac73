/*
 * Shows overdue assessment batches in a RecyclerView and, when a row is tapped, hands that batch
 * to OverDueDataActivity. The constructor receives the list and a Context. onCreateViewHolder
 * inflates one row binding per holder. onBindViewHolder fills four text views, using "N/A" as a
 * fallback, and installs a click listener. On a tap, the listener copies the batch's fields into
 * Intent extras and into the shared Session before calling startActivity. The next screen builds
 * its server requests from Session values such as the schedule-batch record id, so these writes
 * must happen before it starts.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.databinding.ItemScheduleBatchListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.overdueBatchListModel.OverDueBatchListModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;

public class OverDueBatchListAdapter extends RecyclerView.Adapter<OverDueBatchListAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied, so getItemCount and every bind read the same list object
     * the caller passed in.
     */
    private final List<OverDueBatchListModel> overDueBatchList;
    private final Context context;
    /**
     * Shared preferences-style store; the click handler writes the tapped batch's values into it
     * for later screens to read.
     */
    Session session;
    Common common;
    TelephonyManager telephonyManager;

    public OverDueBatchListAdapter(List<OverDueBatchListModel> overDueBatchList, Context context) {
        this.overDueBatchList = overDueBatchList;
        this.context = context;
        session = new Session(context);
        common = new Common();
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @NonNull
    @Override
    public OverDueBatchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would add it to the parent twice.
        return new OverDueBatchListAdapter.ViewHolder(
                ItemScheduleBatchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @SuppressLint("HardwareIds")
    @Override
    public void onBindViewHolder(@NonNull OverDueBatchListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each of the four fields shows its value only when it is non-null and non-empty; for
        // example, a batch name of "" or null is shown as "N/A".
        if (overDueBatchList.get(position).getBatchName() != null && !overDueBatchList.get(position).getBatchName().isEmpty()) {
            holder.binding.tvBatchName.setText(overDueBatchList.get(position).getBatchName());
        } else {
            holder.binding.tvBatchName.setText("N/A");
        }

        if (overDueBatchList.get(position).getAssessmentDate() != null && !overDueBatchList.get(position).getAssessmentDate().isEmpty()) {
            holder.binding.tvAssessmentDate.setText(overDueBatchList.get(position).getAssessmentDate());
        } else {
            holder.binding.tvAssessmentDate.setText("N/A");
        }

        if (overDueBatchList.get(position).getSchemeName() != null && !overDueBatchList.get(position).getSchemeName().isEmpty()) {
            holder.binding.tvSchemeName.setText(overDueBatchList.get(position).getSchemeName());
        } else {
            holder.binding.tvSchemeName.setText("N/A");
        }

        if (overDueBatchList.get(position).getTCName() != null && !overDueBatchList.get(position).getTCName().isEmpty()) {
            holder.binding.tvAssessmentCentreName.setText(overDueBatchList.get(position).getTCName());
        } else {
            holder.binding.tvAssessmentCentreName.setText("N/A");
        }

        // The lambda captures the position given at bind time and looks the item up again by that
        // index when the row is clicked.
        holder.binding.linearBatchClick.setOnClickListener(v -> {

            Log.e("GET_IS_MANUAL_ALLOWED", overDueBatchList.get(position).getIsManualAllowed() + "");
            session.setIsManualAllowedValue(overDueBatchList.get(position).getIsManualAllowed());


            session.setSchemeName(overDueBatchList.get(position).getSchemeName());

            Intent intent = new Intent(context, OverDueDataActivity.class);
            // The list activity passes the application context. A non-Activity context cannot
            // start an activity without FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("BATCH_NAME", overDueBatchList.get(position).getBatchName());
            intent.putExtra("ASS_DATE", overDueBatchList.get(position).getAssessmentDate());
            intent.putExtra("TP_NAME", overDueBatchList.get(position).getTPName());
            // TC_NAME and CENTER_NAME both carry the same TC name value.
            intent.putExtra("TC_NAME", overDueBatchList.get(position).getTCName());
            intent.putExtra("CENTER_NAME", overDueBatchList.get(position).getTCName());
            intent.putExtra("NO_CANDIDATE", overDueBatchList.get(position).getTotalTrainee());
            intent.putExtra("RecordId", overDueBatchList.get(position).getRecordId());
            intent.putExtra("StartStatus", overDueBatchList.get(position).getStartStatus());
            intent.putExtra("EndStatus", overDueBatchList.get(position).getEndStatus());
            intent.putExtra("State", overDueBatchList.get(position).getTcState());
            intent.putExtra("TCID", overDueBatchList.get(position).getScCenterId());
            intent.putExtra("District", overDueBatchList.get(position).getTcDistrict());
            intent.putExtra("Address", overDueBatchList.get(position).getAddress());
            intent.putExtra("Radius", overDueBatchList.get(position).getRadius());
            intent.putExtra("PrefAssessmentEndDate", overDueBatchList.get(position).getPrefAssessmentEndDate());
            intent.putExtra("SCHEME", overDueBatchList.get(position).getSchemeName());
            // The raw QP code is kept alongside an encoded copy. Only codes containing '&' are
            // URL-encoded as UTF-8; for example, "A&B" becomes "A%26B". A code without '&' is
            // stored unchanged, even if it holds spaces.
            session.setQPCode(overDueBatchList.get(position).getQPCode());
            // The remaining Session writes and startActivity all sit inside this try. If encoding
            // throws UnsupportedEncodingException, they are skipped and the next screen does not
            // open.
            try {
                if (overDueBatchList.get(position).getQPCode().contains("&")) {
                    session.setQPCodeEncoded(URLEncoder.encode(overDueBatchList.get(position).getQPCode(), "utf-8"));
                } else {
                    session.setQPCodeEncoded(overDueBatchList.get(position).getQPCode());
                }
                session.setIBMTcID(overDueBatchList.get(position).getScCenterId());
                // Appending "" turns each value into its string form; a null reference becomes the
                // text "null".
                session.setScheduleBatchRecordID(overDueBatchList.get(position).getRecordId() + "");
                session.setCenterLat(overDueBatchList.get(position).getLatitude() + "");
                session.setCenterLongi(overDueBatchList.get(position).getLongitude() + "");
                session.setAssDate(overDueBatchList.get(position).getAssessmentDate() + "");
                session.setBatchName(overDueBatchList.get(position).getBatchName() + "");
                session.setRadius(overDueBatchList.get(position).getRadius() + "");
                session.setBatchSmartID(overDueBatchList.get(position).getSmartCenterBatchId() + "");
                session.setIsAdharAuth(overDueBatchList.get(position).getIsAdharAuth() + "");
                session.setTrainingType(overDueBatchList.get(position).getTrainingType());
                // Called only after every Session write above, so the new screen reads this
                // batch's values and not those of a previously tapped row.
                context.startActivity(intent);
                Log.e("SMART_D", overDueBatchList.get(position).getSmartCenterBatchId() + "");
                Log.e("GET_MANUAL_VALUE", overDueBatchList.get(position).getIsManualAllowed() + "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Runs after startActivity, and its value is only logged. The BigDecimal constructor
            // needs the stored smart id to be a decimal numeral such as "1234"; otherwise it
            // throws NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(session.getBatchSmartID() + "");
            Log.e("INT_VALUE", bigDecimal + "");
        });

    }

    @Override
    public int getItemCount() {
        return overDueBatchList.size();
    }

    /**
     * Keeps the generated row binding, so onBindViewHolder reaches the row's views directly
     * without findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemScheduleBatchListBinding binding;

        public ViewHolder(ItemScheduleBatchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
