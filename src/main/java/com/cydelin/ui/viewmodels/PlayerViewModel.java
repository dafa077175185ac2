package com.cydelin.ui.viewmodels;

import androidx.lifecycle.s_2;
import androidx.lifecycle.ViewModel;

import app.media.MovieItem;
import app.mvvm.ItemRepository;
import app.streams.StreamSource;

import home.HomeSections;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * Holds what the player asks the server for: the details of the playing title, its seasons for
 * the next episode, the movie behind the servers list and an episode's streams. The player starts
 * these requests itself and adds them to disposables.
 */
public class PlayerViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The playing title's details, shown in the media details panel.
     */
    public final s_2<MovieItem> mediaDetail = new s_2<>();

    /**
     * The movie whose video links fill the servers list.
     */
    public final s_2<MovieItem> movieData = new s_2<>();

    /**
     * The seasons of the playing serie or anime, for the next episode.
     */
    public final s_2<HomeSections> seasons = new s_2<>();

    /**
     * An episode's video links, for the servers list.
     */
    public final s_2<StreamSource> streamData = new s_2<>();

    public final ItemRepository repository;

    public PlayerViewModel(final ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * The error handler of the player's requests: the error is only logged.
     */
    public static void handleError(PlayerViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
