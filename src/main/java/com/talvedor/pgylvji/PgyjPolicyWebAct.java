/*
 * Opened as an activity route, so its back button finishes the activity rather than popping a
 * fragment.
 */
package com.talvedor.pgylvji;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Shows the page at the "url" extra, with a back button.
 */
@Route(path = "/module_mine/index/secrets_hw")
public class PgyjPolicyWebAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgyj_web_layout);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        WebView webView = findViewById(R.id.web_view);
        // The URL comes from the extras Navigator copies from its params; without a "url" entry,
        // getStringExtra returns null.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
