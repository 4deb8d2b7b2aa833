/*
 * Exercises the travel-plan feature from the home screen. It opens the plans screen and its add
 * dialog, enters a destination and a period, confirms or closes, and deletes a row, and it also
 * tests the JSON and store helpers behind these steps. Screen state is checked through the
 * RecyclerView adapter and row text, and persistence through PlanStore and the stored list under
 * XMLX_ALL_PLAN. The store may still hold plans from earlier tests, so counts are measured against
 * a size taken before each action rather than from zero.
 */
package com.talvedor.pgylvji;

import static com.talvedor.pgylvji.AppDriver.click;
import static com.talvedor.pgylvji.AppDriver.find;
import static com.talvedor.pgylvji.AppDriver.row;
import static com.talvedor.pgylvji.AppDriver.start;
import static com.talvedor.pgylvji.AppDriver.text;
import static com.talvedor.pgylvji.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.pp.vv.ui.utils.KvStoreManager;
import com.talvedor.pgylvji.ui.PgyjAddPlanFgm;
import com.talvedor.pgylvji.ui.data.PlanStore;
import com.talvedor.pgylvji.ui.data.TravelPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /** Opens the plans screen from home and its add dialog; returns the dialog's view. */
    private static View openDialog(PgyjIndexAct activity) {
        click(activity.findViewById(R.id.add_plan_button));
        assertTrue(top(activity) instanceof PgyjAddPlanFgm);
        click(find(top(activity), R.id.add_button));
        // The dialog is found by its tag through dialog(), so the returned view belongs to the
        // dialog, not to the plans screen beneath it.
        return dialog(activity).requireView();
    }

    private static Fragment dialog(PgyjIndexAct activity) {
        // The tag must match the one the add dialog is shown with, and after confirm or close this
        // returns null.
        return activity.getSupportFragmentManager().findFragmentByTag("PgyjAddPlanDialog");
    }

    private static RecyclerView list(PgyjIndexAct activity) {
        return find(top(activity), R.id.recycler_view);
    }

    private static int background(View view) {
        // Compares the drawable resource id the background was created from, which lets the tests
        // tell the selected and unselected button styles apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static String stored() {
        // String.valueOf joins the stored list into one string so tests can check presence with
        // contains, and a missing key gives the text "null" instead of throwing.
        return String.valueOf((List<String>) KvStoreManager.getStore().getObject("XMLX_ALL_PLAN"));
    }

    @Test
    public void addingSavesChosenPeriodAndListsThePlan() {
        PgyjIndexAct activity = start();
        View dialog = openDialog(activity);
        // The count is taken after the dialog is open, so the new row is expected at index before,
        // the end of the list.
        int before = list(activity).getAdapter().getItemCount();
        ((EditText) dialog.findViewById(R.id.city)).setText("杭州");
        ((EditText) dialog.findViewById(R.id.bz)).setText("西湖边住两晚");
        click(dialog.findViewById(R.id.week));
        // After week is tapped, week carries the green style and year the plain one, showing that
        // only one period is selected.
        assertEquals(R.drawable.pgyj_home_green_btn_bg, background(dialog.findViewById(R.id.week)));
        assertEquals(R.drawable.pgyj_home_adapter_btn_bg, background(dialog.findViewById(R.id.year)));
        click(dialog.findViewById(R.id.confirm));

        // Confirm must dismiss the dialog as well as add the plan.
        assertNull(dialog(activity));
        assertEquals(before + 1, list(activity).getAdapter().getItemCount());
        View row = row(list(activity), before);
        assertEquals("杭州", text(row, R.id.tv_title));
        assertEquals("本周", text(row, R.id.tv_subtitle));
        assertEquals("西湖边住两晚", text(row, R.id.tv_content));
        assertTrue(stored().contains("杭州"));
    }

    @Test
    public void blankDestinationIsRefusedAndPeriodDefaultsToThisYear() {
        PgyjIndexAct activity = start();
        View dialog = openDialog(activity);
        int before = PlanStore.getPlans().size();
        ((EditText) dialog.findViewById(R.id.city)).setText("  ");
        // Two spaces count as blank, so the destination is expected to be trimmed before it is
        // checked.
        click(dialog.findViewById(R.id.confirm));
        assertEquals("目的地不可以为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PlanStore.getPlans().size());

        ((EditText) dialog.findViewById(R.id.city)).setText("苏州");
        click(dialog.findViewById(R.id.confirm));
        // No period was tapped in this reused dialog, so the new row shows the default year label.
        assertEquals("今年", text(row(list(activity), before), R.id.tv_subtitle));
    }

    @Test
    public void closeLeavesPlansUnchanged() {
        PgyjIndexAct activity = start();
        View dialog = openDialog(activity);
        int before = PlanStore.getPlans().size();
        ((EditText) dialog.findViewById(R.id.city)).setText("南京");
        // Close discards the typed destination, so neither the store nor the list gains a row.
        click(dialog.findViewById(R.id.close));
        assertNull(dialog(activity));
        assertEquals(before, PlanStore.getPlans().size());
        assertEquals(before, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesPlanFromListAndStore() {
        PgyjIndexAct activity = start();
        View dialog = openDialog(activity);
        ((EditText) dialog.findViewById(R.id.city)).setText("青岛");
        click(dialog.findViewById(R.id.confirm));
        int count = list(activity).getAdapter().getItemCount();

        // The plan just added is the last row, so its delete button is tapped there.
        click(row(list(activity), count - 1).findViewById(R.id.btn_delete));
        assertEquals(count - 1, list(activity).getAdapter().getItemCount());
        assertFalse(stored().contains("青岛"));
        // Every remaining plan is checked, not only the count, so the test also fails if a
        // different plan was removed.
        for (TravelPlan plan : PlanStore.getPlans()) {
            assertFalse("青岛".equals(plan.cityName));
        }
    }

    @Test
    public void travelPlanJsonRoundTripsAndBrokenJsonGivesNull() {
        TravelPlan plan = TravelPlan.fromJson(new TravelPlan("id-1", "厦门", "本月", "看海").toJson());
        assertEquals("id-1", plan.planId);
        assertEquals("厦门", plan.cityName);
        assertEquals("本月", plan.timeType);
        assertEquals("看海", plan.remark);
        // Valid JSON that lacks the other fields, and text that is not JSON, must both give null
        // rather than a partly filled plan or an exception.
        assertNull(TravelPlan.fromJson("{\"id\":\"x\"}"));
        assertNull(TravelPlan.fromJson("not json"));
    }

    @Test
    public void removingAnAbsentIdKeepsEveryPlan() {
        PlanStore.addPlan(new TravelPlan("kept", "成都", "今年", ""));
        int before = PlanStore.getPlans().size();
        // The plan to remove has the same city and period as the kept one but a different id, so
        // the unchanged count shows that removal matches on the id.
        PlanStore.removePlan(new TravelPlan("absent", "成都", "今年", ""));
        assertEquals(before, PlanStore.getPlans().size());
        assertTrue(stored().contains("kept"));
    }
}
