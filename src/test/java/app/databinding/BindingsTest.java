/*
 * Checks under Robolectric, with native graphics, that setting the settings layout as the
 * activity's content through DataBindingUtil yields a binding whose fields are the very views of
 * the tree, including the toolbar of an included layout, and that the root maps back to that
 * binding; a screenshot of the screen is saved last.
 */
package app.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.cydelin.R;
import databinding.ActivitySettingBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.cydelin.Screenshots;

/** The layouts' bindings, created by the data binding runtime through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindingsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // The theme goes on before setup runs onCreate, since it must be in place before the
        // layout's AppCompat views are inflated.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
    }

    @Test
    public void aScreenWithAnIncludedToolbarBindsBoth() throws Exception {
        ActivitySettingBinding b = DataBindingUtil.setContentView(activity, R.layout.activity_setting);
        assertTrue(b instanceof AccountBinding);
        assertSame(b.getRoot().findViewById(R.id.switch_push_notification), b.switchPushNotification);
        assertSame(b.appBarLayout.findViewById(R.id.toolbar), b.toolbarLayout.toolbar);
        // getBinding on the root must return this same binding instance.
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
        Screenshots.save(activity, "activity_setting");
    }
}
