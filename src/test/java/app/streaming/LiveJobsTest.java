/*
 * Drives the live-TV screens end to end under Robolectric, against the ApiServer from
 * StandIn.start. Each test starts as a user does: the splash activity runs, stores the server's
 * settings and starts the main screen, and that intent is kept in mainScreen. Helpers open the
 * live tab's StreamingFragment, or a StreamingetailsActivity for one stream id, and wait until
 * their views are filled. setting rewrites one stored server setting before a screen reads it. The
 * Cast test builds ConnectedSession and DeviceClient without constructors through allocate and
 * installs a queue helper by reflection.
 */
package app.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MovieItem;
import app.prefs.SettingsManager;
import com.cydelin.R;
import com.cydelin.Screenshots;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import media.MediaIntentFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;
import server.Users;
import x5.SettingsResponse;

/** Live streaming: the live-TV list by category, a stream's details, playing and favouring it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private SplashActivity splash;
    private Intent mainScreen;

    @Before
    public void openMainScreen() throws Exception {
        server = StandIn.start(app);
        StandIn.linkNetworks(app);
        // as a user gets there: the splash stores the server's settings, then opens the main screen
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the intent is kept here for
        // openLiveList instead of being read again later. The wait allows up to 8 seconds for the
        // splash to finish.
        assertTrue(StandIn.waitFor(() -> (mainScreen = shadowOf(app).getNextStartedActivity()) != null, 8000));
    }

    @After
    public void stop() {
        server.stop();
    }

    // ---- helpers ----

    /** The live-TV page as the main screen's live tab opens it, once its grid shows streams. */
    private StreamingFragment openLiveList() throws Exception {
        // The main screen is built from the very intent the splash started, so it gets the same
        // extras a real launch gives it.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live);
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("StreamingFragment") != null, 2000);
        StreamingFragment live = (StreamingFragment) main.getSupportFragmentManager().findFragmentByTag("StreamingFragment");
        assertNotNull("the live-TV page is not shown", live);
        // The grid must have laid-out rows and a visible scroll view. Rows alone could come from
        // an earlier state.
        assertTrue("no streams", StandIn.waitFor(() -> live.binding.recyclerView.getChildCount() > 0
                && live.binding.scrollView.getVisibility() == View.VISIBLE, 8000));
        return live;
    }

    /**
     * Only works for rows that are laid out: findViewHolderForAdapterPosition returns null for
     * other positions, and the cast would then fail with a NullPointerException.
     */
    private static String nameAt(StreamingFragment live, int position) {
        return ((StreamingTwoLinesAdapter.TwoLinesViewHolder) live.binding.recyclerView
                .findViewHolderForAdapterPosition(position)).binding.subtitleView.getText().toString();
    }

    private StreamingetailsActivity open(String id) throws Exception {
        // Only the id is set, so the stream's title and other details must come from the details
        // screen's own request to the server.
        MovieItem stream = new MovieItem();
        stream.setId(id);
        return open(new Intent(app, StreamingetailsActivity.class).putExtra("movie", stream));
    }

    private StreamingetailsActivity open(Intent intent) throws Exception {
        // Waiting for a non-empty title and a visible scroll view means the details answer has
        // arrived before the caller clicks anything.
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        assertTrue("details not shown", StandIn.waitFor(() -> details.binding.seriesTitle.getText().length() > 0
                && details.binding.scrollView.getVisibility() == View.VISIBLE, 8000));
        return details;
    }

    /** Stores a server setting as the splash stores them (for this test only). */
    private void setting(String key, Object value) {
        SettingsManager settings = splash.appConfig;
        Gson gson = new Gson();
        // Converting the stored settings to a JSON tree lets one key be set by its JSON name while
        // every other stored value is kept. For example, setting("player_choice", 1) adds
        // "player_choice": 1 and saves the parsed result back.
        JsonObject json = gson.toJsonTree(settings.getSettings()).getAsJsonObject();
        json.add(key, gson.toJsonTree(value));
        settings.saveSettings(gson.fromJson(json, SettingsResponse.class));
    }

    private static Dialog latestDialog() {
        // Fails the test with "no dialog" instead of returning null, so a missing dialog is
        // reported where it is looked up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    // ---- the jobs ----

    @Test
    public void liveListShowsTheFirstCategorysStreams() throws Exception {
        StreamingFragment live = openLiveList();
        // The header text names the selected category. On first load it reads "News", with two
        // streams listed.
        assertEquals("News", live.binding.emptyText.getText().toString());
        assertEquals(2, live.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Cydelin News 24", nameAt(live, 1));
        Screenshots.save(live.requireActivity(), "live-list");
    }

    /** Opens the category list from the header, picks the named category and waits for its one stream. */
    private static void pickCategory(StreamingFragment live, String category) throws InterruptedException {
        // Tapping the header opens the category list, an AlertDialog. The wait checks both its
        // type and that it is showing.
        live.binding.topLayout.performClick();
        assertTrue("the category list is not shown", StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Every entry whose text equals the category is clicked. The adapter's getView builds the
        // row view that performItemClick receives.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (category.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // The header text, the adapter count and the laid-out child count are checked together, so
        // the reload has finished rather than just started.
        assertTrue(category, StandIn.waitFor(() -> category.contentEquals(live.binding.emptyText.getText())
                && live.binding.recyclerView.getAdapter().getItemCount() == 1 && live.binding.recyclerView.getChildCount() == 1, 8000));
    }

    @Test
    public void filterShowsAnotherCategorysStreams() throws Exception {
        StreamingFragment live = openLiveList();
        pickCategory(live, "Music");
        assertEquals("Lo-Fi Radio Live", nameAt(live, 0));
    }

    @Test
    public void streamOpensItsDetails() throws Exception {
        StreamingFragment live = openLiveList();
        ((StreamingTwoLinesAdapter.TwoLinesViewHolder) live.binding.recyclerView.findViewHolderForAdapterPosition(1))
                .binding.container.performClick();
        // Tapping the row starts the details activity. Opening that same intent keeps the extras
        // the row put in it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), next.getComponent().getClassName());
        StreamingetailsActivity details = open(next);
        assertEquals("Cydelin News 24", details.binding.seriesTitle.getText().toString());
        assertEquals("Round-the-clock headlines.", details.binding.tvLive.getText().toString());
        Screenshots.save(details, "live-details");
    }

    @Test
    public void playStartsTheBuiltInPlayer() throws Exception {
        StreamingetailsActivity details = open("301");
        // With the settings from the splash unchanged, the action button starts
        // EasyPlexMainPlayer. The "easyplex_media_key" extra carries the stream's id, the
        // "streaming" type and a URL ending in sample.mp4.
        details.binding.actionButton.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaIntentFactory media = (MediaIntentFactory) player.getSerializableExtra("easyplex_media_key");
        assertEquals("301", media.getId());
        assertEquals("streaming", media.getType());
        assertTrue(media.getVideoUrl().endsWith("sample.mp4"));
    }

    @Test
    public void externalPlayerSettingOffersVlc() throws Exception {
        // Storing player_choice 1 makes the action button offer a choice of players in a dialog
        // instead of starting the built-in one.
        setting("player_choice", 1);
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        vlc.applicationInfo = new android.content.pm.ApplicationInfo();
        vlc.applicationInfo.packageName = vlc.packageName;
        // Registers the package with the shadow package manager so the app finds that player
        // installed. The dialog's R.id.vlc entry then starts an intent aimed at that package.
        shadowOf(app.getPackageManager()).installPackage(vlc);
        StreamingetailsActivity details = open("302");
        details.binding.actionButton.performClick();
        latestDialog().findViewById(R.id.vlc).performClick();
        Intent external = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", external);
        assertEquals("org.videolan.vlc", external.getPackage());
        assertTrue(external.getDataString().endsWith("sample.mp4"));
    }

    @Test
    public void premiumStreamAsksAFreeUserToGoPremium() throws Exception {
        // Stream 304 is played only by premium users. The user from the splash is not premium, so
        // the action button shows a dialog with R.id.bt_getcode instead of playing.
        StreamingetailsActivity details = open("304");
        details.binding.actionButton.performClick();
        assertNotNull("no premium dialog", latestDialog().findViewById(R.id.bt_getcode));
    }

    @Test
    public void watchAdsToUnlockFallsBackWhenNoAdFills() throws Exception {
        // These three settings turn on unlocking by a rewarded ad and name the ad unit. In this
        // test no ad loads, so choosing to watch one shows a toast.
        setting("watch_ads_to_unlock", 1);
        setting("ad_network", "Admob");
        setting("admob_rewarded_id", "reward-unit");
        StreamingetailsActivity details = open("301");
        details.binding.actionButton.performClick();
        latestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The probe never holds, so this call is a 300 ms pause before the latest toast is read.
        StandIn.waitFor(() -> false, 300);
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteAddsAndRemovesLocally() throws Exception {
        StreamingetailsActivity details = open("302");
        details.binding.favoriteButton.performClick();
        // watchlistStore uses the numeric id 302. One click adds it, and the next removes it.
        assertTrue(StandIn.waitFor(() -> details.watchlistStore.contains(302), 3000));
        details.binding.favoriteButton.performClick();
        assertTrue(StandIn.waitFor(() -> !details.watchlistStore.contains(302), 3000));
    }

    @Test
    public void favouriteShowsAndTogglesTheOnlineState() throws Exception {
        // Turning on online_favourites and writing access_token, id and premuim into the app's
        // "Preferences" file makes the screen act for a signed-in user who is not premium.
        setting("online_favourites", 1);
        Users.User user = server.users().login("demo@example.com", "demo1234");
        app.getSharedPreferences("Preferences", 0).edit().putString("access_token", server.users().issueToken(user))
                .putInt("id", user.id).putInt("premuim", 0).commit();
        // The server marks stream 301 as a favourite before the screen opens, so isMovieFav can
        // only turn true from the server's answer.
        server.users().setFavourite(user, "streaming", "301", true);
        StreamingetailsActivity details = open("301");
        // the server's answer marks it as a favourite
        assertTrue(StandIn.waitFor(() -> details.isMovieFav, 5000));
        details.binding.favoriteButton.performClick();
        // Each click flips the state kept on the server. The waits read server.users(), not the
        // button.
        assertTrue(StandIn.waitFor(() -> !server.users().favourite(user, "streaming", "301"), 8000));
        details.binding.favoriteButton.performClick();
        assertTrue(StandIn.waitFor(() -> server.users().favourite(user, "streaming", "301"), 8000));
    }

    @Test
    public void relatedStreamOpensItsOwnDetails() throws Exception {
        StreamingetailsActivity details = open("301");
        RecyclerView related = details.binding.videosRecyclerView;
        // The related list counts as ready once it has an adapter, items and at least one laid-out
        // row, so the holder at position 0 exists.
        assertTrue("no related streams", StandIn.waitFor(() -> related.getAdapter() != null
                && related.getAdapter().getItemCount() > 0 && related.getChildCount() > 0, 5000));
        StreamingShowAdapter.ShowViewHolder row = (StreamingShowAdapter.ShowViewHolder) related.findViewHolderForAdapterPosition(0);
        assertEquals("Arena Sports HD", row.binding.subtitleView.getText().toString());
        row.binding.containerView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the related stream as the parcelable "movie" extra, here with
        // id "302".
        assertEquals("302", ((MovieItem) next.getParcelableExtra("movie")).getId());
    }

    @Test
    public void castSendsTheLiveStreamToTheConnectedDevice() throws Exception {
        StreamingetailsActivity details = open("301");
        // a Cast device connects while the screen is shown (the Cast module cannot load under Robolectric: the
        // session, its media client and the queue's holder are made without their constructors)
        ConnectedSession session = allocate(ConnectedSession.class);
        session.client = allocate(DeviceClient.class);
        app.castqueue.PopupQueueHelper queue = allocate(app.castqueue.PopupQueueHelper.class);
        // allocateInstance runs no field initialisers, so the helper's items list is set by
        // reflection and detached is set here. The helper is then installed as the class's static
        // instance, and the finally block resets it to null for later tests.
        ReflectionHelpers.setField(queue, "items", new java.util.concurrent.CopyOnWriteArrayList<>());
        queue.detached = true;
        ReflectionHelpers.setStaticField(app.castqueue.PopupQueueHelper.class, "instance", queue);
        try {
            // Calls the activity's own session listener as if a session had just started. The
            // action button then takes the Cast path instead of starting a player.
            details.sessionListener.onSessionStarted(session, "session");
            details.binding.actionButton.performClick();
            // the queue popup: play now
            android.widget.ListView choices = null;
            // Looks in every attached root view listed in WindowManagerGlobal's mViews and keeps
            // the last ListView found, the one in the most recently added window.
            Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            for (View root : (java.util.List<View>) ReflectionHelpers.getField(global, "mViews")) {
                android.widget.ListView list = find(root, android.widget.ListView.class);
                choices = list != null ? list : choices;
            }
            assertNotNull("no queue popup", choices);
            choices.performItemClick(choices.getChildAt(0), 0, 0);
            // DeviceClient.queueLoad keeps the array it receives, so a non-null value shows the
            // load was sent. Its first item must be a live stream whose content id ends in
            // sample.mp4.
            MediaQueueItem[] loaded = session.client.loaded;
            assertNotNull("nothing sent to the device", loaded);
            assertEquals(MediaInfo.STREAM_TYPE_LIVE, loaded[0].getMedia().getStreamType());
            assertTrue(loaded[0].getMedia().getContentId().endsWith("sample.mp4"));
            // After loading the queue on the device, the screen opens the expanded Cast controls.
            Intent controls = shadowOf(app).getNextStartedActivity();
            assertEquals(com.cydelin.ui.player.cast.ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(app.castqueue.PopupQueueHelper.class, "instance", null);
        }
    }

    /**
     * sun.misc.Unsafe.allocateInstance creates an object without running any constructor or field
     * initialiser. That allows CastSession and RemoteMediaClient subclasses to be made when the
     * Cast module cannot load. Every field starts as null, 0 or false.
     */
    private static <T> T allocate(Class<T> type) throws Exception {
        java.lang.reflect.Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return type.cast(((sun.misc.Unsafe) field.get(null)).allocateInstance(type));
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. Returns
     * the first match, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A connected Cast session with its device's media client. */
    public static class ConnectedSession extends CastSession {
        DeviceClient client;

        public ConnectedSession() {
            // The test makes instances through allocate, so this constructor, with its null
            // arguments, does not run there.
            super(null, null, null, null, null);
        }

        @Override
        public boolean isConnected() {
            // Always reports a connection, so the details screen treats a device as present.
            return true;
        }

        @Override
        public RemoteMediaClient getRemoteMediaClient() {
            // Returns whatever client the test stored, set right after allocation.
            return client;
        }
    }

    /** The device's media client: keeps the queue it was asked to load. */
    public static class DeviceClient extends RemoteMediaClient {
        MediaQueueItem[] loaded;

        public DeviceClient() {
            super(null);
        }

        @Override
        public PendingResult<RemoteMediaClient.MediaChannelResult> queueLoad(MediaQueueItem[] items, int start, int repeat,
                org.json.JSONObject data) {
            // Keeps the items for the test to inspect. The start index, repeat mode and custom
            // data are ignored, and no pending result is returned.
            loaded = items;
            return null;
        }
    }
}
