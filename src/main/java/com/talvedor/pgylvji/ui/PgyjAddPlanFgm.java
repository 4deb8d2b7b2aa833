/*
 * Shows a scrollable list of plans read from PlanStore and lets the user add more through a
 * dialog. initView needs the binding that onCreateView inflates. It wires a RecyclerView with a
 * vertical LinearLayoutManager and a PgyjPlanAdapter, fills it with PlanStore.getPlans(), and
 * hooks up the back and add buttons. The dialog reports its choice as a number through
 * PlanSelectionCallback, which appends plans only when that number is 2.
 */
package com.talvedor.pgylvji.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.BaseFragment;
import com.talvedor.pgylvji.databinding.PgyjAddPlanLayoutBinding;
import com.talvedor.pgylvji.ui.adapter.PgyjPlanAdapter;
import com.talvedor.pgylvji.ui.dialog.PgyjAddPlanDialog;
import com.talvedor.pgylvji.ui.data.PlanStore;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Route(path = "/module_flavors/addplan")
public final class PgyjAddPlanFgm extends BaseFragment {

    private PgyjAddPlanLayoutBinding binding;
    private PgyjPlanAdapter adapter;

    private HashMap cache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment host attaches the returned
        // root itself.
        this.binding = PgyjAddPlanLayoutBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // A new adapter is made on each initView call, and its starting rows are whatever
        // PlanStore.getPlans() returns at that moment.
        this.adapter = new PgyjPlanAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        RecyclerView recyclerView2 = binding != null ? binding.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }

        PgyjPlanAdapter pgyjPlanAdapter = this.adapter;
        if (pgyjPlanAdapter != null) {
            pgyjPlanAdapter.setItems(PlanStore.getPlans());
        }

        ImageView imageView = binding != null ? binding.backButton : null;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().back();
                }
            });
        }
        TextView textView = binding != null ? binding.addButton : null;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PgyjAddPlanDialog.Companion.show(requireActivity(), new PlanSelectionCallback());
                }
            });
        }
    }

    /**
     * Adapts the dialog's one-argument Kotlin function callback to onPlanSelected, and reads the
     * fragment's adapter field when it is called rather than when it is created.
     */
    final class PlanSelectionCallback extends Lambda implements Function1 {
        PlanSelectionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object t) {
            // The argument must be a Number, since its int value picks the action, and Unit is
            // returned because the Kotlin function type expects a result.
            int intValue = ((Number) t).intValue();
            onPlanSelected(intValue);
            return Unit.INSTANCE;
        }

        public final void onPlanSelected(int i) {
            // Only 2 adds rows: a choice of 2 appends the whole PlanStore.getPlans() list after
            // the rows already shown, while 0 or 1 changes nothing.
            if (i == 2) {
                PgyjPlanAdapter pgyjPlanAdapter = PgyjAddPlanFgm.this.adapter;
                if (pgyjPlanAdapter != null) {
                    pgyjPlanAdapter.addItems(PlanStore.getPlans());
                }
            }
        }
    }
}
