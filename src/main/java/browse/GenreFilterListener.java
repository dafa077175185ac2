/*
 * Reacts to a pick in the filter spinner. It hides the spinner, shows the content layout, titles
 * it with the picked item's name and pushes the item's id, as a string, into the view model's
 * selectedGenreId. It then registers, through SingleObservation, a callback on a source derived
 * from selectedGenreId, tied to the current view lifecycle owner.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.g0_2;

import com.applovin.exoplayer2.a.u_2;
import com.cydelin.ui.viewmodels.GenresViewModel;

import app.callback.CallbackDispatcher;
import app.ui.SingleObservation;
import genres.CastTrack;
public final class GenreFilterListener implements AdapterView.OnItemSelectedListener {
    public final GenreFilterFragment fragment;
    private final SingleObservation genreObservation = new SingleObservation();

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // 8 hides the spinner and 0 on the next line shows the content, so the picked filter
        // replaces the list of choices.
        this.fragment.binding.filterSpinner.setVisibility(8);
        this.fragment.binding.contentLayout.setVisibility(0);
        // The spinner's items must be CastTrack objects; anything else fails this cast with
        // ClassCastException.
        CastTrack castTrack = (CastTrack) adapterView.getItemAtPosition(position);
        int genreId = castTrack.getId();
        String genreTitle = castTrack.getName();
        this.fragment.binding.filterTitle.setText(genreTitle);
        // The id is stored as text; for example, id 28 becomes "28".
        this.fragment.viewModel.selectedGenreId.l(String.valueOf(genreId));
        GenresViewModel genresViewModel = this.fragment.viewModel;
        // genreTitle is passed along with this listener to the callback.
        // The last pick's observer is dropped first.
        this.genreObservation.observe(g0_2.a(genresViewModel.selectedGenreId, new CallbackDispatcher(genresViewModel, 12)), this.fragment.getViewLifecycleOwner(), new u_2(this, genreTitle, 6));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public GenreFilterListener(GenreFilterFragment fragment) {
        this.fragment = fragment;
    }
}
