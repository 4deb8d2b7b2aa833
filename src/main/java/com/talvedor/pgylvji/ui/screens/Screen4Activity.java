/*
 * Displays a fixed screen: onCreate runs the base Activity setup, then sets one layout resource as
 * its content view.
 */
package com.talvedor.pgylvji.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.talvedor.pgylvji.R;

public class Screen4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgyj_com_talvedor_pgylvji_ui_peknqp15_activity_ieiule4);
    }
}
