/*
 * Lists TravelPlan rows in a RecyclerView and lets each row delete its plan. setItems and addItems
 * both replace the held list with the caller's list and rebind everything, and addItems also logs
 * the new size. onBindViewHolder writes city, time type and remark into the row and wires a delete
 * button. That button removes the plan through PlanStore, drops the same index from the held list
 * and then rebinds. Because the list is held by reference, the adapter and the caller share one
 * list object.
 */
package com.talvedor.pgylvji.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.pp.vv.ui.utils.LogUtils;
import com.talvedor.pgylvji.databinding.PgyjAddPlanAdapterLayoutBinding;
import com.talvedor.pgylvji.ui.data.PlanStore;
import com.talvedor.pgylvji.ui.data.TravelPlan;

import java.util.ArrayList;

public final class PgyjPlanAdapter extends RecyclerView.Adapter<PgyjPlanAdapter.BannerViewHolder> {

    /**
     * Null until setItems or addItems runs; getItemCount turns null into zero rows.
     */
    private ArrayList<TravelPlan> items;

    @Override
    public int getItemCount() {
        ArrayList<TravelPlan> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PgyjAddPlanAdapterLayoutBinding binding = PgyjAddPlanAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new BannerViewHolder(binding);
    }

    public final void setItems(ArrayList<TravelPlan> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Works like setItems: the argument replaces the held list instead of being appended to it,
     * and the logged count is the new list's size, or null if the argument was null.
     */
    public final void addItems(ArrayList<TravelPlan> items) {
        this.items = items;
        LogUtils.Companion logger = LogUtils.Companion;
        StringBuilder builder = new StringBuilder().append("\u6dfb\u52a0\uff1a");
        ArrayList<TravelPlan> current = this.items;
        logger.log(builder.append(current != null ? Integer.valueOf(current.size()) : null).toString());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        LogUtils.Companion logger = LogUtils.Companion;
        StringBuilder builder = new StringBuilder().append("position:").append(position).append(" size\uff1a");
        ArrayList<TravelPlan> current = this.items;
        logger.log(builder.append(current != null ? Integer.valueOf(current.size()) : null).toString());
        ArrayList<TravelPlan> items = this.items;
        if (items != null) {
            TravelPlan plan = items.get(position);
            if (plan != null) {
                // The listener captures the position from this bind, and the full rebind after
                // each delete attaches fresh listeners. For example, deleting row 1 of three
                // removes index 1, and the old row 2 is then rebound as row 1 with index 1.
                holder.getBinding().btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LogUtils.Companion clickLogger = LogUtils.Companion;
                        StringBuilder message = new StringBuilder().append("").append(position)
                                .append("\u5237\u65b0\uff1a");
                        ArrayList<TravelPlan> list = PgyjPlanAdapter.this.items;
                        clickLogger.log(message.append(list != null ? Integer.valueOf(list.size()) : null)
                                .toString());
                        // The store is updated with the plan object first, then the adapter's list
                        // by index, so both drop the same entry.
                        PlanStore.removePlan(plan);
                        ArrayList<TravelPlan> remaining = PgyjPlanAdapter.this.items;
                        if (remaining != null) {
                            // remove(int) removes by index, not by object, and it changes the
                            // caller's list too because that is the same object.
                            remaining.remove(position);
                        }
                        // A full refresh rather than a single-item removal, so every remaining row
                        // is rebound and its listener gets its new position.
                        PgyjPlanAdapter.this.notifyDataSetChanged();
                    }
                });
                holder.getBinding().tvTitle.setText(plan.cityName);
                holder.getBinding().tvSubtitle.setText(plan.timeType);
                holder.getBinding().tvContent.setText(plan.remark);
            }
        }
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final PgyjAddPlanAdapterLayoutBinding binding;

        public BannerViewHolder(PgyjAddPlanAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PgyjAddPlanAdapterLayoutBinding getBinding() {
            return binding;
        }
    }
}
