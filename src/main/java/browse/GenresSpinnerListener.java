/*
 * Changes the genre list shown by GenresFragment2 when a sort label is picked. Each pick first
 * detaches this view's observers from all five candidate lists in the view model. It then sets up
 * the recycler view and observes only the list that matches the position, so at most one list
 * feeds the shared adapter at a time. All state lives on the fragment: its binding, genres labels,
 * adapter and view model.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.dispatch.CallbackDispatcher;
import app.request.RequestCallable;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

public final class GenresSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * This reference is held for the listener's whole life, but the binding read through it is
     * only valid while the fragment's view exists.
     */
    public final GenresFragment2 fragment;

    // Positions follow the sort labels added in GenresFragment2; each one observes its own list.
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Every branch runs the same steps. It shows the chosen label in sortTitle, sets a
        // three-column grid, spacing and the default animator, and attaches the shared adapter.
        // The lists of earlier picks are no longer observed, so only the chosen order fills it.
        this.fragment.viewModel.genreMovies.removeObservers(this.fragment.getViewLifecycleOwner());
        this.fragment.viewModel.genreHomeFeed.removeObservers(this.fragment.getViewLifecycleOwner());
        this.fragment.viewModel.genreSearch.removeObservers(this.fragment.getViewLifecycleOwner());
        this.fragment.viewModel.genreRecent.removeObservers(this.fragment.getViewLifecycleOwner());
        this.fragment.viewModel.genreTopRated.removeObservers(this.fragment.getViewLifecycleOwner());
        // Position 0 observes genreMovies; 1 observes genreHomeFeed, 2 genreSearch, 3 genreRecent
        // and 4 genreTopRated in the branches below.
        if (position == 0) {
            // The cast holds because the fragment only adds strings to genres.
            String sortTitle = (String) this.fragment.genres.get(0);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenresFragment2 fragment = this.fragment;
            // A fresh three-column GridLayoutManager replaces whatever manager the previous pick
            // set.
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenresFragment2 fragment2 = this.fragment;
            // The decoration's span count of 3 matches the grid's column count above.
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenresFragment2 fragment3 = this.fragment;
            // Observing with the view lifecycle owner ends this registration when the view is
            // destroyed, even if no later pick removes it.
            fragment3.viewModel.genreMovies.observe(fragment3.getViewLifecycleOwner(), new com.applovin.exoplayer2.a.r(this, 6));
            GenresFragment2 fragment4 = this.fragment;
            // Every branch attaches the same adapter instance, so only the observed data, not the
            // adapter, changes between sort orders.
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 1) {
            // The label index equals the position, so sortTitle always shows the label the spinner
            // picked.
            String sortTitle = (String) this.fragment.genres.get(1);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenresFragment2 fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenresFragment2 fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenresFragment2 fragment3 = this.fragment;
            // Apart from the observed field and its callback, this branch repeats the steps of
            // branch 0.
            fragment3.viewModel.genreHomeFeed.observe(fragment3.getViewLifecycleOwner(), new app.download2.CallbackDispatcher(this, 4));
            GenresFragment2 fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 2) {
            String sortTitle = (String) this.fragment.genres.get(2);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenresFragment2 fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenresFragment2 fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenresFragment2 fragment3 = this.fragment;
            fragment3.viewModel.genreSearch.observe(fragment3.getViewLifecycleOwner(), new RequestCallable(this, 5));
            GenresFragment2 fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 3) {
            String sortTitle = (String) this.fragment.genres.get(3);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenresFragment2 fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenresFragment2 fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenresFragment2 fragment3 = this.fragment;
            fragment3.viewModel.genreRecent.observe(fragment3.getViewLifecycleOwner(), new app.callback.CallbackDispatcher(this, 5));
            GenresFragment2 fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        } else if (position == 4) {
            // Index 4 is the last label GenresFragment2 adds, so this branch handles the highest
            // position that does anything.
            String sortTitle = (String) this.fragment.genres.get(4);
            this.fragment.binding.sortTitle.setText(sortTitle);
            GenresFragment2 fragment = this.fragment;
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            GenresFragment2 fragment2 = this.fragment;
            fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.toPixels(fragment2.requireActivity(), 0)));
            this.fragment.binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            GenresFragment2 fragment3 = this.fragment;
            fragment3.viewModel.genreTopRated.observe(fragment3.getViewLifecycleOwner(), new CallbackDispatcher(this, 10));
            GenresFragment2 fragment4 = this.fragment;
            fragment4.binding.recyclerView.setAdapter(fragment4.adapter);
        }
    }

    /**
     * Nothing happens when the selection is cleared, so the last observed list stays attached.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public GenresSpinnerListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }
}
