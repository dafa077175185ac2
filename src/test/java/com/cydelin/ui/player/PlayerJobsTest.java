package com.cydelin.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.AdapterView;
import android.widget.ListView;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PlayerControllerBinding;
import com.cydelin.R;
import org.robolectric.shadows.ShadowDialog;
import app.module.ConfigValues;
import app.player2.PlayerState;
import app.player.model.ProgressReport;
import episodes.Episode2;
import com.cydelin.StandIn;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import com.google.android.exoplayer2.Player;
import io.reactivex.plugins.RxJavaPlugins;
import media.MediaIntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import overlay.PlayerOverlayView;
import server.ApiServer;

/**
 * The built-in player (EasyPlexMainPlayer on ExoPlayer): it plays what the intent the app builds with
 * MediaIntentFactory names, its controls drive the player, the resume position goes through the DAO, an
 * episode's end brings the next one; the licence and "media loaded" checks close it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerJobsTest {
    private ApiServer server;
    private Context ctx;
    private String video;

    @Before
    public void start() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        server = StandIn.start(ctx);
        video = server.hostUrl() + "sample.mp4";
        // as a user gets anywhere: the splash stores the server's settings first
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("no settings", StandIn.waitFor(() -> ctx.getSharedPreferences("Preferences", 0).contains("settings"), 4000));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** What the licence check reads, stored for this test only (the stored check value differs from its default). */
    private void storeLicence() {
        ctx.getSharedPreferences("Preferences", 0).edit().putString(new ConfigValues().getFourthValue(), "0").commit();
    }

    private ActivityController<EasyPlexMainPlayer> open(MediaIntentFactory media) throws InterruptedException {
        storeLicence();
        Intent intent = new Intent(ctx, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", media);
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        EasyPlexMainPlayer player = controller.get();
        StandIn.waitFor(() -> player.exoPlayer != null && player.exoPlayer.getCurrentMediaItem() != null, 2000);
        return controller;
    }

    private static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    private static PlayerControllerBinding controls(EasyPlexMainPlayer player) {
        return (PlayerControllerBinding) ((PlayerOverlayView) player.binding.playerView.overlayView).controlsBinding;
    }

    /** The shown control whose label (text or content description) is the given one, as a user finds it. */
    private static View control(View view, String label) {
        if (view.isShown() && (label.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && label.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = control(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(EasyPlexMainPlayer player, String label) {
        View found = control(controls(player).getRoot(), label);
        assertNotNull("no control " + label, found);
        // a tap on a label or icon lands on the control that holds it
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controls(player).executePendingBindings();
    }

    /** Whether any shown text of the controls contains the given text. */
    private static boolean showsText(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** As the season list's row builds it (SeasonsAdapter.playEpisode): series 101, season 501, episode 5001. */
    private MediaIntentFactory seriesEpisode() {
        return MediaIntentFactory.createMedia("101", null, null, "1", "S01E1 : Cast Off", video,
            "still.jpg", null, 1, "1", "5001", "501", "Cast Off", "Harbor Lights", 0, "5001", 0, 0, null,
            "Harbor Lights", "backdrop.jpg", 0, 0, "tt9000101", "Harbor Lights", 8.1f, (Integer) null, null, null);
    }

    /** The season's second episode, as the season list's row builds it. */
    private MediaIntentFactory secondEpisode() {
        return MediaIntentFactory.createMedia("101", null, null, "1", "S01E2 : Low Tide", video,
            "still.jpg", null, 2, "1", "5002", "501", "Low Tide", "Harbor Lights", 1, "5002", 0, 0, null,
            "Harbor Lights", "backdrop.jpg", 0, 0, "tt9000101", "Harbor Lights", 7.9f, (Integer) null, null, null);
    }

    /** The season's last episode, as the season list's row builds it. */
    private MediaIntentFactory lastEpisode() {
        return MediaIntentFactory.createMedia("101", null, null, "1", "S01E3 : Lantern Night", video,
            "still.jpg", null, 3, "1", "5003", "501", "Lantern Night", "Harbor Lights", 2, "5003", 0, 0, null,
            "Harbor Lights", "backdrop.jpg", 0, 0, "tt9000101", "poster.jpg", 8.0f, (Integer) null, null, null);
    }

    /** As the anime screen's episode row builds it (app.ads.EpisodeAdapter). */
    private MediaIntentFactory animeEpisode() {
        return MediaIntentFactory.create("201", null, null, "anime", "S01E1 : The Wind Courier",
            video, "still.jpg", null, 1, "1", "5012", "505", "The Wind Courier", "Sky Blade Chronicles", 0, "5012", 0, 0,
            null, "Sky Blade Chronicles", "backdrop.jpg", 0, 0, "Action", "Sky Blade Chronicles", 8.4f, (Integer) null, null, null);
    }

    /** A movie as the movie screen's "built-in player" row builds it (WatchlistClickListener). */
    private MediaIntentFactory movie() {
        return MediaIntentFactory.create("1", null, video, "0", "The Lighthouse Keeper", video, "backdrop.jpg", null, null,
                null, null, null, null, null, null, null, 0, 0, "tt9000001", "1001", "poster.jpg", 0, 0, "Drama", null,
                7.8f, (Integer) null, null, null);
    }

    @Test
    public void playsAMovie() throws Exception {
        EasyPlexMainPlayer player = open(movie()).get();
        assertFalse(player.isFinishing());
        assertEquals(video, playing(player));
        assertEquals("The Lighthouse Keeper", player.binding.titleText.getText().toString());
        assertTrue(player.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void controlsPauseAndPlay() throws Exception {
        EasyPlexMainPlayer player = open(movie()).get();
        PlayerOverlayView overlay = (PlayerOverlayView) player.binding.playerView.overlayView;
        assertEquals(View.VISIBLE, overlay.controlsBinding.getRoot().getVisibility());
        overlay.controlsBinding.playStateButton.performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        overlay.controlsBinding.playStateButton.performClick();
        assertTrue(player.exoPlayer.getPlayWhenReady());
    }

    /** Stops the movie at 400 ms and opens it again: where the new player seeks to, -1 for nowhere. */
    private long stopAt400AndReopen() throws Exception {
        ActivityController<EasyPlexMainPlayer> first = open(movie());
        EasyPlexMainPlayer player = first.get();
        StandIn.waitFor(() -> player.exoPlayer.getDuration() > 0, 3000);
        player.exoPlayer.setPlayWhenReady(false);
        player.exoPlayer.seekTo(400);
        StandIn.waitFor(() -> player.exoPlayer.getCurrentPosition() == 400, 2000);
        first.pause().stop().destroy();
        ProgressReport[] saved = new ProgressReport[1];
        player.episodeDao.observeStatus(1).observeForever(r -> saved[0] = r);
        assertTrue("no resume record", StandIn.waitFor(() -> saved[0] != null, 3000));
        assertEquals(400, saved[0].getPosition().intValue());

        Intent intent = new Intent(ctx, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", movie());
        // the player is built in onStart; the stored record comes once the screen is started
        ActivityController<EasyPlexMainPlayer> second = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).create().start();
        long[] seekedTo = {-1};
        second.get().exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seekedTo[0] = to.positionMs;
                }
            }
        });
        second.resume().visible();
        StandIn.waitFor(() -> seekedTo[0] == 400, 3000);
        return seekedTo[0];
    }

    @Test
    public void resumePositionIsSavedAndRestoredThroughTheDao() throws Exception {
        // a signed-in user: the record carries the user's id and only that user's record resumes
        ctx.getSharedPreferences("Preferences", 0).edit().putInt("id", 1).commit();
        assertEquals("not resumed", 400, stopAt400AndReopen());
    }

    @Test
    public void eachControlDoesWhatItsLabelSays() throws Exception {
        EasyPlexMainPlayer player = open(movie()).get();
        PlayerState state = (PlayerState) player.getPlayerController();
        assertTrue(StandIn.waitFor(() -> player.exoPlayer.getDuration() > 0, 3000));
        player.exoPlayer.setPlayWhenReady(false);
        player.exoPlayer.seekTo(1500);
        tap(player, "Rewind 15 seconds");
        assertEquals(0, player.exoPlayer.getCurrentPosition());
        tap(player, "Forward 15 seconds");
        assertTrue(player.exoPlayer.getCurrentPosition() > 1500);
        tap(player, "Replay");
        assertEquals(0, player.exoPlayer.getCurrentPosition());
        // subtitles show from the start; the button hides them
        tap(player, "Subtitles");
        assertFalse(state.subtitlesVisible.get());
        tap(player, "Full screen");
        assertTrue(state.fullscreen.get());
        tap(player, "Speed");
        assertEquals(speeds.PlaybackSpeed.all().size(), ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        tap(player, "Info");
        assertEquals(View.VISIBLE, player.binding.mediaDetailsLayout.getVisibility());
        // the strip shows the title, never the poster's link
        assertFalse(showsText(controls(player).getRoot(), "poster.jpg"));
        // a movie has no next episode
        assertFalse(showsText(controls(player).getRoot(), "A seguir em"));
        View root = controls(player).getRoot();
        // the switch brings up the resume control
        tap(player, "Resume button");
        assertNotNull(control(root, "Resume"));
        // hidden controls leave only the button that shows them again
        tap(player, "Hide controls");
        for (String label : new String[] {"Back", "Cast", "Play in another app", "Subtitles", "Resume button", "Resume",
                "Hide controls", "Related", "Close", "The Lighthouse Keeper"}) {
            assertNull(label + " shown", control(root, label));
        }
        tap(player, "Controls hidden");
        tap(player, "Show controls");
        assertNull(control(root, "Show controls"));
        assertNotNull(control(root, "Subtitles"));
        tap(player, "Back");
        assertTrue(player.isFinishing());
        EasyPlexMainPlayer closed = open(movie()).get();
        tap(closed, "Close");
        assertTrue(closed.isFinishing());
    }

    @Test
    public void nextEpisodeShowsWithAnEpisodeAndPlaysIt() throws Exception {
        EasyPlexMainPlayer player = open(seriesEpisode()).get();
        assertNotNull(control(controls(player).getRoot(), "Next episode in my language"));
        tap(player, "Next episode");
        assertTrue("next episode not played", StandIn.waitFor(
                () -> "5002".equals(((PlayerState) player.getPlayerController()).captionText.get()), 3000));
        // the next episode finds its own next one
        tap(player, "Next episode");
        assertTrue("second next episode not played", StandIn.waitFor(() -> "5003".equals(episodeId(player)), 3000));
    }

    @Test
    public void nextEpisodeOnASeasonsLastEpisodeClosesThePlayer() throws Exception {
        EasyPlexMainPlayer player = open(lastEpisode()).get();
        // paused, so that the episode's own end closes nothing
        player.exoPlayer.setPlayWhenReady(false);
        tap(player, "Next episode");
        assertTrue("player not closed", StandIn.waitFor(player::isFinishing, 3000));
    }

    @Test
    public void eachPanelsCloseClosesItAndItOpensAgain() throws Exception {
        EasyPlexMainPlayer movie = open(movie()).get();
        openServers(movie);
        movie.binding.closeServers.performClick();
        assertFalse("servers still shown", movie.binding.serversLayout.isShown());
        openServers(movie);
        assertTrue("servers not shown again", movie.binding.serversLayout.isShown());
        tap(movie, "Info");
        movie.binding.closeMediaDetailsButton.performClick();
        assertFalse("Info still shown", movie.binding.mediaDetailsLayout.isShown());
        tap(movie, "Info");
        assertTrue("Info not shown again", movie.binding.mediaDetailsLayout.isShown());
        assertFalse("a movie's Info shows an empty season list", movie.binding.speedSettings.isShown());
    }

    private static void openServers(EasyPlexMainPlayer player) {
        tap(player, "More");
        player.bottomSheetDialog.findViewById(R.id.bottom_servers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void relatedListsAGenresTitlesAndInfoASeriesSeasons() throws Exception {
        EasyPlexMainPlayer movie = open(movie()).get();
        tap(movie, "Related");
        assertTrue("no genres", StandIn.waitFor(() -> movie.binding.seasonSpinner.isShown() && movie.binding.seasonSpinner.getAdapter() != null
                && movie.binding.seasonSpinner.getAdapter().getCount() > 0, 3000));
        assertTrue("no titles", StandIn.waitFor(() -> movie.binding.sourcesRecyclerView.isShown() && movie.binding.sourcesRecyclerView.getAdapter() != null
                && movie.binding.sourcesRecyclerView.getAdapter().getItemCount() > 0, 3000));
        assertTrue(StandIn.waitFor(() -> movie.binding.sourcesRecyclerView.getChildCount() > 0, 3000));
        assertFalse("a related row shows blank texts", showsBlankText(movie.binding.sourcesRecyclerView.getChildAt(0)));
        EasyPlexMainPlayer episode = open(seriesEpisode()).get();
        tap(episode, "Info");
        assertTrue("no seasons", StandIn.waitFor(() -> episode.binding.speedSettings.isShown() && episode.binding.speedSettings.getAdapter() != null
                && episode.binding.speedSettings.getAdapter().getCount() > 0, 3000));
        assertTrue("no episodes", StandIn.waitFor(() -> episode.binding.seasonEpisodeList.isShown() && episode.binding.seasonEpisodeList.getAdapter() != null
                && episode.binding.seasonEpisodeList.getAdapter().getItemCount() > 0, 3000));
        // the card holds no text left blank and no action that does nothing
        assertFalse(showsBlankText(episode.binding.mediaDetailsLayout));
        for (String label : new String[] {"Rate", "Cast", "Trailer", "Seasons", "Download", "Share", "My list", "Watchlist"}) {
            assertNull(label + " shown", control(episode.binding.mediaDetailsLayout, label));
        }
        // an episode's name sits beside its number
        View row = episode.binding.seasonEpisodeList.getChildAt(0);
        assertEquals(control(row, "1 -").getTop(), control(row, "Cast Off").getTop());
    }

    /** Whether a shown text of the panel itself (not of its lists' rows) is empty. */
    private static boolean showsBlankText(View view) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() == 0) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof android.widget.AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsBlankText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theTitleReadsInTheControls() throws Exception {
        EasyPlexMainPlayer player = open(movie()).get();
        TextView title = controls(player).titleLabel;
        assertEquals("The Lighthouse Keeper", title.getText().toString());
        // the title has the better part of the screen's width to read in
        assertTrue("title squeezed", title.getWidth() > controls(player).getRoot().getWidth() / 2);
    }

    @Test
    public void optionsSheetOpensFromTheControlsAndListsTheServers() throws Exception {
        // a movie's, a series episode's and an anime episode's servers each come in their own list
        EasyPlexMainPlayer movie = open(movie()).get();
        assertServersListed(movie, movie.binding.episodeList);
        EasyPlexMainPlayer episode = open(seriesEpisode()).get();
        assertServersListed(episode, episode.binding.mediaRecycler);
        EasyPlexMainPlayer anime = open(animeEpisode()).get();
        assertServersListed(anime, anime.binding.recyclerViewSubtitles);
    }

    private static void assertServersListed(EasyPlexMainPlayer player, RecyclerView list) throws InterruptedException {
        tap(player, "More");
        assertTrue(player.bottomSheetDialog.isShowing());
        player.bottomSheetDialog.findViewById(R.id.bottom_servers).performClick();
        assertTrue(StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 3000));
        assertTrue(list.isShown());
    }

    @Test
    public void castButtonOfTheControlsOpensTheRouteChooser() throws Exception {
        EasyPlexMainPlayer player = open(movie()).get();
        // shown on a device that finds cast routes
        controls(player).castButton.performClick();
        player.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(player.getSupportFragmentManager().findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment"));
    }

    @Test
    public void playsASeriesEpisodeAndItsEndBringsUpNext() throws Exception {
        EasyPlexMainPlayer player = open(seriesEpisode()).get();
        assertEquals(video, playing(player));
        assertEquals("S01E1 : Cast Off", player.binding.titleText.getText().toString());
        assertTrue("episode did not end", StandIn.waitFor(() -> player.exoPlayer.getPlaybackState() == 4, 5000));
        assertTrue("no up next", StandIn.waitFor(() -> player.binding.nextEpisodeLayout.getVisibility() == View.VISIBLE, 5000));
        // the season's episodes come from the API, the countdown to the next one runs and its end plays it
        StandIn.playOnToTheNextEpisode(player);
        assertEquals("5002", ((PlayerState) player.getPlayerController()).captionText.get());
    }

    @Test
    public void playsAnAnimeEpisode() throws Exception {
        EasyPlexMainPlayer player = open(animeEpisode()).get();
        assertEquals(video, playing(player));
        assertEquals("S01E1 : The Wind Courier", player.binding.titleText.getText().toString());
    }

    @Test
    public void nextEpisodeOfAnAnimeFindsItsOwnNextOne() throws Exception {
        // as the anime screen's episode row builds it, for a season of three episodes
        EasyPlexMainPlayer player = open(MediaIntentFactory.create("202", null, null, "anime", "S01E1 : First Night",
            video, "still.jpg", null, 1, "1", "5016", "507", "First Night", "Moonlit Academy", 0, "5016", 0, 0,
            null, "Moonlit Academy", "backdrop.jpg", 0, 0, "Drama", "Moonlit Academy", 8.0f, (Integer) null, null, null)).get();
        tap(player, "Next episode");
        assertTrue("next episode not played", StandIn.waitFor(() -> "5017".equals(episodeId(player)), 3000));
        tap(player, "Next episode");
        assertTrue("second next episode not played", StandIn.waitFor(() -> "5018".equals(episodeId(player)), 3000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text drawn at its real width
    public void playsALiveStream() throws Exception {
        // as the live stream's screen builds it (StreamingetailsActivity.playStream)
        EasyPlexMainPlayer player = open(MediaIntentFactory.create("301", null, "Live", "streaming", "Cydelin News 24",
                video, "poster.jpg", null, null, null, null, null, null, null, 0, null, 0, 0, null, null, "backdrop.jpg",
                null, null, "News", "Cydelin News 24", 6.5f, (String) null, null, null)).get();
        assertEquals(video, playing(player));
        assertTrue(((PlayerState) player.getPlayerController()).isLive.get());
        // the hide-controls button leaves the resume switch on the screen
        View root = controls(player).getRoot();
        assertTrue(StandIn.waitFor(() -> control(root, "Hide controls") != null && control(root, "Hide controls").getWidth() > 0, 2000));
        View resumeSwitch = control(root, "Resume button");
        int[] at = new int[2];
        resumeSwitch.getLocationOnScreen(at);
        // as wide as its text and toggle need
        resumeSwitch.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue("switch off the screen", at[0] + resumeSwitch.getMeasuredWidth() <= root.getWidth());
    }

    @Test
    public void handsTheVideoToVlc() throws Exception {
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        vlc.versionName = "3.5.0";
        shadowOf(ctx.getPackageManager()).installPackage(vlc);
        EasyPlexMainPlayer player = open(movie()).get();
        tap(player, "More");
        // the options sheet's "external players" row, then "VLC Cast" in its chooser
        player.bottomSheetDialog.findViewById(R.id.bottom_external_players).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = chooser.getListView();
        list.performItemClick(list, 1, 1);
        Intent vlcIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlcIntent.getPackage());
        assertEquals(Intent.ACTION_VIEW, vlcIntent.getAction());
        assertEquals(video, vlcIntent.getDataString());
        assertEquals("The Lighthouse Keeper", vlcIntent.getStringExtra("title"));
    }

    @Test
    public void licenceCheckClosesThePlayer() throws Exception {
        // nothing stored under the check's key: the player closes the task, as written
        Intent intent = new Intent(ctx, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", movie());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        assertTrue(player.isFinishing());
    }

    @Test
    public void mediaLoadedCheckClosesThePlayer() throws Exception {
        // the licence in place, but a locale the "media loaded" flag is false for: the player closes, as written
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            storeLicence();
            Intent intent = new Intent(ctx, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", movie());
            EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
            assertTrue(player.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aGuestResumesWhereTheMovieStopped() throws Exception {
        // nobody signed in: the guest's record still resumes for the guest
        assertEquals("not resumed", 400, stopAt400AndReopen());
    }

    /** Taps the options sheet's servers row and then the list's second server. */
    private static void pickSecondServer(EasyPlexMainPlayer player, RecyclerView list) throws InterruptedException {
        tap(player, "More");
        player.bottomSheetDialog.findViewById(R.id.bottom_servers).performClick();
        assertTrue(StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 3000));
        tapRow(list, 1);
    }

    /** Lays the list out and taps its row at the position. */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        StandIn.clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at the position of the Info panel's season episodes, once it lists the count. */
    private static void pickInInfo(EasyPlexMainPlayer player, int count, int position) throws InterruptedException {
        RecyclerView list = player.binding.seasonEpisodeList;
        assertTrue(StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 3000));
        tapRow(list, position);
    }

    private static String episodeId(EasyPlexMainPlayer player) {
        return ((PlayerState) player.getPlayerController()).captionText.get();
    }

    @Test
    public void anEpisodePickedInTheInfoPanelPlaysAndIsKeptAsTheSeriesEpisode() throws Exception {
        EasyPlexMainPlayer player = open(seriesEpisode()).get();
        tap(player, "Info");
        pickInInfo(player, 3, 2);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers, 0, 0);
        assertTrue("not played", StandIn.waitFor(() -> "5003".equals(episodeId(player)), 3000));
        assertFalse("Info still shown", player.binding.mediaDetailsLayout.isShown());
        // the history row it keeps: a series episode under the episode's id, named by its show
        Episode2 kept = player.sessionHolder2.adCallback;
        assertEquals("1", kept.getType());
        assertEquals("5003", kept.serieId);
        assertEquals("Harbor Lights", kept.serieName);
    }

    @Test
    public void aPlayingSeriesEpisodeIsKeptUnderItsEpisodesId() throws Exception {
        EasyPlexMainPlayer player = open(seriesEpisode()).get();
        // background work waits until leaving is done, as it may on a busy device
        CountDownLatch left = new CountDownLatch(1);
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            try {
                left.await();
            } catch (InterruptedException cancelled) {
                return;
            }
            task.run();
        });
        try {
            tap(player, "Back");
        } finally {
            RxJavaPlugins.setScheduleHandler(null);
            left.countDown();
        }
        // the history row it keeps on leaving, with the season the series screen's resume plays on in
        LiveData<List<Episode2>> history = player.episodeDao.tagDao.getAll();
        history.observeForever(rows -> { });
        assertTrue("no history row", StandIn.waitFor(() -> history.getValue() != null && !history.getValue().isEmpty(), 3000));
        assertEquals("5001", history.getValue().get(0).serieId);
        assertEquals("501", history.getValue().get(0).seasonId);
    }

    @Test
    public void anotherServerForASeriesEpisodePlaysOnToTheNextEpisode() throws Exception {
        EasyPlexMainPlayer player = open(secondEpisode()).get();
        pickSecondServer(player, player.binding.mediaRecycler);
        // the episode keeps its number, as its history card reads it
        assertEquals("2", ((PlayerState) player.getPlayerController()).getEpisodeNumber());
        tap(player, "Next episode");
        assertTrue("next episode not played", StandIn.waitFor(() -> "5003".equals(episodeId(player)), 3000));
        // the next episode keeps the season and the show
        controls(player).executePendingBindings();
        assertEquals("S01E3 : Lantern Night", controls(player).titleLabel.getText().toString());
        assertEquals("Harbor Lights", ((PlayerState) player.getPlayerController()).countdownText());
    }

    @Test
    public void anotherServerForAnAnimeEpisodeKeepsItsTitleAndPlaysOn() throws Exception {
        EasyPlexMainPlayer player = open(animeEpisode()).get();
        pickSecondServer(player, player.binding.recyclerViewSubtitles);
        controls(player).executePendingBindings();
        assertEquals("S01E1 : The Wind Courier", controls(player).titleLabel.getText().toString());
        // the episode keeps its number and name, as its history card reads them
        assertEquals("1", ((PlayerState) player.getPlayerController()).getEpisodeNumber());
        assertEquals("The Wind Courier", ((PlayerState) player.getPlayerController()).getEpisodeName());
        StandIn.playOnToTheNextEpisode(player);
        assertEquals("5013", episodeId(player));
        controls(player).executePendingBindings();
        assertEquals("S01E2 : Edge of the Gale", controls(player).titleLabel.getText().toString());
    }
}
