/*
 * View binding for the item_vertical_stat_tooltip layout: a CardView root that must contain the
 * closeIcon ImageView. inflate() creates the view and passes it to bind(), which throws with the
 * resource name if closeIcon is missing.
 */
package app.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanbevan.statistics.R;

public final class VerticalStatTooltipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child looked up; its absence is the only way bind() reaches the throw.
   */
  @NonNull
  public final ImageView closeIcon;

  private VerticalStatTooltipBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalStatTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView below attaches only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_vertical_stat_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalStatTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new VerticalStatTooltipBinding((CardView) rootView, closeIcon);
    }
    // id still holds closeIcon's id here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
