package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.cydelin.StandIn;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;
import com.cydelin.ui.downloadmanager.service.DownloadService;
import com.cydelin.ui.splash.SplashActivity;
import java.io.File;
import java.util.List;
import app.downloadinfo.DownloadTaskInfo;
import app.ui.dialogs.AddDownloadDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import server.ApiServer;

/** The app's own download manager, fed by the stand-in's video files under /host/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DownloadJobsTest {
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
        DownloadController.instance = null;
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
    }

    /** The downloads the database holds (Room reads off the main thread). */
    private List<DownloadTaskInfo> downloads() {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor()
                    .submit(() -> AppDatabase.getInstance(main).downloadDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addDownloadDialogFetchesTheFileInTheForegroundService() throws Exception {
        AddDownloadDialog dialog = AddDownloadDialog.newInstance(server.hostUrl() + "sample.mp4", "Sample");
        dialog.show(main.getSupportFragmentManager(), AddDownloadDialog.TAG);
        StandIn.waitFor(() -> dialog.binding != null, 1000);
        // a phone with room for the file in the download folder
        org.robolectric.shadows.ShadowStatFs.registerStats(dialog.viewModel.params.dirPath.getPath(), 1000, 1000, 1000);
        dialog.binding.fetchButton.performClick();
        assertTrue("not fetched", StandIn.waitFor(() -> dialog.binding.paramsLayout.getVisibility() == View.VISIBLE, 5000));
        assertEquals(String.valueOf(dialog.binding.urlLayout.getError()), "sample.mp4", dialog.binding.nameInput.getText().toString());
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        boolean done = StandIn.waitFor(() -> downloads().size() == 1
                && downloads().get(0).statusCode == DownloadTaskInfo.STATUS_SUCCESS, 8000);
        assertTrue("not downloaded: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + (downloads().isEmpty() ? "none" : downloads().get(0).statusCode + " " + downloads().get(0).statusMsg), done);
        DownloadTaskInfo info = downloads().get(0);
        File file = new File(info.dirPath.getPath(), info.fileName);
        assertEquals(new File(ApiServer.defaultDataDir(), "host/sample.mp4").length(), file.length());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
    }
}
