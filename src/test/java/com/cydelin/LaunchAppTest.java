package com.cydelin;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.ApiServer;

/**
 * "Start the app": the API stand-in on a free port, the base-URL setting pointing at it, the MAIN/LAUNCHER
 * activity of the manifest under Robolectric, a screenshot in target/screenshots/launch.png.
 *   mvn -q test -Dtest=LaunchAppTest [-Dlaunch.activity=com.cydelin.ui.base.BaseActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ApiServer server = StandIn.start(ctx);
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            String name = System.getProperty("launch.activity");
            if (name == null || name.isEmpty()) {
                ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
                assertNotNull("no MAIN/LAUNCHER activity in the manifest", ri);
                name = ri.activityInfo.name;
            }
            intent.setClassName(ctx, name);
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            File png = Screenshots.save(activity, "launch");
            System.out.println("Launched " + name + " against " + server.baseUrl() + " -> " + png);
        } finally {
            server.stop();
        }
    }
}
