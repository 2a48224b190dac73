package acpl.com.simple_rdservicecalldemo_android.activites.faqActivity;

import acpl.com.simple_rdservicecalldemo_android.Network.ConstantUrl;
import acpl.com.simple_rdservicecalldemo_android.databinding.FaqBinding;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Shows the FAQ page of the server in a WebView. Every screen's menu opens it without extras.
 */
public class FAQActivity extends AppCompatActivity {

    FaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        Log.e("FAQ_URL", ConstantUrl.FAQ_URL);
        // Links on the page open inside this WebView instead of a browser.
        binding.htmlOpen.setWebViewClient(new WebViewClient());
        binding.htmlOpen.loadUrl(ConstantUrl.FAQ_URL);
    }
}
