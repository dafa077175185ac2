/*
 * Runs a series detail screen. onCreate injects dependencies, may start loading an AppLovin
 * rewarded ad, takes the series id from a deep link or the "movie" extra, asks
 * SerieDetailViewModel to load it and observes serieDetailLiveData. It looks for an adguard
 * private DNS host and, following the remote settings, goes back or closes the task on VPN,
 * sniffer or root state. CastSessionListener keeps castSession current while registered between
 * onResume and onPause, and the menu shows queue and cast settings only while that session is
 * connected. showQualityDialog lists one episode's source qualities.
 */
package com.cydelin.ui.vallevo;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.d1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.CastAdapter;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.SerieDetailBindingBase;
import app.episodes.Episode;
import model.EpisodeInfo;
import home.HomeSections;
import episodes.Episode2;
import app.media.MovieItem;
import media.WatchlistItem;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import vallevo.QualityOptionClickListener;
import app.vallevo.SeasonsAdapter;
import app.vallevo.SerieCastStateListener;
import app.paging.Strings;
import app.ui.Dialogs;
import app.ui.ViewUtils2;

import com.applovin.exoplayer2.a.t_2;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ValleVoActivity extends AppCompatActivity {
    public SerieDetailBindingBase binding;
    public SerieDetailViewModel viewModel;
    /** The same view model, under the name the favourite toggle (ActionClickListener5 default) reads. */
    public SerieDetailViewModel serieDetailViewModel;
    public String videoKey;
    /**
     * Paired with isInitialized: both must be true before scheduleRefresh posts anything and
     * before onResume refreshes the seasons adapter.
     */
    public boolean isDataAvailable;
    public MenuItem queueItem;
    public CastSession castSession;
    public MaxAdView maxAdView;
    /** The episode sources request of showQualityDialog, released when the screen goes. */
    public vb.b_2 episodeVideosRequest;
    public LoginViewModel loginViewModel;
    public String imageUrl;
    /**
     * When non-null, onResume shows the sniffer message and closes the task, with no settings
     * check.
     */
    public ApplicationInfo snifferAppInfo;
    /**
     * onResume acts on it only when the root detection setting is 1.
     */
    public ApplicationInfo rootAppInfo;
    public static final int DEFAULT_MODE = 0;
    public CastContext castContext;
    public IntroductoryOverlay castOverlay;
    public boolean isLoading;
    public ItemRepository repository;
    /**
     * Counts only when the VPN check setting is 1. In that case onCreate presses back, and
     * onResume also closes the task.
     */
    public boolean vpnDetected;
    public SharedPreferences sharedPrefs;
    public TokenManager storageHelper;
    public SettingsManager appConfig;
    public AuthManager trackingManager;
    public SeasonsAdapter adapter;
    /**
     * Stays false while onCreate sets up and becomes true once the series observer is registered,
     * just before scheduleRefresh runs.
     */
    public boolean isInitialized;
    public ConfigHolder config;
    /**
     * AndroidInjection fills it before super.onCreate, which is what lets onCreate build both view
     * models from it.
     */
    public ViewModelProvider.Factory factory;
    public SerieCastStateListener castListener;

    /** Read by ValleVoActivity's dismiss listeners as an unused flag. */
    public static final int NO_FLAG = 0;
    /** The series on screen (t_2 14 sets it with the data). */
    public MovieItem movie;
    /** The series' own link (t_2 14). */
    public String sourceUrl;
    /** The last genre name of the series (t_2 14). */
    public String pendingUrl;
    /** The series' genre handed to the player with an episode (app.ui.actions.ActionClickListener 1). */
    public String externalId;
    /** The premium status the ad paths read: the injected auth manager (set in onCreate). */
    public AuthManager playbackState;
    /** The MAX banner of the screen (t_2 14). */
    public MaxAdView bannerAd;
    /** The injected API holder under the name the favourite toggle reads; set in onCreate. */
    public ConfigHolder uiHelper;
    /** The signed-in user's session as the favourite toggle reads it (get().getUser()): the injected auth manager. */
    public final javax.inject.Provider<AuthManager> appStore = () -> trackingManager;

    /**
     * The observer of one episode's sources in showQualityDialog; the dialogs it opens keep it to
     * reach the screen.
     */
    public abstract static class EpisodesObserver implements ub.h_2 {
        /**
         * This reference stays held as long as the episode request lives; disposing
         * episodeVideosRequest in onDestroy ends it.
         */
        public final ValleVoActivity activity;

        public EpisodesObserver(ValleVoActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * A single instance, so the listener that onPause removes is the same object that onResume
     * added.
     */
    public final CastSessionListener sessionListener = new CastSessionListener();
    public WatchlistItem movieAdapter;
    public MovieItem movieDataItem;
    public boolean isApplovinRewardedAdLoaded = false;
    public MaxRewardedAd applovinRewareAd;
    public RewardedAd adMobRewardAd;
    /**
     * sharedPrefName is also the default in setYear's lookup, so an absent sharedPrefKey counts as
     * a match there.
     */
    public String sharedPrefName;
    public String sharedPrefKey;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context sees volume keys first; when it returns true the event stops there and
        // super never gets it. castContext is set in onCreate.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }

    public final void scheduleRefresh() {
        if (isInitialized && isDataAvailable) {
            // A new Handler per call posts the task once on the main thread after 300 ms; nothing
            // here cancels it.
            Handler ha = new Handler(Looper.getMainLooper());
            ha.postDelayed(new d1_2(ValleVoActivity.this, 11), 300);
        }
    }

    /**
     * Turns a yyyy-MM-dd date into its year, e.g. "2019-07-04" shows "2019". Text of another
     * shape, such as "2019" alone, throws ParseException to the caller.
     */
    @SuppressLint("SetTextI18n")
    public final void setYear(String dataLancamento) throws ParseException {

        // Verifica se a string è nula ou vazia
        if (dataLancamento == null || dataLancamento.trim().isEmpty()) {
            // Limpa o campo caso não haja ano
            binding.release.setText("");
            return; // Interrompe o método para evitar processar uma string inválida
        }

        // Define os formatos de data
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd"); // Formato de entrada
        DateFormat outputFormat = new SimpleDateFormat("yyyy"); // Formato de saída

        // Recupera as preferências compartilhadas
        String prefValue = sharedPrefs.getString(sharedPrefKey, sharedPrefName);
        // finishAffinity does not end this method: the date is still parsed and the year set
        // afterwards.
        if (prefValue.equals(sharedPrefName)) {
            finishAffinity(); // Finaliza a atividade se a condição é atendida
        }

        // Converte a string para uma data
        Date date = inputFormat.parse(dataLancamento);

        // Formata a data para o formato desejado
        String ano = outputFormat.format(date);

        // Define o ano no campo correspondente
        binding.release.setText(ano);
    }


    // Loads the available sources of the episode and lets the user pick a quality
    public final void showQualityDialog(Episode2 episode, MovieItem movie) {
        ItemRepository repository2 = this.repository;
        String id = episode.episodeId;

        // The episode id is sent together with the settings key and a Bearer header built from the
        // stored token.
        String apiKey = appConfig.getSettings().key;

        String wrapKey = "Bearer ";
        String ownerToken = repository2.tokenStore.getToken().getToken();
        // For a token abc this gives "Bearer abc".
        String token = Strings.newBuilderWith(wrapKey).append(ownerToken).toString();

        androidx.appcompat.widget.d_2.e(repository2.serviceApi.getEpisodeVideos(id, apiKey, token).subscribeOn(lc.a_2.b))
                .a(new EpisodesObserver(ValleVoActivity.this) {
            @Override
            public void c(vb.b_2 disposable) {
                // Saves the subscription handle as soon as it exists so onDestroy can dispose it;
                // a later call replaces the earlier handle.
                episodeVideosRequest = disposable;
            }

            @Override
            @SuppressLint("StaticFieldLeak")
            public void b(Object data) {
                HomeSections homeSections = (HomeSections) data;
                // Only the first episode in the response is used, with one array slot per video.
                // An episode with 720 and 1080 sources gives the rows "720" and "1080" in list
                // order.
                String[] qualities = new String[((Episode) homeSections.getEpisodes().get(0)).getVideos().size()];
                for (int i = 0; i < ((Episode) homeSections.getEpisodes().get(0)).getVideos().size(); i++) {
                    EpisodeInfo info = (EpisodeInfo) ((Episode) homeSections.getEpisodes().get(0)).getVideos().get(i);
                    qualities[i] = String.valueOf(info.getQuality());
                }

                androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(ValleVoActivity.this, R.style.MyAlertDialogTheme);
                builder.l(R.string.source_quality);
                builder.a.m = true;
                // The click listener receives this observer, the full response, the episode and
                // the series.
                builder.setItems(qualities, new QualityOptionClickListener(this, homeSections, episode, movie, 0));
                builder.m();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request only shows a toast; no dialog opens.
                ViewUtils2.showToast(ValleVoActivity.this.getApplicationContext(), "Could not load the episode sources");
            }
        });

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so factory, appConfig, trackingManager and the
        // other injected fields are set before anything below reads them.
        dagger.android.AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        // Copies the injected objects into the alias fields that other classes read; appStore
        // reads trackingManager on each get().
        playbackState = trackingManager;
        uiHelper = config;


        Intent intent = getIntent();
        Uri deepLinkUri = intent.getData();


        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);
        AuthManager trackingManager = this.trackingManager;
        int adNetwork = android.support.v4.media.session.d_2.a(trackingManager);
        if (adNetwork == 1) {
            // Nenhum anúncio será carregado
        } else {
            String adProvider = appConfig.getSettings().getAdNetwork();
            int applovinResId = R.string.applovin;
            String applovinProvider = this.getString(applovinResId);

            // A MaxRewardedAd for the configured unit id is fetched and starts loading only when
            // the configured ad network equals the applovin string resource; otherwise
            // applovinRewareAd stays null.
            if (applovinProvider.equals(adProvider)) {
                String appLovinKey = appConfig.getSettings().getApplovinRewardUnitId();
                applovinRewareAd = MaxRewardedAd.getInstance(appLovinKey, this);
                applovinRewareAd.loadAd();
            }

        }
        movieDataItem = (MovieItem) getIntent().getParcelableExtra("movie");

        int anti = appConfig.getSettings().getVpnCheck();
        // The back button is clicked in code rather than finishing directly, so whatever that
        // button is wired to runs; the toast follows.
        if (anti == 1 && this.vpnDetected) {
            binding.backButton.performClick();
            ViewUtils2.showToast(this.getApplicationContext(), this.getString(R.string.vpn_message));
        }

        castListener = new SerieCastStateListener(this);
        castContext = CastContext.getSharedInstance(this);
        isInitialized = false;

        // The screen starts in the loading state, with the spinner shown and the scroll content
        // hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        this.viewModel = new ViewModelProvider(this, this.factory).get(SerieDetailViewModel.class);
        // The alias is set right after creation, before anything reads it.
        this.serieDetailViewModel = this.viewModel;
        this.loginViewModel = new ViewModelProvider(this, this.factory).get(LoginViewModel.class);

        // A deep link takes priority and its last path segment is the id, so a URI whose path ends
        // in /123 loads series 123. Otherwise the id comes from the movie extra.
        if (deepLinkUri != null) {
            String url = deepLinkUri.getLastPathSegment();
            this.viewModel.getValleVo(url);
        } else if (movieDataItem.getId() != null) {
            String movieUrl = movieDataItem.getId();
            this.viewModel.getValleVo(movieUrl);
        }
        viewModel.serieDetailLiveData.f(ValleVoActivity.this, new t_2(ValleVoActivity.this, 14));
        // Set only once the observer exists. scheduleRefresh also needs isDataAvailable, so at
        // this point it may post nothing.
        isInitialized = true;
        scheduleRefresh();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();

        // The loop below checks every network the system knows, not just the default one, and
        // stops at the first match.
        boolean adguardDetected = false;

        // Verificar todas as conexões de rede ativas
        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo.isConnected()) {
                // Private DNS state is only read on Android 9 (API 28) and later, so older devices
                // never match.
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);


                // Obtém informações sobre DNS Privado
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && linkProperties.isPrivateDnsActive()) {
                    String privateDnsServer = linkProperties.getPrivateDnsServerName();
                    // The server name is non-null only in strict mode, so automatic mode never
                    // matches. equalsIgnoreCase accepts dns.AdGuard.com, but contains is
                    // case-sensitive, so a host spelling AdGuard with capitals elsewhere does not
                    // match.
                    if (linkProperties.getPrivateDnsServerName() != null &&
                            !privateDnsServer.isEmpty() &&
                            (privateDnsServer.equalsIgnoreCase("dns.adguard.com") ||
                                    privateDnsServer.contains("adguard"))) {
                        adguardDetected = true;
                        break;
                    }

                }
            }
        }

        // Exibir alerta se AdGuard for detectado
        if (adguardDetected) {

            // The dialog opens but onCreate carries on to the remaining setup.
            Dialogs.showSnifferDialog(this);

        }
        ViewUtils2.applyScreenSettings(this);
        new CastAdapter(this.appConfig, this);
        int commentsEnabled = appConfig.getSettings().getCommentsStatus();
        // Any status other than exactly 1, including 0, hides the comment button.
        if (commentsEnabled != 1) {
            // Comentarios bloqueados
            binding.floatingCommentIcon.setVisibility(View.GONE);
        }


    }

    @Override
    public final void onDestroy() {

        // Ad and request cleanup happens before super.onDestroy, while the activity is still
        // intact.
        if (maxAdView != null) {
            maxAdView.destroy();  // Certifique-se de liberar o MaxAdView
            maxAdView = null;  // Libere a referência
        }

        if (adMobRewardAd != null) {
            adMobRewardAd = null;
        }
        // Disposing ends the episode request, so its observer stops holding this activity.
        if (episodeVideosRequest != null) {
            episodeVideosRequest.dispose();
        }
        // Glide.get returns the app-wide instance, so this clears the whole memory cache, not only
        // this screen's images.
        com.bumptech.glide.Glide.get(this).clearMemory();
        binding = null;

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so ids other than these two are consumed here and never
        // reach the superclass.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(ValleVoActivity.this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {

            startActivity(new Intent(ValleVoActivity.this, QueueListViewActivity.class));
        }

        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflate the menu.
        getMenuInflater().inflate(R.menu.menu, menu);


        // Get the queue menu item.
        queueItem = menu.findItem(R.id.action_show_queue);

        // Each time the menu is built, any intro overlay still on screen is removed.
        if (castOverlay != null) {
            castOverlay.remove();
        }

        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Queue and cast settings are only shown while a cast session is connected
        MenuItem queueMenuItem = menu.findItem(R.id.action_show_queue);
        queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        MenuItem settingsMenuItem = menu.findItem(R.id.action_settings);
        settingsMenuItem.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Only the started, resumed and ended callbacks change state; the others do nothing. Each
     * change calls invalidateOptionsMenu, which reruns onPrepareOptionsMenu to update the queue
     * and settings items.
     */
    public final class CastSessionListener
            implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // When a session other than the current one ends, castSession is left as it is.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }

    }

    @Override
    public final void onPause() {
        // Removes what onResume added, so neither listener reaches a paused screen.
        castContext.removeCastStateListener(castListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);

    }

    @Override
    public final void onResume() {
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        castContext.addCastStateListener(castListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // Picks up a session that began while the screen was paused, when sessionListener was not
        // registered.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        // queueItem stays null until the menu has been built, so the first resume can skip this.
        if (queueItem != null) {
            queueItem.setVisible(castSession != null && castSession.isConnected());
        }

        // The VPN condition is checked twice: first it presses back with a toast, then further
        // down it closes the whole task.
        int anti = appConfig.getSettings().getVpnCheck();
        if (anti == 1 && this.vpnDetected) {
            binding.backButton.performClick();
            ViewUtils2.showToast(this.getApplicationContext(), this.getString(R.string.vpn_message));
        }
        // A sniffer app closes the task regardless of settings, while the root check needs its
        // setting at 1.
        if (snifferAppInfo != null) {
            ViewUtils2.showToast(this.getApplicationContext(), this.getString(R.string.sniffer_message));
            finishAffinity();
        }
        int anti2 = appConfig.getSettings().getRootDetection();
        if (anti2 == 1 && rootAppInfo != null) {
            ViewUtils2.showToast(this.getApplicationContext(), this.getString(R.string.root_warning));
            finishAffinity();
        }
        if (anti == 1 && this.vpnDetected) {
            finishAffinity();

            ViewUtils2.showToast(this.getApplicationContext(), this.getString(R.string.vpn_message));

        }
        if (isInitialized && isDataAvailable) {
            // Refreshes the seasons list only when both flags are true, as when returning to a
            // screen whose data is already loaded.
            adapter.notifyDataSetChanged();
        }

        super.onResume();
        IronSource.onResume(this);

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Each time the window regains focus, for example after a dialog closes, the system bars
        // are hidden again.
        if (hasFocus) {
            ViewUtils2.hideSystemUi(this, true, 0);
        }


    }


}
