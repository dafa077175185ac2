/*
 * Routes many unrelated callbacks through one class. Each instance holds a target object and an
 * integer type, and every callback method casts target to the class its case expects before
 * running that case's body. accept handles file manager and downloads dialog results, download
 * status updates and view-model errors. apply and invoke turn a search query or genre id into a
 * search stream or paged LiveData. g binds loaded data into cast, genre, network, player, profile,
 * streaming and trailer screens, and run saves items or refreshes featured content. Both fields
 * are final and set only in the constructor, so a mismatched pairing surfaces as a
 * ClassCastException when the callback fires.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.source.LinkCollector;

import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.profile.EditProfileActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.trailer.TrailerPreviewActivity;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.NetworksViewModel;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.cydelin.ui.viewmodels.SearchViewModel;
import com.cydelin.ui.viewmodels.SettingsViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.acra.ReportField;

public final class ActionDispatcher2 implements io.reactivex.functions.Action, CastStateListener, androidx.lifecycle.t_2, Preference.OnPreferenceClickListener, io.reactivex.functions.Function, androidx.arch.core.util.Function, kotlin.jvm.functions.Function1, io.reactivex.functions.Consumer {
    // Dropped from the list above: ListenerSet.Event and ExtractorsFactory (ExoPlayer's own lambdas, see c/d/invoke below)
    // and the link-resolver listener of onLinkResponse (a Volley-style response listener; Volley is not a dependency).
    public final int type;
    /**
     * The object every case acts on; its runtime class must match the cast made by the case that
     * type selects.
     */
    public final Object target;

    // Volley-style Response.Listener.onResponse (no creator in the app)
    public final void onLinkResponse(Object obj) {
        // The same target is later cast to LinkCollector, so the callback object must be a
        // LinkCollector as well as a ResolveCallback.
        resolver.ResolveCallback callback = (resolver.ResolveCallback) target;
        String json = (String) obj;
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
        // A missing key and a JSON null both give null, so they take the onError branch just as an
        // empty string does.
        String downloadLink = jsonObject.has("dlink") && !jsonObject.get("dlink").isJsonNull() ? jsonObject.get("dlink").getAsString() : null;

        LinkCollector parent = (LinkCollector) callback;
        if (downloadLink != null && !downloadLink.isEmpty()) {
            downloadlinks.Link link = new downloadlinks.Link();
            // labels and index must be in step: an index past the end of labels throws here,
            // before anything is added to links.
            link.label = (String) parent.labels[parent.index];
            link.url = downloadLink;
            parent.links.add(link);
            if (parent.links.isEmpty()) {
                parent.callback.onError();
            } else {
                // Passes the whole list gathered so far, not just the link added by this reply.
                parent.callback.onLinksReady(parent.links, false);
            }
        } else {
            parent.callback.onError();
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 4: {
                FileManagerDialog fmDialog = (FileManagerDialog) target;
                dialogs.BaseAlertDialog.Event res = (dialogs.BaseAlertDialog.Event) obj;
                int i = FileManagerDialog.DEFAULT_MODE;
                Objects.requireNonNull(fmDialog);
                // An event without a tag can't be matched to any dialog, so it is dropped.
                if (res.dialogTag == null) {
                    return;
                }
                // Ordinal 0 runs the confirming action for the tagged dialog (create folder,
                // replace, send report), ordinal 1 only dismisses, and any other ordinal falls
                // through to the return.
                switch (enums.Ordinals.ordinal(res.type)) {
                    case 0:
                        // When inputNameDialog is null this tag skips to the later checks, matches
                        // none of them and returns.
                        if (res.dialogTag.equals("input_name_dialog") && fmDialog.inputNameDialog != null) {
                            Dialog dialog = fmDialog.inputNameDialog.getDialog();
                            if (dialog != null) {
                                EditText editText = dialog.findViewById(com.cydelin.R.id.text_input_dialog);
                                String name = editText.getText().toString();
                                app.detail.FileManagerViewModel model = fmDialog.viewModel;
                                Objects.requireNonNull(model);
                                boolean result = false;
                                // An empty name, an existing entry or a failed mkdir all leave
                                // result false; e.g. name "a" under a current path that already
                                // holds "a" shows the error dialog instead of navigating.
                                if (!TextUtils.isEmpty(name)) {
                                    File file = new File(model.currentPath.get(), name);
                                    if (!file.exists() && file.mkdir()) {
                                        result = true;
                                    }
                                }
                                if (!result) {
                                    String tag = "err_create_dir";
                                    // Checking for an existing fragment with this tag keeps
                                    // repeated failures from stacking copies of the error dialog.
                                    if (fmDialog.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                                        String message = fmDialog.getString(com.cydelin.R.string.error_dialog_new_folder);
                                        dialogs.BaseAlertDialog.newInstance(fmDialog.getString(com.cydelin.R.string.error), message, 0, fmDialog.getString(com.cydelin.R.string.ok), null, true).show(fmDialog.getSupportFragmentManager(), tag);
                                    }
                                } else {
                                    try {
                                        // Navigation into the folder happens only after mkdir
                                        // succeeded; a SecurityException goes to the permission
                                        // handler, and an IOException is logged and shown.
                                        fmDialog.viewModel.navigateTo(name);
                                    } catch (SecurityException se) {
                                        fmDialog.onPermissionDenied();
                                    } catch (IOException io) {
                                        Log.e("FileManagerDialog", Log.getStackTraceString(io));
                                        fmDialog.showErrorDialog(io);
                                    }
                                }
                            }
                            // The input dialog is dismissed even when its Dialog was null or the
                            // folder could not be created.
                            fmDialog.inputNameDialog.dismiss();
                            return;
                        }
                        if (res.dialogTag.equals("replace_file_dialog")) {
                            fmDialog.returnResult(true);
                            return;
                        }
                        if (res.dialogTag.equals("error_report_dialog") && fmDialog.errorReportDialog != null) {
                            Dialog dialog = fmDialog.errorReportDialog.getDialog();
                            if (dialog != null) {
                                TextInputEditText commentView = dialog.findViewById(com.cydelin.R.id.comment);
                                Editable editable = commentView.getText();
                                String comment = editable != null ? editable.toString() : null;
                                Exception exception = fmDialog.viewModel.lastError;
                                // The comment is stored as ACRA USER_COMMENT custom data only when
                                // the field yields text; the last stored exception is sent
                                // silently in either case.
                                if (comment != null) {
                                    org.acra.ErrorReporter logger = org.acra.ACRA.getErrorReporter();
                                    ReportField reportField = ReportField.USER_COMMENT;
                                    reportField.toString();
                                    logger.putCustomData(reportField.toString(), comment);
                                }
                                org.acra.ACRA.getErrorReporter().handleSilentException(exception);
                                fmDialog.errorReportDialog.dismiss();
                                return;
                            }
                            // With no live Dialog nothing is reported and the error report dialog
                            // stays open.
                            return;
                        }
                        return;
                    case 1:
                        // Ordinal 1 only closes whichever of the two dialogs matches the tag; a
                        // replace_file_dialog event has no action here.
                        if (res.dialogTag.equals("input_name_dialog") && fmDialog.inputNameDialog != null) {
                            fmDialog.inputNameDialog.dismiss();
                            return;
                        }
                        if (res.dialogTag.equals("error_report_dialog") && fmDialog.errorReportDialog != null) {
                            fmDialog.errorReportDialog.dismiss();
                            return;
                        }
                        return;
                }
                return;
            }
            case 3: {
                app.download2.DownloadController controller2 = (app.download2.DownloadController) target;
                app.downloadinfo.DownloadTaskInfo info = (app.downloadinfo.DownloadTaskInfo) obj;
                app.download2.DownloadController instance = app.download2.DownloadController.instance;
                Objects.requireNonNull(controller2);
                // Only a status code that ActivityUtils.isFinished accepts produces a finished
                // notification; all other updates are ignored.
                if (utils.ActivityUtils.isFinished(info.statusCode)) {
                    app.download2.DownloadNotifications.notifyFinished(controller2.notifier, info);
                }
                return;
            }
            case 5: {
                // No creator in the app: the downloads list's multi-select delete (its single delete is a.s_2 kind 7).
                screens.DownloadsFragment downloadsFragment = (screens.DownloadsFragment) target;
                dialogs.BaseAlertDialog.Event res = (dialogs.BaseAlertDialog.Event) obj;
                Objects.requireNonNull(downloadsFragment);
                String tag = res.dialogTag;
                // Only this dialog's events act here, comparing type directly rather than by
                // ordinal: 1 confirms deletion, 2 dismisses, and any other value leaves the dialog
                // open.
                if (tag != null && tag.equals("delete_downloads_dialog") && downloadsFragment.deleteDialog != null) {
                    int which = res.type;
                    if (which == 1) {
                        Dialog dialog = downloadsFragment.deleteDialog.getDialog();
                        if (dialog != null) {
                            CheckBox checkBox = dialog.findViewById(com.cydelin.R.id.delete_with_file);
                            // The delete-with-file choice is read from the checkbox before the
                            // dialog is dismissed further down.
                            boolean checked = checkBox.isChecked();
                            List deleteResponse = new java.util.ArrayList<>();
                            // The empty list is handed to loadSelected and streamed on the next
                            // line, so it must be filled by that call itself.
                            downloadsFragment.viewModel.loadSelected(deleteResponse);
                            io.reactivex.disposables.CompositeDisposable disposable = downloadsFragment.disposables;
                            // Each selected item is mapped and the results collected with toList,
                            // so the consumer gets a single emission for the whole batch.
                            io.reactivex.Observable observable = io.reactivex.Observable.fromIterable(deleteResponse).map(com.applovin.exoplayer2.a0.m).toList().toObservable();
                            downloads.DeleteDownloadsConsumer deleteConsumer = new downloads.DeleteDownloadsConsumer(downloadsFragment, checked);
                            io.reactivex.functions.Consumer<Throwable> onError = io.reactivex.plugins.RxJavaPlugins::onError;
                            // Errors go to RxJava's global error handler; adding the subscription
                            // to the fragment's CompositeDisposable means clearing that container
                            // cancels it.
                            io.reactivex.disposables.Disposable observer = observable.subscribe(deleteConsumer, onError);
                            disposable.add(observer);
                        }
                        // Selection mode ends after a confirm even when the dialog view was
                        // unavailable and nothing was deleted.
                        androidx.appcompat.view.ActionMode actionMode = downloadsFragment.actionMode;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        downloadsFragment.deleteDialog.dismiss();
                    } else if (which == 2) {
                        downloadsFragment.deleteDialog.dismiss();
                    }
                }
                return;
            }
            case 18:
                PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) obj);
                return;
            case 19:
                SettingsViewModel.handleError((SettingsViewModel) target, (Throwable) obj);
                return;
            // Any type not listed above, including unexpected values, casts target to
            // StreamingDetailViewModel.
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) obj);
                return;
        }
    }

    /** Kotlin Function1 form of apply: lifecycle 2.9's Transformations.switchMap takes a Function1 from Java. */
    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Type 13 returns an RxJava search stream; 16 and every other value build paged LiveData
        // for a genre id from the repository's settings and token stores.
        switch (type) {
            case 13: {
                app.search.SearchFragment fragment = (app.search.SearchFragment) target;
                String query = (String) obj;
                SearchViewModel searchViewModel = fragment.searchViewModel;
                // The settings key is passed as the second search argument, and the stored token
                // becomes a Bearer value, e.g. token abc gives "Bearer abc".
                String cursor = fragment.settingsManager.getSettings().key;
                app.mvvm.ItemRepository repo = searchViewModel.repository;
                // subscribeOn puts the request on the IO scheduler; the thread results are
                // observed on is left to the caller.
                return repo.serviceApi.search(query, cursor, "Bearer " + repo.tokenStore.getToken().getToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
            case 16: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
                String genreId = (String) obj;
                app.mvvm.ItemRepository repo = viewModel.repository;
                app.prefs.SettingsManager appConfig = repo.config;
                app.prefs.TokenManager config2 = repo.tokenStore;
                // Each genre id gets a fresh factory and LiveData, so nothing from the previous
                // id's pages carries over.
                app.paging2.ListPageDataSourceFactory factory = new app.paging2.ListPageDataSourceFactory(genreId, appConfig, viewModel.filmographyData, config2);
                androidx.paging.PagedList.Config pagedConfig = viewModel.pagedListConfig;
                return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) factory, pagedConfig).build();
            }
            default: {
                NetworksViewModel networkModel = (NetworksViewModel) target;
                String genreId = (String) obj;
                app.mvvm.ItemRepository repo = networkModel.repository;
                app.prefs.SettingsManager appConfig = repo.config;
                app.prefs.TokenManager config2 = repo.tokenStore;
                // Unlike type 16, this factory takes no filmography LiveData, only the id and the
                // two stores.
                app.paging4.RemotePageSourceFactory factory = new app.paging4.RemotePageSourceFactory(genreId, appConfig, config2);
                androidx.paging.PagedList.Config pagedConfig = networkModel.pagedListConfig;
                return new androidx.paging.LivePagedListBuilder<>((androidx.paging.DataSource.Factory) factory, pagedConfig).build();
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        browsersettings.BrowserSettingsFragment fragment = (browsersettings.BrowserSettingsFragment) target;
        int i = browsersettings.BrowserSettingsFragment.DEFAULT_MODE;
        Objects.requireNonNull(fragment);
        WebStorage storage = WebStorage.getInstance();
        storage.deleteAllData();
        int res = com.cydelin.R.string.pref_browser_clear_cache_done;
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.make(fragment.rootView, res, -1);
        snackbar.show();
        return true;
    }

    @Override
    public final void g(Object data) {
        switch (type) {
            case 2: {
                CastDetailsActivity castActivity = (CastDetailsActivity) target;
                app.model.people.PersonCredits cast = (app.model.people.PersonCredits) data;
                // Each social button gets its own listener holding the loaded credits; the loader
                // is hidden and content shown only after all three are wired.
                castActivity.binding.twitter.setOnClickListener(new MultiActionClickListener(castActivity, cast, 2));
                castActivity.binding.facebook.setOnClickListener(new ActionClickListener6(castActivity, cast, 1));
                castActivity.binding.instagram.setOnClickListener(new VlcClickListener(castActivity, cast, 2));
                castActivity.binding.loader.setVisibility(View.GONE);
                castActivity.binding.content.setVisibility(View.VISIBLE);
                return;
            }
            case 9: {
                browse.GenresFragment fragment = (browse.GenresFragment) target;
                genres.GenresResponse model = (genres.GenresResponse) data;
                Objects.requireNonNull(fragment);
                // An empty genre list only reveals the no-results view, leaving the spinner with
                // no items and no listener.
                if (!model.getGenres().isEmpty()) {
                    fragment.binding.noResults.setVisibility(View.GONE);
                    fragment.binding.genresSpinner.setItem(model.getGenres());
                    fragment.binding.genresSpinner.setOnItemSelectedListener(new browse.GenreSelectionListener(fragment));
                } else {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 10: {
                browse.NetworksListFragment netFragment = (browse.NetworksListFragment) target;
                genres.GenresResponse model = (genres.GenresResponse) data;
                // The back button is wired before the emptiness check, so it works even when no
                // networks came back.
                netFragment.binding.backButton.setOnClickListener(new app.ui.dialogs.NavigationClickHandler(netFragment, 3));
                if (!model.getNetworks().isEmpty()) {
                    netFragment.binding.noResults.setVisibility(View.GONE);
                    netFragment.binding.genresSpinner.setItem(model.getNetworks());
                    netFragment.binding.genresSpinner.setSelection(0, true);
                    netFragment.binding.genresSpinner.setOnItemSelectedListener(new browse.NetworksSpinnerListener(netFragment));
                } else {
                    netFragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 11: {
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) target;
                app.streams.StreamSource stream = (app.streams.StreamSource) data;
                Objects.requireNonNull(mainPlayer);
                List<app.streams.StreamSource> subtitles = stream.getSubtitles();
                // The adapter is stored on the player before it is attached, and its callbacks
                // point at the player's selfRef, so subtitle picks reach the player.
                mainPlayer.binding.recyclerViewSubtitles.setLayoutManager(new LinearLayoutManager(mainPlayer, LinearLayoutManager.VERTICAL, false));
                mainPlayer.binding.recyclerViewSubtitles.setHasFixedSize(true);
                app.ads2.SubtitleAdapter adapter = new app.ads2.SubtitleAdapter();
                mainPlayer.viewHolder = adapter;
                EasyPlexMainPlayer selfRef = mainPlayer.selfRef;
                adapter.subtitles = subtitles;
                adapter.context = mainPlayer;
                adapter.notifyDataSetChanged();
                adapter.callbacks = selfRef;
                mainPlayer.binding.recyclerViewSubtitles.setAdapter(mainPlayer.viewHolder);
                return;
            }
            case 12: {
                EditProfileActivity editActivity = (EditProfileActivity) target;
                app.network.Resource resource = (app.network.Resource) data;
                int i = EditProfileActivity.DEFAULT_MODE;
                Objects.requireNonNull(editActivity);
                // Status 1 is the success path: it opens settings and finishes this activity; any
                // other status restores the form, hides the loader and stays.
                if (resource.status == 1) {
                    Toast.makeText(editActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editActivity.startActivity(new Intent(editActivity, SettingsActivity.class));
                    editActivity.finish();
                } else {
                    editActivity.formContainer.setVisibility(View.VISIBLE);
                    editActivity.loader.setVisibility(View.GONE);
                    Toast.makeText(editActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 14: {
                app.streaming.StreamingFragment streamingFragment = (app.streaming.StreamingFragment) target;
                genres.GenresResponse response = (genres.GenresResponse) data;
                int i = app.streaming.StreamingFragment.DEFAULT_VALUE;
                Objects.requireNonNull(streamingFragment);
                // With no streaming genres the content layout is hidden too, unlike the genre and
                // network cases, which only show no-results.
                if (!response.getStreamingGenres().isEmpty()) {
                    streamingFragment.binding.spinnerContainer.setVisibility(View.VISIBLE);
                    streamingFragment.binding.genresSpinner.setItem(response.getStreamingGenres());
                    streamingFragment.binding.genresSpinner.setSelection(0);
                    streamingFragment.binding.genresSpinner.setOnItemSelectedListener(new app.streaming.GenreSelectedListener(streamingFragment));
                } else {
                    streamingFragment.binding.noResults.setVisibility(View.VISIBLE);
                    streamingFragment.binding.contentLayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                TrailerPreviewActivity trailerActivity = (TrailerPreviewActivity) target;
                app.media.MovieItem movie = (app.media.MovieItem) data;
                // The trailer source picks the path: "All" opens a chooser, "Youtube" plays a
                // non-empty trailer URL, otherwise a non-empty preview path plays, and with
                // neither an unavailable notice shows; e.g. "Youtube" with an empty trailer URL
                // but a preview path plays the preview with the last argument false.
                if (trailerActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerActivity.showTrailerChooser(movie.getTrailerUrl(), movie.getBackdropPath(), movie.getId(), movie.getPreviewPath());
                } else if (trailerActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && movie.getTrailerUrl() != null && !movie.getTrailerUrl().isEmpty()) {
                    trailerActivity.playTrailer(movie.getTrailerUrl(), movie.getTitle(), movie.getId(), true);
                } else if (movie.getPreviewPath() != null && !movie.getPreviewPath().isEmpty()) {
                    trailerActivity.playTrailer(movie.getPreviewPath(), movie.getTitle(), movie.getId(), false);
                } else {
                    helpers.Tools.showUnavailable(trailerActivity);
                }
                // Poster, title, overview, date, buttons and views are set up whichever trailer
                // branch ran.
                trailerActivity.showPoster(movie.getPosterPath());
                trailerActivity.showTitle(movie.getTitle());
                trailerActivity.showOverview(movie.getOverview());
                trailerActivity.showReleaseDate(movie.getReleaseDate());
                trailerActivity.setupButtons();
                trailerActivity.setupViews();
                trailerActivity.bindMovie(movie);
                return;
            }
        }
    }

    @Override
    public final void onCastStateChanged(int state) {
        BaseActivity activity = (BaseActivity) target;
        Objects.requireNonNull(activity);
        if (state != 1) {
            IntroductoryOverlay overlay = activity.castOverlay;
            if (overlay != null) {
                overlay.remove();
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                holder.outer.watchlistRepo.saveItem(holder.outer.playerSession);
                return;
            }
            case 7: {
                app.featured.FeaturedSection.ContentTypeListener listener = (app.featured.FeaturedSection.ContentTypeListener) target;
                listener.outer.callback.update(listener.outer.contentType);
                return;
            }
            default: {
                app.featured.FeaturedAdapter.FeaturedViewHolder holder2 = (app.featured.FeaturedAdapter.FeaturedViewHolder) target;
                holder2.outer.prefs.saveItem(holder2.outer.playbackInfo);
                return;
            }
        }
    }

    /**
     * Nothing is checked here; type must match the class each callback casts target to.
     */
    public ActionDispatcher2(Object target, int varType) {
        this.type = varType;
        this.target = target;
    }

/* Dropped: ExoPlayer's own lambdas (ExtractorsFactory, ListenerSet.Event) that
   R8 merged into this class; no app code builds them and ExoPlayer carries its own.
    @Override
    public final Extractor[] c(Uri uri, Map map) {
        int i = com.google.android.exoplayer2.extractor.a_2.a;
        return d();
    }

    public final Extractor[] d() {
        Format format = (Format) target;
        return DefaultMediaSourceFactory.e(format);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).S0();
    }
*/
}
