/*
 * Home screen that shows one featured destination at a time above a list of all destinations, and
 * routes to the other screens. The index field holds the featured destination's position. The
 * cycle button advances it and redraws the banner, name and description, and tapping the banner
 * opens the description screen for that same position. Other buttons open the add-plan, web and
 * soft screens by route path. The RecyclerView lists Destination.destinations through an adapter
 * that receives the navigator, so its rows can navigate too. initView needs the binding made in
 * onCreateView.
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
import com.talvedor.pgylvji.databinding.PgyjHomeLayoutBinding;
import com.talvedor.pgylvji.ui.adapter.PgyjHomeAdapter;
import com.talvedor.pgylvji.ui.data.Destination;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

@Route(path = "/module_flavors/home")
public final class PgyjHomeFgm extends BaseFragment {

    private PgyjHomeLayoutBinding binding;

    private HashMap cache;
    /**
     * Position in Destination.destinations of the destination shown in the banner; it starts at 0
     * and only the cycle button changes it.
     */
    private int index;
    private PgyjHomeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment host attaches the returned
        // root itself.
        this.binding = PgyjHomeLayoutBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Clears the cache map if one exists; onDestroyView calls this after the base class has torn
     * down the view.
     */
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

        TextView textView = binding != null ? binding.cycleButton : null;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Advances with wraparound: with 3 destinations, index 2 becomes 3, which is
                    // greater than 2, so it resets to 0. The list must be non-empty, or get(0)
                    // below throws.
                    int i = PgyjHomeFgm.this.index;
                    PgyjHomeFgm.this.index = i + 1;
                    if (PgyjHomeFgm.this.index > Destination.destinations.size() - 1) {
                        PgyjHomeFgm.this.index = 0;
                    }
                    // Only the featured views are redrawn here; the list below keeps its rows.
                    Destination destination = Destination.destinations.get(PgyjHomeFgm.this.index);
                    ImageView imageView = binding != null ? binding.bannerImage : null;
                    if (imageView != null) {
                        imageView.setImageResource(destination.bannerImageRes);
                    }
                    TextView cityNameText = binding != null ? binding.cityNameText : null;
                    if (cityNameText != null) {
                        cityNameText.setText(destination.cityName);
                    }
                    TextView descriptText = binding != null ? binding.descriptionText : null;
                    if (descriptText != null) {
                        descriptText.setText(destination.description);
                    }
                }
            });
        }
        ImageView imageView = binding != null ? binding.bannerImage : null;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Sends the current index with desc 0, so the description screen opens the
                    // guide title for the city shown.
                    getNavigator().navigate("/module_flavors/citydesc",
                                            MapsKt.mapOf(
                                            TuplesKt.to("index", PgyjHomeFgm.this.index),
                                            TuplesKt.to("desc", 0)
                                    ));
                }
            });
        }
        // The remaining buttons only navigate to a path and pass no arguments.
        ImageView imageView2 = binding != null ? binding.addPlanButton : null;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().navigate("/module_flavors/addplan");
                }
            });
        }
        ImageView imageView3 = binding != null ? binding.webButton : null;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().navigate("/module_flavors/web_thrid");
                }
            });
        }
        ImageView imageView4 = binding != null ? binding.softButton : null;
        if (imageView4 != null) {
            imageView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().navigate("/module_flavors/soft1");
                }
            });
        }
        this.adapter = new PgyjHomeAdapter(getNavigator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        RecyclerView recyclerView2 = binding != null ? binding.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }

        PgyjHomeAdapter pgyjHomeAdapter = this.adapter;
        if (pgyjHomeAdapter != null) {
            // The list shows every destination in stored order, whichever one is currently
            // featured in the banner.
            pgyjHomeAdapter.setItems(Destination.destinations);
        }
    }
}
