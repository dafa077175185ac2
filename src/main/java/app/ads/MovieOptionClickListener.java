/*
 * Handles a choice in a link dialog in two modes picked by kind. Kind 0 marks an episode watched
 * and opens the link of the chosen episode info entry in the player; any other kind opens a
 * movie's first link in the player. Both modes then dismiss the dialog.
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

public final class MovieOptionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object list;
	public final Object item;
	public final int index;
	public final Dialog dialog;

	public MovieOptionClickListener(final Object owner,
									final Object list,
									final Object item,
									final int index,
									final Dialog dialog,
									final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.list = list;
		this.item = item;
		this.index = index;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		switch (kind) {
			case 0 -> {
				// In kind 0 item is the info list and list is the Episode; index picks the info
				// entry, so it must be in range of that list.
				final List < EpisodeInfo > list2 = (List < EpisodeInfo > ) this.item;
				final AdsItemClickListener holder2 = (AdsItemClickListener) this.owner;
				final Episode episode = (Episode) this.list;
				EpisodeAdapter.EpisodeViewHolder.markWatched(holder2.presenter, episode.getId());
				ViewUtils2
						.openEpisodeInPlayer(
								holder2.presenter.adapter.context,
								list2.get(this.index).getLink(),
								episode,
								holder2.presenter.adapter.settingsProvider);
				this.dialog.dismiss();
			}
			default -> {
				final CastCallback holder = (CastCallback) this.owner;
				final ArrayList < Link > links = (ArrayList < Link > ) this.list;
				final MovieItem movieItem = (MovieItem) this.item;
				final Context context = holder.viewHolder.adapter.context;
				// The first link is always the one opened, so the links list must not be empty;
				// index only picks the stream cast to StreamSource and must be in range of the
				// movie's streams.
				final String url = links.get(0).url;
				final StreamSource source = (StreamSource) movieItem.getStreams().get(this.index);
				ViewUtils2.openMovieInPlayer(context, url, movieItem, holder.viewHolder.adapter.settings);
				this.dialog.dismiss();
			}
		}
	}
}
