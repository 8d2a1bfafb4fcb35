/*
 * View binding for the activity_vertical_stats layout: a FrameLayout root holding a Button and a
 * RecyclerView, both required. inflate() creates the view tree and calls bind(), which looks up
 * doneButton and then recyclerView and throws with the name of the first one missing.
 */
package app.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevan.statistics.R;

public final class VerticalStatsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Handed out by getRoot() as a FrameLayout, matching the cast in bind().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  private VerticalStatsBinding(@NonNull FrameLayout rootView, @NonNull Button doneButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the result stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without adding it; the
    // addView below does that, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vertical_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // doneButton is checked first, so if both views are missing the error names doneButton.
    missingId: {
      id = R.id.doneButton;
      Button doneButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new VerticalStatsBinding((FrameLayout) rootView, doneButton, recyclerView);
    }
    // Reached only through a break; the failed id's resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
