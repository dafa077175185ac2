package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.h0_2;

import app.prefs.SettingsManager;
import app.featured.FeaturedAdapter;
import app.model.Link;
import app.media.MovieItem;
import app.model.PlayableMedia;
import app.streams.StreamSource;
import app.ui.ViewUtils2;

import java.util.ArrayList;

public final class MxPlayerQueueClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Either a list of Link objects or a URL String, depending on mode.
     */
    public final Object url;
    public final MovieItem item;
    public final Object owner;
    /**
     * A StreamSource in the default mode and a Context in mode 0.
     */
    public final Object context;
    public final Dialog dialog;


    public MxPlayerQueueClickListener(Object owner, Object url, MovieItem item, Object context, Dialog dialog, int mode) {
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
        Context context;

        switch (mode) {
            default: {
                FeaturedAdapter.FeaturedViewHolder.CastCallback linksListener = (FeaturedAdapter.FeaturedViewHolder.CastCallback) owner;
                ArrayList list = (ArrayList) url;
                MovieItem itemVar = item;
                StreamSource streamSource = (StreamSource) this.context;
                Dialog dialog = this.dialog;

                // The Android context comes from the callback's controller chain, because the
                // context field holds the StreamSource in this mode.
                Context context2 = linksListener.controller.outer.context;
                // Only the first link is used; an empty list throws IndexOutOfBoundsException.
                String linkUrl = ((Link) list.get(0)).url;
                SettingsManager settings = linksListener.controller.outer.settings;
                ViewUtils2.playUrlFromSource(context2, linkUrl, itemVar, streamSource);
                dialog.hide();

                break;
            }
            case 0: {
                context = (Context)this.context;
                Dialog dialog = this.dialog;
                Intent intent;
                Bundle bundle;
                // The bundle is created before the intent but attached only after the headers are
                // added, so the order of these two lines does not matter.
                bundle = new Bundle();
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                // item is declared as MovieItem, so here it must also be a PlayableMedia.
                intent.putExtra("title", ((PlayableMedia) item).getTitle());
                intent.putExtra("poster", ((PlayableMedia) item).getPoster());
                h0_2.j(((ExternalPlayerLauncher) owner).host.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try
                {
                    context.startActivity(intent);
                    // Hidden only after a successful start; on failure the dialog stays open while
                    // the store page is tried.
                    dialog.hide();
                }
                catch(ActivityNotFoundException e)
                {
                    // Player not installed: open its store page
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The market: URI opens the player's store listing.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try
                    {
                        context.startActivity(intent2);
                    }
                    catch(ActivityNotFoundException e2)
                    {
                        // No app can open the store page either
                    }
                }
            }
        }
    }
}
