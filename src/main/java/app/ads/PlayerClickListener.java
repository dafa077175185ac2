/*
 * Plays a link chosen in a dialog list, where index picks the link. Action 0 sends that video of
 * the first episode in a HomeSections result to an external player, with the user agent from app
 * settings as a header, and opens the player's store page if it is missing. Any other action plays
 * that entry of the item's stream list in-app through ViewUtils2.playStream. Both branches hide
 * the dialog afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.featured.FeaturedAdapter;
import app.ui.ViewUtils2;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import home.HomeSections;
import app.media.MovieItem;
public final class PlayerClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    public final Object holder;
    public final Object data;
    /**
     * A position in the episode's videos list for action 0, or in the item's streams list
     * otherwise. It must be in range, or get throws IndexOutOfBoundsException.
     */
    public final int index;

    public PlayerClickListener(Object holder,Object data, int index, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity.AnimeDetailsObserver vlcHelper = (AnimeDetailsActivity.AnimeDetailsObserver) holder;
                HomeSections linkSource = (HomeSections) data;
                int linkIndex = index;
                Dialog popup = dialog;

                Context context = vlcHelper.activity;
                // Only the link varies with the index; the title and the still image always come
                // from episode 0.
                String url = linkSource.getEpisodes().get(0).getVideos().get(linkIndex).getLink();
                String title = linkSource.getEpisodes().get(0).getName();
                String thumb = linkSource.getEpisodes().get(0).getStillPath();
                // Here the user agent is read straight from app settings and put into the header
                // bundle directly.
                String userAgent = vlcHelper.activity.appSettings.getSettings().getUserAgent();

                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(url), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", title);
                vlcIntent.putExtra("poster", thumb);

                Bundle headers = new Bundle();
                headers.putString("User-Agent", userAgent);
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                vlcIntent.putExtra("headers", headers);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    context.startActivity(vlcIntent);
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException noStore) {
                        // No app store either: nothing more to open
                    }
                }
                // The dialog is hidden whether or not any app could be started.
                popup.hide();

                break;
            }
            default: {
                FeaturedAdapter.FeaturedViewHolder holder2 = (FeaturedAdapter.FeaturedViewHolder) holder;
                MovieItem movie2 = (MovieItem) data;
                int linkIndex2 = index;
                Dialog popup2 = dialog;
                // Example: index 1 plays the URL of the second stream in the item's list.
                ViewUtils2.playStream(holder2.adapter.context, movie2.getStreams().get(linkIndex2).getUrl(), movie2, holder2.adapter.settings);

                popup2.hide();

                break;
            }
        }
    }
}
