/*
 * Abstract holder for the home screen's views. These are an AppBarLayout with an included toolbar
 * binding, banner frames with a page indicator, a NestedScrollView, a SwipeRefreshLayout, eleven
 * RecyclerViews, a ProgressBar, message and error text views, and reload and nav buttons. The
 * constructor only stores what a subclass passes, often under a field name that differs from the
 * parameter name. It reserves one local field, as MainTabsBinding does; these are the only two
 * bases here that pass 1, and each holds a MainToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final AppBarLayout app;

    public final FrameLayout bannerViewpager;

    public final ImageView mainLogoLarge;

    public final RelativeLayout dashboardAvatar;

    public final ImageView tvSettings;

    /**
     * Typed as DrawerLayout, so drawer calls must go through this field; the field named
     * drawerLayout is a FrameLayout.
     */
    public final DrawerLayout emptyView;

    public final FrameLayout drawerLayout;

    public final CircleIndicator2 indicator;

    public final LinearLayout emptyViewParent;

    public final LinearLayout errorConstraintLayout;

    public final ImageView ivLogoTop;

    public final TextView errorTextview;

    /**
     * This FrameLayout is filled from the parameter frame. The ProgressBar itself is stored in
     * progressBar.
     */
    public final FrameLayout homeProgressBar;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final Button reload;

    public final Button nav;

    public final RecyclerView popularSeriesRecyclerView;

    public final RecyclerView latestSeriesRecycler;

    public final RecyclerView moviesRecycler;

    public final RecyclerView seasonsRecycler;

    public final RecyclerView myNetflixSeriesRecycler;

    public final RecyclerView popularProvidersRecycler;

    public final RecyclerView resumePlayRecycler;

    public final RecyclerView continueWatchingRecycler;

    public final RecyclerView watchLaterRecycler;

    public final RecyclerView recentSeriesRecycler;

    public final RecyclerView favoritesRecycler;

    public final NestedScrollView underBannerList;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nested binding for the included toolbar layout; its views are reached through it rather than
     * through fields of this class.
     */
    public final MainToolbarBinding inToolbar;

    public final FrameLayout topSection;

    public final FrameLayout topSider;

    /**
     * Parameters map to fields by position, and several are renamed on the way. For example,
     * container goes to bannerViewpager, frame to homeProgressBar, homeNavBar to
     * errorConstraintLayout, textResult to errorTextview, banner to topSection and
     * bannerViewpagerLayout to topSider. The eleven RecyclerView parameters sit next to each
     * other, so swapping two of them compiles but silently fills the wrong list.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, FrameLayout container, ImageView logoImage, RelativeLayout dashboardAvatar, ImageView tvSettings, DrawerLayout emptyView, FrameLayout drawerLayout, CircleIndicator2 circleIndicator2, LinearLayout emptyViewParent, LinearLayout homeNavBar, ImageView ivLogoTop, TextView textResult, FrameLayout frame, TextView messageText, ProgressBar progressBar, Button reload, Button nav, RecyclerView popularSeriesRecycler, RecyclerView latestSeriesRecycler, RecyclerView moviesRecycler, RecyclerView seasonsRecycler, RecyclerView myNetflixSeriesRecycler, RecyclerView popularProvidersRecycler, RecyclerView resumePlay, RecyclerView continueWatching, RecyclerView watchLaterRecycler, RecyclerView recentSeriesRecycler, RecyclerView recyclerFavorites, NestedScrollView underBannerList, SwipeRefreshLayout refresh_layout, MainToolbarBinding inToolbar, FrameLayout banner, FrameLayout bannerViewpagerLayout) {
        super(_bindingComponent, _root, 1);
        this.app = appBarLayout;
        this.bannerViewpager = container;
        this.mainLogoLarge = logoImage;
        this.dashboardAvatar = dashboardAvatar;
        this.tvSettings = tvSettings;
        this.emptyView = emptyView;
        this.drawerLayout = drawerLayout;
        this.indicator = circleIndicator2;
        this.emptyViewParent = emptyViewParent;
        this.errorConstraintLayout = homeNavBar;
        this.ivLogoTop = ivLogoTop;
        this.errorTextview = textResult;
        this.homeProgressBar = frame;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.reload = reload;
        this.nav = nav;
        this.popularSeriesRecyclerView = popularSeriesRecycler;
        this.latestSeriesRecycler = latestSeriesRecycler;
        this.moviesRecycler = moviesRecycler;
        this.seasonsRecycler = seasonsRecycler;
        this.myNetflixSeriesRecycler = myNetflixSeriesRecycler;
        this.popularProvidersRecycler = popularProvidersRecycler;
        this.resumePlayRecycler = resumePlay;
        this.continueWatchingRecycler = continueWatching;
        this.watchLaterRecycler = watchLaterRecycler;
        this.recentSeriesRecycler = recentSeriesRecycler;
        this.favoritesRecycler = recyclerFavorites;
        this.underBannerList = underBannerList;
        this.refreshLayout = refresh_layout;
        this.inToolbar = inToolbar;
        this.topSection = banner;
        this.topSider = bannerViewpagerLayout;
    }
}
