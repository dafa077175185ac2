/*
 * Reacts to a click in a chooser dialog by playing a link, with the mode deciding how. Mode 0
 * sends the URL to a specific external video player through an ACTION_VIEW intent and falls back
 * to that player's store page when it is missing. Any other mode plays the URL in-app through
 * ViewUtils2.playUrl, using the featured holder's context and settings. Both paths hide the dialog
 * afterwards, and the broadly typed owner, item and context fields are cast to what each mode
 * needs.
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

import app.featured.FeaturedAdapter;
import app.media.MovieItem;
import app.model.PlayableMedia;
import app.ui.ViewUtils2;

public final class ChooserClickListener implements View.OnClickListener
{
    /**
     * 0 launches the external player; any other value plays in-app.
     */
    public final int mode;

    public final String url;
    public final MovieItem item;
    /**
     * A FeaturedViewHolder for the in-app mode and an ExternalPlayerLauncher for mode 0; a wrong
     * type throws ClassCastException at click time.
     */
    public final Object owner;
    /**
     * Read only in mode 0, where it must be a Context.
     */
    public final Object context;
    public final Dialog dialog;

    public ChooserClickListener(Object owner, String url, MovieItem item, Object context, Dialog dialog, int mode)
    {
        this.mode = mode;

        this.owner = owner;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
        default: {
                FeaturedAdapter.FeaturedViewHolder detailsController = (FeaturedAdapter.FeaturedViewHolder) this.owner;
                MovieItem item2 = this.item;
                Dialog dialog2 = this.dialog;
                ViewUtils2.playUrl(detailsController.outer.context, url, item2, detailsController.outer.settings);
                dialog2.hide();
                break;
            }
        case 0: {
                ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) this.owner;
                // The MovieItem must also be a PlayableMedia for this cast to succeed.
                PlayableMedia item = (PlayableMedia) this.item;
                String url = this.url;
                Dialog dialog = this.dialog;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                // Pinning the package keeps the system from offering other video apps for the
                // intent.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPoster());
                Bundle bundle = new Bundle();
                h0_2.j(launcher.host.outer.userAgent, bundle, "User-Agent");
                // The same bundle is attached under both the platform HTTP headers key and a plain
                // headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    ((Context)this.context).startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Player not installed: open its store page
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            ((Context)this.context).startActivity(intent2);
                        } catch (ActivityNotFoundException noStore) {
                            // No app store either: nothing more to open
                        }
                    }
                // Runs whether the launch, the store fallback or neither succeeded; hide keeps the
                // dialog instance rather than dismissing it.
                dialog.hide();
                break;
            }
        }
    }
}
