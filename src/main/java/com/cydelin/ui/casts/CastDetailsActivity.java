package com.cydelin.ui.casts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cydelin.R;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;

import app.databinding.MovieDetailBaseBinding3;
import app.dispatch.CallbackDispatcher;
import app.model.people.CastMember;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A cast member's page (layout item_cast_detail): photo, name, actor/actress, birthday, views,
 * biography, the Twitter/Facebook/Instagram links and the paged filmography.
 * Callers put the member under the "cast" extra (a parcelled CastMember; only its id is read). The
 * screen asks cast/detail for the full member; CallbackDispatcher kind 2 fills the page from it,
 * pages the filmography through the view model's castId and asks the TMDB external ids, whose
 * observer (ActionDispatcher2 kind 2) wires the social links and swaps the loader for the content.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public static final int CAST_FLAG = 0;

    public static final int DEFAULT_MODE = 0;

    /** Injected (AppComponent). */
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailBaseBinding3 binding;

    /** The filmography, the person's credits and the requests' disposables live here. */
    public MovieDetailViewModel viewModel;

    /** The member as cast/detail returns it (biography, birthday, gender, views). */
    public final MutableLiveData<CastMember> castDetail = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewModelFactory is read below, so injection runs before anything else.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_cast_detail);

        ViewUtils2.hideSystemUi(this, true, 0);
        ViewUtils2.setupWindow(this);

        // The loader shows until the credits have arrived (ActionDispatcher2 kind 2 hides it).
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);

        final CastMember cast = getIntent().getParcelableExtra("cast");

        castDetail.observe(this, new CallbackDispatcher(this, 2));

        ItemRepository repository = viewModel.repository;
        // The request carries the settings key plus "Bearer " and the current access token; an
        // error is only logged and the loader stays.
        viewModel.disposables.add(repository.serviceApi
                .getCastDetail(String.valueOf(cast.getId()), repository.config.getSettings().key,
                        "Bearer " + repository.tokenStore.getToken().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(castDetail::setValue, throwable -> MovieDetailViewModel.handleError(viewModel, throwable)));
    }
}
