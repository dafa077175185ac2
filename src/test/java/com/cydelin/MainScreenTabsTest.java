package com.cydelin;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The main screen's bottom navigation: each tab opens its page, filled from the API stand-in's catalog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTabsTest {
    private ApiServer server;
    private BaseActivity main;

    @Before
    public void openMainScreen() throws Exception {
        server = StandIn.start(RuntimeEnvironment.getApplication());
        // as a user gets there: the splash stores the server's settings, then opens the main screen
        main = (BaseActivity) StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The result of the 2 s wait is ignored on purpose: the lookup after it is asserted instead,
     * so a missing or hidden page fails with its tag in the message.
     */
    private Fragment select(int itemId, String tag) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        StandIn.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 2000);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " not shown", page != null && page.isVisible());
        return page;
    }

    @Test
    public void homeTabFillsItsRows() throws Exception {
        Fragment home = select(R.id.navigation_home, "HistoryFragment");
        assertTrue(StandIn.waitFor(() -> StandIn.filledLists(home.requireView()) > 0, 15000));
    }

    @Test
    public void browseTabListsTheCatalog() throws Exception {
        // Unlike the other tabs, this page is looked up by its fragment class's full name, which
        // serves as its tag.
        Fragment browse = select(R.id.navigation_browse, browse.BrowseFragment.class.getName());
        assertTrue(StandIn.waitFor(() -> StandIn.filledLists(browse.requireView()) > 0, 15000));
    }

    @Test
    public void downloadsTabOpensTheDownloads() throws Exception {
        // Passes once select finds the page shown; its content is not checked.
        select(R.id.navigation_downloads, "DownloadsFragment");
    }
}
