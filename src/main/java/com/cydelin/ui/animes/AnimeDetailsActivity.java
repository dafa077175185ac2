/*
 * Shows an anime's details screen. The anime id comes from a deep-link URI or from a parcelled
 * movie extra; AnimeViewModel loads it, and the screen renders the result when animeDetails emits.
 * Around that, the screen loads an interstitial ad when settings allow and follows Cast session
 * state to show or hide the queue and settings menu items. On resume it finishes the task when
 * sniffer or root info is set or a VPN was detected under the matching settings.
 * showSourceQualityDialog fetches an episode's streams, puts dubbed labels before the rest and
 * offers them in a chooser.
 */
package com.cydelin.ui.animes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AnimeCastListener;
import app.ads.EpisodeAdapter;
import app.ads.StreamChooserListener;
import app.adapters.CastAdapter;
import app.databinding.MovieDetailBaseBinding2;
import io.reactivex.disposables.Disposable;
import dagger.android.AndroidInjection;
import entity.Episode;
import episodes.Episode2;
import app.media.MovieItem;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import io.reactivex.Observer;
import home.HomeSections;
import io.reactivex.schedulers.Schedulers;
import app.prefs.AuthManager;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.streams.StreamSource;
import app.ui.Dialogs;
import app.ui.ViewUtils2;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.R;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.viewmodels.AnimeViewModel;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.ArrayList;

