/*
 * Overriding getUrl replaces the argument lookup with a fixed asset address, so navigating to this
 * route needs no url param.
 */
package com.talvedor.pgylvji.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvedor.pgylvji.PgyjPolicyWebFgm;

/**
 * Shows the app's travel web page, which ships with the app as an asset.
 */
@Route(path = "/module_flavors/web_thrid")
public final class CfsjWebviewFragment extends PgyjPolicyWebFgm {
    @Override
    protected String getUrl() {
        return "file:///android_asset/travel.html";
    }
}
