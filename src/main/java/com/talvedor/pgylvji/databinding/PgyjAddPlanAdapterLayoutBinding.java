// Written in the form of a generated view binding class; the layout is res/layout/pgyj_add_plan_adapter_layout.xml.
package com.talvedor.pgylvji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvedor.pgylvji.R;

/**
 * Binds one row of pgyj_add_plan_adapter_layout. For list rows, pass the list as parent with
 * attachToParent false, since the list attaches rows itself.
 */
public final class PgyjAddPlanAdapterLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvContent;

  /**
   * btnDelete is a TextView, so the view with this id must be a TextView or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView btnDelete;

  private PgyjAddPlanAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvContent,
      @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvContent = tvContent;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgyjAddPlanAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout attributes be read against
    // parent; the addView below is the only attaching step.
    View root = inflater.inflate(R.layout.pgyj_add_plan_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgyjAddPlanAdapterLayoutBinding bind(@NonNull View rootView) {
    // Casting to LinearLayout throws ClassCastException if the layout's root element is another
    // type.
    return new PgyjAddPlanAdapterLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_subtitle),
        rootView.findViewById(R.id.tv_content),
        rootView.findViewById(R.id.btn_delete));
  }
}
