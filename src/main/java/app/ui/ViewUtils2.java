package app.ui;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cydelin.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;

import app.episodes.Episode;
import app.media.MovieItem;
import app.network.ServiceGenerator;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.streams.StreamSource;

/**
 * Helpers the screens share: image loading, toasts, sizes, time and count formats, ids, window and
 * toolbar set-up, package checks, and handing a video link to an external player (VLC, MX Player,
 * Web Video Caster) or download manager (1DM, ADM).
 */
public final class ViewUtils2 {

    private static final String PREFS = "Preferences";

    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    private static final String IDM = "idm.internet.download.manager";
    private static final String IDM_PLUS = "idm.internet.download.manager.plus";
    private static final String IDM_DOWNLOADER = "idm.internet.download.manager.Downloader";
    private static final String ADM = "com.dv.adm";
    private static final String YOUTUBE_PLAYER = "com.cydelin.ui.player.activities.YoutubePlayer";
    private static final String HTTP_HEADERS = "android.media.intent.extra.HTTP_HEADERS";

    /** Time of the last back press on the home tab; BaseActivity exits on a second one within 2 s. */
    public static long lastBackPressTime;

    /** The exit mode BaseActivity switches on (every mode asks for the second back press). */
    public static int exitMode = 0;

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static int defaultFlags = 0;
    public static int flags = 0;
    public static int loadMode = 0;

    private ViewUtils2() {
    }

    // ---------------------------------------------------------------- images

    /** Loads an image URL into a view, centre-cropped and cross-faded, cached on disk. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /** Loads the app's logo, which the server serves at image/logo under the API base URL. */
    public static void loadLogo(Context context, ImageView imageView) {
        Glide.with(context)
                .load(baseUrl() + "image/logo")
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    // ---------------------------------------------------------------- messages and sizes

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** dp to pixels on this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // ---------------------------------------------------------------- ids

    /** This device's id (Settings.Secure.ANDROID_ID); saved progress carries it. "" when none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The signed-in user's id, as saved progress carries it; 0 when no user is stored. */
    public static Integer getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Integer id = new AuthManager(prefs).getUser().getId();
        return id != null ? id : 0;
    }

    // ---------------------------------------------------------------- formats

    /**
     * Milliseconds as "m:ss" style text: "H:MM:SS" from one hour on, else "MM:SS". A remaining time
     * is rounded up to the next whole second, so it reads 00:00 only when nothing is left; a
     * position is rounded down. Negative values read as zero.
     */
    public static String formatTime(long millis, boolean remaining) {
        long seconds = remaining ? (millis + 999) / 1000 : millis / 1000;
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** A view count in short form: 950, 1.2K, 3M, 1.1B. */
    public static String formatCount(Integer count) {
        if (count == null) {
            return "0";
        }
        double value = count;
        if (Math.abs(value) < 1000) {
            return String.valueOf(count);
        }
        String[] units = {"K", "M", "B"};
        int unit = -1;
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        String text = String.format(Locale.US, "%.1f", value);
        if (Math.abs(Double.parseDouble(text)) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
            text = String.format(Locale.US, "%.1f", value);
        }
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + units[unit];
    }

    // ---------------------------------------------------------------- installed apps

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Installed in minVersion or later (dotted version names compared part by part). */
    public static boolean isPackageVersionInstalled(String packageName, PackageManager packageManager, String minVersion) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            return compareVersions(info.versionName, minVersion) >= 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static int compareVersions(String version, String other) {
        String[] a = version == null ? new String[0] : version.split("\\.");
        String[] b = other == null ? new String[0] : other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? leadingNumber(a[i]) : 0;
            int y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 9 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    // ---------------------------------------------------------------- network

    /** The API base URL (the code's own, or the override setting). */
    public static String baseUrl() {
        return ServiceGenerator.baseUrl();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether a screen coming back should load its lists again: only when online. */
    public static boolean shouldReload(Activity activity) {
        return isConnected(activity);
    }

    // ---------------------------------------------------------------- window and toolbar

    /** Hides the status and navigation bars now, immersive (bars come back on a swipe). */
    public static void hideSystemUi(Activity activity) {
        hideSystemUi(activity, true, 0);
    }

    /**
     * Hides the status and navigation bars after delayMs (at once for 0). immersive: the bars
     * show again only for a while on a swipe from the edge.
     */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMs) {
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        Runnable hide = () -> {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
            controller.setSystemBarsBehavior(immersive
                    ? WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    : WindowInsetsControllerCompat.BEHAVIOR_DEFAULT);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        };
        if (delayMs <= 0) {
            hide.run();
        } else {
            decorView.postDelayed(hide, delayMs);
        }
    }

    /**
     * Lays the screen out edge to edge: content under transparent system bars and, from Android 9,
     * into a display cutout. setupAppBar / setupStatusBar keep the top views clear of the bar.
     */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    /** Makes the toolbar the screen's action bar (no title: the layout shows its own). */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            setupAppBar(activity, appBar);
        }
    }

