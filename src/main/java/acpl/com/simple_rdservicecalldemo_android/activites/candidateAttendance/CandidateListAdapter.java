/*
 * Shows a batch's candidates in a RecyclerView, one row each with ID, name, father's name, photo
 * and a present/absent choice, and sends each choice to the server. onBindViewHolder fills a row
 * from its list item and picks how to load the photo: a direct URL, or a signed URL fetched with
 * Volley and then drawn with Glide. For the "PM Vishwakarma" scheme with the "PMVK-Basic skilling"
 * sub-scheme, it also shows a tool-kit mark taken from the static SIP list in CandidateList.
 * Checking a radio button updates the item and the static map in CandidateList, then calls
 * saveAttendanceInTempTable. A success response there can chain on to saveAttendanceInMainTable,
 * and Session supplies the scheme name, batch ID and request headers throughout.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.candidateAttendance;

import acpl.com.simple_rdservicecalldemo_android.Common.Common;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.APIClient;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.databinding.ItemCandidateListBinding;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListModel.CandidateListModel;
import acpl.com.simple_rdservicecalldemo_android.models.candidateListSIPModel.CandidateListSIPModel;
import acpl.com.simple_rdservicecalldemo_android.models.saveAttendanceModel.SaveAttendanceResponseModel;
import acpl.com.simple_rdservicecalldemo_android.utils.CommonFunctions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CandidateListAdapter extends RecyclerView.Adapter<CandidateListAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so the setChecked and
     * setIsAttendanceMarked calls made by the row listeners change the caller's items too.
     */
    public List<CandidateListModel> candidateList;
    Activity context;
    public static String selected_value[];
    Session session;
    Common common;

    public CandidateListAdapter(List<CandidateListModel> candidateList, Activity context) {
        super();
        this.candidateList = candidateList;
        this.context = context;
        session = new Session(context);
        // The static array is sized to the list at construction, so each new adapter replaces the
        // one made by the previous adapter.
        selected_value = new String[candidateList.size()];
        common = new Common();
    }


    @NonNull
    @Override
    public CandidateListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCandidateListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull CandidateListAdapter.ViewHolder holder, int position) {
        // The tool-kit area ends up visible only when the sub-scheme name matches "PMVK-Basic
        // skilling", ignoring case; for any other name the else branch hides it.
        holder.binding.layoutToolKit.setVisibility(View.VISIBLE);
        Log.e("GET_SUB_SCHEME", "" + CandidateList.subSchemeName);
        if (CandidateList.subSchemeName.equalsIgnoreCase("PMVK-Basic skilling")) {
            holder.binding.layoutToolKit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutToolKit.setVisibility(View.GONE);
        }
        // ID, name and father's name all follow the same rule: a null or empty value shows "N/A".
        if (candidateList.get(position).getCandidateId() != null && !Objects.equals(candidateList.get(position).getCandidateId(), "")) {
            holder.binding.tvCnadidateId.setText(candidateList.get(position).getCandidateId());
        } else {
            holder.binding.tvCnadidateId.setText("N/A");
        }

        if (candidateList.get(position).getName() != null && !Objects.equals(candidateList.get(position).getName(), "")) {
            holder.binding.tvCandidateName.setText(candidateList.get(position).getName());
        } else {
            holder.binding.tvCandidateName.setText("N/A");
        }

        if (candidateList.get(position).getFatherName() != null && !Objects.equals(candidateList.get(position).getFatherName(), "")) {
            holder.binding.tvFathersName.setText(candidateList.get(position).getFatherName());
        } else {
            holder.binding.tvFathersName.setText("N/A");
        }

        // Restores the saved mark: "P" checks Present and "A" checks Absent, ignoring case; any
        // other value, "0" included, checks neither button here.
        if (candidateList.get(position).getIsAttendanceMarked().equalsIgnoreCase("P")) {
            holder.binding.rbPresent.setChecked(true);
        } else if (candidateList.get(position).getIsAttendanceMarked().equalsIgnoreCase("A")) {
            holder.binding.rbAbsent.setChecked(true);
        } else if (candidateList.get(position).getIsAttendanceMarked().equalsIgnoreCase("0")) {
        }

        try {
            // The tool-kit mark is shown only for this scheme and sub-scheme pair; for others the
            // image keeps whatever the layout gives it.
            if (session.getSchemeName().equals("PM Vishwakarma") && CandidateList.subSchemeName.equalsIgnoreCase("PMVK-Basic skilling")) {
                // Every SIP entry is scanned and compared by candidate ID with equals, and each
                // match sets the image, so if there are several matches the last one decides.
                for (CandidateListSIPModel item : CandidateList.getCandidateListSIP) {

                    if (item.getCandidateId().equals(candidateList.get(position).getCandidateId())) {
                        // Red cross when no tool kit is selected, green tick otherwise
                        if (item.getToolKitType().isEmpty()) {
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.cross);

                            drawable.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN);
                            holder.binding.imgToolKitImage.setImageDrawable(drawable);
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tic);
                            drawable.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
                            holder.binding.imgToolKitImage.setImageDrawable(drawable);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from this lookup, such as a null SIP list or a null tool-kit type, is
            // printed and the row is still bound.
            e.printStackTrace();
        }


        Log.e("GET_CANDIDATE_DP", ConstantUrl.Base_URL_HSTPL + candidateList.get(position).getCandidateDP());
        // The photo path decides the source. For example, "~/DMS/Assessment/x.jpg" loads
        // Base_URL_HSTPL + "/DMS/Assessment/x.jpg" directly, "candidate/x.jpg" asks for a signed
        // URL with role=Candidate, and every other path asks without a role.
        if (candidateList.get(position).getCandidateDP().contains("~/DMS/Assessment")) {
            Glide.with(context)
                    .load(ConstantUrl.Base_URL_HSTPL + candidateList.get(position).getCandidateDP().replace("~", ""))
                    .placeholder(R.drawable.no_img)
                    .into(holder.binding.imgCandidateDP);
        } else if (candidateList.get(position).getCandidateDP().startsWith("candidate/")) {
            getCandidateImage(candidateList.get(position).getCandidateDP(), holder.binding.imgCandidateDP);
        } else if (candidateList.get(position).getCandidateDP().startsWith("Training Centre/")) {
            getCandidateImageTrainingCentre(candidateList.get(position).getCandidateDP(), holder.binding.imgCandidateDP);
        } else {
            getCandidateImageTrainingCentre(candidateList.get(position).getCandidateDP(), holder.binding.imgCandidateDP);
        }


        // The lambda captures the position from this bind, so every later change on this row reads
        // and writes that same list index.
        holder.binding.rgPresentAbsent.setOnCheckedChangeListener((radioGroup, radioButtonId) -> {
            RadioButton radiobutton = radioGroup.findViewById(radioButtonId);
            Log.e("GET_BUTTON_NAME", "" + radiobutton.getText().toString());
            candidateList.get(position).setChecked(radiobutton.isChecked());
            // Kept as the row's mark, so binding the row again checks what was chosen and sends nothing.
            candidateList.get(position).setIsAttendanceMarked(radiobutton.getId() == R.id.rbPresent ? "P" : "A");
            // The map in CandidateList is keyed by candidate ID and holds isChecked of the button
            // just checked, so its value is true whichever button was chosen.
            CandidateList.selected_value.put(candidateList.get(position).getCandidateId(), radiobutton.isChecked());
            Log.e("GET_BUTTON_NAME_1", "" + radiobutton.getText().toString());
            // The branch is chosen by the button's label text, compared ignoring case, while the
            // stored mark above is chosen by the button's id.
            if (radiobutton.getText().toString().equalsIgnoreCase("Present")) {
                // Outcomes of a Present choice: with a tool kit in the basic skilling sub-scheme,
                // "Yes" is sent with "200" and "OK"; with no tool kit, "No" is sent; under another
                // PM Vishwakarma sub-scheme, "Yes" is sent with "200" and "OK"; under any other
                // scheme, "Yes" is sent with empty error fields.
                if (session.getSchemeName().equals("PM Vishwakarma")) {
                    if (CandidateList.subSchemeName.equalsIgnoreCase("PMVK-Basic skilling")) {
                        for (CandidateListSIPModel item : CandidateList.getCandidateListSIP) {

                            if (item.getCandidateId().equals(candidateList.get(position).getCandidateId())) {
                                // Without a selected tool kit the candidate is marked absent
                                if (item.getToolKitType().isEmpty()) {
                                    CommonFunctions.commonAlert(context, "Assessor App", "Assessment cannot be initiated for candidate since tool kit is not selected. Kindly request candidate to select the tool kit to initiate the Assessment");
                                    // Checking Absent here fires this same listener again for the
                                    // Absent button, which stores "A" for the row and takes the
                                    // Absent branch.
                                    holder.binding.rbAbsent.setChecked(true);
                                    saveAttendanceInTempTable(context, String.valueOf(candidateList.get(position).getId()), "No", session.getBatchSmartID(), candidateList.get(position).getRefKey(), candidateList.get(position).getCandidateId(), "", "");
                                } else {
                                    saveAttendanceInTempTable(context, String.valueOf(candidateList.get(position).getId()), "Yes", session.getBatchSmartID(), candidateList.get(position).getRefKey(), candidateList.get(position).getCandidateId(), "200", "OK");
                                }
                            }

                        }
                    } else {
                        saveAttendanceInTempTable(context, String.valueOf(candidateList.get(position).getId()), "Yes", session.getBatchSmartID(), candidateList.get(position).getRefKey(), candidateList.get(position).getCandidateId(), "200", "OK");
                    }

                } else {
                    saveAttendanceInTempTable(context, String.valueOf(candidateList.get(position).getId()), "Yes", session.getBatchSmartID(), candidateList.get(position).getRefKey(), candidateList.get(position).getCandidateId(), "", "");
                }
            } else {
                // An Absent choice always sends "No" with empty error fields, whatever the scheme.
                saveAttendanceInTempTable(context, String.valueOf(candidateList.get(position).getId()), "No", session.getBatchSmartID(), candidateList.get(position).getRefKey(), candidateList.get(position).getCandidateId(), "", "");
            }
        });
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void getCandidateImage(String candidateDP, ImageView imgCandidateDP) {

        // The key keeps its slashes and encodes other characters, so "candidate/a b.jpg" is sent
        // as key=candidate/a%20b.jpg.
        StringRequest stringReq = new StringRequest(Request.Method.GET, ConstantUrl.Base_URL_SIP + "api/document/v1/signedURL?role=Candidate&key=" + Uri.encode(candidateDP, "/"),
                response -> {
                    String imgUrl = "", updatedURL = "", signedUrl_encoded = "";
                    try {

                        // The body is read as a quoted JSON string. If it does not start with a
                        // quote, imgUrl stays empty and Glide is given an empty string.
                        if (response.startsWith("\"")) {
                            // If present, remove the double quotes from the beginning
                            imgUrl = response.substring(1);
                        }

                        if (imgUrl.endsWith("\"")) {
                            // If present, remove the double quotes from the end
                            imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
                        }
                        updatedURL = imgUrl.replace("\\u0026", "&");
                        Log.e("GET_IMAGE___tytrytt_", "" + updatedURL);
                        signedUrl_encoded = imgUrl.replaceAll("\\\\", "");

                        Log.e("GET_IMAGE____", "" + imgUrl);
                        Log.e("GET_IMAGE_ENCODED_URL", "" + signedUrl_encoded);

                        // Memory and disk caching are both turned off, so the image is fetched
                        // again from the network each time the row is bound.
                        Glide.
                                with(context)
                                .load(updatedURL + "").
                                skipMemoryCache(true).
                                diskCacheStrategy(DiskCacheStrategy.NONE).
                                placeholder(R.drawable.no_img)
                                .into(imgCandidateDP);


                    } catch (Exception ex) {
                        Log.e("GET_ERROR", "" + ex.getMessage());
                        ex.printStackTrace();
                    }
                },
                error -> {
                    Log.e("GET_ERROR", "" + error.getMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Session values are sent on every signed-URL request; a null CSRF token or cookie
                // is sent as the text "null" because of the string concatenation.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", session.getAuthorizationToken());
                headers.put("X-Csrf-Token", session.getCsrfToken() + "");
                headers.put("Cookie", session.getCookies() + "");
                return headers;
            }
        };
        // Each call builds its own Volley queue, so every bound row that needs a signed URL
        // creates one; it is stopped once its request finishes.
        RequestQueue requestQueue =
                Volley.newRequestQueue(context);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(stringReq);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void getCandidateImageTrainingCentre(String candidateDP, ImageView imgCandidateDP) {

        // Same as getCandidateImage except the request carries no role parameter; it is used for
        // Training Centre paths and every other non-DMS path.
        StringRequest stringReq = new StringRequest(Request.Method.GET, ConstantUrl.Base_URL_SIP + "api/document/v1/signedURL?key=" + Uri.encode(candidateDP, "/"),
                response -> {
                    String imgUrl = "", updatedURL = "", signedUrl_encoded = "";
                    try {

                        if (response.startsWith("\"")) {
                            // If present, remove the double quotes from the beginning
                            imgUrl = response.substring(1);
                        }

                        if (imgUrl.endsWith("\"")) {
                            // If present, remove the double quotes from the end
                            imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
                        }
                        updatedURL = imgUrl.replace("\\u0026", "&");
                        Log.e("GET_IMAGE___tytrytt_", "" + updatedURL);
                        signedUrl_encoded = imgUrl.replaceAll("\\\\", "");
                        Log.e("GET_IMAGE____", "" + imgUrl);
                        Log.e("GET_IMAGE_ENCODED_URL", "" + signedUrl_encoded);

                        Glide.
                                with(context)
                                .load(updatedURL + "").
                                skipMemoryCache(true).
                                diskCacheStrategy(DiskCacheStrategy.NONE).
                                placeholder(R.drawable.no_img)
                                .into(imgCandidateDP);


                    } catch (Exception ex) {
                        Log.e("GET_ERROR", "" + ex.getMessage());
                        ex.printStackTrace();
                    }
                },
                error -> {
                    Log.e("GET_ERROR", "" + error.getMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", session.getAuthorizationToken());
                headers.put("X-Csrf-Token", session.getCsrfToken() + "");
                headers.put("Cookie", session.getCookies() + "");
                return headers;
            }
        };
        // As in getCandidateImage, a fresh queue is made per call and stopped when its one request
        // finishes.
        RequestQueue requestQueue =
                Volley.newRequestQueue(context);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(stringReq);
    }

    /**
     * Sends one attendance change to the temporary table and, if the server accepts it, on to the
     * main table. AttendanceRefKey is always empty. The CandidateId field carries id, the model's id
     * as text.
     */
    public void saveAttendanceInTempTable(Context context, String id, String selectedOption, String smartbatchID, String refKey, String candidateId, String errorCode, String errorMsg) {

        Calendar calendar = Calendar.getInstance();
        // HH gives a 24-hour hour and a appends the AM/PM marker, so a mark made at 14:05:09 is
        // sent as "14:05:09 PM" after the date part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CandidateId", id);
            jsonObject.put("AadhaarAuthentication", selectedOption);
            jsonObject.put("AuthTiming", simpleDateFormat.format(calendar.getTime()));
            jsonObject.put("Remarks", "");
            jsonObject.put("SmartCentreBatchId", smartbatchID);
            jsonObject.put("ErrorCode", errorCode);
            jsonObject.put("ErrorMsg", errorMsg);
            jsonObject.put("AttendanceRefKey", "");
        } catch (Exception ex) {
            ex.getMessage();
        }
        Log.e("GET_TEMP_TABLE_REQUEST", "" + jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        APIClient.hstplAPI().saveAttendanceInTempTable(requestBody).enqueue(new Callback<SaveAttendanceResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SaveAttendanceResponseModel> call, @NonNull Response<SaveAttendanceResponseModel> response) {
                try {
                    // Only an HTTP 200 with a body is read. The body's own status must then also
                    // be the string "200" before the main table is called.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        Log.e("GET_RESPONSE_TEMP_TABLE", "TEMP_TABLE_ATTENDANCE - " + response.body().getMessage());
                        if (response.body().getStatus().equals("200")) {
                            // Under PM Vishwakarma, the main table gets the same error code and
                            // message as the temp table. Under other schemes, both are sent empty.
                            if (session.getSchemeName().equals("PM Vishwakarma")) {
                                saveAttendanceInMainTable(id, selectedOption, smartbatchID, errorCode, errorMsg);

                            } else {
                                // Outside PM Vishwakarma, "No" always goes on to the main table.
                                // "Yes" goes on only when refKey is blank after trimming, so "Yes"
                                // with refKey "R1" is saved to the temp table alone.
                                if (selectedOption.equalsIgnoreCase("No")) {
                                    saveAttendanceInMainTable(id, selectedOption, smartbatchID, "", "");
                                } else if (selectedOption.equalsIgnoreCase("Yes") && refKey.trim().equalsIgnoreCase("")) {
                                    saveAttendanceInMainTable(id, selectedOption, smartbatchID, "", "");
                                }
                            }
                        } else {
                            Log.e("GET_TEMP_TABLE_ERROR", "" + response.body().getMessage());
                        }
                    } else {
                        Log.e("GET_TEMP_TABLE_ERROR", "" + response.message());
                    }
                    // Cancels the call after its response has been handled, on every path that
                    // gets this far without an exception.
                    call.cancel();
                } catch (Exception ex) {
                    Log.e("GET_MESSAGE", "" + ex.getMessage());
                }
            }

            // A network failure here ends the chain, the main table is not called and the user is
            // told the mark was not saved.
            @Override
            public void onFailure(@NonNull Call<SaveAttendanceResponseModel> call, @NonNull Throwable t) {
                Toast.makeText(context, "Attendance not saved, kindly check the internet connection and try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the same request body as the temp-table call, with a new timestamp taken at this
     * call. Its result is only logged, so nothing tells the user whether this step succeeded.
     */
    public void saveAttendanceInMainTable(String id, String selectedOption, String smartbatchID, String errorCode, String errorMsg) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CandidateId", id);
            jsonObject.put("AadhaarAuthentication", selectedOption);
            jsonObject.put("AuthTiming", simpleDateFormat.format(calendar.getTime()));
            jsonObject.put("Remarks", "");
            jsonObject.put("SmartCentreBatchId", smartbatchID);
            jsonObject.put("ErrorCode", errorCode);
            jsonObject.put("ErrorMsg", errorMsg);
            jsonObject.put("AttendanceRefKey", "");
        } catch (Exception ex) {
            ex.getMessage();
        }
        Log.e("GET_MAIN_TABLE_REQUEST", "" + jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        APIClient.hstplAPI().saveAttendanceInMainTable(requestBody).enqueue(new Callback<SaveAttendanceResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SaveAttendanceResponseModel> call, @NonNull Response<SaveAttendanceResponseModel> response) {
                try {
                    // The response body's message is only logged, and no status check is made on
                    // it here.
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                        Log.e("GET_RESPONSE_MAIN_TABLE", "MAIN_TABLE_ATTENDANCE - " + response.body().getMessage());
                    }
                } catch (Exception ex) {
                    Log.e("GET_MESSAGE", "" + ex.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SaveAttendanceResponseModel> call, @NonNull Throwable t) {
                // A failed main-table call is only logged. The row keeps its mark and no retry is
                // made.
                try {
                    Log.e("GET_MESSAGE", "" + t.getMessage());
                } catch (Exception ex) {
                    MyProgressDialog.hideDialog();
                    Log.e("GET_MESSAGE", "" + ex.getMessage());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return candidateList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views without looking them up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCandidateListBinding binding;

        public ViewHolder(ItemCandidateListBinding viewBinbind) {
            super(viewBinbind.getRoot());
            binding = viewBinbind;
        }
    }
}
