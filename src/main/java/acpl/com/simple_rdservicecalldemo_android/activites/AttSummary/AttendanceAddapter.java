/*
 * RecyclerView adapter that shows one row per AttendanceMolel, with the name, attendance mark,
 * error code, error message and a YES/NO Aadhaar column. onCreateViewHolder inflates
 * attendance_sum_list, ViewHolder looks up the row's views once, and onBindViewHolder fills them
 * from the list entry at the bound position. getItemCount ties the number of positions to the list
 * size. Empty strings in the model become "N/A" or "NO" placeholders. Because rows are recycled,
 * every branch sets the text colour explicitly.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.AttSummary;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.R;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AttendanceAddapter extends RecyclerView.Adapter<AttendanceAddapter.ViewHolder> {

    private List<AttendanceMolel> pendings;
    private Context context;
    TelephonyManager telephonyManager;
    Session session;
    Common common;

    public AttendanceAddapter(List<AttendanceMolel> pendings, Context context) {
        this.pendings = pendings;
        this.context = context;
        session = new Session(context);
        common = new Common();
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @NonNull
    @Override
    public AttendanceAddapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_sum_list, parent, false);
        return new AttendanceAddapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AttendanceAddapter.ViewHolder holder, int position) {

        // Positions run from 0 to getItemCount() - 1, so this get stays inside the list.
        final AttendanceMolel molel = pendings.get(position);

        holder.tvName.setText(molel.getName());
        holder.tvErrorCode.setText(molel.getErrorCode());
        holder.tvErrorMsg.setText(molel.getErrorMsg());
        // The mark is shown as raw text; AttendanceSummary counts "P" and "A" (in either case) as
        // present and absent.
        holder.tvAttendance.setText(molel.getIsAttendanceMarked());

        // The error code must be non-null, because equalsIgnoreCase is called on it. Example: ""
        // is shown as "N/A", while "E12" is shown as it is.
        if (molel.getErrorCode().equalsIgnoreCase("")) {
            holder.tvErrorCode.setText("N/A");
        } else {
            holder.tvErrorCode.setText(molel.getErrorCode());
        }

        // Only a non-empty error message is coloured red. "N/A" takes the name's colour, which a
        // recycled red row would otherwise keep.
        if (molel.getErrorMsg().equalsIgnoreCase("")) {
            holder.tvErrorMsg.setText("N/A");
            holder.tvErrorMsg.setTextColor(holder.tvName.getTextColors());
        } else {
            holder.tvErrorMsg.setText(molel.getErrorMsg());
            holder.tvErrorMsg.setTextColor(context.getResources().getColor(R.color.red));
        }

        // The Aadhaar column depends only on whether AttendanceRefKey is empty, not on
        // IsAuthenticated. Only "NO" gets the red colour; "YES" takes the name's colour.
        if (molel.getAttendanceRefKey().equalsIgnoreCase("")){
            holder.tvAadhaarAuth.setText("NO");
            holder.tvAadhaarAuth.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder.tvAadhaarAuth.setText("YES");
            holder.tvAadhaarAuth.setTextColor(holder.tvName.getTextColors());
        }

    }

    @Override
    public int getItemCount() {
        // The size of the list passed to the constructor; the adapter never changes that list.
        return pendings.size();
    }

    /**
     * Holds the row's views after one lookup each, so binding does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvAadhaarAuth, tvErrorCode, tvErrorMsg, tvAttendance;
        public LinearLayout cardViewClick;


        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            tvAadhaarAuth = itemView.findViewById(R.id.aadhaar_auth);
            tvErrorCode = itemView.findViewById(R.id.error_code);
            tvErrorMsg = itemView.findViewById(R.id.error_message);
            tvAttendance = itemView.findViewById(R.id.attendance);
            cardViewClick = itemView.findViewById(R.id.linear_click);
        }
    }
}
