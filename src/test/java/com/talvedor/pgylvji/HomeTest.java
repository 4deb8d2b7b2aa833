/*
 * Drives the home tab through AppDriver: each test starts the launcher and clicks list rows, the
 * banner or the cycle button. It then compares the route screen on top with the Destination and
 * TravelGuide entries at the same index.
 */
package com.talvedor.pgylvji;

import static com.talvedor.pgylvji.AppDriver.click;
import static com.talvedor.pgylvji.AppDriver.find;
import static com.talvedor.pgylvji.AppDriver.row;
import static com.talvedor.pgylvji.AppDriver.start;
import static com.talvedor.pgylvji.AppDriver.text;
import static com.talvedor.pgylvji.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talvedor.pgylvji.ui.PgyjDescFgm;
import com.talvedor.pgylvji.ui.data.Destination;
import com.talvedor.pgylvji.ui.data.TravelGuide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static int imageRes(View root, int id) {
        // Reads back the drawable resource id Robolectric recorded for the image, so it can be
        // compared with Destination's image fields.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Asserts the description screen is on top for destination [index] with [heading] and [body]. */
    private static void assertDesc(PgyjIndexAct activity, int index, String heading, String body) {
        // The description screen must be the fragment a route put over the content, not a tab.
        Fragment desc = top(activity);
        assertTrue(desc instanceof PgyjDescFgm);
        View root = desc.requireView();
        Destination destination = Destination.destinations.get(index);
        assertEquals(destination.cityName, text(root, R.id.city_name_text));
        assertEquals(destination.description, text(root, R.id.description_text));
        assertEquals(destination.bannerImageRes, imageRes(root, R.id.image_view));
        assertEquals(heading, text(root, R.id.title_text));
        assertEquals(body, text(root, R.id.content_text));
    }

    @Test
    public void listShowsEachDestination() {
        PgyjIndexAct activity = start();
        // Six rows, one per entry in Destination.destinations, the same count AppStartTest
        // expects.
        for (int i = 0; i < 6; i++) {
            View row = row(activity.findViewById(R.id.recycler_view), i);
            Destination destination = Destination.destinations.get(i);
            assertEquals(destination.cityName, text(row, R.id.tv_name));
            assertEquals(destination.description, text(row, R.id.tv_description));
            assertEquals(destination.tripHint, text(row, R.id.tv_location));
            assertEquals(destination.iconImageRes, imageRes(row, R.id.iv_image));
        }
    }

    @Test
    public void cycleMovesBannerToNextDestination() {
        PgyjIndexAct activity = start();
        // One click from the start moves the banner from entry 0 to entry 1.
        click(activity.findViewById(R.id.cycle_button));
        Destination second = Destination.destinations.get(1);
        assertEquals(second.cityName, text(activity.getWindow().getDecorView(), R.id.city_name_text));
        assertEquals(second.description, text(activity.getWindow().getDecorView(), R.id.description_text));
        assertEquals(second.bannerImageRes, imageRes(activity.getWindow().getDecorView(), R.id.banner_image));
    }

    @Test
    public void cycleWrapsToFirstAfterLast() {
        PgyjIndexAct activity = start();
        // Six clicks step from 0 through 1, 2, 3, 4 and 5 back to 0, so the banner shows the first
        // city again.
        for (int i = 0; i < 6; i++) {
            click(activity.findViewById(R.id.cycle_button));
        }
        // The literal matches only while 北京 stays first in Destination.destinations.
        assertEquals("北京", text(activity.getWindow().getDecorView(), R.id.city_name_text));
        assertEquals(Destination.destinations.get(0).bannerImageRes,
                imageRes(activity.getWindow().getDecorView(), R.id.banner_image));
    }

    @Test
    public void bannerOpensGuideOfShownCityAndBackReturnsHome() {
        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.cycle_button));
        click(activity.findViewById(R.id.banner_image));
        // After one cycle the banner shows entry 1, so the guide opened is entry 1's, with the
        // sightseeing heading and the TravelGuide title.
        assertDesc(activity, 1, "【游玩攻略】", TravelGuide.guides.get(1).title);

        click(find(top(activity), R.id.back_button));
        // Back pops the route screen's back-stack entry, leaving nothing in android.R.id.content.
        assertNull(top(activity));
    }

    @Test
    public void rowAndDetailTextOpenGuideOfThatRow() {
        PgyjIndexAct activity = start();
        // tvDetail on row 2 and layoutContent on row 4 both open that row's sightseeing guide.
        click(row(activity.findViewById(R.id.recycler_view), 2).findViewById(R.id.tv_detail));
        assertDesc(activity, 2, "【游玩攻略】", TravelGuide.guides.get(2).title);
        // Closes the first guide so the list is back on top before the second click.
        click(find(top(activity), R.id.back_button));

        click(row(activity.findViewById(R.id.recycler_view), 4).findViewById(R.id.layout_content));
        assertDesc(activity, 4, "【游玩攻略】", TravelGuide.guides.get(4).title);
    }

    @Test
    public void moreTextOpensFoodGuide() {
        PgyjIndexAct activity = start();
        // tvMore on the last row opens its food guide, with heading 【美食攻略】 and the TravelGuide
        // content rather than the title.
        click(row(activity.findViewById(R.id.recycler_view), 5).findViewById(R.id.tv_more));
        assertDesc(activity, 5, "【美食攻略】", TravelGuide.guides.get(5).content);
    }

    @Test
    public void oneGuidePerDestination() {
        // Guides pair with destinations by index, so unequal sizes would leave a destination
        // without a guide or a guide unused.
        assertEquals(Destination.destinations.size(), TravelGuide.guides.size());
    }
}
