/*
 * Drives the home activity through the me tab and the pages it links to under Robolectric,
 * checking shown text, clipboard copying, the web pages opened by the policy rows, the about page
 * and route-based navigation. Each test begins from start(). The helpers startOnMeTab and
 * loadedUrl wrap the tab tap and the read of the last URL a page's WebView was asked to load. The
 * back-button checks expect top() to return null once the pushed page is gone.
 */
package com.talvedor.pgylvji;

import static com.talvedor.pgylvji.AppDriver.click;
import static com.talvedor.pgylvji.AppDriver.find;
import static com.talvedor.pgylvji.AppDriver.start;
import static com.talvedor.pgylvji.AppDriver.text;
import static com.talvedor.pgylvji.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.mm.pp.vv.ui.utils.Navigator;
import com.talvedor.pgylvji.ui.CfsjWebviewFragment;

import app.base.config.config.config.app.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Every me-tab test must tap the tab first, because the views checked afterwards are looked up
     * only after that tap.
     */
    private static PgyjIndexAct startOnMeTab() {
        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.tab_me));
        return activity;
    }

    /**
     * Reads the URL from the shadow of the view with id web_view under root, so root must contain
     * that WebView or the cast fails.
     */
    private static String loadedUrl(View root) {
        return shadowOf((WebView) root.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void meTabShowsNameSloganAndCopiesAddress() {
        PgyjIndexAct activity = startOnMeTab();
        View root = activity.getWindow().getDecorView();
        assertEquals(activity.getString(R.string.app_name), text(root, R.id.txt_username));
        assertEquals(activity.getString(R.string.splash_logo_txt), text(root, R.id.invitation_code));
        // The address is read from the screen rather than written into the test, so the copy check
        // follows whatever the layout shows.
        String address = text(root, R.id.qq_text);

        click(activity.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the displayed text exactly, and the latest toast
        // must then carry the expected confirmation text.
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyRowsOpenTheirPagesAndBackLeaves() {
        PgyjIndexAct activity = startOnMeTab();
        click(activity.findViewById(R.id.user_agreement_layout));
        assertTrue(top(activity) instanceof PgyjPolicyWebFgm);
        assertEquals(UrlConfig.getUserAgreementUrl(), loadedUrl(top(activity).requireView()));
        // After back, top() must be null, so the privacy row below is tapped with no page on the
        // stack.
        click(find(top(activity), R.id.iv_back));
        assertNull(top(activity));

        click(activity.findViewById(R.id.privacy_policy_layout));
        assertEquals(UrlConfig.getPrivacyPolicyUrl(), loadedUrl(top(activity).requireView()));
    }

    @Test
    public void aboutRowShowsNameAndVersionAndBackLeaves() {
        PgyjIndexAct activity = startOnMeTab();
        click(activity.findViewById(R.id.about_layout));
        assertTrue(top(activity) instanceof PgyjAboutUsFgm);
        // This is an exact match, so changing the app's version label fails this line.
        assertEquals("v1.0", text(top(activity).requireView(), R.id.tv_version));
        click(find(top(activity), R.id.iv_back));
        assertNull(top(activity));
    }

    @Test
    public void policyActivityRouteLoadsUrlExtra() {
        PgyjIndexAct activity = start();
        // Navigating by route path with a url extra is expected to start PgyjPolicyWebAct as a new
        // activity rather than push a fragment, so the intent is taken from the activity shadow.
        new Navigator(activity).navigate("/module_mine/index/secrets_hw",
                Collections.singletonMap("url", UrlConfig.getPrivacyPolicyUrl()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PgyjPolicyWebAct.class.getName(), started.getComponent().getClassName());
        // The activity is built from the captured intent so that its url extra reaches the page,
        // and setup() runs it until its WebView has been asked to load.
        PgyjPolicyWebAct page = Robolectric.buildActivity(PgyjPolicyWebAct.class, started).setup().get();
        assertEquals(UrlConfig.getPrivacyPolicyUrl(), loadedUrl(page.getWindow().getDecorView()));
    }

    @Test
    public void homeWebButtonOpensTravelPage() {
        PgyjIndexAct activity = start();
        click(activity.findViewById(R.id.web_button));
        assertTrue(top(activity) instanceof CfsjWebviewFragment);
        // The home web button is expected to load a bundled asset page, not a remote URL.
        assertEquals("file:///android_asset/travel.html", loadedUrl(top(activity).requireView()));
    }
}
