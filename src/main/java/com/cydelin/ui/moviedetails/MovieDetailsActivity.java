/*
 * Shows one movie's details screen. The movie id comes from a deep-link URI or the parcelable
 * "movie" extra. MovieDetailViewModel loads details and extras, and ItemRepository status is
 * observed again on each resume. onCreate and onResume apply settings-driven gates that finish the
 * task, and onCreate starts ad loads. CastSessionListener keeps castSession current, and
 * onPrepareOptionsMenu reads it to show the cast menu items. The static dialog helpers split
 * streams by "Dublado"/"Legendado" label into spinners. A spinner choice copies session data into
 * AppGlobals and opens a download or player chooser.
 */
package com.cydelin.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.d_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ActionClickListener2;
import app.ads.ActionClickListener3;
import app.ads.ActionClickListener6;
import app.ads.DialogDismissAltClickListener;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.MovieDetailsBaseBinding;
import dagger.android.AndroidInjection;
import app.dialogs.DismissClickListener;
import app.dialogs.VlcPlayerClickListener;
import app.featured.DetailsActionListener;
import app.featured.DetailsDialogClickListener;
import app.featured.WatchlistClickListener;
import episodes.Episode2;
import app.media.MovieItem;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.streams.StreamSource;
import app.ui.AppGlobals;
import app.ui.Dialogs;
import app.ui.ViewUtils2;
import app.ui.actions.ActionClickListener;
import app.ui.actions.RewardedLoadCallback;
import app.ui.fragments.DialogClickListener;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.s_2;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.e2_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The MovieDetailsActivity class is responsible for displaying movie details, handling user
 * interactions, and managing various functionalities such as ad loading, casting, and media playback.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Passed as the first argument of d_2.b when both bottom dialogs build their window layout
     * params.
     */
    public static final int NO_FLAG = 0;

    @Inject
    @Named("PerStreamInfo")
    public AuthManager streamState;

    @Inject
    public ItemRepository movieRepository;

    /**
     * Injected under the name "playerInfo"; onCreate copies it into authManager immediately after
     * injection.
     */
    @Inject
    @Named("playerInfo")
    public AuthManager playerState;
    /** The premium status the play gates read (DetailsClickListener): the injected playerState, set in onCreate. */
    public AuthManager authManager;

    @Inject
    public ConfigHolder sessionHolder;

    /**
     * Released with destroy() and cleared in onDestroy when non-null.
     */
    public MaxAdView adView;

    /**
     * Source of every switch read here: the VPN and root checks, the ad network name, and the
     * AppLovin and AdMob unit ids.
     */
    @Inject
    public SettingsManager appSettings;

    /**
     * Created in onCreate only when the e2_2.b(this) check passes; onResume adds it to castContext
     * and onPause removes it under the same check.
     */
    public s_2 castStateListener;

    public Episode2 downloadState;

    /**
     * Created and loaded in onCreate only when an AppLovin interstitial unit id is configured and
     * non-empty; otherwise it stays null.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Injected flag; when the settings' VPN check equals 1 and this is true, onCreate and onResume
     * both end the task.
     */
    @Inject
    public boolean isVpnBlocked;

    /**
     * Loaded in onCreate only when the configured ad network equals the applovin string resource;
     * onDestroy drops the reference.
     */
    public MaxRewardedAd maxRewardedAd;

    /**
     * onCreate starts an AdMob load only while this is still null and a rewarded id is configured.
     */
    public RewardedAd rewardedAd;

    /**
     * Read from the "movie" extra; its id is used only when the intent carries no data URI.
     */
    public MovieItem movie;

    public MovieDetailsBaseBinding binding;

    public MovieDetailViewModel movieDetailViewModel;

    public LoginViewModel loginViewModel;

    /**
     * When non-null, onResume shows the sniffer message and finishes the task.
     */
    @Inject
    @Nullable
    public ApplicationInfo snifferApp;

    /**
     * Acts only together with the root-detection setting equal to 1, in onResume.
     */
    @Inject
    @Nullable
    public ApplicationInfo rootApp;

    /**
     * Intent data of a deep link; its last path segment is parsed as the numeric movie id and
     * takes precedence over the extra.
     */
    public Uri dataUri;

    /**
     * Captured when the menu is first created, so onResume can set its visibility before the menu
     * is prepared again; null until then.
     */
    public MenuItem queueMenuItem;

    /**
     * Builds both MovieDetailViewModel and LoginViewModel, scoped to this activity.
     */
    @Inject
    @NonNull
    public ViewModelProvider.Factory viewModelFactory;

    public boolean checkedFlag;

    public boolean flag;

    public String lastValue;

    /**
     * The cast session the menu reflects; null when none is known, and set or cleared by
     * castListener and by onResume.
     */
    public CastSession castSession;
    /**
     * Stays null unless the cast check in onCreate passes; dispatchKeyEvent guards on null before
     * using it.
     */
    public CastContext castContext;
    /**
     * Removed in onCreateOptionsMenu when present.
     */
    public IntroductoryOverlay introOverlay;
    /**
     * A single final instance, so onPause removes exactly the listener object that onResume added.
     */
    public final MovieDetailsActivity.CastSessionListener castListener = new MovieDetailsActivity.CastSessionListener();

    /**
     * Set in onCreate when a data URI opened the screen; onBackPressed then starts BaseActivity
     * after finishing this one.
     */
    public boolean fromDeepLink;

    public MovieDetailsActivity() {
        this.fromDeepLink = false;
        this.flag = false;
    }

    /**
     * The CastSessionListener class implements SessionManagerListener and handles session
     * events such as session start, resume, suspension, ending, and failure for a CastSession.
     */
    public final class CastSessionListener implements SessionManagerListener {
        /**
         * Listener for cast session events; only started, resumed, ended and start-failed events
         * act, the others just cast their argument.
         */
        @Override
        public void onSessionEnded(Session session, int error) {
            CastSession castSession = (CastSession)session;
            // Clears castSession only when the ended session is the one held, so an end event for
            // another session leaves the current one intact.
            if (castSession == MovieDetailsActivity.this.castSession) {
                MovieDetailsActivity.this.castSession = null;
            }

            // Re-runs onPrepareOptionsMenu, which hides the queue and settings items now that the
            // session is gone.
            MovieDetailsActivity.this.invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            CastSession castSession = (CastSession)session;
            // A resumed session becomes current and the menu is rebuilt to show the cast items.
            MovieDetailsActivity.this.castSession = castSession;
            MovieDetailsActivity.this.invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            CastSession castSession = (CastSession)session;
            // Same as resume: adopt the new session, then refresh the menu visibility.
            MovieDetailsActivity.this.castSession = castSession;
            MovieDetailsActivity.this.invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(Session session) {
            CastSession castSession = (CastSession)session;
        }

        @Override
        public void onSessionStartFailed(Session session, int error) {
            CastSession castSession = (CastSession)session;
            // A failed start only shows the unable_cast message; castSession and the menu are left
            // as they were.
            ViewUtils2.showMessage(
                    MovieDetailsActivity.this.getApplicationContext(),
                    MovieDetailsActivity.this.getString(R.string.unable_cast)
            );
        }

        @Override
        public void onSessionEnding(Session session) {
            CastSession castSession = (CastSession)session;
        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {
            CastSession castSession = (CastSession)session;
        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {
            CastSession castSession = (CastSession)session;
        }

        @Override
        public void onSessionSuspended(Session session, int reason) {
            CastSession castSession = (CastSession)session;
        }
    }

    /**
     * Lets the cast context consume volume keys first when it exists; if castContext is null or it
     * does not handle the key, normal dispatch runs.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)) || super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first; a deep-linked screen then opens
        // BaseActivity.
        super.onBackPressed();
        if (fromDeepLink) {
            startActivity(new Intent(this, BaseActivity.class));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection runs before super.onCreate so every @Inject field, including playerState
        // copied on the next line, is set before any view, view model or gate uses it.
        AndroidInjection.inject(this);
        authManager = playerState;

        super.onCreate(savedInstanceState);
        ViewUtils2.isPackageVersionInstalled(
                this.getPackageName(),
                this.getPackageManager(),
                "5.10.10"
        );
        ViewUtils2.applyWindowSettings(this);
        ViewUtils2.setStatusBarStyle(this, true, 0);
        // The binding must exist before the VPN gate below, which clicks imagePoster through it.
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);
        // finishAffinity only schedules the task to finish and does not return, so the ad, cast
        // and data setup below still runs in this call.
        if (this.appSettings.getSettings().getVpnCheck() == 1 && this.isVpnBlocked) {
            binding.imagePoster.performClick();
            ViewUtils2.showMessage(this.getApplicationContext(), this.getString(R.string.vpn_message));
            this.finishAffinity();
        }

        // The interstitial is loaded only for a non-null, non-empty unit id, so an empty setting
        // simply skips it.
        if (this.appSettings.getSettings().getApplovinInterstitialUnitId() != null && !this.appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            interstitialAd = new MaxInterstitialAd(this.appSettings.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }


        // The rewarded AppLovin ad is chosen by comparing the configured ad network name with the
        // applovin string resource.
        if (this.getString(R.string.applovin).equals(this.appSettings.getSettings().getAdNetwork())) {
            maxRewardedAd = MaxRewardedAd.getInstance(this.appSettings.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }

        //cast
        if (e2_2.b(this)) {
            // Cast objects are created only when this check passes; onPause and onResume repeat
            // the same check before touching castContext.
            this.castStateListener = new s_2(this, 10);
            this.castContext = CastContext.getSharedInstance(this);
        }

        // Read before the id branch below, which falls back to this extra when there is no data
        // URI.
        movie = getIntent().getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The progress indicator shows and the content stays hidden while the observers registered
        // below wait for the loaded data.
        binding.progressLoading.setVisibility(android.view.View.VISIBLE);
        binding.scrollContainer.setVisibility(android.view.View.GONE);
        binding.containerLayout.setVisibility(android.view.View.GONE);
        binding.textSeven.setVisibility(android.view.View.GONE);
        // check if activity was created from a deep link
        this.dataUri = this.getIntent().getData();
        // A deep link wins over the extra: for a URI ending in "/movie/123" the last segment "123"
        // is stored and parsed to 123 for both loads; a non-numeric segment makes Integer.parseInt
        // throw NumberFormatException.
        if (this.dataUri != null) {
            movieDetailViewModel.setMovieId(this.dataUri.getLastPathSegment());
            movieDetailViewModel.loadMovieDetails(Integer.parseInt(this.dataUri.getLastPathSegment()));
            movieDetailViewModel.loadMovieExtras(Integer.parseInt(this.dataUri.getLastPathSegment()));
            this.fromDeepLink = true;
        } else if (movie.getId() != null) {
            // Same two loads keyed by the extra's id; the id string must parse as an int.
            movieDetailViewModel.setMovieId(movie.getId());
            movieDetailViewModel.loadMovieDetails(Integer.parseInt(movie.getId()));
            movieDetailViewModel.loadMovieExtras(Integer.parseInt(movie.getId()));
        }

        movieDetailViewModel.movieDetailLiveData.f(this, new g0_2(this, 10));
        // Both observations are bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        movieDetailViewModel.relatedsLiveData.observe(this, new g0_2(this, 11));

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean adGuard = false;

        // Scans every network and inspects only connected ones; the loop stops at the first match.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);

            if (networkInfo.isConnected()) {
                // Adguard private DNS detection
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                // isPrivateDnsActive and getPrivateDnsServerName exist only from API 28 (P), so
                // older devices never set the flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && linkProperties.isPrivateDnsActive()) {
                    String privateDnsHost = linkProperties.getPrivateDnsServerName();
                    // equalsIgnoreCase covers case variants that the case-sensitive contains
                    // misses: "DNS.ADGUARD.COM" matches only the first test, and "x.adguard.io"
                    // matches only the second.
                    if (linkProperties.getPrivateDnsServerName() != null && !privateDnsHost.isEmpty() && (privateDnsHost.equalsIgnoreCase("dns.adguard.com") || privateDnsHost.contains("adguard"))) {
                        adGuard = true;
                        break;
                    }
                }
            }
        }

        // The dialog is shown once, however many networks matched, because the loop breaks on the
        // first hit.
        if (adGuard) {
            Dialogs.showSnifferDialog(this);
        }

        // Starts an AdMob rewarded load only when an id is configured and no ad is held;
        // RewardedLoadCallback receives the result.
        if (this.appSettings.getSettings().getAdmobRewardedId() != null && this.rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, this.appSettings.getSettings().getAdmobRewardedId(), adRequest, new RewardedLoadCallback(this));
        }

        binding.fabButton.setVisibility(android.view.View.GONE);

    }

    @Override
    public final boolean onCreateOptionsMenu(@Nullable Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The inflated menu holds both cast items; onPrepareOptionsMenu decides their visibility
        // each time the menu is prepared.
        this.getMenuInflater().inflate(R.menu.menu, menu);
        this.queueMenuItem = menu.findItem(R.id.action_show_queue);
        if (this.introOverlay != null) {
            this.introOverlay.remove();
        }

        // Returning true makes the menu shown.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Ads are released before the binding is nulled and super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (this.maxRewardedAd != null) {
            this.maxRewardedAd = null;
        }
        // Glide's clearMemory must run on the main thread, which onDestroy does, and it drops
        // cached images held in memory.
        com.bumptech.glide.Glide.get(this).clearMemory();
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Settings opens CastPreference and the queue item opens QueueListViewActivity; both are
        // only visible with a connected cast session.
        if (item.getItemId() == R.id.action_settings) {
            this.startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            this.startActivity(new Intent(this, QueueListViewActivity.class));
        }

        // Returns true for every item, so unmatched ids are also reported as handled.
        return true;
    }

    @Override
    public final void onPause() {
        // Unregisters both cast listeners under the same check used to register them; castContext
        // is non-null only when onCreate passed it.
        if (e2_2.b(this)) {
            this.castContext.removeCastStateListener(this.castStateListener);
            this.castContext.getSessionManager().removeSessionManagerListener(castListener, CastSession.class);
        }
        super.onPause();
        // IronSource is told about the pause after the activity's own onPause.
        IronSource.onPause(this);
    }

    @Override
    public final boolean onPrepareOptionsMenu(@Nullable Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_show_queue);
        // Queue and settings are visible only when a session is known and connected; a
        // disconnected or null session hides both.
        menuItem.setVisible(this.castSession != null && this.castSession.isConnected());
        menuItem = menu.findItem(R.id.action_settings);
        menuItem.setVisible(this.castSession != null && this.castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {

        // FLAG_SECURE marks the window secure, which blocks screenshots and showing the content on
        // non-secure displays; it is set again on every resume.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        if (e2_2.b(this)) {
            this.castContext.addCastStateListener(this.castStateListener);
            this.castContext.getSessionManager().addSessionManagerListener(castListener, CastSession.class);
            // If no session is tracked yet, the one already running in the session manager is
            // adopted, which may also be null.
            if (this.castSession == null) {
                this.castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            }
        }

        // Guarded because the menu, and so queueMenuItem, may not exist yet on the first resume.
        if (this.queueMenuItem != null) {
            this.queueMenuItem.setVisible(this.castSession != null && this.castSession.isConnected());
        }

        // The same VPN gate as onCreate, repeated so it applies every time the screen returns to
        // the foreground.
        if (this.appSettings.getSettings().getVpnCheck() == 1 && this.isVpnBlocked) {
            binding.imagePoster.performClick();
            ViewUtils2.showMessage(this.getApplicationContext(), this.getString(R.string.vpn_message));
            finishAffinity();
        }

        // Any detected sniffer app ends the task regardless of settings.
        if (this.snifferApp != null) {
            ViewUtils2.showMessage(this.getApplicationContext(), this.getString(R.string.sniffer_message));
            finishAffinity();
        }

        // Root detection acts only when the setting equals 1 and a root app was injected.
        if (this.appSettings.getSettings().getRootDetection() == 1 && this.rootApp != null) {
            ViewUtils2.showMessage(this.getApplicationContext(), this.getString(R.string.root_warning));
            finishAffinity();
        }

        // Reloads the repository status on every resume, with the deep-link id taking precedence
        // over the extra's id.
        if (this.dataUri != null) {
            this.loadMovie(this.dataUri.getLastPathSegment());
        } else if (movie.getId() != null) {
            this.loadMovie(movie.getId());
        }
        // super.onResume and IronSource.onResume run after all gates and the reload have been
        // started.
        super.onResume();
        IronSource.onResume(this);

    }

    /**
     * Parses an ISO-style date and shows only its year: "2021-07-15" shows "2021". A null or blank
     * date clears the text. Unparseable input throws ParseException to the caller.
     * SimpleDateFormat is lenient by default, so "2021-13-01" rolls over into 2022.
     */
    public final void setMovieYear(String releaseDate) throws ParseException {
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat format = new SimpleDateFormat("yyyy");
            Date date = sdf.parse(releaseDate);
            binding.textEight.setText(format.format(date));
        } else {
            binding.textEight.setText("");
        }
    }

    /**
     * Shows the loading overlay, then observes the repository status for the numeric id with this
     * activity as owner; a non-numeric id throws NumberFormatException.
     */
    @SuppressLint("SetTextI18n")
    public final void loadMovie(String movieId) {
        binding.loadingOverlay.setVisibility(android.view.View.VISIBLE);
        movieRepository.observeStatus(Integer.parseInt(movieId)).observe(this, new com.applovin.exoplayer2.e.b.c_2(this, 12));
    }

    /**
     * Builds the download dialog with one spinner per language group. A label containing "Dublado"
     * goes only to the dubbed list, even if it also contains "Legendado", because of the else-if.
     * Labels with neither word are dropped.
     */
    public final void showLanguageDialog(final MovieItem movie) {
        ArrayList<StreamSource> dubladoList = new ArrayList<>();
        ArrayList<StreamSource> legendadoList = new ArrayList<>();
        for (StreamSource streamSource : movie.getStreams()) {
            if (streamSource.getLabel().contains("Dublado")) {
                dubladoList.add(streamSource);
            } else if (streamSource.getLabel().contains("Legendado")) {
                legendadoList.add(streamSource);
            }
        }
        // These aliases are what the spinner listeners capture; they are the same lists that later
        // receive the placeholder at index 0.
        List<StreamSource> dubbed = dubladoList;
        List<StreamSource> legendado = legendadoList;

        // The arrays hold a header at index 0 and labels from index 1, leaving the last slot null:
        // two dubbed streams give [header, A, B, null].
        String[] dubladoGroup = new String[dubladoList.size() + 2];
        String[] legendadoGroup = new String[legendadoList.size() + 2];
        dubladoGroup[0] = "Selecione a qualidade";
        legendadoGroup[0] = "Selecione a qualidade";

        int index = 1;
        for (StreamSource stream : legendadoList) {
            legendadoGroup[index++] = stream.getLabel();
        }

        index = 1;
        for (StreamSource stream : dubladoList) {
            dubladoGroup[index++] = stream.getLabel();
        }

        // Dropping the null slot gives the spinner entries, e.g. [header, A, B], so entry count
        // equals stream count plus one.
        ArrayList<String> dubladoGroupList = new ArrayList<>();
        for (String group : dubladoGroup) {
            if (group != null) {
                dubladoGroupList.add(group);
            }
        }
        String[] dubladoGroup2 = dubladoGroupList.toArray(new String[0]);

        ArrayList<String> legendadoGroupList = new ArrayList<>();
        for (String group : legendadoGroup) {
            if (group != null) {
                legendadoGroupList.add(group);
            }
        }
        String[] legendaGroup = legendadoGroupList.toArray(new String[0]);

        // The empty StreamSource placeholder aligns list indexes with spinner positions: spinner
        // position 1 (A) reads dubbed.get(1), which is A.
        dubladoList.add(0, new StreamSource());
        legendadoList.add(0, new StreamSource());

        // Dialog view setup
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);

        // Set dialog title with a custom text size
        String title = getString(R.string.source_quality);
        SpannableString spannableTitle = new SpannableString(title);
        int textSize = 20; // Title text size in dp
        spannableTitle.setSpan(new AbsoluteSizeSpan(textSize, true), 0, spannableTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setTitle(spannableTitle);

        builder.setCancelable(true);

        // Spinner dubladoSpinner setup
        Spinner dubladoSpinner = new Spinner(this);
        // Styled through styleDropdownItem, matching the look of DubladoSpinnerAdapter and
        // LegendadoSpinnerAdapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, dubladoGroup2) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                styleDropdownItem(MovieDetailsActivity.this, view, getItem(position));
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                styleDropdownItem(MovieDetailsActivity.this, view, getItem(position));
                return view;
            }
        };
        dubladoSpinner.setBackgroundColor(Color.WHITE);
        dubladoSpinner.setAdapter(adapter);
        // A spinner reports its initial position 0 once laid out; showDownloadOptions ignores
        // position 0, so opening the dialog does not open the download options.
        dubladoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDownloadOptions(MovieDetailsActivity.this, dubbed, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Spinner legendadoSpinner setup
        Spinner legendadoSpinner = new Spinner(this);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, legendaGroup) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                styleDropdownItem(MovieDetailsActivity.this, view, getItem(position));
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                styleDropdownItem(MovieDetailsActivity.this, view, getItem(position));
                return view;
            }
        };
        legendadoSpinner.setBackgroundColor(Color.WHITE);
        legendadoSpinner.setAdapter(adapter2);
        legendadoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDownloadOptions(MovieDetailsActivity.this, legendado, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Layout setup
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Add Dublado options if available
        if (dubladoList.size() > 1) {
            addSpinnerSection(layout, "Dublado", dubladoSpinner);
        }

        // Add Legendado options if available
        if (legendadoList.size() > 1) {
            addSpinnerSection(layout, "Legendado", legendadoSpinner);
        }

        builder.setView(layout);
        // The dialog is cancelable, and the sections are added in order, so Dublado appears above
        // Legendado.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Adds a white, padded header label followed by its spinner; sections appear in the order this
     * is called.
     */
    public final void addSpinnerSection(LinearLayout layout, String title, Spinner spinner) {
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(20, 20, 20, 20);
        textView.setTextSize(18);
        layout.addView(textView);
        layout.addView(spinner);
    }

    /**
     * Same rule as the spinner adapter classes: the background is identical for every row, and
     * green text marks labels containing "Recomendado". The view must be a TextView.
     */
    public static void styleDropdownItem(MovieDetailsActivity activity, View view, String item) {
        if (item != null && item.contains("Recomendado")) {
            view.setBackgroundColor(Color.parseColor("#181818"));
            ((TextView) view).setTextColor(Color.GREEN);
        } else {
            view.setBackgroundColor(Color.parseColor("#181818"));
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }


    /**
     * Position 0 is the header and does nothing. A real selection copies its non-empty sessionId
     * and appName into the static AppGlobals fields, overwriting earlier values for the whole
     * process. Null or empty values leave the previous ones in place. It then opens a full-screen
     * bottom dialog that back presses and outside touches cannot cancel.
     */
    public static void showDownloadOptions(MovieDetailsActivity activity, List<StreamSource> stream, int position) {
        if (position == 0) return;
        StreamSource selectedStream = stream.get(position);
        if (selectedStream.getSessionId() != null && !selectedStream.getSessionId().isEmpty()) {
            AppGlobals.sessionId = selectedStream.getSessionId();
        }
        if (selectedStream.getAppName() != null && !selectedStream.getAppName().isEmpty()) {
            AppGlobals.appName = selectedStream.getAppName();
        }
        // Dialog view setup
        final String url = selectedStream.getUrl();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_download_options);
        dialog.setCancelable(false);
        // The params start from the window's current attributes, are pinned to the bottom at full
        // width and height, and are applied only after show() below.
        WindowManager.LayoutParams lWindowParams = d_2.b(NO_FLAG, dialog.getWindow());
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.gravity = Gravity.BOTTOM;
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        final LinearLayout with1DM = (LinearLayout) dialog.findViewById(R.id.with1DM);
        boolean isPlus = ViewUtils2.isPackageInstalled("idm.internet.download.manager.plus", activity.getPackageManager());
        boolean isIdm = ViewUtils2.isPackageInstalled("idm.internet.download.manager", activity.getPackageManager());
        boolean isADM = ViewUtils2.isPackageInstalled("com.dv.adm", activity.getPackageManager());
        final LinearLayout linktoinstall = (LinearLayout) dialog.findViewById(R.id.linktoinstall);
        final LinearLayout installtext = (LinearLayout) dialog.findViewById(R.id.installtext);
        final LinearLayout withADM = (LinearLayout) dialog.findViewById(R.id.withADM);
        final LinearLayout linktoinstalladm = (LinearLayout) dialog.findViewById(R.id.linktoinstalladm);
        final LinearLayout installtextadm = (LinearLayout) dialog.findViewById(R.id.installtextadm);

        // Either IDM package enables the IDM option with the stream url; otherwise the install
        // link and its text are shown instead.
        if (isIdm || isPlus) {
            with1DM.setVisibility(View.VISIBLE);
            with1DM.setOnClickListener(new DialogClickListener(activity, url, dialog, 2));
        } else {
            linktoinstall.setVisibility(android.view.View.VISIBLE);
            installtext.setVisibility(android.view.View.VISIBLE);
            linktoinstall.setOnClickListener(new ActionClickListener6(activity, dialog, 6));
        }

        // The ADM option follows the same pattern: use it when com.dv.adm is installed, otherwise
        // offer the install link.
        if (isADM) {
            withADM.setVisibility(View.VISIBLE);
            withADM.setOnClickListener(new DetailsActionListener(activity, url, dialog, 1));
        } else {
            linktoinstalladm.setVisibility(android.view.View.VISIBLE);
            installtextadm.setVisibility(android.view.View.VISIBLE);
            linktoinstalladm.setOnClickListener(new ActionClickListener3(activity, dialog, 8));
        }

        dialog.show();
        // Window attributes are set after show(), once the dialog window is displayed.
        dialog.getWindow().setAttributes(lWindowParams);

        View dialogButton = dialog.findViewById(R.id.bt_close);
        // bt_close is wired to DismissClickListener, since the dialog itself cannot be cancelled.
        dialogButton.setOnClickListener(new DismissClickListener(dialog, 4));
    }

    /**
     * Builds the player dialog from the same label split as showLanguageDialog, but each group is
     * filtered in a separate loop. A label containing both "Dublado" and "Legendado" therefore
     * lands in both spinners. Its spinners use the named adapter classes.
     */
    public final void showLanguageAndStreamDialog(final MovieItem movie) {
        // Split the streams into dubbed and subtitled lists
        List<StreamSource> stream = new ArrayList<>();
        List<StreamSource> dubbed = new ArrayList<>();
        for (StreamSource streamSource : movie.getStreams()) {
            if (streamSource.getLabel().contains("Dublado")) {
                dubbed.add(streamSource);
            }
        }
        stream = dubbed;
        List<StreamSource> legendado = new ArrayList<>();
        for (StreamSource streamSource : movie.getStreams()) {
            if (streamSource.getLabel().contains("Legendado")) {
                legendado.add(streamSource);
            }
        }
        // Same layout as in showLanguageDialog: header at index 0, labels from index 1, and one
        // trailing null slot removed by the filters below.
        String[] legendaGroup = new String[legendado.size() + 2];
        String[] dubladoGroup = new String[dubbed.size() + 2];
        legendaGroup[0] = "Selecione a qualidade";
        dubladoGroup[0] = "Selecione a qualidade";

        // Populate the group arrays
        int i = 1;
        for (StreamSource stream2 : legendado) {
            legendaGroup[i++] = stream2.getLabel();
        }

        i = 1;
        for (StreamSource stream2 : dubbed) {
            dubladoGroup[i++] = stream2.getLabel();
        }

        String[] dubladoGroupPadded = new String[dubladoGroup.length + 1];

        ArrayList<String> dublado = new ArrayList<>();
        for (String s : dubladoGroup) {
            if (s != null) {
                dublado.add(s);
            }
        }
        dubladoGroup = dublado.toArray(new String[0]);
        String[] legendaGroupPadded = new String[legendaGroup.length + 1];

        ArrayList<String> legenda = new ArrayList<>();
        for (String s : legendaGroup) {
            if (s != null) {
                legenda.add(s);
            }
        }
        legendaGroup = legenda.toArray(new String[0]);

        // The placeholder makes spinner position p read list index p, so position 1 is the first
        // real stream.
        dubbed.add(0, new StreamSource());
        legendado.add(0, new StreamSource());


        // Dialog view setup
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);

        // Set dialog title with a custom text size
        String title = getString(R.string.source_quality);
        SpannableString spannableTitle = new SpannableString(title);
        int textSize = 20; // Title text size in dp
        spannableTitle.setSpan(new AbsoluteSizeSpan(textSize, true), 0, spannableTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setTitle(spannableTitle);

        builder.setCancelable(true);

        // Spinner dubladoSpinner setup
        Spinner dubladoSpinner = new Spinner(this);
        DubladoSpinnerAdapter adapter = new DubladoSpinnerAdapter(this, dubladoGroup);
        dubladoSpinner.setBackgroundColor(Color.WHITE);
        dubladoSpinner.setAdapter(adapter);
        dubladoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header. Any other in-range position copies the stream's
                // non-empty session id and app name into AppGlobals, then opens the stream options
                // for that stream.
                if (position == 0) {
                } else if (position > 0 && position < dubbed.size()) {
                    if (dubbed.get(position).getSessionId() != null && !dubbed.get(position).getSessionId().isEmpty()) {
                        AppGlobals.sessionId = dubbed.get(position).getSessionId();
                    }
                    if (dubbed.get(position).getAppName() != null && !dubbed.get(position).getAppName().isEmpty()) {
                        AppGlobals.appName = dubbed.get(position).getAppName();
                    }
                    showStreamOptions(MovieDetailsActivity.this, movie, position, dubbed.get(position).getUrl(), dubbed.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Spinner legendadoSpinner setup
        Spinner legendadoSpinner = new Spinner(this);
        LegendadoSpinnerAdapter adapter2 = new LegendadoSpinnerAdapter(this, legendaGroup);
        legendadoSpinner.setBackgroundColor(Color.WHITE);
        legendadoSpinner.setAdapter(adapter2);
        legendadoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the dubbed listener: the bounds check keeps the position inside the
                // padded legendado list before any get.
                if (position == 0) {
                } else if (position > 0 && position < legendado.size()) {
                    if (legendado.get(position).getSessionId() != null && !legendado.get(position).getSessionId().isEmpty()) {
                        AppGlobals.sessionId = legendado.get(position).getSessionId();
                    }
                    if (legendado.get(position).getAppName() != null && !legendado.get(position).getAppName().isEmpty()) {
                        AppGlobals.appName = legendado.get(position).getAppName();
                    }
                    showStreamOptions(MovieDetailsActivity.this, movie, position, legendado.get(position).getUrl(), legendado.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Layout setup
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Add Dublado section if available
        if (dubbed.size() > 1) {
            TextView dubladoLabel = new TextView(this);
            dubladoLabel.setText("Dublado");
            dubladoLabel.setTextColor(Color.WHITE);
            dubladoLabel.setPadding(20, 20, 20, 20);
            dubladoLabel.setTextSize(18);
            layout.addView(dubladoLabel);
            layout.addView(dubladoSpinner);
        }

        // Add Legendado section if available
        if (legendado.size() > 1) {
            TextView legendadoLabel = new TextView(this);
            legendadoLabel.setTextColor(Color.WHITE);
            legendadoLabel.setText("Legendado");
            legendadoLabel.setPadding(20, 20, 20, 20);
            legendadoLabel.setTextSize(18);
            layout.addView(legendadoLabel);
            layout.addView(legendadoSpinner);
        }

        builder.setView(layout);
        AlertDialog alertDialog = builder.create();
        // The builder was set cancelable, so this chooser closes on back or outside touch, unlike
        // the bottom dialogs.
        alertDialog.show();
    }

    /**
     * Type 1 streams open directly in EmbedActivity. Others get a full-screen, non-cancelable
     * bottom dialog with three choices. The VLC and Web Video Caster choices each show either an
     * action or an install link. The default player is always wired.
     */
    public static void showStreamOptions(MovieDetailsActivity activity, MovieItem movie, int position, String url, StreamSource streamSource) {
        // An embed source is a web page: it plays in EmbedActivity, as the other movie screens send it.
        if (streamSource.getType() == 1) {
            activity.startActivity(new Intent(activity, EmbedActivity.class).putExtra("link", url));
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lWindowParams = d_2.b(NO_FLAG, dialog.getWindow());
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.gravity = Gravity.BOTTOM;
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout default_player = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
        LinearLayout installVLC = (LinearLayout) dialog.findViewById(R.id.installVLC);
        LinearLayout installWebVCast = (LinearLayout) dialog.findViewById(R.id.installWebVCast);

        // Despite its name, this flag holds the org.videolan.vlc check and drives the VLC option
        // below; the next flag asks ViewUtils2.isPackageVersionInstalled about Web Video Caster
        // against "5.11.0".
        boolean isWebVideoCasterPackageInstalled = ViewUtils2.isPackageInstalled("org.videolan.vlc", activity.getPackageManager());
        boolean isWebVideoCasterPackage = ViewUtils2.isPackageVersionInstalled("com.instantbits.cast.webvideo", activity.getPackageManager(), "5.11.0");

        if (isWebVideoCasterPackageInstalled) {
            vlc.setVisibility(android.view.View.VISIBLE);
            vlc.setOnClickListener(new ActionClickListener(activity, url, movie, streamSource, dialog)); // Pass the streamSource
        } else {
            installVLC.setVisibility(android.view.View.VISIBLE);
            installVLC.setOnClickListener(new ActionClickListener2(activity, dialog, 8));
        }

        if (isWebVideoCasterPackage) {
            webcast.setVisibility(android.view.View.VISIBLE);
            webcast.setOnClickListener(new VlcPlayerClickListener(activity, url, movie, streamSource, dialog, 2)); // Pass the streamSource
        } else {
            installWebVCast.setVisibility(android.view.View.VISIBLE);
            installWebVCast.setOnClickListener(new DetailsDialogClickListener(activity, dialog, 4));
        }

        // The default player receives the spinner position, url and stream, so it gets the same
        // selection the other options see.
        default_player.setOnClickListener(new WatchlistClickListener(activity, movie, position, url, streamSource, dialog));

        dialog.show();
        // Layout params are applied after show(), as in showDownloadOptions.
        dialog.getWindow().setAttributes(lWindowParams);

        View dialogButton = dialog.findViewById(R.id.bt_close);
        dialogButton.setOnClickListener(new DialogDismissAltClickListener(dialog, 6));
    }

    /**
     * Posts a k_2 runnable after 2000 ms; new Handler() binds to the calling thread's Looper, so
     * it must be called from a thread that has one, such as the main thread.
     */
    public static void postDelayedRefresh(MovieDetailsActivity activity) {
        new Handler().postDelayed(new androidx.activity.k_2(activity, 14), 2000L);
    }
}
