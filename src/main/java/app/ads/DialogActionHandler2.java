/*
 * A click listener with two behaviours, chosen by the constructor used. Kind 0 marks an episode
 * watched and opens the EpisodeInfo link at the given position through ViewUtils2.openSeason. Kind
 * 1 opens a Link url picked in a cast quality dialog, against the movie's first episode. The
 * fields are typed Object and cast back in the branch that matches the constructor, and both
 * branches hide the dialog afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.featured.CastQualityCallback;
import app.ui.ViewUtils2;

import app.media.MovieItem;
import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;

import java.util.ArrayList;
import java.util.List;

public final class DialogActionHandler2 implements View.OnClickListener {
    public final Object owner;
    public final Object ad;
    public final Object items;
    public final int position;
    public final Dialog dialog;

    // Selects which action onClick performs.
    public final int kind;

    public DialogActionHandler2(EpisodeAdapter.EpisodeViewHolder.OptionClick owner, Episode ad, List items, int position, Dialog dialog) {
        this.kind = 0;
        this.owner = owner; this.ad = ad; this.items = items; this.position = position; this.dialog = dialog;
    }
    /**
     * Here ad holds the ArrayList of Link objects and items the MovieItem; the movie must have a
     * first season with a first episode.
     */
    public DialogActionHandler2(CastQualityCallback owner, ArrayList ad, int position, MovieItem items, Dialog dialog) {
        this.kind = 1;
        this.owner = owner; this.ad = ad; this.position = position; this.items = items; this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            EpisodeAdapter.EpisodeViewHolder.OptionClick owner = (EpisodeAdapter.EpisodeViewHolder.OptionClick) this.owner;
            Episode ad = (Episode) this.ad;
            List items = (List) this.items;
            int position = this.position;
            Dialog dialog = this.dialog;

            EpisodeAdapter.EpisodeViewHolder.markWatched(owner.outer, ad.getId());
            // Same steps as kind 0 of DialogActionHandler, except that the link goes through
            // openSeason instead of openEpisode.
            ViewUtils2.openSeason(owner.outer.outer.context, ((EpisodeInfo) items.get(position)).getLink(), ad,
                    owner.outer.outer.settingsProvider);

            dialog.hide();

            break;
        }
        // Every kind other than 0 is treated as the cast quality form.
        default: {
            CastQualityCallback owner = (CastQualityCallback) this.owner;
            ArrayList ad = (ArrayList) this.ad;
            int position = this.position;
            MovieItem items = (MovieItem) this.items;
            Dialog dialog = this.dialog;

            ViewUtils2.openLink(owner.holder.outer.context, ((Link) ad.get(position)).url,
                    items.getSeasons().get(0).getEpisodes().get(0), owner.holder.outer.settingsProvider);

            dialog.hide();

            break;
        }
        }
    }
}
