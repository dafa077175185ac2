/*
 * Shows a horizontally paged carousel of upcoming items. onCreateView inflates the binding and
 * sets up the toolbar, status bar and progress bar; onViewCreated builds the adapter, snapping and
 * page indicators, then starts a background fetch whose result goes into the view model's sections
 * and is observed for the view's lifetime. onDestroyView detaches the adapter and drops the
 * binding, so binding is non-null only between onCreateView and onDestroyView.
 */
package ui.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.d_2;
import androidx.databinding.g_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import app.ads.ActionDispatcher;
import databinding.FragmentUpcomingBinding;
import app.mvvm.ItemRepository;
import app.paging.Strings;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

import com.applovin.exoplayer2.a.t_2;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.UpcomingViewModel;

import home.HomeSections;

import java.util.Objects;

import app.prefs.SettingsManager;

import androidx.core.view.ViewCompat;

import consumers.ListConsumer;


public class UpcomingFragment extends Fragment implements Injectable {

	public static final int DEFAULT_INDEX = 0;
	public SettingsManager appConfig;
	public FragmentUpcomingBinding binding;
	public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
	public UpcomingViewModel viewModel;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Must run before onViewCreated, which reads binding throughout.
		binding = g_2.c(inflater, R.layout.fragment_upcoming, container, false, null);

		AppCompatActivity activity = (AppCompatActivity) requireActivity();
		ViewUtils2.setupToolbar(activity, binding.toolbar, null);
		ViewUtils2.setupStatusBar(getActivity(), binding.statusBar);

		// Paired with onPrepareOptionsMenu, which then clears whatever menu the activity supplied.
		setHasOptionsMenu(true);

		binding.progressBar.setVisibility(View.VISIBLE);

		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Detaching the adapter before nulling binding lets the RecyclerView release its holders;
		// Glide's memory cache is cleared at the same point.
		binding.recyclerView.setAdapter(null);
		com.bumptech.glide.Glide.get(requireActivity()).clearMemory();
		binding.container.removeAllViews();
		// Any later access to binding throws NullPointerException, so callbacks must not outlive
		// the view.
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// viewModelFactory must be assigned before this call, since it is passed in to create the
		// view model.
		viewModel = new i0_2(this, viewModelFactory).a(UpcomingViewModel.class);
		binding.progressBar.setVisibility(View.VISIBLE);

		// Starts with items null, so getItemCount is 0 when the indicators are created below.
		UpcomingAdapter adapter = new UpcomingAdapter();
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setNestedScrollingEnabled(false);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
		// Spacing comes from ViewUtils2.getSpacing for index DEFAULT_INDEX and is applied through
		// GridSpacingDecoration with a span count of 1.
		binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils2.getSpacing(requireActivity(), DEFAULT_INDEX)));
		binding.recyclerView.setItemViewCacheSize(20);

		// PagerSnapHelper settles scrolling on one card at a time, and the pager indicator follows
		// the same snap helper.
		SnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(binding.recyclerView);

		binding.pager.attachToRecyclerView(binding.recyclerView, snapHelper);
		// Created for zero items; the data observer registered next lets the indicator follow
		// later changes to the adapter's data.
		binding.pager.createIndicators(adapter.getItemCount(), DEFAULT_INDEX);
		adapter.registerAdapterDataObserver(binding.pager.getAdapterDataObserver());

		ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

		// Loads the upcoming items in the background with the user's bearer token.
		UpcomingViewModel upcomingViewModel = viewModel;
		vb.a_2 disposables = upcomingViewModel.disposables;
		ItemRepository repository = upcomingViewModel.repository;
		// The request carries the settings key and an Authorization value of "Bearer " followed by
		// the stored token, so tokenStore must hold a token object when this runs.
		ub.f single = d_2.e(repository.serviceApi.fetchUpcoming(repository.config.getSettings().key, Strings.newBuilderWith("Bearer ").append(repository.tokenStore.getToken().getToken()).toString()).subscribeOn(lc.a_2.b));
		s_2<HomeSections> sections = upcomingViewModel.sections;
		Objects.requireNonNull(sections);
		// Successful results are written into the view model's sections, which is checked for null
		// first.
		ListConsumer onSuccess = new ListConsumer(sections, 3);
		t_2 onError = new t_2(upcomingViewModel, 18);
		io.reactivex.disposables.Disposable observer = single.f(onSuccess, onError);
		// Added to the view model's disposables, so the request's lifetime follows the view model,
		// not this view.
		disposables.add(observer);

		// Sections are observed with the view's lifecycle owner and handed, with the adapter, to
		// ActionDispatcher, so updates stop when the view is destroyed.
		viewModel.sections.f(getViewLifecycleOwner(), new ActionDispatcher(this, adapter, 10));
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		// Removes every item, so no options appear for this screen.
		menu.clear();
	}
}
