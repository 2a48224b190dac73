/*
 * Lists candidates as single-line rows, each showing the candidate ID and name in braces. The
 * adapter keeps the caller's list by reference, so its size sets the row count and each bind reads
 * the model at that position.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.databinding.ItemPendingAttendanceListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PendingAttendanceAdapter extends RecyclerView.Adapter<PendingAttendanceAdapter.ViewHolder> {
    public List<CandidateListModel> candidateList;
    Context context;
    Session session;
    Common common;

    /**
     * Session and Common are built from the given context when the adapter is made.
     */
    public PendingAttendanceAdapter(List<CandidateListModel> candidateList, Context context) {
        this.candidateList = candidateList;
        this.context = context;
        session = new Session(context);
        common = new Common();
    }



    static public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPendingAttendanceListBinding binding;

        public ViewHolder(ItemPendingAttendanceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @NonNull
    @Override
    public PendingAttendanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PendingAttendanceAdapter.ViewHolder(
                ItemPendingAttendanceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final PendingAttendanceAdapter.ViewHolder holder, final int position) {

        // Gives text like "{ C1 } - { N1 }"; a null ID or name appears as "null" through string
        // concatenation.
        holder.binding.tvCandidateDetails.setText("{ "+candidateList.get(position).getCandidateId()+" } - { "+candidateList.get(position).getName()+" }");

    }

    @Override
    public int getItemCount() {
        return candidateList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type means a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
