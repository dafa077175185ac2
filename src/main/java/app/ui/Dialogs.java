/*
 * Builds and shows the app's modal notices. Most builders follow one sequence: create a Dialog,
 * drop its title bar, set the layout and cancelability, copy the window attributes into lp through
 * the d_2 helpers, size lp, bind the button listeners, show the dialog, and only then apply lp to
 * the window. The short-named helpers near the end route to these builders, and showError alone
 * uses an AlertDialog. Each call creates a new dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydelin.R;

import app.ads.DialogCloseClickListener;
import app.ads.DialogDismissAltClickListener;
import app.ads.DismissClickListener;
import app.ads.DismissClickListener2;
import app.ads.DismissClickListener3;

import app.featured.DismissDialogListener;
import app.featured.SerieDismissDialogListener;

import browse.ClickDispatcher;

public final class Dialogs {
    /**
     * Public static flag that no method in this class reads or sets, so its meaning belongs to its
     * callers.
     */
    public static boolean dialogShown = false;

    public static void showSnifferDialog(Context activity) {
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // window throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_sniffer);
        // Not cancelable: the back key and taps outside do not close it, so the buttons are the
        // only way out.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        // -1 is MATCH_PARENT, so this notice fills the screen; the other dialogs here use -2,
        // WRAP_CONTENT, and size to their content.
        lp.width = -1;
        lp.height = -1;
        View button = dialog.findViewById(R.id.driscordsp);
        final View btnrestart = dialog.findViewById(R.id.restartApp);
        final TextView sniffAppName = (TextView) dialog.findViewById(R.id.app_sniffer_name);
        TextView description = (TextView) dialog.findViewById(R.id.sniffText);
        View adGuard = dialog.findViewById(R.id.btn_dns);
        button.setOnClickListener(new com.applovin.impl.a.a.b.a.d_2(activity, 7));
        btnrestart.setOnClickListener(new ClickDispatcher(activity, 4));
        sniffAppName.setText(" DNS.ADGUARD.COM ");
        description.setText(" Para resolver este erro precisa desativar o DNS Privado nas configurações e depois clique em recarregar aplicativo, caso precise de ajuda entre em nosso Discord e informe o erro #7777");
        adGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the system wireless settings screen; the "query" extra is passed along,
                // and it is up to the settings app whether to use it.
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                intent.putExtra("query", "dns");
                activity.startActivity(intent);
            }
        });
        dialog.show();
        // lp is applied after show, so the width and height chosen above are set on the window of
        // the dialog as shown.
        dialog.getWindow().setAttributes(lp);
    }

    public static void showLoginErrorDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_error_login);
        // Cancelable, unlike the sniffer and premium dialogs, so back or an outside tap also
        // dismisses it.
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        lp.width = -2;
        lp.height = -2;
        View yes = dialog.findViewById(R.id.bt_getcode);
        View no = dialog.findViewById(R.id.bt_close);
        yes.setOnClickListener(new DismissClickListener2(dialog, 7));
        no.setOnClickListener(new DialogDismissAltClickListener(dialog, 13));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void showNoDownloadDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_about_no_download);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        lp.width = -2;
        lp.height = -2;
        ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
        View yes = dialog.findViewById(R.id.bt_getcode);
        View no = dialog.findViewById(R.id.bt_close);
        yes.setOnClickListener(new DialogDismissAltClickListener(dialog, 14));
        no.setOnClickListener(new DismissClickListener3(dialog, 10));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void showNoStreamDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_about_no_stream);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        lp.width = -2;
        lp.height = -2;
        View yes = dialog.findViewById(R.id.bt_getcode);
        View no = dialog.findViewById(R.id.bt_close);
        yes.setOnClickListener(new app.dialogs.DismissClickListener(dialog, 11));
        no.setOnClickListener(new DismissClickListener(dialog, 6));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void showNoStreamEpisodeDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_about_no_stream_episode);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        lp.width = -2;
        lp.height = -2;
        View yes = dialog.findViewById(R.id.bt_getcode);
        View no = dialog.findViewById(R.id.bt_close);
        yes.setOnClickListener(new SerieDismissDialogListener(dialog, 7));
        no.setOnClickListener(new DismissDialogListener(dialog, 6));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void showNoTrailerDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_no_trailer);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        lp.width = -2;
        lp.height = -2;
        // This layout has only a close button and no bt_getcode action.
        View no = dialog.findViewById(R.id.bt_close);
        no.setOnClickListener(new DismissClickListener3(dialog, 9));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void showPremiumDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_premuim);
        // Not cancelable, so the user must answer through one of the two buttons.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
        androidx.activity.result.d_2.i(dialog, lp);
        lp.width = -2;
        lp.height = -2;
        View yes = dialog.findViewById(R.id.bt_getcode);
        View no = dialog.findViewById(R.id.bt_close);
        yes.setOnClickListener(new DialogCloseClickListener(dialog, 6));
        no.setOnClickListener(new DismissClickListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /** The player's "no streams" notice for an episode without links (the same as showNoStreamDialog). */
    public static void showNoStreamsDialog(Context context) {
        showNoStreamDialog(context);
    }

    /** A request behind a screen failed (the featured rows' detail requests): a short notice with an OK button. */
    public static void showError(Context context) {
        // A null listener on the positive button still closes the alert when tapped, which is
        // AlertDialog's default.
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The trailer preview's "no trailer" notice (e.b.c_2 default kind). */
    public static void showErrorDialog(Context context) {
        showNoTrailerDialog(context);
    }
}
