package app.featured;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A row of a detail screen's player sheet (MovieDetailsActivity's stream dialog). kind 4 is the
 * "install Web Video Caster" row: it opens the app's Play Store page and closes the sheet.
 */
public final class DetailsDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DetailsDialogClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
