/*
 * Keeps the views of an actor's page as final fields, each assigned once in the constructor from
 * the views a generated subclass supplies. Several views are stored under two names so that
 * different observers can reach them. Both names point to the same object, so a change made
 * through one shows under the other. The 0 given to the superclass means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of item_cast_detail, an actor's page: photo, name, role, birthday, biography, social
 * links, filmography count and list, loading bar and the ad containers.
 */
public abstract class MovieDetailBaseBinding3 extends ViewDataBinding {

    public final TextView actorType;

    public final FrameLayout adViewContainer;

    public final FrameLayout bannerContainerIron;

    public final TextView birthday;

    public final FrameLayout bottomSheet;

    public final ConstraintLayout rootLayout;

    public final ImageView facebook;

    public final TextView filmographieTotal;
    /** Second name of filmographieTotal (e.b.c_2 kind 3 writes the "(n)" count there). */
    public final TextView castInfo;

    public final ImageView imageMoviePoster;

    public final ImageView instagram;

    public final NestedScrollView itemDetailContainer;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerViewCastMovieDetail;

    public final TextView textMovieTitle;

    public final TextView textOverviewLabel;

    public final ImageView twitter;

    public final TextView viewMovieViews;
    /** The names the cast-details observer (ActionDispatcher2 kind 2) uses: the progress bar and the details it gives way to. */
    public final ProgressBar loader;
    public final NestedScrollView content;
    /** The names the cast-member observer (app.dispatch.CallbackDispatcher kind 2) uses for the same views. */
    public final TextView nameText;
    public final ImageView profileImage;
    public final TextView biographyText;
    public final TextView genderText;
    public final TextView birthdayText;
    public final RecyclerView filmographyRecycler;
    public final TextView viewsText;

    /**
     * Takes seventeen views in the order listed. Thirteen of them share a type with another
     * parameter (six TextViews, four ImageViews, three FrameLayouts), so an argument swapped among
     * those compiles without error and binds the wrong view.
     */
    public MovieDetailBaseBinding3(Object bindingComponent, View root, TextView actorType, FrameLayout adViewContainer, FrameLayout bannerContainerIron, TextView birthday, FrameLayout bottomSheet, ConstraintLayout rootLayout, ImageView facebook, TextView filmographieTotal, ImageView imageMoviePoster, ImageView instagram, NestedScrollView itemDetailContainer, ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail, TextView textMovieTitle, TextView textOverviewLabel, ImageView twitter, TextView viewMovieViews) {
        super(bindingComponent, root, 0);
        this.actorType = actorType;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.birthday = birthday;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.facebook = facebook;
        this.filmographieTotal = filmographieTotal;
        // Same object as filmographieTotal, so text set through either name replaces what the
        // other shows.
        this.castInfo = filmographieTotal;
        this.imageMoviePoster = imageMoviePoster;
        this.instagram = instagram;
        this.itemDetailContainer = itemDetailContainer;
        this.progressBar = progressBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.twitter = twitter;
        this.viewMovieViews = viewMovieViews;
        // loader and content alias progressBar and itemDetailContainer, so visibility set through
        // either pair of names acts on the same two views.
        this.loader = progressBar;
        this.content = itemDetailContainer;
        // genderText holds the actorType view and biographyText the textOverviewLabel view, names
        // that differ from the layout's. Text set through genderText therefore appears in the view
        // that actorType also names.
        this.nameText = textMovieTitle;
        this.profileImage = imageMoviePoster;
        this.biographyText = textOverviewLabel;
        this.genderText = actorType;
        this.birthdayText = birthday;
        this.filmographyRecycler = recyclerViewCastMovieDetail;
        this.viewsText = viewMovieViews;
    }
}
