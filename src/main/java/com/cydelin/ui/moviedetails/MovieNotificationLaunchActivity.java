/*
 * Shows a movie's details on a screen launched with that movie in its intent. It fetches the full
 * item asynchronously and fills in the rating, title, images and overview, then wires up the play
 * button. onCreate sets up the binding and cast context, and may load a rewarded ad depending on
 * networkState and the ad settings. The fetch callbacks write into binding, which onDestroy sets
 * to null so late results are ignored. Cast state lives in castSession: onResume registers the
 * listeners and picks up any current session, onPause removes them, and the nested listener
 * updates castSession and calls invalidateOptionsMenu so queue and settings items appear only
 * while a session is connected.
 */
package com.cydelin.ui.moviedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.i1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.CallbackDispatcher;
import app.databinding.NextEpisodeBaseBinding;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;
import app.ui.actions.EmbedLinkClickListener;
import app.ui.dialogs.ActivityClickHandler;
import app.ads.VlcClickListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;

import browse.ActionClickListener;

import app.media.MovieItem;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;

import genres.CastTrack;
import utils.ActivityUtils;

import java.util.Objects;

public class MovieNotificationLaunchActivity extends AppCompatActivity {
    
    public static final int DEFAULT_VALUE = 0;
    /** browse.ActionClickListener's name for DEFAULT_VALUE. */
    public static final int defaultValue = DEFAULT_VALUE;
    
    public NextEpisodeBaseBinding binding;
    public MovieItem movie;
    
    /**
     * onCreate reads viewModelFactory, configManager, detailsLoader and networkState without null
     * checks, so each must be set before onCreate runs; this class never assigns them itself.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsManager configManager;
    public ItemRepository detailsLoader;
    public AuthManager networkState;
    public TokenManager dataSource;
    
    /**
     * Stays null unless onCreate's ad checks both pass.
     */
    public MaxRewardedAd rewardedAd;
    
