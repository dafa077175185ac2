/*
 * Robolectric tests follow the app from the splash into the main screen. Each test gets a local
 * API server from StandIn and resets two app statics. It then opens the splash, or the main screen
 * the splash starts, and checks the dialogs, toasts and intents that result. Helpers seed shared
 * preferences, save settings into the session store, and wrap the Dagger injector so a test can
 * change splash fields after injection and before the splash's checks run. Tests edit the server's
 * settings JSON before opening a screen, so the settings the app fetches carry those values. The
 * main looper is driven by hand: idle() runs posted work and idleFor() also moves the clock.
 */
package com.cydelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import app.prefs.SettingsManager;
import app.ui.Dialogs;
import app.ui.ViewUtils2;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.security.Permission;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Consumer;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.ApiServer;
import x5.SettingsResponse;

/**
 * The start of the app (the splash: the server's settings, its VPN/sniffer/private-DNS checks, onward after 2 s)
 * and the main screen's jobs (options menu, back twice to exit, update dialog, custom message, first-install report).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {
    /**
     * The application Robolectric built for this test; it is cast to EasyPlexApp wherever the
     * session store or the injector is needed.
     */
    private Application app;
    private ApiServer server;

    @Before
    public void startStandIn() throws Exception {
        // RuntimeEnvironment hands back the Application instance Robolectric created for the
        // current test.
        app = RuntimeEnvironment.getApplication();
        server = StandIn.start(app);
        // a new process: the app's own statics start afresh
        Dialogs.dialogShown = false;
        ViewUtils2.lastBackPressTime = 0;
    }

    @After
    public void stop() {
        // @After runs even when a test's assertion fails, so the server is stopped on every
        // outcome.
        server.stop();
    }

    /**
     * This is the same preferences file the tests hand to SettingsManager and read first_install
     * from, so values written here are the ones the app sees.
     */
    private SharedPreferences preferences() {
        return app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** A user who opened the app before: the first launch's install report and restart are behind him. */
    private void returningUser() {
        // commit() finishes the write before it returns, so both flags are set before the splash
        // opens; firstInstallIsReportedOnce skips this helper and so sees neither flag.
        preferences().edit().putBoolean("first_install", true).putBoolean("first_login", true).commit();
    }

    /** Settings the server sent on an earlier start, as the splash stores them. */
    private void storedSettings() {
        ((EasyPlexApp) app).sessionStore.saveSettings(new Gson().fromJson(server.catalog().settings(), SettingsResponse.class));
    }

    /** Injects the splash as the app does, then changes what its checks read. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onSplashInjection(Consumer<SplashActivity> change) {
        // The real injector is captured before the field is replaced, so the wrapping factory can
        // still run the app's own injection.
        DispatchingAndroidInjector<Object> real = ((EasyPlexApp) app).appRegistry;
        // The replacement map holds only SplashActivity and no string-keyed entries, so tests that
        // call this helper open only the splash afterwards.
        AndroidInjector.Factory<SplashActivity> factory = splash -> instance -> {
            // Real injection runs first and the test's change second; in the other order,
            // injection would overwrite the value the test sets.
            real.inject(instance);
            change.accept(instance);
        };
        ((EasyPlexApp) app).appRegistry = DispatchingAndroidInjector_Factory.newInstance(
                Collections.singletonMap(SplashActivity.class, (Provider) () -> factory), Collections.emptyMap());
    }

    private SplashActivity openSplash() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // splash's checks and its settings request have already begun when this returns.
        return Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
    }

    /** The main screen as the splash opens it, once the server's settings came and the 2 s passed. */
    private BaseActivity openMainScreen() throws Exception {
        openSplash();
        // A one-slot array lets the polling lambda keep the intent it found, because each call to
        // getNextStartedActivity removes the intent it returns.
        Intent[] next = new Intent[1];
        assertTrue("the splash opened nothing", StandIn.waitFor(
                () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 8000));
        // Only the target class is checked; building from next[0] below keeps whatever extras the
        // splash put on the intent.
        assertEquals(BaseActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
    }

    private void assertNothingOpensAfterTwoSeconds() {
        // Three seconds is one more than the splash's two-second delay, so any delayed start would
        // already have run; a null intent then shows the check stopped the flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashStoresTheServersSettings() throws Exception {
        // The property goes into the JSON the server serves, before the splash asks for it.
        server.catalog().settings().addProperty("app_name", "Cydelin Stand-in");
        SplashActivity splash = openSplash();
        // The settings fetch is waited on, for up to 8000 ms, before its stored result is read.
        assertTrue(StandIn.waitFor(() -> splash.settingsDone, 8000));
        // This checks the in-memory session store; the line below checks the copy kept in
        // preferences.
        assertEquals("Cydelin Stand-in", ((EasyPlexApp) app).sessionStore.getSettings().getAppName());
        // kept for the next start too
        assertEquals("Cydelin Stand-in", new SettingsManager(preferences()).getSettings().getAppName());
    }

    @Test
    public void splashOpensTheMainScreenAfterTwoSeconds() throws Exception {
        // The start time is taken before the splash opens, so the two seconds are counted from its
        // launch.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = openSplash();
        // the settings come without the clock moving on
        for (int i = 0; i < 100 && !splash.settingsDone; i++) {
            // idle() runs posted tasks without moving the clock, and the sleep gives the server's
            // answer time to arrive; 100 rounds of 50 ms allow about five seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("no settings", splash.settingsDone);
        // This moves the clock to 10 ms before the two-second mark. For example, if 30 ms passed
        // while the settings were fetched, it idles for 1990 − 30 = 1960 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1990 - SystemClock.uptimeMillis()));
        assertNull("left before its 2 s", shadowOf(app).getNextStartedActivity());
        // Another 100 ms takes the clock to 2090 ms after start, which is past the splash's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened after 2 s", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash stays on the back stack", splash.isFinishing());
    }

    @Test
    public void splashSnifferCheckShowsItsDialogAndStops() {
        // the check hits: an app it looks for is installed
        PackageInfo listed = new PackageInfo();
        listed.packageName = "com.vphone.launcher";
        shadowOf(app.getPackageManager()).installPackage(listed);
        SplashActivity splash = openSplash();
        // No wait is needed here, because the dialog is already showing when setup() returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(" ERRO #2424 ", ((TextView) dialog.findViewById(R.id.app_sniffer_name)).getText().toString());
        // A null view model shows the splash returned before it requested settings.
        assertNull("the settings were asked for", splash.settingsViewModel);
        assertNothingOpensAfterTwoSeconds();
    }

    @Test
    public void splashVpnCheckClosesTheApp() {
        // With vpn set to 1 and the settings saved before the splash opens, the check's switch is
        // on without waiting for a fetch.
        server.catalog().settings().addProperty("vpn", 1);
        storedSettings();
        // the check hits: a VPN interface is up
        onSplashInjection(splash -> splash.vpnRequired = true);
        SplashActivity splash = openSplash();
        // The VPN case closes the splash with a toast and opens no dialog.
        assertTrue(splash.isFinishing());
        assertEquals(app.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
        assertNothingOpensAfterTwoSeconds();
    }

    @Test
    public void splashPrivateDnsCheckShowsTheSnifferDialogAndStops() {
        server.catalog().settings().addProperty("vpn", 1);
        storedSettings();
        // the check hits: a connected network uses AdGuard's private DNS
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the connectivity shadow reports gets the private DNS properties, so the
        // check hits whichever network it reads.
        for (Network network : cm.getAllNetworks()) {
            LinkProperties dns = new LinkProperties();
            // setUsePrivateDns and setPrivateDnsServerName are hidden LinkProperties methods, so
            // they are reached through ReflectionHelpers.
            ReflectionHelpers.callInstanceMethod(dns, "setUsePrivateDns",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
            ReflectionHelpers.callInstanceMethod(dns, "setPrivateDnsServerName",
                    ReflectionHelpers.ClassParameter.from(String.class, "dns.adguard.com"));
            shadowOf(cm).setLinkProperties(network, dns);
        }
        SplashActivity splash = openSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog shows the DNS server name set above in upper case, with one space on each
        // side.
        assertEquals(" DNS.ADGUARD.COM ", ((TextView) dialog.findViewById(R.id.app_sniffer_name)).getText().toString());
        assertNull("the settings were asked for", splash.settingsViewModel);
        assertNothingOpensAfterTwoSeconds();
        // once the DNS is off, the dialog's reload starts the app again
        dialog.findViewById(R.id.restartApp).performClick();
        // The restart intent targets the splash, so the app's start flow runs again from its
        // beginning.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsMenuItemsOpenTheirTargets() throws Exception {
        returningUser();
        BaseActivity main = openMainScreen();
        // the home tab's toolbar is the screen's action bar: its overflow holds the options menu
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Both menu items are checked right after the screen opens, with no cast session set up.
        assertTrue(menu.findItem(R.id.mylist).isVisible());
        assertTrue(menu.findItem(R.id.settings).isVisible());
        // the cast items show only while a cast session is connected
        assertFalse(menu.findItem(R.id.action_show_queue).isVisible());
        assertFalse(menu.findItem(R.id.action_settings).isVisible());

        // performIdentifierAction runs the item's handler as a tap would. The cast items are run
        // further down even while hidden, so their handlers are tested apart from their
        // visibility.
        menu.performIdentifierAction(R.id.mylist, 0);
        // idle() lets the fragment transaction posted by the menu handler take effect.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("BrowseFragment");
        assertTrue("my list not shown", list instanceof app.favourites.BrowseFragment && list.isVisible());
        // The home fragment is still found by its tag but is not visible, so it is hidden rather
        // than removed.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HistoryFragment").isVisible());

        // Each of these actions starts one activity, and getNextStartedActivity removes it, so the
        // next assertion sees only the next start.
        menu.performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(CastPreference.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_show_queue, 0);
        assertEquals(QueueListViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceOnHomeExits() throws Exception {
        returningUser();
        BaseActivity main = openMainScreen();
        // The first press only shows the toast and leaves the screen open.
        main.onBackPressed();
        assertEquals(app.getString(R.string.exit_the_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The current manager is kept so that finally can restore it whether or not exit was
        // attempted.
        SecurityManager before = System.getSecurityManager();
        boolean[] exited = new boolean[1];
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {}

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                // Throwing here stops System.exit from ending the test JVM; the catch below
                // absorbs the exception.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
            // System.exit stopped here
        } finally {
            System.setSecurityManager(before);
        }
        // The second press both finishes the activity and calls for process exit.
        assertTrue(main.isFinishing());
        assertTrue("the process did not end", exited[0]);
    }

    @Test
    public void backOnAnotherTabReturnsHome() throws Exception {
        returningUser();
        BaseActivity main = openMainScreen();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // Setting the selected item through the view runs the same listener a tap on the tab
        // would.
        navigation.setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on a non-home tab returns to home instead of showing the exit toast.
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HistoryFragment").isVisible());
        assertFalse(main.isFinishing());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        // The server's settings are changed before openMainScreen, so the fetched settings report
        // a newer version than the app has.
        JsonObject settings = server.catalog().settings();
        settings.addProperty("latest_version", "9.1.0");
        settings.addProperty("update_title", "Nova versão 9.1.0");
        settings.addProperty("release_notes", "Correções");
        // The update link points back at the local server.
        settings.addProperty("external_url", server.hostUrl() + "update.apk");
        returningUser();
        BaseActivity main = openMainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog != null && dialog.isShowing());
        assertEquals("Nova versão 9.1.0", ((TextView) dialog.findViewById(R.id.update_title)).getText().toString());
        assertEquals("Correções", ((TextView) dialog.findViewById(R.id.custom_alert_text)).getText().toString());
        dialog.findViewById(R.id.getUpdateLink).performClick();
        // This intent is read from the main screen's shadow, not from the application's.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(server.hostUrl() + "update.apk", next.getDataString());
    }

    /** An update that the app downloads itself from the server's file of that name: the main screen, its dialog shown. */
    private BaseActivity inAppUpdate(String file) throws Exception {
        // This uses the same version and title keys as the external-update test; download_mode 1
        // selects the download inside the app.
        JsonObject settings = server.catalog().settings();
        settings.addProperty("latest_version", "9.1.0");
        settings.addProperty("update_title", "Cydelin 9.1.0");
        settings.addProperty("download_mode", 1);
        settings.addProperty("external_url", server.hostUrl() + file);
        // as on a device, the public Download folder lies in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        returningUser();
        return openMainScreen();
    }

    @Test
    public void updateDownloadedInTheAppOpensTheInstaller() throws Exception {
        // This is a file the server has, so the download completes.
        BaseActivity main = inAppUpdate("sample.mp4");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.getUpdateLink).performClick();
        Intent[] next = new Intent[1];
        // The download runs in the background, so the installer intent is polled for up to 8000
        // ms.
        assertTrue("no installer", StandIn.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 8000));
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        // Only the end of the saved file's path is checked.
        assertTrue(next[0].getData().getPath().endsWith("Cydelin9.1.0.apk"));
        assertEquals("Completed", ((TextView) dialog.findViewById(R.id.downloadProgres)).getText().toString());
        // The main screen finishes once it hands over to the installer.
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateThatFailsToDownloadSaysSoAndOpensNoInstaller() throws Exception {
        // a file the server does not have: it answers 404
        BaseActivity main = inAppUpdate("missing.apk");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.getUpdateLink).performClick();
        TextView status = dialog.findViewById(R.id.downloadProgres);
        // The status text is polled, because the failure is only reported after the download
        // attempt returns.
        boolean failed = StandIn.waitFor(() -> "Download failed".equals(status.getText().toString()), 8000);
        assertTrue("status: " + status.getText(), failed);
        // No installer intent was recorded and the screen stays open, so a failed download leaves
        // the app where it was.
        assertNull("an installer opened", shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void optionalUpdateDialogClosesWithItsCloseButton() throws Exception {
        JsonObject settings = server.catalog().settings();
        settings.addProperty("latest_version", "9.1.0");
        settings.addProperty("update_title", "Nova versão 9.1.0");
        // With force_update 0, the dialog offers a close button that dismisses it.
        settings.addProperty("force_update", 0);
        returningUser();
        openMainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse("the dialog stays", dialog.isShowing());
    }

    @Test
    public void customMessageShowsOnce() throws Exception {
        JsonObject settings = server.catalog().settings();
        // Both the switch and the text are set in the server's settings before the main screen
        // opens.
        settings.addProperty("enable_custom_message", 1);
        settings.addProperty("custom_message", "Bem-vindo ao Cydelin");
        returningUser();
        openMainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no custom message", dialog != null && dialog.isShowing());
        assertEquals("Bem-vindo ao Cydelin", ((TextView) dialog.findViewById(R.id.custom_alert_text)).getText().toString());
        // The dialog's link button opens its target as an ACTION_VIEW intent.
        dialog.findViewById(R.id.discordhome).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
        // the main screen opened again in the same process shows it no more
        openMainScreen();
        // If the latest dialog is still the same object, no new dialog was created when the main
        // screen opened the second time.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void firstInstallIsReportedOnce() throws Exception {
        // returningUser is not called, so both flags are absent and this run counts as a first
        // launch.
        BaseActivity main = openMainScreen();
        // The server counts install reports; exactly one is expected.
        assertTrue("no install report", StandIn.waitFor(() -> server.catalog().installs() == 1, 8000));
        assertTrue(preferences().getBoolean("first_install", false));
        // the first launch restarts from the splash; the main screen it opens again reports nothing more
        Intent[] restart = new Intent[1];
        // After the report, the app restarts from the splash, and the restart intent is polled for
        // up to 4000 ms.
        assertTrue("no restart", StandIn.waitFor(() -> (restart[0] = shadowOf(app).getNextStartedActivity()) != null, 4000));
        assertEquals(SplashActivity.class.getName(), restart[0].getComponent().getClassName());
        assertTrue(main.isFinishing());
        openMainScreen();
        // A condition that never holds turns waitFor into a one-second pause, which gives a second
        // report time to arrive before the count is checked.
        StandIn.waitFor(() -> false, 1000);
        assertEquals(1, server.catalog().installs());
    }
}
