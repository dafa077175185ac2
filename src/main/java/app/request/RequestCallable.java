package app.request;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cydelin.ui.viewmodels.GenresViewModel;

import app.history.HistoryAdapter;
import app.mvvm.ItemRepository;
import app.paging3.FeedDataSourceFactory;
import app.player.model.ProgressReport;
import app.ui.ViewUtils2;
import browse.GenresSpinnerListener;
import browse.SortSelectionListener;
import browse.SortSpinnerListener;
import io.reactivex.functions.Action;

/**
 * Merged callbacks; {@link #kind} selects the branch for {@link #target}:
 * 4, 5, 6 hand a paged list of titles to the genre grid's adapter (SortSelectionListener,
 * GenresSpinnerListener, SortSpinnerListener); 11 maps a chosen anime genre id to its paged list
 * (GenresViewModel, through Transformations.switchMap); 13 clears the resume positions
 * (ItemRepository, the "clear history" action); 14 shows a history row's resume progress.
 */
public final class RequestCallable implements Observer<Object>, Function<Object, Object>, kotlin.jvm.functions.Function1, Action {
    public final Object target;
    public final int kind;

    public RequestCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object o) {
        switch (kind) {
            case 4:
                ((SortSelectionListener) target).fragment.adapter.submitList((PagedList) o);
                return;
            case 5:
                ((GenresSpinnerListener) target).fragment.adapter.submitList((PagedList) o);
                return;
            case 6:
                ((SortSpinnerListener) target).fragment.adapter.submitList((PagedList) o);
                return;
            case 8: {
                // The signed-in user's online favourite series into the favourites grid (as r kind 9
                // does with the movies for FavouriteListFragment).
                app.favourites.FavouriteMoviesFragment2 fragment = (app.favourites.FavouriteMoviesFragment2) target;
                app.favourites.MoviesAdapter adapter = fragment.moviesAdapter;
                adapter.movies = ((app.auth.UserResponse) o).getFavoriteSeries();
                adapter.context = fragment.requireActivity();
                adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.moviesAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.listContainer);
                return;
            }
            case 14: {
                HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) target;
                ProgressReport progress = (ProgressReport) o;
                HistoryAdapter adapter = holder.adapter;
                // As on the episode rows: only a position of the signed-in user, recorded on this
                // device, is shown.
                if (progress != null
                        && progress.getPosition() != null
                        && adapter.userData.getUser().getId() != null
                        && adapter.userData.getUser().getId().equals(progress.getUserId())
                        && ViewUtils2.getDeviceId(adapter.context).equals(progress.getDeviceId())) {
                    double percent = progress.getPosition().intValue() * 100.0 / progress.getDuration().intValue();
                    holder.binding.loader.setVisibility(View.VISIBLE);
                    holder.binding.message.setVisibility(View.VISIBLE);
                    holder.binding.loader.setProgress((int) percent);
                    holder.binding.message.setText(ViewUtils2.formatTime(
                            progress.getDuration().intValue() - progress.getPosition().intValue(), true));
                } else {
                    holder.binding.message.setVisibility(View.GONE);
                    holder.binding.loader.setVisibility(View.GONE);
                }
                return;
            }
            default:
        }
    }

    @Override
    public Object apply(Object genre) {
        GenresViewModel viewModel = (GenresViewModel) target;
        ItemRepository repository = viewModel.apiService;
        FeedDataSourceFactory factory = new FeedDataSourceFactory((String) genre, repository.config, repository.tokenStore);
        LiveData<PagedList<app.media.MovieItem>> list = new LivePagedListBuilder<>(factory, viewModel.pagingConfig).build();
        return list;
    }

    /** Transformations.switchMap takes a Kotlin function from Java (lifecycle 2.6 and later). */
    @Override
    public Object invoke(Object genre) {
        return apply(genre);
    }

    @Override
    public void run() {
        ((ItemRepository) target).liveStatusDao.deleteAll();
    }
}
