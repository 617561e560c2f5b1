/*
 * Works in two modes chosen by the start intent. With EXTRA_URL it shows only a web view of that
 * address and hides the progress bar when the page finishes; binding stays null then. Without it,
 * it shows the about list with the version name read from PackageManager and routes clicks on four
 * rows to onClick. Each page row starts this activity again, with the page's string resource
 * passed through BackendHost.url, so setting backend.url also redirects these pages.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ActivityAboutBinding;
import pl.prinodex.polsatnews.databinding.ActivityAboutDetailBinding;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.RateAppUtils;

/**
 * About the app: its version, rating it in the store, and the cookie policy, rules and advertising
 * pages. A page opens in this activity again, given its address under EXTRA_URL, in a web view.
 */
public class AboutActivity extends BaseActivity {

    public static final String EXTRA_URL = "extra_url";

    private ActivityAboutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Any non-null value, even an empty string, selects the web-page mode.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            final ActivityAboutDetailBinding detail = ActivityAboutDetailBinding.inflate(getLayoutInflater());
            setContentView(detail.getRoot());
            detail.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    detail.progressBar.setVisibility(View.GONE);
                }
            });
            detail.webView.loadUrl(url);
            // Returning here keeps the about layout from replacing the web view.
            return;
        }
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            binding.txtVersion.setText(getString(R.string.about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the version line is hidden instead of being left
            // empty.
            binding.txtVersion.setVisibility(View.GONE);
        }
        binding.aboutOcen.setOnClickListener(this);
        binding.aboutPolitykaCookies.setOnClickListener(this);
        binding.aboutRegular.setOnClickListener(this);
        binding.aboutReklama.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity with the bound rows; click listeners are only set in list
        // mode, where binding is not null.
        if (view == binding.aboutOcen) {
            RateAppUtils.rateApp(this);
            return;
        }
        // Any clicked view that is neither the cookie nor the rules row opens the advertising
        // page.
        int page = view == binding.aboutPolitykaCookies ? R.string.about_url_cookies
                : view == binding.aboutRegular ? R.string.about_url_rules : R.string.about_url_advertising;
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra(EXTRA_URL, BackendHost.url(getString(page)));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes only this instance, so from a page the user returns to the about list.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
