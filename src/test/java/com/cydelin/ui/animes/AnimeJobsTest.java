/*
 * Robolectric tests for the anime details screen, run against StandIn's local server with cast
 * framework shadows and native graphics so screenshots render. Each test reaches the screen the
 * way a user does: it launches the splash, waits for the home screen's anime row, taps a card and
 * builds the details activity from the intent that fires. Helpers store the licence value the
 * screen reads, walk dialog view trees for spinners, and register fake installed apps. With these,
 * taps go through the chooser and player sheets into the intents, preferences, server records and
 * history rows the tests check.
 */
package com.cydelin.ui.animes;

import com.cydelin.ShadowCastContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.EpisodeAdapter;
import app.ads.EpisodesFragment;
import app.ads.MediaListAdapter;
import app.history.HistoryAdapter;
import app.media.MovieItem;
import app.module.ConfigValues;
import app.player.model.ProgressReport;
import app.player2.PlayerState;
import app.ui.ViewUtils2;
import app.ui.fragments.HistoryFragment;
import com.cydelin.R;
import com.cydelin.Screenshots;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import episodes.Episode2;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** The anime screen's jobs: its details, its seasons' episodes and what an episode row offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class},
        instrumentedPackages = "com.google.android.gms.cast.framework")
public class AnimeJobsTest {
    // This test's server, started in @Before and stopped in @After.
    private ApiServer server;

