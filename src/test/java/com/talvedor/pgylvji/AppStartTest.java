/*
 * Starts the launcher and checks that the home list binds one row per destination. It then
 * switches to the me tab and checks the user name label.
 */
package com.talvedor.pgylvji;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsHomeListAndMeTabShowsAppName() {
        PgyjIndexAct activity = Robolectric.setupActivity(PgyjIndexAct.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both specs 0 mean UNSPECIFIED with no size, so the list measures freely before being
        // laid out 4000 pixels tall.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(6, list.getAdapter().getItemCount());
        // Six children means all six rows fit within the 4000-pixel layout.
        assertEquals(6, list.getChildCount());

        activity.findViewById(R.id.tab_me).performClick();
        ShadowLooper.idleMainLooper();
        TextView name = activity.findViewById(R.id.txt_username);
        assertEquals(activity.getString(R.string.app_name), name.getText().toString());
    }
}
