/*
 * A fragment route for web pages: initView loads whatever getUrl returns. Subclasses override
 * getUrl to pin a fixed page.
 */
package com.talvedor.pgylvji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.BaseFragment;

/**
 * Shows the page at the "url" argument, with a back button.
 */
@Route(path = "/module_mine/index/secrets")
public class PgyjPolicyWebFgm extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pgyj_web_layout, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        View root = requireView();
        root.findViewById(R.id.iv_back).setOnClickListener(view -> getNavigator().back());
        WebView webView = root.findViewById(R.id.web_view);
        webView.loadUrl(getUrl());
    }

    /**
     * Navigator always sets a bundle, so requireArguments succeeds after navigate, and a missing
     * "url" param makes getString return null. Opened any other way without arguments, this throws
     * IllegalStateException.
     */
    protected String getUrl() {
        return requireArguments().getString("url");
    }
}
