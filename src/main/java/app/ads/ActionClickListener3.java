/*
 * Routes one click to one of many unrelated actions, chosen by the integer kind given at
 * construction. The target and data fields hold the objects that branch casts and uses. Most kinds
 * open another screen or an outside page through an Intent. Some build a bottom-anchored
 * confirmation dialog whose buttons get their own listeners, and the file-manager kind walks
 * directories and returns a chosen file. The caller must pair each kind with a target and data of
 * the exact types its branch casts to, or the cast fails only when the view is clicked.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.detail.FileManagerViewModel;
import app.detail.FileNode;
import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import app.featured.FeaturedAdapter;
import app.featured.LastEpisodesAdapter;
import app.featured.MovieListAdapter2;
import app.featured.ValleVoObserver;
import app.featured.SerieDismissDialogListener;
import app.favourites.GenreAdapter;
import app.favourites.MovieAdapter;
import app.favourites.MovieDialogClickListener;
import app.favourites.StreamingAdapter;
import app.ads2.AdGateConsumer;
import app.ads2.PlayerAdsAdapter;
import app.ui.actions.DialogActionListener;
import episodes.Episode2;
import filmography.FilmographyAdapter;
import app.media.MovieItem;
import model.FeaturedContent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * The three fields are set once in the constructor and only read in onClick, so one instance
 * always performs the same action on the same objects.
 */
