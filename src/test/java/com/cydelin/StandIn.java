package com.cydelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import media.MediaIntentFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

/** Starts the API stand-in in-process on a free port and points the app's base-URL setting at it. */
public final class StandIn {
    /** The key in the default SharedPreferences that overrides the code's base URL. */
    public static final String BASE_URL_KEY = "api_base_url";

    private StandIn() {}

    public static ApiServer start(Context context) throws IOException {
        ApiServer server = new ApiServer(ApiServer.defaultDataDir()).start(0);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(BASE_URL_KEY, server.baseUrl()).commit();
        return server;
    }

    /**
     * Launches the activity of the intent, then each activity it starts in turn (as the splash starts the main
     * screen once the settings came and its 2 s passed), and returns the last one once it started nothing more.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 4000);
            intent = next[0];
        }
        return activity;
    }

    /** Runs the main looper (its clock too) and waits for background answers until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** The number of lists under the view that show at least one row. */
    public static int filledLists(View view) {
        int count = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0 ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += filledLists(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /**
     * Gives each connected network link properties (no private DNS), as a device has: Robolectric gives none, and
     * the screens that look for a private DNS on them read them unchecked.
     */
    public static void linkNetworks(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        for (Network network : cm.getAllNetworks()) {
            shadowOf(cm).setLinkProperties(network, new LinkProperties());
        }
    }

    /** Lets the player's episode end and its countdown to the next episode run out, so that the next one plays. */
    public static void playOnToTheNextEpisode(EasyPlexMainPlayer player) throws InterruptedException {
        assertTrue("episode did not end", waitFor(() -> player.exoPlayer.getPlaybackState() == 4, 5000));
        assertTrue("no countdown", waitFor(() -> player.binding.upNextCountdown.getText().toString().startsWith("Up Next in : "), 5000));
        player.autoHideTimer.onFinish();
    }

    /** Picks the first source of the shown source chooser and the app's player in the sheet it opens: the media handed to the player. */
    public static MediaIntentFactory playFirstSourceInTheAppsPlayer() throws InterruptedException {
        assertTrue("no source chooser", waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        return (MediaIntentFactory) play.getSerializableExtra("easyplex_media_key");
    }

    /** The view of a row or card that takes the tap: the view itself or its first descendant with a click listener. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
