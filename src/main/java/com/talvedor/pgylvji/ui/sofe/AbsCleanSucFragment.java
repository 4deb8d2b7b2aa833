/*
 * Shows a routed success screen whose title and body text come from the fragment arguments, each
 * with a built-in default. initView looks up the back icon and both text views through getView(),
 * and skips any step whose view or widget is missing, so it has no effect if called before the
 * view exists. Tapping the back icon asks the shared navigator to go back. When the view is
 * destroyed the cache map is emptied, and when the fragment is destroyed any animator held in the
 * field is cancelled.
 */
package com.talvedor.pgylvji.ui.sofe;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.BaseFragment;
import com.talvedor.pgylvji.R;

import java.util.HashMap;

/**
 * 清理成功页面
 *
 */
@Route(path = "/module_flavors/soft3")
public final class AbsCleanSucFragment extends BaseFragment {

    private HashMap cacheMap;

    /**
     * Empties the map in place when one exists and does nothing when the field is null;
     * onDestroyView calls it after the base teardown.
     */
    @Override
    public void clearCache() {
        HashMap hashMap = this.cacheMap;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private String title = "";
    private String contentText = "";
    private ImageView backIcon;
    private ObjectAnimator animator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pgyj_fragment_clean_succ, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        View root = getView();
        // Stays null when there is no view yet, and the listener setup below checks for that.
        backIcon = root != null ? (ImageView) root.findViewById(R.id.iv_back) : null;
        long now = System.currentTimeMillis();

        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("type");
        }
        // A missing argument bundle or key falls back to the default text, while an empty string
        // that is passed in is kept as-is.
        String argTitle = getArguments() != null ? getArguments().getString("title") : null;
        title = argTitle != null ? argTitle : "垃圾清理";
        String argContent = getArguments() != null ? getArguments().getString("contentText") : null;
        contentText = argContent != null ? argContent : "手机空间很干净";
        View titleRoot = getView();
        if (titleRoot != null) {
            TextView titleTv = titleRoot.findViewById(R.id.title);
            if (titleTv != null) {
                titleTv.setText(title);
            }
        }
        View contentRoot = getView();
        if (contentRoot != null) {
            TextView succContent = contentRoot.findViewById(R.id.succ_content);
            if (succContent != null) {
                succContent.setText(contentText);
            }
        }
        if (backIcon != null) {
            backIcon.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    getNavigator().back();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A click listener that ignores clicks still makes the root view clickable, so taps on
        // empty areas are consumed here rather than reaching views underneath.
        view.setOnClickListener(NoOpClickListener.instance);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the field into a local before the null check, so a never-created animator is
        // simply skipped.
        ObjectAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

}