    /** Pads the app bar down by the status bar's height while that bar shows. */
    public static void setupAppBar(Activity activity, AppBarLayout appBar) {
        ViewCompat.setOnApplyWindowInsetsListener(appBar, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(appBar);
    }

    /** Sizes a spacer view to the status bar's height (0 while the bar is hidden). */
    public static void setupStatusBar(Activity activity, View statusBarView) {
        ViewCompat.setOnApplyWindowInsetsListener(statusBarView, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height != bars.top) {
                params.height = bars.top;
                view.setLayoutParams(params);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(statusBarView);
    }

    /** Shows the app name the server's settings give in the toolbar's header text, if any. */
    public static void setupHeader(Activity activity, TextView headerView) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String appName = new SettingsManager(prefs).getSettings().getAppName();
        if (appName != null && !appName.isEmpty()) {
            headerView.setText(appName);
        }
    }

    // ---------------------------------------------------------------- ads

    /** Shows the MAX interstitial the caller loaded, when it is ready. */
    public static void showInterstitialAd(String interstitialId, String backupInterstitialId, boolean ready, MaxInterstitialAd interstitialAd) {
        if (ready) {
            interstitialAd.showAd();
        }
    }

    // ---------------------------------------------------------------- external players

    /** Plays a movie's link in VLC, with the stream's own user agent and referer. */
    public static void playUrlFromSource(Context context, String url, MovieItem movie, StreamSource source) {
        openInPlayer(context, VLC, url, titleOf(movie), movie.getPosterPath(), source.getUserAgent(), source.getReferer());
    }

    /** Plays a movie's (or a history episode's) link in VLC, with the configured headers. */
    public static void playUrlFromSource(Context context, String url, MovieItem movie, SettingsManager settings) {
        openInPlayer(context, VLC, url, titleOf(movie), movie.getPosterPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Plays an episode's link in VLC. */
    public static void playEpisode(Context context, String url, Episode episode, SettingsManager settings) {
        openInPlayer(context, VLC, url, episode.getName(), episode.getStillPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Plays a movie's link in MX Player. */
    public static void playStream(Context context, String url, MovieItem movie, SettingsManager settings) {
        openInPlayer(context, MX_PLAYER, url, titleOf(movie), movie.getPosterPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Plays an episode's link in MX Player. */
    public static void openLink(Context context, String url, Episode episode, SettingsManager settings) {
        openInPlayer(context, MX_PLAYER, url, episode.getName(), episode.getStillPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Casts a movie's (or a history episode's) link with Web Video Caster. */
    public static void playUrl(Context context, String url, MovieItem movie, SettingsManager settings) {
        openInPlayer(context, WEB_VIDEO_CASTER, url, titleOf(movie), movie.getPosterPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Casts an episode's link with Web Video Caster. */
    public static void startWebcastEpisode(Context context, String url, Episode episode, SettingsManager settings) {
        openInPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Downloads a movie's link with 1DM (the Plus edition when installed). */
    public static void startMovie(Context context, String url, MovieItem movie, SettingsManager settings) {
        downloadWith1dm(context, url, titleOf(movie), settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** Downloads a movie's link with 1DM, with the stream's own user agent and referer. */
    public static void startMovie(Context context, String url, MovieItem movie, StreamSource source) {
        downloadWith1dm(context, url, titleOf(movie), source.getUserAgent(), source.getReferer());
    }

    /** Downloads a movie's link with ADM. */
    public static void playMovieStream(Context context, String url, MovieItem movie, SettingsManager settings) {
        Intent intent = downloadIntent(url, titleOf(movie), settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
        intent.setPackage(ADM);
        start(context, intent, ADM);
    }

    /** Plays an upcoming title's YouTube trailer in the app's YouTube player. */
    public static void playTrailer(Context context, String trailerId, String title, String backdropPath, SettingsManager settings, String trailerUrl) {
        Intent intent = new Intent();
        intent.setClassName(context, YOUTUBE_PLAYER);
        intent.putExtra("link", trailerId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String titleOf(MovieItem movie) {
        return movie.getTitle() != null && !movie.getTitle().isEmpty() ? movie.getTitle() : movie.getName();
    }

    private static Bundle headers(String userAgent, String referer) {
        Bundle headers = new Bundle();
        if (userAgent != null && !userAgent.isEmpty()) {
            headers.putString("User-Agent", userAgent);
        }
        if (referer != null && !referer.isEmpty()) {
            headers.putString("Referer", referer);
        }
        return headers;
    }

    private static void openInPlayer(Context context, String packageName, String url, String title, String poster,
                                     String userAgent, String referer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = headers(userAgent, referer);
        intent.putExtra(HTTP_HEADERS, headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        start(context, intent, packageName);
    }

    private static Intent downloadIntent(String url, String title, String userAgent, String referer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        Bundle headers = headers(userAgent, referer);
        intent.putExtra(HTTP_HEADERS, headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        intent.putExtra("hide_browser_option", false);
        intent.putExtra("force_editor", true);
        return intent;
    }

    private static void downloadWith1dm(Context context, String url, String title, String userAgent, String referer) {
        Intent intent = downloadIntent(url, title, userAgent, referer);
        String packageName = isPackageInstalled(IDM_PLUS, context.getPackageManager()) ? IDM_PLUS : IDM;
        intent.setComponent(new ComponentName(packageName, IDM_DOWNLOADER));
        intent.setPackage(packageName);
        start(context, intent, IDM);
    }

    /** Starts the app; when it is not installed, opens its store page instead. */
    private static void start(Context context, Intent intent, String storePackage) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openStorePage(context, storePackage);
        }
    }

    private static void openStorePage(Context context, String packageName) {
        int flag = context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)).addFlags(flag));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(flag));
        }
    }

    /** Hides the soft keyboard of the view that has the focus in activity, if any. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- second names the callers use

    public static void showMessage(Context context, String message) { showToast(context, message); }

    public static boolean isAppInstalled(String packageName, PackageManager packageManager) { return isPackageInstalled(packageName, packageManager); }

    public static boolean isAppVersionInstalled(String packageName, PackageManager packageManager, String minVersion) { return isPackageVersionInstalled(packageName, packageManager, minVersion); }

    public static boolean isPackageVersionAtLeast(String packageName, PackageManager packageManager, String minVersion) { return isPackageVersionInstalled(packageName, packageManager, minVersion); }

    public static void configureWindow(Activity activity, boolean immersive, int delayMs) { hideSystemUi(activity, immersive, delayMs); }

    public static void applyImmersiveMode(Activity activity, boolean immersive, int delayMs) { hideSystemUi(activity, immersive, delayMs); }

    public static void setStatusBarStyle(Activity activity, boolean immersive, int delayMs) { hideSystemUi(activity, immersive, delayMs); }

    public static void applyWindowSettings(Activity activity) { setupWindow(activity); }

    public static void applyWindowFlags(Activity activity) { setupWindow(activity); }

    public static void applyScreenSettings(Activity activity) { setupWindow(activity); }

    public static void setupEdgeToEdge(Activity activity) { setupWindow(activity); }

    /** MX Player (StreamSelectListener's mxPlayer row). */
    public static void openMovieStream(Context context, String url, MovieItem movie, SettingsManager settings) { playStream(context, url, movie, settings); }

    /** Web Video Caster (FeaturedAdapter's webCast row). */
    public static void openMovieInPlayer(Context context, String url, MovieItem movie, SettingsManager settings) { playUrl(context, url, movie, settings); }

    /** VLC for an episode (the anime list's dubbed/subtitled vlc rows). */
    public static void openEpisode(Context context, String url, Episode episode, SettingsManager settings) { playEpisode(context, url, episode, settings); }

    public static void openEpisodeInPlayer(Context context, String url, Episode episode, SettingsManager settings) { playEpisode(context, url, episode, settings); }

    /** Web Video Caster for an episode. */
    public static void openSeason(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    public static void openEpisodeStream(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    public static void startStream(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    /** The player screen's window set-up (PlayerActivity): the system bars hidden, immersive, after delayMs. */
    public static void showControls(Activity activity, boolean immersive, int delayMs) { hideSystemUi(activity, immersive, delayMs); }

    public static void loadDefaultImage(Context context, ImageView imageView, String url) { loadImage(context, imageView, url); }

    public static int toPixels(Context context, int dp) { return dpToPx(context, dp); }

    public static int getSpacing(Context context, int dp) { return dpToPx(context, dp); }

    public static void prepareWindow(Activity activity) { setupWindow(activity); }

    public static void hideSystemBars(Activity activity) { setupWindow(activity); }

    public static void setupSystemUi(Activity activity, boolean immersive, int delayMs) { hideSystemUi(activity, immersive, delayMs); }

    /** VLC (the live-stream screen's source choice: the stream and its chosen source). */
    public static void openSelection(Context context, String url, MovieItem movie, StreamSource source) { playUrlFromSource(context, url, movie, source); }

    /** The registration screen's name for the top logo (loadLogo). */
    public static void setupToolbar(Activity activity, ImageView logo) { loadLogo(activity, logo); }

    // The featured carousel's and home rows' names for the members above, by the dialog row each
    // of their listeners sits on (VLC, MX Player, Web Video Caster, download).

    /** VLC row of the anime episode chooser (ServerActionClickListener). */
    public static void openEpisodeServer(Context context, String url, Episode episode, SettingsManager settings) { playEpisode(context, url, episode, settings); }

    /** VLC rows of the serie episode choosers (DownloadClickListener, DownloadOptionClickListener). */
    public static void startDownload(Context context, String url, Episode episode, SettingsManager settings) { playEpisode(context, url, episode, settings); }

    /** MX Player row of the anime episode chooser (WatchClickListener). */
    public static void watchEpisode(Context context, String url, Episode episode, SettingsManager settings) { openLink(context, url, episode, settings); }

    /** MX Player row of the serie episode chooser (featured ActionClickListener2). */
    public static void playAnimeEpisode(Context context, String url, Episode episode, SettingsManager settings) { openLink(context, url, episode, settings); }

    /** Web Video Caster row of the anime episode chooser (FavoriteClickListener). */
    public static void openEpisodeAlternate(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    /** Web Video Caster row of the serie episode chooser (DialogActionListener). */
    public static void launchPlayer(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    /** Web Video Caster rows of a movie's stream and resolved-link choosers. */
    public static void startWebCast(Context context, String url, MovieItem movie, SettingsManager settings) { playUrl(context, url, movie, settings); }

    public static void startMovieWebCast(Context context, String url, MovieItem movie, SettingsManager settings) { playUrl(context, url, movie, settings); }

    public static void startWebcastMovie(Context context, String url, MovieItem movie, SettingsManager settings) { playUrl(context, url, movie, settings); }

    /** VLC row of a movie's resolved-link chooser (WatchlistClickListener), with the stream's headers. */
    public static void openMovieLink(Context context, String url, MovieItem movie, StreamSource source) { playUrlFromSource(context, url, movie, source); }

    /** Download of a movie's stream with 1DM (featured DialogActionListener). */
    public static void launchDownload(Context context, String url, MovieItem movie, StreamSource source) { startMovie(context, url, movie, source); }

    /** The home rows' name for loadImage. */
    public static void loadPoster(Context context, ImageView imageView, String url) { loadImage(context, imageView, url); }

    /** The favourites screen's name for the top logo (loadLogo). */
    public static void setupLogo(Activity activity, ImageView logo) { loadLogo(activity, logo); }

    /** The player's controls gone with the system bars: hides the bars at once, immersive. */
    public static void hideControls(Activity activity) { hideSystemUi(activity); }

    /** Web Video Caster rows of the anime and serie resolved-link sheets (WebCastClickListener). */
    public static void startEpisodeWebCast(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    /** MX Player row of the serie's resolved-link sheet (CastSourceClickListener). */
    public static void openMxPlayer(Context context, String url, Episode episode, SettingsManager settings) { openLink(context, url, episode, settings); }

    /** The player's external-cast check (EasyPlexMainPlayer.showCastOptions). */
    public static boolean isAppInstalledWithVersion(String packageName, PackageManager packageManager, String minVersion) { return isPackageVersionInstalled(packageName, packageManager, minVersion); }

    /** The streaming page's VLC row (app.featured.AdOrPlayerClickListener kind 1): the live link in VLC with the stream's own headers. */
    public static void startStreaming(Context context, String url, MovieItem movie, StreamSource source) { playUrlFromSource(context, url, movie, source); }

    /** The seasons list's VLC row (app.featured.ChoiceClickListener): an episode's link in VLC. */
    public static void launchPlayerAlt(Context context, String url, Episode episode, SettingsManager settings) { playEpisode(context, url, episode, settings); }

    /** The episode page's Web Video Caster row (app.featured.DetailsActionListener): a history/series episode's link. */
    public static void playSerieEpisode(Context context, String url, episodes.Episode2 episode, SettingsManager settings) {
        openInPlayer(context, WEB_VIDEO_CASTER, url, episode.getEpisodeName(), episode.getStillPath(),
                settings.getSettings().getUserAgent(), settings.getSettings().getReferer());
    }

    /** A resolved anime link's Web Video Caster row (app.featured.ActionClickListener3 kind 0): the episode's link. */
    public static void openEpisodeLink(Context context, String url, Episode episode, SettingsManager settings) { startWebcastEpisode(context, url, episode, settings); }

    /**
     * The panel's own banner ad (settings' ad_banner, HTML) in the given container: shown in a
     * WebView that fills it (a.t_2 kind 14, when the banner status is 1).
     */
    public static void loadBanner(Context context, android.widget.FrameLayout container, String bannerHtml) {
        android.webkit.WebView webView = new android.webkit.WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, bannerHtml, "text/html", "utf-8", null);
        container.removeAllViews();
        container.addView(webView, new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
        container.setVisibility(android.view.View.VISIBLE);
    }

    /** The first commit's name for {@link #formatTime} where the resume rows show the time left (a.q_2, e.b.c_2). */
    public static String formatSize(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    /** The first commit's name for {@link #formatTime} in the player's episode rows (a.k0_2). */
    public static String formatRemaining(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }
}
