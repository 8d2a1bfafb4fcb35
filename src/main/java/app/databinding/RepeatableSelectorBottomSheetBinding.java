/*
 * Binds the views of a bottom-sheet layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up each required child by ID and either returns a binding
 * holding them or throws, naming the first ID it could not find. The root itself must be a
 * ConstraintLayout, and it is stored twice: once as the private root and once as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import com.google.android.material.card.MaterialCardView;

public final class RepeatableSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView closeButton;

  /**
   * Refers to the same object that getRoot returns, because bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  private RepeatableSelectorBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerViewItems, @NonNull Button submitButton,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.recyclerViewItems = recyclerViewItems;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RepeatableSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always receives the inflated root
    // itself. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(LayoutRes.fragment_repeatable_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatableSelectorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that
    // came back null.
    missingId: {
      id = IdRes.closeButton;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any other class ends bind with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IdRes.recyclerViewItems;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = IdRes.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = IdRes.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RepeatableSelectorBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          contentLayout, recyclerViewItems, submitButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
