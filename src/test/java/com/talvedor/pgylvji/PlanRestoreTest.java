/*
 * Checks that plans already saved in the key-value store under XMLX_ALL_PLAN show up on the plans
 * screen when it is first opened, in the order they were stored. The plans are saved as a list of
 * JSON strings produced by TravelPlan.toJson.
 */
package com.talvedor.pgylvji;

import static com.talvedor.pgylvji.AppDriver.click;
import static com.talvedor.pgylvji.AppDriver.find;
import static com.talvedor.pgylvji.AppDriver.row;
import static com.talvedor.pgylvji.AppDriver.start;
import static com.talvedor.pgylvji.AppDriver.text;
import static com.talvedor.pgylvji.AppDriver.top;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.pp.vv.ui.utils.KvStoreManager;
import com.talvedor.pgylvji.ui.data.TravelPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Its own class, so its JVM starts the app with plans already in the store. */
@RunWith(RobolectricTestRunner.class)
public class PlanRestoreTest {

    @Test
    public void newStartListsStoredPlans() {
        ArrayList<String> stored = new ArrayList<>();
        stored.add(new TravelPlan("a", "西安", "本周", "看兵马俑").toJson());
        stored.add(new TravelPlan("b", "三亚", "不确定", "潜水").toJson());
        // The store must be filled before start(), since the list is expected to reflect what is
        // stored when the app starts.
        KvStoreManager.getStore().putObject("XMLX_ALL_PLAN", stored);

        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.add_plan_button));
        RecyclerView list = find(top(activity), R.id.recycler_view);
        // Exactly two rows proves nothing else was in the store, and rows 0 and 1 keep the order
        // in which the JSON strings were added.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("西安", text(row(list, 0), R.id.tv_title));
        assertEquals("潜水", text(row(list, 1), R.id.tv_content));
    }
}
