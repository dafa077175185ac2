/*
 * Exercises the movie details screen and each way into it under Robolectric. Before each test an
 * ApiServer from StandIn.start runs and SplashActivity is set up until it starts the main screen;
 * that intent is kept in mainScreen, and the splash's SettingsManager is what setting edits.
 * Details are reached from a home row, a search result, a deep link, a hand-built "movie" intent
 * or a Firebase push turned into a notification, and open waits until the title and scroll
 * container show. Tests then click play, favourite, share, report and download and check started
 * intents, dialogs, toasts and server state.
 */
package com.cydelin.ui.moviedetails;

import com.cydelin.ShadowCastContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MovieItem;
import app.prefs.SettingsManager;
import com.cydelin.R;
import com.cydelin.Screenshots;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import com.google.gson.Gson;
import media.MediaIntentFactory;
import com.google.gson.JsonObject;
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
import server.ApiServer;
import server.Users;
import x5.SettingsResponse;

/** Movie details: a movie opened as a user opens one, and what its screen offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MovieDetailsJobsTest {
    /**
     * Read at construction; JUnit builds a new instance for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private SplashActivity splash;
    /**
     * Set inside the wait condition in openMainScreen, which keeps the intent once
     * getNextStartedActivity returns one.
     */
    private Intent mainScreen;

    @Before
    public void openMainScreen() throws Exception {
        server = StandIn.start(app);
        StandIn.linkNetworks(app);
        // as a user gets there: the splash stores the server's settings, then opens the main screen
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Fails if the splash starts nothing within 8000 ms; since the intent is consumed here,
        // later queries see only launches made after it.
        assertTrue(StandIn.waitFor(() -> (mainScreen = shadowOf(app).getNextStartedActivity()) != null, 8000));
    }

    @After
    public void stop() {
        server.stop();
    }

    // ---- helpers ----

    /** Clicks the home rows' movie cards until one opens the movie details; returns that intent. */
    private Intent movieFromHomeRow() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        // Waits up to 15000 ms until StandIn.filledLists counts at least one filled list under the
        // decor view.
        assertTrue(StandIn.waitFor(() -> StandIn.filledLists(main.getWindow().getDecorView()) > 0, 15000));
        Intent[] found = new Intent[1];
        // Starts with inRow false, so only views under a MovieListAdapter list are ever clicked.
        clickUntil(main.getWindow().getDecorView(), false, found);
        assertNotNull("no home row opens a movie", found[0]);
        return found[0];
    }

    private static void clickUntil(View view, boolean inRow, Intent[] found) {
        // Once an intent is found every remaining call returns at once, so no more cards are
        // clicked.
        if (found[0] != null) return;
        // A clickable view inside a row is clicked; a launch that is not MovieDetailsActivity
        // (say, a series card) is consumed and dropped, and the walk goes on into the view's
        // children.
        if (inRow && view.hasOnClickListeners()) {
            view.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && MovieDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // && binds tighter than ||, so a child is in a row if its parent already was, or
                // the parent is a RecyclerView whose adapter is a MovieListAdapter; once true it
                // stays true for the whole subtree.
                clickUntil(((ViewGroup) view).getChildAt(i), inRow || view instanceof RecyclerView
                        && ((RecyclerView) view).getAdapter() instanceof app.featured.MovieListAdapter, found);
            }
        }
    }

    /** The intent a row, a search result or a notification builds: the list item under "movie". */
    private Intent movieIntent(String id) {
        MovieItem movie = new MovieItem();
        // Only the id is set; the screen has to fetch every other field itself.
        movie.setId(id);
        return new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie);
    }

    private MovieDetailsActivity open(Intent intent) throws Exception {
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Both the title text and a visible scroll container are required, within 8000 ms; the
        // message names the failure.
        assertTrue("details not shown", StandIn.waitFor(() -> details.binding.textMovieTitle.getText().length() > 0
                && details.binding.scrollContainer.getVisibility() == View.VISIBLE, 8000));
        return details;
    }

    /** Stores a server setting as the splash stores them (for this test only). */
    private void setting(String key, Object value) {
        // The splash's SettingsManager, so the change lands in the settings the app already
        // stored.
        SettingsManager settings = splash.appConfig;
        Gson gson = new Gson();
        // The stored settings become a JSON tree, the key is added or its old value replaced, and
        // the tree is read back as SettingsResponse; Gson drops keys the class does not map, so
        // the key must match its JSON name. setting("vpn", 1) turns the vpn member into 1.
        JsonObject json = gson.toJsonTree(settings.getSettings()).getAsJsonObject();
        json.add(key, gson.toJsonTree(value));
        settings.saveSettings(gson.fromJson(json, SettingsResponse.class));
    }

    /** Signs the demo account in on this device, as the login screen stores it (for this test only). */
    private Users.User signIn(String email, String password, int premium) {
        Users.User user = server.users().login(email, password);
        // Token, user id and the premium flag go in one commit; the premium argument is stored on
        // the device only, apart from the server's User.premium.
        app.getSharedPreferences("Preferences", 0).edit().putString("access_token", server.users().issueToken(user))
                .putInt("id", user.id).putInt("premuim", premium).commit();
        return user;
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with "no dialog" rather than a NullPointerException further on.
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself if it matches, otherwise the first match in child order,
        // otherwise null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the first stream of the source/quality dialog's first list. */
    private static void pickFirstStream() throws InterruptedException {
        Spinner spinner = find(latestDialog().getWindow().getDecorView(), Spinner.class);
        assertNotNull("no source list", spinner);
        // The count of shown dialogs is taken first; after position 1 is selected the helper waits
        // up to 2000 ms for that count to grow, that is, for the next dialog to open.
        int before = ShadowDialog.getShownDialogs().size();
        spinner.setSelection(1);
        assertTrue(StandIn.waitFor(() -> ShadowDialog.getShownDialogs().size() > before, 2000));
    }

    // ---- the jobs ----

    @Test
    public void opensFromAHomeRowWithItsDetailsAndGenres() throws Exception {
        MovieDetailsActivity details = open(movieFromHomeRow());
        // Expected title and overview come from the MovieItem the screen holds, not from fixed
        // text.
        MovieItem movie = details.movie;
        assertEquals(movie.getTitle(), details.binding.textMovieTitle.getText().toString());
        assertEquals(movie.getOverview(), details.binding.textOverviewLabel.getText().toString());
        assertTrue(details.binding.mgenres.getText().length() > 0);
        assertEquals(View.GONE, details.binding.progressLoading.getVisibility());
        Screenshots.save(details, "movie-details");
    }

    @Test
    public void opensFromASearchResult() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.navigation_search);
        assertTrue(StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SearchFragment") != null, 3000));
        app.search.SearchFragment search = (app.search.SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        assertTrue(StandIn.waitFor(() -> search.binding != null, 3000));
        search.binding.searchInput.setText("Orbit");
        RecyclerView results = search.binding.searchResultsList;
        // Typing "Orbit" starts the search; the adapter, at least one item and one laid-out child
        // are required before holder 0 exists to be clicked.
        assertTrue("no search result", StandIn.waitFor(() -> results.getAdapter() != null
                && results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0, 8000));
        ((app.search.SearchResultsAdapter.ViewHolder) results.findViewHolderForAdapterPosition(0)).binding.itemLayout
                .performClick();
        MovieDetailsActivity details = open(shadowOf(app).getNextStartedActivity());
        assertEquals("Orbit of Silence", details.binding.textMovieTitle.getText().toString());
    }

    @Test
    public void opensFromADeepLink() throws Exception {
        MovieDetailsActivity details = open(new Intent(app, MovieDetailsActivity.class)
                .setData(Uri.parse(server.baseUrl() + "movie/3")));
        assertEquals("Paper Moons", details.binding.textMovieTitle.getText().toString());
        // back from a deep link lands on the main screen
        details.onBackPressed();
        // Backing out of a screen opened by a link must start BaseActivity rather than just close.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Play on a movie's details screen, its first source, the built-in player: the player's intent. */
    private Intent playInTheBuiltInPlayer(String id) throws Exception {
        MovieDetailsActivity details = open(movieIntent(id));
        // Play opens the source dialog, pickFirstStream opens the next one, and its easyplexPlayer
        // entry starts the player; the result is null if nothing started.
        details.binding.playButton.performClick();
        pickFirstStream();
        latestDialog().findViewById(R.id.easyplexPlayer).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void playPicksASourceThenStartsThePlayer() throws Exception {
        Intent player = playInTheBuiltInPlayer("1");
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives a MediaIntentFactory under easyplex_media_key carrying the movie's
        // id and its video URL.
        MediaIntentFactory media = (MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
        assertEquals("1", media.getId());
        assertTrue(media.getVideoUrl().endsWith("sample.mp4"));
    }

    @Test
    public void aPlayedMovieIsOfferedToContinueWatchingOnHome() throws Exception {
        playInTheBuiltInPlayer("1");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HistoryFragment") != null, 2000);
        app.ui.fragments.HistoryFragment home = (app.ui.fragments.HistoryFragment) main.getSupportFragmentManager()
                .findFragmentByTag("HistoryFragment");
        // Only a non-empty history adapter proves the play above was recorded.
        assertTrue(StandIn.waitFor(() -> home.historyAdapter.getItemCount() > 0, 8000));
        RecyclerView row = home.binding.latestSeriesRecycler;
        // Position 0's holder is created and bound by hand, so its title can be read without the
        // row having laid out any children.
        RecyclerView.ViewHolder holder = row.getAdapter().createViewHolder(row, row.getAdapter().getItemViewType(0));
        row.getAdapter().bindViewHolder(holder, 0);
        assertEquals("The Lighthouse Keeper", ((app.history.HistoryAdapter.HistoryViewHolder) holder).binding.title.getText().toString());
    }

    @Test
    public void anEmbedSourcePlaysInTheWebPlayer() throws Exception {
        MovieDetailsActivity details = open(movieIntent("3"));
        details.binding.playButton.performClick();
        // the dubbed source, a web page
        find(latestDialog().getWindow().getDecorView(), Spinner.class).setSelection(1);
        Intent[] embed = new Intent[1];
        // No further dialog here: choosing the web source starts EmbedActivity directly, with a
        // link ending in video.html.
        assertTrue(StandIn.waitFor(() -> (embed[0] = shadowOf(app).getNextStartedActivity()) != null, 2000));
        assertEquals(com.cydelin.ui.player.activities.EmbedActivity.class.getName(), embed[0].getComponent().getClassName());
        assertTrue(embed[0].getStringExtra("link").endsWith("video.html"));
    }

    @Test
    public void premiumMovieAsksAFreeUserToGoPremium() throws Exception {
        // No signIn, so the user is free; play on movie 14 must show a dialog holding bt_getcode.
        MovieDetailsActivity details = open(movieIntent("14"));
        details.binding.playButton.performClick();
        assertNotNull("no premium dialog", latestDialog().findViewById(R.id.bt_getcode));
    }

    @Test
    public void watchAdsToUnlockOffersTheRewardedAd() throws Exception {
        // All three settings are stored before open, so the screen built afterwards reads them.
        setting("watch_ads_to_unlock", 1);
        setting("ad_network", app.getString(R.string.applovin));
        setting("applovin_reward_unit_id", "reward-unit");
        MovieDetailsActivity details = open(movieIntent("1"));
        details.binding.playButton.performClick();
        latestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // Idles 300 ms so the toast posted after the click has appeared before it is read.
        StandIn.waitFor(() -> false, 300);
        assertEquals("Assista o an\u00fancio para Liberar", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vpnBlocksPlay() throws Exception {
        setting("vpn", 1);
        MovieDetailsActivity details = open(movieIntent("1"));
        // Set after open and before play; play must then finish the screen and toast vpn_message.
        details.isVpnBlocked = true; // what the VPN check found on this device
        details.binding.playButton.performClick();
        assertTrue(details.isFinishing());
        assertEquals(app.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteAddsAndRemovesLocally() throws Exception {
        MovieDetailsActivity details = open(movieIntent("2"));
        details.binding.favoriteButton.performClick();
        // Polled for up to 3000 ms after each click: first the local favourite must be set, then
        // cleared.
        assertTrue(StandIn.waitFor(() -> details.movieRepository.isEnabled(2), 3000));
        details.binding.favoriteButton.performClick();
        assertTrue(StandIn.waitFor(() -> !details.movieRepository.isEnabled(2), 3000));
    }

    @Test
    public void favouriteShowsAndTogglesTheOnlineState() throws Exception {
        Users.User user = signIn("demo@example.com", "demo1234", 0);
        // The favourite exists on the server before the screen opens, so flag can only turn true
        // from the server's answer.
        server.users().setFavourite(user, "movie", "2", true);
        MovieDetailsActivity details = open(movieIntent("2"));
        // the server's answer marks it as a favourite
        assertTrue(StandIn.waitFor(() -> details.flag, 5000));
        details.binding.favoriteButton.performClick();
        // Each click must flip the server's record, first off and then back on, each within 8000
        // ms.
        assertTrue(StandIn.waitFor(() -> !server.users().favourite(user, "movie", "2"), 8000));
        details.binding.favoriteButton.performClick();
        assertTrue(StandIn.waitFor(() -> server.users().favourite(user, "movie", "2"), 8000));
    }

    @Test
    public void relatedTitlesOpenTheirOwnDetails() throws Exception {
        MovieDetailsActivity details = open(movieIntent("1"));
        RecyclerView related = details.findViewById(R.id.rv_mylike);
        // The related list fills asynchronously; a laid-out child is needed before holder 0 can be
        // clicked.
        assertTrue("no related titles", StandIn.waitFor(() -> related.getAdapter() != null
                && related.getAdapter().getItemCount() > 0 && related.getChildCount() > 0, 5000));
        ((app.featured.MediaListAdapter.MediaViewHolder) related.findViewHolderForAdapterPosition(0)).binding.container
                .performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        MovieItem other = next.getParcelableExtra("movie");
        // The related title must be a different movie from the one shown.
        assertTrue(!"1".equals(other.getId()));
    }

    /** A movie's push as Firebase hands it to the app: the intent its notification opens. */
    private Intent movieNotification() throws Exception {
        // Granted first so that posting the notification is allowed.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        android.os.Bundle push = new android.os.Bundle();
        push.putString("type", "movie");
        push.putString("id", "3");
        // setupService creates the service, and onMessageReceived gets a RemoteMessage built from
        // a bundle naming movie "3".
        Robolectric.setupService(com.cydelin.ui.notifications.NotificationManager.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        android.app.NotificationManager system = app.getSystemService(android.app.NotificationManager.class);
        // Exactly one notification must appear within 10000 ms; its content PendingIntent's saved
        // intent is the one a tap would open.
        assertTrue(StandIn.waitFor(() -> shadowOf(system).size() == 1, 10000));
        android.app.Notification notification = shadowOf(system).getAllNotifications().get(0);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    @Config(instrumentedPackages = "com.google.android.gms.cast.framework",
            shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class})
    public void opensFromANotificationAndPlaysItsEmbedSource() throws Exception {
        Intent tapped = movieNotification();
        // The Config above swaps ShadowCastContext and its session manager in for the cast
        // framework while this screen runs.
        MovieNotificationLaunchActivity screen = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, tapped)
                .setup().get();
        assertTrue(StandIn.waitFor(() -> "Paper Moons".contentEquals(screen.binding.titleText.getText()), 5000));
        screen.binding.playButton.performClick();
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView();
        // Play shows an AlertDialog listing exactly two sources.
        assertEquals(2, qualities.getCount());
        qualities.performItemClick(null, 1, 1); // the embed source
        Intent embed = shadowOf(app).getNextStartedActivity();
        assertEquals(com.cydelin.ui.player.activities.EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertTrue(embed.getStringExtra("link").endsWith("video.html"));
    }

    @Test
    @Config(instrumentedPackages = "com.google.android.gms.cast.framework",
            shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class})
    public void notificationScreenClosedBeforeItsMovieCameDoesNotCrash() throws Exception {
        Intent tapped = movieNotification();
        Throwable[] crash = new Throwable[1];
        // The thread's handler is swapped so an exception raised after the screen is gone is
        // captured in crash rather than escaping; finally puts the old handler back even if
        // building throws.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        try {
            // closed at once: the movie's answer comes after the screen is gone
            Robolectric.buildActivity(MovieNotificationLaunchActivity.class, tapped).create().start().resume().pause().stop().destroy();
            // Without a crash the full 5000 ms elapse and crash stays null.
            StandIn.waitFor(() -> crash[0] != null, 5000);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(null, crash[0]);
    }

    @Test
    public void shareSendsTheTitle() throws Exception {
        MovieDetailsActivity details = open(movieIntent("1"));
        details.binding.shareIcon.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        // Share must start ACTION_SEND with the movie's title in EXTRA_TEXT.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("The Lighthouse Keeper"));
    }

    @Test
    public void reportReachesTheServer() throws Exception {
        MovieDetailsActivity details = open(movieIntent("1"));
        details.binding.report.performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The sound is out of sync");
        dialog.findViewById(R.id.view_report).performClick();
        // Sending must close the dialog within 3000 ms, leave exactly one report on the server and
        // toast report_sent.
        assertTrue(StandIn.waitFor(() -> !dialog.isShowing(), 3000));
        assertEquals(1, server.users().reports().size());
        assertEquals(app.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOffersTheDownloadManagersToAPremiumUser() throws Exception {
        // premium is 1 both in the device preferences and on the server's User.
        signIn("demo@example.com", "demo1234", 1).premium = 1;
        MovieDetailsActivity details = open(movieIntent("1"));
        details.binding.downloadMovie.performClick();
        pickFirstStream();
        // no download manager on this device: the link to install one opens the store
        latestDialog().findViewById(R.id.linktoinstall).performClick();
        // Opening the store must be an ACTION_VIEW intent whose data names the download manager's
        // package.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("idm.internet.download.manager"));
    }
}
