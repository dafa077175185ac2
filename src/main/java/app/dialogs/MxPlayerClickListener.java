/*
 * Handles a dialog click either by handing media to a specific external video player or by playing
 * a URL in-app from the streaming details screen. Mode 0 reads the URL from the PlayableMedia's
 * videoUrl and launches the pinned player with title, poster and headers. It hides the dialog only
 * if that launch started; otherwise it opens the store page and the dialog stays up. Any other
 * mode treats item as a URL string and plays it through ViewUtils2.playUrl with the activity's
 * media and settings.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.h0_2;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.model.PlayableMedia;
import app.ui.ViewUtils2;

public final class MxPlayerClickListener implements View.OnClickListener
{
    public final int mode;

    /**
     * An ExternalPlayerLauncher in mode 0 and a StreamingetailsActivity otherwise.
     */
    public final Object owner;

    /**
     * A PlayableMedia in mode 0 and a URL String otherwise.
     */
    public final Object item;
    /**
     * Used only in mode 0, where it must be a Context.
     */
    public final Object context;
    public final Dialog dialog;

    public MxPlayerClickListener(Object owner, Object item, Object context, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Context context = (Context)this.context;
                Dialog dialog = this.dialog;
                Intent intent;
                Bundle bundle;

                intent = new Intent("android.intent.action.VIEW");
                // The URL comes from the media object itself, not from a separate URL field as in
                // the other launch listeners.
                intent.setDataAndType(Uri.parse(((PlayableMedia) item).videoUrl), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((PlayableMedia) item).getTitle());
                intent.putExtra("poster", ((PlayableMedia) item).getPoster());
                bundle = new Bundle();
                h0_2.j(((ExternalPlayerLauncher) owner).host.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try
                {
                    context.startActivity(intent);
                    // Inside the try, so the dialog hides only when startActivity did not throw.
                    dialog.hide();
                }
                catch(ActivityNotFoundException e)
                {
                    // Player not installed: open its store page
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // Store page fallback; the dialog is left showing.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try
                    {
                        context.startActivity(intent2);
                    }
                    catch(ActivityNotFoundException e2)
                    {
                        // No app store either: nothing more to open
                    }
                }
                break;
            }
            default: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                String str = (String) item;
                Dialog dialog = this.dialog;
                // The URL is the string item; the media and settings come from the activity.
                ViewUtils2.playUrl(streamingetailsActivity, str, streamingetailsActivity.media, streamingetailsActivity.appSettings);
                dialog.hide();

                break;
            }
        }
    }
}
