package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.google.android.material.navigation.NavigationBarView;

import app.favourites.FavouriteListFragment;
import app.media.MovieItem;
import app.mvvm.ItemRepository;
import app.search.SearchFragment;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import browse.GenreFilterFragment;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import browse.GenresFragment;
import browse.GenresFragment2;
import browse.GenresTabSelectionListener;
import browse.NetworkAdapter;
import browse.SortSelectionListener;
import browse.SortSpinnerListener;
import home.HomeSections;
import java.util.List;
import sources.FeedPageSource;
import app.ui.fragments.HistoryFragment;
import screens.DownloadsFragment;

/**
 * Callbacks of the app that the shrinker merged into one class and parked under this package name;
 * {@code a} selects the behaviour and {@code c} holds its receiver. Kind 1 is the bottom navigation of
 * BaseActivity.
 */
public final class g0_2 implements NavigationBarView.OnItemSelectedListener, Observer, Function {

    public final int a;
    public final Object c;

    public g0_2(Object c, int a) {
        this.a = a;
        this.c = c;
    }

    /**
     * Kind 1: each tab shows its fragment in BaseActivity's container (home, search, browse, live TV,
     * downloads); the favourites library and settings are the options menu's entries.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        BaseActivity activity = (BaseActivity) this.c;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.switchFragment(new HistoryFragment(), HistoryFragment.class.getSimpleName());
        } else if (id == R.id.navigation_browse) {
            // both browse pages are named BrowseFragment; the full name keeps their tags apart
            activity.switchFragment(new browse.BrowseFragment(), browse.BrowseFragment.class.getName());
        } else if (id == R.id.navigation_search) {
            activity.switchFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
        } else if (id == R.id.navigation_live) {
            activity.switchFragment(new app.streaming.StreamingFragment(), app.streaming.StreamingFragment.class.getSimpleName());
        } else if (id == R.id.navigation_downloads) {
            activity.switchFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
        }
        return true;
    }

    /**
     * The observers of the other kinds (each built by one call site):
     * 6 SortSelectionListener and 9 SortSpinnerListener: the sorted page list goes to the fragment's adapter;
     * 7 GenresTabSelectionListener: the picked genre's titles fill GenresFragment2's three-column grid;
     * 12 FavouriteListFragment: the locally stored favourite movies fill its list, the empty view otherwise;
     * 14 SearchFragment: the suggested titles ("latest") fill the suggestion list.
     * 10 MovieDetailsActivity: the loaded movie fills the detail screen (poster, title, year, overview, genres,
     *   rating, views, the back, play, download, report, share and favourite buttons, the favourite state) and
     *   its resume panel is loaded; 11 MovieDetailsActivity: its related titles fill the "Related" row.
     */
    @Override
    public final void onChanged(Object value) {
        switch (a) {
            case 6: {
                SortSelectionListener listener = (SortSelectionListener) c;
                listener.fragment.adapter.submitList((PagedList<MovieItem>) value);
                return;
            }
            case 9: {
                SortSpinnerListener listener = (SortSpinnerListener) c;
                listener.fragment.adapter.submitList((PagedList<MovieItem>) value);
                return;
            }
            case 7: {
                GenresFragment2 fragment = ((GenresTabSelectionListener) c).owner;
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.adapter.submitList((PagedList<MovieItem>) value);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 12: {
                FavouriteListFragment fragment = (FavouriteListFragment) c;
                fragment.moviesAdapter.items = (List<MovieItem>) value;
                fragment.moviesAdapter.context = fragment.requireActivity();
                fragment.moviesAdapter.listener = fragment;
                fragment.moviesAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.moviesAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.listContainer);
                return;
            }
            case 14: {
                SearchFragment fragment = (SearchFragment) c;
                HomeSections sections = (HomeSections) value;
                if (sections != null) {
                    fragment.adapter.setData(sections.getSuggested(), fragment.requireActivity(), fragment.appConfig);
                }
                return;
            }
            case 11: {
                // MovieDetailsActivity: its related titles (media/relateds) fill the "Related" row, each opening
                // its own details; with none the "not found" note shows.
                MovieDetailsActivity activity = (MovieDetailsActivity) c;
                List<MovieItem> relateds = value == null ? null : ((HomeSections) value).getRelateds();
                if (relateds == null || relateds.isEmpty()) {
                    activity.binding.textSeven.setVisibility(android.view.View.VISIBLE);
                    return;
                }
                app.featured.MediaListAdapter adapter = new app.featured.MediaListAdapter();
                adapter.context = activity;
                adapter.items = relateds;
                androidx.recyclerview.widget.RecyclerView row = activity.findViewById(R.id.rv_mylike);
                row.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity,
                        androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
                row.setAdapter(adapter);
                return;
            }
            case 10: {
                // MovieDetailsActivity: the loaded movie fills the detail screen.
                MovieDetailsActivity activity = (MovieDetailsActivity) c;
                MovieItem movie = (MovieItem) value;
                if (movie == null) {
                    return;
                }
                activity.movie = movie;
                ViewUtils2.loadImage(activity, activity.binding.imagePoster, movie.getPosterPath());
                activity.binding.textMovieTitle.setText(movie.getTitle());
                activity.binding.toolbarTitle.setText(movie.getTitle());
                try {
                    activity.setMovieYear(movie.getReleaseDate());
                } catch (java.text.ParseException e) {
                    timber.log.Timber.d("%s", e.getMessage());
                }
                activity.binding.textOverviewLabel.setText(movie.getOverview());
                StringBuilder genreNames = new StringBuilder();
                if (movie.getCastTracks() != null) {
                    for (genres.CastTrack genre : movie.getCastTracks()) {
                        genreNames.append(genreNames.length() > 0 ? ", " : "").append(genre.getName());
                    }
                }
                activity.binding.mgenres.setText(genreNames);
                if (movie.getVoteAverage() != null) {
                    activity.binding.viewMovieRating.setText(String.valueOf(movie.getVoteAverage()));
                    // The bar shows half the average, e.g. 7.4 shows as 3.7.
                    activity.binding.ratingBar.setRating(movie.getVoteAverage() / 2.0F);
                }
                if (movie.getViews() != null) {
                    activity.binding.viewMovieViews.setText(activity.getString(R.string.views) + ViewUtils2.formatCount(Integer.parseInt(movie.getViews())));
                }
                activity.binding.backButton.setOnClickListener(v -> activity.onBackPressed());
                // the screen's actions, each with the (target, kind) pair that serves this screen: play behind
                // the VPN and premium gates, download, report, share and the favourite toggle
                activity.binding.playButton.setOnClickListener(new app.featured.DetailsClickListener(activity, movie, 3));
                activity.binding.downloadMovie.setOnClickListener(new app.ads.ActionClickListener2(activity, movie, 7));
                activity.binding.report.setOnClickListener(new app.ads.ActionClickListener5(activity, movie, 7));
                activity.binding.shareIcon.setOnClickListener(new app.ads.VlcClickListener(activity, movie, 11));
                activity.binding.favoriteButton.setOnClickListener(new app.featured.ActionClickListener(activity, movie, 3));
                if (activity.streamState.getUser().getId() != null) {
                    // signed in: the toggle goes online, so the server tells the state (r kind 8)
                    MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                    viewModel.disposables.add(activity.sessionHolder.primary.isMovieFavorite(movie.getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new r(activity, 8)::g, throwable -> MovieDetailViewModel.handleError(viewModel, throwable)));
                } else if (activity.movieRepository.isEnabled(Integer.parseInt(movie.getId()))) {
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                activity.binding.progressLoading.setVisibility(android.view.View.GONE);
                activity.binding.scrollContainer.setVisibility(android.view.View.VISIBLE);
                // The resume panel of this movie (e.b.c_2 kind 12).
                activity.loadMovie(movie.getId());
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 8 (VlcClickListener, a network's sheet): the picked company id becomes the paged list of that
     * network's titles (networks/media/show/{id}/{code}), with the adapter's page configuration.
     */
    @Override
    public final Object apply(Object input) {
        NetworkAdapter adapter = (NetworkAdapter) c;
        String companyId = (String) input;
        ItemRepository repository = adapter.imageLoader;
        DataSource.Factory<Integer, MovieItem> factory = new DataSource.Factory<Integer, MovieItem>() {
            @Override
            public DataSource<Integer, MovieItem> create() {
                return new FeedPageSource(page -> repository.serviceApi.getNetworkMediaShow(companyId,
                        repository.config.getSettings().key, page));
            }
        };
        LiveData<PagedList<MovieItem>> titles = new LivePagedListBuilder<>(factory, adapter.pageConfig).build();
        return titles;
    }
}
