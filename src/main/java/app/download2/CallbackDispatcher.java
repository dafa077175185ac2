/*
 * Funnels many unrelated callbacks through one class: the constructor stores a target object and
 * an int kind, and each callback method casts target to the class that kind selects and acts on
 * it. subscribe ignores kind and always treats target as a PreferenceStore whose preference
 * changes are emitted. accept advances the download queue when a task leaves the running set (kind
 * 0) and logs or forwards view-model errors. onChanged updates screens from observed values, and
 * run saves an episode item or clears stored tags. A kind paired with the wrong target fails with
 * a ClassCastException only when the callback fires.
 */
package app.download2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.c1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.LoginResponse;
import app.databinding.EmptyListBinding;
import app.ads2.EpisodeAdapter;
import app.favourites.FavouriteMoviesFragment2;
import app.favourites.FavouriteSeriesAdapter;
import app.fetch.HttpException;
import app.mvvm.ItemRepository;
import app.network.Resource;
import app.player.handlers.PlayerActivity;
import app.player2.PlayerState;
import app.player.model.ProgressReport;
import app.settings.ListenerUnregister;
import app.settings.PreferenceStore;
import app.settings.SettingsChangeListener;
import app.ui.Dialogs;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.dialogs.AddDownloadDialog;
import app.ui.dialogs.FilterViewModel;

import browse.GenresSpinnerListener;
import browse.SortSelectionListener;
import browse.SortSpinnerListener;

import com.applovin.exoplayer2.a.j0_2;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.PlayerSourceObserver;
import com.cydelin.ui.viewmodels.GenresViewModel;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.cydelin.ui.viewmodels.SearchViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.onesignal.e2_2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

import androidx.paging.PagedList;

import store.IdPair;

/**
 * Shared callback whose behaviour is picked by {@code kind}.
 */
public final class CallbackDispatcher implements io.reactivex.functions.Consumer, io.reactivex.ObservableOnSubscribe, Observer, io.reactivex.functions.Action {
    // Dropped from the list above: ExoPlayer's ListenerSet.Event (its own lambda, see invoke below).
    public final int kind;
    /**
     * Object each callback casts and acts on; its class must match the callback and kind in use,
     * for example a DownloadController for kind 0 in accept, an AddDownloadDialog for kind 2 in
     * onChanged, or a PreferenceStore for any subscribe call.
     */
    public final Object target;

