/*
 * Handles a choice made in one of three dialogs, picked by type. Type 0 loads an ad before an
 * episode plays, routed by the ad network named in the settings. Type 1 marks an episode watched
 * and plays the chosen link. Other types start streaming a MovieItem at a given quality. The
 * second constructor fixes type 0 and takes the typed arguments of the episode path.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.episodes.Episode;
import episodes.Episode2;
import model.EpisodeInfo;
import app.media.MovieItem;
import app.vallevo.SeasonsAdapter;
import app.ui.ViewUtils2;
import details.DetailsFragment;

import java.util.List;
import java.util.Random;

public final class DialogActionListener3 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;
    /**
     * The selected entry: type 0 passes it to the ad loader, type 1 uses it as a position in the
     * link list, and other types pass it to startStreaming.
     */
    public final int index;
    /**
     * Holds the provider string for type 0, a list of EpisodeInfo links for type 1, and a quality
     * string for other types.
     */
    public final Object extra;
    public final Dialog dialog;

    public DialogActionListener3(Object owner, Object item, Object extra, int index, Dialog dialog, int type) {
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
        this.type = type;
    }

    public DialogActionListener3(DetailsFragment owner, Episode2 item, int index, String extra, Dialog dialog) {
        this.type = 0;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DetailsFragment fragment = (DetailsFragment) owner;
                Episode2 episode = (Episode2) item;
                int index = this.index;
                String provider = (String) extra;
                Dialog dialog = this.dialog;
                String ads = fragment.owner.settingsManager.getSettings().getAdNetwork();

                // The constant comes first in each comparison, so a null network name matches
                // nothing. An unrecognised or null name loads no ad, but the dialog is still
                // dismissed.
                if ("Vungle".equals(ads)) {
                    fragment.onLoadVungleAds(episode, index, provider);
                } else if ("Ironsource".equals(ads)) {
                    fragment.onLoadIronsourceAds(episode, index, provider);
                } else if ("UnityAds".equals(ads)) {
                    fragment.onLoadUnityAds(episode, index, provider);
                } else if ("Admob".equals(ads)) {
                    fragment.onLoadAdmobAds(episode, index, provider);
                } else if ("Facebook".equals(ads)) {
                    fragment.onLoadFacebookAds(episode, index, provider);
                } else if ("Auto".equals(ads)) {
                    // Pick one of the ad networks at random
                    int random = new Random().nextInt(7);
                    if (random == 1) {
                        fragment.onLoadUnityAds(episode, index, provider);
                    } else if (random != 6) {
                        if (random == 3) {
                            fragment.onLoadFacebookAds(episode, index, provider);
                        } else if (random == 4) {
                            fragment.onLoadVungleAds(episode, index, provider);
                        } else {
                            fragment.onLoadAdmobAds(episode, index, provider);
                        }
                    } else {
                        fragment.onLoadIronsourceAds(episode, index, provider);
                    }
                }
                // Only this branch dismisses the dialog; the other two hide it.
                dialog.dismiss();
            }
            break;

            case 1: {
                SeasonsAdapter.SeasonViewHolder.ServerSelectedListener holder =
                        (SeasonsAdapter.SeasonViewHolder.ServerSelectedListener) owner;
                Episode item = (Episode) this.item;
                List extra = (List) this.extra;
                int index = this.index;
                Dialog dialog = this.dialog;
                // The episode is marked before playback begins, so it counts as watched even if
                // starting the player throws.
                SeasonsAdapter.SeasonViewHolder.markEpisodeWatched(holder.holder, item.getId());
                // extra.get(index) throws if index is outside the link list, and the element must
                // be an EpisodeInfo.
                ViewUtils2.playEpisode(holder.holder.adapter.context,
                        ((EpisodeInfo) extra.get(index)).getLink(),
                        item,
                        holder.holder.adapter.configProvider
                );
                dialog.hide();
            }
            break;

            default:

                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                MovieItem movie = (MovieItem) item;
                String quality = (String) extra;
                Dialog  d = this.dialog;
                activity.startStreaming(movie, quality, index);

                d.hide();
                break;

        }
    }
}
