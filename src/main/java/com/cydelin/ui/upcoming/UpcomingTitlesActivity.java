/*
 * Shows one upcoming title: onCreate inflates upcoming_titles_overview into a
 * MovieDetailBaseBinding, reads the Movie from the launching intent and sets up the window. It
 * then fetches that title through UpcomingViewModel and observes the view model's
 * movieDetailMutableLiveData. viewModelFactory must already be set when onCreate reaches the
 * ViewModelProvider.
 */
package com.cydelin.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cydelin.R;
import com.cydelin.ui.viewmodels.UpcomingViewModel;

import app.prefs.SettingsManager;

import app.databinding.MovieDetailBaseBinding;

import l6.e_2;

import app.model.Movie;

import app.mvvm.ItemRepository;

import ua.a_2;
import dagger.android.DispatchingAndroidInjector;
import ua.c_2;

import app.ui.ViewUtils2;

public class UpcomingTitlesActivity extends AppCompatActivity implements c_2 {

    public static final int DEFAULT_FLAGS = 0;

    public MovieDetailBaseBinding binding;

    public DispatchingAndroidInjector<Object> androidInjector;
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsManager sessionStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // perform injection before super.onCreate()
        e_2.j(this);
        super.onCreate(savedInstanceState);
        this.binding = (MovieDetailBaseBinding) DataBindingUtil.setContentView(UpcomingTitlesActivity.this, R.layout.upcoming_titles_overview);

        // The launcher must put a Movie under the key "movie", and only its id is read here.
        final Movie movie = getIntent().getParcelableExtra("movie");

        ViewUtils2.configureWindow(this, true, DEFAULT_FLAGS);
        ViewUtils2.hideSystemBars(UpcomingTitlesActivity.this);

        // initialize viewModelProvider
        final UpcomingViewModel upcomingViewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        int movieId = movie.getId();
        ItemRepository repository = upcomingViewModel.repository;
        String apiKey = upcomingViewModel.settingsManager.getSettings().key;
        // Sends getUpcomingShow with the movie id, the settings' API key and a "Bearer " header
        // built from the stored token. The value handler is movieDetailMutableLiveData::setValue,
        // which feeds the observer registered below.
        upcomingViewModel.disposables.b(androidx.appcompat.widget.d_2.e(ub.f.of(repository.serviceApi
                        .getUpcomingShow(movieId, apiKey, "Bearer " + repository.tokenStore.getToken().getToken()))
                        .h(lc.a_2.b))
                .f(upcomingViewModel.movieDetailMutableLiveData::setValue, new com.applovin.exoplayer2.a.s_2(upcomingViewModel, 19)));
        upcomingViewModel.movieDetailMutableLiveData.observe(this, new s0.b_2(this, 10));
    }

    @Override
    public final a_2<Object> a() {
        // The method reference captures androidInjector at the moment a() runs, so if the field is
        // still null then, the call throws NullPointerException.
        return androidInjector::inject;
    }

}
