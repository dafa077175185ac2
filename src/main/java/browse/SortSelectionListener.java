/*
 * Applies the sort chosen in GenresFragment's sort spinner. Each of the five indexes sets the sort
 * title from the fragment's label list and installs a three-column grid with a decoration and the
 * default animator. It then observes a view model list through one shared SingleObservation and
 * attaches the fragment's shared adapter. The branches differ only in the label, the list observed
 * and the callback, which each receives this listener. Indexes outside 0 to 4 change nothing.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydelin.ui.viewmodels.GenresViewModel;

import app.download2.CallbackDispatcher;

import app.ui.GridSpacingDecoration;
import app.ui.SingleObservation;
import app.ui.ViewUtils2;

import app.request.RequestCallable;

import com.applovin.exoplayer2.a.g0_2;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    /**
     * Shared by all five branches, so each new sort passes its source through this one holder.
     */
    private final SingleObservation sortObservation = new SingleObservation();

    public SortSelectionListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        // index is the label position in genreNames; for example, 2 shows the rating label and
        // observes upcomingGenres.
        switch (index) {
            case 0:
                // genreNames is filled in GenresFragment.onCreateView, so a selection must not
                // arrive before that runs.
                String allGenres = (String) this.fragment.genreNames.get(0);
                this.fragment.binding.sortTitle.setText(allGenres);
                GenresFragment genresFragment1 = this.fragment;
                // A new three-span GridLayoutManager replaces whatever manager the list had
                // before.
                genresFragment1.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment1.requireActivity(), 3));
                GenresFragment genresFragment2 = this.fragment;
                // dpToPx of 0 gives a 0 px gap, so the decoration spans 3 columns with no spacing.
                genresFragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(genresFragment2.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

                GenresFragment genresFragment3 = this.fragment;
                GenresViewModel viewModel1 = genresFragment3.viewModel;
                // The all-genres sort shows airingGenres.
                sortObservation.observe(viewModel1.airingGenres, this.fragment.getViewLifecycleOwner(), new com.applovin.exoplayer2.a.t_2(this, 8));
                GenresFragment genresFragment4 = this.fragment;
                // The adapter is attached after the observation is set up; the same adapter
                // instance serves every sort.
                genresFragment4.binding.recyclerView.setAdapter(genresFragment4.adapter);
                break;
            case 1:
                String latest = (String) this.fragment.genreNames.get(1);
                this.fragment.binding.sortTitle.setText(latest);
                GenresFragment genresFragment5 = this.fragment;
                genresFragment5.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment5.requireActivity(), 3));
                GenresFragment genresFragment6 = this.fragment;
                genresFragment6.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(genresFragment6.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

                GenresFragment genresFragment7 = this.fragment;
                GenresViewModel viewModel2 = genresFragment7.viewModel;
                // The latest-added sort shows completedGenres.
                sortObservation.observe(viewModel2.completedGenres, this.fragment.getViewLifecycleOwner(), new g0_2(this, 6));
                GenresFragment genresFragment8 = this.fragment;
                genresFragment8.binding.recyclerView.setAdapter(genresFragment8.adapter);
                break;
            case 2:
                String rating = (String) this.fragment.genreNames.get(2);
                this.fragment.binding.sortTitle.setText(rating);
                GenresFragment genresFragment9 = this.fragment;
                genresFragment9.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment9.requireActivity(), 3));
                GenresFragment genresFragment10 = this.fragment;
                genresFragment10.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(genresFragment10.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

                GenresFragment genresFragment11 = this.fragment;
                GenresViewModel viewModel3 = genresFragment11.viewModel;
                // The rating sort shows upcomingGenres.
                sortObservation.observe(viewModel3.upcomingGenres, this.fragment.getViewLifecycleOwner(), new com.applovin.exoplayer2.a.r(this, 5));
                GenresFragment genresFragment12 = this.fragment;
                genresFragment12.binding.recyclerView.setAdapter(genresFragment12.adapter);
                break;
            case 3:
                String year = (String) this.fragment.genreNames.get(3);
                this.fragment.binding.sortTitle.setText(year);
                GenresFragment genresFragment13 = this.fragment;
                genresFragment13.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment13.requireActivity(), 3));
                GenresFragment genresFragment14 = this.fragment;
                genresFragment14.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(genresFragment14.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

                GenresFragment genresFragment15 = this.fragment;
                GenresViewModel viewModel4 = genresFragment15.viewModel;
                // The year sort shows genreSeries.
                sortObservation.observe(viewModel4.genreSeries, this.fragment.getViewLifecycleOwner(), new CallbackDispatcher(this, 3));
                GenresFragment genresFragment16 = this.fragment;
                genresFragment16.binding.recyclerView.setAdapter(genresFragment16.adapter);
                break;
            case 4:
                String views = (String) this.fragment.genreNames.get(4);
                this.fragment.binding.sortTitle.setText(views);
                GenresFragment genresFragment17 = this.fragment;
                genresFragment17.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment17.requireActivity(), 3));
                GenresFragment genresFragment18 = this.fragment;
                genresFragment18.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(genresFragment18.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

                GenresFragment genresFragment19 = this.fragment;
                GenresViewModel viewModel5 = genresFragment19.viewModel;
                // The views sort shows popularGenres.
                sortObservation.observe(viewModel5.popularGenres, this.fragment.getViewLifecycleOwner(), new RequestCallable(this, 4));
                GenresFragment genresFragment20 = this.fragment;
                // Same adapter as the other branches, so the list's contents depend on what the
                // chosen source's callback supplies to it.
                genresFragment20.binding.recyclerView.setAdapter(genresFragment20.adapter);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }

}
