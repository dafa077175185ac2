/*
 * Exercises the repository, the paged catalog source and the Room database against the ApiServer
 * from StandIn.start, with no screen involved. setUp builds everything in a fixed order: the
 * server, then ServiceGenerator.init before createService, then settings and token managers over
 * one preferences file, then the server's settings are fetched and saved. The in-memory database
 * and the repository share these objects. tearDown closes the database and stops the server after
 * each test.
 */
package app.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.Room;
import app.feed.paging.PageKeyedItemSourceFactory;
import app.media.MovieItem;
import app.network.ApiService;
import app.network.ServiceGenerator;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;
import com.cydelin.StandIn;
import com.cydelin.data.local.EasyPlexDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The data layer's jobs against the API stand-in: the clients, managers, repository, paged lists, database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    private ApiServer server;
    private SettingsManager settings;
    private TokenManager tokens;
    private ApiService api;
    private EasyPlexDatabase db;
    private ItemRepository repository;

    @Before
    public void setUp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        server = StandIn.start(ctx);
        ServiceGenerator.init(ctx);
        // The settings and token managers read the same "Preferences" file, so a token or setting
        // written by one is visible through the other.
        SharedPreferences prefs = ctx.getSharedPreferences("Preferences", 0);
        settings = new SettingsManager(prefs);
        tokens = new TokenManager(prefs);
        api = ServiceGenerator.createService(tokens);
        // Settings are fetched with an empty bearer token and stored before any test runs, because
        // fetchItemList is called with settings.getSettings().key.
        settings.saveSettings(api.getSettings("demo", "Bearer ").blockingFirst());
        // The database is in memory, so each test starts with no rows. allowMainThreadQueries lets
        // the favourite test insert and query on the test thread.
        db = Room.inMemoryDatabaseBuilder(ctx, EasyPlexDatabase.class).allowMainThreadQueries().build();
        repository = new ItemRepository(db.getFavoriteDao(), db.getGenreDao(), api, api, db.getHistoryDao(), db.getSourceDao(),
                db.getPageDao(), db.getCastDao(), db.getEpisodeDao(), settings, tokens);
    }

    @After
    public void tearDown() {
        db.close();
        server.stop();
    }

    @Test
    public void aMoviesDetailsComeFromTheServer() {
        MovieItem movie = repository.fetchItemList("1001", settings.getSettings().key).blockingFirst();
        assertEquals("The Lighthouse Keeper", movie.getTitle());
        assertFalse(movie.getCastTracks().isEmpty());
    }

    @Test
    public void theCatalogPagesForwardUntilTheLastPage() throws Exception {
        // Runs disk and main-thread work inline on the calling thread, so LiveData and the paged
        // list deliver without a background executor. The finally block clears the delegate so
        // later tests get the default executors back.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        try {
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
            LiveData<PagedList<MovieItem>> live = new LivePagedListBuilder<>(new PageKeyedItemSourceFactory(api, settings, tokens), config).build();
            List<PagedList<MovieItem>> lists = new ArrayList<>();
            live.observeForever(lists::add);
            // The first PagedList delivered can be empty while its initial load is pending, so
            // polling continues until the first list holds items.
            PagedList<MovieItem> list = await(() -> lists.isEmpty() || lists.get(0).isEmpty() ? null : lists.get(0));
            assertEquals(12, list.size());
            // Touching the last item makes the list fetch the next page. The list goes from 12
            // items to 14. A further touch at the end leaves it at 14, so paging stops after the
            // last page.
            list.loadAround(list.size() - 1);
            await(() -> list.size() > 12 ? list : null);
            assertEquals(14, list.size());
            list.loadAround(list.size() - 1);
            idle();
            assertEquals(14, list.size());
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Test
    public void aFavouriteIsAddedAndRemovedLocally() {
        MovieItem movie = repository.fetchItemList("1001", settings.getSettings().key).blockingFirst();
        db.getFavoriteDao().insert(movie);
        assertTrue(repository.isEnabled(Integer.parseInt(movie.getId())));
        repository.removeItem(movie);
        assertFalse(repository.isEnabled(Integer.parseInt(movie.getId())));
    }

    private interface Probe<T> {
        T get();
    }

    /**
     * Each round sleeps 20 ms plus idle's 100 ms and drains the main looper, until the probe
     * returns non-null or 10 seconds pass. Null at the deadline fails the test.
     */
    private static <T> T await(Probe<T> probe) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        T value;
        while ((value = probe.get()) == null && System.nanoTime() < end) {
            Thread.sleep(20);
            idle();
        }
        if (value == null) fail("nothing arrived");
        return value;
    }

    /**
     * The sleep gives network threads time to post their results, then the Robolectric main looper
     * runs whatever they posted.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
