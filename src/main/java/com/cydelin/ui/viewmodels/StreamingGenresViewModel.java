package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.mvvm.ItemRepository;

import genres.GenresResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The live-stream categories (categories/list) and the category the user picked, whose streams
 * the screen pages with pagingConfig.
 */
public class StreamingGenresViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresResponse> genres = new MutableLiveData<>();

    /**
     * The id of the category the user picked, as text.
     */
    public final androidx.lifecycle.s_2<String> genreId = new androidx.lifecycle.s_2<>();

    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public final ItemRepository mediaRepository;

    public StreamingGenresViewModel(final ItemRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Fetches the categories and posts them to genres; errors are only logged.
     */
    public final void fetchGenres() {
        disposables.add(mediaRepository.serviceApi.getCategoriesList(mediaRepository.config.getSettings().key,
                        "Bearer " + mediaRepository.tokenStore.getToken().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::setValue, throwable -> {
                    Timber.d("In onError()%s", throwable.getMessage());
                }));
    }
}
