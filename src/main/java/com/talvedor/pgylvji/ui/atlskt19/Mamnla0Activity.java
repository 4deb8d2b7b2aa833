/*
 * Inflates one fixed layout resource as the whole screen in onCreate and does nothing else.
 */
package com.talvedor.pgylvji.ui.atlskt19;

import android.app.Activity;
import android.os.Bundle;

import com.talvedor.pgylvji.R;

public class Mamnla0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgyj_com_talvedor_pgylvji_ui_atlskt19_activity_mamnla0);
    }
}
