/*
 * Launches every declared activity whose class name lies under ui.screens or ui.atlskt19 and
 * checks that each shows a single FrameLayout as its content. The list of activities comes from
 * the package manager, so a screen counts only once it is declared in the manifest.
 */
package com.talvedor.pgylvji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyFixedScreenIsDeclaredAndShowsItsLayout() throws Exception {
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.talvedor.pgylvji", PackageManager.GET_ACTIVITIES).activities;
        int screens = 0;
        for (ActivityInfo info : declared) {
            if (!info.name.contains(".ui.screens.") && !info.name.contains(".ui.atlskt19.")) {
                continue;
            }
            screens++;
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.setupActivity(type);
            ViewGroup content = AppDriver.content(activity);
            // The class name is the assertion message, so a failure names the screen that broke.
            assertEquals(info.name, 1, content.getChildCount());
            // The class must match exactly, so a subclass of FrameLayout would fail.
            assertEquals(info.name, FrameLayout.class, content.getChildAt(0).getClass());
        }
        // The total must be exactly 40, so adding or removing a matching screen means updating
        // this number.
        assertEquals(40, screens);
    }
}
