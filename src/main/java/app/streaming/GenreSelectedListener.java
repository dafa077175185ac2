package app.streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.applovin.impl.mediation.debugger.ui.a.l_2;

import app.dispatch.CallbackDispatcher;
import app.ui.SingleObservation;

import genres.CastTrack;
public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final StreamingFragment fragment;

    public GenreSelectedListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing a genre hides the spinner and shows the header row, which then carries the
        // genre name.
        fragment.binding.planetsSpinner.setVisibility(View.GONE);
        fragment.binding.topLayout.setVisibility(View.VISIBLE);

        // Spinner items must be CastTrack, or this cast throws ClassCastException.
        final CastTrack selectedItem = (CastTrack) parent.getItemAtPosition(position);
        final int gId = selectedItem.getId();
        final String name = selectedItem.getName();
        fragment.binding.emptyText.setText(name);
        fragment.viewModel.genreId.l(String.valueOf(gId));

        // Observation is tied to the fragment's view lifecycle, so it stops when the view is
        // destroyed.
        // The observation is kept on the fragment, so a listener made after a refresh drops it too.
        fragment.genreObservation.observe(Transformations.switchMap(fragment.viewModel.genreId, new CallbackDispatcher(fragment.viewModel, 17)),
                fragment.getViewLifecycleOwner(), new l_2(this, name, 4));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { /*NoOp*/ }
}