    @Before
    public void startStandIn() throws Exception {
        // StandIn starts the server before the networks are linked, and every test opens the
        // splash after both.
        server = StandIn.start(RuntimeEnvironment.getApplication());
        StandIn.linkNetworks(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** As a user gets there: the splash, the main screen's home, a tap on the anime's card in the animes row. */
    private AnimeDetailsActivity openFromHome(String title) throws Exception {
        // The launched splash hands over to the main screen, so the result is cast to
        // BaseActivity.
        BaseActivity main = (BaseActivity) StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        HistoryFragment home = (HistoryFragment) main.getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        RecyclerView animes = home.binding.popularSeriesRecyclerView;
        // The home row fills from the server, and up to 15000 ms are allowed for it.
        assertTrue(StandIn.waitFor(() -> animes.getChildCount() > 0, 15000));
        int position = 0;
        // This is a linear search by name; if the title is missing, items.get throws once the
        // position passes the end of the list.
        while (!title.equals(((MediaListAdapter) animes.getAdapter()).items.get(position).getName())) {
            position++;
        }
        // Scrolling brings the row into layout, and the 200 ms pause below lets its view holder be
        // bound before it is looked up.
        animes.scrollToPosition(position);
        StandIn.waitFor(() -> false, 200);
        ((MediaListAdapter.MediaViewHolder) animes.findViewHolderForAdapterPosition(position)).binding.card.performClick();
        // The card tap only records an intent; the details activity is built from it on the next
        // line.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), next.getComponent().getClassName());
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class, next).setup().get();
        // The scroll container being shown marks the point where the details have loaded.
        assertTrue(StandIn.waitFor(() -> screen.binding.scrollContainer.isShown(), 10000));
        return screen;
    }

    /** The first episode row of the screen's list, once the first season's page came. */
    private static EpisodeAdapter.EpisodeViewHolder firstRow(AnimeDetailsActivity screen) throws InterruptedException {
        RecyclerView episodes = screen.binding.episodeList;
        // The episode list fills after the first season's page arrives, and up to 10000 ms are
        // allowed for it.
        assertTrue(StandIn.waitFor(() -> episodes.getChildCount() > 0, 10000));
        return (EpisodeAdapter.EpisodeViewHolder) episodes.findViewHolderForAdapterPosition(0);
    }

    /** What the licence check reads, stored for this test only (the check itself stays in force). */
    private static void licensed(AnimeDetailsActivity screen) {
        // commit() writes the value before returning, so it is in place for the tap that follows
        // in playerSheet.
        screen.preferences.edit().putString(PrefKeys.getKey(), String.valueOf(false)).commit();
    }

    private static Dialog latestDialogAfter(Dialog previous) throws InterruptedException {
        // This waits for up to 2000 ms for a different dialog to appear; if none does, the old
        // dialog comes back and the lookups made on it fail.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != previous, 2000);
        return ShadowDialog.getLatestDialog();
    }

    private static List<Spinner> spinners(View view, List<Spinner> out) {
        // The tree is walked depth-first in pre-order, so spinners come out in layout order;
        // playerSheet's language index and the download test's last spinner depend on that order.
        if (view instanceof Spinner) {
            out.add((Spinner) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            spinners(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void install(String packageName, String version) {
        // Both a version name and an ApplicationInfo carrying the package name are set, so lookups
        // that read either one find the package.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Tap on a row, then pick the first source of the language spinner (0 dubbed, 1 subtitled): the player sheet. */
    private static Dialog playerSheet(AnimeDetailsActivity screen, int language) throws InterruptedException {
        // The licence must be stored before the tap; without it the screen finishes, as
        // anEpisodeTapWithoutTheLicenceClosesTheScreen shows.
        licensed(screen);
        firstRow(screen).binding.epLayout.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Index language picks the spinner, and selection 1 picks the source the sheet opens for.
        spinners(chooser.getWindow().getDecorView(), new ArrayList<>()).get(language).setSelection(1);
        return latestDialogAfter(chooser);
    }

    @Test
    public void openAnAnimeShowsItsDetails() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Iron Spirit");
        // Name, overview and year come from the server's catalog entry for this anime.
        assertEquals("Iron Spirit", screen.binding.textName.getText().toString());
        assertEquals("A scrap-yard robot learns to dream.", screen.binding.textOverview.getText().toString());
        assertEquals("2021", screen.binding.textReleaseDate.getText().toString());
        Screenshots.save(screen, "anime-details");
    }

    @Test
    public void pageThroughTheSeasonsEpisodes() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        EpisodeAdapter.EpisodeViewHolder row = firstRow(screen);
        // The first season is the one selected when the list first loads.
        assertEquals("Season 1", screen.binding.seasonSpinner.getSelectedItem().toString());
        assertEquals("Episódio 1", row.binding.titleText.getText().toString());
        assertEquals("Dublado / Legendado", row.binding.overviewText.getText().toString());
        // 5012 is the first episode's id in the server's catalog, and later tests use the same id.
        assertEquals(Integer.valueOf(5012), row.adapter.getCurrentList().get(0).getId());
        // Picking the second season loads its episode page, which is polled for below.
        screen.binding.seasonSpinner.setSelection(1);
        // The wait holds until the helper's list starts with episode 5014 and the view shows two
        // rows, so both the data and the layout are checked.
        assertTrue(StandIn.waitFor(() -> screen.detailsHelper.getCurrentList() != null
                && !screen.detailsHelper.getCurrentList().isEmpty()
                && screen.detailsHelper.getCurrentList().get(0).getId() == 5014
                && screen.binding.episodeList.getChildCount() == 2, 10000));
        Screenshots.save(screen, "anime-episodes");
    }

    @Test
    public void markAnEpisodeWatched() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        firstRow(screen).binding.viewButton.performClick();
        // The watched flag is stored under ID_VIEW_ANIME_ followed by the episode id, here 5012.
        assertTrue(screen.preferences.getBoolean("ID_VIEW_ANIME_5012", false));
    }

    @Test
    public void anEpisodeTapWithoutTheLicenceClosesTheScreen() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        firstRow(screen).binding.epLayout.performClick();
        // With no licence stored, a tap on an episode closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playAnEpisodeInTheBuiltInPlayer() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        // Language 0 takes the dubbed sources.
        Dialog sheet = playerSheet(screen, 0);
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The built-in player receives its media under this extra key as a serializable object.
        MediaIntentFactory media = (MediaIntentFactory) play.getSerializableExtra("easyplex_media_key");
        assertEquals("anime", media.getType());
        assertEquals(server.hostUrl() + "sample.mp4", media.getVideoUrl());
        assertEquals("The Wind Courier", media.getEpisodeName());
        // Starting playback also marks the episode watched.
        assertTrue(screen.preferences.getBoolean("ID_VIEW_ANIME_5012", false));
        // the play is kept in the history, as the screen's resume row reads it (shown once the player kept a position)
        assertTrue(StandIn.waitFor(() -> "The Wind Courier".contentEquals(screen.binding.resumeEpisodeName.getText()), 5000));
        // the player keeps where it stopped on this device: 6 of 24 minutes
        ProgressReport stopped = new ProgressReport("5012");
        stopped.setMediaId("5012");
        stopped.setDeviceId(ViewUtils2.getDeviceId(screen));
        // This is 360000 ms of 1440000 ms; 360000 / 1440000 = 0.25, which is the 25 percent
        // asserted below.
        stopped.setPosition(360_000);
        stopped.setDuration(1_440_000);
        // The report is delivered from a new thread rather than from the test thread.
        new Thread(() -> screen.controller.liveStatusDao.onNext(stopped)).start();
        assertTrue(StandIn.waitFor(() -> screen.binding.resumeProgressBar.getVisibility() == View.VISIBLE, 5000));
        // 25 percent is the position-to-duration ratio given above.
        assertEquals(25, screen.binding.resumeProgressBar.getProgress());
        // a tap on the resume block lists that episode's sources, and the app's player plays it
        screen.binding.resumePlay.performClick();
        // A tap on the resume block lists the sources, and the first one opens in the app's
        // player.
        MediaIntentFactory resumed = StandIn.playFirstSourceInTheAppsPlayer();
        assertEquals("The Wind Courier", resumed.getEpisodeName());
        // the resumed episode plays on to the season's next one, and the history keeps one row for the anime
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(new ConfigValues().getFourthValue(), "0").commit();
        // The player is built from the resumed media, after the licence value it reads has been
        // stored.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(screen, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", resumed)).setup().get();
        StandIn.playOnToTheNextEpisode(player);
        // The next episode's title takes the form S01E followed by the episode number, a colon and
        // the name.
        assertTrue(StandIn.waitFor(() -> "S01E2 : Edge of the Gale".equals(((PlayerState) player.getPlayerController()).mediaIntentFactory.title), 5000));
        player.onBackPressed();
        LiveData<List<Episode2>> history = player.episodeDao.tagDao.getAll();
        // An empty observer keeps the LiveData active so that its value loads and can be polled.
        history.observeForever(rows -> { });
        // The history's last row must name the next episode, and only one row may exist for the
        // anime.
        assertTrue(StandIn.waitFor(() -> history.getValue() != null && "Edge of the Gale".equals(history.getValue().get(history.getValue().size() - 1).episodeName), 5000));
        assertEquals(1, history.getValue().size());
    }

    @Test
    public void theNextEpisodeThePlayerPlaysOnIsOfferedToContinue() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        // This is the same path as in the built-in player test: dubbed sources, then the app's own
        // player.
        playerSheet(screen, 0).findViewById(R.id.easyplexPlayer).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(StandIn.waitFor(() -> "The Wind Courier".contentEquals(screen.binding.resumeEpisodeName.getText()), 5000));
        // what the player's licence check reads, stored for this test only
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(new ConfigValues().getFourthValue(), "0").commit();
        // The player is built from the intent the sheet fired, so it carries the first episode.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        // the episode's end plays the next one, which the player keeps in the history
        StandIn.playOnToTheNextEpisode(player);
        // A one-second pause gives the history write and the resume row time to update.
        StandIn.waitFor(() -> false, 1000);
        // Index 1 of the current list is the season's second episode, the one the player moved on
        // to.
        String next = screen.detailsHelper.getCurrentList().get(1).getName();
        assertEquals(next, screen.binding.resumeEpisodeName.getText().toString());
        screen.binding.resumePlay.performClick();
        assertEquals(next, StandIn.playFirstSourceInTheAppsPlayer().getEpisodeName());

        // the app started again: the continue-watching row names the episode and opens its anime
        BaseActivity main = (BaseActivity) StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // After the relaunch, the home fragment is found by the same tag used in openFromHome.
        HistoryFragment home = (HistoryFragment) main.getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        assertTrue(StandIn.waitFor(() -> home.historyAdapter.getItemCount() > 0, 8000));
        RecyclerView row = home.binding.latestSeriesRecycler;
        // The holder is created and bound by hand at position 0, so the row is checked without
        // waiting for layout.
        HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) row.getAdapter().createViewHolder(row, 0);
        row.getAdapter().bindViewHolder(holder, 0);
        // The title reads as the anime name and episode label, then a newline, then the episode's
        // name.
        assertEquals("Sky Blade Chronicles Episódio 2\n" + next, holder.binding.title.getText().toString());
        holder.binding.root.performClick();
        Intent[] opened = new Intent[1];
        assertTrue(StandIn.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals(AnimeDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        // The continue-watching row opens the anime by its id, 201, as a parcelable extra.
        assertEquals("201", ((MovieItem) opened[0].getParcelableExtra("movie")).getId());
    }

    @Test
    public void playAnEpisodeInVlcOrWebVideoCaster() throws Exception {
        // Both player apps are registered so that their buttons on the sheet can start them.
        install("org.videolan.vlc", "3.5.0");
        install("com.instantbits.cast.webvideo", "5.12.0");
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        // Language 1 takes the subtitled sources.
        Dialog sheet = playerSheet(screen, 1);
        sheet.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each external player is addressed by package name and given the stream URL as its data.
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(server.hostUrl() + "sample.mp4", vlc.getDataString());
        sheet.findViewById(R.id.webCast).performClick();
        Intent caster = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", caster.getPackage());
        assertEquals(server.hostUrl() + "sample.mp4", caster.getDataString());
    }

    @Test
    public void downloadAnEpisodeWithAdmAfterTheCountdown() throws Exception {
        // Only one download manager is installed, so only its button is offered.
        install("com.dv.adm", "1");
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        licensed(screen);
        // what the premium check reads, stored for this test only: downloads are for subscribers
        screen.adConfig.editor.putInt("premuim", 1).commit();
        firstRow(screen).binding.downloadButton.performClick();
        Dialog sources = ShadowDialog.getLatestDialog();
        List<Spinner> lists = spinners(sources.getWindow().getDecorView(), new ArrayList<>());
        // The last spinner in layout order is the download source list.
        lists.get(lists.size() - 1).setSelection(1);
        Dialog managers = latestDialogAfter(sources);
        // The button for the manager that is not installed stays hidden.
        assertEquals(View.GONE, managers.findViewById(R.id.with1DM).getVisibility());
        managers.findViewById(R.id.withADM).performClick();
        // No intent is recorded yet, because the hand-off waits for a countdown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Moving the clock 21 seconds runs the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        Intent adm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dv.adm", adm.getPackage());
        assertEquals(server.hostUrl() + "sample.mp4", adm.getDataString());
    }

    @Test
    public void addTheAnimeToTheFavourites() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Iron Spirit");
        screen.binding.favoriteButton.performClick();
        // 203 is this anime's id; the favourite write is polled for up to 3000 ms.
        assertTrue(StandIn.waitFor(() -> screen.controller.cache.contains(203), 3000));
        // The toast joins the added_mylist string and the anime's name with nothing between them.
        assertEquals(screen.getString(R.string.added_mylist) + "Iron Spirit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTheAnime() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Iron Spirit");
        screen.binding.shareButton.performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text contains the anime's title.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Iron Spirit"));
        // the row's other entry shares too, and reads as what it does
        android.view.ViewGroup other = screen.findViewById(R.id.PlayButtonIcon);
        // The label is the second child of the row's entry.
        assertEquals(screen.getString(R.string.share_lm), ((android.widget.TextView) other.getChildAt(1)).getText().toString());
        other.performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void reportTheAnime() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Iron Spirit");
        screen.binding.report.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound in episode 2");
        // The report is sent to the server, which keeps it in its users' reports.
        report.findViewById(R.id.view_report).performClick();
        assertTrue(StandIn.waitFor(() -> !server.users().reports().isEmpty(), 5000));
        // The first stored report carries the anime's title.
        assertEquals("Iron Spirit", server.users().reports().get(0).get("title").getAsString());
    }

    @Test
    public void theEpisodesFragmentListsTheFirstSeason() throws Exception {
        AnimeDetailsActivity screen = openFromHome("Sky Blade Chronicles");
        // The loaded details are taken from the view model and passed to the fragment as its
        // argument.
        MovieItem anime = screen.animeViewModel.animeDetails.getValue();
        EpisodesFragment episodes = new EpisodesFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("serieDetail", anime);
        episodes.setArguments(arguments);
        // commitNow attaches the fragment before this line returns, so its loading starts at once.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, episodes).commitNow();
        assertTrue(StandIn.waitFor(() -> episodes.binding.list.getChildCount() == 2, 10000));
        // The fragment lists the first season, starting with episode 5012, just as the screen's
        // own list does.
        assertEquals(Integer.valueOf(5012), episodes.episodesAdapter.getCurrentList().get(0).getId());
    }
}
