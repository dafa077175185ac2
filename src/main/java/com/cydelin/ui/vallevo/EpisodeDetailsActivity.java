/*
 * Shows the episode passed in the "movie" intent extra and requests a rewarded ad, through
 * AppLovin or AdMob. onCreate asks the API for the episode list, by serie id when the type is
 * "serie" and by media id otherwise. On the main thread, bindEpisode fills the rating, season,
 * images and title, then swaps the loading views for the content. showStreamDialog opens a bottom
 * dialog that offers external players, or installs them. The subscriptions live in disposables and
 * are cleared in onDestroy before binding is dropped, and onResume leaves the screen when the VPN,
 * sniffer or root checks match.
 */
package com.cydelin.ui.vallevo;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.mvvm.ItemRepository;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.NextEpisodeBaseBinding;

import app.ads.DismissClickListener;
import app.ads.ActionClickListener3;
import app.ads.ActionClickListener6;

import app.ui.fragments.DialogClickListener;

import app.featured.ActionClickListener;
import app.featured.DetailsActionListener;

import dialogs.DialogOptionListener;

import app.prefs.AuthManager;
import app.prefs.SettingsManager;

import app.vallevo.EpisodeRewardedAdLoadListener;

import runnables.DelayedRunnable;

import app.ui.ViewUtils2;

import images.ActivityUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import home.HomeSections;

import app.streams.StreamSource;
import loader.MediaLoader;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import dagger.android.AndroidInjection;

import episodes.Episode2;
public class EpisodeDetailsActivity extends AppCompatActivity {

    /**
     * Passed to every configureWindow call here and, together with the dialog's window, when the
     * stream dialog's layout params are built.
     */
    public static final int defaultFlag = 0;
    public NextEpisodeBaseBinding binding;
    public Episode2 movie;
    /**
     * Both are filled by showStreamDialog from the episode it receives.
     */
    public String movieTitle,streamUrl;

    public SettingsManager preferenceManager;

    /**
     * Set by loadRewardedAd; a fresh instance starts at false, so onCreate requests ads once per
     * creation.
     */
    public boolean adRequested = false;

    public CountDownTimer countDownTimer;
    public MediaLoader loader;
    public ItemRepository apiRepository;
    public AuthManager dataSource;
    public SettingsManager settingsStore;

    /**
     * Makes onResume back out of the screen, but only when the settings' VPN check value is 1.
     */
    public boolean vpnDetected;

    /**
     * Holds the episode-request subscriptions; clearing it in onDestroy stops their callbacks
     * before binding is set to null, which they would otherwise dereference.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A non-null value closes the task's activities in onResume whatever the settings say;
     * rootAppInfo does so only when root detection is set to 1.
     */
    public ApplicationInfo snifferAppInfo;
    public ApplicationInfo rootAppInfo;

    /**
     * Checked for null in onCreate; while it is null, an AdMob rewarded load is started.
     */
    public RewardedAd rewardedAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // preferenceManager and apiRepository are read below and are not assigned in this class,
        // so injection must come first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);

        ViewUtils2.configureWindow(this, true, defaultFlag);
        ViewUtils2.setupEdgeToEdge(this);

        // The launching intent must carry this extra, because movie is dereferenced below without
        // a null check.
        movie = getIntent().getParcelableExtra("movie");

        if (!adRequested) {

            loadRewardedAd();


            // This check does not depend on the chosen network, so an AdMob load starts whenever
            // rewardedAd is still null, including after an AppLovin load.
            if (rewardedAd == null) {

                AdRequest adRequest = new AdRequest.Builder().build();

                // The result goes to EpisodeRewardedAdLoadListener, which is given this activity.
                RewardedAd.load(this, preferenceManager.getSettings().getAdmobRewardedId(),
                        adRequest, new EpisodeRewardedAdLoadListener(this));
            }

        }

