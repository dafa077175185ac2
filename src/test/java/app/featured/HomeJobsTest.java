/*
 * Exercises the home tab against the API server StandIn provides: setup launches the splash screen
 * into the main screen, finds the home fragment by tag and waits until its featured, pinned and
 * episodes adapters all hold items. Tests bind row items straight through each row's adapter,
 * click them, and read the activity intent the app records through Robolectric's shadow, or the
 * latest dialog through ShadowDialog. The cast framework's context and session manager are
 * shadowed, with their package instrumented so the shadows apply.
 */
package app.featured;

import com.cydelin.ShadowCastContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MovieItem;
import app.ui.fragments.HistoryFragment;
import com.cydelin.R;
import com.cydelin.StandIn;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import java.lang.reflect.Field;
import java.util.List;
import media.MediaIntentFactory;
import model.FeaturedContent;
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
import x5.SettingsResponse;

/** The home tab's featured carousel and rows and the server choice, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowCastContext.class, ShadowCastContext.ShadowSessionManager.class},
        instrumentedPackages = "com.google.android.gms.cast.framework")
public class HomeJobsTest {
    private ApiServer server;
    private BaseActivity main;
    private HistoryFragment home;

    @Before
    public void openHome() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication());
        main = (BaseActivity) StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The fragment appears only after the splash screen hands over, so its tag is polled for
        // up to 2 s.
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HistoryFragment") != null, 2000);
        home = (HistoryFragment) main.getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        // All three adapters must be filled, within 15 s, since the tests read from each.
        assertTrue(StandIn.waitFor(() -> home.featuredAdapter.getItemCount() > 0 && home.pinnedAdapter.getItemCount() > 0
                && home.episodesAdapter.getItemCount() > 0, 15000));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Binds row position p as the row's own adapter does and returns the holder. */
    private static RecyclerView.ViewHolder bind(RecyclerView row, int p) {
        // The holder is created and bound by the adapter without being laid out in the list, so
        // any position works without scrolling.
        RecyclerView.Adapter adapter = row.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(p));
        adapter.bindViewHolder(holder, p);
        return holder;
    }

    /** Clicks the view and returns the activity the app starts (waiting for background answers). */
    private static Intent clickAndFollow(View view) throws InterruptedException {
        // performClick returns true only if a click listener ran, so a view without one fails
        // here.
        assertTrue(view.performClick());
        Intent[] next = new Intent[1];
        // Polls up to 5 s, since some clicks start their screen only after a background answer;
        // the lambda stores the intent that ended the wait, and null is returned if none came.
        StandIn.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    // Looks the title up in the featured adapter's items and binds that position through the
    // carousel's recycler; a missing title fails with an AssertionError that names it.
    private FeaturedAdapter.FeaturedViewHolder featuredCard(String title) {
        List<FeaturedContent> items = home.featuredAdapter.items;
        for (int p = 0; p < home.featuredAdapter.getItemCount(); p++) {
            if (title.equals(items.get(p).getTitle())) {
                return (FeaturedAdapter.FeaturedViewHolder) bind(home.binding.myNetflixSeriesRecycler, p);
            }
        }
        throw new AssertionError(title + " is not featured");
    }

    // Sets a declared field of the given SettingsResponse by reflection, changing that object in
    // place; a wrong field name throws NoSuchFieldException.
    private static void setting(SettingsResponse settings, String field, Object value) throws Exception {
        Field f = SettingsResponse.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(settings, value);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFeaturedCardShowsItsTitleAndOpensItsDetails() throws Exception {
        com.cydelin.Screenshots.save(main, "home-featured");
        FeaturedAdapter.FeaturedViewHolder card = featuredCard("Orbit of Silence");
        // The card's textRating view carries the title.
        assertEquals("Orbit of Silence", card.binding.textRating.getText().toString());
        // The badge frame is the tap target that opens the details screen, with the item under the
        // movie extra.
        Intent details = clickAndFollow(card.binding.frameLayoutBadge);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Orbit of Silence", ((MovieItem) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aFeaturedLiveStreamPlaysOnTheChosenServer() throws Exception {
        FeaturedAdapter.FeaturedViewHolder card = featuredCard("Cydelin News 24");
        // A live item's titleText shows the watch-live label rather than its title.
        assertEquals(main.getString(R.string.watch_live_streaming), card.binding.titleText.getText().toString());
        card.binding.titleText.performClick();
        // a free stream for a user without premium, ads not required: the server chooser opens
        assertTrue(StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser's first entry is the stream's server, named Live.
        assertEquals("Live", servers.getListView().getAdapter().getItem(0).toString());
        // performItemClick needs the row's view, so the adapter builds it for position 0; position
        // and id are both passed as 0.
        servers.getListView().performItemClick(servers.getListView().getAdapter().getView(0, null, servers.getListView()), 0, 0);
        // then the player sheet; the in-app player plays the stream's link
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The in-app player button on the sheet; the started player gets a MediaIntentFactory
        // under easyplex_media_key holding the video URL.
        Intent player = clickAndFollow(sheet.findViewById(R.id.easyplexPlayer));
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaIntentFactory media = (MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
        assertEquals(server.hostUrl() + "sample.mp4", media.getVideoUrl());
    }

    @Test
    public void watchingAdsToUnlockEndsAtNoFillAndGoProOpensTheSettings() throws Exception {
        // the server asks free users to watch an ad first (Facebook's network, which fills nothing here)
        SettingsResponse settings = home.appConfig.getSettings();
        // 1 switches watchAdsToUnlock on, so the tap shows the gate instead of the server list.
        setting(settings, "watchAdsToUnlock", 1);
        settings.setAdNetwork("Facebook");
        FeaturedAdapter.FeaturedViewHolder card = featuredCard("Cydelin News 24");
        card.binding.titleText.performClick();
        assertTrue(StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null, 5000));
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        // waitFor on a condition that never holds is a 300 ms pause, time for the ad load to fail
        // and post its toast.
        StandIn.waitFor(() -> false, 300);
        assertEquals(main.getString(R.string.loading_rewards), ShadowToast.getTextOfLatestToast());
        // The gate closes and no screen starts, so nothing plays without the ad.
        assertTrue(!gate.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        card.binding.titleText.performClick();
        // Waits for a dialog other than the dismissed gate, the one offering the go-pro link.
        assertTrue(StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != gate, 5000));
        Intent settingsScreen = clickAndFollow(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro));
        assertEquals(SettingsActivity.class.getName(), settingsScreen.getComponent().getClassName());
    }

    @Test
    public void theHomeRowsOpenTheirTitles() throws Exception {
        // Five home rows, each expected to open a details screen with the item under the movie
        // extra.
        RecyclerView[] rows = {home.binding.favoritesRecycler, home.binding.recentSeriesRecycler,
            home.binding.popularProvidersRecycler, home.binding.popularSeriesRecyclerView, home.binding.moviesRecycler};
        for (RecyclerView row : rows) {
            Intent details = clickAndFollow(StandIn.clickable(bind(row, 0).itemView));
            assertNotNull(details);
            String screen = details.getComponent().getClassName();
            // The rows mix kinds, so any of the three details screens passes.
            assertTrue(screen, screen.equals(MovieDetailsActivity.class.getName()) || screen.equals(ValleVoActivity.class.getName())
                    || screen.equals(AnimeDetailsActivity.class.getName()));
            assertNotNull(details.getParcelableExtra("movie"));
        }
    }

    @Test
    public void theRecommendedAndRecentSeriesRowsOpenASeriesWithContent() throws Exception {
        StandIn.linkNetworks(RuntimeEnvironment.getApplication());
        for (RecyclerView row : new RecyclerView[] {home.binding.continueWatchingRecycler, home.binding.watchLaterRecycler}) {
            Intent details = clickAndFollow(StandIn.clickable(bind(row, 0).itemView));
            assertEquals(ValleVoActivity.class.getName(), details.getComponent().getClassName());
            // Robolectric only records the start, so the series screen is built from that intent;
            // its title must fill within 10 s and equal the item's name.
            ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class, details).setup().get();
            assertTrue("a blank series page", StandIn.waitFor(() -> series.binding.serieTitle.getText().length() > 0, 10000));
            assertEquals(((MovieItem) details.getParcelableExtra("movie")).getName(), series.binding.serieTitle.getText().toString());
        }
    }

    // The view with that id inside the card bound at position p.
    private static View card(RecyclerView row, int p, int id) {
        return bind(row, p).itemView.findViewById(id);
    }

    @Test
    public void theRowsNameTheirCardsAndTheRecentSeriesShowThePremiumBadge() throws Exception {
        // the recommended and recent series rows name each series; new this week names its movie
        assertEquals("Signal Lost", ((android.widget.TextView) card(home.binding.continueWatchingRecycler, 0, R.id.movietitle)).getText().toString());
        assertEquals("Kitchen Wars", ((android.widget.TextView) card(home.binding.watchLaterRecycler, 0, R.id.movietitle)).getText().toString());
        assertEquals("Northbound", ((android.widget.TextView) card(home.binding.popularProvidersRecycler, 0, R.id.movietitle)).getText().toString());
        // a premium series carries the badge; a free one keeps its genre line
        assertEquals(View.VISIBLE, card(home.binding.watchLaterRecycler, 0, R.id.movie_premuim).getVisibility());
        assertEquals(View.GONE, card(home.binding.watchLaterRecycler, 1, R.id.movie_premuim).getVisibility());
        assertEquals(View.VISIBLE, card(home.binding.watchLaterRecycler, 1, R.id.mgenres).getVisibility());
    }

    @Test
    public void thePinnedRowNamesAndOpensEachKindOfTitle() throws Exception {
        // Every pinned item is checked, whatever its kind.
        for (int p = 0; p < home.pinnedAdapter.getItemCount(); p++) {
            MovieItem item = home.pinnedAdapter.items.get(p);
            RecyclerView.ViewHolder card = bind(home.binding.resumePlayRecycler, p);
            assertTrue("a nameless " + item.getType(), ((android.widget.TextView) card.itemView.findViewById(R.id.movietitle)).getText().length() > 0);
            Intent details = clickAndFollow(card.itemView);
            // The type string picks the screen: anime goes to AnimeDetailsActivity, serie to
            // ValleVoActivity, and any other type, null included, to MovieDetailsActivity.
            Class<?> expected = "anime".equals(item.getType()) ? AnimeDetailsActivity.class
                    : "serie".equals(item.getType()) ? ValleVoActivity.class : MovieDetailsActivity.class;
            // The failure message joins the item's title and name.
            assertEquals(item.getTitle() + item.getName(), expected.getName(), details.getComponent().getClassName());
            assertEquals(item.getId(), ((MovieItem) details.getParcelableExtra("movie")).getId());
        }
    }

    @Test
    public void aLatestAnimeEpisodeOpensItsAnime() throws Exception {
        // The first latest-episode card opens the anime it belongs to: the movie extra's id is the
        // episode's animeId.
        Intent details = clickAndFollow(bind(home.binding.seasonsRecycler, 0).itemView);
        assertNotNull("nothing opened", details);
        assertEquals(AnimeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(home.episodesAdapter.episodes.get(0).animeId, ((MovieItem) details.getParcelableExtra("movie")).getId());
    }
}
