package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.h0_2;

import app.model.PlayableMedia;

public final class ExternalPlayerClickListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Supplies host.outer.userAgent for the request headers.
     */
    public final ExternalPlayerLauncher owner;
    public final String url;
    public final PlayableMedia item;
    public final Context context;
    public final Dialog dialog;

    public ExternalPlayerClickListener(ExternalPlayerLauncher externalPlayerLauncher, String url, PlayableMedia item, Context context, Dialog dialog, int mode)
    {
        this.mode = mode;
        owner = externalPlayerLauncher;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Context context;
        Dialog dialog;

        switch (mode)
        {
        default: {
                context = this.context;
                dialog = this.dialog;
                Intent intent;
                Bundle bundle;
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPoster());
                bundle = new Bundle();
                // Reads the user agent through the launcher's host chain; a null link in that
                // chain throws NullPointerException before any launch.
                h0_2.j(owner.host.outer.userAgent, bundle, "User-Agent");
                // The single bundle is attached under both the platform HTTP headers key and a
                // plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try
                {
                    context.startActivity(intent);
                }
                catch(ActivityNotFoundException e)
                {
                    // Player not installed: open its store page
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The market: URI opens the player's listing in whichever store app handles
                    // it.
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try
                    {
                        context.startActivity(intent2);
                    }
                    catch(ActivityNotFoundException e2)
                    {
                    }
                }
                // Reached after success, after the fallback or after a double failure, unlike
                // MxPlayerClickListener and VlcLaunchClickListener, which keep the dialog open on
                // failure.
                dialog.hide();
                break;
            }
        // Copy of the default branch; an edit must be made in both.
        case 0:
        {
                context = this.context;
                dialog = this.dialog;
                Intent intent;
                Bundle bundle;
                intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPoster());
                bundle = new Bundle();
                h0_2.j(owner.host.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try
                {
                    context.startActivity(intent);
                }
                catch(ActivityNotFoundException e)
                {
                    // Player not installed: open its store page
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try
                    {
                        context.startActivity(intent2);
                    }
                    catch(ActivityNotFoundException e2)
                    {
                    }
                }
                dialog.hide();
            }
        }
    }
}
