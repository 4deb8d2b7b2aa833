/*
 * Shows one destination's banner, name and description plus one of two guide texts, chosen by the
 * index and desc arguments in the fragment's Bundle. Both arguments are read lazily, so each is
 * fetched from getArguments() once on first use and then reused. initView runs after onCreateView
 * has inflated the binding. It uses index as the position in both Destination.destinations and
 * TravelGuide.guides, so both lists must hold that position. desc picks the heading and decides
 * whether the guide's title or its content is shown.
 */
package com.talvedor.pgylvji.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.BaseFragment;
import com.talvedor.pgylvji.databinding.PgyjDescLayoutBinding;
import com.talvedor.pgylvji.ui.data.Destination;
import com.talvedor.pgylvji.ui.data.TravelGuide;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/module_flavors/citydesc")
public final class PgyjDescFgm extends BaseFragment {

    private PgyjDescLayoutBinding binding;

    private HashMap cache;

    /**
     * Computed on the first getIndex call; with no arguments Bundle, or no index key, it yields 0,
     * the first destination.
     */
    private final Lazy index$delegate = LazyKt.lazy(new Function0() {
        public final int provide() {
            Bundle arguments = PgyjDescFgm.this.getArguments();
            return arguments != null ? arguments.getInt("index") : 0;
        }

        @Override
        public Object invoke() {
            return provide();
        }

    });
    private final Lazy desc$delegate = LazyKt.lazy(new Function0() {
        public final int provide() {
            Bundle arguments = PgyjDescFgm.this.getArguments();
            return arguments != null ? arguments.getInt("desc") : 0;
        }

        @Override
        public Object invoke() {
            return provide();
        }

    });

    /**
     * Unboxes the lazily stored value, which the Lazy holds as an Object.
     */
    private final int getIndex() {
        return ((Number) this.index$delegate.getValue()).intValue();
    }

    private final int getDesc() {
        return ((Number) this.desc$delegate.getValue()).intValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = PgyjDescLayoutBinding.inflate(inflater, container, false);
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
        ImageView imageView = binding != null ? binding.backButton : null;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    getNavigator().back();
                }
            });
        }
        // The same position indexes both lists, so an index past the end of either list throws
        // IndexOutOfBoundsException here, before any of the texts below are set.
        Destination destination = Destination.destinations.get(getIndex());
        TravelGuide travelGuide = TravelGuide.guides.get(getIndex());
        // desc 0, which the home screen sends, shows the first heading with the guide's title; any
        // other value, for example 1, shows the second heading with the guide's content.
        if (getDesc() == 0) {
            TextView textView = binding != null ? binding.titleText : null;
            if (textView != null) {
                textView.setText("\u3010\u6e38\u73a9\u653b\u7565\u3011");
            }
            TextView textView2 = binding != null ? binding.contentText : null;
            if (textView2 != null) {
                textView2.setText(travelGuide.title);
            }
        } else {
            TextView foodTitleText = binding != null ? binding.titleText : null;
            if (foodTitleText != null) {
                foodTitleText.setText("\u3010\u7f8e\u98df\u653b\u7565\u3011");
            }
            TextView foodContentText = binding != null ? binding.contentText : null;
            if (foodContentText != null) {
                foodContentText.setText(travelGuide.content);
            }
        }
        // The destination's image, name and description are set the same way whichever desc branch
        // ran.
        ImageView cityImage = binding != null ? binding.imageView : null;
        if (cityImage != null) {
            cityImage.setImageResource(destination.bannerImageRes);
        }

        TextView textView3 = binding != null ? binding.cityNameText : null;
        if (textView3 != null) {
            textView3.setText(destination.cityName);
        }
        TextView textView4 = binding != null ? binding.descriptionText : null;
        if (textView4 != null) {
            textView4.setText(destination.description);
        }
    }
}
