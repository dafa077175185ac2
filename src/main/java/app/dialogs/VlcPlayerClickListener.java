/*
 * Dispatches a dialog click to one of three playback paths by mode. Mode 0 opens the URL in a
 * pinned external video player with title, poster and header extras, hiding the dialog only if the
 * player started and otherwise trying the store page. Mode 1 plays the URL in-app via
 * ViewUtils2.playUrlFromSource, using a featured holder's context and a StreamSource. Any other
 * mode plays it via ViewUtils2.playUrl from the movie details screen with its settings, and each
 * mode casts owner, item and context to the types it needs.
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
import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import app.featured.FeaturedAdapter;
import app.media.MovieItem;
import app.model.PlayableMedia;
import app.streams.StreamSource;
import app.ui.ViewUtils2;

public final class VlcPlayerClickListener implements View.OnClickListener
{

    /**
     * 0 is the external player, 1 is featured in-app playback with a source, and any other value
     * is details-screen playback.
     */
    public final int mode;

    public final String url;
    public final MovieItem item;
    /**
     * A MovieDetailsActivity by default, a FeaturedViewHolder in mode 1 and an
     * ExternalPlayerLauncher in mode 0; a mismatch throws ClassCastException on click.
     */
    public final Object owner;
    /**
     * A StreamSource in mode 1, a Context in mode 0, and unused otherwise.
     */
    public final Object context;
    public final Dialog dialog;


    public VlcPlayerClickListener(Object owner, String url, MovieItem item, Object context, Dialog dialog, int mode)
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
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                MovieItem item2 = item;
                Dialog dialog = this.dialog;

                ViewUtils2.playUrl(movieDetailsActivity, url, item2, movieDetailsActivity.appSettings);

                // Both in-app modes hide the dialog right after issuing the play request, with no
                // failure path.
                dialog.hide();
                break;
        }
        case 1: {
            FeaturedAdapter.FeaturedViewHolder detailsController = (FeaturedAdapter.FeaturedViewHolder) this.owner;
            MovieItem item2 = item;
            StreamSource streamSource = (StreamSource) this.context;
            Dialog dialog = this.dialog;

            ViewUtils2.playUrlFromSource(detailsController.outer.context, url, item2, streamSource);

            dialog.hide();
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
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", item.getTitle());
            intent.putExtra("poster", item.getPoster());
            Bundle bundle = new Bundle();
            h0_2.j(launcher.host.outer.userAgent, bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try
            {
                ((Context) context).startActivity(intent);
                // Runs only if the launch did not throw.
                dialog.hide();
            }
            catch(ActivityNotFoundException e)
            {
                // Player not installed: open its store page
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // Store page fallback taken when the player package is not installed.
                intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try
                {
                    ((Context) context).startActivity(intent2);
                }
                catch(ActivityNotFoundException e2)
                {
                    // No app can open the store page either: leave the dialog as it is
                }
            }
        }
        }
    }


}
