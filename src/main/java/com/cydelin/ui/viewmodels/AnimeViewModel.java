/*
 * Holds an anime's detail state. loadAnime sends repository.fetchItem for one id and hands the
 * result to animeDetails::setValue. Its error handler passes only the message to qf.a_2.a.d, so a
 * failed load leaves animeDetails as it was. onCleared runs disposables.d() when the framework
 * clears the view model.
 */
package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import dto.FeedResponse;
import app.media.MovieItem;
import app.mvvm.AuthorizedFetcher;
import vb.a_2;
import timber.log.Timber;

public class AnimeViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final MutableLiveData<FeedResponse> titles = new MutableLiveData<>();
    public final androidx.lifecycle.s_2<String> statusMessage = new androidx.lifecycle.s_2<>();
    public final MutableLiveData<MovieItem> animeDetails = new MutableLiveData<>();

    public final AuthorizedFetcher repository;
    /**
     * With these settings the first load asks for 5 items and later pages for 4 each. The next
     * page is requested once the user is within 4 items of the end, and no null placeholders are
     * shown.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(4)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(5).build();

    public AnimeViewModel(final AuthorizedFetcher repository) {
        // live data instances created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        disposables.d();
    }

    public final void loadAnime(String animeId) {
        disposables.b(androidx.appcompat.widget.d_2.e(repository.fetchItem(animeId)
                        .h(lc.a_2.b))
                .f(animeDetails::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

    /**
     * The error handler of loadAnime: the error is only logged.
     */
    public static void handleError(AnimeViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
