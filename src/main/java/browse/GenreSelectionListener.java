/*
 * Handles a genre picked in GenresFragment's genre spinner. The spinner is hidden and the genre
 * button shown, the genre name goes into the title, and the genre id is pushed into the view model
 * as a string. It then observes the data that the view model derives from that id.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.cydelin.ui.viewmodels.GenresViewModel;

import genres.CastTrack;

import app.request.RequestCallable;
import app.ui.SingleObservation;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    private final SingleObservation genreObservation = new SingleObservation();

    public GenreSelectionListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        this.fragment.binding.genreSpinner.setVisibility(View.GONE);
        // The button reopens the spinner through ClickDispatcher code 0, which GenresFragment
        // attaches to it.
        this.fragment.binding.genreButton.setVisibility(View.VISIBLE);

        CastTrack category = (CastTrack) adapterView.getItemAtPosition(index);
        int genreId = category.getId();
        String genreName = category.getName();
        this.fragment.binding.genreTitle.setText(genreName);

        GenresViewModel viewModel = this.fragment.viewModel;
        // The id is passed as text; for example, genre 28 is sent as "28".
        viewModel.statusMessage.l(String.valueOf(genreId));

        // switchMap reruns the mapping whenever statusMessage changes, so the observed data always
        // follows the latest id; the SingleObservation field holds this subscription.
        this.genreObservation.observe(Transformations.switchMap(viewModel.statusMessage, new RequestCallable(viewModel, 11)),
                this.fragment.getViewLifecycleOwner(), new com.applovin.exoplayer2.e.b.c_2(this, 10));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