        binding.closeButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.n_2(this, 8));


        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(binding.nextFrame, 11), 500);

        binding.nextFrame.setOnClickListener(new com.applovin.impl.a.a.b.a.d_2(this, 5));

        // Any type other than "serie" falls to the media-id endpoint. Both requests send the
        // settings key and "Bearer " followed by the stored token.
        if(movie.getType().equals("serie")){


            // The request runs on the io scheduler and is observed on the main thread, because
            // bindEpisode changes views.
            apiRepository.serviceApi.getSerieEpisode(String.valueOf(movie.getSerieId()),
                    apiRepository.config.getSettings().key,
                    "Bearer " + apiRepository.tokenStore.getToken().getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription ties the request to this activity's
                            // lifetime.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Object response) {

                            // Each episode is bound in turn, so the last one's values stay on
                            // screen. An empty list leaves the loading state showing.
                            for (Episode2 episode : ((HomeSections) response).getLatestEpisodes()) {

                                bindEpisode(EpisodeDetailsActivity.this, episode);

                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            // Only the progress bar is hidden here; unlike bindEpisode, this path
                            // does not show contentLayout or hide placeholderLayout.
                            binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(EpisodeDetailsActivity.this, "Unable to load the episode", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        else {

            apiRepository.serviceApi.getMediaEpisode(String.valueOf(movie.getMediaId()),
                    apiRepository.config.getSettings().key,
                    "Bearer " + apiRepository.tokenStore.getToken().getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Object response) {

                            // Same handling as the serie branch: each episode is bound in turn,
                            // and the last one stays on screen.
                            for (Episode2 episode : ((HomeSections) response).getLatestEpisodes()) {

                                bindEpisode(EpisodeDetailsActivity.this, episode);

                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(EpisodeDetailsActivity.this, "Unable to load the episode", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Static, and reaches every view through the activity passed in. The same image URL feeds
     * episodeImage with a cross-fade and episodeBackdrop without one, and both use the episode
     * placeholder and full disk caching.
     */
    public static void bindEpisode(EpisodeDetailsActivity activity, Episode2 episode) {

        // The bar shows half the vote average while the text shows it unchanged: 7.4 gives 3.7 on
        // the bar and "7.4" as text.
        activity.binding.ratingBar.setRating(episode.getVoteAverage() / 2.0F);
        activity.binding.ratingText.setText(String.valueOf(episode.getVoteAverage()));
        activity.binding.seasonsText.setText(new StringBuilder().append("Seasons: ").append(episode.getSeasonNumber()).toString());
        ActivityUtils.with(activity.getApplicationContext())
                .asBitmap()
                .load(episode.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(activity.binding.episodeImage);

        ActivityUtils.with(activity.getApplicationContext())
                .asBitmap()
                .load(episode.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(activity.binding.episodeBackdrop);

        // A single-digit season is zero-padded: season 1, episode 5, "Pilot" gives "S01E5 : Pilot",
        // and season 12 gives "S12".
        String season = String.valueOf(episode.getSeasonNumber());
        String title = "S"+(season.length() < 2 ? "0" : "")+season+"E"+episode.getEpisodeNumber()+" : "+episode.getEpisodeName();
        activity.binding.episodeTitle.setText(title);

        // Binding an episode is the only path here that reveals the content layout.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.placeholderLayout.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        // Each call replaces the previous listener, so Play acts on the last episode bound.
        activity.binding.playButton.setOnClickListener(new ActionClickListener(activity,episode,7));

    }



    /**
     * Starts an AppLovin rewarded load only when the ad network from settings equals the applovin
     * string resource. For any other network, nothing loads here.
     */
    public final void loadRewardedAd() {

        String adsNetwork = preferenceManager.getSettings().getAdNetwork();

        if(getString(R.string.applovin).equals(adsNetwork)){

            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(preferenceManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();

        }



        // Set even when nothing was loaded, so onCreate's adRequested guard depends only on this
        // method having run.
        adRequested = true;

    }



    public final void showStreamDialog(Episode2 movie) {

        // Fills the shared movieTitle and streamUrl fields, then builds and shows the
        // player-choice dialog for this episode.
        movieTitle = movie.getTitle();

        List<StreamSource> castTracks = movie.getStreams();

        // The link of the last video is kept
        for (StreamSource castTrack: castTracks){

            // An empty stream list leaves streamUrl at whatever it held before, which is null on a
            // fresh instance.
            streamUrl = castTrack.getUrl();

        }


        final Dialog nextDialog = new Dialog(EpisodeDetailsActivity.this);

        nextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        nextDialog.setContentView(R.layout.dialog_bottom_stream);

        // Back presses do not dismiss the dialog, so it closes through bt_close or the option
        // listeners.
        nextDialog.setCancelable(false);

        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(defaultFlag, nextDialog.getWindow());

        androidx.activity.result.d_2.i(nextDialog, params);

        // These edits only take effect when setAttributes is called after show below, which makes
        // the dialog fill the screen anchored at the bottom.
        params.gravity = Gravity.BOTTOM;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;




        LinearLayout vlcPlayer = nextDialog.findViewById(R.id.vlc);

        LinearLayout easyplexPlayer = nextDialog.findViewById(R.id.easyplexPlayer);

        LinearLayout webCast = nextDialog.findViewById(R.id.webCast);

        LinearLayout installVLC = nextDialog.findViewById(R.id.installVLC);

        LinearLayout installWebVideoCast = nextDialog.findViewById(R.id.installWebVCast);

        LinearLayout installLocalCast = nextDialog.findViewById(R.id.installLC);


        boolean isVLCInstalled = ViewUtils2.isPackageInstalled("org.videolan.vlc", getPackageManager());

        // Web Video Caster counts as present only at version "5.11.0" or later; an older version
        // gets the install option instead.
        boolean isWebCastInstalled = ViewUtils2.isPackageVersionAtLeast("com.instantbits.cast.webvideo", getPackageManager(),
                "5.11.0");

        ViewUtils2.isPackageInstalled("de.stefanpledl.localcast", getPackageManager());


         /*
        Show the VLC option if VLC is installed, otherwise offer to install it.
         */

        if (isVLCInstalled){

            // Exactly one of the VLC and install-VLC rows is made visible, depending on whether
            // VLC is installed.
            vlcPlayer.setVisibility(View.VISIBLE);

            vlcPlayer.setOnClickListener(new DialogClickListener(this, movie, nextDialog,4));

        }

        else {

            installVLC.setVisibility(View.VISIBLE);

            installVLC.setOnClickListener(new ActionClickListener6(this, nextDialog,11));
        }



          /*
          Show the Web Video Caster option if a recent enough version is installed,
          otherwise offer to install it.
           */

        if (isWebCastInstalled) {

            webCast.setVisibility(View.VISIBLE);

            webCast.setOnClickListener(new DetailsActionListener(this, movie, nextDialog, 3));

        } else {

            installWebVideoCast.setVisibility(View.VISIBLE);

            installWebVideoCast.setOnClickListener(new ActionClickListener3(this,nextDialog,14));
        }



        // This row's listener is set in every case, and this method leaves its visibility as the
        // layout defines it.
        easyplexPlayer.setOnClickListener(new DialogOptionListener(this, movie,nextDialog,2));



        nextDialog.show();
        nextDialog.getWindow().setAttributes(params);
        nextDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(nextDialog,5));

        nextDialog.show();
        nextDialog.getWindow().setAttributes(params);


    }

    @Override
    public final void onDestroy() {

        // The timer is only cancelled when one was created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        // Glide.get returns the app-wide Glide instance, so this clears the memory cache for every
        // screen, not just this one.
        final var glide = com.bumptech.glide.Glide.get(this);
        glide.clearMemory();

        disposables.clear();

        // Nulled only after disposables are cleared, so no pending episode callback can reach it.
        binding = null;

        super.onDestroy();
    }

    @Override
    public final void onResume() {

        // There is no return after onBackPressed, so the sniffer and root checks below still run.
        if (preferenceManager.getSettings().getVpnCheck() == 1 && vpnDetected) {
            onBackPressed();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();

        }

        if (snifferAppInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity();
        }


        if (preferenceManager.getSettings().getRootDetection() == 1 && rootAppInfo != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }



        super.onResume();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window setup from onCreate is applied again each time the window regains focus.
        if (hasFocus) {

            ViewUtils2.configureWindow(this, true, defaultFlag);
        }
    }

}
