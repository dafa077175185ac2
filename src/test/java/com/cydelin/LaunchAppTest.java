package com.cydelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.ApiServer;

/**
 * "Start the app": the API stand-in on a free port, the base-URL setting pointing at it, the MAIN/LAUNCHER
 * activity of the manifest under Robolectric, then each activity it opens in turn (the splash opens the main
 * screen), and a screenshot of the last one in target/screenshots/launch.png.
 *   mvn -q test -Dtest=LaunchAppTest [-Dlaunch.activity=com.cydelin.ui.base.BaseActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAppTest {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ApiServer server = StandIn.start(ctx);
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            String name = System.getProperty("launch.activity");
            boolean start = name == null || name.isEmpty();
            if (start) {
                ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
                assertNotNull("no MAIN/LAUNCHER activity in the manifest", ri);
                name = ri.activityInfo.name;
            }
            intent.setClassName(ctx, name);
            Activity activity = StandIn.launch(intent);
            if (start) {
                // the splash hands over to the main screen, whose home tab fills its rows from the catalog
                assertEquals("com.cydelin.ui.base.BaseActivity", activity.getClass().getName());
                assertTrue("no home row filled", StandIn.waitFor(
                        () -> StandIn.filledLists(activity.getWindow().getDecorView()) > 0, 15000));
            }
            File png = Screenshots.save(activity, "launch");
            System.out.println("Launched " + name + ", reached " + activity.getClass().getName() + " against "
                    + server.baseUrl() + " -> " + png);
        } finally {
            server.stop();
        }
    }
}
