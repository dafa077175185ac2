/*
 * Click handler whose action code chooses one of three web-cast starts, and each one hides the
 * dialog afterwards. Action 0 casts a movie with the first link, action 1 casts the first episode
 * of the first season with the link at position, and any other code marks an episode as current on
 * its season holder and casts the video at position. The untyped slots are cast per action, so
 * owner, list and movie must match the code.
 */
package app.featured;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;
import app.media.MovieItem;
import app.vallevo.SeasonsAdapter;
import app.seasons.SeasonGroup;
import app.prefs.SettingsManager;
import app.streams.StreamSource;
import app.ui.ViewUtils2;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object list;
    public final int position;
    public final Object movie;
    public final Dialog dialog;

    /**
     * General constructor that takes the action code last; the second constructor fixes action to
     * 1 and takes position before movie.
     */
    public MultiActionClickListener(Object owner, Object list, Object movie, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.list = list;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FeaturedAdapter.FeaturedViewHolder.CastCallback owner = (FeaturedAdapter.FeaturedViewHolder.CastCallback) this.owner;
                ArrayList<Link> list = (ArrayList<Link>) this.list;
                MovieItem movie = (MovieItem) this.movie;
                int pos = this.position;
                Dialog dialog = this.dialog;
                Context ctx = owner.outer.outer.context;
                // Always index 0, whatever position holds.
                String url = list.get(0).url;
                SettingsManager config = owner.outer.outer.config;
                // Throws IndexOutOfBoundsException when pos lies outside the movie's stream list,
                // before casting starts.
                StreamSource source = (StreamSource) movie.getStreams().get(pos);
                ViewUtils2.startWebcastMovie(ctx, url, movie, config);
                dialog.hide();
                break;
            case 1:
                CastQualityCallback owner2 = (CastQualityCallback) this.owner;
                ArrayList links = (ArrayList) this.list;
                int position = this.position;
                MovieItem movie2 = (MovieItem) this.movie;
                Dialog dialog2 = this.dialog;
                ViewUtils2.startWebcastEpisode(
                        owner2.holder.outer.context, ((Link) links.get(position)).url,
                        (Episode) ((SeasonGroup) movie2.getSeasons().get(0)).getEpisodes().get(0),
                        owner2.holder.outer.config
                );
                dialog2.hide();
                break;
            default:
                SeasonsAdapter.SeasonViewHolder.SeasonItemSelectedListener owner3 = (SeasonsAdapter.SeasonViewHolder.SeasonItemSelectedListener) this.owner;
                // In this branch the list slot holds an Episode and the movie slot holds the video
                // list, unlike actions 0 and 1.
                Episode episode = (Episode) this.list;
                List videos = (List) this.movie;
                int index = this.position;
                Dialog dialog3 = this.dialog;
                // The episode id is stored on the season holder before the cast begins.
                SeasonsAdapter.SeasonViewHolder.setCurrentEpisodeId(owner3.outer, episode.getId());
                ViewUtils2.startWebcastEpisode(owner3.outer.outer.context, ((EpisodeInfo) videos.get(index)).getLink(), episode, owner3.outer.outer.configProvider);
                dialog3.hide();
                break;
        }
    }

    public MultiActionClickListener(CastQualityCallback owner, ArrayList list, int position, MovieItem movie, Dialog dialog) {
        this.action = 1;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.movie = movie;
        this.dialog = dialog;
    }
}
