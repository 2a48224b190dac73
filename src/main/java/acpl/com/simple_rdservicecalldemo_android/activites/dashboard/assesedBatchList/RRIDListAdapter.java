/*
 * Binds a list of RRIDListModel records to RecyclerView rows, one row per list element, using the
 * generated ItemRridListBinding for the row layout. RecyclerView calls onCreateViewHolder to
 * inflate a row and keep its binding in a ViewHolder. It then calls onBindViewHolder with each
 * position to fill that row's views, and it reuses holders as rows scroll. The list is held by
 * reference and getItemCount reads its current size, so code that changes the list must notify the
 * adapter for the rows to match.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.dashboard.assesedBatchList;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.databinding.ItemRridListBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RRIDListAdapter extends RecyclerView.Adapter<RRIDListAdapter.ViewHolder> {

    List<RRIDListModel> rrIdList;
    Context context;

    public RRIDListAdapter(List<RRIDListModel> rrIdList, Context context) {
        this.rrIdList = rrIdList;
        this.context = context;
    }

    @Override
    public RRIDListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row layout's size parameters apply.
        ItemRridListBinding itemBinding = ItemRridListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Concatenating with an empty string turns the Integer into text, so setText(CharSequence)
        // runs instead of setText(int), which would treat the number as a string resource id. A
        // null RRId shows as the word null.
        holder.binding.tvRRID.setText("" + rrIdList.get(position).getRRId());
        holder.binding.tvSmartCenterBatchId.setText(rrIdList.get(position).getSmartCenterBatchId());
        // The new start and end dates go through Common.formatDate with a date-only pattern, while
        // the request date below uses a pattern that includes time of day.
        holder.binding.tvRequestedStartDate.setText(Common.formatDate("yyyy-MM-dd", rrIdList.get(position).getNewAssessmentDate()));
        holder.binding.tvRequestedEndDate.setText(Common.formatDate("yyyy-MM-dd", rrIdList.get(position).getNewAssessmentEndDate()));
        holder.binding.tvRequestDate.setText(Common.formatDate("yyyy-MM-dd hh:mm:ss", rrIdList.get(position).getRequestedDate()));
        holder.binding.tvRescheduleRemarks.setText(rrIdList.get(position).getRemarks());
        // "0", "1" and "2" pick Rejected, Approved and Pending, each with its own background and
        // white text. Any other string, for example "3", falls to the last branch.
        if (rrIdList.get(position).getApprovedStatus().equals("0")) {
            holder.binding.tvApprovedStatus.setText("Rejected");
            holder.binding.tvApprovedStatus.setBackgroundColor(Color.RED);
            holder.binding.tvApprovedStatus.setTextColor(Color.WHITE);
        } else if (rrIdList.get(position).getApprovedStatus().equals("1")) {
            holder.binding.tvApprovedStatus.setText("Approved");
            holder.binding.tvApprovedStatus.setBackgroundColor(Color.parseColor("#006400"));
            holder.binding.tvApprovedStatus.setTextColor(Color.WHITE);
        } else if (rrIdList.get(position).getApprovedStatus().equals("2")) {
            holder.binding.tvApprovedStatus.setText("Pending");
            holder.binding.tvApprovedStatus.setBackgroundColor(Color.parseColor("#F6BE00"));
            holder.binding.tvApprovedStatus.setTextColor(Color.WHITE);
        } else {
            holder.binding.tvApprovedStatus.setText("Request declined");
            // A recycled row may carry another status's colours: back to the row's own plain look.
            holder.binding.tvApprovedStatus.setBackgroundColor(Color.TRANSPARENT);
            // Copies the colour list of tvApprovedRemarks, which this adapter never recolours, so
            // the text goes back to the layout's default colour.
            holder.binding.tvApprovedStatus.setTextColor(holder.binding.tvApprovedRemarks.getTextColors());
        }
        holder.binding.tvApprovedRemarks.setText(rrIdList.get(position).getApprovedRemarks());
        holder.binding.tvApprovedDate.setText(rrIdList.get(position).getApprovedOn());

    }

    @Override
    public int getItemCount() {
        return rrIdList.size();
    }

    /**
     * Keeps the row's binding so each bind reaches the views through it instead of looking them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRridListBinding binding;

        public ViewHolder(ItemRridListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
