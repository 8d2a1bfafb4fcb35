/*
 * Binds the view_mini_common_statistics layout, whose root is a FrameLayout, to typed fields for
 * its five child views. The inflate overloads inflate the resource and pass the root to bind,
 * which looks up the children by id in field order and builds the binding only if all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewMiniCommonStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView diagramView;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView zeroState;

  private ViewMiniCommonStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView diagramView,
      @NonNull TextView periodView, @NonNull TextView totalView, @NonNull TextView zeroState) {
    this.rootView = rootView;
    this.container = container;
    this.diagramView = diagramView;
    this.periodView = periodView;
    this.totalView = totalView;
    this.zeroState = zeroState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniCommonStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniCommonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and the explicit
    // addView below attaches the root before bind runs.
    View root = inflater.inflate(LayoutRes.view_mini_common_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniCommonStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup searches anywhere beneath the root, so container need not be a direct child of
      // the FrameLayout.
      id = IdRes.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdRes.diagramView;
      ImageView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      id = IdRes.periodView;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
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

      // The root is cast to FrameLayout only after all five lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ViewMiniCommonStatisticsBinding((FrameLayout) rootView, container, diagramView,
          periodView, totalView, zeroState);
    }
    // id still holds the value from the failed step, so the message names that view, for example
    // zeroState when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
