/*
 * Drives the series screens in Robolectric against a local ApiServer that is started before each
 * test and stopped after it. The helpers first open the splash so the main screen and its settings
 * exist, and they write the preference entries that the licence and premium checks read. They then
 * launch ValleVoActivity and wait until its first episode row is bound. Each test clicks real
 * views, idles the main looper so posted work runs, and checks the newest dialog, toast, popup or
 * started intent through Robolectric shadows. Cast framework classes are replaced by the
 * ShadowCastContext shadows so that screens touching Cast can start without Play services.
 */
package com.cydelin.ui.vallevo;

import com.cydelin.ShadowCastContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MovieItem;
import app.player.model.ProgressReport;
import app.player2.PlayerState;
import app.module.ConfigValues;
import app.module.NetworkAndRootCheck;
import app.featured.SectionListAdapter;
import app.history.HistoryAdapter;
import app.ui.fragments.HistoryFragment;
import app.vallevo.SeasonsAdapter;
import com.cydelin.R;
import com.cydelin.Screenshots;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.notifications.NotificationManager;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import java.time.Duration;
import media.MediaIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import prefs.PrefKeys;
import server.ApiServer;

/** The series screens: details, seasons, episodes, playing, downloading, favourites, share, report, comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class},
        instrumentedPackages = "com.google.android.gms.cast.framework")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesJobsTest {
    // Set in each @Before and stopped in @After. Tests read its hostUrl, catalog and users, and
    // some add catalog settings, which must happen before openSeries so the screen sees them.
    private ApiServer server;

    // Runs before each test, so every screen in a test starts with a server already answering.
    @Before
    public void startStandIn() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication());
        StandIn.linkNetworks(RuntimeEnvironment.getApplication());
    }

    // Stops the server each test started, so the next @Before can start its own.
    @After
    public void stop() {
        server.stop();
    }

    /** As a user gets there: the splash stores the server's settings, then opens the main screen. */
    private static Activity mainScreen() throws Exception {
        // continueWatching and the home-row test cast the returned activity to BaseActivity, so
        // StandIn.launch has to end on the main screen and not on the splash.
        return StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Stores what the screens' licence checks read (the "Preferences" file), so they stay open; this test only. */
    private static void passLicenceCheck() {
        // Builds the stored value from three parts joined by hyphens: the NetworkAndRootCheck
        // result for these ConfigValues and 1, the default PrefKeys value, and "stored".
        ConfigValues values = new ConfigValues();
        String stored = new NetworkAndRootCheck(values, 1).get() + "-" + PrefKeys.getDefault() + "-stored";
        // Writes the same value under two keys, values.getFourthValue() and PrefKeys.getKey().
        // commit() writes synchronously, so both entries exist before any activity reads them;
        // without them the series screen finishes (see
        // licenceCheckClosesTheSeriesWhileNothingIsStored).
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(values.getFourthValue(), stored).putString(PrefKeys.getKey(), stored).commit();
    }

    /** Stores the signed-in premium user the premium checks read (AuthManager's "Preferences"); this test only. */
    private static void signInPremium() {
        // Writes id, email and the premium flag into the same "Preferences" file the licence
        // entries use. The key "premuim" is written exactly as the checks read it; only the
        // download test calls this.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putInt("id", 1).putString("email", "demo@example.com").putInt("premuim", 1).commit();
    }

    /** Opens a series as the home rows do (SectionListAdapter: the item under "movie"), once the settings came. */
    private static ValleVoActivity openSeries(String id) throws Exception {
        // The returned main screen is not used; only its side effect is needed before the series
        // screen starts.
        mainScreen();
        // The item carries only its id. The screen loads everything else, and tests read the
        // result back through activity.movie.
        MovieItem item = new MovieItem();
        item.setId(id);
        return launchSeries(new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", item));
    }

    private static ValleVoActivity launchSeries(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, so its loading starts at
        // once.
        ValleVoActivity activity = Robolectric.buildActivity(ValleVoActivity.class, intent).setup().get();
        // All three conditions must hold: the scroll view is visible, the adapter is set, and row
        // 0 has a holder. Because row() idles the looper on every poll, rows bound by posted work
        // show up while waiting.
        assertTrue("series never shown", StandIn.waitFor(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE
                && activity.adapter != null && row(activity, 0) != null, 10000));
        return activity;
    }

    private static SeasonsAdapter.SeasonViewHolder row(ValleVoActivity activity, int position) {
        // Idling first runs the layout passes that are still queued. Without it, a freshly filled
        // list could have no holder yet and return null.
        RecyclerView list = activity.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the position is not laid out. The cast fails if the list's holder is
        // of another type.
        return (SeasonsAdapter.SeasonViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    // Depth-first, parent before children. It returns the index-th match counting from 0, so index
    // 1 is the second Spinner met in tree order. The one-element array is a counter shared across
    // the recursion.
    private static <T extends View> T find(View root, Class<T> type, int index) {
        int[] seen = {0};
        return type.cast(find(root, type, index, seen));
    }

    private static View find(View view, Class<?> type, int index, int[] seen) {
        // The count goes up only on a match, and the old value is compared. With index 1, the
        // first Spinner sees 0 and is skipped, the counter becomes 1, and the second Spinner sees
        // 1 and is returned.
        if (type.isInstance(view) && seen[0]++ == index) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, index, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when the subtree holds fewer matches than index + 1. Class.cast(null) returns
        // null, so callers get null rather than an exception.
        return null;
    }

    private static Intent nextStarted() {
        // Takes one recorded intent off the shadow application's list, so a second call does not
        // return it again. Returns null when nothing was started, which several tests assert.
        // Robolectric only records these intents and does not start them, so tests build the
        // target activity themselves.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks an episode row and picks the first "Legendado" stream in the quality picker; returns the player chooser. */
    private static Dialog pickStream(ValleVoActivity activity) throws Exception {
        // The episode row's click opens the quality picker as a dialog. Idling lets it show before
        // ShadowDialog is read.
        row(activity, 0).binding.layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Index 1 is the second Spinner in the picker's window. Index 0 is the one the download
        // test uses.
        Spinner legendado = find(picker.getWindow().getDecorView(), Spinner.class, 1);
        assertEquals("Server 1 Legendado", legendado.getItemAtPosition(1));
        // Calls the listener directly with position 1 and id 1, so the pick is handled at once
        // without a selection pass.
        legendado.getOnItemSelectedListener().onItemSelected(legendado, null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog players = ShadowDialog.getLatestDialog();
        // The chooser must be a new dialog. Getting the same picker back would mean the pick
        // opened nothing.
        assertTrue(players != picker && players.isShowing());
        return players;
    }

    /** What the home's continue-watching row shows for its latest entry, the app started again. */
    private static String continueWatching() throws Exception {
        // Launching the splash again builds a fresh main screen, so the history is read back
        // rather than taken from memory.
        BaseActivity main = (BaseActivity) mainScreen();
        HistoryFragment home = (HistoryFragment) main.getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        // Waits up to 8000 for the history adapter to fill before the row is read.
        assertTrue(StandIn.waitFor(() -> home.historyAdapter.getItemCount() > 0, 8000));
        RecyclerView row = home.binding.latestSeriesRecycler;
        // Creates and binds a holder for position 0 by hand, so the title is read without
        // measuring or laying out the RecyclerView.
        RecyclerView.ViewHolder holder = row.getAdapter().createViewHolder(row, row.getAdapter().getItemViewType(0));
        row.getAdapter().bindViewHolder(holder, 0);
        return ((HistoryAdapter.HistoryViewHolder) holder).binding.title.getText().toString();
    }

    @Test
    public void openSeriesFromTheHomeRowShowsItsDetails() throws Exception {
        passLicenceCheck();
        BaseActivity main = (BaseActivity) mainScreen();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        RecyclerView rowList = ((HistoryFragment) home).binding.watchLaterRecycler;
        SectionListAdapter rowAdapter = ((HistoryFragment) home).sectionListAdapter;
        // The home rows load from the server, hence the long wait before scanning them.
        assertTrue(StandIn.waitFor(() -> rowAdapter.getItemCount() > 0, 15000));
        int first = 0;
        // Scans for the first item typed "serie". The rows mix types, so position 0 is not assumed
        // to be a series.
        while (!"serie".equals(rowAdapter.items.get(first).getType())) {
            first++;
        }
        rowList.scrollToPosition(first);
        // Measures at 720 wide exactly and at most 600 tall, then lays out, so that the holder at
        // that position exists and can be clicked.
        rowList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        rowList.layout(0, 0, 720, rowList.getMeasuredHeight());
        rowList.findViewHolderForAdapterPosition(first).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(ValleVoActivity.class.getName(), open.getComponent().getClassName());

        // The recorded intent is launched by hand, which also checks that the extras the row put
        // in are enough to load the series.
        ValleVoActivity activity = launchSeries(open);
        MovieItem shown = activity.movie;
        assertEquals(shown.getName(), activity.binding.serieTitle.getText().toString());
        // The release line shows only the first four characters of the release date string.
        assertEquals(shown.getReleaseDate().substring(0, 4), activity.binding.release.getText().toString());
        assertEquals(shown.getOverview(), activity.binding.overview.getText().toString());
        assertEquals(shown.getSeasons().get(0).getName(), activity.binding.planetsSpinner.getSelectedItem().toString());
        assertEquals("Episódio 1", row(activity, 0).binding.overviewText.getText().toString());
        assertEquals("Dublado / Legendado", row(activity, 0).binding.titleText.getText().toString());
        // Still open, so the stored licence entries satisfied the screen.
        assertFalse(activity.isFinishing());
        Screenshots.save(activity, "series-details");
    }

    @Test
    public void licenceCheckClosesTheSeriesWhileNothingIsStored() throws Exception {
        // No passLicenceCheck here, so the "Preferences" entries are absent.
        MovieItem item = new MovieItem();
        item.setId("101");
        mainScreen();
        // Built directly rather than through launchSeries, which would wait for rows of a screen
        // that is closing.
        ValleVoActivity activity = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", item)).setup().get();
        assertTrue(StandIn.waitFor(() -> activity.movie != null, 10000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingASeasonListsItsEpisodes() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        // Season numbers are held as strings. Picking spinner position 1 turns "1" into "2".
        assertEquals("1", activity.adapter.seasonNumber);
        Spinner seasons = activity.binding.planetsSpinner;
        seasons.getOnItemSelectedListener().onItemSelected(seasons, null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", activity.adapter.seasonNumber);
        assertEquals(activity.movie.getSeasons().get(1).getEpisodes().size(), activity.adapter.getItemCount());
        // 5004 is the first episode id of the second season in the server's catalog.
        assertEquals(Integer.valueOf(5004), activity.adapter.episodes.get(0).getId());
        assertEquals("Episódio 1", row(activity, 0).binding.overviewText.getText().toString());
    }

    @Test
    public void watchedMarkIsStoredAndShownAgain() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        // The eye button stores a boolean keyed "ID_VIEW_" plus the episode id, and 5001 is season
        // 1's first episode.
        row(activity, 0).binding.viewButton.performClick();
        assertTrue(activity.sharedPrefs.getBoolean("ID_VIEW_5001", false));
        // Rebinding makes the icon come from the stored flag rather than from the click handler.
        activity.adapter.notifyDataSetChanged();
        // Drawable instances differ on every load, so the resource ids they were created from are
        // compared instead.
        assertEquals(shadowOf(activity.getDrawable(R.drawable.ic_visibility)).getCreatedFromResId(),
                shadowOf(row(activity, 0).binding.viewButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playEpisodeInTheBuiltInPlayer() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        Dialog players = pickStream(activity);
        players.findViewById(R.id.easyplexPlayer).performClick();
        Intent play = nextStarted();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player gets its media under this extra key; the resume test builds the player with
        // the same key.
        assertNotNull(play.getSerializableExtra("easyplex_media_key"));
        // Playing sets the same watched flag the eye button sets.
        assertTrue(activity.sharedPrefs.getBoolean("ID_VIEW_5001", false));
        // the play is kept under the show's name, though the player never ran
        assertEquals("Harbor Lights Episódio 1\nCast Off", continueWatching());
    }

    @Test
    public void playedEpisodeIsOfferedToResumeWithItsProgress() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        pickStream(activity).findViewById(R.id.easyplexPlayer).performClick();
        // Starting playback also fills the resume block, without the player ever running.
        assertTrue(StandIn.waitFor(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE, 5000));
        assertEquals("Cast Off", activity.binding.resumePlayTitle.getText().toString());
        // the player keeps where it stopped: 9 of 45 minutes
        ProgressReport stopped = new ProgressReport("5001");
        // 540000 of 2700000 ms is 540000 * 100 / 2700000 = 20, the progress asserted below.
        stopped.setPosition(540_000);
        stopped.setDuration(2_700_000);
        // Emits the report from a new thread and then waits for the screen to react, instead of
        // calling on the test thread.
        new Thread(() -> activity.repository.liveStatusDao.onNext(stopped)).start();
        assertTrue(StandIn.waitFor(() -> activity.binding.resumeProgressBar.getVisibility() == View.VISIBLE, 5000));
        assertEquals(20, activity.binding.resumeProgressBar.getProgress());
        // a tap on the block lists that episode's sources, and the app's player plays it
        activity.binding.resumeLayout.performClick();
        // The title format puts the season, zero-padded to two digits, and the episode number
        // before the name: season 1, episode 1 gives "S01E1 : Cast Off".
        MediaIntentFactory resumed = StandIn.playFirstSourceInTheAppsPlayer();
        assertEquals("5001", resumed.getEpisodeId());
        assertEquals(server.hostUrl() + "sample.mp4", resumed.getVideoUrl());
        assertEquals("S01E1 : Cast Off", resumed.title);
        // the resumed episode plays on to the season's next one
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(activity, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", resumed)).setup().get();
        // The controller is cast to PlayerState to read the media the player moved on to.
        StandIn.playOnToTheNextEpisode(player);
        assertTrue(StandIn.waitFor(() -> "S01E2 : Low Tide".equals(((PlayerState) player.getPlayerController()).mediaIntentFactory.title), 5000));
    }

    @Test
    public void playEpisodeInVlcWhenInstalled() throws Exception {
        passLicenceCheck();
        // Installing a package with this id through the shadow PackageManager is what makes the
        // chooser show its row.
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(vlc);
        ValleVoActivity activity = openSeries("101");
        Dialog players = pickStream(activity);
        View vlcRow = players.findViewById(R.id.vlc);
        assertEquals(View.VISIBLE, vlcRow.getVisibility());
        vlcRow.performClick();
        Intent play = nextStarted();
        // The intent may name the package either through setPackage or through its component, so
        // both are accepted.
        assertEquals("org.videolan.vlc", play.getPackage() != null ? play.getPackage() : play.getComponent().getPackageName());
        assertTrue(String.valueOf(play.getData()).endsWith("sample.mp4"));
    }

    @Test
    public void premiumSeriesAsksAFreeUserToSubscribe() throws Exception {
        passLicenceCheck();
        // Series 103 is premium in the catalog, and no premium user is signed in.
        ValleVoActivity activity = openSeries("103");
        row(activity, 0).binding.layout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        // Only the subscribe dialog opens; no activity is started.
        assertEquals(null, nextStarted());
    }

    @Test
    public void watchAdsToUnlockEndsAtTheAdsNoFill() throws Exception {
        passLicenceCheck();
        // Added to the server's settings before openSeries, so the splash and the series screen
        // read them.
        server.catalog().settings().addProperty("watch_ads_to_unlock", 1);
        server.catalog().settings().addProperty("ad_network", "AppLovin");
        ValleVoActivity activity = openSeries("101");
        row(activity, 0).binding.layout.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the stand-in fills no ad: the app asks to watch it, closes the offer and plays nothing
        assertEquals("Assista o anúncio para Liberar", ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isShowing());
        // The closed offer is still the latest dialog, so no other dialog opened after it.
        assertEquals(unlock, ShadowDialog.getLatestDialog());
        assertEquals(null, nextStarted());
    }

    @Test
    public void downloadEpisodeHandsTheLinkToTheDownloadManager() throws Exception {
        passLicenceCheck();
        // Download needs a signed-in premium user as well as the licence entries.
        signInPremium();
        PackageInfo idm = new PackageInfo();
        idm.packageName = "idm.internet.download.manager";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(idm);
        ValleVoActivity activity = openSeries("101");
        row(activity, 0).itemView.findViewById(R.id.downloadEpisode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Index 0 is the first Spinner in the download picker, and position 1 is its first real
        // choice.
        Spinner dubbed = find(picker.getWindow().getDecorView(), Spinner.class, 0);
        dubbed.getOnItemSelectedListener().onItemSelected(dubbed, null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog managers = ShadowDialog.getLatestDialog();
        View withIdm = managers.findViewById(R.id.with1DM);
        assertEquals(View.VISIBLE, withIdm.getVisibility());
        withIdm.performClick();
        // Advances the main looper's clock by 21 seconds, running work posted with a delay up to
        // that before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        Intent download = nextStarted();
        assertEquals("idm.internet.download.manager", download.getPackage());
        assertTrue(String.valueOf(download.getData()).endsWith("sample.mp4"));
    }

    /** A new episode's push as Firebase hands it to the app: the intent its notification opens. */
    private static Intent episodeNotification() throws Exception {
        // Notifications need this runtime permission from API 33, so it is granted before the
        // message arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        android.os.Bundle push = new android.os.Bundle();
        push.putString("type", "serie");
        push.putString("episode", "1");
        push.putString("id", "101");
        // A RemoteMessage built from a Bundle carries these entries as its data, as a push would.
        Robolectric.setupService(NotificationManager.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        org.robolectric.shadows.ShadowNotificationManager system = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class));
        // Exactly one notification must be posted. Its content PendingIntent's saved intent is
        // what a tap would open.
        assertTrue(StandIn.waitFor(() -> system.size() == 1, 10000));
        return shadowOf(system.getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void episodeNotificationOpensTheEpisodeScreenAndPlays() throws Exception {
        passLicenceCheck();
        mainScreen();
        Intent open = episodeNotification();
        // The notification's intent alone must be enough for the episode screen to load.
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
        assertTrue(StandIn.waitFor(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE, 10000));
        // Episode titles begin with the season code, such as "S01".
        assertTrue(activity.binding.episodeTitle.getText().toString().startsWith("S0"));
        assertFalse(activity.binding.loadingText.isShown());
        Screenshots.save(activity, "episode-details");
        activity.binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.easyplexPlayer).performClick();
        Intent play = nextStarted();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void episodeScreenClosedBeforeItsEpisodeCameDoesNotCrash() throws Exception {
        passLicenceCheck();
        mainScreen();
        Intent open = episodeNotification();
        Throwable[] crash = new Throwable[1];
        // The previous handler is kept so it can be restored in finally, where later tests would
        // otherwise record into this array.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        try {
            // closed at once: the episode's answer comes after the screen is gone
            Robolectric.buildActivity(EpisodeDetailsActivity.class, open).create().start().resume().pause().stop().destroy();
            // True only if a crash was recorded. Otherwise the full 5000 passes, giving the late
            // answer time to arrive.
            StandIn.waitFor(() -> crash[0] != null, 5000);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(null, crash[0]);
    }

    @Test
    public void favouriteToggleStoresTheSeriesLocally() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        activity.binding.favoriteIcon.performClick();
        // The favourite is checked in the local item store by numeric id 101.
        assertTrue(StandIn.waitFor(() -> activity.repository.itemDao.isFavorite(101), 5000));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheSeriesName() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        activity.binding.shareIcon.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the series name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Harbor Lights"));
    }

    @Test
    public void reportIsSentAndTheDialogCloses() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        activity.binding.report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Harbor Lights", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound in episode 2");
        dialog.findViewById(R.id.view_report).performClick();
        // The dialog closes only after submitting, so the wait covers the request.
        assertTrue(StandIn.waitFor(() -> !dialog.isShowing(), 5000));
        // A non-null status shows the request went through the view model.
        assertNotNull(activity.viewModel.requestStatus.getValue());
    }

    @Test
    public void episodeReportIsTitledWithTheSeriesName() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        row(activity, 0).itemView.findViewById(R.id.miniPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The miniPlay button opens a popup menu; its first item is the report entry.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.ListView items = find(menu, android.widget.ListView.class, 0);
        items.performItemClick(items.getChildAt(0), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(StandIn.waitFor(() -> server.users().reports().size() == 1, 5000));
        // The title must match character for character, including the two spaces after the colon.
        assertEquals("Harbor Lights :  Temporada 1 Episódio 1", server.users().reports().get(0).get("title").getAsString());
    }

    @Test
    public void commentsButtonListsTheSeriesCommentsOrTheEmptyView() throws Exception {
        passLicenceCheck();
        // Comments are off by default (see the next test), so they are turned on before any series
        // opens.
        server.catalog().settings().addProperty("comments_status", 1);
        for (String id : new String[] {"101", "103"}) {
            // Each id reopens the main screen and then the series, so the two series do not share
            // a screen. 101 has comments and 103 is expected to have none.
            ValleVoActivity activity = openSeries(id);
            activity.binding.floatingCommentIcon.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            RecyclerView list = sheet.findViewById(R.id.rv_comments);
            assertTrue(StandIn.waitFor(() -> list.getAdapter() != null, 5000));
            java.util.List<com.google.gson.JsonObject> comments = server.catalog().comments(id);
            // The id is the failure message, so a mismatch names the series.
            assertEquals(id, comments.size(), list.getAdapter().getItemCount());
            assertEquals(comments.size() + " Comments", ((TextView) sheet.findViewById(R.id.comment_total)).getText().toString());
            // The empty view shows only when the series has no comments.
            assertEquals(comments.isEmpty() ? View.VISIBLE : View.GONE, sheet.findViewById(R.id.no_comment_found).getVisibility());
            if (!comments.isEmpty()) {
                // Lays the list out at 720 by 1280 so row 0 gets a bound holder whose text can be
                // read.
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 1280);
                View row = list.findViewHolderForAdapterPosition(0).itemView;
                assertEquals(comments.get(0).get("comment").getAsString(), ((TextView) row.findViewById(R.id.text_view_content_item_comment)).getText().toString());
                assertEquals(comments.get(0).get("user_name").getAsString(), ((TextView) row.findViewById(R.id.text_view_name_item_comment)).getText().toString());
            }
        }
    }

    @Test
    public void commentsButtonStaysHiddenWhileCommentsAreOff() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        // Without comments_status in the settings, the comment button stays GONE.
        assertEquals(View.GONE, activity.binding.floatingCommentIcon.getVisibility());
    }

    @Test
    public void theNextEpisodeThePlayerPlaysOnIsOfferedToContinue() throws Exception {
        passLicenceCheck();
        ValleVoActivity activity = openSeries("101");
        pickStream(activity).findViewById(R.id.easyplexPlayer).performClick();
        Intent play = nextStarted();
        assertTrue(StandIn.waitFor(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE, 5000));
        // Built from the very intent the chooser started, so the player gets what the series
        // screen handed it.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        // the episode's end plays the next one, which the player keeps in the history
        StandIn.playOnToTheNextEpisode(player);
        // The condition is never true, so this only lets 1000 pass while the history and the
        // resume block update.
        StandIn.waitFor(() -> false, 1000);
        // The second episode of season 1 is the one the player moved on to.
        String next = activity.movie.getSeasons().get(0).getEpisodes().get(1).getName();
        assertEquals(next, activity.binding.resumePlayTitle.getText().toString());
        assertEquals("Harbor Lights Episódio 2\n" + next, continueWatching());
    }
}
