/*
 * Fills a RecyclerView with Destination rows and turns taps on a row into calls to the Navigator
 * given at construction. setItems stores the list and asks for a full rebind, while getItemCount
 * and onBindViewHolder read that same field, so a null list shows zero rows. Each bound row gets
 * an image and three texts, plus three click listeners that all send the row's position as "index"
 * and a "desc" flag to the same route.
 */
package com.talvedor.pgylvji.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.pp.vv.ui.utils.Navigator;
import com.talvedor.pgylvji.databinding.PgyjHomeAdapterLayoutBinding;
import com.talvedor.pgylvji.ui.data.Destination;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PgyjHomeAdapter extends RecyclerView.Adapter<PgyjHomeAdapter.BannerViewHolder> {

    /**
     * Set only through setItems and null until then, which getItemCount reports as zero rows.
     */
    private ArrayList<Destination> items;
    private Navigator router;

    public PgyjHomeAdapter(Navigator router) {
        super();
        this.router = router;
    }

    @Override
    public int getItemCount() {
        ArrayList<Destination> items = this.items;
        return items != null ? items.size() : 0;
    }

    public final Navigator getRouter() {
        return router;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up on the next bind; notifyDataSetChanged rebinds every visible row.
     */
    public final void setItems(ArrayList<Destination> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        ArrayList<Destination> items = this.items;
        if (items != null) {
            // RecyclerView only passes positions below getItemCount, so get stays in range while
            // the list is unchanged; a null entry leaves the recycled row showing whatever it was
            // last bound to.
            Destination destination = items.get(position);
            if (destination != null) {
                holder.getBinding().ivImage.setImageResource(destination.iconImageRes);
                holder.getBinding().tvName.setText(destination.cityName);
                holder.getBinding().tvDescription.setText(destination.description);
                holder.getBinding().tvLocation.setText(destination.tripHint);
                // Listeners are replaced on every bind, so a recycled holder never keeps an
                // earlier row's index; the content area and tvDetail both send desc 0.
                holder.getBinding().layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getRouter().navigate("/module_flavors/citydesc",
                                MapsKt.mapOf(TuplesKt.to("index", position),
                                TuplesKt.to("desc", 0)));
                    }
                });
                holder.getBinding().tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getRouter().navigate("/module_flavors/citydesc",
                                MapsKt.mapOf(TuplesKt.to("index", position),
                                TuplesKt.to("desc", 0)));
                    }
                });
                // Only this view sends desc 1: tapping it on the third row navigates with index 2
                // and desc 1.
                holder.getBinding().tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getRouter().navigate("/module_flavors/citydesc",
                                MapsKt.mapOf(TuplesKt.to("index", position),
                                TuplesKt.to("desc", 1)));
                    }
                });
            }
        }
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        PgyjHomeAdapterLayoutBinding binding = PgyjHomeAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new BannerViewHolder(binding);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final PgyjHomeAdapterLayoutBinding binding;

        public BannerViewHolder(PgyjHomeAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PgyjHomeAdapterLayoutBinding getBinding() {
            return binding;
        }
    }
}
