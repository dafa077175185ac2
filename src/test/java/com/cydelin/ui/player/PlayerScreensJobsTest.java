package com.cydelin.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.cydelin.StandIn;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.cydelin.ui.player.activities.YoutubePlayer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/**
 * The other ways to watch: a web embed, a YouTube trailer, and the Cast framework's options. The cast screens
 * (queue, expanded controls, cast settings) need CastContext, which needs Google Play services' cast module:
 * not here, so they are left to a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerScreensJobsTest {
    private ApiServer server;
    private Context ctx;

    @Before
    public void start() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        server = StandIn.start(ctx);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void embedLoadsTheLink() {
        String link = server.hostUrl() + "video.html";
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class,
                new Intent(ctx, EmbedActivity.class).putExtra("link", link)).setup().get();
        assertEquals(link, shadowOf(embed.binding.webView).getLastLoadedUrl());
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void youtubeTrailerGetsTheVideoId() throws Exception {
        YoutubePlayer trailer = Robolectric.buildActivity(YoutubePlayer.class,
                new Intent(ctx, YoutubePlayer.class).putExtra("link", "aqz-KE-bpKQ")).setup().get();
        // the system's (sticky) connectivity broadcast, which the player view waits for before it loads its page
        ctx.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        WebView page = webViewIn(trailer.playerView);
        assertNotNull(page);
        // the YouTube page in the web view says it is ready, as its script would
        StandIn.waitFor(() -> shadowOf(page).getJavascriptInterface("YouTubePlayerBridge") != null, 2000);
        Object bridge = shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.getClass().getMethod("sendYouTubeIFrameAPIReady").invoke(bridge);
        bridge.getClass().getMethod("sendReady").invoke(bridge);
        StandIn.waitFor(() -> trailer.youTubePlayer != null, 2000);
        assertNotNull("no player", trailer.youTubePlayer);
        StandIn.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("aqz-KE-bpKQ")
                || String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("aqz-KE-bpKQ"), 2000);
        String js = shadowOf(page).getLastEvaluatedJavascript() + " " + shadowOf(page).getLastLoadedUrl();
        assertTrue(js, js.contains("loadVideo('aqz-KE-bpKQ'"));
    }
}
