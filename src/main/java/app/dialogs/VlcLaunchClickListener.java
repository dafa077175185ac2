/*
 * Dialog button that opens the stored URL in a specific external video player through a pinned
 * ACTION_VIEW intent with title, poster and header extras. It hides the dialog only when the
 * player starts; otherwise it tries the player's store page and leaves the dialog open.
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

import app.model.PlayableMedia;

public final class VlcLaunchClickListener implements View.OnClickListener
{
    public final String url;
    public final PlayableMedia item;
    public final Context context;
    public final Dialog dialog;
    /**
     * Only its host user agent is read, to fill the header bundle.
     */
    public final ExternalPlayerLauncher owner;

    /**
     * Despite its name, the first parameter is the launcher; the Context actually used to start
     * activities is the fourth.
     */
    public VlcLaunchClickListener(ExternalPlayerLauncher context, String str, PlayableMedia item, Context context2, Dialog dialog)
    {
        owner = context;
        url = str;
        this.item = item;
        this.context = context2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        Bundle bundle;

        intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", item.getTitle());
        intent.putExtra("poster", item.getPoster());
        bundle = new Bundle();
        // The user agent comes from the launcher's host chain and goes into the bundle sent under
        // both header keys.
        h0_2.j(owner.host.outer.userAgent, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try
        {
            context.startActivity(intent);
            // Reached only if startActivity did not throw, so a missing player keeps the dialog
            // visible.
            dialog.hide();
        }
        catch(ActivityNotFoundException e)
        {
            // Player not installed: open its store page
            Intent intent2 = new Intent("android.intent.action.VIEW");
            // Store page fallback; if no app handles it either, the click ends with no visible
            // effect.
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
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
