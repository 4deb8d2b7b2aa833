// Written in the form of a generated view binding class; the layout is res/layout/pgyj_add_plan_layout.xml.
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
 * Binds pgyj_add_plan_layout: a back button, an add button and the list, all reached through the
 * public fields after inflate or bind.
 */
public final class PgyjAddPlanLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView addButton;

  /**
   * Neither the list's adapter nor its layout manager is set here; both must be set by whoever
   * creates the binding before any rows show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PgyjAddPlanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView addButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgyjAddPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent for layout parameters but never attaches during inflation; attachment, when
    // asked for, is the addView below.
    View root = inflater.inflate(R.layout.pgyj_add_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgyjAddPlanLayoutBinding bind(@NonNull View rootView) {
    // The cast and the three lookups fail or return null if pgyj_add_plan_layout changes its root
    // type or drops an id.
    return new PgyjAddPlanLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.back_button),
        rootView.findViewById(R.id.add_button),
        rootView.findViewById(R.id.recycler_view));
  }
}
