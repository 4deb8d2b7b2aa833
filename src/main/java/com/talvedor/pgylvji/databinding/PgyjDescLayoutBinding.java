// Written in the form of a generated view binding class; the layout is res/layout/pgyj_desc_layout.xml.
package com.talvedor.pgylvji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvedor.pgylvji.R;

/**
 * Binds pgyj_desc_layout, whose ScrollView root lets the guide text grow past the screen height.
 */
public final class PgyjDescLayoutBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * HomeTest checks imageView against the destination's bannerImageRes, and cityNameText and
   * descriptionText against its cityName and description.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * HomeTest clicks backButton and expects the route screen to be popped.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * titleText carries a heading such as 【游玩攻略】 or 【美食攻略】, and contentText the matching TravelGuide
   * title or content, as HomeTest asserts.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private PgyjDescLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageView,
      @NonNull ImageView backButton,
      @NonNull TextView cityNameText,
      @NonNull TextView descriptionText,
      @NonNull TextView titleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.backButton = backButton;
    this.cityNameText = cityNameText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PgyjDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent with attachToParent false is allowed; true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pgyj_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgyjDescLayoutBinding bind(@NonNull View rootView) {
    // A ScrollView holds one direct child, so these ids sit inside that child and findViewById
    // reaches them through the subtree.
    return new PgyjDescLayoutBinding((ScrollView) rootView,
        rootView.findViewById(R.id.image_view),
        rootView.findViewById(R.id.back_button),
        rootView.findViewById(R.id.city_name_text),
        rootView.findViewById(R.id.description_text),
        rootView.findViewById(R.id.title_text),
        rootView.findViewById(R.id.content_text));
  }
}