    /**
     * Wraps the emitter in a SettingsChangeListener, registers it on the store's SharedPreferences
     * and ties its removal to the emitter, so each subscriber gets its own listener that lives
     * only as long as its subscription.
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        PreferenceStore preferenceStore = (PreferenceStore) this.target;
        Objects.requireNonNull(preferenceStore);
        SettingsChangeListener preferenceChangedListener =
                new SettingsChangeListener(emitter);
        io.reactivex.ObservableEmitter entry = emitter;
        // If the subscriber disposed before this point, nothing is registered, since the
        // disposable set below is the only thing that would unregister the listener.
        if (!entry.isDisposed()) {
            preferenceStore.preferences.registerOnSharedPreferenceChangeListener(preferenceChangedListener);
            ListenerUnregister unregister = new ListenerUnregister(preferenceStore, preferenceChangedListener);
            // Disposables.fromAction runs the ListenerUnregister action once when the emitter is
            // disposed, which RxJava also does after onComplete or onError.
            entry.setDisposable(io.reactivex.disposables.Disposables.fromAction(unregister));
        }
    }

    /**
     * Consumer entry point: kind 0 takes an IdPair and advances the download queue, kinds 11 and
     * 14 only log a Throwable, and kind 13 and every unmatched kind pass the Throwable to a static
     * handleError on the target's view model.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DownloadController controller = (DownloadController) this.target;
                IdPair idPair = (IdPair) obj;
                Objects.requireNonNull(controller);
                // A null IdPair returns at once, so no running slot is freed and no queued task is
                // started.
                if (idPair != null) {
                    // Freeing this task's slot before isRunningLimitReached lets the check count
                    // it as gone, so one waiting task can take its place.
                    controller.runningTasks.remove(idPair.uuid);
                    // At most one queued task is started per call; at the limit the queue is left
                    // untouched.
                    if (!controller.isRunningLimitReached()) {
                        DownloadQueue queue = controller.queue;
                        Objects.requireNonNull(queue);
                        UUID poll = null;
                        UUID uuid = null;
                        // Take the next non-null queued id, stopping when the queue is empty
                        while (poll == null) {
                            try {
                                poll = queue.ids.pop();
                                continue;
                            } catch (NoSuchElementException ignored) {}
                            break;
                        }
                        if (poll != null) {
                            uuid = poll;
                        }
                        if (uuid != null) {
                            controller.runTask(uuid);
                        }
                    }
                    // The follow-up is picked by the value u.g_2.b returns for the pair's count: 0
                    // reloads the task's info, 1 and 2 apply pending params, and any other value
                    // does nothing more. It runs whether or not a queued task was started above.
                    switch (u.g_2.b(idPair.count)) {
                        case 0: {
                            UUID infoTaskId = idPair.uuid;
                            io.reactivex.disposables.CompositeDisposable disposableContainer = controller.disposables;
                            // The lookup subscribes on lc.a_2.b and is observed on the scheduler
                            // tb.b_2.a returns; InfoResultConsumer with kind 1 takes the
                            // DownloadTaskInfo and j0_2 takes any error.
                            io.reactivex.Single infoSource = controller.repo.getInfo(infoTaskId).subscribeOn(lc.a_2.b);
                            io.reactivex.Scheduler scheduler = tb.b_2.a();
                            InfoResultConsumer infoResultConsumer = new InfoResultConsumer(controller, infoTaskId, 1);
                            j0_2 errorConsumer = new j0_2(controller, infoTaskId, 4);
                            ConsumerSingleObserver consumerPair = new ConsumerSingleObserver<>(infoResultConsumer, errorConsumer);
                            try {
                                io.reactivex.SingleObserver observer = consumerPair;
                                Objects.requireNonNull(observer, "observer is null");
                                // NullPointerExceptions from subscribe pass through unchanged; any
                                // other Throwable is given to e2_2.A and rethrown as a
                                // NullPointerException with the original as its cause.
                                try {
                                    infoSource.observeOn(scheduler).subscribe(observer);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable failure) {
                                    e2_2.A(failure);
                                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                                    wrapped.initCause(failure);
                                    throw wrapped;
                                }
                            } catch (NullPointerException npe) {
                                // The NullPointerException built by the inner handler arrives here
                                // and is rethrown as is, not wrapped a second time.
                                throw npe;
                            } catch (Throwable failure) {
                                e2_2.A(failure);
                                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                                wrapped.initCause(failure);
                                throw wrapped;
                            }
                            // Reached only when subscribe returned normally; holding the observer
                            // in the controller's CompositeDisposable lets disposing that
                            // container cancel the pending lookup.
                            disposableContainer.add(consumerPair);
                            break;
                        }
                        case 1:
                        case 2: {
                            UUID paramsTaskId = idPair.uuid;
                            // Params waiting for this task; CompletionConsumer and the error path
                            // of InfoResultConsumer remove entries from this map.
                            DownloadParams downloadParams = controller.pendingParams.get(paramsTaskId);
                            if (downloadParams == null) {
                                // With no params to apply, listeners hear onAllFinished only if
                                // the controller reports every task finished; null entries in the
                                // listener list are skipped.
                                if (controller.isAllFinished()) {
                                    for (DownloadListener listener : controller.listeners) {
                                        if (listener != null) {
                                            listener.onAllFinished();
                                        }
                                    }
                                    return;
                                }
                                return;
                            }
                            controller.changeParams(paramsTaskId, downloadParams, true);
                            break;
                        }
                    }
                    return;
                }
                return;
            }
            // Errors from GenresViewModel are only logged through qf.a_2.a with their message; the
            // view model is null-checked but not otherwise used.
            case 11: {
                GenresViewModel genresViewModel = (GenresViewModel) this.target;
                Throwable error = (Throwable) obj;
                Objects.requireNonNull(genresViewModel);
                qf.a_2.a.d("In onError()%s", new Object[]{error.getMessage()});
                return;
            }
            case 13:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                return;
            case 14: {
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                Throwable error = (Throwable) obj;
                Objects.requireNonNull(searchViewModel);
                qf.a_2.a.d("In onError()%s", new Object[]{error.getMessage()});
                return;
            }
            // Any kind not listed above, such as 1 or 12, lands here, so its target must be a
            // StreamingDetailViewModel or the cast fails.
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    /**
     * Observer entry point: kind 2 drives the add-download dialog from fetch state, kinds 3 to 5
     * feed a PagedList to a fragment's adapter, 6 handles a login result, 7 fills the favourites
     * list, 8 seeks the player to a saved position, and every other kind fills the player's
     * sources list.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 2: {
                FilterViewModel.FetchState fetchState = (FilterViewModel.FetchState) obj;
                Objects.requireNonNull((AddDownloadDialog) this.target);
                // The branch comes from the value u.g_2.b returns for the status: 0 resets the
                // dialog, 1 shows the fetching state, 2 finishes, 3 finishes and reports any
                // error; other values are ignored.
                switch (u.g_2.b(fetchState.status)) {
                    case 0:
                        ((AddDownloadDialog) this.target).onFetchReset();
                        return;
                    // While fetching, any old URL error is cleared, the fetch button is disabled
                    // so a second fetch cannot be started, and the params section is hidden.
                    case 1:
                        ((AddDownloadDialog) this.target).binding.urlLayout.setErrorEnabled(false);
                        ((AddDownloadDialog) this.target).binding.urlLayout.setError((CharSequence) null);
                        ((AddDownloadDialog) this.target).binding.fetchButton.setEnabled(false);
                        ((AddDownloadDialog) this.target).binding.paramsLayout.setVisibility(View.GONE);
                        View view = ((AddDownloadDialog) this.target).binding.fetchProgress;
                        Objects.requireNonNull(view);
                        // View.post queues the c1_2 runnable on the progress view's message queue,
                        // so it runs later on the UI thread rather than inside this callback.
                        view.post(new c1_2(view, 1));
                        return;
                    case 2:
                        ((AddDownloadDialog) this.target).onFetchFinished();
                        return;
                    case 3:
                        ((AddDownloadDialog) this.target).onFetchFinished();
                        Throwable error = fetchState.error;
                        // A failed status with no Throwable only clears the URL error and returns
                        // before the fetch button is touched.
                        if (error == null) {
                            ((AddDownloadDialog) this.target).binding.urlLayout.setErrorEnabled(false);
                            ((AddDownloadDialog) this.target).binding.urlLayout.setError((CharSequence) null);
                            return;
                        }
                        String string;
                        // Checks run from most to least specific: MalformedURLException and
                        // ConnectException are both IOException subclasses, so testing IOException
                        // first would hide their own messages.
                        if (error instanceof MalformedURLException) {
                            string = ((AddDownloadDialog) this.target).getString(R.string.fetch_error_invalid_url, new Object[]{error.getMessage()});
                        } else if (error instanceof ConnectException) {
                            string = ((AddDownloadDialog) this.target).getString(R.string.fetch_error_default_fmt, new Object[]{((AddDownloadDialog) this.target).getString(R.string.fetch_error_network_disconnected)});
                        } else if (error instanceof HttpException) {
                            HttpException httpError = (HttpException) error;
                            int responseCode = httpError.responseCode;
                            // A positive code goes into the HTTP-response string, e.g. 404 is
                            // formatted into it; a code of 0 or below falls back to the
                            // exception's message in the default format.
                            if (responseCode > 0) {
                                string = ((AddDownloadDialog) this.target).getString(R.string.fetch_error_http_response, new Object[]{responseCode});
                            } else {
                                string = ((AddDownloadDialog) this.target).getString(R.string.fetch_error_default_fmt, new Object[]{httpError.getMessage()});
                            }
                        } else if (error instanceof IOException) {
                            string = ((AddDownloadDialog) this.target).getString(R.string.fetch_error_io, new Object[]{error.getMessage()});
                        } else {
                            string = ((AddDownloadDialog) this.target).getString(R.string.fetch_error_default_fmt, new Object[]{error.getMessage()});
                        }
                        ((AddDownloadDialog) this.target).binding.fetchButton.setEnabled(true);
                        ((AddDownloadDialog) this.target).binding.urlLayout.setErrorEnabled(true);
                        ((AddDownloadDialog) this.target).binding.urlLayout.setError(string);
                        ((AddDownloadDialog) this.target).binding.urlLayout.requestFocus();
                        return;
                    default:
                        return;
                }
            }
            // Kinds 3, 4 and 5 differ only in the listener class held as target; each passes the
            // PagedList to its fragment's adapter through submitList.
            case 3: {
                SortSelectionListener sortSelectionListener = (SortSelectionListener) this.target;
                sortSelectionListener.fragment.adapter.submitList((PagedList) obj);
                return;
            }
            case 4: {
                GenresSpinnerListener genresSpinnerListener = (GenresSpinnerListener) this.target;
                genresSpinnerListener.fragment.adapter.submitList((PagedList) obj);
                return;
            }
            case 5: {
                SortSpinnerListener sortSpinnerListener = (SortSpinnerListener) this.target;
                sortSpinnerListener.fragment.adapter.submitList((PagedList) obj);
                return;
            }
            case 6: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                Resource resource = (Resource) obj;
                loginActivity.hideKeyboard();
                loginActivity.formContainer.setVisibility(View.GONE);
                loginActivity.loader.setVisibility(View.VISIBLE);
                // Only status 1 counts as success: the response is saved, its message logged,
                // BaseActivity started and this activity finished so Back does not return to the
                // login screen.
                if (resource != null && resource.status == 1) {
                    loginActivity.authManager.saveLogin((LoginResponse) resource.data);
                    String message = ((LoginResponse) resource.data).getMessage();
                    Object[] args = new Object[0];
                    qf.a_2.a.d(message, args);
                    Intent intent = new Intent(loginActivity, BaseActivity.class);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                    return;
                }
                // A null resource or any other status puts the form back, hides the loader and
                // shows the login error dialog.
                loginActivity.formContainer.setVisibility(View.VISIBLE);
                loginActivity.loader.setVisibility(View.GONE);
                Dialogs.showLoginErrorDialog(loginActivity);
                return;
            }
            case 7: {
                FavouriteMoviesFragment2 favouriteMoviesFragment2 = (FavouriteMoviesFragment2) this.target;
                List list = (List) obj;
                FavouriteSeriesAdapter favouritesAdapter = favouriteMoviesFragment2.favouritesAdapter;
                FragmentActivity activity = favouriteMoviesFragment2.requireActivity();
                // The adapter's items and activity are set directly, then notifyDataSetChanged
                // rebinds all rows, as no per-item change events are sent.
                favouritesAdapter.items = list;
                favouritesAdapter.activity = activity;
                favouritesAdapter.notifyDataSetChanged();
                favouriteMoviesFragment2.binding.recyclerView.setAdapter(favouriteMoviesFragment2.favouritesAdapter);
                EmptyListBinding binding = favouriteMoviesFragment2.binding;
                binding.recyclerView.setEmptyView(binding.listContainer);
                return;
            }
            case 8: {
                EasyPlexMainPlayer archVideoActivityArch = (EasyPlexMainPlayer) this.target;
                ProgressReport downloadEvent = (ProgressReport) obj;
                Objects.requireNonNull(archVideoActivityArch);
                // A null event leaves the playback position as it is; every other path seeks, to 0
                // unless both the media id and the device id match.
                if (downloadEvent != null) {
                    if (downloadEvent.getMediaId() != null) {
                        // Resume only when the saved position belongs to this media and this device
                        if (downloadEvent.getMediaId().equals(((PlayerState) archVideoActivityArch.getPlayerController()).getMediaId()) && ViewUtils2.getDeviceId(archVideoActivityArch).equals(downloadEvent.getDeviceId())) {
                            // A negative saved position starts from the beginning; e.g. -1 seeks
                            // to 0 while 90000 seeks to 90000 ms.
                            if (downloadEvent.getPosition().intValue() < 0) {
                                archVideoActivityArch.exoPlayer.seekTo(0L);
                                return;
                            } else {
                                archVideoActivityArch.exoPlayer.seekTo(downloadEvent.getPosition().intValue());
                                return;
                            }
                        }
                        archVideoActivityArch.exoPlayer.seekTo(0L);
                        return;
                    }
                    archVideoActivityArch.exoPlayer.seekTo(0L);
                }
                return;
            }
            default: {
                PlayerSourceObserver playerSourceObserverArch = (PlayerSourceObserver) this.target;
                PagedList listResource = (PagedList) obj;
                Objects.requireNonNull(playerSourceObserverArch);
                if (listResource != null) {
                    // Orientation 0 with reverse false gives a horizontal, non-reversed sources
                    // list.
                    playerSourceObserverArch.owner.outer.parent.player.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(playerSourceObserverArch.owner.outer.parent.player, 0, false));
                    PlayerActivity playerActivity = playerSourceObserverArch.owner.outer.parent.player;
                    playerActivity.binding.sourcesRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils2.dpToPx(playerActivity, 0)));
                    EasyPlexMainPlayer mainPlayer = playerSourceObserverArch.owner.outer.parent.player;
                    // The player's adHelper becomes the sources adapter and receives the list
                    // through its d method.
                    mainPlayer.binding.sourcesRecyclerView.setAdapter(mainPlayer.adHelper);
                    playerSourceObserverArch.owner.outer.parent.player.adHelper.d(listResource);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Action entry point: kind 10 reaches the adapter from an EpisodeViewHolder target and saves
     * its playbackItem through its view model; every other kind treats target as an ItemRepository
     * and calls deleteAll on its tagDao.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                EpisodeAdapter episodeAdapter = ((EpisodeAdapter.EpisodeViewHolder) this.target).outer;
                episodeAdapter.viewModel.saveItem(episodeAdapter.playbackItem);
                return;
            default:
                ((ItemRepository) this.target).tagDao.deleteAll();
                return;
        }
    }

    /**
     * Takes the target first and the kind second; nothing checks that they fit together, so a
     * mismatch shows up only as a ClassCastException when a callback runs.
     */
    public CallbackDispatcher(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

/* Dropped: ExoPlayer's own ListenerSet.Event lambda, merged here by R8; no app
   code builds it.
    @Override
    public final void invoke(Object obj) {
        // invoke ignores kind. The target must be an EventTime, and each listener has D called
        // with it.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).D(eventTime);
    }
*/
}
