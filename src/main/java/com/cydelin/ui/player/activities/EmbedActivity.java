/*
 * Shows the web page named by the link intent extra in a data-bound WebView. Cookies, including
 * third-party ones, are accepted, JavaScript is on, and the user agent comes from the settings
 * held by manager.
 */
package com.cydelin.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydelin.R;

import app.prefs.SettingsManager;
import app.databinding.WebViewBaseBinding;
import dagger.android.AndroidInjection;
import app.ui.ViewUtils2;

public class EmbedActivity extends AppCompatActivity {

    public WebViewBaseBinding binding;


    public SettingsManager manager;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_embed);

        ViewUtils2.setupWindow(this);
        ViewUtils2.setupSystemUi(EmbedActivity.this, true, 0);


        // If the extra is missing, link is null, and that null is passed on to loadUrl unchanged.
        final String link = getIntent().getStringExtra("link");

        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so this call needs binding.webView and
        // must follow setContentView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);


        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The user agent is read once, when the activity is created. Later changes to the settings
        // do not reach a page that is already open.
        binding.webView.getSettings().setUserAgentString(manager.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(link);
    }


}