    public CastContext castContext;
    /**
     * Current cast session or null; written by onResume and the session listener, read to decide
     * whether the queue and settings items show.
     */
    public CastSession castSession;
    /**
     * Null until onCreateOptionsMenu runs, which is why onResume checks it before use.
     */
    public MenuItem showQueueMenuItem;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introOverlay;
    public CountDownTimer countDownTimer;
    public CallbackDispatcher castStateListener;
    /**
     * One final instance, so the listener removed in onPause is the same object added in onResume.
     */
    public final CastSessionListener sessionListener = new CastSessionListener();
    
    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        // A volume key event consumed by the cast context stops here and returns true; any other
        // event takes the normal dispatch path. castContext must already be set by onCreate.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event);
    }
    
    public final void showQualityDialog(final MovieItem itemsList) {
        final MovieItem video = Objects.requireNonNull(itemsList);
        for (final CastTrack track : video.getCastTracks()) {
            // Any null cast track throws NullPointerException here, before the dialog is built.
            Objects.requireNonNull(track);
        }
        // One label per stream in getStreams() order, so list position i is stream i; two streams
        // labelled 720p and 1080p give a two-entry array whose position 1 is the second stream.
        final String[] availableQualities = new String[video.getStreams().size()];
        for (int i = 0; i < video.getStreams().size(); ++i) {
            availableQualities[i] = String.valueOf(video.getStreams().get(i).getLabel());
        }
        final androidx.appcompat.app.d_2.a_2 qualityDialog = new androidx.appcompat.app.d_2.a_2(MovieNotificationLaunchActivity.this, R.style.MyAlertDialogTheme);
        qualityDialog.setTitle((CharSequence)this.getString(R.string.select_qualities));
        qualityDialog.a.m = true;
        // The click listener gets the activity and the whole item, not the label array.
        qualityDialog.d(availableQualities, new EmbedLinkClickListener(this, video));
        qualityDialog.m();
    }
    
    public final void showIntroOverlay() {
        IntroductoryOverlay introductoryOverlay;
        // Any earlier overlay is removed before another runnable can be posted.
        if (this.introOverlay != null) {
            introductoryOverlay = this.introOverlay;
            Objects.requireNonNull(introductoryOverlay);
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            // Even with zero delay the runnable waits until the current main-thread message ends,
            // such as after onCreateOptionsMenu returns; nothing is posted when the route item is
            // missing or hidden.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable)new i1_2(this, 14), 0L);
        }
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set.
        l6.e_2.j(this);
        super.onCreate(savedInstanceState);
        this.binding = (NextEpisodeBaseBinding)DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);
        ViewUtils2.applyImmersiveMode(this, true, 0);
        ViewUtils2.applyWindowFlags(this);
        final ViewModelProvider viewModelProvider = new ViewModelProvider(MovieNotificationLaunchActivity.this, viewModelFactory);
        final MovieDetailViewModel viewModel = viewModelProvider.get(MovieDetailViewModel.class);
        castStateListener = new CallbackDispatcher(this, 11);
        castContext = CastContext.getSharedInstance(this);
        // The launch intent must carry a parcelable under "movie"; without it movie is null and
        // the fetch below fails on getId().
        movie = getIntent().getParcelableExtra("movie");
        // Rewarded ad is only loaded when AppLovin is the configured network
        if (android.support.v4.media.session.d_2.a(networkState) != 1) {
            // The configured ad network name is compared with the app's applovin string resource.
            final String string = configManager.getSettings().getAdNetwork();
            if (this.getString(R.string.applovin).equals(string)) {
                rewardedAd = MaxRewardedAd.getInstance(configManager.getSettings().getApplovinRewardUnitId(), this);
                rewardedAd.loadAd();
            }
        }
        this.binding.closeButton.setOnClickListener(new ActivityClickHandler(MovieNotificationLaunchActivity.this, 4));
        // Runs on the main looper half a second after onCreate posts it.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable)new c1_2(binding.actionLayout, 18), 500L);
        this.binding.actionLayout.setOnClickListener(new ActionClickListener(this, 2));
        // On success the loading views are hidden and the content is filled in. Errors change
        // the spinner and the loading text for a notice.
        detailsLoader.fetchItemList(movie.getId(), this.configManager.getSettings().key).h(lc.a_2.b).e(tb.b_2.a()).a(new ub.h_2() {
            @Override
            public final void b(final Object o) {
                // binding is null once onDestroy has run, so a result arriving after the screen is
                // gone is dropped instead of touching released views.
                if (MovieNotificationLaunchActivity.this.binding == null) {
                    return;
                }
                final MovieItem video = (MovieItem) o;
                // The vote average is halved for the stars while ratingText shows it unchanged;
                // 7.4 gives a 3.7 rating and the text "7.4".
                MovieNotificationLaunchActivity.this.binding.ratingBar.setRating(video.getVoteAverage() / 2.0f);
                MovieNotificationLaunchActivity.this.binding.ratingText.setText((CharSequence)String.valueOf(video.getVoteAverage()));
                // 8 is View.GONE and 0 is View.VISIBLE.
                MovieNotificationLaunchActivity.this.binding.loadingText.setVisibility(8);
                MovieNotificationLaunchActivity.this.binding.titleText.setText((CharSequence)video.getTitle());
                // Both images load the backdrop path; only the backdrop image gets the cross-fade.
                ActivityUtils.imageLoader(getApplicationContext()).asBitmap().load(video.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(binding.backdropImage);
                ActivityUtils.imageLoader(getApplicationContext()).asBitmap().load(video.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.posterImage);
                MovieNotificationLaunchActivity.this.binding.overviewText.setText((CharSequence)video.getOverview());
                MovieNotificationLaunchActivity.this.binding.loadingImage.setVisibility(8);
                MovieNotificationLaunchActivity.this.binding.progressBar.setVisibility(8);
                MovieNotificationLaunchActivity.this.binding.contentLayout.setVisibility(0);
                // The play button gets its listener only after a successful fetch, so before that
                // a tap does nothing.
                MovieNotificationLaunchActivity.this.binding.playButton.setOnClickListener(new VlcClickListener(MovieNotificationLaunchActivity.this, video, 12));
            }
            
            @Override
            public final void c(final vb.b_2 d) {
            }
            
            @Override
            public final void onError(final Throwable e) {
                // Same guard as the success path, for errors that arrive after onDestroy.
                if (MovieNotificationLaunchActivity.this.binding == null) {
                    return;
                }
                MovieNotificationLaunchActivity.this.binding.progressBar.setVisibility(8);
                MovieNotificationLaunchActivity.this.binding.loadingText.setVisibility(8);
                // 0 is Toast.LENGTH_SHORT; contentLayout is not made visible on this path.
                Toast.makeText((Context)MovieNotificationLaunchActivity.this, (CharSequence)MovieNotificationLaunchActivity.this.getString(R.string.error), 0).show();
            }
            
            @Override
            public final void onComplete() {
            }
        });
    }
    
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.menu, menu);
        // The returned route item is stored before showIntroOverlay runs, since that method reads
        // it.
        this.mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton((Context)this, menu, R.id.media_route_menu_item);
        this.showQueueMenuItem = menu.findItem(R.id.action_show_queue);
        this.showIntroOverlay();
        return true;
    }
    
    @Override
    public final void onDestroy() {
        // The timer is cancelled only when one exists.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        com.bumptech.glide.Glide.get(this).clearMemory();
        // Cleared before super.onDestroy so any pending fetch callback sees null and returns.
        binding = null;
        super.onDestroy();
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            this.startActivity(new Intent((Context)this, (Class)CastPreference.class));
        }
        else if (item.getItemId() == R.id.action_show_queue) {
            this.startActivity(new Intent((Context)this, (Class)QueueListViewActivity.class));
        }
        // Returns true for every item, handled or not, so no selection reaches super.
        return true;
    }
    
    @Override
    public final void onPause() {
        // Undoes the registrations made in onResume, so cast callbacks only arrive while the
        // activity is resumed.
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }
    
    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem viewQueueItem = menu.findItem(R.id.action_show_queue);
        // Both items show only while a connected session exists; invalidateOptionsMenu from the
        // session listener makes this run again.
        viewQueueItem.setVisible(castSession != null && castSession.isConnected());
        final MenuItem settingsItem = menu.findItem(R.id.action_settings);
        settingsItem.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public final void onResume() {
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // An already stored session is kept; the shared context is asked for the current session
        // only when none is stored.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance((Context)this).getSessionManager().getCurrentCastSession();
        }
        if (showQueueMenuItem != null) {
            showQueueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        super.onResume();
        IronSource.onResume(this);
    }
    
    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ViewUtils2.applyImmersiveMode(this, true, 0);
        }
    }
    
    public final class CastSessionListener implements SessionManagerListener
    {
        @Override
        public final void onSessionEnded(final Session session, final int error) {
            // Only the stored session is cleared, so an older session ending does not drop a newer
            // one.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }
        
        @Override
        public final void onSessionEnding(final Session session) {
        }
        
        @Override
        public final void onSessionResumeFailed(final Session session, final int error) {
        }
        
        @Override
        public final void onSessionResumed(final Session session, final boolean wasSuspended) {
            // The resumed session replaces any stored one and the menu is rebuilt to reflect it.
            castSession = (CastSession)session;
            invalidateOptionsMenu();
        }
        
        @Override
        public final void onSessionResuming(final Session session, final String sessionId) {
        }
        
        @Override
        public final void onSessionStartFailed(final Session session, final int error) {
            // castSession is left unchanged when a start fails.
            Toast.makeText((Context)MovieNotificationLaunchActivity.this, (CharSequence)MovieNotificationLaunchActivity.this.getString(R.string.unable_cast), 0).show();
        }
        
        @Override
        public final void onSessionStarted(final Session session, final String s1) {
            castSession = (CastSession)session;
            invalidateOptionsMenu();
        }
        
        @Override
        public final void onSessionStarting(final Session session) {
        }
        
        @Override
        public final void onSessionSuspended(final Session session, final int reason) {
        }
    }
}
