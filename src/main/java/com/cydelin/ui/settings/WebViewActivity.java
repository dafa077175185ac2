/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript on, and keeps link
 * taps inside that view through UrlOverrideWebViewClient. Back walks the page history before
 * closing, while the close button finishes at once.
 */
package com.cydelin.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cydelin.R;

public class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public WebView webView;

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack(); // Volta para a página anterior
        } else {
            super.onBackPressed(); // Fecha a activity se não houver histórico
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webView = findViewById(R.id.webView);
        Button btnClose = findViewById(R.id.btnClose);

        // Configurar WebView
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        // If the http.agent.mobile system property is unset, getProperty returns null and
        // WebSettings falls back to its default user agent.
        webView.getSettings().setUserAgentString(System.getProperty("http.agent.mobile"));

        webView.setWebViewClient(new UrlOverrideWebViewClient());

        // Carregar a URL do Intent
        String url = getIntent().getStringExtra("url");
        // Without the extra the view stays blank, and only the close button or Back leaves the
        // screen.
        if (url != null) {
            webView.loadUrl(url);
        }

        // Fechar a Activity
        btnClose.setOnClickListener(v -> finish());
    }
}
