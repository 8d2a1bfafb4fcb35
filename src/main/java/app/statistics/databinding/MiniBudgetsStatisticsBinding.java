/*
 * View binding for the view_mini_budgets_statistics layout: it inflates the layout, finds six
 * required children under a FrameLayout root and exposes them as final fields. Both inflate()
 * overloads end in bind(), which checks the children one by one and throws with the resource name
 * of the first one it cannot find.
 */
package app.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbevan.statistics.R;

public final class MiniBudgetsStatisticsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned through getRoot(); bind() casts the given view to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView diagramView;

  @NonNull
  public final TextView expenses;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView zeroState;

  private MiniBudgetsStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ImageView diagramView, @NonNull TextView expenses, @NonNull TextView totalView,
      @NonNull TextView zeroState) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.diagramView = diagramView;
    this.expenses = expenses;
    this.totalView = totalView;
    this.zeroState = zeroState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniBudgetsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniBudgetsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below, and attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_mini_budgets_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniBudgetsStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup must succeed before the constructor runs, and this order decides which id is
    // reported: with description and expenses both absent, the error names description.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.diagramView;
      ImageView diagramView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      id = R.id.expenses;
      TextView expenses = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.zeroState;
      TextView zeroState = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zeroState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new MiniBudgetsStatisticsBinding((FrameLayout) rootView, container, description,
          diagramView, expenses, totalView, zeroState);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
