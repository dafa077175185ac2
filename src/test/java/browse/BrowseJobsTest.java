/*
 * Walks the browsing screens as a user does. Each test starts the ApiServer, launches
 * SplashActivity through StandIn.launch and gets the main BaseActivity back. It then reaches a
 * page through the bottom navigation or the toolbar menu and compares what the page lists with
 * what server.catalog() or server.users() says it should list. Helpers find pages by fragment tag,
 * count adapter rows and read at most twelve ids, so a screen's first page can be compared with
 * the catalog's sorted order. Local favourites and history are written straight into the app's
 * DAOs. Online favourites are set on the server, then made visible by storing a token and turning
 * on online_favourites.
 */
package browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.GenresBinding;
import app.model.Movie;
import app.model.people.CastMember;
import com.cydelin.Screenshots;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.upcoming.UpcomingTitlesActivity;
import com.google.gson.Gson;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import server.Catalog;
import server.Users;

/** Browse, search, genres, networks, upcoming, casts, favourites and history, through the real screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    private ApiServer server;
    private BaseActivity main;

    @Before
    public void openMainScreen() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication());
        main = (BaseActivity) StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static int rows(RecyclerView list) {
        // Returns 0 while no adapter is attached, so waits can poll a list before its page has
        // loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Opens a page from the home screen's options menu, as a user does. */
    private <T extends Fragment> T fromMenu(int itemId, String tag) throws InterruptedException {
        ((androidx.appcompat.widget.Toolbar) main.findViewById(com.cydelin.R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // performIdentifierAction runs the same handler a tap on the menu item does. The page is
        // then looked up by its tag, allowing up to 2 s.
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000);
        T page = (T) main.getSupportFragmentManager().findFragmentByTag(tag);
        // The page must be found and visible. A fragment that is added but hidden fails here.
        assertTrue(tag + " not shown", page != null && page.isVisible());
        return page;
    }

    /** The ids of the first page the list shows. */
    private static java.util.List<String> shown(GenresAdapter adapter) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        // getCurrentList stays null until the first paged list arrives, which gives an empty
        // result.
        if (adapter.getCurrentList() != null) {
            // The cap of 12 matches the cap in ids, so both sides compare the same span. A list of
            // 5 items gives 5 ids.
            for (int i = 0; i < Math.min(12, adapter.getItemCount()); i++) {
                ids.add(adapter.getCurrentList().get(i).getId());
            }
        }
        return ids;
    }

    private static java.util.List<String> ids(java.util.List<com.google.gson.JsonObject> items) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Taking min(12, size) keeps subList in range for short answers. For example, 3 catalog
        // items give 3 ids.
        for (com.google.gson.JsonObject o : items.subList(0, Math.min(12, items.size()))) {
            ids.add(o.get("id").getAsString());
        }
        return ids;
    }

    /** Picks each sort order, then the first genre, in one browse page; each shows the catalog's titles in that order. */
    private void sortAndPickGenre(GenresBinding binding, java.util.function.Supplier<GenresAdapter> adapter, String kind) throws Exception {
        // Spinner positions 0 to 4 map to these sort keys, and positions 0 and 1 both mean latest
        // added. Going from the last position down, byviews is picked first and position 0 last.
        String[] orders = {"latestadded", "latestadded", "byrating", "byyear", "byviews"};
        for (int position = orders.length - 1; position >= 0; position--) {
            // Calls the spinner's listener directly with the position and id a user's pick would
            // send. The view argument is null.
            binding.sortSpinner.getOnItemSelectedListener().onItemSelected(binding.sortSpinner, null, position, position);
            // The expected ids come from the catalog sorted the same way, with a filter that
            // accepts every title of the kind.
            java.util.List<String> expected = ids(server.catalog().sorted(kind, orders[position], o -> true));
            // The wait lets the reload land. The assertion after it reports the difference if the
            // ids never match.
            StandIn.waitFor(() -> expected.equals(shown(adapter.get())), 10000);
            assertEquals(kind + " " + orders[position], expected, shown(adapter.get()));
        }
        // The genre spinner's listener is polled for up to 10 s before genres are picked.
        assertTrue(StandIn.waitFor(() -> binding.genresSpinner.getOnItemSelectedListener() != null, 10000));
        // the first genre that has titles of this kind
        java.util.List<String> expected = new java.util.ArrayList<>();
        String genreId = null;
        // Tries genres in spinner order until the catalog has titles of this kind in one, then
        // selects it. The id is read by reflection through getId because the spinner's item type
        // is not known here. If genre 0 has none, genre 1 is tried, and so on.
        for (int i = 0; expected.isEmpty() && i < binding.genresSpinner.getCount(); i++) {
            Object genre = binding.genresSpinner.getItemAtPosition(i);
            genreId = String.valueOf(genre.getClass().getMethod("getId").invoke(genre));
            expected = ids(server.catalog().sorted(kind, "latestadded", Catalog.inList("genres", genreId)));
            if (!expected.isEmpty()) {
                binding.genresSpinner.getOnItemSelectedListener().onItemSelected(binding.genresSpinner, null, i, i);
            }
        }
        // The lambda below needs an effectively final local, hence this copy.
        java.util.List<String> picked = expected;
        StandIn.waitFor(() -> picked.equals(shown(adapter.get())), 10000);
        // Fails if no genre had any titles of this kind, instead of passing on two empty lists.
        assertTrue(kind + " genre " + genreId, !expected.isEmpty());
        assertEquals(kind + " genre " + genreId, expected, shown(adapter.get()));
    }

    /** Opens the browse tab and gives its three pages once they are there. */
    private java.util.List<Fragment> browsePages() throws InterruptedException {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(com.cydelin.R.id.navigation))
                .setSelectedItemId(com.cydelin.R.id.navigation_browse);
        // The browse fragment is tagged with its class name, and its pager fills its child
        // fragment manager with three pages.
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getName()) != null, 2000);
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getName());
        StandIn.waitFor(() -> browse.getChildFragmentManager().getFragments().size() == 3, 2000);
        return browse.getChildFragmentManager().getFragments();
    }

    @Test
    public void browseMoviesSeriesAndAnimesBySortOrderAndGenre() throws Exception {
        GenresFragment2 movies = null;
        GenreFilterFragment series = null;
        GenresFragment animes = null;
        // Pages are matched by type, so the order of the child fragments does not matter.
        for (Fragment f : browsePages()) {
            if (f instanceof GenresFragment2) movies = (GenresFragment2) f;
            if (f instanceof GenreFilterFragment) series = (GenreFilterFragment) f;
            if (f instanceof GenresFragment) animes = (GenresFragment) f;
        }
        // Effectively final copies for the adapter lambdas below.
        GenresFragment2 m = movies;
        GenreFilterFragment s = series;
        GenresFragment a = animes;
        sortAndPickGenre(m.binding, () -> m.adapter, Catalog.MOVIE);
        Screenshots.save(main, "browse-movies");
        sortAndPickGenre(s.binding, () -> s.adapter, Catalog.SERIE);
        sortAndPickGenre(a.binding, () -> a.adapter, Catalog.ANIME);
    }

    @Test
    public void eachGenrePickOfTheSeriesPageDeliversItsListOnce() throws Exception {
        GenreFilterFragment series = null;
        for (Fragment f : browsePages()) {
            if (f instanceof GenreFilterFragment) series = (GenreFilterFragment) f;
        }
        GenreFilterFragment s = series;
        assertTrue(StandIn.waitFor(() -> s.binding.genresSpinner.getOnItemSelectedListener() != null, 10000));
        RecyclerView grid = s.binding.recyclerView;
        int before = 0;
        // Genres with no series in the catalog are skipped. The first genre picked records the
        // grid's decoration count, and the second must raise it by exactly one, after which the
        // test returns.
        for (int i = 0; i < s.binding.genresSpinner.getCount(); i++) {
            Object genre = s.binding.genresSpinner.getItemAtPosition(i);
            String genreId = String.valueOf(genre.getClass().getMethod("getId").invoke(genre));
            java.util.List<String> expected = ids(server.catalog().sorted(Catalog.SERIE, "latestadded", Catalog.inList("genres", genreId)));
            if (expected.isEmpty()) continue;
            s.binding.genresSpinner.getOnItemSelectedListener().onItemSelected(s.binding.genresSpinner, null, i, i);
            assertTrue("genre " + genreId, StandIn.waitFor(() -> expected.equals(shown(s.adapter)), 10000));
            // The probe never holds, so this is a 1 s pause that lets a duplicate delivery of the
            // same list land before decorations are counted.
            StandIn.waitFor(() -> false, 1000);
            // every delivered list adds one spacing decoration to the grid: a second pick gets one delivery, not two
            if (before > 0) {
                assertEquals(before + 1, grid.getItemDecorationCount());
                return;
            }
            before = grid.getItemDecorationCount();
        }
        // Reached only when the loop ends before two genres with series were picked.
        throw new AssertionError("fewer than two genres have series");
    }

    @Test
    public void networksListTheirTitles() throws Exception {
        // Opens both network pages from the menu. The grid needs rows, and the list needs rows
        // after its first network is picked.
        NetworksFragment grid = fromMenu(com.cydelin.R.id.networks, "NetworksFragment");
        assertTrue(StandIn.waitFor(() -> rows(grid.binding.recyclerView) > 0, 10000));
        NetworksListFragment networks = fromMenu(com.cydelin.R.id.networks_list, "NetworksListFragment");
        assertTrue(StandIn.waitFor(() -> networks.binding.genresSpinner.getOnItemSelectedListener() != null, 10000));
        networks.binding.genresSpinner.getOnItemSelectedListener().onItemSelected(networks.binding.genresSpinner, null, 0, 0);
        assertTrue(StandIn.waitFor(() -> rows(networks.binding.recyclerView) > 0, 10000));
        Screenshots.save(main, "networks");
    }

    @Test
    public void searchTabFindsAQueryAndClearsTheField() throws Exception {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(com.cydelin.R.id.navigation))
                .setSelectedItemId(com.cydelin.R.id.navigation_search);
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SearchFragment") != null, 2000);
        app.search.SearchFragment search = (app.search.SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        // Suggestions showing means the search page has finished its first load before anything is
        // typed.
        assertTrue(StandIn.waitFor(() -> rows(search.binding.suggestionsList) > 0, 10000));
        java.util.function.Supplier<java.util.List<String>> shown = () -> {
            java.util.List<String> ids = new java.util.ArrayList<>();
            if (search.adapter.items != null) search.adapter.items.forEach(m -> ids.add(m.getId()));
            return ids;
        };
        String query = "light";
        search.binding.searchInput.setText(query);
        java.util.List<String> expected = new java.util.ArrayList<>();
        // Expected ids come from the catalog's own answer, in the order of its "search" array.
        server.catalog().search(query).getAsJsonArray("search").forEach(o -> expected.add(o.getAsJsonObject().get("id").getAsString()));
        // Results must be visible and match in order. The assertions after the wait report
        // whichever part failed.
        StandIn.waitFor(() -> search.binding.resultsLayout.getVisibility() == View.VISIBLE && expected.equals(shown.get()), 10000);
        assertTrue(!expected.isEmpty());
        assertEquals(query, expected, shown.get());
        assertEquals(View.VISIBLE, search.binding.resultsLayout.getVisibility());
        assertEquals(expected.size(), rows(search.binding.searchResultsList));
        Screenshots.save(main, "search-" + query);
        // an emptied field drops the results and asks nothing
        search.binding.searchInput.setText("");
        // Checked straight after setText with no wait, so the field's listener has to hide results
        // and the clear button at once.
        assertEquals(View.GONE, search.binding.resultsLayout.getVisibility());
        assertEquals(View.VISIBLE, search.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, search.binding.clearButton.getVisibility());
    }

    @Test
    public void searchAnsweredAfterTheScreenTurnedReachesOnlyTheNewPage() throws Exception {
        // a crash of the main thread, as the device would end the app
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // RxJava wraps several errors in a CompositeException. Keeping its first error puts the
        // real cause in the failure message. The previous handler is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] =
                e instanceof io.reactivex.exceptions.CompositeException ? ((io.reactivex.exceptions.CompositeException) e).getExceptions().get(0) : e);
        try {
            ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(com.cydelin.R.id.navigation))
                    .setSelectedItemId(com.cydelin.R.id.navigation_search);
            StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SearchFragment") != null, 2000);
            app.search.SearchFragment search = (app.search.SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
            assertTrue(StandIn.waitFor(() -> rows(search.binding.suggestionsList) > 0, 10000));
            String query = "light";
            search.binding.searchInput.setText(query);
            // the screen turns before the typed query settles and its answer comes
            main.recreate();
            // Idling the main looper completes the recreate. The resumed BaseActivity then found
            // through the lifecycle monitor must be a new instance, not main.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            BaseActivity turned = null;
            for (android.app.Activity shown : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                    .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) {
                if (shown instanceof BaseActivity) turned = (BaseActivity) shown;
            }
            assertTrue(turned != null && turned != main);
            // The search page is restored under the same tag in the new activity.
            app.search.SearchFragment again = (app.search.SearchFragment) turned.getSupportFragmentManager().findFragmentByTag("SearchFragment");
            // the new page asks again for the query it kept and lists the answer
            java.util.List<String> expected = new java.util.ArrayList<>();
            server.catalog().search(query).getAsJsonArray("search").forEach(o -> expected.add(o.getAsJsonObject().get("id").getAsString()));
            java.util.function.Supplier<java.util.List<String>> shown = () -> {
                java.util.List<String> ids = new java.util.ArrayList<>();
                if (again.adapter.items != null) again.adapter.items.forEach(m -> ids.add(m.getId()));
                return ids;
            };
            // Stops early if a crash is caught, so the assertion below reports it instead of a
            // timeout.
            StandIn.waitFor(() -> crash[0] != null || expected.equals(shown.get()), 10000);
            // the answer to the old page lands too, with nothing left to show it on
            StandIn.waitFor(() -> crash[0] != null, 1000);
            assertNull("crashed: " + crash[0], crash[0]);
            assertEquals(query, expected, shown.get());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void upcomingTitlesPlayTheirTrailer() throws Exception {
        ui.upcoming.UpcomingFragment upcoming = fromMenu(com.cydelin.R.id.upcoming, "UpcomingFragment");
        assertTrue(StandIn.waitFor(() -> rows(upcoming.binding.recyclerView) > 0, 10000));
        Screenshots.save(main, "upcoming");
        RecyclerView list = upcoming.binding.recyclerView;
        // Measuring and laying out at 720 by 1280 binds the rows, so the holder at position 0
        // exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ((ui.upcoming.UpcomingAdapter.UpcomingViewHolder) list.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        Intent trailer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(trailer);
        assertEquals(com.cydelin.ui.player.activities.YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        // The YouTube player's "link" extra must equal the trailer_id of the catalog's first
        // upcoming title.
        assertEquals(server.catalog().upcoming().get(0).get("trailer_id").getAsString(), trailer.getStringExtra("link"));
    }

    @Test
    public void upcomingTitleShowsItsPage() throws Exception {
        // The Movie carries only id 1. The page must load the title from the server.
        Intent intent = new Intent(main, UpcomingTitlesActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\": 1}", Movie.class));
        UpcomingTitlesActivity page = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        assertTrue(StandIn.waitFor(() -> "The Lighthouse Keeper II".contentEquals(page.binding.movietitle.getText()), 10000));
        Screenshots.save(page, "upcoming-title");
    }

    @Test
    public void castPageShowsTheMemberAndFilmography() throws Exception {
        // The CastMember carries only id 1. The name and filmography come from the server.
        Intent intent = new Intent(main, CastDetailsActivity.class)
                .putExtra("cast", new Gson().fromJson("{\"id\": 1}", CastMember.class));
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertTrue(StandIn.waitFor(() -> "Ava Morgan".contentEquals(page.binding.textMovieTitle.getText()), 10000));
        // The number of credits the catalog holds for member 1 is the row count the page must
        // reach.
        int credits = server.catalog().filmography("1").size();
        assertTrue(credits > 0);
        StandIn.waitFor(() -> rows(page.binding.recyclerViewCastMovieDetail) == credits, 10000);
        assertEquals(credits, rows(page.binding.recyclerViewCastMovieDetail));
        Screenshots.save(page, "cast");
    }

    @Test
    public void castPageFacebookButtonOpensTheMembersPage() throws Exception {
        // a member with a Facebook page and no Twitter account
        Intent intent = new Intent(main, CastDetailsActivity.class)
                .putExtra("cast", new Gson().fromJson("{\"id\": 2}", CastMember.class));
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertTrue(StandIn.waitFor(() -> page.binding.content.getVisibility() == View.VISIBLE
                && "Leo Hart".contentEquals(page.binding.textMovieTitle.getText()), 10000));
        // This member has no Twitter account, so the social button must start an ACTION_VIEW
        // intent for their own page. If nothing starts, the latest toast goes into the failure
        // message.
        page.binding.facebook.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no page opened; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.facebook.com/leohart", opened.getDataString());
    }

    @Test
    public void localFavouritesListAndRemoveOne() throws Exception {
        // The mylist menu item opens the favourites BrowseFragment from app.favourites, under the
        // tag "BrowseFragment". Its first child page lists movies.
        app.favourites.BrowseFragment library = fromMenu(com.cydelin.R.id.mylist, "BrowseFragment");
        StandIn.waitFor(() -> library.getChildFragmentManager().getFragments().size() >= 1, 2000);
        app.favourites.FavouriteListFragment movies = (app.favourites.FavouriteListFragment) library.getChildFragmentManager().getFragments().get(0);
        // a movie the user marked as favourite on its page (stored locally)
        app.media.MovieItem item = new app.media.MovieItem();
        item.setId("1");
        item.setTitle("The Lighthouse Keeper");
        item.setGenre("Drama");
        // The insert runs on its own thread, and join waits for it to finish before the list is
        // polled.
        Thread insert = new Thread(() -> movies.itemRepository.itemDao.insert(item));
        insert.start();
        insert.join();
        assertTrue(StandIn.waitFor(() -> rows(movies.binding.recyclerView) == 1, 10000));
        Screenshots.save(main, "favourites");
        RecyclerView list = movies.binding.recyclerView;
        // Layout at 720 by 1280 gives the card real bounds for the genre position check and binds
        // row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // the card tags the genre at its top, clear of the foot where a title sits
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        android.widget.TextView genre = card.findViewById(com.cydelin.R.id.mGenreFavo);
        assertEquals("Drama", genre.getText().toString());
        // The genre label must end in the card's upper half. For example, a card 400 high needs
        // the label's bottom above 200.
        assertTrue(genre.getBottom() < card.getHeight() / 2);
        // the row's remove button asks first; the user confirms
        ((app.favourites.MovieAdapter.MovieViewHolder) list.findViewHolderForAdapterPosition(0)).binding.firstImage.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The confirm view shares the id view_delete_from_history with the history dialog.
        // Confirming empties the list.
        ask.findViewById(com.cydelin.R.id.view_delete_from_history).performClick();
        assertTrue(StandIn.waitFor(() -> rows(movies.binding.recyclerView) == 0, 10000));
    }

    @Test
    public void onlineFavouritesOfASignedInUserListEachKindAndRemoveOne() throws Exception {
        Users.User user = server.users().login("demo@example.com", "demo1234");
        // one favourite of each kind, kept on the server
        for (String kind : new String[] {Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME, Catalog.STREAMING}) {
            // Marks the lowest-id title of each of the four kinds as a favourite of this user on
            // the server.
            server.users().setFavourite(user, kind, server.catalog().sorted(kind, "byid", o -> true).get(0).get("id").getAsString(), true);
        }
        // Writes the issued token and user id into "Preferences", where the app reads the
        // signed-in user from.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("access_token", server.users().issueToken(user)).putInt("id", user.id).commit();
        // The stored settings go through a JSON tree so online_favourites can be set to 1 while
        // every other value is kept.
        com.google.gson.JsonObject settings = new Gson().toJsonTree(main.remoteConfig.getSettings()).getAsJsonObject();
        settings.addProperty("online_favourites", 1);
        main.remoteConfig.saveSettings(new Gson().fromJson(settings, x5.SettingsResponse.class));
        app.favourites.BrowseFragment library = fromMenu(com.cydelin.R.id.mylist, "BrowseFragment");
        // With online favourites on, the library shows four pages, one for each kind.
        assertTrue(StandIn.waitFor(() -> library.getChildFragmentManager().getFragments().size() == 4, 5000));
        for (Fragment page : library.getChildFragmentManager().getFragments()) {
            // Each page's public binding field is read by reflection as an EmptyListBinding,
            // because the four page classes differ.
            RecyclerView list = ((app.databinding.EmptyListBinding) page.getClass().getField("binding").get(page)).recyclerView;
            assertTrue(page.getClass().getSimpleName(), StandIn.waitFor(() -> rows(list) == 1, 10000));
        }
        assertEquals(4, library.binding.tabs.getTabCount());
        Screenshots.save(main, "favourites-online");
        // remove the movie: the server forgets it and the page empties
        app.favourites.FavouriteListFragment movies = (app.favourites.FavouriteListFragment) library.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = movies.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ((app.favourites.MovieAdapter.MovieViewHolder) list.findViewHolderForAdapterPosition(0)).binding.firstImage.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cydelin.R.id.view_delete_from_history).performClick();
        // Removal is checked on the server first, then on the emptied list.
        assertTrue(StandIn.waitFor(() -> server.users().favourites(user, Catalog.MOVIE).isEmpty(), 10000));
        assertTrue(StandIn.waitFor(() -> rows(list) == 0, 10000));
    }

    @Test
    public void watchHistoryResumesAndDeletesOne() throws Exception {
        // The home screen shows HistoryFragment already, so no navigation is needed.
        app.ui.fragments.HistoryFragment home = (app.ui.fragments.HistoryFragment) main.getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        // what the player saved: a movie and an episode of a serie
        episodes.Episode2 movie = new episodes.Episode2();
        movie.setId("1");
        movie.setTitle("The Lighthouse Keeper");
        movie.setType("0");
        episodes.Episode2 episode = new episodes.Episode2();
        episode.setId("2");
        episode.setType("1");
        episode.serieId = "2";
        episode.serieName = "Harbor Lights";
        episode.episodeNumber = "1";
        episode.episodeName = "Pilot";
        Thread insert = new Thread(() -> {
            // Type "0" marks the movie and "1" the episode. The episode also carries its serie's
            // id, name and episode number.
            home.repository.tagDao.insert(movie);
            home.repository.tagDao.insert(episode);
        });
        insert.start();
        insert.join();
        RecyclerView list = home.binding.latestSeriesRecycler;
        // Both saved rows must show before the list is laid out and its holders are read.
        assertTrue(StandIn.waitFor(() -> rows(list) == 2, 10000));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 400);
        Screenshots.save(main, "history");
        // latest saved first: the episode, then the movie; resume the movie
        app.history.HistoryAdapter.HistoryViewHolder movieRow = (app.history.HistoryAdapter.HistoryViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("The Lighthouse Keeper", movieRow.binding.title.getText().toString());
        // Tapping the movie's row must start MovieDetailsActivity. The start is polled because it
        // can follow a request.
        movieRow.binding.root.performClick();
        Intent[] next = new Intent[1];
        assertTrue(StandIn.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(com.cydelin.ui.moviedetails.MovieDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // delete the movie from the history
        movieRow.binding.backgroundImage.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(com.cydelin.R.id.view_delete_from_history).performClick();
        assertTrue(StandIn.waitFor(() -> rows(list) == 1, 10000));
        // clear all: the row's clear button asks first
        home.binding.getRoot().findViewById(com.cydelin.R.id.clearHistory).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cydelin.R.id.view_delete_from_history).performClick();
        assertTrue(StandIn.waitFor(() -> rows(list) == 0, 10000));
    }
}
