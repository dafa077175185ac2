/*
 * Sets up GenreFilterFragment's recycler view for the picked sort label and observes the matching
 * view-model list. Each branch shows the label in sortTitle, installs a three-column grid with
 * spacing and the default animator, and observes one list through sortObservation with the view
 * lifecycle owner. It then attaches the fragment's shared adapter. Positions above 4 change
 * nothing.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.t_2;

import app.request.RequestCallable;
import app.ui.GridSpacingDecoration;
import app.ui.SingleObservation;
import app.ui.ViewUtils2;

public final class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * This is the source of the binding, labels, adapter and view model; the binding is only
     * present while the fragment's view exists.
     */
    public final GenreFilterFragment fragment;

    /**
     * There is one instance per listener, so every pick goes through the same SingleObservation
     * whichever list it targets.
     */
    private final SingleObservation sortObservation = new SingleObservation();

    // Positions follow the sort labels added in GenreFilterFragment; each one observes its own list.
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the first label GenreFilterFragment adds, and the fragment selects it
        // first.
        if (position == 0) {
            // The index equals the position, so the title matches the picked label; the cast holds
            // because genres only receives strings.
            String sortTitle = (String) this.fragment.genres.get(0);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenreFilterFragment fragment = this.fragment;
            // Each pick installs a new grid manager rather than reusing the previous one.
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenreFilterFragment fragment2 = this.fragment;
            // The span count of 3 given to the decoration matches the grid's 3 columns.
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenreFilterFragment fragment3 = this.fragment;
            // Each position reads its own view-model field: 0 ratedGenres, 1 newGenres, 2
            // topGenres, 3 trendingGenres, 4 latestGenres. The view lifecycle owner ties it to the
            // current view.
            sortObservation.observe(fragment3.viewModel.ratedGenres, this.fragment.getViewLifecycleOwner(), new t_2(this, 10));
            GenreFilterFragment fragment4 = this.fragment;
            // The adapter is attached after the observation, and it is the same adapter for every
            // sort order; only the data fed to it changes.
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 1) {
            String sortTitle = (String) this.fragment.genres.get(1);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenreFilterFragment fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenreFilterFragment fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenreFilterFragment fragment3 = this.fragment;
            // Apart from the observed list and its callback, this branch repeats the steps of
            // position 0.
            sortObservation.observe(fragment3.viewModel.newGenres, this.fragment.getViewLifecycleOwner(), new g0_2(this, 9));
            GenreFilterFragment fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 2) {
            String sortTitle = (String) this.fragment.genres.get(2);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenreFilterFragment fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenreFilterFragment fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenreFilterFragment fragment3 = this.fragment;
            sortObservation.observe(fragment3.viewModel.topGenres, this.fragment.getViewLifecycleOwner(), new com.applovin.exoplayer2.a.r(this, 7));
            GenreFilterFragment fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 3) {
            String sortTitle = (String) this.fragment.genres.get(3);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenreFilterFragment fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenreFilterFragment fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenreFilterFragment fragment3 = this.fragment;
            sortObservation.observe(fragment3.viewModel.trendingGenres, this.fragment.getViewLifecycleOwner(), new app.download2.CallbackDispatcher(this, 5));
            GenreFilterFragment fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 4) {
            // Index 4 is the last label the fragment adds, so this is the highest position
            // handled.
            String sortTitle = (String) this.fragment.genres.get(4);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenreFilterFragment fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenreFilterFragment fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenreFilterFragment fragment3 = this.fragment;
            sortObservation.observe(fragment3.viewModel.latestGenres, this.fragment.getViewLifecycleOwner(), new RequestCallable(this, 6));
            GenreFilterFragment fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        }
    }

    /**
     * Clearing the selection leaves the last observation and layout in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SortSpinnerListener(GenreFilterFragment fragment) {
        this.fragment = fragment;
    }
}
