/*
 * View binding for the view_mini_donuts_statistics layout, whose FrameLayout root holds five
 * required children, one of them a DonutDiagram. inflate() creates the view tree and passes it to
 * bind(), which fetches the children in a fixed order and fails with the name of the first missing
 * one.
 */
package app.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbevan.statistics.R;
import com.lanbevan.statistics.donut.DonutDiagram;

public final class MiniDonutsStatisticsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and handed out as a FrameLayout through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DonutDiagram donutDiagram;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView zeroState;

  private MiniDonutsStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DonutDiagram donutDiagram,
      @NonNull TextView periodView, @NonNull TextView totalView, @NonNull TextView zeroState) {
    this.rootView = rootView;
    this.container = container;
    this.donutDiagram = donutDiagram;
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
  public static MiniDonutsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniDonutsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // letting the caller choose; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_mini_donuts_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniDonutsStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is named: if donutDiagram and totalView are both missing,
    // the message names donutDiagram.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.donutDiagram;
      // The cast requires the view with this id to be a DonutDiagram; any other type throws
      // ClassCastException.
      DonutDiagram donutDiagram = (DonutDiagram) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (donutDiagram == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextView periodView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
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

      return new MiniDonutsStatisticsBinding((FrameLayout) rootView, container, donutDiagram,
          periodView, totalView, zeroState);
    }
    // Only a break reaches this point, so id is the failed lookup and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
