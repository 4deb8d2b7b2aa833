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

/**
 * Route path. The add-plan and description screens are reached through the string routes below, so
 * renaming a path means changing both ends.
 */
@Route(path = "/module_flavors/home")
public final class PgyjHomeFgm extends BaseFragment {

    private PgyjHomeLayoutBinding binding;

    private HashMap cache;
    /**
     * Position in Destination.destinations that the banner shows. It starts at 0 and lasts only as
     * long as this fragment instance.
     */
    private int index;
    private PgyjHomeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = PgyjHomeLayoutBinding.inflate(inflater, container, false);
        PgyjHomeLayoutBinding binding = this.binding;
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

        PgyjHomeLayoutBinding pgyjHomeLayoutBinding = this.binding;
        TextView textView = pgyjHomeLayoutBinding != null ? pgyjHomeLayoutBinding.cycleButton : null;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int i = PgyjHomeFgm.this.index;
                    PgyjHomeFgm.this.index = i + 1;
                    // Wraps to the start after the last entry. With 3 destinations, clicks give 1,
                    // 2, 0, 1. An empty list would make get(0) throw, so destinations must not be
                    // empty.
                    if (PgyjHomeFgm.this.index > Destination.destinations.size() - 1) {
                        PgyjHomeFgm.this.index = 0;
                    }
                    // The banner image, city name and description are updated in the same click,
                    // so they describe one destination.
                    Destination destination = Destination.destinations.get(PgyjHomeFgm.this.index);
                    PgyjHomeLayoutBinding binding2 = PgyjHomeFgm.this.binding;
                    ImageView imageView = binding2 != null ? binding2.bannerImage : null;
                    if (imageView != null) {
                        imageView.setImageResource(destination.bannerImageRes);
                    }
                    PgyjHomeLayoutBinding binding3 = PgyjHomeFgm.this.binding;
                    TextView cityNameText = binding3 != null ? binding3.cityNameText : null;
                    if (cityNameText != null) {
                        cityNameText.setText(destination.cityName);
                    }
                    PgyjHomeLayoutBinding binding4 = PgyjHomeFgm.this.binding;
                    TextView descriptText = binding4 != null ? binding4.descriptionText : null;
                    if (descriptText != null) {
                        descriptText.setText(destination.description);
                    }
                }
            });
        }
        PgyjHomeLayoutBinding pgyjHomeLayoutBinding2 = this.binding;
        ImageView imageView = pgyjHomeLayoutBinding2 != null ? pgyjHomeLayoutBinding2.bannerImage : null;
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
        PgyjHomeLayoutBinding pgyjHomeLayoutBinding3 = this.binding;
        ImageView imageView2 = pgyjHomeLayoutBinding3 != null ? pgyjHomeLayoutBinding3.addPlanButton : null;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().navigate("/module_flavors/addplan");
                }
            });
        }
        PgyjHomeLayoutBinding pgyjHomeLayoutBinding4 = this.binding;
        ImageView imageView3 = pgyjHomeLayoutBinding4 != null ? pgyjHomeLayoutBinding4.webButton : null;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().navigate("/module_flavors/web_thrid");
                }
            });
        }
        PgyjHomeLayoutBinding pgyjHomeLayoutBinding5 = this.binding;
        ImageView imageView4 = pgyjHomeLayoutBinding5 != null ? pgyjHomeLayoutBinding5.softButton : null;
        if (imageView4 != null) {
            imageView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().navigate("/module_flavors/soft1");
                }
            });
        }
        // The adapter gets this fragment's navigator, so item clicks navigate from this screen.
        this.adapter = new PgyjHomeAdapter(getNavigator());

        // The layout manager is attached first and the adapter second. Items are set last, once
        // the adapter is on the RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        PgyjHomeLayoutBinding binding2 = this.binding;
        RecyclerView recyclerView = binding2 != null ? binding2.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        PgyjHomeLayoutBinding binding3 = this.binding;
        RecyclerView recyclerView2 = binding3 != null ? binding3.recyclerView : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }

        PgyjHomeAdapter pgyjHomeAdapter = this.adapter;
        if (pgyjHomeAdapter != null) {
            pgyjHomeAdapter.setItems(Destination.destinations);
        }
    }
}
