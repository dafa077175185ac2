/*
 * Handles a genre picked in GenresFragment2's spinner. It swaps the spinner for the button, shows
 * the name and pushes the id into the view model as GenreSelectionListener does. It subscribes to
 * the switchMap result only once per view lifecycle owner, so later picks only update the id.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.applovin.exoplayer2.a.g0_2;
import com.cydelin.ui.viewmodels.GenresViewModel;

import app.dispatch.CallbackDispatcher;

import genres.CastTrack;

public final class GenresTabSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 owner;
    /**
     * The view lifecycle owner last subscribed; a recreated view has a different owner, so a new
     * subscription is made.
     */
    private LifecycleOwner observedOwner;

    public GenresTabSelectionListener(GenresFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        this.owner.binding.genreSpinner.setVisibility(View.GONE);
        this.owner.binding.genreButton.setVisibility(View.VISIBLE);

        CastTrack genre = (CastTrack) adapterView.getItemAtPosition(index);
        int genreId = genre.getId();
        String genreName = genre.getName();
        this.owner.binding.genreTitle.setText(genreName);

        // Set before the owner check, so an existing switchMap subscription still sees the new id
        // when the method returns early.
        this.owner.viewModel.statusMessage.l(String.valueOf(genreId));

        GenresViewModel viewModel = this.owner.viewModel;
        LifecycleOwner lifecycleOwner = this.owner.getViewLifecycleOwner();
        // Example: the first pick subscribes; a second pick on the same view updates the id and
        // returns here.
        if (this.observedOwner == lifecycleOwner) {
            return;
        }
        this.observedOwner = lifecycleOwner;
        Transformations.switchMap(viewModel.statusMessage, new CallbackDispatcher(viewModel, 15))
                .observe(lifecycleOwner, new g0_2(this, 7));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No-op
    }
}
