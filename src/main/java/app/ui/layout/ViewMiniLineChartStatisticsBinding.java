/*
 * Binds the view_mini_line_chart_statistics layout, whose root is a FrameLayout, to typed fields
 * for six child views: four text views, one image view and a container. inflate turns the resource
 * into a tree and passes its root to bind, and bind looks up each child by id in alphabetical
 * field order, building the binding only when all of them are present. On the first missing view
 * it throws a NullPointerException carrying that view's resource name, so callers never see a
 * half-filled binding.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdRes;
import app.resources3.LayoutRes;

public final class ViewMiniLineChartStatisticsBinding implements ViewBinding {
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

  private ViewMiniLineChartStatisticsBinding(@NonNull FrameLayout rootView,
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
  public static ViewMiniLineChartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniLineChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; otherwise parent only provides
    // layout params for the root.
    View root = inflater.inflate(LayoutRes.view_mini_line_chart_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniLineChartStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = IdRes.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // description is looked up second, so when it and a later view such as totalView are both
      // missing, description is the one reported.
      id = IdRes.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = IdRes.diagramView;
      // If the view with this id is not an ImageView, the assignment throws ClassCastException
      // rather than breaking out of the block.
      ImageView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      id = IdRes.expenses;
      TextView expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = IdRes.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = IdRes.zeroState;
      TextView zeroState = ViewBindings.findChildViewById(rootView, id);
      if (zeroState == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all six children are found, so a wrong root type
      // surfaces only after every child check has passed.
      return new ViewMiniLineChartStatisticsBinding((FrameLayout) rootView, container, description,
          diagramView, expenses, totalView, zeroState);
    }
    // Runs only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
