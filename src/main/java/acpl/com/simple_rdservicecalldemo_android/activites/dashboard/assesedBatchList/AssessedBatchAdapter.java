/*
 * Binds each AssessedBatchModel to a collapsible card showing the batch name and the formatted
 * start and end dates. The heading toggles the details section with an animated transition. The
 * submit button hands the batch id back through the SendDataSubmitBatch callback, and the
 * reschedule button opens RescheduleRequestActivity with the batch's fields as string extras.
 * Binding also stores the row's QP code in the Session, so the stored value follows whichever row
 * was bound last.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Interface.SendDataSubmitBatch;
import acpl.com.simple_rdservicecalldemo_android.R;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AssessedBatchAdapter extends RecyclerView.Adapter<AssessedBatchAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so changes the caller makes show up after a notify
     * call such as the one in AssessedBatchActivity.
     */
    private final List<AssessedBatchModel> assessedBatchList;
    private final Context context;
    TelephonyManager telephonyManager;
    SendDataSubmitBatch sendDataSubmitBatch;
    Session session;
    Common common;

    public AssessedBatchAdapter(List<AssessedBatchModel> assessedBatchList, Context context, SendDataSubmitBatch sendDataSubmitBatch) {
        this.assessedBatchList = assessedBatchList;
        this.context = context;
        this.sendDataSubmitBatch = sendDataSubmitBatch;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        session = new Session(context);
        common = new Common();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assessed_batch_list, parent, false);
        return new AssessedBatchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AssessedBatchAdapter.ViewHolder holder, final int position) {
        AssessedBatchModel assessedBatchLists = assessedBatchList.get(position);
        Log.e("GET_QP_CODE", "" + assessedBatchList.get(position).getQPCode());
        // Every bind overwrites the session's QP code, so after scrolling it holds the code of the
        // last bound row, not a chosen one; the reschedule click sets it again for its own row.
        session.setQPCode(assessedBatchList.get(position).getQPCode());
        Log.e("GET_SMART_CENTER_ID", "" + assessedBatchList.get(position).getSmartCenterBatchId());
        holder.tvBatchName.setText(assessedBatchLists.getBatchName().trim());
        Log.e("GET_LOG_DATE", Common.formatDate("M/dd/yyyy hh:mm:ss a", assessedBatchList.get(position).getPrefAssessmentDate()));
        holder.tvAssessmentStartDate.setText(Common.formatDate("M/dd/yyyy hh:mm:ss a", assessedBatchList.get(position).getPrefAssessmentDate()));
        holder.tvAssessmentEndData.setText(Common.formatDate("yyyy-MM-dd hh:mm:ss", assessedBatchList.get(position).getPrefAssessmentEndDate()));
        Log.e("GET_START_DATE_1", "" + assessedBatchLists.getPrefAssessmentDate());
        Log.e("GET_END_DATE_1", "" + assessedBatchLists.getPrefAssessmentEndDate());
        // getLayoutTransition() returns null unless the layout has a LayoutTransition, for example
        // from animateLayoutChanges in the row XML, so this line depends on one being there;
        // enabling CHANGING also animates the container's size when the content view toggles.
        holder.layoutBatch.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // The expanded state lives only in the view's visibility, not in the model;
        // beginDelayedTransition on the card animates the change, and the arrow icon is swapped to
        // match.
        holder.heading.setOnClickListener(view -> {
            if (holder.content.getVisibility() == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(holder.cardLayout, new AutoTransition());
                holder.content.setVisibility(View.GONE);
                holder.imgUpDown.setImageResource(R.drawable.ic_expand);
            } else {
                TransitionManager.beginDelayedTransition(holder.cardLayout, new AutoTransition());
                holder.content.setVisibility(View.VISIBLE);
                holder.imgUpDown.setImageResource(R.drawable.ic_colapse);
            }

        });
        Log.e("GET_ID", "" + assessedBatchLists.getSmartCenterBatchId());
        // The listener captures this row's model, so a click reports the batch id bound here
        // rather than looking it up at click time.
        holder.btnSubmitBatch.setOnClickListener(view -> {
            sendDataSubmitBatch.showDialogConfirmation(assessedBatchLists.getSmartCenterBatchId());
        });

        holder.btnRescheduleRequest.setOnClickListener(view -> {
            session.setQPCode(assessedBatchList.get(position).getQPCode());
            Intent intent = new Intent(context, RescheduleRequestActivity.class);
            // Every value goes in as a string; for example, AssessmentId 42 becomes "42", so the
            // receiver must read them with getStringExtra.
            intent.putExtra("AssessmentId", "" + assessedBatchLists.getAssessmentId());
            intent.putExtra("SmartCenterBatchId", "" + assessedBatchLists.getSmartCenterBatchId());
            intent.putExtra("BatchName", "" + assessedBatchLists.getBatchName());
            intent.putExtra("PrefAssessmentDate", "" + assessedBatchLists.getPrefAssessmentDate());
            intent.putExtra("PrefAssessmentEndDate", "" + assessedBatchLists.getPrefAssessmentEndDate());
            intent.putExtra("AssessmentDuration", "" + assessedBatchLists.getAssessmentDuration());
            intent.putExtra("AssessorUsername", "" + assessedBatchLists.getAssessorUsername());
            intent.putExtra("QPCode", "" + assessedBatchLists.getQPCode());
            // The context is the one passed to the constructor, which AssessedBatchActivity
            // supplies as its application context; starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size live, so once the owner clears or fills the list and
        // notifies, the count follows.
        return assessedBatchList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBatchName, tvAssessmentStartDate, tvAssessmentEndData;
        public Button btnSubmitBatch, btnRescheduleRequest;
        public LinearLayout heading, content, cardLayout, layoutBatch;
        public ImageView imgUpDown;

        /**
         * Each holder looks up its views once; binding then only fills them and attaches the
         * listeners.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBatchName = itemView.findViewById(R.id.tvBatchName);
            tvAssessmentStartDate = itemView.findViewById(R.id.tvAssessmentStartDate);
            tvAssessmentEndData = itemView.findViewById(R.id.tvAssessmentEndData);
            cardLayout = itemView.findViewById(R.id.cardLayout);
            layoutBatch = itemView.findViewById(R.id.layoutBatch);
            heading = itemView.findViewById(R.id.heading);
            content = itemView.findViewById(R.id.content);
            imgUpDown = itemView.findViewById(R.id.imgUpDown);
            btnSubmitBatch = itemView.findViewById(R.id.btnSubmitBatch);
            btnRescheduleRequest = itemView.findViewById(R.id.btnRescheduleRequest);
        }
    }


}
