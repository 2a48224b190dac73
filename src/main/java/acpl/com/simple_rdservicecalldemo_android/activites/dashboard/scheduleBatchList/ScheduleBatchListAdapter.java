/*
 * Shows one card per scheduled batch. A tap copies the batch into the Session and the extras, then
 * starts ScheduleDataActivity from the context given at construction, which
 * ScheduleBatchListActivity passes as itself. The cards use text(), so missing values read "N/A".
 * The Session and extras use + "", so a null value there becomes the string "null".
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.scheduleBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.databinding.ItemScheduleBatchListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.assessmentByStatusModel.AssessmentByStatusModel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Binds each scheduled batch to a card; a tap copies that batch into the Session (the values the
 * assessment and feedback screens read) and into the extras ScheduleDataActivity reads, then
 * opens it.
 */
public class ScheduleBatchListAdapter extends RecyclerView.Adapter<ScheduleBatchListAdapter.ViewHolder> {
    /**
     * Keeps the caller's list itself. The activity only builds an adapter for a non-null,
     * non-empty list.
     */
    private final List<AssessmentByStatusModel> scheduleBatchList;
    private final Context context;
    Session session;

    public ScheduleBatchListAdapter(List<AssessmentByStatusModel> scheduleBatchList, Context context) {
        this.scheduleBatchList = scheduleBatchList;
        this.context = context;
        session = new Session(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemScheduleBatchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    // The model keeps most values as Object; a null or empty value shows "N/A".
    private static String text(Object value) {
        // For example, null gives "N/A", "" gives "N/A", and 0 gives "0".
        return value == null || value.toString().isEmpty() ? "N/A" : value.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssessmentByStatusModel batch = scheduleBatchList.get(position);
        holder.binding.tvBatchName.setText(text(batch.getBatchName()));
        holder.binding.tvAssessmentDate.setText(text(batch.getAssessmentDate()));
        holder.binding.tvSchemeName.setText(text(batch.getBatchSchemeComponent()));
        holder.binding.tvAssessmentCentreName.setText(text(batch.getTCName()));

        holder.binding.linearBatchClick.setOnClickListener(v -> {
            Log.e("GET_IS_MANUAL_ALLOWED", batch.getIsManualAllowed() + "");
            // Stored exactly as the model returns it, not converted to a String like the values
            // below.
            session.setIsManualAllowedValue(batch.getIsManualAllowed());
            session.setSchemeName(batch.getBatchSchemeComponent() + "");
            session.setQPCode(batch.getQPCode() + "");
            try {
                // As on the overdue list: only a QP code containing '&' is stored URL-encoded.
                String qpCode = batch.getQPCode() + "";
                // For example, "QP&01" is stored as "QP%2601", while "QP01" is stored unchanged.
                // URLEncoder also turns spaces into '+' whenever encoding happens.
                session.setQPCodeEncoded(qpCode.contains("&") ? URLEncoder.encode(qpCode, "utf-8") : qpCode);
            } catch (UnsupportedEncodingException e) {
                // Java always supports "utf-8", but if this path ran, the encoded code would keep
                // its earlier Session value.
                e.printStackTrace();
            }
            // Every Session write finishes before startActivity, so the next screen reads this
            // batch and not the one tapped before.
            session.setIBMTcID(batch.getScCenterId() + "");
            session.setScheduleBatchRecordID(batch.getRecordId() + "");
            session.setCenterLat(batch.getLatitude() + "");
            session.setCenterLongi(batch.getLongitude() + "");
            session.setAssDate(batch.getAssessmentDate() + "");
            session.setBatchName(batch.getBatchName() + "");
            session.setRadius(batch.getRadius() + "");
            session.setBatchSmartID(batch.getSmartCenterBatchId() + "");
            session.setIsAdharAuth(batch.getIsAdharAuth() + "");
            // Passed through as the model returns it, without + "".
            session.setTrainingType(batch.getTrainingType());

            // ScheduleDataActivity trims every one of these, so each is passed as a String.
            Intent intent = new Intent(context, ScheduleDataActivity.class);
            // The values are built the same way as the Session ones, so a null field arrives as
            // "null" rather than "N/A".
            intent.putExtra("BATCH_NAME", batch.getBatchName() + "");
            intent.putExtra("ASS_DATE", batch.getAssessmentDate() + "");
            intent.putExtra("TC_NAME", batch.getTCName() + "");
            intent.putExtra("TCID", batch.getScCenterId() + "");
            intent.putExtra("NO_CANDIDATE", batch.getTotalTrainee() + "");
            intent.putExtra("State", batch.getTcState() + "");
            intent.putExtra("District", batch.getTcDistrict() + "");
            intent.putExtra("Address", batch.getAddress() + "");
            intent.putExtra("SCHEME", batch.getBatchSchemeComponent() + "");
            intent.putExtra("StartStatus", batch.getStartStatus() + "");
            intent.putExtra("EndStatus", batch.getEndStatus() + "");
            context.startActivity(intent);
            Log.e("SMART_D", batch.getSmartCenterBatchId() + "");
        });
    }

    @Override
    public int getItemCount() {
        // Fixed when the adapter is built. The list is never changed afterwards.
        return scheduleBatchList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemScheduleBatchListBinding binding;

        public ViewHolder(ItemScheduleBatchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
