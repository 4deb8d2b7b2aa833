/*
 * Runs the software-detect screen registered under the soft1 route. initView takes the
 * optimization button and toolbar from the inflated view, and makes the toolbar navigation icon go
 * back. It then writes isOpen = true to the shared key-value store. If that write throws, the
 * error message is shown in a short toast and setup carries on. The button goes back and then
 * navigates to the soft2 route with an index argument of 2. When the view is destroyed, the cache
 * map is cleared.
 */
package com.talvedor.pgylvji.ui.sofe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.BaseFragment;
import com.mm.pp.vv.ui.utils.KvStoreManager;
import com.talvedor.pgylvji.R;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

@Route(path = "/module_flavors/soft1")
public final class PgyjFragmentSoftDetect extends BaseFragment {

    private AppCompatTextView softButton;
    private HashMap cacheMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pgyj_fragment_soft_detect, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    /**
     * Leaves a null map alone; otherwise removes every entry but keeps the map object.
     */
    @Override
    public void clearCache() {
        HashMap hashMap = this.cacheMap;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public void initView() {
        super.initView();
        View root = getView();
        // Null when the fragment has no view, and the click wiring at the end is then skipped.
        softButton = root != null ? (AppCompatTextView) root.findViewById(R.id.mb_optimization_soft) : null;

        View toolbarRoot = getView();
        if (toolbarRoot != null) {
            Toolbar toolbar = toolbarRoot.findViewById(R.id.top_toolbar);
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        getNavigator().back();
                    }
                });
            }
        }
        // Any Throwable from the store write is caught and kept, so a failing store cannot stop
        // the button from being wired below.
        Throwable error = null;
        try{
            KvStoreManager.Companion.getStore().put("isOpen", Boolean.TRUE);
        }catch (Throwable th){
            error = th;
        }
        if(error != null){
            Toast.makeText(getContext(),"软件检测 error = "+ error.getMessage(), Toast.LENGTH_SHORT).show();
        }

        if (softButton != null) {
            softButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // back is requested before navigate, so the soft2 route opens with index 2 as
                    // its only argument after this screen is left.
                    getNavigator().back();
                    getNavigator().navigate("/module_flavors/soft2", MapsKt.mapOf(TuplesKt.to("index", 2)));
                }
            });
        }
    }
}
