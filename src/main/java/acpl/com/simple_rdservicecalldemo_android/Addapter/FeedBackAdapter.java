/*
 * Binds a list of feedback questions into rows that each show a numbered question and, depending
 * on the question, a Yes/No/NA radio group or a number field. Answers go two ways: into the static
 * FeedbackActivity.selected_value under the question text, and, for radio choices, into the static
 * selected_value array by row position. The static arrays and jsonArray are recreated by each
 * constructor call, so the most recently built adapter owns them. Whether the NA button shows
 * comes from the session's training type and the row position. The location helper is set up with
 * this adapter as listener, but its callbacks do nothing here.
 */
package acpl.com.simple_rdservicecalldemo_android.Addapter;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.EasyWayLocation;
import acpl.com.simple_rdservicecalldemo_android.Common.Listener;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.feedbackActivity.FeedbackActivity;
import acpl.com.simple_rdservicecalldemo_android.model.FeedbackModel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONArray;

/**
 * Implements Listener only so the EasyWayLocation helper has a callback target; all three
 * callbacks below are empty.
 */
public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> implements Listener {

    /**
     * Static, so every FeedBackAdapter instance and any other class reads the list passed to the
     * latest constructor.
     */
    public static List<FeedbackModel> pendings;
    private Context context;
    FeedbackModel pending;
    Session session;
    String sucessResponse;
    public String[][] data = new String[30][4];
    /**
     * Static tally of radio check changes across all rows and all instances; the constructor does
     * not reset it.
     */
    public static int count;
    boolean islast = false;
    public static String[] remarks;
    EasyWayLocation easyWayLocation;
    String remarksValue;
    Common common;
    public static String[] selected_value;
    public static String formattedDate;
    String candidateNum;
    public static JSONArray jsonArray;
    int deletedPosition;

    public FeedBackAdapter(List<FeedbackModel> pendings, Context context) {

        this.pendings = pendings;
        this.context = context;
        session = new Session(context);
        // Both arrays are sized to the list at construction, so a position at or beyond the
        // original size has no slot.
        selected_value = new String[pendings.size()];
        remarks = new String[pendings.size()];
        jsonArray = new JSONArray();
        // The adapter registers itself as the location listener, so location events reach the
        // empty callbacks further down.
        easyWayLocation = new EasyWayLocation(context);
        easyWayLocation.setListener(this);
        common = new Common();


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feedback_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The shared pending field is overwritten on each bind and is only meaningful during this
        // call; the listeners below read pendings.get(position) instead.
        pending = pendings.get(position);
        // Clears the remark slot for this row on every bind; the empty catch absorbs an index
        // outside the array, such as a row added after construction.
        try {
            remarks[position] = "";
        } catch (Exception e) {

        }


        holder.tvBatchName.setText(pending.getSequence() + ". " + pending.getQuestion().trim());

        holder.notify_text.setVisibility(View.GONE);

        // Question id "6" hides the radio group, so that row shows only its question text.
        if (pending.getId().equalsIgnoreCase("6")) {

            holder.radioGroup.setVisibility(View.GONE);
        }
        // Question id "3" swaps the radio group for the numeric total field, whose text is saved
        // by the watcher below.
        if (pending.getId().equalsIgnoreCase("3")) {

            holder.etTotNumber.setVisibility(View.VISIBLE);
            holder.radioGroup.setVisibility(View.GONE);
        }

        // Rows of type "C" are inset by 50 pixels on the left and right so they stand apart from
        // other rows; every other type gets zero margins.
        if (pendings.get(position).getCType().equalsIgnoreCase("C")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(50, 0, 50, 0);
            holder.layout_multiple.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.layout_multiple.setLayoutParams(params);

        }

        Log.e("Feedback size", pendings.size() + "," + pending.getId());

        // The listener is added, not replaced, each time this holder is bound.
        holder.etTotNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke overwrites the answer stored under the question text, so the map
                // keeps only the latest full text.
                FeedbackActivity.selected_value.put(pendings.get(position).getQuestion(), s.toString());
            }
        });


        holder.etNumberOfCan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field does not clear candidateNum, so deleting all text keeps the last
                // non-empty value; one field holds this for all rows.
                if (!s.toString().equalsIgnoreCase("")) {
                    candidateNum = s.toString();
                }
            }
        });


        holder.etUserRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as candidateNum: an empty field keeps the previous remark, and one
                // field is shared by every row.
                if (!s.toString().equalsIgnoreCase("")) {
                    remarksValue = s.toString();
                }
            }
        });


        // Maps the checked button's child index to an answer: 0 gives "Yes", 1 "NO", 2 "NA"; count
        // rises on every change, even for an index outside 0 to 2.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View radioButton = holder.radioGroup.findViewById(checkedId);
            int idx = holder.radioGroup.indexOfChild(radioButton);
            count++;

            switch (idx) {
                case 0:  //selected yes button
                    selected_value[position] = "Yes";
                    FeedbackActivity.selected_value.put(pendings.get(position).getQuestion(), "Yes");

                    break;

                case 1: // selected no button
                    selected_value[position] = "NO";
                    FeedbackActivity.selected_value.put(pendings.get(position).getQuestion(), "NO");

                    break;

                case 2: // selected na button
                    selected_value[position] = "NA";
                    FeedbackActivity.selected_value.put(pendings.get(position).getQuestion(), "NA");
                    break;

            }
        });


        // "RPL" shows NA on every row; "STT" and "SP" show it only on the first row, e.g. position
        // 0 visible and position 1 hidden; any other type hides it.
        if (session.getTrainingType().equalsIgnoreCase("RPL")) {
            holder.rbNA.setVisibility(View.VISIBLE);
        } else if (session.getTrainingType().equalsIgnoreCase("STT")) {
            if (position == 0) {
                holder.rbNA.setVisibility(View.VISIBLE);

            } else {
                holder.rbNA.setVisibility(View.GONE);
            }
        } else if (session.getTrainingType().equalsIgnoreCase("SP")) {
            if (position == 0) {
                holder.rbNA.setVisibility(View.VISIBLE);

            } else {
                holder.rbNA.setVisibility(View.GONE);
            }
        } else {
            holder.rbNA.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        return pendings.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void locationOn() {

    }

    @Override
    public void onPositionChanged() {

    }

    @Override
    public void locationCancelled() {

    }


    /**
     * Looks up all row views once when the holder is created, so binding works on cached
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvBatchName, buttonSave;
        public TextView notify_text;
        LinearLayout layout_multiple, linearRemarks;
        RadioGroup radioGroup;
        EditText etTotNumber;
        EditText etUserRemarks;
        EditText etNumberOfCan;
        RadioButton rbNA;


        //Initializing Views
        public ViewHolder(View itemView) {
            super(itemView);

            tvBatchName = itemView.findViewById(R.id.batch_name);
            notify_text = itemView.findViewById(R.id.notify_text);

            layout_multiple = itemView.findViewById(R.id.layout_multiple);
            linearRemarks = itemView.findViewById(R.id.remarks);
            etTotNumber = itemView.findViewById(R.id.tot_number);
            buttonSave = itemView.findViewById(R.id.question_save);
            etNumberOfCan = itemView.findViewById(R.id.no_candidate);
            etUserRemarks = itemView.findViewById(R.id.ueser_remarks);

            radioGroup = itemView.findViewById(R.id.radioGroup);


            rbNA = itemView.findViewById(R.id.na);

        }
    }


}
