/*
 * Collects training-centre feedback. It fetches the questions, hands them to FeedBackAdapter, and
 * posts the answers gathered in the static map with the typed count and remarks. The map is
 * cleared in onCreate before the questions load, so answers from an earlier visit are not sent. A
 * reply of "success" closes the screen. Any other message is shown as a toast and the screen stays
 * open.
 */
package acpl.com.simple_rdservicecalldemo_android.activites.feedbackActivity;

import acpl.com.simple_rdservicecalldemo_android.Addapter.FeedBackAdapter;
import acpl.com.simple_rdservicecalldemo_android.Common.MyProgressDialog;
import acpl.com.simple_rdservicecalldemo_android.Common.Session;
import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.R;
import acpl.com.simple_rdservicecalldemo_android.databinding.FeedbackBinding;
import acpl.com.simple_rdservicecalldemo_android.model.FeedbackModel;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Training-centre feedback for the batch in the Session, opened from AssessmentSummary when its
 * "feedback" declaration is ticked; a saved feedback returns there. FeedBackAdapter shows one
 * question per row and puts each Yes/NO/NA choice (and the number of question 3) into
 * selected_value, keyed by the question text.
 */
public class FeedbackActivity extends AppCompatActivity {

    /**
     * Static, so FeedBackAdapter writes into it directly and it outlives this activity. Keys are
     * question texts, so two questions with the same text share one answer.
     */
    public static Map<String, String> selected_value = new HashMap<>();
    FeedbackBinding binding;
    Session session;
    /**
     * Filled only by getFeedbackQuestions. If Save is pressed before the load ends, Feedback is
     * posted as an empty array.
     */
    List<FeedbackModel> questions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        session = new Session(this);
        // Must run before getFeedbackQuestions, which creates the adapter that writes into the
        // map.
        selected_value.clear();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getFeedbackQuestions();
        binding.questionSave.setOnClickListener(view -> submitFeedback());
    }

    /**
     * GET of the question list: a JSON array of {Id, Sequence, Question, CType}.
     */
    private void getFeedbackQuestions() {
        // Hidden on both the response and error paths.
        MyProgressDialog.showDialog(this);
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(new StringRequest(Request.Method.GET, ConstantUrl.GET_FEEDBACK_QUESTION, response -> {
            MyProgressDialog.hideDialog();
            try {
                JSONArray array = new JSONArray(response);
                // Clearing stops a second load from adding duplicate rows. If a later item lacks a
                // field, getString throws: the rows already read stay in questions, but no adapter
                // is set.
                questions.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    questions.add(new FeedbackModel(object.getString("Id"), object.getString("Sequence"), object.getString("Question"), object.getString("CType")));
                }
                binding.recyclerView.setAdapter(new FeedBackAdapter(questions, FeedbackActivity.this));
            } catch (JSONException e) {
                Log.e("FEEDBACK_QUESTIONS", "" + e.getMessage());
            }
        }, error -> {
            MyProgressDialog.hideDialog();
            Toast.makeText(this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
        }));
    }

    /**
     * Posts each question's answer (empty where none was given) with the count and remarks.
     */
    private void submitFeedback() {
        JSONArray answers = new JSONArray();
        try {
            for (FeedbackModel question : questions) {
                // A question the user never answered gives null, which is sent as "".
                String answer = selected_value.get(question.getQuestion());
                answers.put(new JSONObject().put("QuestionId", question.getId()).put("Answer", answer == null ? "" : answer));
            }
            JSONObject object = new JSONObject();
            // Prefixing "" makes the value a String, so a null id becomes "null".
            object.put("AssessmentId", "" + session.getScheduleBatchRecordID());
            object.put("UserId", "" + session.getAssessorUserId());
            // The count is sent as typed, even if empty or not a number.
            object.put("NoOfCandidate", binding.noCandidate.getText().toString());
            // The remarks EditText is looked up by id inside the included remarks view.
            object.put("Remarks", ((EditText) binding.remarks.findViewById(R.id.ueser_remarks)).getText().toString());
            object.put("Feedback", answers);
            // Made final so getBody, which runs later on Volley's thread, can read the built body.
            final String mRequestBody = object.toString();
            Log.e("FEEDBACK_BODY", mRequestBody);

            MyProgressDialog.showDialog(this);
            RequestQueue queue = Volley.newRequestQueue(this);
            queue.add(new StringRequest(Request.Method.POST, ConstantUrl.SAVE_FEEDBACK, response -> {
                MyProgressDialog.hideDialog();
                try {
                    String message = new JSONObject(response).getString("message");
                    // Only the exact text "success" counts as saved.
                    if (message.equals("success")) {
                        Toast.makeText(this, "Feedback submitted successfully", Toast.LENGTH_SHORT).show();
                        // Closing returns to the screen that opened feedback.
                        finish();
                    } else {
                        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or has no "message" is only logged, and the screen
                    // stays open.
                    Log.e("SAVE_FEEDBACK", "" + e.getMessage());
                }
            }, error -> {
                MyProgressDialog.hideDialog();
                Toast.makeText(this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    // The body is sent as UTF-8 bytes, matching the charset declared in
                    // getBodyContentType.
                    return mRequestBody.getBytes(StandardCharsets.UTF_8);
                }
            });
        } catch (JSONException e) {
            // A failure while building the body stops before the dialog is shown, so nothing is
            // sent.
            e.printStackTrace();
        }
    }
}