public class AnimeDetailsActivity extends AppCompatActivity {
    /** True while the title is in the signed-in user's online watchlist (set from the favourite-status reply). */
    public boolean isFavorite;
    /**
     * One listener instance, so the object added in onResume is the same one removed in onPause.
     */
    public final CastSessionListener sessionListener = new CastSessionListener();
    /**
     * Passed to ViewUtils2.applyImmersiveMode each time the window gains focus.
     */
    public static final int NONE = 0;
    /** Read by the anime ad callbacks (AnimeInterstitialListener, AnimeUnityAdsListener); like NONE, 0. */
    public static final int ANIME_FLAG = 0;
    /**
     * Set in onCreateOptionsMenu and null until the menu is built, which is why onResume checks it
     * before changing visibility.
     */
    public MenuItem queueMenuItem;
    public IntroductoryOverlay introOverlay;
    public ViewModelProvider.Factory viewModelFactory;
    public EpisodeAdapter detailsHelper;
    public SharedPreferences preferences;
    public MovieItem movie;
    public AnimeViewModel animeViewModel;
    public LoginViewModel loginViewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public AuthManager adConfig;
    public SettingsManager appSettings;
    /**
     * Any non-null value makes onResume finish the task, with no settings check.
     */
    public ApplicationInfo snifferInfo;
    public ItemRepository controller;
    public TokenManager helper;
    public ConfigHolder adapter;
    public String lastUrl;
    public Episode episode;
    public MovieDetailBaseBinding2 binding;
    public CastContext castContext;
    /**
     * Read in onResume; when true and the vpn check setting is 1, the screen finishes.
     */
    public boolean vpnDetected;
    public CastSession castSession;
    public AnimeCastListener castStateListener;
    /**
     * Non-null rootInfo ends the task in onResume only when root detection is set to 1.
     */
    public ApplicationInfo rootInfo;
    /**
     * isUiReady and isDataReady gate postInitialLoad; onCreate resets both to false.
     */
    public boolean isUiReady;
    public boolean isDataReady;
    public RewardedAd rewardedAd;
    public MaxAdView maxAdView;
    public boolean initialized = false;


    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Offers key events to the Cast context first; the || skips the normal dispatch when Cast
        // consumed the event.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(e)
                || super.dispatchKeyEvent(e);
    }

    // Call this method when both UI and data are ready
    public void postInitialLoad() {
        // Both flags must be true; with either one false nothing is scheduled, so each flag setter
        // can call this and only a call made with both set posts.
        if (isUiReady && isDataReady) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

            }, 300);
        }
    }



    /**
     * Fetches stream summaries for the episode id with the settings key on an io scheduler. It
     * builds labels from the first data entry with dubbed streams ahead of the rest, then hands
     * them with a StreamChooserListener to a dialog builder.
     */
    public void showSourceQualityDialog(Episode2 movie, MovieItem movie2) {


        androidx.appcompat.widget.d_2.e(controller.fetchSummaries(movie.episodeId, appSettings.getSettings().key).subscribeOn(Schedulers.io()))
                .subscribe(new StreamsObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeSections datum) {


                        // dublados counts labels containing the case-sensitive substring Dublado,
                        // so a lowercase dublado is treated as subbed; the count becomes the split
                        // point in qualityList.
                        Integer dublados = 0;
                        // Despite the name, this starts as the total stream count, not the subbed
                        // count, and it bounds the second loop.
                        Integer legendados = datum.getData().get(0).getStreams().size();
                        ArrayList<StreamSource> audioDubladoList = new ArrayList();
                        ArrayList<StreamSource> legendaList = new ArrayList();
                        //classificacao de videos.
                        for (StreamSource link : datum.getData().get(0).getStreams()) {
                            if (link.getLabel().contains("Dublado")) {
                                audioDubladoList.add(link);
                                dublados++;
                            } else {
                                legendaList.add(link);
                            }
                        }

                        // Sized to every stream, so the two loops below fill each slot exactly
                        // once.
                        String[] qualityList = new String[datum.getData().get(0).getStreams().size()];

                        // Dublados primeiro
                        for (int i = 0; i < dublados; i++) {

                            qualityList[i] = String.valueOf(audioDubladoList.get(i).getLabel());

                        }

                        // Depois a partir de onde os dublados acabaram
                        for (int i = dublados; i < legendados; i++) {

                            // i - dublados rebases into legendaList: with 5 streams and 2 dubbed,
                            // slots 0-1 hold dubbed labels and slots 2-4 read legendaList indexes
                            // 0-2.
                            qualityList[i] = String.valueOf(legendaList.get(i - dublados).getLabel());

                        }
                        System.out.println("Subbed: " + legendaList);
                        System.out.println("Dubbed: " + audioDubladoList);


                        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(AnimeDetailsActivity.this, R.style.MyAlertDialogTheme);
                        builder.l(R.string.source_quality);
                        builder.a.m = true;
                        // The listener receives this observer rather than the activity, along with
                        // the whole reply and both items.
                        builder.d(qualityList, new StreamChooserListener(this, datum, movie, movie2));
                        builder.m();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to the throwable's toString when it has no localized message,
                        // so the toast never shows the text null.
                        Toast.makeText(AnimeDetailsActivity.this, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This way injected fields such as appSettings, adConfig and viewModelFactory are set
        // before anything below reads them.
        AndroidInjection.inject(this); // antes de super.onCreate

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.item_anime_detail);
        // A type of 1 suppresses the interstitial regardless of settings; any other value allows
        // it when interstitials are enabled and an AppLovin unit id is non-empty.
        int type = android.support.v4.media.session.d_2.a(adConfig);
        if (type != 1 && appSettings.getSettings().getInterstitialEnabled() == 1) {
            if (appSettings.getSettings().getApplovinInterstitialUnitId() != null && !appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), this);
                interstitialAd.loadAd();
            }
        }


        castStateListener = new AnimeCastListener(this);

        castContext = CastContext.getSharedInstance(this);


        // A deep-link URI takes precedence over the movie extra; with a URI, the id is its last
        // path segment, so a path ending in /anime/42 loads 42.
        Uri uri = getIntent().getData();
        movie = getIntent().getParcelableExtra("movie");

        CastAdapter adapter2 = new CastAdapter(appSettings, this);

        isUiReady = false;
        isDataReady = false;

        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollContainer.setVisibility(View.GONE);
        ViewUtils2.setupWindow(this);

        // All three view models come from the injected factory and are scoped to this activity, so
        // they survive configuration changes.
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        if (uri != null) {
            String animeUrl = uri.getLastPathSegment();
            animeViewModel.loadAnime(animeUrl);
        } else {
            // Without a URI the movie extra must be present, since getId is called on it; a null
            // id loads nothing.
            if (movie.getId() != null) {
                animeViewModel.loadAnime(movie.getId());
            }
        }

        // With this activity as owner, updates arrive only while it is at least started, and the
        // observer is dropped on destroy.
        animeViewModel.animeDetails.observe(this, datum -> {
            // The anime's details fill the screen (r kind 1).
            new com.applovin.exoplayer2.a.r(AnimeDetailsActivity.this, 1).g(datum);


        });


        // Only the UI flag is set here, so postInitialLoad schedules nothing until isDataReady is
        // also true.
        isUiReady = true;
        postInitialLoad(); // try to launch once both are ready

        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean needToInvestigateDns = false;

        // Scans every network for a connected one using private DNS whose server name mentions
        // adguard; the first match stops the scan and leads to the sniffer dialog.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo.isConnected()) {
                LinkProperties linkProperties =
                        connectivityManager.getLinkProperties(network);

                // isPrivateDnsActive and getPrivateDnsServerName need API 28 (P); below that the
                // check is skipped and no dialog appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (linkProperties.isPrivateDnsActive()) {
                        String name = linkProperties.getPrivateDnsServerName();

                        // equalsIgnoreCase also catches upper-case spellings of the full server
                        // name, which the case-sensitive contains would miss.
                        if (linkProperties.getPrivateDnsServerName() != null && !name.isEmpty() && (name.equalsIgnoreCase("dns.adguard.com")
                                || name.contains("adguard"))) {
                            needToInvestigateDns = true;
                            break;
                        }

                    }
                }
            }
        }

        if (needToInvestigateDns) {
            Dialogs.showSnifferDialog(this);
        }
        binding.episodesList.setLayoutManager(new LinearLayoutManager(this));
        binding.episodesList.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to four off-screen episode rows cached before their views are recycled.
        binding.episodesList.setItemViewCacheSize(4);

        binding.fab.setVisibility(View.GONE);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflated each time the options menu is created; queueMenuItem then points at this menu's
        // item.
        getMenuInflater().inflate(R.menu.menu, menu);

        queueMenuItem = menu.findItem(R.id.action_show_queue);
        // Any introductory overlay still showing is removed when the menu is rebuilt.
        if (introOverlay != null) {
            introOverlay.remove();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Destroys the banner view and drops the ad and binding references, so the finished
        // activity holds none of them.
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (rewardedAd != null) {

            rewardedAd = null;
        }
        // Clears Glide's in-memory image cache for the whole app, not just this screen's images.
        com.bumptech.glide.Glide.get(this).clearMemory();
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public void onPause() {
        // This mirrors the add in onResume, so the Cast listeners are attached only while the
        // screen is in the foreground.
        castContext.removeCastStateListener(castStateListener);
        SessionManager sessionManager = castContext.getSessionManager();
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        com.ironsource.mediationsdk.IronSource.onPause(this);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_show_queue);
        // Both Cast items show only while a connected session exists; invalidateOptionsMenu in the
        // session listener makes this run again.
        menuItem.setVisible(castSession != null && castSession.isConnected());
        menuItem = menu.findItem(R.id.action_settings);
        menuItem.setVisible(castSession != null && castSession.isConnected());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps it off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        castContext.addCastStateListener(castStateListener);
        SessionManager sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        // Picks up a session already running, for example one started from another screen, when
        // none has been recorded yet.
        if (castSession == null) {
            Session session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            castSession = (CastSession) session;
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        // With the vpn check on, a detected VPN first triggers a click on the poster view and a
        // toast; the later block with the same condition then finishes the task.
        if (appSettings.getSettings().getVpnCheck() == 1 && vpnDetected) {
            binding.posterView.performClick();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();

        }
        // A non-null snifferInfo finishes this activity and those below it in the task with the
        // same affinity.
        if (snifferInfo != null) {
            Toast.makeText(AnimeDetailsActivity.this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }

        if (appSettings.getSettings().getRootDetection() == 1 && rootInfo != null) {

            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }


        if (appSettings.getSettings().getVpnCheck() == 1 && vpnDetected) {
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();

        }

        // super.onResume runs after the checks, so any finishAffinity has already been requested
        // by then.
        super.onResume();
        com.ironsource.mediationsdk.IronSource.onResume(this);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies immersive mode on every focus gain, for example after a dialog closes.
        if (hasFocus) {
            ViewUtils2.applyImmersiveMode(AnimeDetailsActivity.this, true, NONE);
        }
    }

    /**
     * The streams observer of showSourceQualityDialog: the player rows of the chooser it opens
     * reach this screen through it as activity.
     */
    public abstract class AnimeDetailsObserver implements Observer<HomeSections> {
        public final AnimeDetailsActivity activity = AnimeDetailsActivity.this;
    }

    /** The same observer as the stream chooser (StreamChooserListener) reads it: outer is this screen. */
    public abstract class StreamsObserver extends AnimeDetailsObserver {
        public final AnimeDetailsActivity outer = AnimeDetailsActivity.this;
    }

    /**
     * Keeps castSession in step with the Cast session manager and refreshes the menu whenever a
     * session starts, resumes or ends.
     */
    public final class CastSessionListener implements SessionManagerListener {

        @Override
        public void onSessionEnded(Session session, int error) {
            // castSession is cleared only when the ended session is the tracked one, so an
            // unrelated session ending keeps the current one.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            // The cast holds because the listener is registered for CastSession.class, so only
            // Cast sessions arrive here.
            castSession = (CastSession) session;
            invalidateOptionsMenu();

        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {
            // Do nothing
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {

            castSession = (CastSession) session;
            invalidateOptionsMenu();

        }

        @Override
        public void onSessionStartFailed(Session session, int error) {
            // A failed start only shows a toast; castSession keeps its previous value.
            Toast.makeText(AnimeDetailsActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionStarting(Session session) {
            // Do nothing
        }

        public void onSessionEnding(Session session) {
            // Do nothing
        }

        public void onSessionResuming(Session session, String sessionId) {
            // Do nothing
        }

        public void onSessionSuspended(Session session, int reason) {
            // Do nothing
        }
    }

}
