/*
 * Counts down 20 seconds before handing a download intent to its target, refreshing a status text
 * once a second with the whole seconds left. When time runs out the dialog closes and the intent
 * is started; if no activity takes it, the store page in the market URI is tried, then the same
 * page over https in whatever handles web links.
 */
package app.vallevo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.d_2;

import app.paging.Strings;

public final class IdmDownloadCountdownTimer extends CountDownTimer {

    private final TextView statusText;
    private final d_2 dialog;
    private final Context context;
    private final Intent intent;

    public IdmDownloadCountdownTimer(TextView statusText, d_2 dialog, Context context, Intent intent) {
        // O Timer roda em 20 segundos no total
        super(20000, 1000);
        this.statusText = statusText;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }


    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 14999 ms left shows as 14 segundos.
        statusText.setText(Strings.newBuilderWith("Estamos preparando o download em: ").append(millisUntilFinished / 1000).append(" segundos...").toString());
    }

    public void onFinish() {
        // Dismissed before any start attempt, so the dialog is closed whichever branch runs.
        dialog.dismiss();
        try {
            // PRIMEIRO LUGAR TENTA ABRIR O ALVO EM IDM
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                // TENTA ABRIR A PAGINA DO IDM NA PLAY STORE
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException e2) {
                // ABRE A PAGINA DO GOOGLE PLAY
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }
}
