/*
 * Shown by Navigator as a route screen. initView, called from onViewCreated, wires the back button
 * to pop that back-stack entry and fills the version label from the package manager.
 */
package com.talvedor.pgylvji;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.BaseFragment;

/**
 * The app's name and version, with a back button.
 */
@Route(path = "/module_mine/index/about")
public class PgyjAboutUsFgm extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.pgyj_about_layout, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        View root = requireView();
        root.findViewById(R.id.iv_back).setOnClickListener(view -> getNavigator().back());
        TextView version = root.findViewById(R.id.tv_version);
        try {
            String name = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            // A versionName of 1.2 shows as v1.2; the catch blanks the label instead of failing
            // the screen.
            version.setText("v" + name);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText("");
        }
    }
}
