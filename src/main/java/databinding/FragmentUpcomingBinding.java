/*
 * Keeps typed references to the upcoming screen's views, set once by the constructor, so callers
 * reach them without lookups; being abstract, it is created only through a concrete subclass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Base of fragment_upcoming, the upcoming titles screen: toolbar and status bar, the horizontal
 * list of upcoming titles with its page indicator, a loading bar and the "no results" block.
 */
public abstract class FragmentUpcomingBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ConstraintLayout container;

    public final ImageView logoImageTop;

    public final LinearLayout noResults;

    /**
     * Despite the name, this holds the circle-dot page indicator, not a pager; the horizontal list
     * itself is recyclerView.
     */
    public final CircleIndicator2 pager;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final View statusBar;

    public final Toolbar toolbar;

    /**
     * Views arrive in the same order as the fields, so each argument maps to the field of the same
     * name.
     */
    public FragmentUpcomingBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, ConstraintLayout container, ImageView logoImageTop, LinearLayout noResults, CircleIndicator2 pager, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, View statusBar, Toolbar toolbar) {
        // The 0 is the base's count of observable local fields: this layout observes none, unlike
        // the settings binding, which passes 1 for its included toolbar.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.logoImageTop = logoImageTop;
        this.noResults = noResults;
        this.pager = pager;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
    }
}
