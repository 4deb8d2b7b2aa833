/*
 * Shows a dialog for entering a travel destination, a time-frame tab and a note, and stores the
 * entries as a new plan. Companion.show creates the fragment, attaches the callback and commits it
 * at once. Then onCreateView inflates the binding, onViewCreated wires the listeners and onStart
 * sizes the window. The chosen tab's text is kept in selectedYear and copied into the plan on
 * confirm. The callback receives 1 when the close button dismisses the dialog and 2 after a plan
 * is handed to PlanStore.
 */
package com.talvedor.pgylvji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talvedor.pgylvji.R;
import com.talvedor.pgylvji.databinding.PgyjAddPlanDialogBinding;
import com.talvedor.pgylvji.ui.data.TravelPlan;
import com.talvedor.pgylvji.ui.data.PlanStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PgyjAddPlanDialog extends DialogFragment {

  /**
   * Set in onCreateView; every listener and submit read views through it, so they rely on
   * inflation having happened first.
   */
  private PgyjAddPlanDialogBinding binding;

  /**
   * Time-frame label saved into the plan; holds this default until a tab is tapped, then that
   * tab's displayed text.
   */
  private String selectedYear = "今年";

  private List<TextView> tabViews = new ArrayList<>();

  /**
   * Optional listener for how the dialog ended; each call site null-checks it.
   */
  private Function1<? super Integer, Unit> callback;

  private final void bindListeners() {
    binding.close.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Reports code 1 before dismissing; nothing is stored on this path.
        Function1<? super Integer, Unit> callback = PgyjAddPlanDialog.this.callback;
        if (callback != null) {
          callback.invoke(1);
        }
        PgyjAddPlanDialog.this.dismissAllowingStateLoss();
      }
    });
    binding.confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        PgyjAddPlanDialog.this.submit();
      }
    });
    // The add order must match the indexes passed to selectTab below (0 year, 1 month, 2 week, 3
    // noSure), since selectTab looks tabs up by position.
    tabViews.add(binding.year);
    tabViews.add(binding.month);
    tabViews.add(binding.week);
    tabViews.add(binding.noSure);
    binding.year.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        PgyjAddPlanDialog.this.selectTab(0);
      }
    });
    binding.month.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        PgyjAddPlanDialog.this.selectTab(1);
      }
    });
    binding.week.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        PgyjAddPlanDialog.this.selectTab(2);
      }
    });
    binding.noSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        PgyjAddPlanDialog.this.selectTab(3);
      }
    });
  }

  private final void selectTab(int index) {
    // The label comes from the tab's visible text, so changing a tab's string changes what is
    // stored in the plan.
    this.selectedYear = this.tabViews.get(index).getText().toString();
    Iterator<TextView> it = this.tabViews.iterator();
    int i = 0;
    while (it.hasNext()) {
      TextView tab = it.next();
      // Only the tab at index gets the dark text and green background; every other tab is reset,
      // which clears any earlier highlight.
      if (i == index) {
        tab.setTextColor(0xFF333333);
        tab.setBackgroundResource(R.drawable.pgyj_home_green_btn_bg);
      } else {
        tab.setTextColor(0xFF999999);
        tab.setBackgroundResource(R.drawable.pgyj_home_adapter_btn_bg);
      }
      i++;
    }
  }

  private final void submit() {
    // A destination made only of whitespace counts as empty; the dialog stays open and nothing is
    // stored.
    if (StringsKt.isBlank(binding.city.getText().toString())) {
      Toast.makeText(getContext(), "目的地不可以为空", Toast.LENGTH_SHORT).show();
      return;
    }
    // A random UUID gives each new plan its own id.
    String id = UUID.randomUUID().toString();
    TravelPlan plan = new TravelPlan(id, binding.city.getText().toString(), selectedYear, binding.bz.getText().toString());
    // The plan is handed to PlanStore before code 2 is reported, so the listener runs after the
    // add call has returned.
    PlanStore.addPlan(plan);
    Function1<? super Integer, Unit> callback = this.callback;
    if (callback != null) {
      callback.invoke(2);
    }
    dismissAllowingStateLoss();
  }

  // Converts a dp value to pixels.
  private final int dp(int value) {
    Context requireContext = requireContext();
    Resources resources = requireContext.getResources();
    // Adding 0.5 before the int cast rounds to the nearest pixel: 38 dp at density 2.75 is 104.5,
    // plus 0.5 gives 105.
    return (int) ((value * resources.getDisplayMetrics().density) + 0.5f);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applies the dialog theme; setStyle has to run here, before the dialog is created.
    setStyle(STYLE_NORMAL, R.style.PlanDialogStyle);
  }

  @Override
  public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PgyjAddPlanDialogBinding newBinding = PgyjAddPlanDialogBinding.inflate(inflater, container, false);
    this.binding = newBinding;
    ConstraintLayout root = newBinding.getRoot();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearCache();
  }

  @Override
  public void onStart() {
    super.onStart();
    Resources resources = getResources();
    int width = resources.getDisplayMetrics().widthPixels;
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams p = window.getAttributes();
        // Leaves a 38 dp margin on each side: on a 1080 px wide screen at density 2.75 the width
        // is 1080 - 2 × 105 = 870 px.
        p.width = width - (dp(38) * 2);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
      }
      // Back press may dismiss the dialog, but a tap outside it does not.
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(false);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindListeners();
  }

  /**
   * Empties viewCache when it exists; onDestroyView calls this after the view is torn down.
   */
  public void clearCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public final void show(FragmentActivity activity, Function1<? super Integer, Unit> callback) {
      PgyjAddPlanDialog dialog = new PgyjAddPlanDialog();
      dialog.callback = callback;
      // Commits at once even if the activity has saved its state; the class's simple name serves
      // as the fragment tag.
      activity.getSupportFragmentManager().beginTransaction().add(dialog, PgyjAddPlanDialog.class.getSimpleName()).commitNowAllowingStateLoss();
    }
  }

  private HashMap viewCache;

  public static final Companion Companion = new Companion();
}
