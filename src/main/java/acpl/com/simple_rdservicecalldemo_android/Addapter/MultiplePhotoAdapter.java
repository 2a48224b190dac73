/*
 * Lists the documents to photograph, one row per document, marking uploaded ones with a tick and
 * the rest with a tinted camera icon. Tapping a row opens PhotoUploadActivity with that document's
 * details and finishes the current activity. While rows are bound, the adapter compares how many
 * uploaded rows it has seen against the un_upload value from the constructor. It shows the static
 * end-assessment button in MultiplePhotoUpload only when the two match. Each bind also writes the
 * bound row's doc code into the session, so the session holds the code of the row bound last.
 */
package acpl.com.simple_rdservicecalldemo_android.Addapter;

import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.MultiplePhotoUpload;
import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.PhotoUploadActivity;
import acpl.com.simple_rdservicecalldemo_android.model.MultiplrPhotoModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class MultiplePhotoAdapter extends RecyclerView.Adapter<MultiplePhotoAdapter.ViewHolder> {

    private List<MultiplrPhotoModel> pendings;
    private Context context;
    MultiplrPhotoModel pending;
    Session session;
    String sucessResponse;
    public String[][] data = new String[30][4];
    /**
     * count starts at 1 and rises the first time each uploaded row is bound; counted holds those
     * rows, so rebinding one does not count it again. Example: un_upload 3 with two uploaded rows
     * bound gives count 3, so the button shows.
     */
    int count = 1;
    Set<Integer> counted = new HashSet<>();
    /**
     * Target that count must reach before the end-assessment button shows; the caller supplies it.
     */
    int un_upload;
    public static String[] remarks;
    public String[] selected_value;
    public static JSONArray jsonArray;
    MultiplePhotoUpload multiplePhotoUpload;


    /**
     * The static remarks and jsonArray fields are replaced by each new instance, while
     * selected_value belongs to this instance.
     */
    public MultiplePhotoAdapter(List<MultiplrPhotoModel> pendings, Context context, int un_upload) {

        this.pendings = pendings;
        this.context = context;
        session = new Session(context);
        selected_value = new String[pendings.size()];
        remarks = new String[pendings.size()];
        jsonArray = new JSONArray();
        this.un_upload = un_upload;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multiplephoto_list, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        pending = pendings.get(position);
        // Overwrites the session doc code on every bind, so after scrolling it reflects whichever
        // row was bound last, not the row tapped.
        session.setDocCode(pendings.get(position).getDocCode());
        holder.tvBatchName.setText(pending.getDescription().trim() + "" + "");


        holder.imageViewCameraClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list size and position as strings, so the upload screen receives text
                // in both extras.
                Intent goToNextActivity = new Intent(context, PhotoUploadActivity.class);
                goToNextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goToNextActivity.putExtra("DocCode", pendings.get(position).getDocCode());
                goToNextActivity.putExtra("DocName", pendings.get(position).getDocName());
                goToNextActivity.putExtra("Description", pendings.get(position).getDescription());
                goToNextActivity.putExtra("ListSiz1", "" + pendings.size());
                goToNextActivity.putExtra("Position", "" + position);
                context.startActivity(goToNextActivity);
                ((Activity) holder.imageViewCameraClick.getContext()).finish();


            }
        });


        // A document counts as uploaded only when getIsUpload() returns exactly "1"; any other
        // value shows the tinted camera icon.
        if (pendings.get(position).getIsUpload().equals("1")) {
            if (counted.add(position)) {
                count++;
            }
            holder.imageCamera.setBackgroundResource(R.drawable.tic);
            holder.imageCamera.setFocusable(false);

        } else {
            holder.imageCamera.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            holder.imageCamera.setBackgroundResource(R.drawable.camera);

        }

        // Documents coded "DOC1", "DOC2" and "DOC3" hide the status icon whatever their upload
        // state.
        if (pendings.get(position).getDocCode().equals("DOC1") || pendings.get(position).getDocCode().equals("DOC2") || pendings.get(position).getDocCode().equals("DOC3")) {
            holder.imageCamera.setVisibility(View.GONE);
        }
        Log.e("Count", un_upload + "," + count);
        // The check runs on every bind, so the button's visibility follows the count at the latest
        // bind. Example: un_upload 2 and one uploaded row bound gives count 2, so the button
        // shows.
        if (un_upload != count) {
            MultiplePhotoUpload.btnEndAssessment.setVisibility(View.GONE);
        } else {

            MultiplePhotoUpload.btnEndAssessment.setVisibility(View.VISIBLE);
            // Only the row bound when the counts match gets its go_dashboard view shown; other
            // rows keep the layout default.
            holder.go_dashboard.setVisibility(View.VISIBLE);
        }
        // Rows of type "C" are inset by 100 pixels on the left and 150 on the right; other types
        // get no margins.
        if (pendings.get(position).getDocType().equalsIgnoreCase("C")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(100, 0, 150, 0);
            holder.layout_multiple.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.layout_multiple.setLayoutParams(params);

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
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvBatchName;

        LinearLayout imageViewCameraClick;
        LinearLayout layout_multiple;
        ImageView imageCamera;

        TextView go_dashboard;


        //Initializing Views
        public ViewHolder(View itemView) {
            super(itemView);

            tvBatchName = itemView.findViewById(R.id.batch_name);
            imageViewCameraClick = itemView.findViewById(R.id.click_camera);
            layout_multiple = itemView.findViewById(R.id.layout_multiple);
            imageCamera = itemView.findViewById(R.id.camera_image);
            go_dashboard = itemView.findViewById(R.id.go_dashboard);

        }
    }


}
