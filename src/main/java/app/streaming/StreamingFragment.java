/*
 * Shows streaming genres in a fragment. onCreateView inflates the layout, gets
 * StreamingGenresViewModel from the factory, starts fetching genres, observes them and sets up a
 * two-column grid. GenreSelectedListener reads binding, viewModel and genreObservation from this
 * fragment. The binding is valid only between onCreateView and onDestroyView.
 */
package app.streaming;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.StreamingGenresViewModel;

import app.databinding.SearchResultsBinding;

import app.ads.ActionDispatcher2;

import app.ui.GridSpacingDecoration;
import app.ui.SingleObservation;
import app.ui.ViewUtils2;

import browse.ClickDispatcher;

import app.callback.CallbackDispatcher;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class StreamingFragment extends Fragment implements Injectable {

    public StreamingTwoLinesAdapter adapter;

    public StreamingGenresViewModel viewModel;

    public SearchResultsBinding binding;
    /** The genre list that the genre spinner last observed; a new selection drops its observer. */
    public final SingleObservation genreObservation = new SingleObservation();
    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be set before onCreateView runs. ViewModelProvider uses it to build a view model scoped
     * to this fragment, so the view model outlives configuration changes.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_streaming,
                container,
                false,
                null
        );

        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        viewModel.fetchGenres();

        observeGenres();

        // In a right-to-left locale the header is laid out mirrored and gets the RTL variant of
        // its background.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            binding.topLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.topLayout.setBackgroundResource(R.drawable.bg_episodes_rtl);
        }
        binding.topLayout.setOnClickListener(new ClickDispatcher(this, 3));

        // Two columns per row.
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(
                        getContext(),
                        2
                )
        );
        binding.recyclerView.addItemDecoration(
                new GridSpacingDecoration(
                        1,
                        ViewUtils2.dpToPx(
                                requireActivity(),
                                1
                        )
                )
        );
        binding.recyclerView.setItemAnimator(
                new DefaultItemAnimator()
        );

        // The view starts in its loading state: the progress bar is shown fully opaque and the
        // scroll view is hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1.0f);
        binding.scrollView.setVisibility(View.GONE);

        // The adapter is created here but not attached to the RecyclerView in this method.
        adapter = new StreamingTwoLinesAdapter(getContext());

        return binding.getRoot();
    }

    public void observeGenres() {
        viewModel.fetchGenres();
        // Removing this view's earlier observers first leaves only one observer from it on genres.
        // Without this, each repeated call would add another observer, and every update would be
        // delivered several times.
        viewModel.genres.removeObservers(getViewLifecycleOwner());
        viewModel.genres.observe(getViewLifecycleOwner(), new ActionDispatcher2(this, 14));
    }

    /**
     * Pull to refresh (app.callback.CallbackDispatcher kind 10): the genres are fetched and
     * observed again, as the header's click does (browse.ClickDispatcher kind 3).
     */
    public void reloadData() {
        observeGenres();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets RecyclerView release its holders. From here on, binding is
        // null until the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called, and that method then clears the menu while
        // this fragment is shown.
        setHasOptionsMenu(true);

        delayRefresh();

        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 10));
        // The refresh spinner cycles through these four colours.
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright), ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light), ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));

    }

    public void delayRefresh() {
        // The callback runs on the main thread 1.5 seconds after it is posted.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.k_2(this, 16), 1500L);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }
}
