// Written in the form of a generated view binding class; the layout is res/layout/pgyj_home_layout.xml.
package com.talvedor.pgylvji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.talvedor.pgylvji.R;

/**
 * Binds the home screen: a banner for the current destination, its buttons, and the list of all
 * destinations.
 */
public final class PgyjHomeLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Clicking the banner opens the guide for the city it shows; after one cycle, that is
   * destination 1's guide.
   */
  @NonNull
  public final ImageView bannerImage;

  /**
   * cityNameText and descriptionText change with the banner on each cycle click, per HomeTest.
   */
  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Each click moves the banner to the next destination and wraps: with six destinations, six
   * clicks from the start return to the first.
   */
  @NonNull
  public final TextView cycleButton;

  @NonNull
  public final ImageView addPlanButton;

  @NonNull
  public final ImageView webButton;

  @NonNull
  public final ImageView softButton;

  /**
   * AppStartTest finds this list through the activity by recycler_view and expects six rows, one
   * per destination.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PgyjHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage,
      @NonNull TextView cityNameText,
      @NonNull TextView descriptionText,
      @NonNull TextView cycleButton,
      @NonNull ImageView addPlanButton,
      @NonNull ImageView webButton,
      @NonNull ImageView softButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cityNameText = cityNameText;
    this.descriptionText = descriptionText;
    this.cycleButton = cycleButton;
    this.addPlanButton = addPlanButton;
    this.webButton = webButton;
    this.softButton = softButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgyjHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent because the view is then
    // added by addView.
    View root = inflater.inflate(R.layout.pgyj_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgyjHomeLayoutBinding bind(@NonNull View rootView) {
    // Eight lookups in constructor order; a type mismatch between a field and its view throws
    // ClassCastException here.
    return new PgyjHomeLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.banner_image),
        rootView.findViewById(R.id.city_name_text),
        rootView.findViewById(R.id.description_text),
        rootView.findViewById(R.id.cycle_button),
        rootView.findViewById(R.id.add_plan_button),
        rootView.findViewById(R.id.web_button),
        rootView.findViewById(R.id.soft_button),
        rootView.findViewById(R.id.recycler_view));
  }
}
