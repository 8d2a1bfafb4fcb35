/*
 * Inflates the chips selector bottom sheet layout and binds its child views by ID into public
 * final fields, so callers reach each widget without doing their own lookups. Both inflate
 * overloads funnel into bind. bind walks the IDs in a fixed order and either builds the binding in
 * one constructor call or throws for the first missing ID. The root ConstraintLayout is held
 * twice, as the private root and as rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChipsSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once constructed, since bind only reaches the constructor
   * after each lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout amountViews;

  @NonNull
  public final MaterialCardView cardViewMax;

  @NonNull
  public final MaterialCardView cardViewMin;

  @NonNull
  public final MaterialCardView closeButton;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editTextMax;

  @NonNull
  public final EditText editTextMin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final View separator;

  @NonNull
  public final Button submitButtonClose;

  @NonNull
  public final Button submitButtonShow;

  @NonNull
  public final TextInputLayout textInputMax;

  @NonNull
  public final TextInputLayout textInputMin;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind. Arguments are assigned in the order bind passes
   * them; swapping two of the same type, such as the two EditTexts or two MaterialCardViews, would
   * still compile but mix up the widgets.
   */
  private ChipsSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountViews, @NonNull MaterialCardView cardViewMax,
      @NonNull MaterialCardView cardViewMin, @NonNull MaterialCardView closeButton,
      @NonNull ConstraintLayout rootLayout, @NonNull EditText editTextMax,
      @NonNull EditText editTextMin, @NonNull ProgressBar progressBar,
      @NonNull RangeSlider rangeSlider, @NonNull RecyclerView recyclerViewItems,
      @NonNull TextView resetButton, @NonNull View separator, @NonNull Button submitButtonClose,
      @NonNull Button submitButtonShow, @NonNull TextInputLayout textInputMax,
      @NonNull TextInputLayout textInputMin, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountViews = amountViews;
    this.cardViewMax = cardViewMax;
    this.cardViewMin = cardViewMin;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.editTextMax = editTextMax;
    this.editTextMin = editTextMin;
    this.progressBar = progressBar;
    this.rangeSlider = rangeSlider;
    this.recyclerViewItems = recyclerViewItems;
    this.resetButton = resetButton;
    this.separator = separator;
    this.submitButtonClose = submitButtonClose;
    this.submitButtonShow = submitButtonShow;
    this.textInputMax = textInputMax;
    this.textInputMin = textInputMin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with a null parent and no attaching, so the inflater has no
   * parent to build the root's layout params from.
   */
  @NonNull
  public static ChipsSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, which makes inflate return the layout's root instead of the
    // parent. When attachToParent is true the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(LayoutRes.fragment_chips_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Shared across all lookups so the code after the labeled block knows which ID failed.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. For example, if every view
    // through closeButton exists but editTextMax is missing, id is IdRes.editTextMax when the
    // block ends and the later views are never searched.
    missingId: {
      id = IdRes.amountViews;
      // findChildViewById casts its result to the declared type, so a view with this ID of another
      // class throws ClassCastException instead of reaching the null check.
      ConstraintLayout amountViews = ViewBindings.findChildViewById(rootView, id);
      if (amountViews == null) {
        break missingId;
      }

      id = IdRes.cardViewMax;
      MaterialCardView cardViewMax = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMax == null) {
        break missingId;
      }

      id = IdRes.cardViewMin;
      MaterialCardView cardViewMin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMin == null) {
        break missingId;
      }

      id = IdRes.closeButton;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, and the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = IdRes.editTextMax;
      EditText editTextMax = ViewBindings.findChildViewById(rootView, id);
      if (editTextMax == null) {
        break missingId;
      }

      id = IdRes.editTextMin;
      EditText editTextMin = ViewBindings.findChildViewById(rootView, id);
      if (editTextMin == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = IdRes.recyclerViewItems;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = IdRes.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = IdRes.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = IdRes.submitButtonClose;
      Button submitButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonClose == null) {
        break missingId;
      }

      id = IdRes.submitButtonShow;
      Button submitButtonShow = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonShow == null) {
        break missingId;
      }

      id = IdRes.textInputMax;
      TextInputLayout textInputMax = ViewBindings.findChildViewById(rootView, id);
      if (textInputMax == null) {
        break missingId;
      }

      id = IdRes.textInputMin;
      TextInputLayout textInputMin = ViewBindings.findChildViewById(rootView, id);
      if (textInputMin == null) {
        break missingId;
      }

      id = IdRes.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, as rootView and
      // as rootLayout.
      return new ChipsSelectorBottomSheetBinding((ConstraintLayout) rootView, amountViews,
          cardViewMax, cardViewMin, closeButton, rootLayout, editTextMax, editTextMin, progressBar,
          rangeSlider, recyclerViewItems, resetButton, separator, submitButtonClose,
          submitButtonShow, textInputMax, textInputMin, title);
    }
    // Turns the failing ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
