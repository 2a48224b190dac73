/*
 * Shows overdue batches as rows with the batch name and assessment date. Tapping a row stores the
 * batch record id in the session as text and opens OverDueDataActivity with the batch's fields as
 * extras. The adapter keeps no selection state; each click reads from the model captured for that
 * row.
 */
package acpl.com.simple_rdservicecalldemo_android.Addapter;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.dashboard.overdueBatchList.OverDueDataActivity;
import acpl.com.simple_rdservicecalldemo_android.model.OverdueModel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OverdueAdapter extends RecyclerView.Adapter<OverdueAdapter.ViewHolder> {

    private List<OverdueModel> pendings;
    private Context context;
    Session session;

    public OverdueAdapter(List<OverdueModel> pendings, Context context) {

        this.pendings = pendings;
        this.context = context;
        // The session is created once here and used by every row's click to store the chosen
        // record id.
        session = new Session(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.overdue_list, parent, false);

        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Declared final so the click listener below captures the model for this exact row.
        final OverdueModel pending = pendings.get(position);
        // Prefixes the trimmed batch name with a label; the untrimmed name is what the click
        // passes on.
        holder.tvBatchName.setText("Batch Name : "+pending.getBatchName().trim());
        holder.tvAssDate.setText(pending.getAssessmentDate());
        holder.cardViewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even when
                // that context is not an Activity.
                Intent goToNextActivity = new Intent(context, OverDueDataActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goToNextActivity.putExtra("BATCH_NAME",pending.getBatchName());
                goToNextActivity.putExtra("ASS_DATE",pending.getAssessmentDate());
                goToNextActivity.putExtra("TP_NAME",pending.getTP_Name());
                goToNextActivity.putExtra("TC_NAME",pending.getTC_Name());
                goToNextActivity.putExtra("CENTER_NAME",pending.getTC_Name());
                // The extras carry raw model values, so their types depend on the OverdueModel
                // getters.
                goToNextActivity.putExtra("NO_CANDIDATE",pending.getTotalTrainee());
                goToNextActivity.putExtra("RecordId",pending.getRecordId());
                goToNextActivity.putExtra("StartStatus",pending.getStartStatus());
                goToNextActivity.putExtra("EndStatus",pending.getEndStatus());
                goToNextActivity.putExtra("TcID",pending.getTcID());
                goToNextActivity.putExtra("State",pending.getState());
                goToNextActivity.putExtra("District",pending.getDistrict());
                goToNextActivity.putExtra("Address",pending.getAddress());
                goToNextActivity.putExtra("SCHEME",pending.getBatchSchemeComponent());
                // The record id is saved as a string before the activity starts, so the next
                // screen can read it from the session as well as from the extras.
                session.setScheduleBatchRecordID(pending.getRecordId()+"");
                context.startActivity(goToNextActivity);

            }
        });




    }

    @Override
    public int getItemCount() {
        return pendings.size();
    }

    /**
     * Caches the row views; tvTcNAme is looked up but this adapter never sets its text.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder {

        public TextView tvBatchName;
        public TextView tvAssDate;
        public TextView tvTcNAme;
        public LinearLayout cardViewClick;

        //Initializing Views
        public ViewHolder(View itemView) {
            super(itemView);

            tvBatchName = itemView.findViewById(R.id.batch_name);
            tvAssDate = itemView.findViewById(R.id.ass_date);
            tvTcNAme = itemView.findViewById(R.id.tc_name);
            cardViewClick = itemView.findViewById(R.id.linear_click);

        }
    }



}
