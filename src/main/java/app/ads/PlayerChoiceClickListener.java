/*
 * Starts playback from a source-choice dialog, where action fixes what the four Object fields
 * hold. Action 0 opens the app's own player for the first video of the first episode in a
 * HomeSections result, packing episode, season and video details into one media extra. Action 1
 * hands a URL to an external player with request headers and falls back to its store page. Any
 * other action, including the 2 set by the typed constructor, plays through ViewUtils2.playStream.
 * Each branch then hides the dialog, except action 1 when the player can't be started.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.dialogs.ExternalPlayerLauncher;
import app.featured.FeaturedAdapter;
import app.ui.ViewUtils2;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;
import episodes.Episode2;
import app.media.MovieItem;
import app.media.PlayableItem;
import app.seasons.SeasonGroup;
import media.MediaIntentFactory;
import app.streams.StreamSource;
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    /**
     * The fields are untyped. Action 0 reads them as the anime observer, the Episode2, the
     * HomeSections and the MovieItem. Action 1 reads them as the launcher, the URL string, the
     * PlayableItem and the Context. The default branch reads the featured holder, the URL string
     * and the MovieItem, and does not read source.
     */
    public final Object holder;
    public final Object url;
    public final Object source;
    public final Object media;

    public PlayerChoiceClickListener(Object holder,Object url,  Object source, Object media,Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.url = url;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity.AnimeDetailsObserver holder2 = (AnimeDetailsActivity.AnimeDetailsObserver) this.holder;
                Episode2 movie2 = (Episode2) this.url;
                HomeSections episode = (HomeSections) this.source;
                MovieItem nextEpisodes = (MovieItem) this.media;
                Dialog popup2 = this.dialog;
                AnimeDetailsActivity animeDetailsActivity = holder2.activity;
                Intent intent = new Intent(animeDetailsActivity, EasyPlexMainPlayer.class);



                // Everything below reads episode 0 and its video 0, so both lists must be
                // non-empty. The vote average, the episode number and movie2.seasonNumber must
                // hold numbers, or parsing throws.
                float rating = Float.parseFloat(episode.getEpisodes().get(0).getVoteAverage());
                String movieTitle = movie2.getTitle();
                // The played season's id, as the player's next-episode lookup reads it.
                String seasonId = episode.getEpisodes().get(0).getSubtitle();
                Integer episodeNumber = Integer
                        .parseInt(episode.getEpisodes().get(0).getEpisodeNumber());
                String title = episode.getEpisodes().get(0).getName();
                String titleId = String.valueOf(episode.getEpisodes().get(0).getId());
                // The season's name, as the anime screen's episode row keeps it, else as the anime lists it.
                String seasonName = movie2.getLanguage();
                // The loop doesn't break, so if several seasons share the id, the last one's name
                // wins; with no match, the fallback above stays. Example: seasonId "12" against
                // seasons with ids 11 and 12 gives season 12's name.
                for (SeasonGroup played : nextEpisodes.getSeasons()) {
                    if (String.valueOf(played.getId()).equals(seasonId)) {
                        seasonName = played.getName();
                    }
                }
                String id = String.valueOf(episode.getEpisodes().get(0).getId());
                String poster = episode.getEpisodes().get(0).getStillPath();
                String reffer = episode.getEpisodes().get(0).getVideos().get(0).getReferer();
                String url = episode.getEpisodes().get(0).getVideos().get(0).getLink();
                int quality = episode.getEpisodes().get(0).getVideos().get(0).getQuality();
                int size = episode.getEpisodes().get(0).getVideos().get(0).getSize();
                String lang = episode.getEpisodes().get(0).getVideos().get(0).getLang();
                String server = episode.getEpisodes().get(0).getVideos().get(0).getServer();
                int season = Integer.parseInt(movie2.seasonNumber);
                int episodeTotal = movie2.getTotal();
                String sourceId = movie2.getSourceId();
                String imdbrating = nextEpisodes.getPosterPath();
                int netfreerating = episode.getEpisodes().get(0).getSeason();
                int netfreeid = Integer.parseInt(episode.getEpisodes().get(0).getEpisodeNumber());
                String path = holder2.activity.lastUrl;
                String showName = nextEpisodes.getTitle();
                // Builds the single media object that the player reads from the easyplex_media_key
                // extra. The arguments are positional, so their order must match
                // MediaIntentFactory.build exactly.
                intent.putExtra("easyplex_media_key", MediaIntentFactory.build(nextEpisodes.getId(), null, reffer, "anime", movieTitle, url, poster, null, episodeNumber,
                        String.valueOf(season), id,
                        seasonId, title, seasonName, movie2.position,
                        titleId,
                        Integer.valueOf(episodeTotal),
                        quality, null,
                        sourceId,
                        imdbrating, netfreerating, netfreeid,
                        path, showName, rating, lang, server, size
                ));
                intent.putExtra("movie", nextEpisodes);
                holder2.activity.startActivity(intent);
                // The dialog is hidden, not dismissed, so the same instance can be shown again.
                popup2.hide();

                break;
            }
            case 1: {
                ExternalPlayerLauncher holder2 = (ExternalPlayerLauncher) this.holder;
                String url2 = (String) this.url;
                PlayableItem movie2 = (PlayableItem) this.source;
                Context context = (Context) this.media;
                Dialog popup2 = this.dialog;

                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(url2), "video/*");
                vlcIntent.setPackage("com.mxtech.videoplayer.ad");
                vlcIntent.putExtra("title", movie2.getTitle());
                vlcIntent.putExtra("poster", movie2.getPoster());


                Bundle headers = new Bundle();
                // The header bundle is filled through a helper with the outer context and the
                // "User-Agent" key. It is then sent under both the platform HTTP headers extra and
                // a plain "headers" extra.
                com.applovin.exoplayer2.h0_2.j(holder2.host.outer.context, headers, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                vlcIntent.putExtra("headers", headers);
                vlcIntent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts. If the player is missing, the
                // store page is tried and the dialog stays open.
                try {
                    context.startActivity(vlcIntent);
                    popup2.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page instead
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException noStore) {
                        // No app store either: nothing more to open
                    }
                }

                break;
            }
            default: {
                FeaturedAdapter.FeaturedViewHolder holder2 = (FeaturedAdapter.FeaturedViewHolder) this.holder;
                String url2 = (String) this.url;
                MovieItem movie2 = (MovieItem) this.media;
                Dialog popup2 = this.dialog;
                // Action 2 and any unknown action play the URL with the item and the adapter's
                // settings.
                ViewUtils2.playStream(holder2.adapter.context, url2, movie2, holder2.adapter.settings);
                popup2.hide();

                break;
            }
        }
    }

    /**
     * Constructor for featured items. It fixes action to 2, which routes clicks to the default
     * branch; source is stored, but that branch never reads it.
     */
    public PlayerChoiceClickListener(FeaturedAdapter.FeaturedViewHolder holder, String url, MovieItem media, StreamSource source, Dialog dialog) {
        this.action = 2;
        this.holder = holder;
        this.url = url;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }
}
