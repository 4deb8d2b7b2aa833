/*
 * Tests start the launcher with start, act through click so queued main-thread work runs, and read
 * screens back with top, row, text and find. waitUntil polls for work that finishes off the main
 * thread.
 */
package com.talvedor.pgylvji;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Drives the running app in tests: starts it, runs pending main-thread work, finds screens. */
final class AppDriver {
    private AppDriver() {
    }

    static PgyjIndexAct start() {
        return Robolectric.setupActivity(PgyjIndexAct.class);
    }

    static void click(View view) {
        view.performClick();
        // Navigator commits fragment transactions asynchronously, so idling the looper makes a
        // route opened by the click exist before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    /** The screen a route opened last, or null when only the tabs show. */
    static Fragment top(PgyjIndexAct activity) {
        // Route screens are added to android.R.id.content while the tabs sit in fl_container, so
        // only a route screen matches here.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Lays the list out tall enough that every row is bound, then returns row [position]. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 by 8000 pixels gives the list room to bind every row.
        // findViewHolderForAdapterPosition returns null for an unbound row, which would then fail
        // on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends View> T find(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** Lets background work post to the main thread until [done] holds, for up to 15 s. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after up to about 300 rounds of 50 ms, so a condition turning true at
        // the deadline still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    static ViewGroup content(android.app.Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
