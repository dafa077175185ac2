package details;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import episodes.Episode2;

/**
 * One row of an episode list with rewarded ads (latest serie and anime episodes: Episode2 items
 * typed "serie" or "anime"). The row's listeners reach the list's shared state as owner, outer or
 * contentTypes (one EpisodeList): the player row records what plays in history and saves it
 * (app.featured.ActionClickListener2 kind 0), the links sheet lets the configured ad network run
 * before playing (app.featured.DialogActionListener3 kind 0), a tap on an episode opens its anime
 * or serie (app.ads.ActionClickListener5 kind 2).
 * <p>
 * The list that shows these rows is not in the tree, so nothing creates one yet: showing each
 * network's ad and playing afterwards belong to that list and stay abstract here.
 */
public abstract class DetailsFragment extends RecyclerView.ViewHolder {

    /** The list's shared state, under the three names the row's listeners use. */
    public final EpisodeList owner;
    public final EpisodeList outer;
    public final EpisodeList contentTypes;

    public DetailsFragment(View itemView, EpisodeList list) {
        super(itemView);
        this.owner = list;
        this.outer = list;
        this.contentTypes = list;
    }

    /** Shows a Vungle ad, then plays the episode as type ("serie" or "anime"). */
    public abstract void onLoadVungleAds(Episode2 episode, int position, String type);

    /** Shows an IronSource ad, then plays the episode as type. */
    public abstract void onLoadIronsourceAds(Episode2 episode, int position, String type);

    /** Shows a Unity ad, then plays the episode as type. */
    public abstract void onLoadUnityAds(Episode2 episode, int position, String type);

    /** Shows an AdMob rewarded ad, then plays the episode as type. */
    public abstract void onLoadAdmobAds(Episode2 episode, int position, String type);

    /** Shows an Audience Network ad, then plays the episode as type. */
    public abstract void onLoadFacebookAds(Episode2 episode, int position, String type);

    /** Plays a serie episode (position in its season) in the built-in player. */
    public abstract void playSerie(Episode2 episode, int position);

    /** Plays an anime episode in the built-in player. */
    public abstract void playAnime(Episode2 episode);

    /** The state the rows of one list share. */
    public static class EpisodeList {
        public Context context;
        public SettingsManager settingsManager;
        public AuthManager authManager;
        /** The watch-history record of what is about to play; saved on an io thread. */
        public Episode2 history;
        public String externalId;
        public final vb.a_2 disposables = new vb.a_2();
        /** Anime details (animes/show) by id. */
        public AuthorizedFetcher animeService;
        /** Serie details (series/show) by id. */
        public ItemRepository serieService;
    }
}
