package app.vallevo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.d_2;

import app.paging.Strings;

public final class AdmDownloadCountdownTimer extends CountDownTimer {

    private final TextView statusText;
    private final d_2 dialog;
    private final Context context;
    private final Intent intent;

    /**
     * Same 20-second countdown with 1-second ticks. onFinish runs once, at zero.
     */
    public AdmDownloadCountdownTimer(TextView statusText, d_2 dialog, Context context, Intent intent) {
        super(20000, 1000);
        this.statusText = statusText;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated, e.g. 7900 ms left shows as 7.
        statusText.setText(Strings.newBuilderWith("Estamos preparando o download em: ").append(millisUntilFinished / 1000).append(" segundos...").toString());
    }

    public void onFinish() {
        // FECHA O DIÁLOGO
        dialog.dismiss();

        // Tries the given intent, then the store app page, then the store web page. Only the first
        // two launches are guarded.
        try {
            // TENTA ABRIR O ADM
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // NÃO ABRIU TENTA ABRIR NA PLAY STORE
            try {
                // TENTA ABRIR A PAGINA DO ADM NA PLAY STORE
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException e2) {
                // ABRE O NAVEGADOR PARA ACESSO AO LINK DO PLAYSTORE
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }
    }
}
