/*
 * Drives the app's download manager end to end under Robolectric: each test starts the API server
 * StandIn provides, launches the splash screen into the main BaseActivity, and adds a download
 * through the downloads tab's dialog as a user would. Results are checked in the Room database, in
 * the tab's list rows, and in the intents and notifications the app leaves, with a MockWebServer
 * shaping the video answers where a slow or broken transfer is needed. The controller, database
 * and view-model factory singletons are cleared around every test.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;
import com.cydelin.ui.downloadmanager.service.DownloadService;
import com.cydelin.ui.splash.SplashActivity;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.RecyclerView;
import com.cydelin.Screenshots;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;
import screens.DownloadsFragment;
import app.downloadinfo.DownloadTaskInfo;
import app.ui.dialogs.AddDownloadDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import server.ApiServer;

/** The app's own download manager, fed by the stand-in's video files under /host/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DownloadJobsTest {
    private ApiServer server;
    private BaseActivity main;

    /**
     * The singletons are cleared before launch, so the screens the launch creates build their
     * engine, database and view models anew.
     */
    @Before
    public void openMainScreen() throws Exception {
        // a fresh engine and database (nothing of an earlier test's downloads)
        DownloadController.instance = null;
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
        // the view models of an earlier test's application are not this one's
        ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        server = StandIn.start(RuntimeEnvironment.getApplication());
        main = (BaseActivity) StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /**
     * Clears the same singletons again after stopping the server, so a test that failed midway
     * leaves nothing behind.
     */
    @After
    public void stop() {
        server.stop();
        DownloadController.instance = null;
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
    }

    /** The downloads the database holds (Room reads off the main thread). */
    private List<DownloadTaskInfo> downloads() {
        // Each call submits getAll to a new single-thread executor and blocks on it, so the query
        // runs off the calling thread; any failure becomes an AssertionError.
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor()
                    .submit(() -> AppDatabase.getInstance(main).downloadDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Adds a download as the user does: the downloads tab's add button, a pasted link, OK; returns the dialog once its save started. */
    private AddDownloadDialog add(String url) throws Exception {
        return add(url, () -> { });
    }

    /**
     * Null until the dialog fragment is attached under its tag, so callers poll it with
     * StandIn.waitFor.
     */
    private static AddDownloadDialog dialog(BaseActivity main) {
        return (AddDownloadDialog) main.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
    }

    private DownloadsFragment page() {
        return (DownloadsFragment) main.getSupportFragmentManager().findFragmentByTag("DownloadsFragment");
    }

    private AddDownloadDialog add(String url, Runnable beforeFetch) throws Exception {
        return add(url, beforeFetch, () -> { });
    }

    /** As above; beforeOk runs once the link was fetched, before OK is tapped. */
    private AddDownloadDialog add(String url, Runnable beforeFetch, Runnable beforeOk) throws Exception {
        ((BottomNavigationView) main.findViewById(com.cydelin.R.id.navigation)).setSelectedItemId(com.cydelin.R.id.navigation_downloads);
        // The tab switch commits its fragment asynchronously, so the test waits up to 2 s for the
        // fragment and its binding before tapping add.
        assertTrue("no downloads tab", StandIn.waitFor(() -> page() != null && page().binding != null, 2000));
        page().binding.getRoot().findViewById(com.cydelin.R.id.add_download).performClick();
        assertTrue("no add-download dialog", StandIn.waitFor(() -> dialog(main) != null && dialog(main).binding != null, 1000));
        AddDownloadDialog dialog = dialog(main);
        // a phone with room for the file in the download folder
        org.robolectric.shadows.ShadowStatFs.registerStats(dialog.viewModel.params.dirPath.getPath(), 1000, 1000, 1000);
        // Free space was registered for the default folder only, so a hook that picks another
        // folder must register stats for it too, as the folder-picker test does.
        beforeFetch.run();
        // the link copied elsewhere; its paste button puts it in and fetches it
        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", url));
        dialog.binding.pasteUrlButton.performClick();
        // The params layout becoming visible marks a finished fetch; it may take up to 5 s.
        assertTrue("not fetched", StandIn.waitFor(() -> dialog.binding.paramsLayout.getVisibility() == View.VISIBLE, 5000));
        beforeOk.run();
        // OK starts the save and the method returns at once, so callers poll the database or the
        // list for the outcome.
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /**
     * True once, within millis, the database holds exactly one download and its status equals
     * code; each poll makes two background reads through downloads().
     */
    private boolean status(int code, long millis) throws InterruptedException {
        return StandIn.waitFor(() -> downloads().size() == 1 && downloads().get(0).statusCode == code, millis);
    }

    /** A server of the sample video whose answers the test shapes (slow, cut off). */
    private static MockWebServer videoServer(java.util.function.Function<MockResponse, MockResponse> shape) throws Exception {
        // The whole sample is read into memory once and served on every GET; HEAD answers carry
        // only the type and Content-Length, giving the size without a body.
        byte[] video = java.nio.file.Files.readAllBytes(new File(ApiServer.defaultDataDir(), "host/sample.mp4").toPath());
        MockWebServer videos = new MockWebServer();
        videos.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = new MockResponse().addHeader("Content-Type", "video/mp4");
                if ("HEAD".equals(request.getMethod())) {
                    return answer.addHeader("Content-Length", video.length);
                }
                // The shape sees every GET, so a stateful shape such as a request counter also
                // sees the retries.
                return shape.apply(answer.setBody(new Buffer().write(video)));
            }
        });
        // Port 0 lets the system pick a free loopback port; tests build their URLs with
        // videos.url.
        videos.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return videos;
    }

    private static RecyclerView.ViewHolder row(DownloadsFragment page) {
        RecyclerView list = page.binding.downloadList;
        // 720 by 1280 px is the 360 by 640 dp of the config qualifiers at xhdpi's factor of 2;
        // without measure and layout the list creates no holders and position 0 stays null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(0);
    }

    /**
     * The file goes to a folder chosen in the system picker, and the fetch runs in
     * DownloadService, whose start the test reads back.
     */
    @Test
    public void addDownloadDialogFetchesTheFileInTheForegroundService() throws Exception {
        // the folder button opens the system's folder picker; the picked folder takes the file
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked");
        AddDownloadDialog dialog = add(server.hostUrl() + "sample.mp4", () -> {
            dialog(main).binding.folderButton.performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
            // The picker's result arrives as if the user chose the picked folder, given as a file
            // URI.
            shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
            org.robolectric.shadows.ShadowStatFs.registerStats(picked.getPath(), 1000, 1000, 1000);
        });
        assertEquals(String.valueOf(dialog.binding.urlLayout.getError()), "sample.mp4", dialog.binding.nameInput.getText().toString());
        boolean done = status(DownloadTaskInfo.STATUS_SUCCESS, 8000);
        assertTrue("not downloaded: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + (downloads().isEmpty() ? "none" : downloads().get(0).statusCode + " " + downloads().get(0).statusMsg), done);
        DownloadTaskInfo info = downloads().get(0);
        File file = new File(picked, info.fileName);
        assertEquals(new File(ApiServer.defaultDataDir(), "host/sample.mp4").length(), file.length());
        // getNextStartedService removes the oldest recorded start, so the download service must be
        // the first service started in this test.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void aConnectionsCountTooLongForANumberStillAddsTheDownload() throws Exception {
        add(server.hostUrl() + "sample.mp4", () -> { }, () -> {
            // the advanced settings opened, eleven digits typed as the connections count
            dialog(main).binding.expansionHeader.performClick();
            // Eleven nines, 99,999,999,999, exceed the int maximum of 2,147,483,647; the test asks
            // only that the download is still added and listed under its name.
            dialog(main).binding.countInput.setText("99999999999");
        });
        assertTrue("not listed", StandIn.waitFor(() -> page().adapter.getItemCount() == 1, 5000));
        assertEquals("sample.mp4", downloads().get(0).fileName);
    }

    @Test
    public void downloadsTabPausesResumesOpensAndDeletesOne() throws Exception {
        // A one-element array lets the test change what the dispatcher's lambda reads on later
        // requests.
        boolean[] slow = {true};
        // 1024 bytes per 500 ms, about 2 KB/s, keeps the transfer running long enough for the row
        // to be tapped.
        MockWebServer videos = videoServer(answer -> slow[0] ? answer.throttleBody(1024, 500, TimeUnit.MILLISECONDS) : answer);
        try {
            add(videos.url("/sample.mp4").toString());
            DownloadsFragment page = page();
            assertTrue("not running", status(DownloadTaskInfo.STATUS_RUNNING, 5000));
            assertTrue("no row", StandIn.waitFor(() -> row(page) != null, 5000));
            // Tapping a running row pauses it.
            row(page).itemView.performClick();
            assertTrue("not paused", status(DownloadTaskInfo.STATUS_PAUSED, 5000));
            assertTrue(StandIn.waitFor(() -> "Paused".equals(((DownloadsFragment.DownloadsAdapter.ViewHolder) row(page)).status.getText().toString()), 5000));
            Screenshots.save(main, "downloads");
            // Full speed before resuming, so the rest arrives within the 8 s wait.
            slow[0] = false;
            row(page).itemView.performClick();
            assertTrue("not resumed", status(DownloadTaskInfo.STATUS_SUCCESS, 8000));
            DownloadTaskInfo info = downloads().get(0);
            File file = new File(info.dirPath.getPath(), info.fileName);
            assertEquals(new File(ApiServer.defaultDataDir(), "host/sample.mp4").length(), file.length());
            // the finished row opens the file in a player
            assertTrue(StandIn.waitFor(() -> ((DownloadsFragment.DownloadsAdapter.ViewHolder) row(page)).status.getText().toString().equals("Completed"), 5000));
            row(page).itemView.performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("video/mp4", open.getType());
            // A content scheme: the file reaches the player through a content URI, not a file
            // path.
            assertEquals("content", open.getData().getScheme());
            // its notification opens the main screen's downloads tab
            android.app.Notification done = null;
            // Keeps the last notification with a non-empty title whose text is the file name.
            for (android.app.Notification n : shadowOf((android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                if (!n.extras.getString(android.app.Notification.EXTRA_TITLE, "").isEmpty() && "sample.mp4".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))) done = n;
            }
            assertNotNull("no notification", done);
            // The notification's PendingIntent holds the intent it would send; a fresh
            // BaseActivity built from it must show the downloads tab.
            BaseActivity opened = Robolectric.buildActivity(BaseActivity.class, shadowOf(done.contentIntent).getSavedIntent()).setup().get();
            assertNotNull(opened.getSupportFragmentManager().findFragmentByTag("DownloadsFragment"));
            // a long press asks; deleting with the file removes both
            row(page).itemView.performLongClick();
            // Idling the main looper lets the delete dialog fragment show before its dialog is
            // read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            AlertDialog ask = (AlertDialog) page.deleteDialog.getDialog();
            ((android.widget.CheckBox) ask.findViewById(com.cydelin.R.id.delete_with_file)).setChecked(true);
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("not deleted", StandIn.waitFor(() -> downloads().isEmpty() && !file.exists(), 5000));
            assertTrue(StandIn.waitFor(() -> page.adapter.getItemCount() == 0, 5000));
        } finally {
            videos.shutdown();
        }
    }

    @Test
    public void offlineTheMainScreenOpensOnTheDownloadsTab() throws Exception {
        // A null active network makes the app see no connection before the main screen is built.
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BaseActivity offline = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertNotNull(offline.getSupportFragmentManager().findFragmentByTag("DownloadsFragment"));
    }

    @Test
    public void aCutOffDownloadRetriesThenMovesToTheChosenFolder() throws Exception {
        // Counts GETs only, since HEAD answers skip the shape: the first GET is cut off inside the
        // body and every later one succeeds.
        int[] answers = {0};
        MockWebServer videos = videoServer(answer -> answers[0]++ == 0 ? answer.setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY) : answer);
        File moved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "moved");
        // Moving after download is switched on with the moved folder as target, committed
        // synchronously before the download is added.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).edit()
                .putBoolean(main.getString(com.cydelin.R.string.pref_key_move_after_download), true)
                .putString(main.getString(com.cydelin.R.string.pref_key_move_after_download_in), android.net.Uri.fromFile(moved).toString())
                .commit();
        try {
            add(videos.url("/sample.mp4").toString());
            assertTrue("no retry planned", status(DownloadTaskInfo.STATUS_WAITING_TO_RETRY, 8000));
            // the retry comes 30 s after the first failure
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
            assertTrue("not retried", status(DownloadTaskInfo.STATUS_SUCCESS, 8000));
            // the finished download asks the service to move it; the service does
            Intent move = null;
            // Drains the started-service queue until an ACTION_CHANGE_PARAMS request was seen and
            // nothing is left; an empty queue before that means a 200 ms pause.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null || move == null; ) {
                if (i == null) StandIn.waitFor(() -> false, 200);
                else if (DownloadService.ACTION_CHANGE_PARAMS.equals(i.getAction())) move = i;
            }
            // Robolectric only records started services, so the test builds DownloadService with
            // the move intent and delivers it once with flags 0 and start id 1.
            Robolectric.buildService(DownloadService.class, move).create().startCommand(0, 1);
            // The move counts as done when the file has the sample's size in the moved folder and
            // the database points the download at that folder.
            assertTrue("not moved", StandIn.waitFor(() -> new File(moved, "sample.mp4").length() == new File(ApiServer.defaultDataDir(), "host/sample.mp4").length()
                    && android.net.Uri.fromFile(moved).equals(downloads().get(0).dirPath), 5000));
        } finally {
            videos.shutdown();
        }
    }
}
