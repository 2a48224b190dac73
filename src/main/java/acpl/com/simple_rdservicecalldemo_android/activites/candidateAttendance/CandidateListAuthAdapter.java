/*
 * Binds each candidate in an attendance list to a row showing ID, name, father's name and photo,
 * with present/absent radio buttons and two links that open CandidateAuthentication. For each row,
 * onBindViewHolder reads the candidate's refKey, errorCode and errorMsg to decide which controls
 * stay visible, and writes a status record for that candidate into the Room database through
 * deleteUser followed by insertUserData. Photo paths are routed by prefix either to a direct Glide
 * load or to a signed-URL request whose response is then passed to Glide. Radio choices and stored
 * attendance marks are written into the static map CandidateListAuth.selected_value, keyed by
 * candidate ID.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.Room.MyDatabase;
import acpl.com.simple_rdservicecalldemo_android.Room.User;
import acpl.com.simple_rdservicecalldemo_android.activites.authentication.CandidateAuthentication;
import acpl.com.simple_rdservicecalldemo_android.databinding.ItemCandidateListAuthBinding;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CandidateListAuthAdapter extends RecyclerView.Adapter<CandidateListAuthAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so the row count and every bound row follow whatever
     * that list holds.
     */
    public List<CandidateListModel> candidateList;
    Context context;
    Session session;
    Common common;
    /**
     * Reassigned on every bind from the database's getStudent query.
     */
    public List<User> userList;
    /**
     * Session is built from the same context and later supplies the auth headers, batch ID and the
     * RPL4 flag read during binding.
     */
    public CandidateListAuthAdapter(List<CandidateListModel> candidateList, Context context) {
        this.candidateList = candidateList;
        this.context = context;
        session = new Session(context);
        common = new Common();
    }



    /**
     * Holds the generated view binding so that binding code reaches row widgets directly.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCandidateListAuthBinding binding;

        public ViewHolder(ItemCandidateListAuthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @NonNull
    @Override
    public CandidateListAuthAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new CandidateListAuthAdapter.ViewHolder(
                ItemCandidateListAuthBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final CandidateListAuthAdapter.ViewHolder holder, final int position) {
        // Hidden at the start of each bind; only the branch for a non-200 code with a non-empty
        // error message makes it visible again.
        holder.binding.tvRetry.setVisibility(View.GONE);

        userList = MyDatabase.getInstance(context).dao().getStudent();


        Log.e("GET_REFERENCE",""+candidateList.get(position).getId());
        // A null or empty value shows "N/A"; the same check is repeated for the name and the
        // father's name.
        if (candidateList.get(position).getCandidateId()!=null && !Objects.equals(candidateList.get(position).getCandidateId(), "")){
            holder.binding.tvCnadidateId.setText(candidateList.get(position).getCandidateId());
        }else {
            holder.binding.tvCnadidateId.setText("N/A");
        }

        if (candidateList.get(position).getName()!=null && !Objects.equals(candidateList.get(position).getName(), "")){
            holder.binding.tvCandidateName.setText(candidateList.get(position).getName());
        }else {
            holder.binding.tvCandidateName.setText("N/A");
        }

        if (candidateList.get(position).getFatherName()!=null && !Objects.equals(candidateList.get(position).getFatherName(), "")){
            holder.binding.tvFathersName.setText(candidateList.get(position).getFatherName());
        }else {
            holder.binding.tvFathersName.setText("N/A");
        }

        Log.e("GET_CANDIDATE_DP",""+candidateList.get(position).getCandidateDP());
        // Photo routing: a path containing "~/DMS/Assessment" loads directly from Base_URL_HSTPL
        // with the tilde removed, e.g. "~/DMS/Assessment/a.jpg" becomes the base plus
        // "/DMS/Assessment/a.jpg"; "candidate/" paths get a signed URL requested with role
        // Candidate; "Training Centre/" paths and every other path get a signed URL requested
        // without a role.
        if (candidateList.get(position).getCandidateDP().contains("~/DMS/Assessment")){

            Glide.with(context).load(ConstantUrl.Base_URL_HSTPL + candidateList.get(position).getCandidateDP().replace("~", "")).
                    placeholder(R.drawable.no_img).into(holder.binding.imgCandidateDP);
        }else if (candidateList.get(position).getCandidateDP().startsWith("candidate/")){
            getCandidateImage(candidateList.get(position).getCandidateDP(),holder.binding.imgCandidateDP);
        }else if (candidateList.get(position).getCandidateDP().startsWith("Training Centre/")){
            getCandidateImageTrainingCentre(candidateList.get(position).getCandidateDP(),holder.binding.imgCandidateDP);
        }else {
            getCandidateImageTrainingCentre(candidateList.get(position).getCandidateDP(),holder.binding.imgCandidateDP);
        }
        // An empty refKey disables the radio buttons, hides both links and the message, and stores
        // a record with code "200" and text "Success" under this candidate's ID.
        if(candidateList.get(position).getRefKey().equals("")) {

            for (int i = 0; i < holder.binding.rgPresentAbsent.getChildCount(); i++) {
                holder.binding.rgPresentAbsent.getChildAt(i).setEnabled(false);
                holder.binding.tvValidateAadhaar.setVisibility(View.INVISIBLE);
                holder.binding.tvRetry.setVisibility(View.INVISIBLE);
                holder.binding.tvMsg.setVisibility(View.GONE);
                MyDatabase.getInstance(context).dao().deleteUser("" + candidateList.get(position).getCandidateId());

                User user = new User(candidateList.get(position).getCandidateId(), true, true,
                        "200", "Success","" + candidateList.get(position).getId());

                // calling a method to insert our data in database.
                MyDatabase.getInstance(context).dao().insertUserData(user);
            }

        }else {


            // With a refKey present, errorCode "200" shows a green success message, hides both
            // links, stores the "200"/"Success" record and locks the radios.
            if (candidateList.get(position).getErrorCode().equals("200")){
                holder.binding.tvMsg.setText("Authentication Successful");
                holder.binding.tvMsg.setTextColor(Color.parseColor("#008000"));
                holder.binding.tvValidateAadhaar.setVisibility(View.GONE);
                holder.binding.tvRetry.setVisibility(View.GONE);
                // In each branch the record for this candidate ID is deleted before the new one is
                // inserted, so rebinding the row rebuilds the stored entry from the current model.
                MyDatabase.getInstance(context).dao().deleteUser("" + candidateList.get(position).getCandidateId());
                User user = new User(candidateList.get(position).getCandidateId(), true, true,
                        "200", "Success","" + candidateList.get(position).getId());

                // calling a method to insert our data in database.
                MyDatabase.getInstance(context).dao().insertUserData(user);

                for (int i = 0; i < holder.binding.rgPresentAbsent.getChildCount(); i++) {
                    holder.binding.rgPresentAbsent.getChildAt(i).setEnabled(false);

                }
            }else {
                // The server's PID-block error text is replaced with a message asking the user to
                // try again; any other text is shown as received.
                if (candidateList.get(position).getErrorMsg().equalsIgnoreCase("Invalid PID block, please check your PID")){
                    holder.binding.tvMsg.setText("Invalid Aadhaar data, please try again.");
                }else {
                    holder.binding.tvMsg.setText(""+candidateList.get(position).getErrorMsg());
                }

                Log.e("GET_ERROR_MESSAGE",""+candidateList.get(position).getErrorMsg());

                // Any non-200 code stores a "201"/"Not Validated" record and locks the radios;
                // only a non-empty error message also hides Validate Aadhaar and shows Retry,
                // while an empty one leaves Retry hidden from the reset at the top.
                if (candidateList.get(position).getErrorMsg().equals("")){

                    MyDatabase.getInstance(context).dao().deleteUser("" + candidateList.get(position).getCandidateId());
                    User user = new User(candidateList.get(position).getCandidateId(), true, false,
                            "201", "Not Validated","" + candidateList.get(position).getId());

                    // calling a method to insert our data in database.
                    MyDatabase.getInstance(context).dao().insertUserData(user);


                    for (int i = 0; i < holder.binding.rgPresentAbsent.getChildCount(); i++) {
                        holder.binding.rgPresentAbsent.getChildAt(i).setEnabled(false);
                    }


                }else {

                    MyDatabase.getInstance(context).dao().deleteUser("" + candidateList.get(position).getCandidateId());
                    User user = new User(candidateList.get(position).getCandidateId(), true, false,
                            "201", "Not Validated","" + candidateList.get(position).getId());

                    // calling a method to insert our data in database.
                    MyDatabase.getInstance(context).dao().insertUserData(user);

                    for (int i = 0; i < holder.binding.rgPresentAbsent.getChildCount(); i++) {
                        holder.binding.rgPresentAbsent.getChildAt(i).setEnabled(false);
                        holder.binding.tvValidateAadhaar.setVisibility(View.GONE);
                        holder.binding.tvRetry.setVisibility(View.VISIBLE);

                    }
                }


            }
        }

        // In an RPL4 session the Validate Aadhaar link is hidden whatever the status branches
        // above did.
        if (session.getRpl4().equalsIgnoreCase("RPL4")){
            holder.binding.tvValidateAadhaar.setVisibility(View.GONE);
        }

        // Records the checked button's state on the model and in selected_value under the
        // candidate ID; the position used is the one captured at this bind.
        holder.binding.rgPresentAbsent.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton radioButton = group.findViewById(checkedId);
            candidateList.get(position).setChecked(radioButton.isChecked());
            CandidateListAuth.selected_value.put(candidateList.get(position).getCandidateId(), radioButton.isChecked());

        });




        // Retry and Validate Aadhaar start the same CandidateAuthentication screen with the same
        // extras, and the activity reached through the link's context is finished right after the
        // start.
        holder.binding.tvRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent authentication = new Intent(context, CandidateAuthentication.class);
                authentication.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // REF_ID is the id turned into text by concatenation; RE_KYE carries refKey and
                // ATTENDANCE the raw attendance mark.
                authentication.putExtra("REF_ID", "" + candidateList.get(position).getId());
                authentication.putExtra("CANDIDATE_ID", candidateList.get(position).getCandidateId());
                authentication.putExtra("SmartCentreBatchId", session.getBatchSmartID());
                authentication.putExtra("RE_KYE", candidateList.get(position).getRefKey());
                authentication.putExtra("ATTENDANCE",candidateList.get(position).getIsAttendanceMarked());
                context.startActivity(authentication);
                ((Activity) holder.binding.tvValidateAadhaar.getContext()).finish();
            }


        });

        holder.binding.tvValidateAadhaar.setOnClickListener(v -> {

            Intent authentication = new Intent(context, CandidateAuthentication.class);
            authentication.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            authentication.putExtra("REF_ID", "" + candidateList.get(position).getId());
            authentication.putExtra("CANDIDATE_ID", candidateList.get(position).getCandidateId());
            authentication.putExtra("SmartCentreBatchId", session.getBatchSmartID());
            authentication.putExtra("RE_KYE", candidateList.get(position).getRefKey());
            authentication.putExtra("ATTENDANCE",candidateList.get(position).getIsAttendanceMarked());
            context.startActivity(authentication);
            ((Activity) holder.binding.tvValidateAadhaar.getContext()).finish();

        });

        // Restores the stored mark, ignoring case: "P" checks Present and records true, "A" checks
        // Absent and records false, and "0" or any other value leaves both the radios and the map
        // unchanged.
        if (candidateList.get(position).getIsAttendanceMarked().equalsIgnoreCase("P")) {
            holder.binding.rbPresent.setChecked(true);

            CandidateListAuth.selected_value.put(candidateList.get(position).getCandidateId(), true);
        }else if(candidateList.get(position).getIsAttendanceMarked().equalsIgnoreCase("A")){
            holder.binding.rbAbsent.setChecked(true);
            CandidateListAuth.selected_value.put(candidateList.get(position).getCandidateId(), false);
        } else if(candidateList.get(position).getIsAttendanceMarked().equalsIgnoreCase("0")) {

        }





    }

    /**
     * Fetches a signed URL for a "candidate/" path and loads it into candidateImage. The path goes
     * into the query encoded, its slashes kept.
     */
    private void getCandidateImage(String candidateDP, ImageView candidateImage) {{
        // The request goes to the SIP base URL's signed-URL endpoint with role=Candidate ahead of
        // the key parameter.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                ConstantUrl.Base_URL_SIP + "api/document/v1/signedURL?" + "role=" + "Candidate&key=" + Uri.encode(candidateDP, "/"),
                response -> {
                    try {

                        // The signed URL arrives as a quoted JSON string with escaped ampersands.
                        String url;
                        // trimmed starts empty, so a response that does not begin with a quote
                        // leaves every later step working on an empty string.
                        String trimmed = "";
                        if (response.startsWith("\"")) {
                            trimmed = response.substring(1);
                        }
                        if (trimmed.endsWith("\"")) {
                            trimmed = trimmed.substring(0, trimmed.length() - 1);
                        }
                        url = trimmed.replace("\\u0026", "&");


                        Log.e("GET_IMAGE___tytrytt_", "" + url);
                        String encodedURL = trimmed.replaceAll("\\\\", "");
                        Log.e("GET_IMAGE____", "" + trimmed);
                        Log.e("GET_IMAGE_ENCODED_URL", "" + encodedURL);
                        // Memory and disk caching are both off, so every bind downloads the image
                        // again from the freshly signed URL.
                        Glide.with(context)
                                .load("" + url)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.no_img).into(candidateImage);


                    } catch (Exception e) {
                        // Failures while handling the response are logged and go no further.
                        Log.e("GET_ERROR", "" + e.getMessage());
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.e("GET_ERROR", "" + error.getMessage());
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", session.getAuthorizationToken());
                params.put("X-Csrf-Token", ""+session.getCsrfToken());
                params.put("Cookie", ""+session.getCookies());
                return params;
            }
        };
        // Each call builds its own request queue, stopped once its request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // Stopping the queue once its single request finishes also stops the dispatcher threads
        // this per-call queue started.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(stringRequest);
    }

    }

    /**
     * Same signed-URL flow as getCandidateImage, but the query carries only the key and no role;
     * it serves "Training Centre/" paths and every path no other branch claims.
     */
    private void getCandidateImageTrainingCentre(String candidateDP, ImageView candidateImage) {{
        // The path is encoded with "/" left as is, e.g. "Training Centre/a b.jpg" becomes
        // "Training%20Centre/a%20b.jpg".
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                ConstantUrl.Base_URL_SIP + "api/document/v1/signedURL?" +  "key=" + Uri.encode(candidateDP, "/"),
                response -> {
                    try {

                        // The signed URL arrives as a quoted JSON string with escaped ampersands.
                        String url;
                        String trimmed = "";
                        if (response.startsWith("\"")) {
                            trimmed = response.substring(1);
                        }
                        if (trimmed.endsWith("\"")) {
                            trimmed = trimmed.substring(0, trimmed.length() - 1);
                        }
                        url = trimmed.replace("\\u0026", "&");


                        Log.e("GET_IMAGE___tytrytt_", "" + url);
                        String encodedURL = trimmed.replaceAll("\\\\", "");
                        Log.e("GET_IMAGE____", "" + trimmed);
                        Log.e("GET_IMAGE_ENCODED_URL", "" + encodedURL);
                        Glide.with(context)
                                .load(""+url)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.no_img).into(candidateImage);


                    } catch (Exception e) {
                        Log.e("GET_ERROR", "" + e.getMessage());
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.e("GET_ERROR", "" + error.getMessage());
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", session.getAuthorizationToken());
                params.put("X-Csrf-Token", ""+session.getCsrfToken());
                params.put("Cookie", ""+session.getCookies());
                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(stringRequest);
    }

    }

    /**
     * The row count is the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return candidateList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position; getItemId likewise returns the position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