public final class ActionClickListener3 implements View.OnClickListener {
	/**
	 * Kinds 0 to 8 and 10 to 13 have their own branch; 9 and any other value fall to the default
	 * branch.
	 */
	public final int kind;
	public final Object target, data;
	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
				final MovieItem movie = (MovieItem) this.data;
				int none = AnimeDetailsActivity.NONE;
				Objects.requireNonNull(animeDetailsActivity);
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				Bundle packageName = new Bundle();
				// The message joins a localized prefix, the title and a store link built from the
				// activity's own package name, so the link follows whatever package is installed.
				shareIntent.putExtra(Intent.EXTRA_TEXT,
						animeDetailsActivity.getResources().getString(R.string.share_msg) + " " + movie.getTitle() + "  Clique aqui e veja onde assistir:  https://play.google.com/store/apps/details?id=" + animeDetailsActivity.getPackageName());
				shareIntent.putExtras(packageName);
				shareIntent.setType("text/plain");
				// No chooser is wrapped around the intent, so the system resolves ACTION_SEND with
				// type text/plain directly.
				animeDetailsActivity.startActivity(shareIntent);
				return;
			case 1:
				final app.ads.EpisodeAdapter.EpisodeViewHolder.OptionClick selectedListener = (app.ads.EpisodeAdapter.EpisodeViewHolder.OptionClick) this.target;
				final Dialog alertDialog = (Dialog) this.data;
				// The context is reached through two enclosing objects. The external page opens
				// before the dialog passed as data is dismissed.
				selectedListener.outer.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
				alertDialog.dismiss();
				return;
			case 2:
				final FilmographyAdapter.FilmographyViewHolder filmographyViewHolder = (FilmographyAdapter.FilmographyViewHolder) this.target;
				final MovieItem filmography = (MovieItem) this.data;
				int filmographyType = FilmographyAdapter.FilmographyViewHolder.VIEW_TYPE;
				Objects.requireNonNull(filmographyViewHolder);
				// The type string picks the screen: "serie" goes to ValleVoActivity, "anime" goes
				// to AnimeDetailsActivity, and any other value goes to MovieDetailsActivity. Every
				// route passes the item under the extra key "movie".
				if (filmography.getType().equals("serie")) {
					Intent intent = new Intent(filmographyViewHolder.outer.context, ValleVoActivity.class);
					intent.putExtra("movie", filmography);
					filmographyViewHolder.outer.context.startActivity(intent);
				} else if (filmography.getType().equals("anime")) {
					Intent intent = new Intent(filmographyViewHolder.outer.context, AnimeDetailsActivity.class);
					intent.putExtra("movie", filmography);
					filmographyViewHolder.outer.context.startActivity(intent);
				} else {
					Intent intent = new Intent(filmographyViewHolder.outer.context, MovieDetailsActivity.class);
					intent.putExtra("movie", filmography);
					filmographyViewHolder.outer.context.startActivity(intent);
				}
				return;
			case 3:
				final FileManagerAdapter.ViewHolder.ClickListener clickListener = (FileManagerAdapter.ViewHolder.ClickListener) this.target;
				final FileNode fileNodeData = (FileNode) this.data;
				int fileViewType = FileManagerAdapter.ViewHolder.VIEW_TYPE;
				// A null listener makes the click do nothing. A non-null one is cast to
				// FileManagerDialog, so only that implementation works here.
				if (clickListener != null) {
					final FileManagerDialog fileManagerDialog = (FileManagerDialog) clickListener;
					// ".." moves up to the parent directory
					if (fileNodeData.name.equals("..")) {
						// The parent is checked for readability before loading. An unreadable
						// parent raises SecurityException, which is caught below and shown as a
						// permission message. For example, a current path of /a/b loads /a.
						try {
							final FileManagerViewModel viewModel = fileManagerDialog.viewModel;
							final String currentDir = viewModel.currentPath.get();
							// With no current path set, the ".." entry does nothing.
							if (currentDir != null) {
								final File file = new File(currentDir);
								if (!file.getParentFile().canRead()) {
									throw new SecurityException("Permission denied");
								}
								viewModel.loadPath(file.getParent());
							}
						} catch (SecurityException e) {
							fileManagerDialog.showPermissionDenied();
						}
					} else if (fileNodeData.type == 0) {
						try {
							fileManagerDialog.viewModel.navigateTo(fileNodeData.name);
						} catch (SecurityException e) {
							fileManagerDialog.showPermissionDenied();
						} catch (IOException e) {
							Log.e("FileManagerDialog", Log.getStackTraceString(e));
							fileManagerDialog.showError(e);
						}
					} else if (fileNodeData.type == 1 && fileManagerDialog.viewModel.selection.mode == 0) {
						// This runs before the readability check, so it has already happened even
						// when permission is then denied and no result is set.
						fileManagerDialog.onFileSelected();
						final String fileName = fileNodeData.name;
						Intent intent = new Intent();
						final FileManagerDialog fileManagerDialog2 = fileManagerDialog;
						// The result Uri is the current directory joined with the entry name; for
						// example, /sdcard/Download and a.mp4 give a file Uri for
						// /sdcard/Download/a.mp4. With no current path, data stays null and the
						// result is still set, with no data.
						try {
							Uri data;
							final String currentDir = fileManagerDialog2.viewModel.currentPath.get();
							if (currentDir == null) {
								data = null;
							}
							else {
								final File file2 = new File(currentDir, fileName);
								data = null;
								if (file2.canRead()) {
									data = Uri.fromFile(file2);
								}
								else {
									throw new SecurityException("Permission denied");
								}
							}
							intent.setData(data);
						} catch (SecurityException e) {
							fileManagerDialog.showPermissionDenied();
							return;
						}
						// -1 is the value of Activity.RESULT_OK. The result is set before finish
						// so that it reaches the caller.
						fileManagerDialog.setResult(-1, intent);
						fileManagerDialog.finish();
					}
				}
				return;
			case 4:
				final ReportDialogs.ItemViewHolder itemHolder = (ReportDialogs.ItemViewHolder) this.target;
				final ReportData reportData = (ReportData) this.data;
				int itemIndex = ((ReportDialogs.ItemState) null).index;
				// The popup is anchored to the clicked view and uses the download item menu. The
				// holder and report data travel with the object assigned to e before the popup is
				// shown.
				final androidx.appcompat.widget.p0_2 popup = new androidx.appcompat.widget.p0_2(view.getContext(), view);
				popup.b(R.menu.download_item_popup);
				popup.e = new com.applovin.exoplayer2.a.p_2(itemHolder, reportData, 4);
				popup.c();
				return;
			case 5:
				final FeaturedAdapter.FeaturedViewHolder featuredViewHolder2 = (FeaturedAdapter.FeaturedViewHolder) this.target;
				final FeaturedContent featuredContent = (FeaturedContent) this.data;
				final int featuredType = FeaturedAdapter.FeaturedViewHolder.VIEW_TYPE;
				Objects.requireNonNull(featuredViewHolder2);
				// A non-empty custom link wins. A null or empty link falls through to the fixed
				// invite address.
				if (featuredContent.getCustomLink() != null && !featuredContent.getCustomLink().isEmpty()) {
					featuredViewHolder2.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featuredContent.getCustomLink())));
					return;
				}
				featuredViewHolder2.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.example/invite")));
				return;
			case 6:
				final LastEpisodesAdapter.LastEpisodesViewHolder lastEpisodesViewHolder = (LastEpisodesAdapter.LastEpisodesViewHolder) this.target;
				final Episode2 episode2 = (Episode2) this.data;
				// Loads the series by its id, given as a string, and delivers the result on the
				// main thread to ValleVoObserver.
				lastEpisodesViewHolder.outer.repository.fetchItem(String.valueOf(episode2.getSerieId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver(lastEpisodesViewHolder));
				return;
			case 7:
				final MovieListAdapter2.ItemViewHolder itemViewHolder2 = (MovieListAdapter2.ItemViewHolder) this.target;
				final MovieItem movie2 = (MovieItem) this.data;
				final int itemType = MovieListAdapter2.ItemViewHolder.viewType;
				Objects.requireNonNull(itemViewHolder2);
				// This always opens ValleVoActivity, whatever the item's type.
				Intent intent = new Intent(itemViewHolder2.outer.context, ValleVoActivity.class);
				intent.putExtra("movie", movie2);
				itemViewHolder2.outer.context.startActivity(intent);
				return;
			case 8:
				final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
				final Dialog dialog = (Dialog) this.data;
				int noFlag = MovieDetailsActivity.NO_FLAG;
				Objects.requireNonNull(movieDetailsActivity);
				// The external page opens before the dialog passed as data is dismissed.
				movieDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
				dialog.dismiss();
				return;
			case 10:
				final GenreAdapter.GenreViewHolder genreViewHolder = (GenreAdapter.GenreViewHolder) this.target;
				final MovieItem movie3 = (MovieItem) this.data;
				final int genreMode = GenreAdapter.GenreViewHolder.DEFAULT_MODE;
				Objects.requireNonNull(genreViewHolder);
				// The window attributes come from the helper chain and are then forced to bottom
				// gravity with full width and height.
				final Dialog dialog3 = new Dialog(genreViewHolder.outer.context);
				WindowManager.LayoutParams attributes = android.support.v4.media.session.d_2.b(0,
						androidx.activity.result.d_2.c(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
				androidx.activity.result.d_2.i(dialog3, attributes);
				attributes.gravity = Gravity.BOTTOM;
				attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
				attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
				final TextView textView2 = (TextView) dialog3.findViewById(R.id.movietitle);
				final TextView textView3 = (TextView) dialog3.findViewById(R.id.text_overview_label);
				textView2.setText(movie3.getTitle());
				// The prefix and title are joined with a space, but the suffix is appended
				// directly, so any spacing before it must come from the suffix string itself.
				textView3.setText(genreViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie3.getTitle() + genreViewHolder.outer.context.getString(R.string.from_history));
				// Delete hands the holder, movie and dialog to DialogActionListener with kind 1.
				// Cancel and close each get their own listener holding this dialog.
				dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(genreViewHolder, movie3, dialog3, 1));
				dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog3, 5));
				dialog3.show();
				// The attributes are applied after show, once the dialog's window is live.
				dialog3.getWindow().setAttributes(attributes);
				dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissNegativeClickListener3(dialog3, 2));
				dialog3.show();
				dialog3.getWindow().setAttributes(attributes);
				return;
			case 11:
				final MovieAdapter.MovieViewHolder movieViewHolder2 = (MovieAdapter.MovieViewHolder) this.target;
				final MovieItem movie4 = (MovieItem) this.data;
				// Favourites are handled online only when the settings flag equals 1 and the user
				// has a non-null id. Those cases go to DialogActionListener with kind 2, and every
				// other case goes to MovieDialogClickListener. Both branches label the dialog with
				// getName, not getTitle.
				if (movieViewHolder2.outer.sessionStore.getSettings().getOnlineFavourites() == 1 && movieViewHolder2.outer.preferences.getUser().getId() != null) {
					final Dialog dialog4 = new Dialog(movieViewHolder2.outer.context);
					WindowManager.LayoutParams attributes2 = android.support.v4.media.session.d_2.b(0,
							androidx.activity.result.d_2.c(dialog4, 1, R.layout.dialog_remove_movie_from_history, false));
					androidx.activity.result.d_2.i(dialog4, attributes2);
					attributes2.gravity = Gravity.BOTTOM;
					attributes2.width = WindowManager.LayoutParams.MATCH_PARENT;
					attributes2.height = WindowManager.LayoutParams.MATCH_PARENT;
					final TextView textView4 = (TextView) dialog4.findViewById(R.id.movietitle);
					final TextView textView5 = (TextView) dialog4.findViewById(R.id.text_overview_label);
					textView4.setText(movie4.getName());
					textView5.setText(movieViewHolder2.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie4.getName() + movieViewHolder2.outer.context.getString(R.string.from_your_lists));
					dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(movieViewHolder2, movie4, dialog4, 2));
					dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog4, 6));
					dialog4.show();
					dialog4.getWindow().setAttributes(attributes2);
					dialog4.findViewById(R.id.bt_close).setOnClickListener(new DismissNegativeClickListener3(dialog4, 3));
					dialog4.show();
					dialog4.getWindow().setAttributes(attributes2);
					return;
				}
				// Offline path: same layout and text as above, but the delete, cancel and close
				// buttons use the other set of listener classes.
				final Dialog dialog5 = new Dialog(movieViewHolder2.outer.context);
				WindowManager.LayoutParams attributes3 = android.support.v4.media.session.d_2.b(0,
						androidx.activity.result.d_2.c(dialog5, 1, R.layout.dialog_remove_movie_from_history, false));
				androidx.activity.result.d_2.i(dialog5, attributes3);
				attributes3.gravity = Gravity.BOTTOM;
				attributes3.width = WindowManager.LayoutParams.MATCH_PARENT;
				attributes3.height = WindowManager.LayoutParams.MATCH_PARENT;
				final TextView textView6 = (TextView) dialog5.findViewById(R.id.movietitle);
				final TextView textView7 = (TextView) dialog5.findViewById(R.id.text_overview_label);
				textView6.setText(movie4.getName());
				textView7.setText(movieViewHolder2.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie4.getName() + movieViewHolder2.outer.context.getString(R.string.from_your_lists));
				dialog5.findViewById(R.id.view_delete_from_history).setOnClickListener(new MovieDialogClickListener(movieViewHolder2, movie4, dialog5));
				dialog5.findViewById(R.id.text_view_cancel).setOnClickListener(new SerieDialogClickListener(dialog5, 3));
				dialog5.show();
				dialog5.getWindow().setAttributes(attributes3);
				dialog5.findViewById(R.id.bt_close).setOnClickListener(new SerieDismissDialogListener(dialog5, 2));
				dialog5.show();
				dialog5.getWindow().setAttributes(attributes3);
				return;
			case 12:
				final StreamingAdapter.StreamingViewHolder streamingViewHolder = (StreamingAdapter.StreamingViewHolder) this.target;
				final MovieItem movie5 = (MovieItem) this.data;
				final int streamingType = StreamingAdapter.StreamingViewHolder.VIEW_TYPE;
				Objects.requireNonNull(streamingViewHolder);
				// Same bottom full-size layout as kind 10. Delete goes to DialogActionListener
				// with kind 3, and the text uses the lists suffix.
				final Dialog dialog6 = new Dialog(streamingViewHolder.outer.context);
				WindowManager.LayoutParams attributes4 = android.support.v4.media.session.d_2.b(0,
						androidx.activity.result.d_2.c(dialog6, 1, R.layout.dialog_remove_movie_from_history, false));
				androidx.activity.result.d_2.i(dialog6, attributes4);
				attributes4.gravity = Gravity.BOTTOM;
				attributes4.width = WindowManager.LayoutParams.MATCH_PARENT;
				attributes4.height = WindowManager.LayoutParams.MATCH_PARENT;
				final TextView textView8 = (TextView) dialog6.findViewById(R.id.movietitle);
				final TextView textView9 = (TextView) dialog6.findViewById(R.id.text_overview_label);
				textView8.setText(movie5.getTitle());
				textView9.setText(streamingViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie5.getTitle() + streamingViewHolder.outer.context.getString(R.string.from_your_lists));
				dialog6.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(streamingViewHolder, movie5, dialog6, 3));
				dialog6.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClickListener(dialog6, 7));
				dialog6.show();
				dialog6.getWindow().setAttributes(attributes4);
				dialog6.findViewById(R.id.bt_close).setOnClickListener(new DismissNegativeClickListener3(dialog6, 4));
				dialog6.show();
				dialog6.getWindow().setAttributes(attributes4);
				return;
			case 13:
				final PlayerAdsAdapter.MovieViewHolder movieViewHolder3 = (PlayerAdsAdapter.MovieViewHolder) this.target;
				final MovieItem movie6 = (MovieItem) this.data;
				// The item list is requested with the movie id as a string plus the key from the
				// ad provider settings, subscribed on the io scheduler. The result goes to
				// AdGateConsumer with this holder.
				androidx.appcompat.widget.d_2.e(movieViewHolder3.outer.navigator.fetchItemList(String.valueOf(movie6.getId()), movieViewHolder3.outer.adProviders.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
						.a(new AdGateConsumer(movieViewHolder3));
				return;
			default:
				// This branch handles kind 9 and any value not matched above. It opens the same
				// external page as kind 1, then dismisses the dialog.
				final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
				final Dialog dialog2 = (Dialog) this.data;
				int defaultFlag = EpisodeDetailsActivity.defaultFlag;
				Objects.requireNonNull(episodeDetailsActivity);
				episodeDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
				dialog2.dismiss();
				return;
		}
	}
	
	/**
	 * The parameter order (target, data, kind) differs from the field order. Callers must pass the
	 * kind last.
	 */
	public ActionClickListener3(final Object target, final Object data, final int kind) {
		this.kind = kind;
		this.target = target;
		this.data = data;
	}
}
