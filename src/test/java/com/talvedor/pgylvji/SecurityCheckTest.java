/*
 * Covers the security-check flow: a detect page opened from home, a scanning page that steps
 * through a five-row list, and a result page. The result page is reached either when scanning ends
 * or at once when a recent check time is stored. Pages are opened by tapping home buttons or by
 * routing to /module_flavors/soft2 with an index param that picks the kind of check, and waitUntil
 * lets the timed scanning progress before the assertions run. Each finished check is expected to
 * write a timestamp to the key-value store. assertResult expects the result page to leave exactly
 * one back-stack entry.
 */
package com.talvedor.pgylvji;

import static com.talvedor.pgylvji.AppDriver.click;
import static com.talvedor.pgylvji.AppDriver.find;
import static com.talvedor.pgylvji.AppDriver.row;
import static com.talvedor.pgylvji.AppDriver.start;
import static com.talvedor.pgylvji.AppDriver.text;
import static com.talvedor.pgylvji.AppDriver.top;
import static com.talvedor.pgylvji.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.pp.vv.ui.utils.KvStoreManager;
import com.mm.pp.vv.ui.utils.Navigator;
import com.talvedor.pgylvji.ui.sofe.AbsCleanSucFragment;
import com.talvedor.pgylvji.ui.sofe.PgyjFragmentAccountOrPay;
import com.talvedor.pgylvji.ui.sofe.PgyjFragmentSoftDetect;
import com.talvedor.pgylvji.ui.sofe.PgyjSoftCheckAdapter;
import com.talvedor.pgylvji.ui.sofe.SoftCheckItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {

    /** Waits for the result screen and checks the title and text it was given. */
    private static void assertResult(PgyjIndexAct activity, String title, String content) throws InterruptedException {
        waitUntil(() -> top(activity) instanceof AbsCleanSucFragment);
        assertEquals(title, text(top(activity).requireView(), R.id.title));
        assertEquals(content, text(top(activity).requireView(), R.id.succ_content));
        // A single back-stack entry means the result page replaced the scanning page rather than
        // stacking on top of it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private static void openCheck(PgyjIndexAct activity, Map<String, ?> params) {
        new Navigator(activity).navigate("/module_flavors/soft2", params);
        // Idling the main looper runs the posted work, so the routed page is attached before the
        // caller inspects top().
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void softwareCheckRunsFromHomeToItsResult() throws InterruptedException {
        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.soft_button));
        assertTrue(top(activity) instanceof PgyjFragmentSoftDetect);
        // Opening the detect page is expected to set isOpen in the kv_store shared preferences,
        // which is read here directly rather than through KvStoreManager.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("kv_store", Context.MODE_PRIVATE)
                .getBoolean("isOpen", false));

        click(find(top(activity), R.id.mb_optimization_soft));
        assertTrue(top(activity) instanceof PgyjFragmentAccountOrPay);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        View check = top(activity).requireView();
        assertEquals("软件检测", text(check, R.id.top_name_toolbar));
        assertEquals("软件检测中...", text(check, R.id.tv_detect_desc));
        RecyclerView list = check.findViewById(R.id.rv_account_or_pay);
        assertEquals(5, list.getAdapter().getItemCount());
        // Only the first row starts out scanning, and the later rows are checked once it turns
        // safe.
        assertEquals("扫描中", text(row(list, 0), R.id.tv_scanning));

        // Waits for the first row to switch to the safe label, then checks that its icon shows and
        // that the second row has started scanning, so rows are scanned one at a time.
        waitUntil(() -> "安全".equals(text(row(list, 0), R.id.tv_scanning)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_security).getVisibility());
        assertEquals("扫描中", text(row(list, 1), R.id.tv_scanning));

        assertResult(activity, "软件检测", "未发现恶意软件");
        // The finished software check must have stored a positive time under time_safe_soft_check.
        assertTrue(KvStoreManager.getStore().getLong("time_safe_soft_check", 0L) > 0);
        click(find(top(activity), R.id.iv_back));
        assertNull(top(activity));
    }

    @Test
    public void softDetectBackIconLeaves() {
        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.soft_button));
        Toolbar toolbar = find(top(activity), R.id.top_toolbar);
        // The toolbar's first child is tapped as its back icon, and the looper is idled so the
        // page is gone before top() is checked.
        toolbar.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(top(activity));
    }

    @Test
    public void softDetectKeepsTapsOnItsBlankPartFromTheHomeRowBeneath() {
        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.soft_button));
        View button = find(top(activity), R.id.mb_optimization_soft);
        int[] buttonAt = new int[2];
        button.getLocationInWindow(buttonAt);
        View rowContent = activity.findViewById(R.id.layout_content);
        int[] rowAt = new int[2];
        rowContent.getLocationInWindow(rowAt);
        // The tap point is the centre of the home row layout_content, and the assertion below
        // requires it to lie under the detect page's button, so the tap lands on the page's blank
        // area.
        float x = rowAt[0] + rowContent.getWidth() / 2f;
        float y = rowAt[1] + rowContent.getHeight() / 2f;
        assertTrue(y > buttonAt[1] + button.getHeight());

        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The tap must be absorbed by the detect page, which stays on top with no other page
        // pushed.
        assertTrue(top(activity) instanceof PgyjFragmentSoftDetect);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void paymentCheckByRouteWithIndexOne() throws InterruptedException {
        PgyjIndexAct activity = start();
        // An index of 1 selects the payment-environment check, as the toolbar and result texts
        // checked below show.
        openCheck(activity, Collections.singletonMap("index", 1));
        assertEquals("支付环境", text(top(activity).requireView(), R.id.top_name_toolbar));
        assertResult(activity, "支付环境", "支付环境检测安全");
        assertTrue(KvStoreManager.getStore().getLong("time_safe_pay_environment", 0L) > 0);
    }

    @Test
    public void accountCheckWithinTenMinutesGoesStraightToResult() throws InterruptedException {
        PgyjIndexAct activity = start();
        // An account-check time five minutes old is within the ten-minute window, so routing with
        // no params is expected to skip scanning, and the extra idle lets that switch to the
        // result run.
        KvStoreManager.getStore().put("time_safe_account_check", System.currentTimeMillis() - 5 * 60 * 1000);
        openCheck(activity, null);
        ShadowLooper.idleMainLooper();
        assertTrue(top(activity) instanceof AbsCleanSucFragment);
        assertResult(activity, "账号检测", "账号检测安全");
    }

    @Test
    public void adapterRowsShowWaitingScanningSafeAndHideLastLine() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        PgyjSoftCheckAdapter adapter = new PgyjSoftCheckAdapter();
        list.setAdapter(adapter);
        // Items built as (name, true, 0), (name, false, 1) and from a name alone are expected to
        // show as safe, scanning and waiting.
        adapter.setList(Arrays.asList(new SoftCheckItem("a", true, 0), new SoftCheckItem("b", false, 1),
                new SoftCheckItem("c")));

        assertEquals("a", text(row(list, 0), R.id.tv_app_name));
        assertEquals("安全", text(row(list, 0), R.id.tv_scanning));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_security).getVisibility());
        assertEquals("扫描中", text(row(list, 1), R.id.tv_scanning));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_security).getVisibility());
        assertEquals("等待中", text(row(list, 2), R.id.tv_scanning));
        // Only the last row hides its divider line.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.view_line).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.view_line).getVisibility());
    }
}
