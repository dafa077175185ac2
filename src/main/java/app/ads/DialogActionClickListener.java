/*
 * Handles a choice in a stream-selection dialog in one of two modes picked by kind. Kind 0 marks
 * an episode watched and plays it with the link of the chosen episode info entry; any other kind
 * opens the chosen link of a movie in its stream screen. Both modes then hide the dialog rather
 * than dismiss it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.featured.FeaturedAdapter.FeaturedViewHolder.CastCallback;

import app.ui.ViewUtils2;

import app.media.MovieItem;
import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;

import app.streams.StreamSource;
import java.util.ArrayList;
import java.util.List;

public final class DialogActionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	/**
	 * The Episode in kind 0, or the list of links otherwise; item holds the info list in kind 0
	 * and the MovieItem otherwise.
	 */
	public final Object list;
	public final int index;
	public final Object item;
	public final int position;
	public final Dialog dialog;

	public DialogActionClickListener(final Object owner,
									 final Object list,
									 final int index,
									 final Object item,
									 final int position,
									 final Dialog dialog,
									 final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.list = list;
		this.index = index;
		this.item = item;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		switch (kind) {
			case 0 -> {
				final List < EpisodeInfo > list2 = (List < EpisodeInfo > ) this.item;
				final AdsItemClickListener holder2 = (AdsItemClickListener) this.owner;
				final Episode episode = (Episode) this.list;
				EpisodeAdapter.EpisodeViewHolder.markWatched(holder2.presenter, episode.getId());
				// index is passed through to playEpisode, while position picks the info entry, so
				// position must be in range of that list.
				EpisodeAdapter.EpisodeViewHolder.playEpisode(holder2.presenter, episode, this.index, list2.get(this.position).getLink(), list2.get(this.position));
				this.dialog.hide();
			}
			default -> {
				final CastCallback holder = (CastCallback) this.owner;
				final ArrayList < Link > links = (ArrayList < Link > ) this.list;
				final MovieItem movieItem = (MovieItem) this.item;
				final Context context = holder.viewHolder.adapter.context;
				final String url = links.get(this.index).url;
				// The stream at position is cast to StreamSource, so position must be in range of
				// the movie's streams even though only the link at index is opened.
				final StreamSource source = (StreamSource) movieItem.getStreams().get(this.position);
				ViewUtils2.openMovieStream(context, url, movieItem, holder.viewHolder.adapter.settings);
				this.dialog.hide();
			}
		}
	}
}
