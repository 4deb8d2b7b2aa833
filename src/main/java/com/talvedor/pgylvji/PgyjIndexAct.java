/*
 * onCreate adds both tab fragments to one container and afterwards only toggles their visibility,
 * so each keeps its view and state across switches. Route screens go to android.R.id.content,
 * above this layout.
 */
package com.talvedor.pgylvji;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvedor.pgylvji.ui.PgyjHomeFgm;
import com.talvedor.pgylvji.ui.XtakMeFragment;

/**
 * The launcher: two tabs, the home screen and the me page. Screens opened by routes show above
 * them.
 */
@Route(path = "/main/mainActivity")
public class PgyjIndexAct extends FragmentActivity {
    /**
     * Created once in onCreate and reused by every selectTab call; never replaced.
     */
    private Fragment home;
    private Fragment me;
    private TextView homeTab;
    private TextView meTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgyj_activity_index);
        homeTab = findViewById(R.id.tab_home);
        meTab = findViewById(R.id.tab_me);
        home = new PgyjHomeFgm();
        me = new XtakMeFragment();
        // commitNow makes both fragments exist before selectTab's show and hide run on them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, home)
                .add(R.id.fl_container, me)
                .commitNow();
        homeTab.setOnClickListener(view -> selectTab(true));
        meTab.setOnClickListener(view -> selectTab(false));
        selectTab(true);
    }

    /**
     * Exactly one fragment is visible after each call, and the green background marks the selected
     * tab. For example, selectTab(false) shows me, hides home and turns meTab green.
     */
    private void selectTab(boolean showHome) {
        getSupportFragmentManager().beginTransaction()
                .show(showHome ? home : me)
                .hide(showHome ? me : home)
                .commitNow();
        homeTab.setBackgroundResource(showHome ? R.drawable.pgyj_home_green_btn_bg : R.drawable.pgyj_home_adapter_btn_bg);
        meTab.setBackgroundResource(showHome ? R.drawable.pgyj_home_adapter_btn_bg : R.drawable.pgyj_home_green_btn_bg);
    }
}
