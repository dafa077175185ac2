/*
 * Routes one click to one of fourteen actions chosen by the kind fixed at construction, with owner
 * and payload cast to the types that action expects. The actions open store listings or a profile
 * page, start detail or settings screens, build a popup menu or a confirmation dialog, clear watch
 * history, start detail lookups whose results go to launcher or observer callbacks, and restart
 * the player on a chosen stream source. An owner or payload of the wrong type for its kind is not
 * caught when the listener is built; the cast fails with a ClassCastException only when the view
 * is clicked.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.cydelin.R;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import app.ads2.EpisodeAdapter;
import app.ads2.SubtitleAdapter2;
import app.dialogs.DismissClickListener;
import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import app.featured.FeaturedAdapter;
import app.featured.MovieDetailsObserver;
import app.featured.MovieListAdapter2;
import app.favourites.MoviesAdapter;
import app.history.AnimeDetailsLauncher;
import app.history.HistoryAdapter;
import app.history.MovieDetailsLauncher;
import app.history.ValleVoLauncher;
import app.player.handlers.PlayerActivity;
import app.player2.PlayerState;
import app.streaming.StreamingTwoLinesAdapter;

import episodes.Episode2;
import app.media.MovieItem;
import model.FeaturedContent;

import app.model.people.PersonCredits;

import app.paging.Strings;

import media.MediaIntentFactory;

import app.streams.StreamSource;
import java.util.Objects;

public final class ActionClickListener6 implements View.OnClickListener {
	// Selects the action; values without a case of their own run the snackbar action
	public final int kind;
	/**
	 * The object the action works through, such as a view holder, activity or context; which type
	 * it must be depends on kind.
	 */
	public final Object owner;
	/**
	 * The second object for the action: a dialog to dismiss, a model item to show or act on,
	 * report data or a stream source, cast per kind.
	 */
	public final Object payload;

	public ActionClickListener6(final Object owner,
								final Object payload,
								final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public void onClick(final View view) {
		// Kinds with no case here, such as 7 or anything above 14, match nothing, so the click
		// does nothing.
		switch (kind) {
			case 0 -> {
				final app.ads.EpisodeAdapter.EpisodeViewHolder.OptionClick listener = (app.ads.EpisodeAdapter.EpisodeViewHolder.OptionClick) this.owner;
				final Dialog dialog = (Dialog) this.payload;
				// Opens a fixed store listing through an ACTION_VIEW intent on the adapter's
				// context, then dismisses the dialog that offered it.
				listener.presenter.adapter.context.startActivity(new Intent("android.intent.action.VIEW",
																		Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
				dialog.dismiss();
			}
			case 1 -> {
				final CastDetailsActivity activity = (CastDetailsActivity) this.owner;
				final PersonCredits personCredits = (PersonCredits) this.payload;
				final int flag = CastDetailsActivity.CAST_FLAG;
				Objects.requireNonNull(activity);
				// A null Facebook id shows a toast instead; any other id is appended to the
				// profile base URL and opened with ACTION_VIEW.
				if (personCredits.getFacebookId() != null) {
					activity.startActivity(new Intent("android.intent.action.VIEW",
													  Uri.parse(Strings.newBuilderWith("https://www.facebook.com/").append(
															  personCredits.getFacebookId()).toString())));
				} else {
					// Duration 0 is Toast.LENGTH_SHORT.
					Toast.makeText(activity, (CharSequence) "No Facebook Found", 0).show();
				}
			}
			case 2 -> {
				final ReportDialogs.DownloadMenuOwner menuOwner = (ReportDialogs.DownloadMenuOwner) this.owner;
				final ReportData reportData = (ReportData) this.payload;
				final int i = ReportDialogs.DownloadViewHolder.VIEW_TYPE;
				// The popup is anchored to the clicked view; a chosen menu item is handled by
				// ActionDispatcher kind 1 with the same menu owner and report data.
				final PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
				popupMenu.inflate(R.menu.download_item_popup);
				popupMenu.setOnMenuItemClickListener(new ActionDispatcher(menuOwner, reportData, 1));
				popupMenu.show();
			}
			case 3 -> {
				final FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) this.owner;
				final FeaturedContent featuredContent = (FeaturedContent) this.payload;
				// The id is sent as a string with the configured settings key, and
				// MovieDetailsObserver handles the result.
				holder
						.adapter
						.prefs
						.fetchItemList(
								String.valueOf(featuredContent.getId()),
								holder.adapter.settings.getSettings().key)
						.h(lc.a_2.b)
						.e(tb.b_2.a())
						.a(new MovieDetailsObserver(holder));
			}
			case 4 -> {
				final FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) this.owner;
				final Dialog dialog = (Dialog) this.payload;
				// Starts the settings screen from the adapter's context, then closes the dialog
				// that offered it.
				holder.adapter.context.startActivity(new Intent(holder.adapter.context,
																SettingsActivity.class));
				dialog.dismiss();
			}
			case 5 -> {
				final MovieListAdapter2.ItemViewHolder holder = (MovieListAdapter2.ItemViewHolder) this.owner;
				final MovieItem movieItem = (MovieItem) this.payload;
				final int i = MovieListAdapter2.ItemViewHolder.viewType;
				Objects.requireNonNull(holder);
				// The movie item travels under the extra key "movie" for the detail screen to
				// read.
				final Intent intent = new Intent(holder.adapter.context,
												 MovieDetailsActivity.class);
				intent.putExtra("movie", movieItem);
				holder.adapter.context.startActivity(intent);
			}
			case 6 -> {
				final MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
				final Dialog dialog = (Dialog) this.payload;
				final int no_FLAG = MovieDetailsActivity.NO_FLAG;
				Objects.requireNonNull(activity);
				activity.startActivity(new Intent("android.intent.action.VIEW",
												  Uri.parse(
														  "https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
				dialog.dismiss();
			}
			case 8 -> {
				final MoviesAdapter.MovieViewHolder holder = (MoviesAdapter.MovieViewHolder) this.owner;
				final MovieItem movieItem3 = (MovieItem) this.payload;
				final int vIEW_TYPE2 = MoviesAdapter.MovieViewHolder.VIEW_TYPE;
				Objects.requireNonNull(holder);
				// Builds, on the adapter's context, a confirmation dialog asking to remove this
				// movie from watch history.
				final Dialog dialog1 = new Dialog(holder.adapter.context);
				// Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
				// setContentView, or the platform throws.
				dialog1.requestWindowFeature(1);
				dialog1.setContentView(R.layout.dialog_remove_movie_from_history);
				// Not cancelable, so the back key and taps outside do not close it; its own
				// buttons have to.
				dialog1.setCancelable(false);
				// ColorDrawable(0) is fully transparent, so only the layout's own background
				// shows.
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				// Starts from a copy of the window's current attributes so that only gravity and
				// size change: 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both width and
				// height.
				final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
				attributes.copyFrom(dialog1.getWindow().getAttributes());
				attributes.gravity = 80;
				attributes.width = -1;
				attributes.height = -1;

				final TextView movieTitle = (TextView) dialog1
						.findViewById(R.id.movietitle);
				final TextView text_description_label = (TextView) dialog1
						.findViewById(R.id.text_overview_label);
				movieTitle.setText(movieItem3
										   .getTitle());
				// The message is the first string, one space, the title, then the second string
				// joined with no separator added.
				text_description_label.setText(holder.adapter.context.getString(
						R.string.are_you_sure_to_delete_from_your_watching_history) +
													  " " + movieItem3
													  .getTitle() + holder.adapter.context.getString(
						R.string.from_your_lists));

				// Confirming runs SubscribeClickListener kind 1 with the holder, movie and dialog;
				// cancelling uses DismissClickListener kind 6 on the same dialog.
				dialog1
						.findViewById(R.id.view_delete_from_history)
						.setOnClickListener(new SubscribeClickListener(
								holder,
								movieItem3,
								dialog1,
								1));
				dialog1
						.findViewById(R.id.text_view_cancel)
						.setOnClickListener(new DismissClickListener(dialog1,
																	 6));
				dialog1.show();
				// The attributes are applied after show(), on the window that now holds the
				// content.
				dialog1
						.getWindow()
						.setAttributes(attributes);

				// The close button gets CloseClickListener kind 3; the dialog is then shown and
				// the same attributes applied again.
				dialog1.findViewById(R.id.bt_close)
						.setOnClickListener(new CloseClickListener(dialog1,
												   3));
				dialog1.show();

				dialog1.getWindow().setAttributes(attributes);
			}
			case 9 -> {
				final Context context = (Context) this.owner;
				final Dialog dialog = (Dialog) this.payload;
				final int defaultViewType = EpisodeAdapter.EpisodeViewHolder.DEFAULT_VIEW_TYPE;
				// Same action as kind 4, but the owner here is a bare Context rather than a view
				// holder.
				context.startActivity(new Intent(context, SettingsActivity.class));
				dialog.dismiss();
			}
			case 10 -> {
				final SubtitleAdapter2.SubtitleViewHolder holder = (SubtitleAdapter2.SubtitleViewHolder) this.owner;
				final StreamSource streamSource = (StreamSource) this.payload;
				// holder.adapter.context must be an EasyPlexMainPlayer whose player controller is
				// a PlayerState, or these casts throw ClassCastException; the values below are
				// read from that current player state.
				final String movieMediaType = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getMediaType();
				final String episodeMediaType = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getEpisodeMediaType();
				final String providerType = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getProviderType();
				final String currentPlayerLanguage = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getPlayerLanguage();
				final String mediaId = String
						.valueOf(((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getMediaId());
				final String subtitleLabelText = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getSubtitleLabelText();
				// Only the clicked source's URL and its size come from the source; all other
				// values come from the player state.
				final String episodePosterPath = streamSource.getUrl();
				final var bufferedCount = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getBufferedCount();
				final var sourceSize = streamSource.getSize();
				final var active = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).isActive();
				final String upNextText = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getUpNextText();
				final var mediaPosition = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).mediaPosition.c;
				final var mediaDuration = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).mediaDuration.c;
				final String streamUrl = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getStreamUrl();

				final var aspectRatio = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).voteAverage.c;

				final var playbackTitle = ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPlaybackTitle();

				final var subtitleUrl = ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleUrl();

				final var adGroupCount = ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).adGroupCount.c;
				// The episode being played keeps its id, number, season, name, place in its list and show with the new source.
				final String episodeId = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).captionText();
				final String seasonId = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getContentId();
				final String episodeName = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getEpisodeName();
				final String seasonNumber = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getSeasonNumber();
				final Integer episodeNumber = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).mediaIntentFactory.getEpisodeNumber();
				final String showName = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).getSerieName();
				final Integer position = ((PlayerState) (((EasyPlexMainPlayer) holder.adapter.context).getPlayerController())).onPositionDiscontinuity.c;
				// Builds the new launch description and stores it on the adapter before passing it
				// to resetPlayback; four argument slots are given null.
				holder.adapter.mediaIntentFactory = MediaIntentFactory.create(movieMediaType, episodeMediaType, currentPlayerLanguage, providerType, subtitleLabelText,
																   episodePosterPath, mediaId, null, episodeNumber, seasonNumber, episodeId, seasonId,
																   episodeName, null, position, null, bufferedCount, sourceSize,
																   null, active, upNextText, mediaPosition,
																   mediaDuration, streamUrl, showName, aspectRatio, playbackTitle, subtitleUrl, adGroupCount);


				((EasyPlexMainPlayer) holder.adapter.context).resetPlayback(holder.adapter.mediaIntentFactory);

				// The adapter's settings field is also cast to the player activity so that its
				// subtitles panel can be hidden; 8 is View.GONE.
				final PlayerActivity player = (EasyPlexMainPlayer) holder.adapter.settings;
				player.binding.subtitlesPanel.setVisibility(8);
			}
			case 11 -> {
				final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.owner;
				final Dialog dialog = (Dialog) this.payload;
				final int defaultFlag = EpisodeDetailsActivity.defaultFlag;
				Objects.requireNonNull(activity);
				// Same store listing as kind 0, opened from the episode detail screen before its
				// dialog is dismissed.
				activity.startActivity(new Intent("android.intent.action.VIEW",
												  Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
				dialog.dismiss();
			}
			case 12 -> {
				final SettingsActivity activity3 = (SettingsActivity) this.owner;
				final Dialog dialog3 = (Dialog) this.payload;
				// Clears history through the view model, confirms with a short toast, then
				// dismisses the prompt.
				activity3.moviesViewModel.clearHistory();
				Toast.makeText(activity3, R.string.history_cleared, 0).show();
				dialog3.dismiss();
			}
			case 13 -> {
				final StreamingTwoLinesAdapter.TwoLinesViewHolder holder = (StreamingTwoLinesAdapter.TwoLinesViewHolder) this.owner;
				final MovieItem movieItem = (MovieItem) this.payload;
				final int default_INDEX = StreamingTwoLinesAdapter.TwoLinesViewHolder.DEFAULT_INDEX;
				Objects.requireNonNull(holder);
				final Intent intent = new Intent(holder.adapter.context,
												 StreamingetailsActivity.class);
				// Same extra key as kind 5, but opens the streaming detail screen instead.
				intent.putExtra("movie", movieItem);
				holder.adapter.context.startActivity(intent);
			}
			case 14 -> {
				final HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) this.owner;
				final Episode2 episode2 = (Episode2) this.payload;
				final int type_ITEM = HistoryAdapter.HistoryViewHolder.TYPE_ITEM;

				Objects.requireNonNull(holder);
				// Type "0" fetches movie details with the configured settings key, "1" fetches by
				// id alone, and "anime" fetches through the imageLoader field; any other type,
				// including null, does nothing, because equals is called on the literal. Each
				// result goes to the launcher for that type, built with the holder.
				final String kind = episode2.getType();
				if ("0".equals(kind)) {
					holder
							.adapter
							.repository
							.fetchItemList(episode2.getId(),
							   holder.adapter.configProvider.getSettings().key)
							.h(lc.a_2.b)
							.e(tb.b_2.a())
							.a(new MovieDetailsLauncher(holder));
				} else if ("1".equals(kind)) {
					holder
							.adapter
							.repository
							.fetchItem(episode2.getId())
							.h(lc.a_2.b)
							.e(tb.b_2.a())
							.a(new ValleVoLauncher(holder));
				} else if ("anime".equals(kind)) {
					holder
							.adapter
							.imageLoader
							.fetchItem(episode2.getId())
							.h(lc.a_2.b)
							.e(tb.b_2.a())
							.a(new AnimeDetailsLauncher(holder));
				}
			}
/* Dropped: the default branch is Material's own Snackbar.setAction wrapper
   (package-private dispatchDismiss), merged here by R8; no app code builds it.
			default -> {
				// Snackbar action: runs the wrapped listener first, then calls b(1) on the
				// snackbar.
				final Snackbar snackbar = (Snackbar) this.owner;
				final View.OnClickListener listener = (View.OnClickListener) this.payload;
				final int[] b = Snackbar.B;
				Objects.requireNonNull(snackbar);
				listener.onClick(view);
				snackbar.b(1);
			}
*/
		}
	}
}
