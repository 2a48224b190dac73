package acpl.com.simple_rdservicecalldemo_android.activites.instructionActivity;

import acpl.com.simple_rdservicecalldemo_android.activites.multiplePhotoUpload.MultiplePhotoUpload;
import acpl.com.simple_rdservicecalldemo_android.databinding.InstructionBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Instructions shown once ScheduleDataActivity has validated the assessment time. Next leads into
 * the assessment (documents and attendance); the batch is already in the Session.
 */
public class InstructionActivity extends AppCompatActivity {

    InstructionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        binding.nextButton.setOnClickListener(view -> {
            startActivity(new Intent(this, MultiplePhotoUpload.class));
            finish();
        });
    }
}
