/*
 * Counts down ten seconds in one-second ticks while an ad page plays in a dialog's web view, then
 * closes the dialog and opens the episode's quality choice. The adapter's adPending flag is shared
 * state. The first tick that finds it false loads the page and sets it, so later ticks do nothing.
 * onFinish clears the flag, then cancels the adapter's countDownTimer and sets it to null.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConfig;
import com.cydelin.R;
import app.episodes.Episode;

public final class AdWebViewTimer extends CountDownTimer {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final int position;
    public final Dialog dialog;
    public final Episode media;

    public AdWebViewTimer(EpisodeAdapter.EpisodeViewHolder owner, Dialog dialog, Episode media, int position) {
        // 10000 ms in total at a 1000 ms interval gives about ten ticks before onFinish.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
        this.position = position;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(final long millisUntilFinished) {
        if (!owner.adapter.adPending) {
            WebView play = dialog.findViewById(R.id.webViewVideoBeforeAds);
            play.getSettings().setJavaScriptEnabled(true);
            play.setWebViewClient(new WebViewClient());
            play.getSettings().setSupportMultipleWindows(false);
            play.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

            // The configured webview URL is used when it is non-null and non-empty. Otherwise the
            // base URL plus "webview" is loaded.
            if (owner.adapter.settingsProvider.getSettings().getWebviewUrl() != null && !owner.adapter.settingsProvider.getSettings().getWebviewUrl().isEmpty()){
                play.loadUrl(owner.adapter.settingsProvider.getSettings().getWebviewUrl());
            }
            else {
                play.loadUrl(app.ui.ViewUtils2.baseUrl() + "webview");
            }

            owner.adapter.adPending = true;
        }


    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.showQualityDialogs(media, position);
        // The flag is reset so that the next timer loads the page again.
        owner.adapter.adPending = false;
        if (owner.adapter.countDownTimer != null) {
            owner.adapter.countDownTimer.cancel();
            owner.adapter.countDownTimer = null;
        }
    }
}
