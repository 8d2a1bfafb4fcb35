/*
 * View binding for the item_vertical_stat_diagram layout: a CardView root with two ImageViews and
 * two TextViews that must all be present. There is only the three-argument inflate(), which hands
 * the new view to bind(); bind() looks the children up in order and throws naming the first id it
 * cannot find.
 */
package app.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanbevan.statistics.R;

public final class VerticalStatDiagramBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned from getRoot() as a CardView, the type bind() casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView hideIcon;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private VerticalStatDiagramBinding(@NonNull CardView rootView, @NonNull ImageView hideIcon,
      @NonNull ImageView mainIcon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.hideIcon = hideIcon;
    this.mainIcon = mainIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalStatDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding happens below, and attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_vertical_stat_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalStatDiagramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order hideIcon, mainIcon, subtitle, title; when several are absent the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.hideIcon;
      ImageView hideIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hideIcon == null) {
        break missingId;
      }

      id = R.id.mainIcon;
      ImageView mainIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new VerticalStatDiagramBinding((CardView) rootView, hideIcon, mainIcon, subtitle,
          title);
    }
    // The break leaves id set to the failed lookup, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
