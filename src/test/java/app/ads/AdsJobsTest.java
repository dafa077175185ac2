/*
 * Runs the app under Robolectric against a local test server and checks how server settings and
 * push messages reach the screens. Before each test the splash screen is launched and the test
 * waits for the screen it starts. That Intent is kept so a test can build the main screen as the
 * splash would open it. The server is stopped after each test. Settings are changed by rewriting
 * the stored settings object through Gson. The test then inspects the banner container, the
 * built-in player's ads, or the posted notifications.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import app.media.MovieItem;
import app.prefs.SettingsManager;
import com.applovin.mediation.ads.MaxAdView;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.notifications.NotificationManager;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import episodes.Episode2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import x5.SettingsResponse;

/** Ads and notifications: the banner the server's settings choose, premium without ads, a push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private SplashActivity splash;
    /**
     * The Intent the splash started, reused to launch BaseActivity with the same extras.
     */
    private Intent mainScreen;

    @Before
    public void openSplash() throws Exception {
        server = StandIn.start(app);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes the Intent it returns, so the lambda stores it as soon as
        // it appears and keeps polling while it is null, up to 8000.
        assertTrue(StandIn.waitFor(() -> (mainScreen = shadowOf(app).getNextStartedActivity()) != null, 8000));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Stores a server setting as the splash stores them (for this test only). */
    private void setting(String key, Object value) {
        // Each call reads what getSettings returns, so successive calls build on each other only
        // if saveSettings makes that the new value. The splash must already have stored settings;
        // otherwise toJsonTree yields a JSON null and getAsJsonObject throws.
        SettingsManager settings = splash.appConfig;
        Gson gson = new Gson();
        // Round-trips through JSON, so keys are the SerializedName names, not Java field names,
        // and fromJson drops a key that no field maps. For example, setting("applovin_banner", 1)
        // makes getApplovinBanner() return 1.
        JsonObject json = gson.toJsonTree(settings.getSettings()).getAsJsonObject();
        json.add(key, gson.toJsonTree(value));
        settings.saveSettings(gson.fromJson(json, SettingsResponse.class));
    }

    @Test
    public void aFreeUserGetsTheServersAppLovinBanner() {
        setting("applovin_banner", 1);
        setting("applovin_banner_unit_id", "banner-unit");
        // The settings are written before the activity is built, so they are in place when it sets
        // up its banner.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        // the stand-in reports no fill; the banner slot stays in the layout
        assertEquals(1, main.binding.bannerContainer.getChildCount());
        assertTrue(main.binding.bannerContainer.getChildAt(0) instanceof MaxAdView);
    }

    @Test
    public void aPremiumUserSeesNoBanner() {
        setting("applovin_banner", 1);
        setting("applovin_banner_unit_id", "banner-unit");
        // commit() rather than apply(), so the value is written synchronously before the activity
        // is built.
        app.getSharedPreferences("Preferences", 0).edit().putInt("premuim", 1).commit();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        // Same settings as the free-user test; only the premuim preference differs, and it leaves
        // the container empty.
        assertEquals(0, main.binding.bannerContainer.getChildCount());
    }

    /** Opens the built-in player on a movie, as the movie screen's "built-in player" row does. */
    private org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> openPlayer() throws Exception {
        app.getSharedPreferences("Preferences", 0).edit()
                .putString(new app.module.ConfigValues().getFourthValue(), "0").commit(); // the licence, for this test only
        String video = server.hostUrl() + "sample.mp4";
        // The arguments are positional; the video URL is given twice, and the tests below compare
        // the player's content URI with this same sample.mp4 address.
        media.MediaIntentFactory movie = media.MediaIntentFactory.create("1", null, video, "0", "The Lighthouse Keeper",
                video, "backdrop.jpg", null, null, null, null, null, null, null, null, null, 0, 0, "tt9000001", "1001",
                "poster.jpg", 0, 0, "Drama", null, 7.8f, (Integer) null, null, null);
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(
                EasyPlexMainPlayer.class, new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", movie)).setup();
        EasyPlexMainPlayer player = controller.get();
        // Returns only once ExoPlayer exists and has a current media item, so callers can read
        // localConfiguration at once; after 3000 the assertion fails.
        assertTrue(StandIn.waitFor(() -> player.exoPlayer != null && player.exoPlayer.getCurrentMediaItem() != null, 3000));
        return controller;
    }

    @Test
    public void thePlayerTakesTheImaPreRollThenPlaysTheMovie() throws Exception {
        setting("ads_mode", 1);
        setting("ad_tag_url", server.hostUrl() + "vast.xml");
        EasyPlexMainPlayer player = openPlayer().get();
        // adsLoader must exist once ads_mode is 1 and an ad tag is set.
        assertNotNull("no IMA loader", player.adsLoader);
        assertEquals(server.hostUrl() + "vast.xml",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.adsConfiguration.adTagUri.toString());
        // the IMA stand-in has no ad to play: the movie itself plays
        assertEquals(server.hostUrl() + "sample.mp4", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // Playback is requested for the movie even though no ad is served.
        assertTrue(player.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void thePlayerAsksTheServersNetworkForAnInterstitial() throws Exception {
        setting("ads_mode", 1);
        // Both networks get the same resource string, so the check holds whichever of the two the
        // player uses.
        setting("ad_network", app.getString(com.cydelin.R.string.applovin));
        setting("backup_ad_network", app.getString(com.cydelin.R.string.applovin));
        setting("applovin_interstitial_unit_id", "interstitial-unit");
        EasyPlexMainPlayer player = openPlayer().get();
        assertNotNull("the server's network gets no interstitial", player.interstitialAd);
    }

    /** A push as Firebase hands it to the app's messaging service: its data pairs. */
    private static RemoteMessage push(String... pairs) {
        android.os.Bundle data = new android.os.Bundle();
        // pairs alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at the
        // last key.
        for (int i = 0; i < pairs.length; i += 2) {
            data.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void pushesOfAMovieAndAnEpisodeShowNotificationsThatOpenThem() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager service = Robolectric.setupService(NotificationManager.class);
        service.onMessageReceived(push("type", "movie", "id", "3", "title", "New", "message", "Paper Moons", "image", server.hostUrl() + "poster.jpg"));
        // The second push differs by type "serie" and an episode pair; its id is later read back
        // as the series id.
        service.onMessageReceived(push("type", "serie", "episode", "1", "id", "101", "title", "New episode", "message", "Harbor Lights", "image", server.hostUrl() + "backdrop.jpg"));
        org.robolectric.shadows.ShadowNotificationManager system = shadowOf(app.getSystemService(android.app.NotificationManager.class));
        // Both pushes must be posted before the intents are checked, waiting up to 10000.
        assertTrue(StandIn.waitFor(() -> system.size() == 2, 10000));
        for (Notification notification : system.getAllNotifications()) {
            // getSavedIntent gives the Intent wrapped in each notification's contentIntent, the
            // screen a tap would open.
            Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
            MovieItem title = tapped.getParcelableExtra("movie");
            // The title tells the two apart: "New" is the movie push, and any other title is the
            // episode push, whose extra is cast to Episode2.
            if ("New".contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                assertEquals(MovieNotificationLaunchActivity.class.getName(), tapped.getComponent().getClassName());
                assertEquals("3", title.getId());
            } else {
                assertEquals(EpisodeDetailsActivity.class.getName(), tapped.getComponent().getClassName());
                assertEquals("101", ((Episode2) title).getSerieId());
            }
        }
        // with the settings' push switch off, a push shows nothing
        app.getSharedPreferences("Preferences", 0).edit().putBoolean("switch_push_notification", false).commit();
        service.onMessageReceived(push("type", "movie", "id", "1", "title", "Off", "message", "The Lighthouse Keeper"));
        // The result is ignored: the wait only gives a wrongly posted notification time to appear
        // before the count is checked.
        StandIn.waitFor(() -> system.size() > 2, 2000);
        assertEquals(2, system.size());
    }

    @Test
    public void pushesHandledByTwoServiceStartsBothStayInTheShade() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowNotificationManager system = shadowOf(app.getSystemService(android.app.NotificationManager.class));
        // Only created, not started, so the test calls onMessageReceived directly, as the first
        // push test does.
        org.robolectric.android.controller.ServiceController<NotificationManager> first = Robolectric.buildService(NotificationManager.class).create();
        first.get().onMessageReceived(push("type", "movie", "id", "3", "title", "New", "message", "Paper Moons"));
        assertTrue(StandIn.waitFor(() -> system.size() == 1, 10000));
        // the service stopped itself after the first push; the system starts a new one for the next
        first.destroy();
        Robolectric.setupService(NotificationManager.class)
                .onMessageReceived(push("type", "serie", "episode", "1", "id", "101", "title", "New episode", "message", "Harbor Lights"));
        // The result is ignored; the assertion below reports a missing notification along with the
        // actual count.
        StandIn.waitFor(() -> system.size() == 2, 10000);
        assertEquals(2, system.size());
    }
}
