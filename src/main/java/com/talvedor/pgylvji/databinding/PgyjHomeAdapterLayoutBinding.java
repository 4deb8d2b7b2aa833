// Written in the form of a generated view binding class; the layout is res/layout/pgyj_home_adapter_layout.xml.
package com.talvedor.pgylvji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvedor.pgylvji.R;

/**
 * Binds one home list row; HomeTest reads its fields to check each row against
 * Destination.destinations at the same position.
 */
public final class PgyjHomeAdapterLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Expected to show the destination's iconImageRes, per HomeTest.listShowsEachDestination.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Clicking this content block opens the destination's sightseeing guide, as tvDetail does.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Shows the destination's tripHint; for example, row 2 shows
   * Destination.destinations.get(2).tripHint.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvDetail;

  /**
   * Clicking tvMore opens the food guide instead, with heading 【美食攻略】 and the TravelGuide content.
   */
  @NonNull
  public final TextView tvMore;

  private PgyjHomeAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutContent,
      @NonNull TextView tvName,
      @NonNull TextView tvDescription,
      @NonNull TextView tvLocation,
      @NonNull TextView tvDetail,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvDetail = tvDetail;
    this.tvMore = tvMore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgyjHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the returned root has no parent, which is what a RecyclerView
    // requires of a new row view.
    View root = inflater.inflate(R.layout.pgyj_home_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgyjHomeAdapterLayoutBinding bind(@NonNull View rootView) {
    // layoutContent is a LinearLayout nested in the LinearLayout root; both casts fail if the
    // layout changes either type.
    return new PgyjHomeAdapterLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_image),
        rootView.findViewById(R.id.layout_content),
        rootView.findViewById(R.id.tv_name),
        rootView.findViewById(R.id.tv_description),
        rootView.findViewById(R.id.tv_location),
        rootView.findViewById(R.id.tv_detail),
        rootView.findViewById(R.id.tv_more));
  }
}
