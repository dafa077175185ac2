/*
 * Shows a series' episodes one season at a time. onCreateView inflates the binding, gets the view
 * model, reads the "serieDetail" parcelable, removes seasons named "Specials" and fills a spinner
 * with the rest. Each spinner pick passes the season id to the view model's statusMessage, builds
 * a fresh EpisodeAdapter for that season and sets it on the list. Observation of the view model is
 * registered at most once per view lifecycle owner. onDestroyView detaches the adapter and drops
 * the binding.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.AnimeViewModel;

import app.dispatch.CallbackDispatcher;
import app.databinding.SpinnerListBinding;
import genres.CastTrack;
import app.media.MovieItem;
import app.seasons.SeasonGroup;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.mvvm.ItemRepository;

import java.util.Iterator;

/**
 * viewModelFactory and the other public dependencies are read here but never assigned, so they
 * must be set before onCreateView runs.
 */
public class EpisodesFragment extends Fragment implements Injectable {
    public SpinnerListBinding binding ;
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    public AnimeViewModel animeViewModel;
    public ItemRepository episodeRepository;
    public SharedPreferences preferences;
    public AuthManager settings;
    public TokenManager sessionManager;
    public SettingsManager userSession;
    public String episodeId;
    public EpisodeAdapter episodesAdapter;


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState)
    {

        binding = (SpinnerListBinding) androidx.databinding.g_2.c (inflater, R.layout.layout_episodes_fragment, container, false, null);
        animeViewModel = new androidx.lifecycle.i0_2(this, viewModelFactory).a(AnimeViewModel.class);
        binding.list.setLayoutManager (new LinearLayoutManager(requireActivity()));
        // Keeps up to 4 off-screen rows bound instead of rebinding them on scroll.
        binding.list.setItemViewCacheSize(4);

        // requireArguments throws if the fragment has no arguments. A missing "serieDetail" entry
        // leads to a NullPointerException at the loop below.
        MovieItem movie = requireArguments().getParcelable("serieDetail");

        // The last entry wins
        for (CastTrack cast : movie.getCastTracks()){
            // An empty cast list leaves episodeId null, and that null is passed to every adapter.
            episodeId = cast.getName();
        }

        if (movie.getSeasons() != null &&  !movie.getSeasons().isEmpty()){

            // Removing through the iterator avoids ConcurrentModificationException, and it edits
            // the movie's own season list. The emptiness check runs before removal, so a series
            // with only Specials fills the spinner with an empty list.
            for (Iterator<SeasonGroup> iterator = movie.getSeasons().iterator(); iterator.hasNext(); ) {
                SeasonGroup season = iterator.next();
                if (season.getName().equals("Specials")) {
                    iterator.remove();
                }
            }
            binding.spinner.setItem(movie.getSeasons());
            binding.spinner.setSelection(0);

            binding.spinner.setOnItemSelectedListener(new FilterScreen.SelectionListener(EpisodesFragment.this) {
                // Remembers which view lifecycle owner already has an observer, so repeated picks
                // don't stack observers.
                private Object observedOwner;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {

                    SeasonGroup seasonData = (SeasonGroup) parent.getItemAtPosition(position);
                    String seasonId = String.valueOf(seasonData.getId());
                    String seasonName = seasonData.getName();
                    String seasonNumber = seasonData.getSeason();
                    // The season id goes to the view model before the adapter is built. The
                    // adapter receives seasonNumber, seasonId and seasonName as separate values.
                    animeViewModel.statusMessage.l(seasonId);
                    // A new adapter is made on every pick, and the previous one is simply replaced
                    // on the list.
                    episodesAdapter = new EpisodeAdapter(movie.getId(), seasonNumber,seasonId,seasonName,preferences, settings,userSession, episodeRepository, movie.getName(), movie.getPremium(),sessionManager, requireActivity(), movie.getPosterPath(), movie, episodeId,movie.getTmdbId());
                    // The observer is tied to the view lifecycle owner, so it stops receiving
                    // updates once the view is destroyed.
                    // One observer per view: it fills the adapter of the latest pick.
                    if (observedOwner != getViewLifecycleOwner()) {
                        observedOwner = getViewLifecycleOwner();
                        // CallbackDispatcher is given this anonymous listener, not the fragment.
                        androidx.lifecycle.g0_2.a(animeViewModel.statusMessage, new com.applovin.exoplayer2.e.b.c_2(animeViewModel, 18))
                                .f(getViewLifecycleOwner(), new CallbackDispatcher(this, 1));
                    }
                    binding.list.setAdapter(episodesAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached first so the list releases it. After binding becomes null, any
        // access to it throws until onCreateView runs again.
        binding.list.setAdapter(null);
        binding.frame.removeAllViews();
        binding = null;
    }

}
