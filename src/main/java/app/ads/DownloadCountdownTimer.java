/*
 * Countdown for a dialog shown before a download. For 20 seconds it rewrites a message once a
 * second, then closes the dialog and launches the supplied intent. If no activity handles that
 * intent, it falls back to a download manager's Play Store page, first through the market scheme
 * and then through the web address.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.TextView;

public final class DownloadCountdownTimer extends CountDownTimer {

    public final TextView messageView;

    public final androidx.appcompat.app.d_2 dialog;

    public final Context context;

    public final Intent intent;

    public DownloadCountdownTimer(TextView messageView, androidx.appcompat.app.d_2 dialog, Context context, Intent intent) {
        // The timer has 20000 ms in total and ticks every 1000 ms. As with any CountDownTimer,
        // nothing runs until the owner calls start().
        super(20000L, 1000L);
        this.messageView = messageView;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 19999 ms remaining is shown as 19 segundos.
        long segundos = millisUntilFinished / 1000;
        messageView.setText("Estamos preparando o download em: " + segundos + " segundos...");
    }

    @Override
    public final void onFinish() {
        (this.dialog).dismiss();
        try {
            // ✅ Primeira tentativa: usar Intent passado por parâmetro
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            // The first fallback is reached only when the supplied intent finds no handler.
            try {
                // Se falhar, tenta abrir a página do app na Play Store
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException ex) {
                // Se não tiver Play Store, abre no navegador
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }
}
