/*
 * Binds SoftCheckItem rows into a quick-adapter list. Each row shows the app name, a status word
 * chosen from the scan state, and a security icon that appears only when the item's flag is set.
 * The divider line is hidden only on the last row. Every branch sets visibility explicitly,
 * because reused rows keep whatever state they had before.
 */
package com.talvedor.pgylvji.ui.sofe;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvedor.pgylvji.R;

public final class PgyjSoftCheckAdapter extends BaseQuickAdapter<SoftCheckItem, BaseViewHolder> {
    public PgyjSoftCheckAdapter(@LayoutRes int layoutResId) {
        // The data list starts as the base adapter's default.
        super(layoutResId);
    }

    /**
     * Uses the pgyj_check_item row layout.
     */
    public PgyjSoftCheckAdapter() {
        this(R.layout.pgyj_check_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SoftCheckItem item) {
        holder.setText(R.id.tv_app_name, item.getAppName());

        AppCompatImageView iconShow = holder.getView(R.id.iv_security);
        AppCompatTextView scanContent = holder.getView(R.id.tv_scanning);
        View viewLine = holder.getView(R.id.view_line);
        // Starts as the waiting text, so any state other than 0 or 1 shows waiting; for example,
        // the default state 2 falls through the switch unchanged.
        String scanText = "等待中";
        switch (item.getScanState()) {
            case 0:
                scanText = "安全";
                break;
            case 1:
                scanText = "扫描中";
                break;
        }

        scanContent.setText(scanText);
        if (item.getIconShow()) {
            iconShow.setVisibility(View.VISIBLE);
        } else {
            iconShow.setVisibility(View.GONE);
        }

        // Compares the layout position with the last data index; with 5 items, only position 4
        // hides the divider.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

    }
}
