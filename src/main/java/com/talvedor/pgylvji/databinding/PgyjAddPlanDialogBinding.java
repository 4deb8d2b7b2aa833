// Written in the form of a generated view binding class; the layout is res/layout/pgyj_add_plan_dialog.xml.
package com.talvedor.pgylvji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talvedor.pgylvji.R;

/**
 * Binds pgyj_add_plan_dialog, whose root is a ConstraintLayout. With a null parent, attachToParent
 * must be false, since the true branch calls parent.addView.
 */
public final class PgyjAddPlanDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * city and bz are the binding's two EditTexts, while year, month, week and noSure are TextViews;
   * changing a view's widget type in the layout means changing its field type here.
   */
  @NonNull
  public final EditText city;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView noSure;

  @NonNull
  public final EditText bz;

  @NonNull
  public final TextView confirm;

  /**
   * Arguments arrive in the same order bind looks the ids up. Swapping two TextView ids there
   * would compile and quietly cross the fields.
   */
  private PgyjAddPlanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close,
      @NonNull EditText city,
      @NonNull TextView year,
      @NonNull TextView month,
      @NonNull TextView week,
      @NonNull TextView noSure,
      @NonNull EditText bz,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.close = close;
    this.city = city;
    this.year = year;
    this.month = month;
    this.week = week;
    this.noSure = noSure;
    this.bz = bz;
    this.confirm = confirm;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgyjAddPlanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pgyj_add_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgyjAddPlanDialogBinding bind(@NonNull View rootView) {
    // Each lookup searches rootView's whole subtree and returns the first match, so the ids must
    // be unique within this layout.
    return new PgyjAddPlanDialogBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.close),
        rootView.findViewById(R.id.city),
        rootView.findViewById(R.id.year),
        rootView.findViewById(R.id.month),
        rootView.findViewById(R.id.week),
        rootView.findViewById(R.id.no_sure),
        rootView.findViewById(R.id.bz),
        rootView.findViewById(R.id.confirm));
  }
}
